package com.dalnora.watshood.config;

import com.dalnora.watshood.manager.MentionTextManagerImpl;
import com.dalnora.watshood.manager.PushNotificationManager;
import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.qb.manager.QBPushNotificationManager;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.view.fragment.Feeds.EditPostFragment;
import com.dalnora.watshood.view.fragment.Feeds.EditPostFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.MyProfileFragment;
import com.dalnora.watshood.view.fragment.Feeds.MyProfileFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.UserProfileFragment;
import com.dalnora.watshood.view.fragment.Feeds.UserProfileFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.messages.MessageListFragment;
import com.dalnora.watshood.view.fragment.messages.MessageListFragment_MembersInjector;
import com.dalnora.watshood.view.presenter.CreatePostPresenter;
import com.dalnora.watshood.view.presenter.CreatePostPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.EditPostFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.EditPostFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.MyProfileFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.MyProfileFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.UserProfileFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.UserProfileFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.EstablishmentLikeFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.EstablishmentLikeFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.messages.MessageChatPresenter;
import com.dalnora.watshood.view.presenter.messages.MessageChatPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.messages.MessageListPresenter;
import com.dalnora.watshood.view.presenter.messages.MessageListPresenter_MembersInjector;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.ralsazo.quickblox.holder.QbDialogHolder;
import com.ralsazo.quickblox.listenerImpl.AllDialogsMessageListener;
import com.ralsazo.quickblox.listenerImpl.SystemMessagesListener;
import com.ralsazo.quickblox.manager.QBChatManager;
import com.ralsazo.quickblox.manager.QBDialogsManager;
import com.ralsazo.quickblox.model.TimeAgo;
import com.ralsazo.quickblox.utils.DateTimeUtils;
import com.ralsazo.quickblox.utils.qb.QBMessageUtils;

import javax.inject.Provider;

