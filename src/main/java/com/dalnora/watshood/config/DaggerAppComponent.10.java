package com.dalnora.watshood.config;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.BackendAPIProvider_MembersInjector;
import com.dalnora.watshood.backend.MultiPartBackendAPIProvider;
import com.dalnora.watshood.backend.MultiPartBackendAPIProvider_MembersInjector;
import com.dalnora.watshood.backend.TranslateAPIProvider;
import com.dalnora.watshood.backend.TranslateAPIProvider_MembersInjector;
import com.dalnora.watshood.manager.MentionTextManagerImpl;
import com.dalnora.watshood.manager.MentionTextManagerImpl_MembersInjector;
import com.dalnora.watshood.manager.PaymentManager;
import com.dalnora.watshood.manager.PushNotificationManager;
import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.manager.SharedPreferenceManager_MembersInjector;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.manager.UserLoginManager_MembersInjector;
import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.qb.manager.StorageManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.DecoderUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.view.activity.CreatePostActivity;
import com.dalnora.watshood.view.activity.CreatePostActivity_MembersInjector;
import com.dalnora.watshood.view.activity.SplashScreenActivity;
import com.dalnora.watshood.view.activity.SplashScreenActivity_MembersInjector;
import com.dalnora.watshood.view.adapter.feed.FeaturedFeedDetailMediaListAdapter;
import com.dalnora.watshood.view.adapter.feed.FeaturedFeedDetailMediaListAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.feed.FeedItemDetailCommentAdapter;
import com.dalnora.watshood.view.adapter.feed.FeedItemDetailCommentAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.FollowerRequestAdapter;
import com.dalnora.watshood.view.adapter.menu.FollowerRequestAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.FollowersAdapter;
import com.dalnora.watshood.view.adapter.menu.FollowersAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListFollowerRequestListAdapter;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListFollowerRequestListAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListFollowersListAdapter;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListFollowersListAdapter_MembersInjector;
import com.dalnora.watshood.view.fragment.ImageCaptureFragment;
import com.dalnora.watshood.view.fragment.ImageCaptureFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.BoostPostFragment;
import com.dalnora.watshood.view.fragment.Menu.BoostPostFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.OtherEstablishmentFragment;
import com.dalnora.watshood.view.fragment.Menu.OtherEstablishmentFragment_MembersInjector;
import com.dalnora.watshood.view.presenter.SignUpEmailPresenter;
import com.dalnora.watshood.view.presenter.SignUpEmailPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.SignUpPresenter;
import com.dalnora.watshood.view.presenter.SignUpPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.VerifyCodePresenter;
import com.dalnora.watshood.view.presenter.VerifyCodePresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.VerifyNumberPresenter;
import com.dalnora.watshood.view.presenter.VerifyNumberPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.BoostPostFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.BoostPostFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.MyEstablishmentAboutFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.MyEstablishmentAboutFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.OtherEstablishmentFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.OtherEstablishmentFragmentPresenter_MembersInjector;
import com.google.gson.Gson;
import com.quickblox.chat.QBChatService;
import com.ralsazo.quickblox.manager.QBChatManager;

import javax.inject.Provider;

