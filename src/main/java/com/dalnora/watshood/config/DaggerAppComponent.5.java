package com.dalnora.watshood.config;
import com.dalnora.watshood.manager.MentionTextManagerImpl;
import com.dalnora.watshood.manager.PushNotificationManager;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.view.fragment.Feeds.CreatePostFragment;
import com.dalnora.watshood.view.fragment.Feeds.CreatePostFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.FeedCommentsFragment;
import com.dalnora.watshood.view.fragment.Feeds.FeedCommentsFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.FeedsDetailFragment;
import com.dalnora.watshood.view.fragment.Feeds.FeedsDetailFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.HomeFeedsDetailFragment;
import com.dalnora.watshood.view.fragment.Feeds.HomeFeedsDetailFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.RundownDetailFragmentNew;
import com.dalnora.watshood.view.fragment.Feeds.RundownDetailFragmentNew_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.RundownViewFragment;
import com.dalnora.watshood.view.fragment.Feeds.RundownViewFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.PrivateSettingsFragment;
import com.dalnora.watshood.view.fragment.Menu.PrivateSettingsFragment_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.CreatePostFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.CreatePostFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.FeedCommentsFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.FeedCommentsFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.FeedDetailFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.FeedDetailFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.FeedsPresenter;
import com.dalnora.watshood.view.presenter.feeds.FeedsPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.RundownDetailFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.RundownDetailFragmentPresenterNew;
import com.dalnora.watshood.view.presenter.feeds.RundownDetailFragmentPresenterNew_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.RundownDetailFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.RundownFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.RundownFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.LikeFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.LikeFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.PrivateSettingsPresenter;
import com.dalnora.watshood.view.presenter.menu.PrivateSettingsPresenter_MembersInjector;

import javax.inject.Provider;

