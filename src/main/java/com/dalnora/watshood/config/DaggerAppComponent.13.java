package com.dalnora.watshood.config;

import com.dalnora.watshood.manager.PushNotificationManager;
import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.qb.manager.QBPushNotificationManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.DecoderUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.view.activity.GoLiveVideoPlayerActivity;
import com.dalnora.watshood.view.activity.GoLiveVideoPlayerActivity_MembersInjector;
import com.dalnora.watshood.view.activity.RundownStoryDetailActivity;
import com.dalnora.watshood.view.activity.RundownStoryDetailActivity_MembersInjector;
import com.dalnora.watshood.view.activity.TutorialSlideShowActivity;
import com.dalnora.watshood.view.activity.TutorialSlideShowActivity_MembersInjector;
import com.dalnora.watshood.view.adapter.feed.RundownAdapter;
import com.dalnora.watshood.view.adapter.feed.RundownAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.message.MessageListAdapter;
import com.dalnora.watshood.view.adapter.message.MessageListAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.message.MessageSearchListAdapter;
import com.dalnora.watshood.view.adapter.message.MessageSearchListAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.notification.NotificationListAdapter;
import com.dalnora.watshood.view.adapter.notification.NotificationListAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.search.SearchListAdapter;
import com.dalnora.watshood.view.adapter.search.SearchListAdapter_MembersInjector;
import com.dalnora.watshood.view.dialog.ConfirmImageSelectedDialog;
import com.dalnora.watshood.view.dialog.ConfirmImageSelectedDialog_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.CreateRundownPostFragment;
import com.dalnora.watshood.view.fragment.Feeds.CreateRundownPostFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.EditRundownPostFragment;
import com.dalnora.watshood.view.fragment.Feeds.EditRundownPostFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.InviteContactsFragment;
import com.dalnora.watshood.view.fragment.Menu.InviteContactsFragment_MembersInjector;
import com.dalnora.watshood.view.presenter.NavigationTabsActivityPresenter;
import com.dalnora.watshood.view.presenter.NavigationTabsActivityPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.RundownStoryDetailPresenter;
import com.dalnora.watshood.view.presenter.RundownStoryDetailPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.CreateRundownPostFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.CreateRundownPostFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.EditRundownPostFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.EditRundownPostFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.InviteContactsFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.InviteContactsFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.story.StoryDiscoverDetailPresenter;
import com.dalnora.watshood.view.presenter.story.StoryDiscoverDetailPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.story.StoryTitleDetailPresenter;
import com.dalnora.watshood.view.presenter.story.StoryTitleDetailPresenter_MembersInjector;
import com.dalnora.watshood.view.viewholder.messages.OtherUserMessageHolder;
import com.dalnora.watshood.view.viewholder.messages.OtherUserMessageHolder_MembersInjector;
import com.ralsazo.quickblox.holder.QbUsersHolder;
import com.ralsazo.quickblox.manager.QBChatManager;
import com.ralsazo.quickblox.model.TimeAgo;

import javax.inject.Provider;

