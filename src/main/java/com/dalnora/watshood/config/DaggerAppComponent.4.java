package com.dalnora.watshood.config;
import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.qb.activity.CallActivity;
import com.dalnora.watshood.qb.fragment.AudioConversationFragment;
import com.dalnora.watshood.qb.fragment.BaseConversationFragment;
import com.dalnora.watshood.qb.fragment.IncomeCallFragment;
import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.qb.manager.QBPushNotificationManager;
import com.dalnora.watshood.qb.manager.StorageManager;
import com.dalnora.watshood.qb.service.CallService;
import com.dalnora.watshood.utils.ActivityRestartExceptionHandler;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.DecoderUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.view.activity.LoginActivity;
import com.dalnora.watshood.view.activity.LoginActivity_MembersInjector;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.activity.NavigationTabsActivity_MembersInjector;
import com.dalnora.watshood.view.activity.SelectLocationActivity;
import com.dalnora.watshood.view.activity.SignUpActivity;
import com.dalnora.watshood.view.activity.SignUpActivity_MembersInjector;
import com.dalnora.watshood.view.activity.SignupEmailActivity;
import com.dalnora.watshood.view.activity.SignupEmailActivity_MembersInjector;
import com.dalnora.watshood.view.activity.VerifyCodeActivity;
import com.dalnora.watshood.view.activity.VerifyCodeActivity_MembersInjector;
import com.dalnora.watshood.view.activity.VerifyNumberActivity;
import com.dalnora.watshood.view.activity.VerifyNumberActivity_MembersInjector;
import com.dalnora.watshood.view.adapter.feed.RundownStoryAdapter;
import com.dalnora.watshood.view.adapter.feed.RundownStoryAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.AddSocialLinkItemAdapter;
import com.dalnora.watshood.view.dialog.EstablishmentShareDialog;
import com.dalnora.watshood.view.fragment.Feeds.FeatureFeedMediaItemFragment;
import com.dalnora.watshood.view.fragment.Feeds.FeatureFeedMediaItemFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.FeedsFragment;
import com.dalnora.watshood.view.fragment.Feeds.FeedsFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.LiveFeedDetailFragment;
import com.dalnora.watshood.view.fragment.Feeds.MainFeedFragment;
import com.dalnora.watshood.view.fragment.Feeds.MainFeedFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.RundownDetailFragment;
import com.dalnora.watshood.view.fragment.Feeds.RundownDetailFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.RundownFragment;
import com.dalnora.watshood.view.fragment.Feeds.RundownFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.EstablihsmentSocialLinkItemsFragment;
import com.dalnora.watshood.view.fragment.Menu.EstablishmentLikeFragment;
import com.dalnora.watshood.view.fragment.Menu.EstablishmentLikeFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.LikeFragment;
import com.dalnora.watshood.view.fragment.Menu.LikeFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.MainMenuFragment;
import com.dalnora.watshood.view.fragment.Menu.MainMenuFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.messages.MainMessageFragment;
import com.dalnora.watshood.view.fragment.messages.MainMessageFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.notification.MainNotificationFragment;
import com.dalnora.watshood.view.fragment.notification.MainNotificationFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.search.MainSearchFragment;
import com.dalnora.watshood.view.fragment.search.MainSearchFragment_MembersInjector;
import com.dalnora.watshood.view.presenter.AddSocialLinkDialogPresenter;
import com.dalnora.watshood.view.presenter.LoginPresenter;
import com.dalnora.watshood.view.presenter.LoginPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.SelectLocationPresenter;
import com.dalnora.watshood.view.presenter.feeds.FeaturedFeedsDetailsFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.HomeFeedsDetailsFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.LiveFeedDetailFragmentPresenter;
import com.dalnora.watshood.view.viewholder.messages.OtherVideoFileMessageHolder;
import com.dalnora.watshood.view.viewholder.messages.OtherVideoFileMessageHolder_MembersInjector;
import com.google.gson.Gson;
import com.ralsazo.quickblox.holder.QbUsersHolder;
import com.ralsazo.quickblox.manager.QBChatManager;

