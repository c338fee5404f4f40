package com.dalnora.watshood.config;

import android.content.Context;

import com.dalnora.watshood.backend.LocationAPIProvider;
import com.dalnora.watshood.backend.TranslateAPIProvider;
import com.dalnora.watshood.manager.PaymentManager;
import com.dalnora.watshood.manager.PushNotificationManager;
import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.qb.manager.QBPushNotificationManager;
import com.dalnora.watshood.qb.manager.StorageManager;
import com.dalnora.watshood.qb.manager.WebRtcSessionManager;
import com.dalnora.watshood.qb.utils.ChatPingAlarmManager;
import com.dalnora.watshood.qb.utils.NetworkConnectionChecker;
import com.dalnora.watshood.qb.utils.QBNotificationUtils;
import com.dalnora.watshood.utils.ActivityLifecycleUtiility;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.DecoderUtils;
import com.dalnora.watshood.utils.ExifUtils;
import com.dalnora.watshood.utils.FileUtils;
import com.dalnora.watshood.utils.IOUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MultipartUtils;
import com.dalnora.watshood.utils.ValidationUtils;
import com.dalnora.watshood.view.activity.LoginActivity;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.activity.SignUpActivity;
import com.dalnora.watshood.view.activity.SignupEmailActivity;
import com.dalnora.watshood.view.activity.VerifyCodeActivity;
import com.dalnora.watshood.view.activity.VerifyNumberActivity;
import com.dalnora.watshood.view.adapter.feed.FeedPhotoVideoItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.CampaignPackageAdapter;
import com.dalnora.watshood.view.adapter.menu.EstablishmentListAdapter;
import com.dalnora.watshood.view.adapter.menu.HashTagFollowersAdapter;
import com.dalnora.watshood.view.adapter.menu.InviteContactsAdapter;
import com.dalnora.watshood.view.adapter.message.MessageSearchListAdapter;
import com.dalnora.watshood.view.fragment.Feeds.FeatureFeedMediaItemFragment;
import com.dalnora.watshood.view.fragment.Feeds.FeedsFragment;
import com.dalnora.watshood.view.fragment.Feeds.MainFeedFragment;
import com.dalnora.watshood.view.fragment.Menu.EstablishmentLikeFragment;
import com.dalnora.watshood.view.fragment.messages.MainMessageFragment;
import com.dalnora.watshood.view.presenter.GoLiveVideoFragmentPresenter;
import com.dalnora.watshood.view.presenter.GoLiveVideoPlayerActivityPresenter;
import com.dalnora.watshood.view.presenter.LoginPresenter;
import com.dalnora.watshood.view.presenter.feeds.EditRundownPostFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.EstablishmentSharePresenter;
import com.dalnora.watshood.view.presenter.feeds.FeedSharePresenter;
import com.dalnora.watshood.view.presenter.feeds.LiveFeedDetailFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.RundownDetailItemFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.RundownFeedDetailFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.AppCalenderEventListFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.EstablishmentListFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.FollowHashTagFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.HashtagFollowingFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.InviteContactsFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.LikeFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.RatingCommentsFragmentPresenter;
import com.google.gson.Gson;
import com.quickblox.chat.QBChatService;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.quickblox.videochat.webrtc.AppRTCAudioManager;
import com.quickblox.videochat.webrtc.QBRTCClient;
import com.ralsazo.quickblox.holder.QbDialogHolder;
import com.ralsazo.quickblox.holder.QbUsersHolder;
import com.ralsazo.quickblox.listenerImpl.AllDialogsMessageListener;
import com.ralsazo.quickblox.listenerImpl.SystemMessagesListener;
import com.ralsazo.quickblox.manager.QBChatManager;
import com.ralsazo.quickblox.manager.QBDialogsManager;
import com.ralsazo.quickblox.model.TimeAgo;
import com.ralsazo.quickblox.utils.CollectionsUtils;
import com.ralsazo.quickblox.utils.DateTimeUtils;
import com.ralsazo.quickblox.utils.DeviceUtils;
import com.ralsazo.quickblox.utils.FragmentExecutor;
import com.ralsazo.quickblox.utils.RingtonePlayer;
import com.ralsazo.quickblox.utils.SystemPermissionHelper;
import com.ralsazo.quickblox.utils.ToastUtils;
import com.ralsazo.quickblox.utils.UiUtils;
import com.ralsazo.quickblox.utils.qb.QBMessageUtils;
import com.ralsazo.quickblox.utils.qb.QBRTCSessionUtils;
import com.ralsazo.quickblox.utils.qb.QBSettingsUtil;
import com.ralsazo.quickblox.utils.qb.QbDialogUtils;
import com.ralsazo.utils.stringutils.StringUtils;