/**
 * Wires fields into fragments and presenters. Each inject method takes an instance that already
 * exists, sets its dependencies one by one, and returns that same instance. It does not build the
 * target itself.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The three modules are read by every inject method below. They must be assigned before any
     * inject method runs, or the proxy calls receive null modules.
     */
    private ActivityModule activityModule;
    private APIModule aPIModule;

    private UtilityModule utilityModule;

    /**
     * These dependencies come through Providers and are fetched with get() on every injection.
     * Whether two targets share one object depends on how each Provider was built, not on the code
     * in this class.
     */
    private Provider<MediaUtils> provideMediaUtilsProvider;
    private Provider<ImageUtils> provideImageUtilsProvider;
    private Provider<PermissionUtils> permissionUtilsProvider;
    private Provider<DateUtils> dateUtilsProvider;
    private Provider<PushNotificationManager> getPushNotificationManagerProvider;
    private Provider<UserLocationManager> getUserLocationManagerProvider;

    /**
     * This field holds the implementation type, so targets receive a MentionTextManagerImpl rather
     * than an interface.
     */
    private Provider<MentionTextManagerImpl> getMentionTextManagerProvider;



    /**
     * Values from the module proxies are produced by calling the module method again on every
     * injection. A new fragment can get a new presenter each time, unless the module method
     * returns a cached one.
     */
    private RundownDetailFragmentNew injectRundownDetailFragmentNew(RundownDetailFragmentNew rundownDetailFragmentNew) {
        // The presenter is set first. The helpers set afterwards do not depend on it, so the order
        // of these calls only matters if a setter reads another injected field.
        RundownDetailFragmentNew_MembersInjector.injectPresenter(rundownDetailFragmentNew, ActivityModule_ProvidesRundownDetailPresenterNewFactory.proxyProvidesRundownDetailPresenterNew(this.activityModule));
        RundownDetailFragmentNew_MembersInjector.injectStringUtils(rundownDetailFragmentNew, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(this.utilityModule));
        RundownDetailFragmentNew_MembersInjector.injectToastUtils(rundownDetailFragmentNew, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(this.utilityModule));
        // If this Provider is still unset when the method runs, this line fails with a
        // NullPointerException. The same applies to every other get() call below.
        RundownDetailFragmentNew_MembersInjector.injectPermissionUtils(rundownDetailFragmentNew, this.permissionUtilsProvider.get());
        RundownDetailFragmentNew_MembersInjector.injectUserLocationManager(rundownDetailFragmentNew, this.getUserLocationManagerProvider.get());
        RundownDetailFragmentNew_MembersInjector.injectImageUtils(rundownDetailFragmentNew, this.provideImageUtilsProvider.get());
        return rundownDetailFragmentNew;
    }



    /**
     * Only the presenter is injected here. Any other fields on this fragment stay at their
     * defaults unless something else sets them.
     */
    private RundownViewFragment injectRundownViewFragment(RundownViewFragment rundownViewFragment) {
        RundownViewFragment_MembersInjector.injectPresenter(rundownViewFragment, ActivityModule_ProvidesRundownViewPresenterFactory.proxyProvidesRundownViewPresenter(this.activityModule));
        return rundownViewFragment;
    }

    /**
     * The login manager comes from a static proxy with no module argument. It does not depend on
     * any module instance held by this class.
     */
    private RundownFragmentPresenter injectRundownFragmentPresenter(RundownFragmentPresenter rundownFragmentPresenter) {
        RundownFragmentPresenter_MembersInjector.injectAdapter(rundownFragmentPresenter, ActivityModule_ProvidesRundownAdapterFactory.proxyProvidesRundownAdapter(this.activityModule));
        RundownFragmentPresenter_MembersInjector.injectBackendAPIProvider(rundownFragmentPresenter, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(this.aPIModule));
        RundownFragmentPresenter_MembersInjector.injectUserLoginManager(rundownFragmentPresenter, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        return rundownFragmentPresenter;
    }

    /**
     * This is the older rundown detail presenter. It still gets multipart helpers and a multipart
     * API, which the New variant below does not receive.
     */
    private RundownDetailFragmentPresenter injectRundownDetailFragmentPresenter(RundownDetailFragmentPresenter rundownDetailFragmentPresenter) {
        RundownDetailFragmentPresenter_MembersInjector.injectStringUtils(rundownDetailFragmentPresenter, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(this.utilityModule));
        RundownDetailFragmentPresenter_MembersInjector.injectBackendAPIProvider(rundownDetailFragmentPresenter, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(this.aPIModule));
        RundownDetailFragmentPresenter_MembersInjector.injectLoginManager(rundownDetailFragmentPresenter, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        RundownDetailFragmentPresenter_MembersInjector.injectMultipartUtils(rundownDetailFragmentPresenter, UtilityModule_MultipartUtilsFactory.proxyMultipartUtils(this.utilityModule));
        RundownDetailFragmentPresenter_MembersInjector.injectMultiPartBackendAPIProvider(rundownDetailFragmentPresenter, APIModule_ProviderMultiPartBackendAPIProviderFactory.proxyProviderMultiPartBackendAPIProvider(this.aPIModule));
        RundownDetailFragmentPresenter_MembersInjector.injectUserLocationManager(rundownDetailFragmentPresenter, this.getUserLocationManagerProvider.get());
        return rundownDetailFragmentPresenter;
    }

    /**
     * The New variant receives a details adapter in place of the multipart helpers. Code moved
     * between the two presenters must account for that difference.
     */
    private RundownDetailFragmentPresenterNew injectRundownDetailFragmentPresenterNew(RundownDetailFragmentPresenterNew rundownDetailFragmentPresenterNew) {
        RundownDetailFragmentPresenterNew_MembersInjector.injectStringUtils(rundownDetailFragmentPresenterNew, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(this.utilityModule));
        RundownDetailFragmentPresenterNew_MembersInjector.injectBackendAPIProvider(rundownDetailFragmentPresenterNew, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(this.aPIModule));
        RundownDetailFragmentPresenterNew_MembersInjector.injectLoginManager(rundownDetailFragmentPresenterNew, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        RundownDetailFragmentPresenterNew_MembersInjector.injectUserLocationManager(rundownDetailFragmentPresenterNew, this.getUserLocationManagerProvider.get());
        RundownDetailFragmentPresenterNew_MembersInjector.injectAdapter(rundownDetailFragmentPresenterNew, ActivityModule_ProvideRundownFeedsDetailsAdapterFactory.proxyProvideRundownFeedsDetailsAdapter(this.activityModule));
        return rundownDetailFragmentPresenterNew;
    }



    /**
     * This presenter has the widest set of dependencies in the class: plain, location, translate
     * and multipart APIs, plus push and mention managers. Adding one means adding a matching
     * MembersInjector call here.
     */
    private FeedDetailFragmentPresenter injectFeedDetailFragmentPresenter(FeedDetailFragmentPresenter feedDetailFragmentPresenter) {
        // Each call to the comment-adapter proxy invokes the module again. This presenter and
        // FeedCommentsFragmentPresenter therefore share an adapter only if the module returns one.
        FeedDetailFragmentPresenter_MembersInjector.injectAdapter(feedDetailFragmentPresenter, ActivityModule_ProvidesFeedItemDetailCommentAdapterFactory.proxyProvidesFeedItemDetailCommentAdapter(this.activityModule));
        FeedDetailFragmentPresenter_MembersInjector.injectFeedPhotoVideoItemsAdapter(feedDetailFragmentPresenter, ActivityModule_ProvidesFeedPhotoVideoItemsAdapterFactory.proxyProvidesFeedPhotoVideoItemsAdapter(this.activityModule));
        FeedDetailFragmentPresenter_MembersInjector.injectBackendAPIProvider(feedDetailFragmentPresenter, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(this.aPIModule));
        FeedDetailFragmentPresenter_MembersInjector.injectLocationAPIProvider(feedDetailFragmentPresenter, APIModule_ProviderLocationAPIProviderFactory.proxyProviderLocationAPIProvider(this.aPIModule));
        FeedDetailFragmentPresenter_MembersInjector.injectTranslateAPIProvider(feedDetailFragmentPresenter, APIModule_ProvidesTranslateAPIProviderFactory.proxyProvidesTranslateAPIProvider(this.aPIModule));
        FeedDetailFragmentPresenter_MembersInjector.injectMultiPartBackendAPIProvider(feedDetailFragmentPresenter, APIModule_ProviderMultiPartBackendAPIProviderFactory.proxyProviderMultiPartBackendAPIProvider(this.aPIModule));
        FeedDetailFragmentPresenter_MembersInjector.injectUserLoginManager(feedDetailFragmentPresenter, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        FeedDetailFragmentPresenter_MembersInjector.injectStringUtils(feedDetailFragmentPresenter, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(this.utilityModule));
        FeedDetailFragmentPresenter_MembersInjector.injectMultipartUtils(feedDetailFragmentPresenter, UtilityModule_MultipartUtilsFactory.proxyMultipartUtils(this.utilityModule));
        FeedDetailFragmentPresenter_MembersInjector.injectDateUtils(feedDetailFragmentPresenter, this.dateUtilsProvider.get());
        FeedDetailFragmentPresenter_MembersInjector.injectPushNotificationManager(feedDetailFragmentPresenter, this.getPushNotificationManagerProvider.get());
        FeedDetailFragmentPresenter_MembersInjector.injectMentionTextManager(feedDetailFragmentPresenter, this.getMentionTextManagerProvider.get());
        return feedDetailFragmentPresenter;
    }

    /**
     * Apart from the photo/video adapter and the location and translate APIs, this presenter
     * receives the same dependencies as FeedDetailFragmentPresenter.
     */
    private FeedCommentsFragmentPresenter injectFeedCommentsFragmentPresenter(FeedCommentsFragmentPresenter feedCommentsFragmentPresenter) {
        FeedCommentsFragmentPresenter_MembersInjector.injectAdapter(feedCommentsFragmentPresenter, ActivityModule_ProvidesFeedItemDetailCommentAdapterFactory.proxyProvidesFeedItemDetailCommentAdapter(this.activityModule));
        FeedCommentsFragmentPresenter_MembersInjector.injectBackendAPIProvider(feedCommentsFragmentPresenter, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(this.aPIModule));
        FeedCommentsFragmentPresenter_MembersInjector.injectMultiPartBackendAPIProvider(feedCommentsFragmentPresenter, APIModule_ProviderMultiPartBackendAPIProviderFactory.proxyProviderMultiPartBackendAPIProvider(this.aPIModule));
        FeedCommentsFragmentPresenter_MembersInjector.injectUserLoginManager(feedCommentsFragmentPresenter, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        FeedCommentsFragmentPresenter_MembersInjector.injectStringUtils(feedCommentsFragmentPresenter, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(this.utilityModule));
        FeedCommentsFragmentPresenter_MembersInjector.injectMultipartUtils(feedCommentsFragmentPresenter, UtilityModule_MultipartUtilsFactory.proxyMultipartUtils(this.utilityModule));
        FeedCommentsFragmentPresenter_MembersInjector.injectDateUtils(feedCommentsFragmentPresenter, this.dateUtilsProvider.get());
        FeedCommentsFragmentPresenter_MembersInjector.injectPushNotificationManager(feedCommentsFragmentPresenter, this.getPushNotificationManagerProvider.get());
        FeedCommentsFragmentPresenter_MembersInjector.injectMentionTextManager(feedCommentsFragmentPresenter, this.getMentionTextManagerProvider.get());
        return feedCommentsFragmentPresenter;
    }

    /**
     * The like adapter is the only adapter this presenter receives. Both the data source and the
     * session come from the API and login modules.
     */
    private LikeFragmentPresenter injectLikeFragmentPresenter(LikeFragmentPresenter likeFragmentPresenter) {
        LikeFragmentPresenter_MembersInjector.injectLikeAdapter(likeFragmentPresenter, ActivityModule_ProvideLikeAdapterFactory.proxyProvideLikeAdapter(this.activityModule));
        LikeFragmentPresenter_MembersInjector.injectStringUtils(likeFragmentPresenter, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(this.utilityModule));
        LikeFragmentPresenter_MembersInjector.injectUserLoginManager(likeFragmentPresenter, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        LikeFragmentPresenter_MembersInjector.injectBackendAPIProvider(likeFragmentPresenter, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(this.aPIModule));
        return likeFragmentPresenter;
    }

    /**
     * This mirrors the FeedCommentsFragment injection below, receiving the same set of utility and
     * media helpers.
     */
    private FeedsDetailFragment injectFeedsDetailFragment(FeedsDetailFragment feedsDetailFragment) {
        FeedsDetailFragment_MembersInjector.injectPresenter(feedsDetailFragment, ActivityModule_ProvidesFeedDetailFragmentPresenterFactory.proxyProvidesFeedDetailFragmentPresenter(this.activityModule));
        FeedsDetailFragment_MembersInjector.injectToastUtils(feedsDetailFragment, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(this.utilityModule));
        FeedsDetailFragment_MembersInjector.injectPermissionUtils(feedsDetailFragment, this.permissionUtilsProvider.get());
        FeedsDetailFragment_MembersInjector.injectImageUtils(feedsDetailFragment, this.provideImageUtilsProvider.get());
        FeedsDetailFragment_MembersInjector.injectStringUtils(feedsDetailFragment, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(this.utilityModule));
        FeedsDetailFragment_MembersInjector.injectMediaUtils(feedsDetailFragment, this.provideMediaUtilsProvider.get());
        return feedsDetailFragment;
    }

    /**
     * This fragment receives only a presenter and a toast helper, so permission, image or media
     * helpers are null here unless it sets them itself.
     */
    private HomeFeedsDetailFragment injectHomeFeedsDetailFragment(HomeFeedsDetailFragment homeFeedsDetailFragment) {
        HomeFeedsDetailFragment_MembersInjector.injectPresenter(homeFeedsDetailFragment, ActivityModule_GetHomeFeedsDetailsFragmentPresenterFactory.proxyGetHomeFeedsDetailsFragmentPresenter(this.activityModule));
        HomeFeedsDetailFragment_MembersInjector.injectToastUtils(homeFeedsDetailFragment, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(this.utilityModule));
        return homeFeedsDetailFragment;
    }

    private FeedCommentsFragment injectFeedCommentsFragment(FeedCommentsFragment feedCommentsFragment) {
        FeedCommentsFragment_MembersInjector.injectPresenter(feedCommentsFragment, ActivityModule_ProvidesFeedCommentsFragmentPresenterFactory.proxyProvidesFeedCommentsFragmentPresenter(this.activityModule));
        FeedCommentsFragment_MembersInjector.injectToastUtils(feedCommentsFragment, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(this.utilityModule));
        FeedCommentsFragment_MembersInjector.injectPermissionUtils(feedCommentsFragment, this.permissionUtilsProvider.get());
        FeedCommentsFragment_MembersInjector.injectImageUtils(feedCommentsFragment, this.provideImageUtilsProvider.get());
        FeedCommentsFragment_MembersInjector.injectStringUtils(feedCommentsFragment, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(this.utilityModule));
        FeedCommentsFragment_MembersInjector.injectMediaUtils(feedCommentsFragment, this.provideMediaUtilsProvider.get());
        return feedCommentsFragment;
    }

    /**
     * Both injectLoginManager and injectUserLoginManager receive the result of
     * proxyGetLoginManager. They are two separate calls, so the two fields hold the same object
     * only if that proxy returns one.
     */
    private FeedsPresenter injectFeedsPresenter(FeedsPresenter feedsPresenter) {
        // The rundown story adapter is set before the main feed adapter. Neither call reads the
        // other field here.
        FeedsPresenter_MembersInjector.injectRundownStoryAdapter(feedsPresenter, ActivityModule_ProvidesRundownStoryAdapterFactory.proxyProvidesRundownStoryAdapter(this.activityModule));
        FeedsPresenter_MembersInjector.injectAdapter(feedsPresenter, ActivityModule_ProvidesFeedAdapterFactory.proxyProvidesFeedAdapter(this.activityModule));
        FeedsPresenter_MembersInjector.injectLoginManager(feedsPresenter, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        FeedsPresenter_MembersInjector.injectBackendAPIProvider(feedsPresenter, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(this.aPIModule));
        FeedsPresenter_MembersInjector.injectUserLoginManager(feedsPresenter, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        FeedsPresenter_MembersInjector.injectDateUtils(feedsPresenter, this.dateUtilsProvider.get());
        FeedsPresenter_MembersInjector.injectUserLocationManager(feedsPresenter, this.getUserLocationManagerProvider.get());
        FeedsPresenter_MembersInjector.injectImageUtils(feedsPresenter, this.provideImageUtilsProvider.get());
        return feedsPresenter;
    }

    /**
     * The settings fragment and its presenter are injected separately. This fragment receives the
     * presenter from the activity module, while that presenter's own fields are set by
     * injectPrivateSettingsPresenter.
     */
    private PrivateSettingsFragment injectPrivateSettingsFragment(PrivateSettingsFragment privateSettingsFragment) {
        PrivateSettingsFragment_MembersInjector.injectPresenter(privateSettingsFragment, ActivityModule_ProvidesPrivateSettingsPresenterFactory.proxyProvidesPrivateSettingsPresenter(this.activityModule));
        PrivateSettingsFragment_MembersInjector.injectToastUtils(privateSettingsFragment, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(this.utilityModule));
        return privateSettingsFragment;
    }

    private PrivateSettingsPresenter injectPrivateSettingsPresenter(PrivateSettingsPresenter privateSettingsPresenter) {
        PrivateSettingsPresenter_MembersInjector.injectUserLoginManager(privateSettingsPresenter, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        PrivateSettingsPresenter_MembersInjector.injectBackendAPIProvider(privateSettingsPresenter, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(this.aPIModule));
        return privateSettingsPresenter;
    }

    /**
     * This fragment needs location, mention and media helpers alongside its presenter. Dropping
     * any of them leaves that field null.
     */
    private CreatePostFragment injectCreatePostFragment(CreatePostFragment createPostFragment) {
        CreatePostFragment_MembersInjector.injectPresenter(createPostFragment, ActivityModule_ProvidesCreatePostFragmentPresenterFactory.proxyProvidesCreatePostFragmentPresenter(this.activityModule));
        CreatePostFragment_MembersInjector.injectPermissionUtils(createPostFragment, this.permissionUtilsProvider.get());
        CreatePostFragment_MembersInjector.injectToastUtils(createPostFragment, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(this.utilityModule));
        CreatePostFragment_MembersInjector.injectImageUtils(createPostFragment, this.provideImageUtilsProvider.get());
        CreatePostFragment_MembersInjector.injectMediaUtils(createPostFragment, this.provideMediaUtilsProvider.get());
        CreatePostFragment_MembersInjector.injectUserLocationManager(createPostFragment, this.getUserLocationManagerProvider.get());
        CreatePostFragment_MembersInjector.injectStringUtils(createPostFragment, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(this.utilityModule));
        CreatePostFragment_MembersInjector.injectMentionTextManager(createPostFragment, this.getMentionTextManagerProvider.get());
        return createPostFragment;
    }

    /**
     * The four adapters from the activity module are set before the network and utility fields.
     * Every value is a fresh module call per injection.
     */
    private CreatePostFragmentPresenter injectCreatePostFragmentPresenter(CreatePostFragmentPresenter createPostFragmentPresenter) {
        CreatePostFragmentPresenter_MembersInjector.injectMediaAdapter(createPostFragmentPresenter, ActivityModule_ProvidesCreatePostMediaAdapterFactory.proxyProvidesCreatePostMediaAdapter(this.activityModule));
        CreatePostFragmentPresenter_MembersInjector.injectEmojiAdapter(createPostFragmentPresenter, ActivityModule_ProvidesCreatePostEmojiAdapterFactory.proxyProvidesCreatePostEmojiAdapter(this.activityModule));
        CreatePostFragmentPresenter_MembersInjector.injectPictureFrameAdapter(createPostFragmentPresenter, ActivityModule_ProvidesCreatePostPictureFrameAdapterFactory.proxyProvidesCreatePostPictureFrameAdapter(this.activityModule));
        CreatePostFragmentPresenter_MembersInjector.injectWeatherImageAdapter(createPostFragmentPresenter, ActivityModule_ProvidesCreatePostWeatherImageAdapterFactory.proxyProvidesCreatePostWeatherImageAdapter(this.activityModule));
        CreatePostFragmentPresenter_MembersInjector.injectMultipartUtils(createPostFragmentPresenter, UtilityModule_MultipartUtilsFactory.proxyMultipartUtils(this.utilityModule));
        CreatePostFragmentPresenter_MembersInjector.injectBackendAPIProvider(createPostFragmentPresenter, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(this.aPIModule));
        CreatePostFragmentPresenter_MembersInjector.injectUserLocationManager(createPostFragmentPresenter, this.getUserLocationManagerProvider.get());
        CreatePostFragmentPresenter_MembersInjector.injectLoginManager(createPostFragmentPresenter, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        CreatePostFragmentPresenter_MembersInjector.injectStringUtils(createPostFragmentPresenter, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(this.utilityModule));
        CreatePostFragmentPresenter_MembersInjector.injectImageUtils(createPostFragmentPresenter, this.provideImageUtilsProvider.get());
        // The multipart API is set last. Together with the multipart utils set earlier, it gives
        // this presenter both halves it needs for uploads.
        CreatePostFragmentPresenter_MembersInjector.injectMultiPartBackendAPIProvider(createPostFragmentPresenter, APIModule_ProviderMultiPartBackendAPIProviderFactory.proxyProviderMultiPartBackendAPIProvider(this.aPIModule));
        return createPostFragmentPresenter;
    }
}