import javax.inject.Provider;

/**
 * Component that fills dependencies into objects the platform or other code has already created.
 * Every value is set on an existing instance, so none of them is available inside that instance's
 * constructor.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider-backed dependencies are fetched with get() at each injection. Whether two injections
   * share one object depends on how the binding is declared, not on this class.
   */
  private Provider<SharedPreferenceManager> getSharedPreferenceManagerProvider;

  private Provider<PermissionUtils> permissionUtilsProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<StorageManager> provideStorageManagerProvider;

  private Provider<QbUsersHolder> provideQbUsersHolderProvider;

  private Provider<QBManager> provideQBManagerProvider;

  private Provider<QBChatManager> provideQBChatManagerProvider;

  private Provider<QBPushNotificationManager> provideQBPushNotificationManagerProvider;

  private Provider<ImageUtils> provideImageUtilsProvider;

  private Provider<DateUtils> dateUtilsProvider;

  private Provider<MediaUtils> provideMediaUtilsProvider;

  private Provider<DecoderUtils> decoderUtilsProvider;

  /**
   * The module fields back the proxy calls below. They must be set before any inject method runs,
   * or those calls get a null module.
   */
  private APIModule aPIModule;

  private UtilityModule utilityModule;

  private ActivityModule activityModule;

  /**
   * Read by NavigationTabsActivity, FeedsFragment and RundownDetailFragment. A provider that fails
   * here fails all three injections.
   */
  private Provider<UserLocationManager> getUserLocationManagerProvider;

  /**
   * Values are fetched and assigned one after another. If a later provider throws, the presenter
   * and toast utilities are already set and the remaining fields stay unset.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // The presenter comes straight from the ActivityModule method on each injection, not through a
    // cached provider.
    LoginActivity_MembersInjector.injectPresenter(
        instance, ActivityModule_ProvidesLoginPresenterFactory.proxyProvidesLoginPresenter(activityModule));
    LoginActivity_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    LoginActivity_MembersInjector.injectPermissionUtils(
        instance, permissionUtilsProvider.get());
    LoginActivity_MembersInjector.injectSharedPreferenceManager(
        instance, getSharedPreferenceManagerProvider.get());
    return instance;
  }

  /**
   * The presenter gets both the backend API provider and the chat, push and storage managers. Any
   * of these providers failing stops injection partway.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    LoginPresenter_MembersInjector.injectBackendAPIProvider(
        instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    // The login manager comes from a ManagerModule call that takes no module instance, so no
    // module field has to be set for it.
    LoginPresenter_MembersInjector.injectLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    LoginPresenter_MembersInjector.injectValidateUtils(
        instance, UtilityModule_ProvideValidationUtilsFactory.proxyProvideValidationUtils(utilityModule));
    LoginPresenter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    LoginPresenter_MembersInjector.injectSharedPreferenceManager(
        instance, getSharedPreferenceManagerProvider.get());
    // The QB manager is assigned before the chat and push notification managers. Code that reads
    // them during injection sees only what has been set so far.
    LoginPresenter_MembersInjector.injectQbManager(
        instance, provideQBManagerProvider.get());
    LoginPresenter_MembersInjector.injectStorageManager(
        instance, provideStorageManagerProvider.get());
    LoginPresenter_MembersInjector.injectQbChatManager(
        instance, provideQBChatManagerProvider.get());
    LoginPresenter_MembersInjector.injectQbPushNotificationManager(
        instance, provideQBPushNotificationManagerProvider.get());
    return instance;
  }

  /**
   * Only the presenter and toast utilities are set. Any other field of the activity is left as it
   * was.
   */
  private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
    SignUpActivity_MembersInjector.injectPresenter(
        instance, ActivityModule_ProvidesSignupPresenterFactory.proxyProvidesSignupPresenter(activityModule));
    SignUpActivity_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    return instance;
  }

  /**
   * Media, image, permission and date utilities come from providers, while the toast and string
   * utilities are fetched from UtilityModule on each call.
   */
  private SignupEmailActivity injectSignupEmailActivity(SignupEmailActivity instance) {
    SignupEmailActivity_MembersInjector.injectSignUpEmailPresenter(
        instance, ActivityModule_ProvidesSignupEmailPresenterFactory.proxyProvidesSignupEmailPresenter(activityModule));
    SignupEmailActivity_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    SignupEmailActivity_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    SignupEmailActivity_MembersInjector.injectPermissionUtils(
        instance, permissionUtilsProvider.get());
    SignupEmailActivity_MembersInjector.injectDateUtils(
        instance, dateUtilsProvider.get());
    SignupEmailActivity_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    SignupEmailActivity_MembersInjector.injectMediaUtils(
        instance, provideMediaUtilsProvider.get());
    return instance;
  }

  /**
   * Same two-field pattern as the sign-up activity: presenter plus toast utilities.
   */
  private VerifyCodeActivity injectVerifyCodeActivity(VerifyCodeActivity instance) {
    VerifyCodeActivity_MembersInjector.injectPresenter(
        instance, ActivityModule_ProvideVerifyCodePresenterFactory.proxyProvideVerifyCodePresenter(activityModule));
    VerifyCodeActivity_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    return instance;
  }

  /**
   * Gson comes from a provider. Whether it is one shared instance depends on that provider's
   * binding.
   */
  private VerifyNumberActivity injectVerifyNumberActivity(VerifyNumberActivity instance) {
    VerifyNumberActivity_MembersInjector.injectPresenter(
        instance, ActivityModule_ProvidesVerifyNumberPresenterFactory.proxyProvidesVerifyNumberPresenter(activityModule));
    VerifyNumberActivity_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    VerifyNumberActivity_MembersInjector.injectGson(
        instance, provideGsonProvider.get());
    return instance;
  }

  /**
   * The user location manager is the only provider-backed value here. The rest are module calls
   * made at each injection.
   */
  private NavigationTabsActivity injectNavigationTabsActivity(NavigationTabsActivity instance) {
    NavigationTabsActivity_MembersInjector.injectPresenter(
        instance, ActivityModule_ProvidesNavigationTabsActivityPresenterFactory.proxyProvidesNavigationTabsActivityPresenter(activityModule));
    NavigationTabsActivity_MembersInjector.injectUserLocationManager(
        instance, getUserLocationManagerProvider.get());
    NavigationTabsActivity_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    NavigationTabsActivity_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    return instance;
  }

  /**
   * The login manager is fetched from ManagerModule each time this fragment is injected.
   */
  private MainFeedFragment injectMainFeedFragment(MainFeedFragment instance) {
    MainFeedFragment_MembersInjector.injectPresenter(
        instance, ActivityModule_ProvidesMainFeedFragmentPresenterFactory.proxyProvidesMainFeedFragmentPresenter(activityModule));
    MainFeedFragment_MembersInjector.injectLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    return instance;
  }

  private EstablishmentLikeFragment injectEstablishmentLikeFragment(EstablishmentLikeFragment instance) {
    EstablishmentLikeFragment_MembersInjector.injectPresenter(
        instance, ActivityModule_ProvideEstablishmentLikeFragmentPresenterFactory.proxyProvideEstablishmentLikeFragmentPresenter(activityModule));
    EstablishmentLikeFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    return instance;
  }

  /**
   * No presenter is set. This fragment gets only image and string utilities.
   */
  private FeatureFeedMediaItemFragment injectFeatureFeedMediaItemFragment(
      FeatureFeedMediaItemFragment instance) {
    FeatureFeedMediaItemFragment_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    FeatureFeedMediaItemFragment_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

  /**
   * This method reads six dependencies, the most of any fragment here. A failing provider leaves
   * the fields after it unset.
   */
  private FeedsFragment injectFeedsFragment(FeedsFragment instance) {
    FeedsFragment_MembersInjector.injectPresenter(
        instance, ActivityModule_ProvidesFeedFragmentPresenterFactory.proxyProvidesFeedFragmentPresenter(activityModule));
    FeedsFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    FeedsFragment_MembersInjector.injectPermissionUtils(
        instance, permissionUtilsProvider.get());
    FeedsFragment_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    FeedsFragment_MembersInjector.injectMediaUtils(
        instance, provideMediaUtilsProvider.get());
    FeedsFragment_MembersInjector.injectUserLocationManager(
        instance, getUserLocationManagerProvider.get());
    return instance;
  }

  private MainMessageFragment injectMainMessageFragment(MainMessageFragment instance) {
    MainMessageFragment_MembersInjector.injectPresenter(
        instance, ActivityModule_ProvidesMessaageFragmentPresenterFactory.proxyProvidesMessaageFragmentPresenter(activityModule));
    MainMessageFragment_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    // The chat manager comes from the same provider the login presenter uses.
    MainMessageFragment_MembersInjector.injectQbChatManager(
        instance, provideQBChatManagerProvider.get());
    return instance;
  }

  /**
   * Only the presenter is set. Nothing else on this fragment is filled by injection.
   */
  private MainNotificationFragment injectMainNotificationFragment(
      MainNotificationFragment instance) {
    MainNotificationFragment_MembersInjector.injectPresenter(
        instance, ActivityModule_ProvidesNotificaitonFragmentPresenterFactory.proxyProvidesNotificaitonFragmentPresenter(activityModule));
    return instance;
  }

  private MainSearchFragment injectMainSearchFragment(MainSearchFragment instance) {
    MainSearchFragment_MembersInjector.injectPresenter(
        instance, ActivityModule_ProvidesSearchFragmentPresenterFactory.proxyProvidesSearchFragmentPresenter(activityModule));
    return instance;
  }

  /**
   * Adapters receive no presenter, only utilities and the login manager. They must be injected
   * before binding views that use them.
   */
  private RundownStoryAdapter injectRundownStoryAdapter(RundownStoryAdapter instance) {
    RundownStoryAdapter_MembersInjector.injectDateUtils(
        instance, dateUtilsProvider.get());
    RundownStoryAdapter_MembersInjector.injectUserLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    RundownStoryAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    RundownStoryAdapter_MembersInjector.injectDecoderUtils(
        instance, decoderUtilsProvider.get());
    return instance;
  }

  private LikeFragment injectLikeFragment(LikeFragment instance) {
    LikeFragment_MembersInjector.injectPresenter(
        instance, ActivityModule_ProvideLikeFragmentPresenterFactory.proxyProvideLikeFragmentPresenter(activityModule));
    LikeFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    return instance;
  }

  /**
   * The QB users holder and QB manager come from the same providers the login presenter uses.
   */
  private OtherVideoFileMessageHolder injectOtherVideoFileMessageHolder(
      OtherVideoFileMessageHolder instance) {
    OtherVideoFileMessageHolder_MembersInjector.injectDateUtils(
        instance, dateUtilsProvider.get());
    OtherVideoFileMessageHolder_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    // The users holder provider is read only here in the shown injection methods.
    OtherVideoFileMessageHolder_MembersInjector.injectQbUsersHolder(
        instance, provideQbUsersHolderProvider.get());
    OtherVideoFileMessageHolder_MembersInjector.injectQbManager(
        instance, provideQBManagerProvider.get());
    return instance;
  }

  private MainMenuFragment injectMainMenuFragment(MainMenuFragment instance) {
    MainMenuFragment_MembersInjector.injectPresenter(
        instance, ActivityModule_ProvidesMainMenuFragmentPresenterFactory.proxyProvidesMainMenuFragmentPresenter(activityModule));
    MainMenuFragment_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    MainMenuFragment_MembersInjector.injectLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    return instance;
  }

  private RundownFragment injectRundownFragment(RundownFragment instance) {
    RundownFragment_MembersInjector.injectPresenter(
        instance, ActivityModule_ProvidesRundownPresenterFactory.proxyProvidesRundownPresenter(activityModule));
    RundownFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    return instance;
  }

  /**
   * Permission, location and image utilities come from providers. String and toast utilities come
   * from module calls.
   */
  private RundownDetailFragment injectRundownDetailFragment(RundownDetailFragment instance) {
    RundownDetailFragment_MembersInjector.injectPresenter(
        instance, ActivityModule_ProvidesRundownDetailPresenterFactory.proxyProvidesRundownDetailPresenter(activityModule));
    RundownDetailFragment_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    RundownDetailFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    RundownDetailFragment_MembersInjector.injectPermissionUtils(
        instance, permissionUtilsProvider.get());
    RundownDetailFragment_MembersInjector.injectUserLocationManager(
        instance, getUserLocationManagerProvider.get());
    RundownDetailFragment_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    return instance;
  }

  /**
   * Each public inject call hands the instance to its private helper and ignores the return value.
   * The caller keeps its own reference, already filled in.
   */
  @Override
  public void inject(HomeFeedsDetailsFragmentPresenter bhomeFeedsDetailsFragmentPresenter) {
    injectHomeFeedsDetailsFragmentPresenter(bhomeFeedsDetailsFragmentPresenter);
  }

  @Override
  public void inject(
      FeaturedFeedsDetailsFragmentPresenter bfeaturedFeedsDetailFragmentpresenter) {
    injectFeaturedFeedsDetailsFragmentPresenter(bfeaturedFeedsDetailFragmentpresenter);
  }

  @Override
  public void inject(EstablishmentShareDialog establishmentShareDialog) {
    injectEstablishmentShareDialog(establishmentShareDialog);
  }

  @Override
  public void inject(AddSocialLinkDialogPresenter addSocialLinkDialogPresenter) {
    injectAddSocialLinkDialogPresenter(addSocialLinkDialogPresenter);
  }

  @Override
  public void inject(AddSocialLinkItemAdapter addSocialLinkItemAdapter) {
    injectAddSocialLinkItemAdapter(addSocialLinkItemAdapter);
  }

  @Override
  public void inject(EstablihsmentSocialLinkItemsFragment establishmentSocialLinkItemsFragment) {
    injectEstablihsmentSocialLinkItemsFragment(establishmentSocialLinkItemsFragment);
  }

  @Override
  public void inject(LiveFeedDetailFragment liveFeedDetailFragment) {
    injectLiveFeedDetailFragment(liveFeedDetailFragment);
  }

  @Override
  public void inject(LiveFeedDetailFragmentPresenter liveFeedDetailFragmentPresenter) {
    injectLiveFeedDetailFragmentPresenter(liveFeedDetailFragmentPresenter);
  }

  /**
   * The exception handler is injected like any other target. Its fields are unset until this call
   * has run.
   */
  @Override
  public void inject(ActivityRestartExceptionHandler activityRestartExceptionHandler) {
    injectActivityRestartExceptionHandler(activityRestartExceptionHandler);
  }

  /**
   * The service must call this before using any injected field, since the platform creates it
   * without them.
   */
  @Override
  public void inject(CallService callService) {
    injectCallService(callService);
  }

  @Override
  public void inject(CallActivity callActivity) {
    injectCallActivity(callActivity);
  }

  @Override
  public void inject(AudioConversationFragment audioConversationFragment) {
    injectAudioConversationFragment(audioConversationFragment);
  }

  /**
   * This overload takes the base fragment type. Overload selection uses the argument's static
   * type, so a subclass passed as its own declared type resolves to the overload for that type
   * when one exists.
   */
  @Override
  public void inject(BaseConversationFragment baseConversationFragment) {
    injectBaseConversationFragment(baseConversationFragment);
  }

  @Override
  public void inject(IncomeCallFragment incomeCallFragment) {
    injectIncomeCallFragment(incomeCallFragment);
  }

  @Override
  public void inject(SelectLocationActivity selectLocationActivity) {
    injectSelectLocationActivity(selectLocationActivity);
  }

  /**
   * The presenter is filled after construction, so its constructor must not touch injected fields.
   */
  @Override
  public void inject(SelectLocationPresenter selectLocationPresenter) {
    injectSelectLocationPresenter(selectLocationPresenter);
  }
}