/**
 * Holds the providers and modules used to fill the fields of each injected type. Each inject
 * method sets fields on an instance the caller has already built and returns that same instance,
 * so construction stays with the caller and only field assignment happens here.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider fields are read with get() at injection time, so they must be assigned before any
   * inject method runs, or the get() call throws on a null field.
   */
  private Provider<QbUsersHolder> provideQbUsersHolderProvider;

  private Provider<QBChatManager> provideQBChatManagerProvider;

  private Provider<QBManager> provideQBManagerProvider;

  private Provider<SharedPreferenceManager> getSharedPreferenceManagerProvider;

  private Provider<QBPushNotificationManager> provideQBPushNotificationManagerProvider;

  private Provider<DateUtils> dateUtilsProvider;

  private Provider<ImageUtils> provideImageUtilsProvider;

  private Provider<TimeAgo> provideTimeAgoProvider;

  /**
   * Module fields are passed straight into the static factory calls. A null module reaching those
   * calls would fail at injection time rather than at component build time.
   */
  private UtilityModule utilityModule;

  private Provider<UserLocationManager> getUserLocationManagerProvider;

  private APIModule aPIModule;

  private Provider<PushNotificationManager> getPushNotificationManagerProvider;

  private Provider<PermissionUtils> permissionUtilsProvider;

  private Provider<MediaUtils> provideMediaUtilsProvider;

  private ActivityModule activityModule;

  private Provider<DecoderUtils> decoderUtilsProvider;
  private ManagerModule managerModule;

  /**
   * Fills the fields of a message holder for another user's message. Date, image, user-holder and
   * manager values are each fetched from their Provider at the moment of the call.
   */
  private OtherUserMessageHolder injectOtherUserMessageHolder(
      OtherUserMessageHolder instance) {
    OtherUserMessageHolder_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
    OtherUserMessageHolder_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    OtherUserMessageHolder_MembersInjector.injectQbUsersHolder(instance, provideQbUsersHolderProvider.get());
    OtherUserMessageHolder_MembersInjector.injectQbManager(instance, provideQBManagerProvider.get());
    return instance;
  }

  /**
   * The message list adapter takes both the chat manager and the general manager, so both Provider
   * fields must be set before this runs.
   */
  private MessageListAdapter injectMessageListAdapter(
      MessageListAdapter instance) {
    MessageListAdapter_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
    // String utilities are produced by a direct module call, not through a Provider, so each call
    // here asks the module for a value again. Whether that yields a new object or a shared one
    // depends on the module method, not on this class.
    MessageListAdapter_MembersInjector.injectStringUtils(instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    MessageListAdapter_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    MessageListAdapter_MembersInjector.injectTimeAgo(instance, provideTimeAgoProvider.get());
    MessageListAdapter_MembersInjector.injectQbChatManager(instance, provideQBChatManagerProvider.get());
    MessageListAdapter_MembersInjector.injectQbManager(instance, provideQBManagerProvider.get());
    MessageListAdapter_MembersInjector.injectQbUsersHolder(instance, provideQbUsersHolderProvider.get());
    return instance;
  }

  private RundownStoryDetailPresenter injectRundownStoryDetailPresenter(
      RundownStoryDetailPresenter instance) {
    // The login manager comes from a static factory call that takes no module argument, so every
    // target gets whatever that factory returns and nothing in this class holds or caches it.
    RundownStoryDetailPresenter_MembersInjector.injectUserLoginManager(instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    return instance;
  }

  /**
   * The title detail and discover detail presenters receive the same three dependencies in the
   * same order. A change to one block will likely need the same change in the other.
   */
  private StoryTitleDetailPresenter injectStoryTitleDetailPresenter(
      StoryTitleDetailPresenter instance) {
    StoryTitleDetailPresenter_MembersInjector.injectUserLoginManager(instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    StoryTitleDetailPresenter_MembersInjector.injectUserLocationManager(instance, getUserLocationManagerProvider.get());
    // The backend API value is built by a module call on every injection, so two presenters
    // injected one after another each receive the result of a separate call.
    StoryTitleDetailPresenter_MembersInjector.injectBackendAPIProvider(instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    return instance;
  }

  private StoryDiscoverDetailPresenter injectStoryDiscoverDetailPresenter(
      StoryDiscoverDetailPresenter instance) {
    StoryDiscoverDetailPresenter_MembersInjector.injectUserLoginManager(instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    StoryDiscoverDetailPresenter_MembersInjector.injectUserLocationManager(instance, getUserLocationManagerProvider.get());
    StoryDiscoverDetailPresenter_MembersInjector.injectBackendAPIProvider(instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    return instance;
  }

  private SearchListAdapter injectSearchListAdapter(SearchListAdapter instance) {
    SearchListAdapter_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    return instance;
  }

  /**
   * This presenter gets the most dependencies of any target here. Seven Provider or factory values
   * must all be ready before it can be filled.
   */
  private NavigationTabsActivityPresenter injectNavigationTabsActivityPresenter(
      NavigationTabsActivityPresenter instance) {
    NavigationTabsActivityPresenter_MembersInjector.injectPushNotificationManager(instance, getPushNotificationManagerProvider.get());
    NavigationTabsActivityPresenter_MembersInjector.injectSharedPreferenceManager(instance, getSharedPreferenceManagerProvider.get());
    NavigationTabsActivityPresenter_MembersInjector.injectUserLoginManager(instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    NavigationTabsActivityPresenter_MembersInjector.injectQbManager(instance, provideQBManagerProvider.get());
    NavigationTabsActivityPresenter_MembersInjector.injectQbChatManager(instance, provideQBChatManagerProvider.get());
    NavigationTabsActivityPresenter_MembersInjector.injectStringUtils(instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    NavigationTabsActivityPresenter_MembersInjector.injectQbPushNotificationManager(instance, provideQBPushNotificationManagerProvider.get());
    return instance;
  }

  private ConfirmImageSelectedDialog injectConfirmImageSelectedDialog(
      ConfirmImageSelectedDialog instance) {
    ConfirmImageSelectedDialog_MembersInjector.injectDecoderUtils(instance, decoderUtilsProvider.get());
    return instance;
  }

  private NotificationListAdapter injectNotificationListAdapter(
      NotificationListAdapter instance) {
    NotificationListAdapter_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
    NotificationListAdapter_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    NotificationListAdapter_MembersInjector.injectStringUtils(instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

  /**
   * The presenter set on this fragment comes from the activity module. It is a separate object
   * from any presenter passed to the presenter injector below unless the module returns a shared
   * one.
   */
  private InviteContactsFragment injectInviteContactsFragment(
      InviteContactsFragment instance) {
    InviteContactsFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesInviteContactsFragmentPresenterFactory.proxyProvidesInviteContactsFragmentPresenter(activityModule));
    InviteContactsFragment_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    InviteContactsFragment_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider.get());
    return instance;
  }

  /**
   * The adapter given to this presenter is produced by the activity module, so the activity module
   * field must be set first.
   */
  private InviteContactsFragmentPresenter injectInviteContactsFragmentPresenter(
      InviteContactsFragmentPresenter instance) {
    InviteContactsFragmentPresenter_MembersInjector.injectInviteContactsAdapter(instance, ActivityModule_ProvidesInviteContactsAdapterFactory.proxyProvidesInviteContactsAdapter(activityModule));
    InviteContactsFragmentPresenter_MembersInjector.injectBackendAPIProvider(instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    InviteContactsFragmentPresenter_MembersInjector.injectLoginManager(instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    InviteContactsFragmentPresenter_MembersInjector.injectStringUtils(instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

  private MessageSearchListAdapter injectMessageSearchListAdapter(
      MessageSearchListAdapter instance) {
    MessageSearchListAdapter_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    MessageSearchListAdapter_MembersInjector.injectUserLoginManager(instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    return instance;
  }

  /**
   * The create fragment receives its presenter from the activity module and also receives
   * location, media and permission helpers. All of those Provider fields must be assigned before
   * this runs.
   */
  private CreateRundownPostFragment injectCreateRundownPostFragment(
      CreateRundownPostFragment instance) {
    CreateRundownPostFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesRundownCreatePostFragmentPresenterFactory.proxyProvidesRundownCreatePostFragmentPresenter(activityModule));
    CreateRundownPostFragment_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider.get());
    CreateRundownPostFragment_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    CreateRundownPostFragment_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    CreateRundownPostFragment_MembersInjector.injectMediaUtils(instance, provideMediaUtilsProvider.get());
    CreateRundownPostFragment_MembersInjector.injectUserLocationManager(instance, getUserLocationManagerProvider.get());
    CreateRundownPostFragment_MembersInjector.injectStringUtils(instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

  /**
   * The create presenter takes two backend API values, a multipart one and a plain one, each built
   * by its own module call.
   */
  private CreateRundownPostFragmentPresenter injectCreateRundownPostFragmentPresenter(
      CreateRundownPostFragmentPresenter instance) {
    CreateRundownPostFragmentPresenter_MembersInjector.injectMediaAdapter(instance, ActivityModule_ProvidesCreatePostMediaAdapterFactory.proxyProvidesCreatePostMediaAdapter(activityModule));
    CreateRundownPostFragmentPresenter_MembersInjector.injectEmojiAdapter(instance, ActivityModule_ProvidesCreatePostEmojiAdapterFactory.proxyProvidesCreatePostEmojiAdapter(activityModule));
    CreateRundownPostFragmentPresenter_MembersInjector.injectPictureFrameAdapter(instance, ActivityModule_ProvidesCreatePostPictureFrameAdapterFactory.proxyProvidesCreatePostPictureFrameAdapter(activityModule));
    CreateRundownPostFragmentPresenter_MembersInjector.injectWeatherImageAdapter(instance, ActivityModule_ProvidesCreatePostWeatherImageAdapterFactory.proxyProvidesCreatePostWeatherImageAdapter(activityModule));
    CreateRundownPostFragmentPresenter_MembersInjector.injectMultipartUtils(instance, UtilityModule_MultipartUtilsFactory.proxyMultipartUtils(utilityModule));
    CreateRundownPostFragmentPresenter_MembersInjector.injectLoginManager(instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    CreateRundownPostFragmentPresenter_MembersInjector.injectUserLocationManager(instance, getUserLocationManagerProvider.get());
    CreateRundownPostFragmentPresenter_MembersInjector.injectStringUtils(instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    CreateRundownPostFragmentPresenter_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    CreateRundownPostFragmentPresenter_MembersInjector.injectMultiPartBackendAPIProvider(instance, APIModule_ProviderMultiPartBackendAPIProviderFactory.proxyProviderMultiPartBackendAPIProvider(aPIModule));
    CreateRundownPostFragmentPresenter_MembersInjector.injectBackendAPIProvider(instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    return instance;
  }

  private RundownAdapter injectRundownAdapter(RundownAdapter instance) {
    // The adapter gets its context from the manager module's application context factory, so the
    // manager module field must be set before this runs.
    RundownAdapter_MembersInjector.injectContext(instance, ManagerModule_GetApplicationContextFactory.proxyGetApplicationContext(managerModule));
    RundownAdapter_MembersInjector.injectStringUtils(instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

  /**
   * Only the shared preference manager is set, so the slideshow depends on no other Provider
   * field.
   */
  private TutorialSlideShowActivity injectTutorialSlideShowActivity(
      TutorialSlideShowActivity instance) {
    TutorialSlideShowActivity_MembersInjector.injectSharedPreferenceManager(instance, getSharedPreferenceManagerProvider.get());
    return instance;
  }

  /**
   * The edit presenter reuses the create-post factories for emoji, picture frame and weather
   * adapters and uses a separate factory only for the media adapter. Changing a create-post
   * factory therefore changes what the edit screen receives as well.
   */
  private EditRundownPostFragmentPresenter injectEditRundownPostFragmentPresenter(
      EditRundownPostFragmentPresenter instance) {
    EditRundownPostFragmentPresenter_MembersInjector.injectMediaAdapter(instance, ActivityModule_ProvidesEditPostMediaAdapterFactory.proxyProvidesEditPostMediaAdapter(activityModule));
    EditRundownPostFragmentPresenter_MembersInjector.injectEmojiAdapter(instance, ActivityModule_ProvidesCreatePostEmojiAdapterFactory.proxyProvidesCreatePostEmojiAdapter(activityModule));
    EditRundownPostFragmentPresenter_MembersInjector.injectPictureFrameAdapter(instance, ActivityModule_ProvidesCreatePostPictureFrameAdapterFactory.proxyProvidesCreatePostPictureFrameAdapter(activityModule));
    EditRundownPostFragmentPresenter_MembersInjector.injectWeatherImageAdapter(instance, ActivityModule_ProvidesCreatePostWeatherImageAdapterFactory.proxyProvidesCreatePostWeatherImageAdapter(activityModule));
    EditRundownPostFragmentPresenter_MembersInjector.injectMultipartUtils(instance, UtilityModule_MultipartUtilsFactory.proxyMultipartUtils(utilityModule));
    EditRundownPostFragmentPresenter_MembersInjector.injectLoginManager(instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    EditRundownPostFragmentPresenter_MembersInjector.injectUserLocationManager(instance, getUserLocationManagerProvider.get());
    EditRundownPostFragmentPresenter_MembersInjector.injectStringUtils(instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    EditRundownPostFragmentPresenter_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    EditRundownPostFragmentPresenter_MembersInjector.injectMultiPartBackendAPIProvider(instance, APIModule_ProviderMultiPartBackendAPIProviderFactory.proxyProviderMultiPartBackendAPIProvider(aPIModule));
    EditRundownPostFragmentPresenter_MembersInjector.injectBackendAPIProvider(instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    return instance;
  }

  private EditRundownPostFragment injectEditRundownPostFragment(
      EditRundownPostFragment instance) {
    // The presenter comes from the edit presenter factory of the activity module, which differs
    // from the factory used for the create fragment.
    EditRundownPostFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvideEditRundownPostFragmentPresenterFactory.proxyProvideEditRundownPostFragmentPresenter(activityModule));
    EditRundownPostFragment_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider.get());
    EditRundownPostFragment_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    EditRundownPostFragment_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    EditRundownPostFragment_MembersInjector.injectUserLocationManager(instance, getUserLocationManagerProvider.get());
    EditRundownPostFragment_MembersInjector.injectStringUtils(instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    EditRundownPostFragment_MembersInjector.injectMediaUtils(instance, provideMediaUtilsProvider.get());
    return instance;
  }

  private GoLiveVideoPlayerActivity injectGoLiveVideoPlayerActivity(
      GoLiveVideoPlayerActivity instance) {
    // Toast utilities are set before the presenter. Neither injector call reads the other field,
    // so the order matters only if an injector has side effects.
    GoLiveVideoPlayerActivity_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    GoLiveVideoPlayerActivity_MembersInjector.injectPresenter(instance, ActivityModule_ProvideGoLiveVideoPlayerActivityPresenterFactory.proxyProvideGoLiveVideoPlayerActivityPresenter(activityModule));
    return instance;
  }

  private RundownStoryDetailActivity injectRundownStoryDetailActivity(
      RundownStoryDetailActivity instance) {
    RundownStoryDetailActivity_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    RundownStoryDetailActivity_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    // The detail activity and the detail presenter injector both exist. The presenter placed here
    // comes from the activity module, and the presenter injector fills only its login manager.
    RundownStoryDetailActivity_MembersInjector.injectPresenter(instance, ActivityModule_ProvideRundownStoryDetailPresenterFactory.proxyProvideRundownStoryDetailPresenter(activityModule));
    return instance;
  }
}