/**
 * Dagger component. The private helpers inject dependencies into various screens,
 * presenters, managers and adapters, using the modules and providers held by the component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Module instances are used directly by the helpers below through static proxy factory calls, so
   * none of them may be null when a helper runs; a missing module fails on first use rather than
   * at construction.
   */
  private APIModule aPIModule;

  private ActivityModule activityModule;

  /**
   * Provider fields are fetched with get() at each injection, so whether two targets share an
   * instance depends on each provider's scoping, not on this class.
   */
  private Provider<DateUtils> dateUtilsProvider;

  private Provider<DecoderUtils> decoderUtilsProvider;

  private Provider<PaymentManager> getPaymentManagerProvider;

  private Provider<PushNotificationManager> getPushNotificationManagerProvider;

  private Provider<SharedPreferenceManager> getSharedPreferenceManagerProvider;

  private Provider<UserLocationManager> getUserLocationManagerProvider;

  private ManagerModule managerModule;

  private Provider<PermissionUtils> permissionUtilsProvider;

  /**
   * The same Gson provider feeds every API provider, the login manager and the number verification
   * presenter, so a change to its configuration changes serialization in all of them at once.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<ImageUtils> provideImageUtilsProvider;

  private Provider<MediaUtils> provideMediaUtilsProvider;

  private Provider<QBChatManager> provideQBChatManagerProvider;

  private Provider<QBChatService> providerQBChatServiceProvider;

  private Provider<QBManager> provideQBManagerProvider;

  private Provider<StorageManager> provideStorageManagerProvider;

  private UtilityModule utilityModule;

  /**
   * Fills every injected field of the presenter and hands back the same instance, so callers can
   * inject and use it in one expression.
   */
  private MyEstablishmentAboutFragmentPresenter injectMyEstablishmentAboutFragmentPresenter(
      MyEstablishmentAboutFragmentPresenter instance) {
    // Adapters come from the activity module on every call, so each presenter gets whatever the
    // module returns per call; two presenters share an adapter only if the module hands back a
    // shared one.
    MyEstablishmentAboutFragmentPresenter_MembersInjector
            .injectPhotoVideoItemsAdapter(
                    instance, ActivityModule_ProvidesPhotoVideoItemsAdapterFactory.proxyProvidesPhotoVideoItemsAdapter(activityModule));
    MyEstablishmentAboutFragmentPresenter_MembersInjector
            .injectFollowerAdapter(
                    instance,
                    ActivityModule_ProvidesFollowerHorizontalItemsAdapterFactory.proxyProvidesFollowerHorizontalItemsAdapter(activityModule));
    MyEstablishmentAboutFragmentPresenter_MembersInjector
            .injectStringUtils(
                    instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    MyEstablishmentAboutFragmentPresenter_MembersInjector
            .injectValidationUtils(
                    instance,
                    UtilityModule_ProvideValidationUtilsFactory.proxyProvideValidationUtils(utilityModule));
    MyEstablishmentAboutFragmentPresenter_MembersInjector
            .injectBackendAPIProvider(
                    instance,
                    APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    MyEstablishmentAboutFragmentPresenter_MembersInjector
            .injectLocationAPIProvider(
                    instance,
                    APIModule_ProviderLocationAPIProviderFactory.proxyProviderLocationAPIProvider(aPIModule));
    // The login manager is obtained from a static factory method that takes no module, unlike the
    // other managers, so it does not depend on the manager module instance being set.
    MyEstablishmentAboutFragmentPresenter_MembersInjector
            .injectUserLoginManager(
                    instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    return instance;
  }

  /**
   * The presenter is taken from the activity module here, not built through the presenter's own
   * injection helper, so whether its fields are filled depends on what the module returns.
   */
  private BoostPostFragment injectBoostPostFragment(BoostPostFragment instance) {
    BoostPostFragment_MembersInjector.injectPresenter(instance,
            ActivityModule_ProvidesBoostPostFragmentPresenterFactory.proxyProvidesBoostPostFragmentPresenter(activityModule));
    BoostPostFragment_MembersInjector.injectToastUtils(instance,
            UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    // Image utilities come through a Provider while string and toast utilities are built by the
    // utility module on each call; a change to either path changes how many instances exist.
    BoostPostFragment_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    BoostPostFragment_MembersInjector.injectStringUtils(instance,
            UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    // The payment manager is the only dependency of this fragment drawn from its provider; other
    // screens here never receive it.
    BoostPostFragment_MembersInjector.injectPaymentManager(instance, getPaymentManagerProvider.get());
    return instance;
  }

  /**
   * Injection order carries no meaning here: every setter stores an independent dependency and
   * none reads another during injection.
   */
  private BoostPostFragmentPresenter injectBoostPostFragmentPresenter(
      BoostPostFragmentPresenter instance) {
    BoostPostFragmentPresenter_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
    BoostPostFragmentPresenter_MembersInjector
            .injectCampaignPackageAdapter(
                    instance, ActivityModule_GetCampaignPackageAdapterFactory.proxyGetCampaignPackageAdapter(activityModule));
    BoostPostFragmentPresenter_MembersInjector
            .injectBackendAPIProvider(
                    instance,
                    APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    // This presenter's setter is named for a login manager but receives the same factory result
    // that other presenters get as a user login manager.
    BoostPostFragmentPresenter_MembersInjector
            .injectLoginManager(instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    BoostPostFragmentPresenter_MembersInjector
            .injectStringUtils(
                    instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

  private OtherEstablishmentFragment injectOtherEstablishmentFragment(
      OtherEstablishmentFragment instance) {
    OtherEstablishmentFragment_MembersInjector
            .injectPresenter(
                    instance, ActivityModule_ProvidesOtherEstablishmentFragmentPresenterFactory.proxyProvidesOtherEstablishmentFragmentPresenter(activityModule));
    OtherEstablishmentFragment_MembersInjector
            .injectToastUtils(
                    instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    OtherEstablishmentFragment_MembersInjector
            .injectImageUtils(instance, provideImageUtilsProvider.get());
    return instance;
  }

  private OtherEstablishmentFragmentPresenter injectOtherEstablishmentFragmentPresenter(
      OtherEstablishmentFragmentPresenter instance) {
    OtherEstablishmentFragmentPresenter_MembersInjector
            .injectSocialLinkListAdapter(
                    instance, ActivityModule_ProvidesSocialLinkListAdapterFactory.proxyProvidesSocialLinkListAdapter(activityModule));
    OtherEstablishmentFragmentPresenter_MembersInjector
            .injectPhotoVideoItemsAdapter(
                    instance, ActivityModule_ProvidesPhotoVideoItemsAdapterFactory.proxyProvidesPhotoVideoItemsAdapter(activityModule));
    OtherEstablishmentFragmentPresenter_MembersInjector
            .injectRatingCommentAdapter(
                    instance, ActivityModule_ProvidesRatingCommentAdapterFactory.proxyProvidesRatingCommentAdapter(activityModule));
    OtherEstablishmentFragmentPresenter_MembersInjector
            .injectEstablishmentEventListAdapter(
                    instance, ActivityModule_ProvidesEstablishmentFeedItemAdapterFactory.proxyProvidesEstablishmentFeedItemAdapter(activityModule));
    OtherEstablishmentFragmentPresenter_MembersInjector
            .injectBackendAPIProvider(
                    instance,
                    APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    OtherEstablishmentFragmentPresenter_MembersInjector
            .injectUserLoginManager(
                    instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    OtherEstablishmentFragmentPresenter_MembersInjector
            .injectDateUtils(instance, dateUtilsProvider.get());
    OtherEstablishmentFragmentPresenter_MembersInjector
            .injectStringUtils(
                    instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

  /**
   * The three API provider helpers share the same two dependencies, Gson and the application
   * context, so a change to one usually has to be mirrored in the others.
   */
  private TranslateAPIProvider injectTranslateAPIProvider(TranslateAPIProvider instance) {
    TranslateAPIProvider_MembersInjector.injectBackendGson(instance, provideGsonProvider.get());
    // The context comes from the manager module as the application context, which outlives any
    // single screen; holding it in a long-lived provider does not pin an activity.
    TranslateAPIProvider_MembersInjector
            .injectContext(instance, ManagerModule_GetApplicationContextFactory.proxyGetApplicationContext(managerModule));
    return instance;
  }

  private BackendAPIProvider injectBackendAPIProvider(BackendAPIProvider instance) {
    BackendAPIProvider_MembersInjector.injectBackendGson(instance, provideGsonProvider.get());
    BackendAPIProvider_MembersInjector
            .injectContext(instance, ManagerModule_GetApplicationContextFactory.proxyGetApplicationContext(managerModule));
    return instance;
  }

  private MultiPartBackendAPIProvider injectMultiPartBackendAPIProvider(
      MultiPartBackendAPIProvider instance) {
    MultiPartBackendAPIProvider_MembersInjector
            .injectBackendGson(instance, provideGsonProvider.get());
    MultiPartBackendAPIProvider_MembersInjector
            .injectContext(instance, ManagerModule_GetApplicationContextFactory.proxyGetApplicationContext(managerModule));
    return instance;
  }

  /**
   * This presenter receives both the multipart and the plain backend provider, plus multipart
   * utilities, because it needs form-encoded uploads as well as ordinary requests.
   */
  private SignUpEmailPresenter injectSignUpEmailPresenter(SignUpEmailPresenter instance) {
    SignUpEmailPresenter_MembersInjector
            .injectLoginManager(
                    instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    SignUpEmailPresenter_MembersInjector
            .injectStringUtils(
                    instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    SignUpEmailPresenter_MembersInjector
            .injectValidationUtils(
                    instance,
                    UtilityModule_ProvideValidationUtilsFactory.proxyProvideValidationUtils(utilityModule));
    SignUpEmailPresenter_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    SignUpEmailPresenter_MembersInjector
            .injectMultiPartBackendAPIProvider(
                    instance,
                    APIModule_ProviderMultiPartBackendAPIProviderFactory.proxyProviderMultiPartBackendAPIProvider(aPIModule));
    SignUpEmailPresenter_MembersInjector
            .injectBackendAPIProvider(
                    instance,
                    APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    SignUpEmailPresenter_MembersInjector
            .injectMultipartUtils(
                    instance, UtilityModule_MultipartUtilsFactory.proxyMultipartUtils(utilityModule));
    SignUpEmailPresenter_MembersInjector
            .injectSharedPreferenceManager(instance, getSharedPreferenceManagerProvider.get());
    // The chat manager is handed over at sign-up alongside storage through shared preferences, so
    // both must already be resolvable when the sign-up screen starts.
    SignUpEmailPresenter_MembersInjector.injectQbManager(instance, provideQBManagerProvider.get());
    return instance;
  }

  /**
   * Only the backend provider is injected; any other field of this presenter stays at its default
   * value.
   */
  private SignUpPresenter injectSignUpPresenter(SignUpPresenter instance) {
    SignUpPresenter_MembersInjector
            .injectBackendAPIProvider(
                    instance,
                    APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    return instance;
  }

  private VerifyNumberPresenter injectVerifyNumberPresenter(VerifyNumberPresenter instance) {
    VerifyNumberPresenter_MembersInjector
            .injectStringUtils(
                    instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    VerifyNumberPresenter_MembersInjector.injectGson(instance, provideGsonProvider.get());
    return instance;
  }

  private VerifyCodePresenter injectVerifyCodePresenter(VerifyCodePresenter instance) {
    VerifyCodePresenter_MembersInjector
            .injectStringUtils(
                    instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

  /**
   * Only the context is set; the preferences manager has no other injected fields, so it is usable
   * once the manager module can supply the application context.
   */
  private SharedPreferenceManager injectSharedPreferenceManager(SharedPreferenceManager instance) {
    SharedPreferenceManager_MembersInjector
            .injectContext(instance, ManagerModule_GetApplicationContextFactory.proxyGetApplicationContext(managerModule));
    return instance;
  }

  /**
   * The login manager depends on shared preferences, push notifications and storage, so those
   * providers must be ready before any instance passing through here is used.
   */
  private UserLoginManager injectUserLoginManager(UserLoginManager instance) {
    UserLoginManager_MembersInjector
            .injectSharedPreferenceManager(instance, getSharedPreferenceManagerProvider.get());
    UserLoginManager_MembersInjector.injectGson(instance, provideGsonProvider.get());
    UserLoginManager_MembersInjector
            .injectStringUtils(
                    instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    UserLoginManager_MembersInjector
            .injectPushNotificationManager(instance, getPushNotificationManagerProvider.get());
    UserLoginManager_MembersInjector
            .injectToastUtils(
                    instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    // Storage is injected last, but no setter depends on another having run first.
    UserLoginManager_MembersInjector.injectStorageManager(instance, provideStorageManagerProvider.get());
    return instance;
  }

  private MentionTextManagerImpl injectMentionTextManagerImpl(MentionTextManagerImpl instance) {
    MentionTextManagerImpl_MembersInjector
            .injectBackendAPIProvider(
                    instance,
                    APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    return instance;
  }

  /**
   * The splash screen takes every chat-related dependency: the chat service, the chat manager from
   * its own library and this app's chat manager. All three providers must resolve at startup,
   * before any other screen runs.
   */
  private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
    SplashScreenActivity_MembersInjector
            .injectLoginManager(instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    SplashScreenActivity_MembersInjector
            .injectUserLocationManager(instance, getUserLocationManagerProvider.get());
    SplashScreenActivity_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider.get());
    SplashScreenActivity_MembersInjector.injectStorageManager(instance, provideStorageManagerProvider.get());
    // The chat service comes from its own provider; whether it returns one shared service object
    // depends on that provider's scoping.
    SplashScreenActivity_MembersInjector.injectQbChatService(instance, providerQBChatServiceProvider.get());
    SplashScreenActivity_MembersInjector.injectQbManager(instance, provideQBManagerProvider.get());
    SplashScreenActivity_MembersInjector.injectQbChatManager(instance, provideQBChatManagerProvider.get());
    return instance;
  }

  /**
   * The presenter comes straight from the activity module, so this activity's presenter is not
   * passed through a members-injection helper here.
   */
  private CreatePostActivity injectCreatePostActivity(CreatePostActivity instance) {
    CreatePostActivity_MembersInjector
            .injectPresenter(
                    instance, ActivityModule_GetCreatePostPresenterFactory.proxyGetCreatePostPresenter(activityModule));
    CreatePostActivity_MembersInjector.injectMediaUtils(instance, provideMediaUtilsProvider.get());
    CreatePostActivity_MembersInjector
            .injectToastUtils(
                    instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    CreatePostActivity_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    return instance;
  }

  /**
   * The capture fragment needs the permission utilities to request camera access before it uses
   * the image utilities.
   */
  private ImageCaptureFragment injectImageCaptureFragment(ImageCaptureFragment instance) {
    ImageCaptureFragment_MembersInjector
            .injectPermissionUtils(instance, permissionUtilsProvider.get());
    ImageCaptureFragment_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    return instance;
  }

  /**
   * Follower adapters take only image utilities; these helpers assume an instance is injected
   * before its first bind.
   */
  private FollowerRequestAdapter injectFollowerRequestAdapter(FollowerRequestAdapter instance) {
    FollowerRequestAdapter_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    return instance;
  }

  private MenuListFollowerRequestListAdapter injectMenuListFollowerRequestListAdapter(
      MenuListFollowerRequestListAdapter instance) {
    MenuListFollowerRequestListAdapter_MembersInjector
            .injectImageUtils(instance, provideImageUtilsProvider.get());
    return instance;
  }

  private FeaturedFeedDetailMediaListAdapter injectFeaturedFeedDetailMediaListAdapter(
      FeaturedFeedDetailMediaListAdapter instance) {
    FeaturedFeedDetailMediaListAdapter_MembersInjector
            .injectImageUtils(instance, provideImageUtilsProvider.get());
    FeaturedFeedDetailMediaListAdapter_MembersInjector
            .injectDateUtils(instance, dateUtilsProvider.get());
    FeaturedFeedDetailMediaListAdapter_MembersInjector
            .injectStringUtils(
                    instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    FeaturedFeedDetailMediaListAdapter_MembersInjector
            .injectUserLoginManager(
                    instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    return instance;
  }

  private FollowersAdapter injectFollowersAdapter(FollowersAdapter instance) {
    FollowersAdapter_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    return instance;
  }

  private MenuListFollowersListAdapter injectMenuListFollowersListAdapter(
      MenuListFollowersListAdapter instance) {
    MenuListFollowersListAdapter_MembersInjector
            .injectImageUtils(instance, provideImageUtilsProvider.get());
    return instance;
  }

  /**
   * The comment adapter alone takes the decoder utilities, alongside the date utilities, the login
   * manager and the image utilities.
   */
  private FeedItemDetailCommentAdapter injectFeedItemDetailCommentAdapter(
      FeedItemDetailCommentAdapter instance) {
    FeedItemDetailCommentAdapter_MembersInjector
            .injectDateUtils(instance, dateUtilsProvider.get());
    FeedItemDetailCommentAdapter_MembersInjector
            .injectUserLoginManager(
                    instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    FeedItemDetailCommentAdapter_MembersInjector
            .injectImageUtils(instance, provideImageUtilsProvider.get());
    FeedItemDetailCommentAdapter_MembersInjector
            .injectDecoderUtils(instance, decoderUtilsProvider.get());
    return instance;
  }
}