/**
 * Supplies the listed fragments and presenters with their dependencies through the private inject
 * methods below. Each method sets fields on the instance it is given and returns that same
 * instance, so callers can chain on the result. Every Provider field and module field must be
 * assigned before any inject method runs; a null one throws NullPointerException at its first
 * get() or proxy call.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Dependencies held as Provider are fetched with get() each time an instance is injected.
   * Whether repeated get() calls return one shared object depends on how the provider is bound.
   */
  private Provider<MentionTextManagerImpl> getMentionTextManagerProvider;

  private Provider<PushNotificationManager> getPushNotificationManagerProvider;

  private Provider<SharedPreferenceManager> getSharedPreferenceManagerProvider;

  private Provider<UserLocationManager> getUserLocationManagerProvider;

  private Provider<AllDialogsMessageListener> provideAllDialogsMessageListenerProvider;

  private Provider<DateTimeUtils> provideDateTimeUtilsProvider;

  private Provider<ImageUtils> provideImageUtilsProvider;

  private Provider<MediaUtils> provideMediaUtilsProvider;

  private Provider<QBChatManager> provideQBChatManagerProvider;

  private Provider<QBDialogsManager> provideQBDialogsManagerProvider;

  private Provider<QBManager> provideQBManagerProvider;

  private Provider<QBMessageUtils> provideQBMessageUtilsProvider;

  private Provider<QBPushNotificationManager> provideQBPushNotificationManagerProvider;

  private Provider<QBRequestGetBuilder> provideQBRequestGetBuilderProvider;

  private Provider<QbDialogHolder> provideQbDialogHolderProvider;

  private Provider<SystemMessagesListener> provideSystemMessagesListenerProvider;

  private Provider<TimeAgo> provideTimeAgoProvider;

  private Provider<PermissionUtils> permissionUtilsProvider;

  /**
   * Module fields are passed to the static proxy calls, which invoke the module's provider method
   * directly on every call instead of going through a Provider.
   */
  private ActivityModule activityModule;

  private APIModule aPIModule;

  private UtilityModule utilityModule;

  /**
   * Fills every injectable member of EditPostFragment. The presenter comes from activityModule on
   * each call, so each injected fragment asks the module afresh.
   */
  private EditPostFragment injectEditPostFragment(EditPostFragment instance) {
    EditPostFragment_MembersInjector.injectPresenter(
        instance,
        ActivityModule_ProvidesEditPostFragmentPresenterFactory.proxyProvidesEditPostFragmentPresenter(
            activityModule));
    EditPostFragment_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider.get());
    EditPostFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    EditPostFragment_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    EditPostFragment_MembersInjector.injectUserLocationManager(
        instance, getUserLocationManagerProvider.get());
    EditPostFragment_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    EditPostFragment_MembersInjector.injectMediaUtils(instance, provideMediaUtilsProvider.get());
    EditPostFragment_MembersInjector.injectMentionTextManager(
        instance, getMentionTextManagerProvider.get());
    return instance;
  }

  /**
   * Uses the CreatePost emoji, picture frame and weather adapters from activityModule. Only the
   * media adapter has an EditPost-specific provider.
   */
  private EditPostFragmentPresenter injectEditPostFragmentPresenter(
      EditPostFragmentPresenter instance) {
    EditPostFragmentPresenter_MembersInjector.injectMediaAdapter(
        instance,
        ActivityModule_ProvidesEditPostMediaAdapterFactory.proxyProvidesEditPostMediaAdapter(
            activityModule));
    EditPostFragmentPresenter_MembersInjector.injectEmojiAdapter(
        instance,
        ActivityModule_ProvidesCreatePostEmojiAdapterFactory.proxyProvidesCreatePostEmojiAdapter(
            activityModule));
    EditPostFragmentPresenter_MembersInjector.injectPictureFrameAdapter(
        instance,
        ActivityModule_ProvidesCreatePostPictureFrameAdapterFactory.proxyProvidesCreatePostPictureFrameAdapter(
            activityModule));
    EditPostFragmentPresenter_MembersInjector.injectWeatherImageAdapter(
        instance,
        ActivityModule_ProvidesCreatePostWeatherImageAdapterFactory.proxyProvidesCreatePostWeatherImageAdapter(
            activityModule));
    // Both the plain and the multipart backend API providers are injected. Upload and non-upload
    // calls in the presenter can therefore go through different providers.
    EditPostFragmentPresenter_MembersInjector.injectMultipartUtils(
        instance, UtilityModule_MultipartUtilsFactory.proxyMultipartUtils(utilityModule));
    EditPostFragmentPresenter_MembersInjector.injectBackendAPIProvider(
        instance,
        APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    // The login manager is taken from the static ManagerModule proxy without a module instance. It
    // is the one dependency here that needs no field on this component.
    EditPostFragmentPresenter_MembersInjector.injectLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    EditPostFragmentPresenter_MembersInjector.injectUserLocationManager(
        instance, getUserLocationManagerProvider.get());
    EditPostFragmentPresenter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    EditPostFragmentPresenter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    EditPostFragmentPresenter_MembersInjector.injectMultiPartBackendAPIProvider(
        instance,
        APIModule_ProviderMultiPartBackendAPIProviderFactory.proxyProviderMultiPartBackendAPIProvider(
            aPIModule));
    return instance;
  }

  /**
   * Fills MyProfileFragment. It gets toast, permission, image and media helpers, but no location
   * or mention managers, unlike EditPostFragment.
   */
  private MyProfileFragment injectMyProfileFragment(MyProfileFragment instance) {
    MyProfileFragment_MembersInjector.injectPresenter(
        instance,
        ActivityModule_ProvidesMyProfileFragmentPresenterFactory.proxyProvidesMyProfileFragmentPresenter(
            activityModule));
    MyProfileFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    MyProfileFragment_MembersInjector.injectPermissionUtils(
        instance, permissionUtilsProvider.get());
    MyProfileFragment_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    MyProfileFragment_MembersInjector.injectMediaUtils(instance, provideMediaUtilsProvider.get());
    return instance;
  }

  /**
   * Shares its adapter and API wiring with UserProfileFragmentPresenter. A change to one list of
   * injections should be checked against the other.
   */
  private MyProfileFragmentPresenter injectMyProfileFragmentPresenter(
      MyProfileFragmentPresenter instance) {
    MyProfileFragmentPresenter_MembersInjector.injectFeedDetailItemAdapter(
        instance,
        ActivityModule_ProvidesFeedDetailItemAdapterFactory.proxyProvidesFeedDetailItemAdapter(
            activityModule));
    MyProfileFragmentPresenter_MembersInjector.injectPhotoVideoItemsAdapter(
        instance,
        ActivityModule_ProvidesPhotoVideoItemsAdapterFactory.proxyProvidesPhotoVideoItemsAdapter(
            activityModule));
    // Follower and following lists call the same module method in two separate calls. This yields
    // two distinct adapters only if that module method builds a new one each time.
    MyProfileFragmentPresenter_MembersInjector.injectFollowerItemsAdapter(
        instance,
        ActivityModule_ProvidesFollowerHorizontalItemsAdapterFactory.proxyProvidesFollowerHorizontalItemsAdapter(
            activityModule));
    MyProfileFragmentPresenter_MembersInjector.injectFollowingItemsAdapter(
        instance,
        ActivityModule_ProvidesFollowerHorizontalItemsAdapterFactory.proxyProvidesFollowerHorizontalItemsAdapter(
            activityModule));
    MyProfileFragmentPresenter_MembersInjector.injectSocialLinkListAdapter(
        instance,
        ActivityModule_ProvidesSocialLinkListAdapterFactory.proxyProvidesSocialLinkListAdapter(
            activityModule));
    MyProfileFragmentPresenter_MembersInjector.injectUserLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    MyProfileFragmentPresenter_MembersInjector.injectBackendAPIProvider(
        instance,
        APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    MyProfileFragmentPresenter_MembersInjector.injectMultiPartBackendAPIProvider(
        instance,
        APIModule_ProviderMultiPartBackendAPIProviderFactory.proxyProviderMultiPartBackendAPIProvider(
            aPIModule));
    MyProfileFragmentPresenter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    MyProfileFragmentPresenter_MembersInjector.injectMultipartUtils(
        instance, UtilityModule_MultipartUtilsFactory.proxyMultipartUtils(utilityModule));
    MyProfileFragmentPresenter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

  /**
   * Fills UserProfileFragment with only its presenter, toast helper and image helper.
   */
  private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
    UserProfileFragment_MembersInjector.injectPresenter(
        instance,
        ActivityModule_ProvidesUserProfileFragmentPresenterFactory.proxyProvidesUserProfileFragmentPresenter(
            activityModule));
    UserProfileFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    UserProfileFragment_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    return instance;
  }

  /**
   * Matches MyProfileFragmentPresenter's injections and adds the shared preference manager and the
   * three QB managers, used for starting chats from a viewed profile.
   */
  private UserProfileFragmentPresenter injectUserProfileFragmentPresenter(
      UserProfileFragmentPresenter instance) {
    UserProfileFragmentPresenter_MembersInjector.injectFeedDetailItemAdapter(
        instance,
        ActivityModule_ProvidesFeedDetailItemAdapterFactory.proxyProvidesFeedDetailItemAdapter(
            activityModule));
    UserProfileFragmentPresenter_MembersInjector.injectPhotoVideoItemsAdapter(
        instance,
        ActivityModule_ProvidesPhotoVideoItemsAdapterFactory.proxyProvidesPhotoVideoItemsAdapter(
            activityModule));
    UserProfileFragmentPresenter_MembersInjector.injectFollowerItemsAdapter(
        instance,
        ActivityModule_ProvidesFollowerHorizontalItemsAdapterFactory.proxyProvidesFollowerHorizontalItemsAdapter(
            activityModule));
    UserProfileFragmentPresenter_MembersInjector.injectFollowingItemsAdapter(
        instance,
        ActivityModule_ProvidesFollowerHorizontalItemsAdapterFactory.proxyProvidesFollowerHorizontalItemsAdapter(
            activityModule));
    UserProfileFragmentPresenter_MembersInjector.injectSocialLinkListAdapter(
        instance,
        ActivityModule_ProvidesSocialLinkListAdapterFactory.proxyProvidesSocialLinkListAdapter(
            activityModule));
    UserProfileFragmentPresenter_MembersInjector.injectUserLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    UserProfileFragmentPresenter_MembersInjector.injectBackendAPIProvider(
        instance,
        APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    UserProfileFragmentPresenter_MembersInjector.injectMultiPartBackendAPIProvider(
        instance,
        APIModule_ProviderMultiPartBackendAPIProviderFactory.proxyProviderMultiPartBackendAPIProvider(
            aPIModule));
    UserProfileFragmentPresenter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    UserProfileFragmentPresenter_MembersInjector.injectMultipartUtils(
        instance, UtilityModule_MultipartUtilsFactory.proxyMultipartUtils(utilityModule));
    UserProfileFragmentPresenter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    UserProfileFragmentPresenter_MembersInjector.injectSharedPreferenceManager(
        instance, getSharedPreferenceManagerProvider.get());
    // The QB managers come from Provider fields. They are the same kind of instances as those
    // given to the message list and chat presenters when those providers return shared objects.
    UserProfileFragmentPresenter_MembersInjector.injectQbManager(
        instance, provideQBManagerProvider.get());
    UserProfileFragmentPresenter_MembersInjector.injectQbChatManager(
        instance, provideQBChatManagerProvider.get());
    UserProfileFragmentPresenter_MembersInjector.injectQbDialogsManager(
        instance, provideQBDialogsManagerProvider.get());
    return instance;
  }

  /**
   * Fills EstablishmentLikeFragmentPresenter with its adapter, string helper, login manager and
   * backend API provider.
   */
  private EstablishmentLikeFragmentPresenter injectEstablishmentLikeFragmentPresenter(
      EstablishmentLikeFragmentPresenter instance) {
    EstablishmentLikeFragmentPresenter_MembersInjector.injectEstablishmentLikeAdapter(
        instance,
        ActivityModule_ProvideEstablishmentLikeAdapterFactory.proxyProvideEstablishmentLikeAdapter(
            activityModule));
    EstablishmentLikeFragmentPresenter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    EstablishmentLikeFragmentPresenter_MembersInjector.injectUserLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    EstablishmentLikeFragmentPresenter_MembersInjector.injectBackendAPIProvider(
        instance,
        APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    return instance;
  }

  /**
   * CreatePostPresenter receives no adapters or string helper here, only API, login, multipart,
   * location and image dependencies.
   */
  private CreatePostPresenter injectCreatePostPresenter(CreatePostPresenter instance) {
    CreatePostPresenter_MembersInjector.injectBackendAPIProvider(
        instance,
        APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    CreatePostPresenter_MembersInjector.injectMultipartBackendAPIProvider(
        instance,
        APIModule_ProviderMultiPartBackendAPIProviderFactory.proxyProviderMultiPartBackendAPIProvider(
            aPIModule));
    CreatePostPresenter_MembersInjector.injectUserLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    CreatePostPresenter_MembersInjector.injectMultipartUtils(
        instance, UtilityModule_MultipartUtilsFactory.proxyMultipartUtils(utilityModule));
    CreatePostPresenter_MembersInjector.injectUserLocationManager(
        instance, getUserLocationManagerProvider.get());
    CreatePostPresenter_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    return instance;
  }

  /**
   * Fills MessageListPresenter with the largest set of dependencies. It gets two adapters from
   * activityModule plus the chat listeners, dialog holder, request builder and time helpers from
   * Provider fields.
   */
  private MessageListPresenter injectMessageListPresenter(MessageListPresenter instance) {
    MessageListPresenter_MembersInjector.injectAdapter(
        instance,
        ActivityModule_ProvidesMessageListAdapterFactory.proxyProvidesMessageListAdapter(
            activityModule));
    MessageListPresenter_MembersInjector.injectSearchListAdapter(
        instance,
        ActivityModule_ProvidesMessageSearchListAdapterFactory.proxyProvidesMessageSearchListAdapter(
            activityModule));
    MessageListPresenter_MembersInjector.injectBackendAPIProvider(
        instance,
        APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    MessageListPresenter_MembersInjector.injectSharedPreferenceManager(
        instance, getSharedPreferenceManagerProvider.get());
    MessageListPresenter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    MessageListPresenter_MembersInjector.injectLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    MessageListPresenter_MembersInjector.injectPushnotificationManager(
        instance, getPushNotificationManagerProvider.get());
    // The dialog and system message listeners are injected alongside the managers. Attaching them
    // to chat is left to the presenter.
    MessageListPresenter_MembersInjector.injectAllDialogsMessagesListener(
        instance, provideAllDialogsMessageListenerProvider.get());
    MessageListPresenter_MembersInjector.injectSystemMessagesListener(
        instance, provideSystemMessagesListenerProvider.get());
    MessageListPresenter_MembersInjector.injectQbDialogHolder(
        instance, provideQbDialogHolderProvider.get());
    // The request builder is obtained through get() per injection. If the provider does not create
    // a fresh one, presenters would share its query state.
    MessageListPresenter_MembersInjector.injectRequestBuilder(
        instance, provideQBRequestGetBuilderProvider.get());
    MessageListPresenter_MembersInjector.injectDateTimeUtils(
        instance, provideDateTimeUtilsProvider.get());
    MessageListPresenter_MembersInjector.injectTimeAgo(instance, provideTimeAgoProvider.get());
    MessageListPresenter_MembersInjector.injectQbChatManager(
        instance, provideQBChatManagerProvider.get());
    MessageListPresenter_MembersInjector.injectQbDialogsManager(
        instance, provideQBDialogsManagerProvider.get());
    MessageListPresenter_MembersInjector.injectQbManager(instance, provideQBManagerProvider.get());
    MessageListPresenter_MembersInjector.injectQbMessageUtils(
        instance, provideQBMessageUtilsProvider.get());
    return instance;
  }

  /**
   * Fills MessageListFragment with its presenter from activityModule and a toast helper only.
   */
  private MessageListFragment injectMessageListFragment(MessageListFragment instance) {
    MessageListFragment_MembersInjector.injectPresenter(
        instance,
        ActivityModule_ProvidesMessageListFragmentPresenterFactory.proxyProvidesMessageListFragmentPresenter(
            activityModule));
    MessageListFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    return instance;
  }

  /**
   * Fills MessageChatPresenter. File and IO helpers come from utilityModule for attachments.
   */
  private MessageChatPresenter injectMessageChatPresenter(MessageChatPresenter instance) {
    MessageChatPresenter_MembersInjector.injectAdapter(
        instance,
        ActivityModule_ProvidesMessageChatAdapterFactory.proxyProvidesMessageChatAdapter(
            activityModule));
    MessageChatPresenter_MembersInjector.injectIoUtils(
        instance, UtilityModule_IoUtilsFactory.proxyIoUtils(utilityModule));
    MessageChatPresenter_MembersInjector.injectFileUtils(
        instance, UtilityModule_GetFileUtilsFactory.proxyGetFileUtils(utilityModule));
    MessageChatPresenter_MembersInjector.injectSharedPreferenceManager(
        instance, getSharedPreferenceManagerProvider.get());
    MessageChatPresenter_MembersInjector.injectPushNotificationManager(
        instance, getPushNotificationManagerProvider.get());
    MessageChatPresenter_MembersInjector.injectQbChatManager(
        instance, provideQBChatManagerProvider.get());
    MessageChatPresenter_MembersInjector.injectQbMessageUtils(
        instance, provideQBMessageUtilsProvider.get());
    // The QB push notification manager is injected under the name notificationManager, separately
    // from the app PushNotificationManager injected above.
    MessageChatPresenter_MembersInjector.injectNotificationManager(
        instance, provideQBPushNotificationManagerProvider.get());
    MessageChatPresenter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    MessageChatPresenter_MembersInjector.injectUserLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    return instance;
  }
}
