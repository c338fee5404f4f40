package com.dalnora.watshood.config;
import com.dalnora.watshood.manager.MentionTextManagerImpl;
import com.dalnora.watshood.manager.PaymentManager;
import com.dalnora.watshood.manager.PushNotificationManager;
import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.qb.manager.QBPushNotificationManager;
import com.dalnora.watshood.qb.manager.StorageManager;
import com.dalnora.watshood.qb.manager.WebRtcSessionManager;
import com.dalnora.watshood.qb.utils.ChatPingAlarmManager;
import com.dalnora.watshood.qb.utils.NetworkConnectionChecker;
import com.dalnora.watshood.qb.utils.QBNotificationUtils;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.DecoderUtils;
import com.dalnora.watshood.utils.ExifUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.view.adapter.feed.FeedItemDetailCommentAdapter;
import com.dalnora.watshood.view.adapter.feed.RundownAdapter;
import com.dalnora.watshood.view.adapter.menu.AddSocialLinkItemAdapter;
import com.dalnora.watshood.view.presenter.CreatePostPresenter;
import com.dalnora.watshood.view.presenter.LoginPresenter;
import com.dalnora.watshood.view.presenter.MainFragmentPresenter;
import com.dalnora.watshood.view.presenter.MainMessageFragmentPresenter;
import com.dalnora.watshood.view.presenter.MainNotificationFragmentPresenter;
import com.dalnora.watshood.view.presenter.MainSearchFragmentPresenter;
import com.dalnora.watshood.view.presenter.RundownStoryDetailPresenter;
import com.dalnora.watshood.view.presenter.SignUpEmailPresenter;
import com.dalnora.watshood.view.presenter.SignUpPresenter;
import com.dalnora.watshood.view.presenter.VerifyCodePresenter;
import com.dalnora.watshood.view.presenter.VerifyNumberPresenter;
import com.dalnora.watshood.view.presenter.feeds.CreatePostFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.CreateRundownPostFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.EditPostFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.FeedDetailFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.FeedsPresenter;
import com.dalnora.watshood.view.presenter.feeds.MainFeedFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.RundownDetailFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.RundownDetailFragmentPresenterNew;
import com.dalnora.watshood.view.presenter.feeds.RundownFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.RundownViewFragmentPresenter;
import com.dalnora.watshood.view.presenter.story.StoryDiscoverDetailPresenter;
import com.dalnora.watshood.view.presenter.story.StoryTitleDetailPresenter;
import com.google.gson.Gson;
import com.quickblox.chat.QBChatService;
import com.quickblox.core.request.QBRequestGetBuilder;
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

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Component that wires the app's modules into providers. Providers wrapped in DoubleCheck hand out
 * one shared instance per component; the few stored as bare factories and the presenter getters
 * below are not cached here.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ImageUtils> provideImageUtilsProvider;

  private Provider<DateUtils> dateUtilsProvider;

  private Provider<DecoderUtils> decoderUtilsProvider;

  private Provider<ChatPingAlarmManager> provideChatPingAlarmManagerProvider;

  private Provider<StringUtils> provideQBStringUtilsProvider;

  private Provider<ToastUtils> provideToastUtilsProvider;

  private Provider<QbDialogUtils> provideQbDialogUtilsProvider;

  private Provider<DateTimeUtils> provideDateTimeUtilsProvider;

  private Provider<TimeAgo> provideTimeAgoProvider;

  private Provider<CollectionsUtils> provideCollectionsUtilsProvider;

  private Provider<UiUtils> provideUiUtilsProvider;

  private Provider<ExifUtils> exifUtilsProvider;

  private Provider<RingtonePlayer> provideRingtonePlayerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<UserLocationManager> getUserLocationManagerProvider;

  private Provider<QbUsersHolder> provideQbUsersHolderProvider;

  private Provider<WebRtcSessionManager> provideWebRtcSessionManagerProvider;

  /**
   * Stored unwrapped, so every get() goes back to the module instead of reusing one instance.
   */
  private UtilityModule_GetDeviceUtilsFactory getDeviceUtilsProvider;

  private Provider<FragmentExecutor> provideFragmentExecutorProvider;

  private Provider<NetworkConnectionChecker> provideNetworkConnectionCheckerProvider;

  private Provider<MediaUtils> provideMediaUtilsProvider;

  private Provider<QBRTCSessionUtils> provideQBRTCSessionUtilsProvider;

  private Provider<QBSettingsUtil> provideSettingsUtilProvider;

  private Provider<QBMessageUtils> provideQBMessageUtilsProvider;

  private Provider<QBChatManager> provideQBChatManagerProvider;

  private Provider<QbDialogHolder> provideQbDialogHolderProvider;

  private Provider<SystemMessagesListener> provideSystemMessagesListenerProvider;

  private Provider<QBDialogsManager> provideQBDialogsManagerProvider;

  private Provider<QBRequestGetBuilder> provideQBRequestGetBuilderProvider;

  private Provider<AllDialogsMessageListener> provideAllDialogsMessageListenerProvider;

  /**
   * Unwrapped like the device utils factory: each consumer that calls get() receives whatever the
   * module returns at that moment, with no caching at this level.
   */
  private APIModule_ProviderBackendAPIProviderFactory providerBackendAPIProvider;

  private Provider<QBChatService> providerQBChatServiceProvider;

  private Provider<SharedPreferenceManager> getSharedPreferenceManagerProvider;

  private Provider<StorageManager> provideStorageManagerProvider;

  private Provider<PushNotificationManager> getPushNotificationManagerProvider;

  private Provider<PaymentManager> getPaymentManagerProvider;

  private Provider<SystemPermissionHelper> provideSystemPermissionHelperProvider;

  private Provider<PermissionUtils> permissionUtilsProvider;

  /**
   * Unwrapped factory; each get() asks the module for the context again. Nearly every QB provider
   * below depends on it.
   */
  private ManagerModule_GetApplicationContextFactory getApplicationContextProvider;

  private Provider<QBRTCClient> provideQBRTCClientProvider;

  private Provider<QBPushNotificationManager> provideQBPushNotificationManagerProvider;

  /**
   * This is the module's string utils, distinct from the QB StringUtils held in
   * provideQBStringUtilsProvider; the storage manager is fed this one.
   */
  private UtilityModule_ProvideStringUtilsFactory provideStringUtilsProvider;

  private APIModule aPIModule;

  private UtilityModule utilityModule;

  private ManagerModule managerModule;

  private ActivityModule activityModule;

  private QBModule qBModule;

  private Provider<MentionTextManagerImpl> getMentionTextManagerProvider;

  private Provider<QBNotificationUtils> provideQBNotificationUtilsProvider;

  private Provider<QBManager> provideQBManagerProvider;

  /**
   * Only the Builder can create a component, so the module fields are always set from it before
   * any getter runs.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reads the managerModule field, so it is only valid after initialize() has assigned it. The
   * context is fetched fresh on each call rather than through getApplicationContextProvider.
   */
  private AddSocialLinkItemAdapter getAddSocialLinkItemAdapter() {
    return ActivityModule_GetAddSocialLinkItemAdapterFactory.proxyGetAddSocialLinkItemAdapter(
          activityModule, ManagerModule_GetApplicationContextFactory.proxyGetApplicationContext(managerModule));
  }

  /**
   * Order matters: a factory captures the provider objects passed to create(), so every provider
   * handed to a factory must already be assigned above that line. Passing a field that is still
   * null would bake a null dependency into the factory and fail only on first use.
   */
  private void initialize(final Builder builder) {
    this.activityModule = builder.activityModule;
    this.aPIModule = builder.aPIModule;
    this.utilityModule = builder.utilityModule;
    // DoubleCheck.provider makes the wrapped factory run at most once, lazily on first get(), and
    // returns the same instance afterwards, including across threads.
    this.provideImageUtilsProvider = DoubleCheck.provider(UtilityModule_ProvideImageUtilsFactory.create(builder.utilityModule));
    this.dateUtilsProvider = DoubleCheck.provider(UtilityModule_DateUtilsFactory.create(builder.utilityModule));
    // Assigned early because the device utils, QB manager, network checker, time-ago, ringtone
    // player, WebRTC session manager, RTC client and QB push manager providers all take it as a
    // dependency.
    this.getApplicationContextProvider = ManagerModule_GetApplicationContextFactory.create(builder.managerModule);
    // Must follow the application context provider, which it captures.
    this.getDeviceUtilsProvider = UtilityModule_GetDeviceUtilsFactory.create(builder.utilityModule, getApplicationContextProvider);
    this.providerBackendAPIProvider = APIModule_ProviderBackendAPIProviderFactory.create(builder.aPIModule);
    // Needed before the QB manager, WebRTC session manager and storage manager providers, which
    // share this single instance.
    this.getSharedPreferenceManagerProvider = DoubleCheck.provider(ManagerModule_GetSharedPreferenceManagerFactory.create());
    // Shared by the QB manager and the QB chat manager, so both see the same users holder.
    this.provideQbUsersHolderProvider = DoubleCheck.provider(QBModule_ProvideQbUsersHolderFactory.create(builder.qBModule));
    // All six dependency providers used here are assigned on the lines above. The login manager
    // factory is created inline and not wrapped, so it is not cached by this component.
    this.provideQBManagerProvider = DoubleCheck.provider(QBModule_ProvideQBManagerFactory.create(builder.qBModule, getDeviceUtilsProvider, getApplicationContextProvider, ManagerModule_GetLoginManagerFactory.create(), providerBackendAPIProvider, getSharedPreferenceManagerProvider, provideQbUsersHolderProvider));
    // Assigned after the QB manager only because factories take builder.managerModule directly.
    // The field is read later by getAddSocialLinkItemAdapter().
    this.managerModule = builder.managerModule;
    this.provideToastUtilsProvider = DoubleCheck.provider(QBModule_ProvideToastUtilsFactory.create(builder.qBModule));
    this.provideQbDialogUtilsProvider = DoubleCheck.provider(QBModule_ProvideQbDialogUtilsFactory.create(builder.qBModule));
    this.provideQBStringUtilsProvider = DoubleCheck.provider(QBModule_ProvideQBStringUtilsFactory.create(builder.qBModule));
    this.provideDateTimeUtilsProvider = DoubleCheck.provider(QBModule_ProvideDateTimeUtilsFactory.create(builder.qBModule));
    this.provideQBMessageUtilsProvider = DoubleCheck.provider(QBModule_ProvideQBMessageUtilsFactory.create(builder.qBModule));
    // The chat manager depends on the dialog utils, users holder, QB string utils, date-time utils
    // and message utils providers, so those five must be assigned first.
    this.provideQBChatManagerProvider = DoubleCheck.provider(QBModule_ProvideQBChatManagerFactory.create(builder.qBModule, provideQbDialogUtilsProvider, provideQbUsersHolderProvider, provideQBStringUtilsProvider, provideDateTimeUtilsProvider, provideQBMessageUtilsProvider));
    // The dialogs manager needs the chat manager provider, and in turn is needed by both message
    // listeners below.
    this.provideQBDialogsManagerProvider = DoubleCheck.provider(QBModule_ProvideQBDialogsManagerFactory.create(builder.qBModule, provideQBChatManagerProvider));
    // Both listeners capture the same chat manager and dialogs manager instances, so they act on
    // shared dialog state.
    this.provideAllDialogsMessageListenerProvider = DoubleCheck.provider(QBModule_ProvideAllDialogsMessageListenerFactory.create(builder.qBModule, provideQBChatManagerProvider, provideQBDialogsManagerProvider));
    this.provideSystemMessagesListenerProvider = DoubleCheck.provider(QBModule_ProvideSystemMessagesListenerFactory.create(builder.qBModule, provideQBDialogsManagerProvider));
    this.provideQbDialogHolderProvider = DoubleCheck.provider(QBModule_ProvideQbDialogHolderFactory.create(builder.qBModule));
    this.provideQBRequestGetBuilderProvider = DoubleCheck.provider(QBModule_ProvideQBRequestGetBuilderFactory.create(builder.qBModule));
    this.provideSystemPermissionHelperProvider = DoubleCheck.provider(QBModule_ProvideSystemPermissionHelperFactory.create(builder.qBModule));
    this.provideNetworkConnectionCheckerProvider = DoubleCheck.provider(QBModule_ProvideNetworkConnectionCheckerFactory.create(builder.qBModule, getApplicationContextProvider));
    // Needs the date-time utils provider assigned earlier for the chat manager; both share that
    // one instance.
    this.provideTimeAgoProvider = DoubleCheck.provider(QBModule_ProvideTimeAgoFactory.create(builder.qBModule, getApplicationContextProvider, provideDateTimeUtilsProvider));
    this.provideQBNotificationUtilsProvider = DoubleCheck.provider(QBModule_ProvideQBNotificationUtilsFactory.create(builder.qBModule));
    this.provideCollectionsUtilsProvider = DoubleCheck.provider(QBModule_ProvideCollectionsUtilsFactory.create(builder.qBModule));
    this.provideRingtonePlayerProvider = DoubleCheck.provider(QBModule_ProvideRingtonePlayerFactory.create(builder.qBModule, getApplicationContextProvider));
    // Relies on five providers from above: the notification utils, collections utils and ringtone
    // player just assigned, plus the chat manager and shared preference manager.
    this.provideWebRtcSessionManagerProvider = DoubleCheck.provider(QBModule_ProvideWebRtcSessionManagerFactory.create(builder.qBModule, getApplicationContextProvider, provideQBChatManagerProvider, provideQBNotificationUtilsProvider, provideCollectionsUtilsProvider, provideRingtonePlayerProvider, getSharedPreferenceManagerProvider));
    // Like managerModule, the field is set late because every factory here reads builder.qBModule
    // instead.
    this.qBModule = builder.qBModule;
    this.provideQBRTCClientProvider = DoubleCheck.provider(QBModule_ProvideQBRTCClientFactory.create(builder.qBModule, getApplicationContextProvider));
    this.provideSettingsUtilProvider = DoubleCheck.provider(QBModule_ProvideSettingsUtilFactory.create(builder.qBModule));
    this.provideFragmentExecutorProvider = DoubleCheck.provider(QBModule_ProvideFragmentExecutorFactory.create(builder.qBModule));
    this.provideChatPingAlarmManagerProvider = DoubleCheck.provider(QBModule_ProvideChatPingAlarmManagerFactory.create(builder.qBModule));
    this.provideUiUtilsProvider = DoubleCheck.provider(QBModule_ProvideUiUtilsFactory.create(builder.qBModule));
    // Shares the chat manager instance with the listeners and the WebRTC session manager.
    this.provideQBPushNotificationManagerProvider = DoubleCheck.provider(QBModule_ProvideQBPushNotificationManagerFactory.create(builder.qBModule, getApplicationContextProvider, provideQBChatManagerProvider));
    // Kept unwrapped and assigned just before the storage manager, which captures it. Each get()
    // from the storage manager's factory reaches the module again.
    this.provideStringUtilsProvider = UtilityModule_ProvideStringUtilsFactory.create(builder.utilityModule);
    this.provideStorageManagerProvider = DoubleCheck.provider(QBModule_ProvideStorageManagerFactory.create(builder.qBModule, getSharedPreferenceManagerProvider, provideStringUtilsProvider));
    this.provideQBRTCSessionUtilsProvider = DoubleCheck.provider(QBModule_ProvideQBRTCSessionUtilsFactory.create(builder.qBModule));
    this.providerQBChatServiceProvider = DoubleCheck.provider(QBModule_ProviderQBChatServiceFactory.create(builder.qBModule));
    // Takes no module instance, so it needs nothing from the Builder.
    this.provideGsonProvider = DoubleCheck.provider(APIModule_ProvideGsonFactory.create());
    this.decoderUtilsProvider = DoubleCheck.provider(UtilityModule_DecoderUtilsFactory.create(builder.utilityModule));
    this.exifUtilsProvider = DoubleCheck.provider(UtilityModule_ExifUtilsFactory.create(builder.utilityModule));
    // The manager-module factories from here on take no arguments and depend on nothing assigned
    // above, so their position is free. Each is still wrapped and so yields one instance per
    // component.
    this.getUserLocationManagerProvider = DoubleCheck.provider(ManagerModule_GetUserLocationManagerFactory.create());
    this.getPushNotificationManagerProvider = DoubleCheck.provider(ManagerModule_GetPushNotificationManagerFactory.create());
    this.getPaymentManagerProvider = DoubleCheck.provider(ManagerModule_GetPaymentManagerFactory.create());
    this.permissionUtilsProvider = DoubleCheck.provider(UtilityModule_PermissionUtilsFactory.create(builder.utilityModule));
    this.provideMediaUtilsProvider = DoubleCheck.provider(UtilityModule_ProvideMediaUtilsFactory.create(builder.utilityModule));
    this.getMentionTextManagerProvider = DoubleCheck.provider(ManagerModule_GetMentionTextManagerFactory.create());
  }

  @Override
  public LoginPresenter getLoginPresenter() {
    // Not wrapped in DoubleCheck; each call goes straight to the module, so this component keeps
    // no presenter instance between calls. The same holds for every getter below.
    return ActivityModule_ProvidesLoginPresenterFactory.proxyProvidesLoginPresenter(activityModule);
  }

  @Override
  public SignUpPresenter getSignupPresenter() {
    return ActivityModule_ProvidesSignupPresenterFactory.proxyProvidesSignupPresenter(activityModule);
  }

  @Override
  public SignUpEmailPresenter getSignupEmailPresenter() {
    return ActivityModule_ProvidesSignupEmailPresenterFactory.proxyProvidesSignupEmailPresenter(activityModule);
  }

  @Override
  public VerifyNumberPresenter getVerifyNumberPresenter() {
    return ActivityModule_ProvidesVerifyNumberPresenterFactory.proxyProvidesVerifyNumberPresenter(activityModule);
  }

  @Override
  public VerifyCodePresenter getVerifyCodePresenter() {
    return ActivityModule_ProvideVerifyCodePresenterFactory.proxyProvideVerifyCodePresenter(activityModule);
  }

  @Override
  public VerifyCodePresenter getNavigationTabsActivityPresenter() {
    // Uses the same module method as getVerifyCodePresenter(), so both getters produce their
    // result the same way.
    return ActivityModule_ProvideVerifyCodePresenterFactory.proxyProvideVerifyCodePresenter(activityModule);
  }

  @Override
  public MainFeedFragmentPresenter getMainFeedFragmentPresenter() {
    return ActivityModule_ProvidesMainFeedFragmentPresenterFactory.proxyProvidesMainFeedFragmentPresenter(activityModule);
  }

  @Override
  public FeedsPresenter getFeedFragmentPresenter() {
    return ActivityModule_ProvidesFeedFragmentPresenterFactory.proxyProvidesFeedFragmentPresenter(activityModule);
  }

  @Override
  public MainMessageFragmentPresenter getMessaageFragmentPresenter() {
    return ActivityModule_ProvidesMessaageFragmentPresenterFactory.proxyProvidesMessaageFragmentPresenter(activityModule);
  }

  @Override
  public MainNotificationFragmentPresenter getNotificaitonFragmentPresenter() {
    return ActivityModule_ProvidesNotificaitonFragmentPresenterFactory.proxyProvidesNotificaitonFragmentPresenter(activityModule);
  }

  @Override
  public MainSearchFragmentPresenter getSearchFragmentPresenter() {
    return ActivityModule_ProvidesSearchFragmentPresenterFactory.proxyProvidesSearchFragmentPresenter(activityModule);
  }

  @Override
  public RundownStoryDetailPresenter getRundownStoryDetailPresenter() {
    return ActivityModule_ProvideRundownStoryDetailPresenterFactory.proxyProvideRundownStoryDetailPresenter(activityModule);
  }

  @Override
  public StoryTitleDetailPresenter getStoryTitleDetailPresenter() {
    return ActivityModule_ProvideStoryTitleDetailPresenterFactory.proxyProvideStoryTitleDetailPresenter(activityModule);
  }

  @Override
  public StoryDiscoverDetailPresenter getStoryDiscoverDetailPresenter() {
    return ActivityModule_ProvideStoryDisconverDetailPresenterFactory.proxyProvideStoryDisconverDetailPresenter(activityModule);
  }

  @Override
  public MainFragmentPresenter getMenuFragmentPresenter() {
    return ActivityModule_ProvidesMainFragmentPresenterFactory.proxyProvidesMainFragmentPresenter(activityModule);
  }

  @Override
  public FeedsPresenter getFeedAdapter() {
    // Calls the same module method as getFeedFragmentPresenter(), so the two getters return
    // results of the same kind, made the same way.
    return ActivityModule_ProvidesFeedFragmentPresenterFactory.proxyProvidesFeedFragmentPresenter(activityModule);
  }

  @Override
  public RundownAdapter getRundownAdapter() {
    // The rundown adapter is built from the activity module alone and, like the presenters, is not
    // cached here.
    return ActivityModule_ProvidesRundownAdapterFactory.proxyProvidesRundownAdapter(activityModule);
  }

  @Override
  public CreateRundownPostFragmentPresenter getCreateRundownPostFragmentPresenter() {
    return ActivityModule_ProvidesRundownCreatePostFragmentPresenterFactory.proxyProvidesRundownCreatePostFragmentPresenter(activityModule);
  }

  @Override
  public RundownFragmentPresenter getRundownPresenter() {
    return ActivityModule_ProvidesRundownPresenterFactory.proxyProvidesRundownPresenter(activityModule);
  }

  @Override
  public RundownDetailFragmentPresenter getRunRundownDetailPresenter() {
    return ActivityModule_ProvidesRundownDetailPresenterFactory.proxyProvidesRundownDetailPresenter(activityModule);
  }

  @Override
  public RundownDetailFragmentPresenterNew getRunRundownDetailPresenterNew() {
    // Uses a separate module method from getRunRundownDetailPresenter(); the two detail presenters
    // come from different factories and are not interchangeable.
    return ActivityModule_ProvidesRundownDetailPresenterNewFactory.proxyProvidesRundownDetailPresenterNew(activityModule);
  }

  @Override
  public RundownViewFragmentPresenter getRundownViewPresenter() {
    return ActivityModule_ProvidesRundownViewPresenterFactory.proxyProvidesRundownViewPresenter(activityModule);
  }

  @Override
  public CreatePostPresenter getCreatePostPresenter() {
    return ActivityModule_GetCreatePostPresenterFactory.proxyGetCreatePostPresenter(activityModule);
  }

  @Override
  public FeedDetailFragmentPresenter getFeedDetailFragmentPresenter() {
    return ActivityModule_ProvidesFeedDetailFragmentPresenterFactory.proxyProvidesFeedDetailFragmentPresenter(activityModule);
  }

  @Override
  public FeedItemDetailCommentAdapter getFeedItemDetailCommentAdapter() {
    // The comment adapter is obtained per call from the activity module, with no caching in this
    // component.
    return ActivityModule_ProvidesFeedItemDetailCommentAdapterFactory.proxyProvidesFeedItemDetailCommentAdapter(activityModule);
  }

  @Override
  public CreatePostFragmentPresenter getCreatePostFragmentPresenter() {
    return ActivityModule_ProvidesCreatePostFragmentPresenterFactory.proxyProvidesCreatePostFragmentPresenter(activityModule);
  }

  @Override
  public EditPostFragmentPresenter getEditPostFragmentPresenter() {
    return ActivityModule_ProvidesEditPostFragmentPresenterFactory.proxyProvidesEditPostFragmentPresenter(activityModule);
  }

}