import javax.inject.Provider;

/*
 * Dagger component: getters for its provided objects and inject methods that
 * forward activities, presenters and fragments to their injection helpers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Modules are kept as fields so that getters which bypass a Provider can call the module's
   * factory proxy directly on every request. Each module field must be set before any such getter
   * runs, since the proxies receive it as their argument.
   */
  private APIModule aPIModule;

  private ActivityModule activityModule;

  private ManagerModule managerModule;

  private QBModule qBModule;

  private UtilityModule utilityModule;

  /**
   * Getters backed by one of these Provider fields return whatever Provider.get() yields. Whether
   * that is a shared instance or a fresh one depends on how the Provider was built, not on the
   * getter.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<FragmentExecutor> provideFragmentExecutorProvider;

  private Provider<TimeAgo> provideTimeAgoProvider;

  private Provider<DateTimeUtils> provideDateTimeUtilsProvider;

  private Provider<QBRTCSessionUtils> provideQBRTCSessionUtilsProvider;

  private Provider<ToastUtils> provideToastUtilsProvider;

  private Provider<QbDialogUtils> provideQbDialogUtilsProvider;

  /**
   * This holds the QuickBlox helper StringUtils. The app's own
   * com.dalnora.watshood.utils.StringUtils is served separately by getStringUtils, so the two
   * types must not be swapped.
   */
  private Provider<StringUtils> provideQBStringUtilsProvider;

  private Provider<DateUtils> dateUtilsProvider;

  private Provider<ExifUtils> exifUtilsProvider;

  private Provider<DecoderUtils> decoderUtilsProvider;

  private Provider<ImageUtils> provideImageUtilsProvider;

  private Provider<ChatPingAlarmManager> provideChatPingAlarmManagerProvider;

  private Provider<SharedPreferenceManager> getSharedPreferenceManagerProvider;

  private Provider<RingtonePlayer> provideRingtonePlayerProvider;

  private Provider<QBRequestGetBuilder> provideQBRequestGetBuilderProvider;

  private Provider<QbDialogHolder> provideQbDialogHolderProvider;

  private Provider<CollectionsUtils> provideCollectionsUtilsProvider;

  private Provider<QBNotificationUtils> provideQBNotificationUtilsProvider;

  private Provider<QBMessageUtils> provideQBMessageUtilsProvider;

  private Provider<SystemMessagesListener> provideSystemMessagesListenerProvider;

  private Provider<AllDialogsMessageListener> provideAllDialogsMessageListenerProvider;

  private Provider<WebRtcSessionManager> provideWebRtcSessionManagerProvider;

  private Provider<SystemPermissionHelper> provideSystemPermissionHelperProvider;

  private Provider<StorageManager> provideStorageManagerProvider;

  private Provider<NetworkConnectionChecker> provideNetworkConnectionCheckerProvider;

  private Provider<QBSettingsUtil> provideSettingsUtilProvider;

  private Provider<UiUtils> provideUiUtilsProvider;

  private Provider<PushNotificationManager> getPushNotificationManagerProvider;

  private Provider<QBPushNotificationManager> provideQBPushNotificationManagerProvider;

  private Provider<PaymentManager> getPaymentManagerProvider;

  private Provider<QbUsersHolder> provideQbUsersHolderProvider;

  private Provider<QBDialogsManager> provideQBDialogsManagerProvider;

  private Provider<QBChatManager> provideQBChatManagerProvider;

  private Provider<QBRTCClient> provideQBRTCClientProvider;

  private Provider<QBChatService> providerQBChatServiceProvider;

  private Provider<UserLocationManager> getUserLocationManagerProvider;

  private Provider<QBManager> provideQBManagerProvider;

  @Override
  public LikeFragmentPresenter getLikeFragmentPresenter() {
    // This calls the module proxy on each invocation with no Provider in between. Any caching has
    // to happen inside ActivityModule, because none happens here.
    return ActivityModule_ProvideLikeFragmentPresenterFactory.proxyProvideLikeFragmentPresenter(activityModule);
  }

  @Override
  public LocationAPIProvider getLocationAPIProvider() {
    return APIModule_ProviderLocationAPIProviderFactory.proxyProviderLocationAPIProvider(aPIModule);
  }

  @Override
  public TranslateAPIProvider getTranslateAPIProvider() {
    return APIModule_ProvidesTranslateAPIProviderFactory.proxyProvidesTranslateAPIProvider(aPIModule);
  }

  @Override
  public ValidationUtils getValidationUtils() {
    return UtilityModule_ProvideValidationUtilsFactory.proxyProvideValidationUtils(utilityModule);
  }

  @Override
  public com.dalnora.watshood.utils.ToastUtils getToastUtils() {
    return UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule);
  }

  @Override
  public com.dalnora.watshood.utils.StringUtils getStringUtils() {
    return UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule);
  }

  @Override
  public ImageUtils getImageUtils() {
    // This goes through the Provider, unlike getValidationUtils, getToastUtils and getStringUtils
    // just above. Moving a binding between the two styles can change whether callers share an
    // instance.
    return provideImageUtilsProvider.get();
  }

  @Override
  public DateUtils getDateUtils() {
    return dateUtilsProvider.get();
  }

  @Override
  public QBManager getQBManager() {
    return provideQBManagerProvider.get();
  }

  @Override
  public DeviceUtils getDeviceUtils() {
    // The application context is fetched from managerModule and handed straight to the factory on
    // each call. DeviceUtils therefore depends on both utilityModule and managerModule being
    // present.
    return UtilityModule_GetDeviceUtilsFactory.proxyGetDeviceUtils(utilityModule, ManagerModule_GetApplicationContextFactory.proxyGetApplicationContext(managerModule));
  }

  @Override
  public ToastUtils getQBToastUtils() {
    // This returns the QuickBlox ToastUtils from the Provider. The app's own ToastUtils comes from
    // getToastUtils through utilityModule, and callers pick between them only by return type.
    return provideToastUtilsProvider.get();
  }

  @Override
  public QBChatManager getQBChatManager() {
    return provideQBChatManagerProvider.get();
  }

  @Override
  public AllDialogsMessageListener getAllDialogsMessageListener() {
    return provideAllDialogsMessageListenerProvider.get();
  }

  @Override
  public SystemMessagesListener getASystemMessagesListener() {
    return provideSystemMessagesListenerProvider.get();
  }

  @Override
  public QbDialogHolder getQbDialogHolder() {
    return provideQbDialogHolderProvider.get();
  }

  @Override
  public QBRequestGetBuilder getQBRequestGetBuilder() {
    return provideQBRequestGetBuilderProvider.get();
  }

  @Override
  public SystemPermissionHelper getSystemPermissionHelper() {
    return provideSystemPermissionHelperProvider.get();
  }

  @Override
  public NetworkConnectionChecker getNetworkConnectionChecker() {
    return provideNetworkConnectionCheckerProvider.get();
  }

  @Override
  public DateTimeUtils getDateTimeUtils() {
    return provideDateTimeUtilsProvider.get();
  }

  @Override
  public TimeAgo getTimeAgo() {
    return provideTimeAgoProvider.get();
  }

  @Override
  public StringUtils getQBStringUtils() {
    // This is the QuickBlox StringUtils, distinct from getStringUtils, which returns the app's own
    // class of the same simple name.
    return provideQBStringUtilsProvider.get();
  }

  @Override
  public QBMessageUtils getQBMessageUtils() {
    return provideQBMessageUtilsProvider.get();
  }

  @Override
  public WebRtcSessionManager getWebRtcSessionManager() {
    return provideWebRtcSessionManagerProvider.get();
  }

  @Override
  public AppRTCAudioManager getAppRTCAudioManager() {
    // Like getDeviceUtils, this builds its result through a module proxy using the managerModule
    // application context. No Provider field exists for AppRTCAudioManager, so each call goes back
    // to qBModule.
    return QBModule_ProvideAppRTCAudioManagerFactory.proxyProvideAppRTCAudioManager(qBModule, ManagerModule_GetApplicationContextFactory.proxyGetApplicationContext(managerModule));
  }

  @Override
  public QBRTCClient getQBRTCClient() {
    return provideQBRTCClientProvider.get();
  }

  @Override
  public RingtonePlayer getRingtonePlayer() {
    return provideRingtonePlayerProvider.get();
  }

  @Override
  public QBSettingsUtil getQBSettingsUtil() {
    return provideSettingsUtilProvider.get();
  }

  @Override
  public FragmentExecutor getFragmentExecutor() {
    return provideFragmentExecutorProvider.get();
  }

  @Override
  public QbDialogUtils getQbDialogUtils() {
    return provideQbDialogUtilsProvider.get();
  }

  @Override
  public QbUsersHolder getQBUsersHolder() {
    return provideQbUsersHolderProvider.get();
  }

  @Override
  public CollectionsUtils getCollectionUtils() {
    return provideCollectionsUtilsProvider.get();
  }

  @Override
  public ChatPingAlarmManager getChatPingAlarmManager() {
    return provideChatPingAlarmManagerProvider.get();
  }

  @Override
  public UiUtils getUiUtils() {
    return provideUiUtilsProvider.get();
  }

  @Override
  public QBNotificationUtils getQBNotificationUtils() {
    return provideQBNotificationUtilsProvider.get();
  }

  @Override
  public QBPushNotificationManager getQBPushNotificationManager() {
    return provideQBPushNotificationManagerProvider.get();
  }

  @Override
  public StorageManager getStorageManager() {
    return provideStorageManagerProvider.get();
  }

  @Override
  public QBRTCSessionUtils getQBRTCSessionUtils() {
    return provideQBRTCSessionUtilsProvider.get();
  }

  @Override
  public QBChatService getQBChatService() {
    return providerQBChatServiceProvider.get();
  }

  @Override
  public QBDialogsManager getQBDialogsManager() {
    return provideQBDialogsManagerProvider.get();
  }

  @Override
  public Gson getGson() {
    return provideGsonProvider.get();
  }

  @Override
  public SharedPreferenceManager getSharedPreferenceManager() {
    return getSharedPreferenceManagerProvider.get();
  }

  @Override
  public Context getApplicationContext() {
    // The same proxy is used by getDeviceUtils and getAppRTCAudioManager. All three read the
    // context from managerModule and do not keep a copy in this component.
    return ManagerModule_GetApplicationContextFactory.proxyGetApplicationContext(managerModule);
  }

  @Override
  public UserLoginManager getLoginManager() {
    // This is the only getter whose proxy takes no module argument, so it works regardless of how
    // managerModule is set up.
    return ManagerModule_GetLoginManagerFactory.proxyGetLoginManager();
  }

  @Override
  public FeedSharePresenter getFeedSharePresenter() {
    // Presenters and adapters are produced by ActivityModule proxies on each call rather than
    // through Provider fields. Two calls may therefore give separate objects unless the module
    // itself reuses them.
    return ActivityModule_ProvidesFeedSharePresenterFactory.proxyProvidesFeedSharePresenter(activityModule);
  }

  @Override
  public FeedPhotoVideoItemsAdapter getFeedPhotoVideoItemsAdapter() {
    return ActivityModule_ProvidesFeedPhotoVideoItemsAdapterFactory.proxyProvidesFeedPhotoVideoItemsAdapter(activityModule);
  }

  @Override
  public DecoderUtils getDecoderUtils() {
    // DecoderUtils and ExifUtils come from Provider fields, while IOUtils and MultipartUtils below
    // come from direct utilityModule proxies. Keep this split in mind when expecting shared state.
    return decoderUtilsProvider.get();
  }

  @Override
  public ExifUtils getExifUtils() {
    return exifUtilsProvider.get();
  }

  @Override
  public IOUtils getIOUtils() {
    // This is a direct module proxy call, so the utilityModule field must be set before the first
    // call.
    return UtilityModule_IoUtilsFactory.proxyIoUtils(utilityModule);
  }

  @Override
  public MultipartUtils getMultipartUtils() {
    return UtilityModule_MultipartUtilsFactory.proxyMultipartUtils(utilityModule);
  }

  @Override
  public ActivityLifecycleUtiility getActivityLifecycleUtiility() {
    return UtilityModule_GetActivityLifecycleUtilityFactory.proxyGetActivityLifecycleUtility(utilityModule);
  }

  @Override
  public UserLocationManager getUserLocationManager() {
    // UserLocationManager is read through its Provider. PaymentManager and PushNotificationManager
    // follow the same pattern below.
    return getUserLocationManagerProvider.get();
  }

  @Override
  public EstablishmentListFragmentPresenter getEstablishmentListFragmentPresenter() {
    return ActivityModule_ProvidesEstablishmentListFragmentPresenterFactory.proxyProvidesEstablishmentListFragmentPresenter(activityModule);
  }

  @Override
  public EstablishmentListAdapter getEstablishmentListAdapter() {
    return ActivityModule_ProvidesEstablishmentListAdapterFactory.proxyProvidesEstablishmentListAdapter(activityModule);
  }

  @Override
  public RatingCommentsFragmentPresenter getRatingCommentsFragmentPresenter() {
    return ActivityModule_ProvidesRatingCommentsFragmentPresenterFactory.proxyProvidesRatingCommentsFragmentPresenter(activityModule);
  }

  @Override
  public FollowHashTagFragmentPresenter getFollowHashTagFragmentPresenter() {
    return ActivityModule_ProvidesFollowHashTagFragmentPresenterFactory.proxyProvidesFollowHashTagFragmentPresenter(activityModule);
  }

  @Override
  public AppCalenderEventListFragmentPresenter getAppCalenderEventListFragmentPresenter() {
    return ActivityModule_ProvidesAppCalenderEventListFragmentPresenterFactory.proxyProvidesAppCalenderEventListFragmentPresenter(activityModule);
  }

  @Override
  public PushNotificationManager getPushNotificationManager() {
    return getPushNotificationManagerProvider.get();
  }

  @Override
  public CampaignPackageAdapter getCampaignPackageAdapter() {
    // This proxy name starts with Get rather than Provide(s). The proxy name must match the module
    // method it forwards to, so rename both together.
    return ActivityModule_GetCampaignPackageAdapterFactory.proxyGetCampaignPackageAdapter(activityModule);
  }

  @Override
  public PaymentManager getPaymentManager() {
    return getPaymentManagerProvider.get();
  }

  @Override
  public FileUtils getFileUtils() {
    // FileUtils is a direct utilityModule proxy call, not a Provider lookup.
    return UtilityModule_GetFileUtilsFactory.proxyGetFileUtils(utilityModule);
  }

  @Override
  public InviteContactsAdapter getInviteContactsAdapter() {
    return ActivityModule_ProvidesInviteContactsAdapterFactory.proxyProvidesInviteContactsAdapter(activityModule);
  }

  @Override
  public InviteContactsFragmentPresenter getInviteContactsFragmentPresenter() {
    return ActivityModule_ProvidesInviteContactsFragmentPresenterFactory.proxyProvidesInviteContactsFragmentPresenter(activityModule);
  }

  @Override
  public MessageSearchListAdapter getMessageSearchListAdapter() {
    return ActivityModule_ProvidesMessageSearchListAdapterFactory.proxyProvidesMessageSearchListAdapter(activityModule);
  }

  @Override
  public EditRundownPostFragmentPresenter getEditRundownPostFragmentPresenter() {
    return ActivityModule_ProvideEditRundownPostFragmentPresenterFactory.proxyProvideEditRundownPostFragmentPresenter(activityModule);
  }

  @Override
  public GoLiveVideoPlayerActivityPresenter getGoLiveVideoPlayerActivityPresenter() {
    return ActivityModule_ProvideGoLiveVideoPlayerActivityPresenterFactory.proxyProvideGoLiveVideoPlayerActivityPresenter(activityModule);
  }

  @Override
  public GoLiveVideoFragmentPresenter getGoliGoLiveVideoActivityPresenter() {
    // The method name getGoliGoLiveVideoActivityPresenter is fixed by AppComponent. Its return
    // type is GoLiveVideoFragmentPresenter, while the module method it calls is named for an
    // activity presenter.
    return ActivityModule_ProvidesGoLiveVideoActivityPresenterFactory.proxyProvidesGoLiveVideoActivityPresenter(activityModule);
  }

  @Override
  public HashtagFollowingFragmentPresenter getHashtagFollowingFragmentPresenter() {
    return ActivityModule_ProvidesHashtagFollowingFragmentPresenterFactory.proxyProvidesHashtagFollowingFragmentPresenter(activityModule);
  }

  @Override
  public HashTagFollowersAdapter getHashTagFollowersAdapter() {
    return ActivityModule_GetHashTagFollowersAdapterFactory.proxyGetHashTagFollowersAdapter(activityModule);
  }

  @Override
  public RundownDetailItemFragmentPresenter getRundownDetailItemFragmentPresenter() {
    return ActivityModule_GetRundownDetailItemFragmentPresenterFactory.proxyGetRundownDetailItemFragmentPresenter(activityModule);
  }

  @Override
  public RundownFeedDetailFragmentPresenter getRundownFeedDetailFragmentPresenter() {
    return ActivityModule_GetRundownFeedDetailFragmentPresenterFactory.proxyGetRundownFeedDetailFragmentPresenter(activityModule);
  }

  @Override
  public EstablishmentSharePresenter getEstablishmentSharePresenter() {
    return ActivityModule_GetEstablishmentSharePresenterFactory.proxyGetEstablishmentSharePresenter(activityModule);
  }

  @Override
  public LiveFeedDetailFragmentPresenter getLiveFeedDetailFragmentPresenter() {
    return ActivityModule_GetLiveFeedDetailFragmentPresenterFactory.proxyGetLiveFeedDetailFragmentPresenter(activityModule);
  }

  @Override
  public void inject(LoginActivity activity) {
    // Each inject overload only forwards to a same-named helper. Overloads resolve by the static
    // type of the argument, so a subclass passed as its parent type is handled by the parent's
    // helper.
    injectLoginActivity(activity);
  }

  @Override
  public void inject(LoginPresenter presenter) {
    // LoginPresenter is injected here as a target, separately from the presenters served by the
    // get methods above.
    injectLoginPresenter(presenter);
  }

  @Override
  public void inject(SignUpActivity activity) {
    injectSignUpActivity(activity);
  }

  @Override
  public void inject(SignupEmailActivity activity) {
    injectSignupEmailActivity(activity);
  }

  @Override
  public void inject(VerifyCodeActivity activity) {
    injectVerifyCodeActivity(activity);
  }

  @Override
  public void inject(VerifyNumberActivity activity) {
    injectVerifyNumberActivity(activity);
  }

  @Override
  public void inject(NavigationTabsActivity activity) {
    injectNavigationTabsActivity(activity);
  }

  @Override
  public void inject(MainFeedFragment fragment) {
    // Fragments are injected through the same forwarding pattern as activities. One overload
    // exists per concrete fragment class.
    injectMainFeedFragment(fragment);
  }

  @Override
  public void inject(EstablishmentLikeFragment fragment) {
    injectEstablishmentLikeFragment(fragment);
  }

  @Override
  public void inject(FeatureFeedMediaItemFragment fragment) {
    injectFeatureFeedMediaItemFragment(fragment);
  }

  @Override
  public void inject(FeedsFragment fragment) {
    injectFeedsFragment(fragment);
  }

  @Override
  public void inject(MainMessageFragment fragment) {
    // This is the last inject target. A new activity, presenter or fragment type needs both its
    // own overload here and a matching declaration in AppComponent.
    injectMainMessageFragment(fragment);
  }

}
