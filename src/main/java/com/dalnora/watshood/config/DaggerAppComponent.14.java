package com.dalnora.watshood.config;

import com.dalnora.watshood.manager.MentionTextManagerImpl;
import com.dalnora.watshood.manager.PaymentManager;
import com.dalnora.watshood.manager.PushNotificationManager;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.DecoderUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.view.activity.CardPaymentActivity;
import com.dalnora.watshood.view.activity.CardPaymentActivity_MembersInjector;
import com.dalnora.watshood.view.activity.story.StoryDiscoverDetailActivity;
import com.dalnora.watshood.view.activity.story.StoryDiscoverDetailActivity_MembersInjector;
import com.dalnora.watshood.view.activity.story.StoryTitleDetailActivity;
import com.dalnora.watshood.view.activity.story.StoryTitleDetailActivity_MembersInjector;
import com.dalnora.watshood.view.adapter.feed.CreatePostPictureFrameAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostPictureFrameAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.feed.RundownFeedDetailViewPagerAdapter;
import com.dalnora.watshood.view.adapter.feed.RundownFeedDetailViewPagerAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.HashTagFollowersAdapter;
import com.dalnora.watshood.view.adapter.menu.HashTagFollowersAdapter_MembersInjector;
import com.dalnora.watshood.view.dialog.ConfirmPaymentDialog;
import com.dalnora.watshood.view.dialog.ConfirmPaymentDialog_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.RundownDetailItemFragment;
import com.dalnora.watshood.view.fragment.Feeds.RundownDetailItemFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.RundownFeedDetailFragment;
import com.dalnora.watshood.view.fragment.Feeds.RundownFeedDetailFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.GoLiveVideoFragment;
import com.dalnora.watshood.view.fragment.GoLiveVideoFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.HashtagFollowersFragment;
import com.dalnora.watshood.view.fragment.Menu.HashtagFollowersFragment_MembersInjector;
import com.dalnora.watshood.view.presenter.GoLiveVideoFragmentPresenter;
import com.dalnora.watshood.view.presenter.GoLiveVideoFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.GoLiveVideoPlayerActivityPresenter;
import com.dalnora.watshood.view.presenter.GoLiveVideoPlayerActivityPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.EstablishmentSharePresenter;
import com.dalnora.watshood.view.presenter.feeds.EstablishmentSharePresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.FeaturedFeedsDetailsFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.FeaturedFeedsDetailsFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.FeaturedFeedsFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.FeaturedFeedsFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.HomeFeedsDetailsFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.HomeFeedsDetailsFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.RundownDetailItemFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.RundownDetailItemFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.RundownFeedDetailFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.RundownFeedDetailFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.HashtagFollowingFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.HashtagFollowingFragmentPresenter_MembersInjector;

import javax.inject.Provider;

