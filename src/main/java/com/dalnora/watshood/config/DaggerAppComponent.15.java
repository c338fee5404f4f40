package com.dalnora.watshood.config;

import android.app.Application;
import com.dalnora.watshood.manager.MentionTextManagerImpl;
import com.dalnora.watshood.manager.PaymentManager;
import com.dalnora.watshood.manager.PushNotificationManager;
import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.qb.activity.CallActivity;
import com.dalnora.watshood.qb.activity.CallActivity_MembersInjector;
import com.dalnora.watshood.qb.fragment.AudioConversationFragment;
import com.dalnora.watshood.qb.fragment.AudioConversationFragment_MembersInjector;
import com.dalnora.watshood.qb.fragment.BaseConversationFragment;
import com.dalnora.watshood.qb.fragment.BaseConversationFragment_MembersInjector;
import com.dalnora.watshood.qb.fragment.IncomeCallFragment;
import com.dalnora.watshood.qb.fragment.IncomeCallFragment_MembersInjector;
import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.qb.manager.WebRtcSessionManager;
import com.dalnora.watshood.qb.service.CallService;
import com.dalnora.watshood.qb.service.CallService_MembersInjector;
import com.dalnora.watshood.qb.utils.ChatPingAlarmManager;
import com.dalnora.watshood.qb.utils.NetworkConnectionChecker;
import com.dalnora.watshood.receiver.fcm.MyFirebaseInstanceIDService;
import com.dalnora.watshood.utils.ActivityRestartExceptionHandler;
import com.dalnora.watshood.utils.ActivityRestartExceptionHandler_MembersInjector;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ExifUtils;
import com.dalnora.watshood.utils.IOUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.ValidationUtils;
import com.dalnora.watshood.view.activity.ImageSlideShowActivity;
import com.dalnora.watshood.view.activity.SelectLocationActivity;
import com.dalnora.watshood.view.activity.SelectLocationActivity_MembersInjector;
import com.dalnora.watshood.view.adapter.TutorialViewAdapter;
import com.dalnora.watshood.view.adapter.feed.FeatureFeedDetailMediaViewPagerAdapter;
import com.dalnora.watshood.view.adapter.menu.AddSocialLinkItemAdapter;
import com.dalnora.watshood.view.adapter.menu.AddSocialLinkItemAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.InviteContactsAdapter;
import com.dalnora.watshood.view.dialog.EstablishmentShareDialog;
import com.dalnora.watshood.view.dialog.EstablishmentShareDialog_MembersInjector;
import com.dalnora.watshood.view.dialog.FeedMediaDialog;
import com.dalnora.watshood.view.fragment.Feeds.LiveFeedDetailFragment;
import com.dalnora.watshood.view.fragment.Feeds.LiveFeedDetailFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.EstablihsmentSocialLinkItemsFragment;
import com.dalnora.watshood.view.fragment.Menu.EstablihsmentSocialLinkItemsFragment_MembersInjector;
import com.dalnora.watshood.view.presenter.AddSocialLinkDialogPresenter;
import com.dalnora.watshood.view.presenter.AddSocialLinkDialogPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.MainMenuFragmentPresenter;
import com.dalnora.watshood.view.presenter.MainMessageFragmentPresenter;
import com.dalnora.watshood.view.presenter.MainNotificationFragmentPresenter;
import com.dalnora.watshood.view.presenter.MainSearchFragmentPresenter;
import com.dalnora.watshood.view.presenter.SelectLocationPresenter;
import com.dalnora.watshood.view.presenter.SelectLocationPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.LiveFeedDetailFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.LiveFeedDetailFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.MainFeedFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.AddPaymentMethodFragmentPresenter;
import com.quickblox.videochat.webrtc.QBRTCClient;
import com.ralsazo.mentionviews.adapter.TagAdapter;
import com.ralsazo.quickblox.manager.QBChatManager;
import com.ralsazo.quickblox.utils.CollectionsUtils;
import com.ralsazo.quickblox.utils.FragmentExecutor;
import com.ralsazo.quickblox.utils.RingtonePlayer;
import com.ralsazo.quickblox.utils.SystemPermissionHelper;
import com.ralsazo.quickblox.utils.ToastUtils;
import com.ralsazo.quickblox.utils.UiUtils;
import com.ralsazo.quickblox.utils.qb.QBRTCSessionUtils;
import com.ralsazo.quickblox.utils.qb.QBSettingsUtil;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is the component implementation that wires dependencies into the app's activities,
 * fragments, presenters, adapters, dialogs and call service. Each private inject helper sets
 * fields through the matching _MembersInjector and returns the same instance it received.
 * Dependencies come in two ways. Provider fields are read with get(), so each call yields whatever
 * that provider supplies, whether shared or fresh. Module factory proxies are called directly and
 * take the module instance on every injection.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The Provider fields and module fields are filled outside the shown code before any inject
   * helper runs. The helpers dereference them without checks.
   */
  private Provider<UserLocationManager> getUserLocationManagerProvider;

  private Provider<SharedPreferenceManager> getSharedPreferenceManagerProvider;

  private Provider<PushNotificationManager> getPushNotificationManagerProvider;

  private Provider<MentionTextManagerImpl> getMentionTextManagerProvider;

  private Provider<ImageUtils> provideImageUtilsProvider;

  private Provider<DateUtils> dateUtilsProvider;

  private Provider<PermissionUtils> permissionUtilsProvider;

  private Provider<MediaUtils> provideMediaUtilsProvider;

  private ManagerModule managerModule;

  private APIModule aPIModule;

  private ActivityModule activityModule;

  private UtilityModule utilityModule;

  /**
   * The call-related providers are shared between CallService, CallActivity and the conversation
   * fragments. This covers the QuickBlox chat, WebRTC session, ringtone and settings utilities.
   * Each consumer receives whatever the single provider here returns, so any scoping for them is
   * decided by the provider, not by the consumer.
   */
  private Provider<QBManager> provideQBManagerProvider;

  private Provider<QBChatManager> provideQBChatManagerProvider;

  private Provider<WebRtcSessionManager> provideWebRtcSessionManagerProvider;

  private Provider<NetworkConnectionChecker> provideNetworkConnectionCheckerProvider;

  private Provider<ToastUtils> provideToastUtilsProvider;

  private Provider<RingtonePlayer> provideRingtonePlayerProvider;

  private Provider<QBSettingsUtil> provideSettingsUtilProvider;

  private QBModule qBModule;

  private Provider<QBRTCSessionUtils> provideQBRTCSessionUtilsProvider;

  private Provider<QBRTCClient> provideQBRTCClientProvider;

  private Provider<SystemPermissionHelper> provideSystemPermissionHelperProvider;

  private Provider<FragmentExecutor> provideFragmentExecutorProvider;

  private Provider<ChatPingAlarmManager> provideChatPingAlarmManagerProvider;

  private Provider<UiUtils> provideUiUtilsProvider;

  private Provider<CollectionsUtils> provideCollectionsUtilsProvider;

  /**
   * The ToastUtils here comes from calling the UtilityModule proxy directly, which is unlike the
   * call screens that use provideToastUtilsProvider. The two routes can therefore give different
   * instances. The presenter is likewise produced by calling ActivityModule on each injection
   * rather than through a Provider.
   */
  private EstablishmentShareDialog injectEstablishmentShareDialog(EstablishmentShareDialog instance) {
    // The login manager proxy takes no module argument, so it does not depend on which
    // ManagerModule instance was supplied to the builder.
    EstablishmentShareDialog_MembersInjector.injectPresenter(instance, ActivityModule_GetEstablishmentSharePresenterFactory.proxyGetEstablishmentSharePresenter(activityModule));
    EstablishmentShareDialog_MembersInjector.injectLoginManager(instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    EstablishmentShareDialog_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    EstablishmentShareDialog_MembersInjector.injectStringUtils(instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    EstablishmentShareDialog_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
    EstablishmentShareDialog_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    return instance;
  }

  /**
   * The social-link adapter comes from getAddSocialLinkItemAdapter() on each injection, so each
   * presenter injected here receives the adapter that call returns.
   */
  private AddSocialLinkDialogPresenter injectAddSocialLinkDialogPresenter(AddSocialLinkDialogPresenter instance) {
    AddSocialLinkDialogPresenter_MembersInjector.injectSocialLinkItemAdapter(instance, getAddSocialLinkItemAdapter());
    AddSocialLinkDialogPresenter_MembersInjector.injectStringUtils(instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

  private AddSocialLinkItemAdapter injectAddSocialLinkItemAdapter(AddSocialLinkItemAdapter instance) {
    AddSocialLinkItemAdapter_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    return instance;
  }

  private EstablihsmentSocialLinkItemsFragment injectEstablihsmentSocialLinkItemsFragment(EstablihsmentSocialLinkItemsFragment instance) {
    EstablihsmentSocialLinkItemsFragment_MembersInjector.injectPresenter(instance, ActivityModule_GetAddSocialLinkDialogPresenterFactory.proxyGetAddSocialLinkDialogPresenter(activityModule));
    EstablihsmentSocialLinkItemsFragment_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    return instance;
  }

  /**
   * The presenter and StringUtils are produced per injection from the modules. Permission, image
   * and media utilities come from their Provider fields.
   */
  private LiveFeedDetailFragment injectLiveFeedDetailFragment(LiveFeedDetailFragment instance) {
    LiveFeedDetailFragment_MembersInjector.injectPresenter(instance, ActivityModule_GetLiveFeedDetailFragmentPresenterFactory.proxyGetLiveFeedDetailFragmentPresenter(activityModule));
    LiveFeedDetailFragment_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    LiveFeedDetailFragment_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider.get());
    LiveFeedDetailFragment_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    LiveFeedDetailFragment_MembersInjector.injectStringUtils(instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    LiveFeedDetailFragment_MembersInjector.injectMediaUtils(instance, provideMediaUtilsProvider.get());
    return instance;
  }

  /**
   * This presenter receives four separate API providers from APIModule: backend, location,
   * translate and multipart backend. Each one is obtained by a direct module call on every
   * injection. The push-notification and mention-text managers come from providers shared with
   * other consumers.
   */
  private LiveFeedDetailFragmentPresenter injectLiveFeedDetailFragmentPresenter(LiveFeedDetailFragmentPresenter instance) {
    LiveFeedDetailFragmentPresenter_MembersInjector.injectAdapter(instance, ActivityModule_ProvidesFeedItemDetailCommentAdapterFactory.proxyProvidesFeedItemDetailCommentAdapter(activityModule));
    LiveFeedDetailFragmentPresenter_MembersInjector.injectBackendAPIProvider(instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    LiveFeedDetailFragmentPresenter_MembersInjector.injectLocationAPIProvider(instance, APIModule_ProviderLocationAPIProviderFactory.proxyProviderLocationAPIProvider(aPIModule));
    LiveFeedDetailFragmentPresenter_MembersInjector.injectTranslateAPIProvider(instance, APIModule_ProvidesTranslateAPIProviderFactory.proxyProvidesTranslateAPIProvider(aPIModule));
    LiveFeedDetailFragmentPresenter_MembersInjector.injectMultiPartBackendAPIProvider(instance, APIModule_ProviderMultiPartBackendAPIProviderFactory.proxyProviderMultiPartBackendAPIProvider(aPIModule));
    LiveFeedDetailFragmentPresenter_MembersInjector.injectUserLoginManager(instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    LiveFeedDetailFragmentPresenter_MembersInjector.injectStringUtils(instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    LiveFeedDetailFragmentPresenter_MembersInjector.injectMultipartUtils(instance, UtilityModule_MultipartUtilsFactory.proxyMultipartUtils(utilityModule));
    LiveFeedDetailFragmentPresenter_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
    LiveFeedDetailFragmentPresenter_MembersInjector.injectPushNotificationManager(instance, getPushNotificationManagerProvider.get());
    LiveFeedDetailFragmentPresenter_MembersInjector.injectMentionTextManager(instance, getMentionTextManagerProvider.get());
    return instance;
  }

  /**
   * The context comes from ManagerModule, which is the one module build() requires to be set
   * explicitly.
   */
  private ActivityRestartExceptionHandler injectActivityRestartExceptionHandler(ActivityRestartExceptionHandler instance) {
    ActivityRestartExceptionHandler_MembersInjector.injectContext(instance, ManagerModule_GetApplicationContextFactory.proxyGetApplicationContext(managerModule));
    return instance;
  }

  private CallService injectCallService(CallService instance) {
    CallService_MembersInjector.injectQbManager(instance, provideQBManagerProvider.get());
    CallService_MembersInjector.injectQbChatManager(instance, provideQBChatManagerProvider.get());
    CallService_MembersInjector.injectChatPingAlarmManager(instance, provideChatPingAlarmManagerProvider.get());
    CallService_MembersInjector.injectSettingsUtil(instance, provideSettingsUtilProvider.get());
    CallService_MembersInjector.injectWebRtcSessionManager(instance, provideWebRtcSessionManagerProvider.get());
    return instance;
  }

  /**
   * The audio manager is obtained from getAppRTCAudioManager() rather than from a Provider field.
   * Every other dependency of the activity goes through a Provider.
   */
  private CallActivity injectCallActivity(CallActivity instance) {
    CallActivity_MembersInjector.injectChecker(instance, provideSystemPermissionHelperProvider.get());
    CallActivity_MembersInjector.injectToastUtils(instance, provideToastUtilsProvider.get());
    CallActivity_MembersInjector.injectQbChatManager(instance, provideQBChatManagerProvider.get());
    CallActivity_MembersInjector.injectNetworkConnectionChecker(instance, provideNetworkConnectionCheckerProvider.get());
    CallActivity_MembersInjector.injectSessionManager(instance, provideWebRtcSessionManagerProvider.get());
    CallActivity_MembersInjector.injectAudioManager(instance, getAppRTCAudioManager());
    CallActivity_MembersInjector.injectRtcClient(instance, provideQBRTCClientProvider.get());
    CallActivity_MembersInjector.injectRingtonePlayer(instance, provideRingtonePlayerProvider.get());
    CallActivity_MembersInjector.injectSharedPreferenceManager(instance, getSharedPreferenceManagerProvider.get());
    CallActivity_MembersInjector.injectFragmentExecutor(instance, provideFragmentExecutorProvider.get());
    CallActivity_MembersInjector.injectSettingsUtil(instance, provideSettingsUtilProvider.get());
    CallActivity_MembersInjector.injectQbrtcSessionUtils(instance, provideQBRTCSessionUtilsProvider.get());
    return instance;
  }

  /**
   * AudioConversationFragment extends BaseConversationFragment, so the base-class fields are
   * injected first, followed by the subclass's own. If the base class gains an injected field, it
   * must be added both here and in injectBaseConversationFragment.
   */
  private AudioConversationFragment injectAudioConversationFragment(AudioConversationFragment instance) {
    BaseConversationFragment_MembersInjector.injectQbChatManager(instance, provideQBChatManagerProvider.get());
    BaseConversationFragment_MembersInjector.injectSessionManager(instance, provideWebRtcSessionManagerProvider.get());
    BaseConversationFragment_MembersInjector.injectCollectionUtils(instance, provideCollectionsUtilsProvider.get());
    AudioConversationFragment_MembersInjector.injectUiUtils(instance, provideUiUtilsProvider.get());
    AudioConversationFragment_MembersInjector.injectRingtonePlayer(instance, provideRingtonePlayerProvider.get());
    return instance;
  }

  /**
   * This helper covers only the base-class fields. It leaves the subclass fields set in
   * injectAudioConversationFragment untouched.
   */
  private BaseConversationFragment injectBaseConversationFragment(BaseConversationFragment instance) {
    BaseConversationFragment_MembersInjector.injectQbChatManager(instance, provideQBChatManagerProvider.get());
    BaseConversationFragment_MembersInjector.injectSessionManager(instance, provideWebRtcSessionManagerProvider.get());
    BaseConversationFragment_MembersInjector.injectCollectionUtils(instance, provideCollectionsUtilsProvider.get());
    return instance;
  }

  private IncomeCallFragment injectIncomeCallFragment(IncomeCallFragment instance) {
    IncomeCallFragment_MembersInjector.injectQbChatManager(instance, provideQBChatManagerProvider.get());
    IncomeCallFragment_MembersInjector.injectRingtonePlayer(instance, provideRingtonePlayerProvider.get());
    IncomeCallFragment_MembersInjector.injectWebRtcSessionManager(instance, provideWebRtcSessionManagerProvider.get());
    IncomeCallFragment_MembersInjector.injectUiUtils(instance, provideUiUtilsProvider.get());
    IncomeCallFragment_MembersInjector.injectCollectionUtils(instance, provideCollectionsUtilsProvider.get());
    return instance;
  }

  /**
   * The presenter is produced by ActivityModule per injection. This is separate from
   * injectSelectLocationPresenter, which sets the presenter's own location API dependency.
   */
  private SelectLocationActivity injectSelectLocationActivity(SelectLocationActivity instance) {
    SelectLocationActivity_MembersInjector.injectPresenter(instance, ActivityModule_ProvideSelectLocationPresenterFactory.proxyProvideSelectLocationPresenter(activityModule));
    SelectLocationActivity_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider.get());
    SelectLocationActivity_MembersInjector.injectUserLocationManager(instance, getUserLocationManagerProvider.get());
    SelectLocationActivity_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    return instance;
  }

  private SelectLocationPresenter injectSelectLocationPresenter(SelectLocationPresenter instance) {
    SelectLocationPresenter_MembersInjector.injectLocationAPIProvider(instance, APIModule_ProviderLocationAPIProviderFactory.proxyProviderLocationAPIProvider(aPIModule));
    return instance;
  }

  @Override
  public void inject(final Application application) {
  }

  @Override
  public void inject(final PaymentManager paymentManager) {
  }

  @Override
  public void inject(final MyFirebaseInstanceIDService myFirebaseInstanceIDService) {
  }

  @Override
  public void inject(final ExifUtils exifUtils) {
  }

  @Override
  public void inject(final IOUtils ioUtils) {
  }

  @Override
  public void inject(final ValidationUtils validationUtils) {
  }

  @Override
  public void inject(final ImageSlideShowActivity imageSlideShowActivity) {
  }

  @Override
  public void inject(final TutorialViewAdapter tutorialViewAdapter) {
  }

  @Override
  public void inject(final FeatureFeedDetailMediaViewPagerAdapter featureFeedDetailMediaViewPagerAdapter) {
  }

  @Override
  public void inject(final InviteContactsAdapter inviteContactsAdapter) {
  }

  @Override
  public void inject(final FeedMediaDialog feedMediaDialog) {
  }

  @Override
  public void inject(final MainMenuFragmentPresenter mainMenuFragmentPresenter) {
  }

  @Override
  public void inject(final MainMessageFragmentPresenter mainMessageFragmentPresenter) {
  }

  @Override
  public void inject(final MainNotificationFragmentPresenter mainNotificationFragmentPresenter) {
  }

  @Override
  public void inject(final MainSearchFragmentPresenter mainSearchFragmentPresenter) {
  }

  @Override
  public void inject(final MainFeedFragmentPresenter mainFeedFragmentPresenter) {
  }

  @Override
  public void inject(final AddPaymentMethodFragmentPresenter addPaymentMethodFragmentPresenter) {
  }

  @Override
  public void inject(final TagAdapter tagAdapter) {
  }

  /**
   * The builder collects the modules for the component. Each setter rejects null, and the last
   * value set for a module wins.
   */
  public static final class Builder {
    private ManagerModule managerModule;

    private APIModule aPIModule;

    private ActivityModule activityModule;

    private UtilityModule utilityModule;

    private QBModule qBModule;

    private Builder() {
    }

    /**
     * Sets the value for the {@link ManagerModule} to be used by the generated
     * implementation of {@code AppComponent}.
     *
     * @param managerModule the module to be used
     * @return this builder to support method chaining
     */
    public Builder managerModule(ManagerModule managerModule) {
      // A null module fails here at set time rather than later inside an injection call. That
      // keeps the null checks in build() meaningful, since a field set through this method is
      // never null.
      this.managerModule = Preconditions.checkNotNull(managerModule);
      return this;
    }

    /**
     * Sets the value for the {@link APIModule} to be used by the generated
     * implementation of {@code AppComponent}.
     *
     * @param aPIModule the module to be used
     * @return this builder to support method chaining
     */
    public Builder aPIModule(APIModule aPIModule) {
      this.aPIModule = Preconditions.checkNotNull(aPIModule);
      return this;
    }

    /**
     * Sets the value for the {@link UtilityModule} to be used by the generated
     * implementation of {@code AppComponent}.
     *
     * @param utilityModule the module to be used
     * @return this builder to support method chaining
     */
    public Builder utilityModule(UtilityModule utilityModule) {
      this.utilityModule = Preconditions.checkNotNull(utilityModule);
      return this;
    }

    /**
     * Sets the value for the {@link QBModule} to be used by the generated
     * implementation of {@code AppComponent}.
     *
     * @param qBModule the module to be used
     * @return this builder to support method chaining
     */
    public Builder qBModule(QBModule qBModule) {
      this.qBModule = Preconditions.checkNotNull(qBModule);
      return this;
    }

    /**
     * Sets the value for the {@link ActivityModule} to be used by the generated
     * implementation of {@code AppComponent}.
     *
     * @param activityModule the module to be used
     * @return this builder to support method chaining
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Returns a new instance of the component specified by {@code AppComponent}
     * using the provided configuration.
     *
     * @throws IllegalStateException if any required submodule is not provided
     */
    public AppComponent build() {
      // Modules without required state fall back to a no-argument instance, so callers only need
      // to supply the ones that carry state. ManagerModule is the exception and must always be
      // given.
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }

      if (aPIModule == null) {
        this.aPIModule = new APIModule();
      }

      if (utilityModule == null) {
        this.utilityModule = new UtilityModule();
      }

      if (qBModule == null) {
        this.qBModule = new QBModule();
      }

      // ManagerModule has no default here because the component cannot build one itself. Its
      // application context is handed out by injectActivityRestartExceptionHandler. Calling
      // build() without managerModule(...) throws IllegalStateException with the module's
      // canonical name.
      if (managerModule == null) {
        throw new IllegalStateException(ManagerModule.class.getCanonicalName() + " must be set");
      }

      // Every module field is non-null at this point, because each is either checked on set or
      // defaulted above.
      return new DaggerAppComponent(this);
    }
  }
}