/**
 * Dagger component. Injects dependencies into activities, fragments, presenters,
 * adapters and dialogs, using the shared modules and providers of the component.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Must be assigned before any inject method runs. Every ToastUtils, StringUtils and
     * MultipartUtils call below passes this module in, so a null here fails on the first injection
     * with a NullPointerException.
     */
    private UtilityModule utilityModule;

    /**
     * Passed to every backend, location, translate and multipart API factory call below. It must
     * be non-null before injection, or those calls fail with a NullPointerException.
     */
    private APIModule aPIModule;

    /**
     * Source of the presenters and adapters that are built per injection. It must be set before
     * any inject method that reads it runs.
     */
    private ActivityModule activityModule;

    /**
     * Provider fields are dereferenced with get() at injection time. They must all be assigned
     * before the first inject call, or that call throws a NullPointerException. Whether get()
     * hands back a shared object or a fresh one depends on how the provider was built, not on the
     * inject methods.
     */
    private Provider<ImageUtils> provideImageUtilsProvider;

    private Provider<PermissionUtils> permissionUtilsProvider;

    private Provider<MediaUtils> provideMediaUtilsProvider;

    private Provider<PushNotificationManager> getPushNotificationManagerProvider;

    private Provider<MentionTextManagerImpl> getMentionTextManagerProvider;

    private Provider<PaymentManager> getPaymentManagerProvider;

    private Provider<DecoderUtils> decoderUtilsProvider;

    private Provider<DateUtils> dateUtilsProvider;

    private Provider<UserLocationManager> getUserLocationManagerProvider;

    /**
     * Fills the image, toast and presenter members of the activity and returns the same instance
     * it was given. The presenter comes from a direct module call, so each injected activity gets
     * whatever that module method returns for that call.
     */
    private StoryTitleDetailActivity injectStoryTitleDetailActivity(StoryTitleDetailActivity instance) {
        StoryTitleDetailActivity_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
        StoryTitleDetailActivity_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
        StoryTitleDetailActivity_MembersInjector.injectPresenter(
                instance, ActivityModule_ProvideStoryTitleDetailPresenterFactory.proxyProvideStoryTitleDetailPresenter(activityModule));
        return instance;
    }

    /**
     * Same pattern as the title detail activity, plus DateUtils. The presenter factory name is
     * spelled "Disconver" and must be referenced exactly that way to resolve.
     */
    private StoryDiscoverDetailActivity injectStoryDiscoverDetailActivity(StoryDiscoverDetailActivity instance) {
        StoryDiscoverDetailActivity_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
        StoryDiscoverDetailActivity_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
        StoryDiscoverDetailActivity_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
        StoryDiscoverDetailActivity_MembersInjector.injectPresenter(
                instance, ActivityModule_ProvideStoryDisconverDetailPresenterFactory.proxyProvideStoryDisconverDetailPresenter(activityModule));
        return instance;
    }

    /**
     * Injects the toast utility, the presenter and the permission utility. The presenter is
     * obtained through the GoLiveVideoActivity presenter factory, even though the target is the
     * fragment.
     */
    private GoLiveVideoFragment injectGoLiveVideoFragment(GoLiveVideoFragment instance) {
        GoLiveVideoFragment_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
        GoLiveVideoFragment_MembersInjector.injectPresenter(
                instance,
                ActivityModule_ProvidesGoLiveVideoActivityPresenterFactory.proxyProvidesGoLiveVideoActivityPresenter(activityModule));
        GoLiveVideoFragment_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider.get());
        return instance;
    }

    /**
     * Only StringUtils is injected here. Any other member of this presenter is left as the class
     * itself initialises it.
     */
    private GoLiveVideoPlayerActivityPresenter injectGoLiveVideoPlayerActivityPresenter(
            GoLiveVideoPlayerActivityPresenter instance) {
        GoLiveVideoPlayerActivityPresenter_MembersInjector.injectStringUtils(instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
        return instance;
    }

    /**
     * The login manager factory takes no module argument, so it needs no module field. The backend
     * API provider still depends on aPIModule being set.
     */
    private GoLiveVideoFragmentPresenter injectGoLiveVideoFragmentPresenter(GoLiveVideoFragmentPresenter instance) {
        GoLiveVideoFragmentPresenter_MembersInjector.injectUserLoginManager(instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        GoLiveVideoFragmentPresenter_MembersInjector.injectBackendAPIProvider(
                instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
        return instance;
    }

    /**
     * The presenter comes from the HashtagFollowing presenter factory. That is the type injected
     * into this followers fragment.
     */
    private HashtagFollowersFragment injectHashtagFollowersFragment(HashtagFollowersFragment instance) {
        HashtagFollowersFragment_MembersInjector.injectPresenter(instance,
                ActivityModule_ProvidesHashtagFollowingFragmentPresenterFactory.proxyProvidesHashtagFollowingFragmentPresenter(activityModule));
        HashtagFollowersFragment_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
        return instance;
    }

    /**
     * The adapter, backend provider and login manager are each fetched by separate factory calls.
     * The adapter comes from a fresh module call on every injection rather than from a stored
     * provider.
     */
    private HashtagFollowingFragmentPresenter injectHashtagFollowingFragmentPresenter(
            HashtagFollowingFragmentPresenter instance) {
        HashtagFollowingFragmentPresenter_MembersInjector.injectFollowingAdapter(
                instance, ActivityModule_GetHashTagFollowersAdapterFactory.proxyGetHashTagFollowersAdapter(activityModule));
        HashtagFollowingFragmentPresenter_MembersInjector.injectBackendAPIProvider(
                instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
        HashtagFollowingFragmentPresenter_MembersInjector.injectUserLoginManager(
                instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        return instance;
    }

    /**
     * The only dependency is ImageUtils, taken from the shared image provider.
     */
    private HashTagFollowersAdapter injectHashTagFollowersAdapter(HashTagFollowersAdapter instance) {
        HashTagFollowersAdapter_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
        return instance;
    }

    /**
     * Wires eleven members: two adapters, four API providers, the login manager, three utilities
     * and the push notification manager. The adapters and API providers come from direct module
     * calls made once per injection. DateUtils and the push manager come from stored providers, so
     * their sharing follows those providers.
     */
    private RundownDetailItemFragmentPresenter injectRundownDetailItemFragmentPresenter(RundownDetailItemFragmentPresenter instance) {
        RundownDetailItemFragmentPresenter_MembersInjector.injectCommentAdapter(
                instance, ActivityModule_ProvidesFeedItemDetailCommentAdapterFactory.proxyProvidesFeedItemDetailCommentAdapter(activityModule));
        RundownDetailItemFragmentPresenter_MembersInjector.injectFeedPhotoVideoItemsAdapter(
                instance, ActivityModule_ProvidesFeedPhotoVideoItemsAdapterFactory.proxyProvidesFeedPhotoVideoItemsAdapter(activityModule));
        RundownDetailItemFragmentPresenter_MembersInjector.injectBackendAPIProvider(
                instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
        RundownDetailItemFragmentPresenter_MembersInjector.injectLocationAPIProvider(
                instance, APIModule_ProviderLocationAPIProviderFactory.proxyProviderLocationAPIProvider(aPIModule));
        RundownDetailItemFragmentPresenter_MembersInjector.injectTranslateAPIProvider(
                instance, APIModule_ProvidesTranslateAPIProviderFactory.proxyProvidesTranslateAPIProvider(aPIModule));
        RundownDetailItemFragmentPresenter_MembersInjector.injectMultiPartBackendAPIProvider(
                instance, APIModule_ProviderMultiPartBackendAPIProviderFactory.proxyProviderMultiPartBackendAPIProvider(aPIModule));
        RundownDetailItemFragmentPresenter_MembersInjector.injectUserLoginManager(
                instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        RundownDetailItemFragmentPresenter_MembersInjector.injectStringUtils(
                instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
        RundownDetailItemFragmentPresenter_MembersInjector.injectMultipartUtils(
                instance, UtilityModule_MultipartUtilsFactory.proxyMultipartUtils(utilityModule));
        RundownDetailItemFragmentPresenter_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
        RundownDetailItemFragmentPresenter_MembersInjector.injectPushNotificationManager(
                instance, getPushNotificationManagerProvider.get());
        return instance;
    }

    /**
     * Mirrors the rundown item presenter, except that no photo/video items adapter is injected.
     * Any dependency added to one of the two presenters has to be added to the other separately.
     */
    private RundownFeedDetailFragmentPresenter injectRundownFeedDetailFragmentPresenter(
            RundownFeedDetailFragmentPresenter instance) {
        RundownFeedDetailFragmentPresenter_MembersInjector.injectCommentAdapter(
                instance, ActivityModule_ProvidesFeedItemDetailCommentAdapterFactory.proxyProvidesFeedItemDetailCommentAdapter(activityModule));
        RundownFeedDetailFragmentPresenter_MembersInjector.injectBackendAPIProvider(
                instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
        RundownFeedDetailFragmentPresenter_MembersInjector.injectLocationAPIProvider(
                instance, APIModule_ProviderLocationAPIProviderFactory.proxyProviderLocationAPIProvider(aPIModule));
        RundownFeedDetailFragmentPresenter_MembersInjector.injectTranslateAPIProvider(
                instance, APIModule_ProvidesTranslateAPIProviderFactory.proxyProvidesTranslateAPIProvider(aPIModule));
        RundownFeedDetailFragmentPresenter_MembersInjector.injectMultiPartBackendAPIProvider(
                instance, APIModule_ProviderMultiPartBackendAPIProviderFactory.proxyProviderMultiPartBackendAPIProvider(aPIModule));
        RundownFeedDetailFragmentPresenter_MembersInjector.injectUserLoginManager(instance,
                ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        RundownFeedDetailFragmentPresenter_MembersInjector.injectStringUtils(instance,
                UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
        RundownFeedDetailFragmentPresenter_MembersInjector.injectMultipartUtils(instance,
                UtilityModule_MultipartUtilsFactory.proxyMultipartUtils(utilityModule));
        RundownFeedDetailFragmentPresenter_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
        RundownFeedDetailFragmentPresenter_MembersInjector.injectPushNotificationManager(instance,
                getPushNotificationManagerProvider.get());
        return instance;
    }

    /**
     * The fragment's presenter comes from its own module method and is not the object produced by
     * the presenter injection above. That presenter is wired only if
     * injectRundownDetailItemFragmentPresenter is called on it.
     */
    private RundownDetailItemFragment injectRundownDetailItemFragment(RundownDetailItemFragment instance) {
        RundownDetailItemFragment_MembersInjector.injectPresenter(instance,
                ActivityModule_GetRundownDetailItemFragmentPresenterFactory.proxyGetRundownDetailItemFragmentPresenter(activityModule));
        RundownDetailItemFragment_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider.get());
        RundownDetailItemFragment_MembersInjector.injectToastUtils(instance,
                UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
        RundownDetailItemFragment_MembersInjector.injectStringUtils(instance,
                UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
        RundownDetailItemFragment_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
        RundownDetailItemFragment_MembersInjector.injectMediaUtils(instance, provideMediaUtilsProvider.get());
        RundownDetailItemFragment_MembersInjector.injectMentionTextManager(instance, getMentionTextManagerProvider.get());
        return instance;
    }

    /**
     * Same member set as the rundown item fragment. Both read the same image, media, permission
     * and mention providers.
     */
    private RundownFeedDetailFragment injectRundownFeedDetailFragment(RundownFeedDetailFragment instance) {
        RundownFeedDetailFragment_MembersInjector.injectPresenter(instance,
                ActivityModule_GetRundownFeedDetailFragmentPresenterFactory.proxyGetRundownFeedDetailFragmentPresenter(activityModule));
        RundownFeedDetailFragment_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider.get());
        RundownFeedDetailFragment_MembersInjector.injectToastUtils(instance,
                UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
        RundownFeedDetailFragment_MembersInjector.injectStringUtils(instance,
                UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
        RundownFeedDetailFragment_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
        RundownFeedDetailFragment_MembersInjector.injectMediaUtils(instance, provideMediaUtilsProvider.get());
        RundownFeedDetailFragment_MembersInjector.injectMentionTextManager(instance, getMentionTextManagerProvider.get());
        return instance;
    }

    /**
     * Only DateUtils is injected.
     */
    private RundownFeedDetailViewPagerAdapter injectRundownFeedDetailViewPagerAdapter(
            RundownFeedDetailViewPagerAdapter instance) {
        RundownFeedDetailViewPagerAdapter_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
        return instance;
    }

    /**
     * The payment manager comes from the stored provider, so this dialog shares whatever instance
     * policy that provider has with the card payment activity.
     */
    private ConfirmPaymentDialog injectConfirmPaymentDialog(ConfirmPaymentDialog instance) {
        ConfirmPaymentDialog_MembersInjector.injectPaymentManager(instance, getPaymentManagerProvider.get());
        ConfirmPaymentDialog_MembersInjector.injectStringUtils(instance,
                UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
        return instance;
    }

    /**
     * Uses the same payment provider as the confirm dialog, and also injects StringUtils and
     * ToastUtils.
     */
    private CardPaymentActivity injectCardPaymentActivity(CardPaymentActivity instance) {
        CardPaymentActivity_MembersInjector.injectPaymentManager(instance, getPaymentManagerProvider.get());
        CardPaymentActivity_MembersInjector.injectStringUtils(instance,
                UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
        CardPaymentActivity_MembersInjector.injectToastUtils(instance,
                UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
        return instance;
    }

    /**
     * DecoderUtils is used only here among the shown injections.
     */
    private CreatePostPictureFrameAdapter injectCreatePostPictureFrameAdapter(
            CreatePostPictureFrameAdapter instance) {
        CreatePostPictureFrameAdapter_MembersInjector.injectStringUtils(
                instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
        CreatePostPictureFrameAdapter_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
        CreatePostPictureFrameAdapter_MembersInjector.injectDecoderUtils(instance, decoderUtilsProvider.get());
        return instance;
    }

    /**
     * The member is named injectLoginManager here, not injectUserLoginManager as in the other
     * presenters. Both names resolve to the same login manager factory.
     */
    private EstablishmentSharePresenter injectEstablishmentSharePresenter(
            EstablishmentSharePresenter instance) {
        EstablishmentSharePresenter_MembersInjector.injectLoginManager(
                instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        EstablishmentSharePresenter_MembersInjector.injectBackendAPIProvider(
                instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
        return instance;
    }

    /**
     * This is the only shown presenter that receives UserLocationManager.
     */
    private FeaturedFeedsFragmentPresenter injectFeaturedFeedsFragmentPresenter(
            FeaturedFeedsFragmentPresenter instance) {
        FeaturedFeedsFragmentPresenter_MembersInjector.injectUserLoginManager(
                instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        FeaturedFeedsFragmentPresenter_MembersInjector.injectBackendAPIProvider(
                instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
        FeaturedFeedsFragmentPresenter_MembersInjector.injectStringUtils(instance,
                UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
        FeaturedFeedsFragmentPresenter_MembersInjector.injectUserLocationManager(instance,
                getUserLocationManagerProvider.get());
        return instance;
    }

    /**
     * The adapter comes from the HomeFeedsDetails adapter factory. It is created by a module call
     * on each injection.
     */
    private HomeFeedsDetailsFragmentPresenter injectHomeFeedsDetailsFragmentPresenter(
            HomeFeedsDetailsFragmentPresenter instance) {
        HomeFeedsDetailsFragmentPresenter_MembersInjector.injectUserLoginManager(
                instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        HomeFeedsDetailsFragmentPresenter_MembersInjector.injectBackendAPIProvider(
                instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
        HomeFeedsDetailsFragmentPresenter_MembersInjector.injectStringUtils(instance,
                UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
        HomeFeedsDetailsFragmentPresenter_MembersInjector.injectAdapter(instance,
                ActivityModule_ProvideHomeFeedsDetailsAdapterFactory.proxyProvideHomeFeedsDetailsAdapter(activityModule));
        return instance;
    }

    /**
     * Parallels the home feeds details presenter, but its adapter comes from the
     * FeaturedFeedDetails factory.
     */
    private FeaturedFeedsDetailsFragmentPresenter injectFeaturedFeedsDetailsFragmentPresenter(
            FeaturedFeedsDetailsFragmentPresenter instance) {
        FeaturedFeedsDetailsFragmentPresenter_MembersInjector.injectUserLoginManager(
                instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        FeaturedFeedsDetailsFragmentPresenter_MembersInjector.injectBackendAPIProvider(
                instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
        FeaturedFeedsDetailsFragmentPresenter_MembersInjector.injectStringUtils(instance,
                UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
        FeaturedFeedsDetailsFragmentPresenter_MembersInjector.injectAdapter(instance,
                ActivityModule_ProvideFeaturedFeedDetailsAdapterFactory.proxyProvideFeaturedFeedDetailsAdapter(activityModule));
        return instance;
    }
}
