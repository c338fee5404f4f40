package com.dalnora.watshood.config;
import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.qb.manager.WebRtcSessionManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.view.fragment.Menu.AppCalenderFragment;
import com.dalnora.watshood.view.fragment.Menu.AppCalenderFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.FollowerRequestsFragment;
import com.dalnora.watshood.view.fragment.Menu.FollowerRequestsFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.FollowersFragment;
import com.dalnora.watshood.view.fragment.Menu.FollowersFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.FollowingFragment;
import com.dalnora.watshood.view.fragment.Menu.FollowingFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.MenuListFragment;
import com.dalnora.watshood.view.fragment.Menu.MenuListFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.messages.ChatMessageFragment;
import com.dalnora.watshood.view.fragment.messages.ChatMessageFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.messages.CreateChatGroupFragment;
import com.dalnora.watshood.view.fragment.messages.CreateChatGroupFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.messages.SelectChatUsersFragment;
import com.dalnora.watshood.view.fragment.messages.SelectChatUsersFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.notification.NotificationListFragment;
import com.dalnora.watshood.view.fragment.notification.NotificationListFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.search.SearchListFragment;
import com.dalnora.watshood.view.fragment.search.SearchListFragment_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.AppCalenderFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.AppCalenderFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.FollowerRequestFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.FollowerRequestFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.FollowersFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.FollowersFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.FollowingFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.FollowingFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.MenuListFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.MenuListFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.messages.CreateChatGroupPresenter;
import com.dalnora.watshood.view.presenter.messages.CreateChatGroupPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.messages.SelectChatUsersPresenter;
import com.dalnora.watshood.view.presenter.messages.SelectChatUsersPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.notification.NotificationListPresenter;
import com.dalnora.watshood.view.presenter.notification.NotificationListPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.search.SearchListPresenter;
import com.dalnora.watshood.view.presenter.search.SearchListPresenter_MembersInjector;
import com.ralsazo.quickblox.holder.QbDialogHolder;
import com.ralsazo.quickblox.holder.QbUsersHolder;
import com.ralsazo.quickblox.manager.QBChatManager;
import com.ralsazo.quickblox.manager.QBDialogsManager;
import com.ralsazo.quickblox.utils.SystemPermissionHelper;
import com.ralsazo.quickblox.utils.ToastUtils;

import javax.inject.Provider;

/**
 * Builds the screens and presenters of this component by handing each one its dependencies through
 * the matching members injector. Every inject method fills the given instance in place and returns
 * that same instance. The three module fields and all provider fields must be set before any
 * inject method runs. If one is still null, the first call that reaches it throws a
 * NullPointerException partway through, and the instance is left half filled.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by every method that asks for an adapter or a presenter. Each such call goes back to this
   * module, so two calls only share a result if the module itself hands back a shared object.
   */
  private ActivityModule activityModule;

  /**
   * Source of the toast, string and multipart helpers. They are fetched from the module on each
   * call rather than through a provider field.
   */
  private UtilityModule utilityModule;

  /**
   * Source of the backend API providers. A fresh module call is made for every injection that
   * needs one.
   */
  private APIModule aPIModule;

  /**
   * The provider fields below are read with get() during injection. Whether repeated get() calls
   * return one shared object depends on how each provider was built, not on anything in this
   * class.
   */
  private Provider<QBManager> provideQBManagerProvider;

  private Provider<WebRtcSessionManager> provideWebRtcSessionManagerProvider;

  private Provider<QBChatManager> provideQBChatManagerProvider;

  private Provider<QBDialogsManager> provideQBDialogsManagerProvider;

  private Provider<QbDialogHolder> provideQbDialogHolderProvider;

  private Provider<SystemPermissionHelper> provideSystemPermissionHelperProvider;

  /**
   * This provider supplies the chat library's ToastUtils. It is a different type from the app
   * toast helper that UtilityModule hands out, and ChatMessageFragment receives both.
   */
  private Provider<ToastUtils> provideToastUtilsProvider;

  private Provider<PermissionUtils> permissionUtilsProvider;

  private Provider<MediaUtils> provideMediaUtilsProvider;

  private Provider<ImageUtils> provideImageUtilsProvider;

  private Provider<QbUsersHolder> provideQbUsersHolderProvider;

  private Provider<DateUtils> dateUtilsProvider;

  /**
   * The adapter comes from a direct module call, so every presenter filled here gets its own
   * adapter unless the module shares one. The injection order follows the injector calls below; no
   * step reads a value set by an earlier step.
   */
  private CreateChatGroupPresenter injectCreateChatGroupPresenter(
      CreateChatGroupPresenter instance) {
    CreateChatGroupPresenter_MembersInjector.injectAdapter(
        instance,
        ActivityModule_ProvidesGroupChatUserListAdapterFactory.proxyProvidesGroupChatUserListAdapter(
            activityModule));
    CreateChatGroupPresenter_MembersInjector.injectQbManager(
        instance, provideQBManagerProvider.get());
    CreateChatGroupPresenter_MembersInjector.injectQbChatManager(
        instance, provideQBChatManagerProvider.get());
    // The login manager factory takes no module argument, so every injected type in this component
    // gets it the same way.
    CreateChatGroupPresenter_MembersInjector.injectLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    CreateChatGroupPresenter_MembersInjector.injectQbDialogsManager(
        instance, provideQBDialogsManagerProvider.get());
    // The multipart helper and multipart API provider are used only by this presenter in the shown
    // code, which makes it the one injection that depends on both.
    CreateChatGroupPresenter_MembersInjector.injectMultipartUtils(
        instance, UtilityModule_MultipartUtilsFactory.proxyMultipartUtils(utilityModule));
    CreateChatGroupPresenter_MembersInjector.injectMultiPartBackendAPIProvider(
        instance,
        APIModule_ProviderMultiPartBackendAPIProviderFactory
            .proxyProviderMultiPartBackendAPIProvider(aPIModule));
    return instance;
  }

  /**
   * Two separate adapters are injected, one for the list of candidate users and one for the users
   * already picked. They come from different module methods, so the two lists never share an
   * adapter object through this path.
   */
  private SelectChatUsersPresenter injectSelectChatUsersPresenter(
      SelectChatUsersPresenter instance) {
    SelectChatUsersPresenter_MembersInjector.injectSelectUsersAdapter(
        instance,
        ActivityModule_ProvidesSelectChatUserViewHolderFactory.proxyProvidesSelectChatUserViewHolder(
            activityModule));
    SelectChatUsersPresenter_MembersInjector.injectSelectedUsersAdapter(
        instance,
        ActivityModule_ProvidesSelectedChatUsersAdapterFactory
            .proxyProvidesSelectedChatUsersAdapter(activityModule));
    SelectChatUsersPresenter_MembersInjector.injectQbChatManager(
        instance, provideQBChatManagerProvider.get());
    SelectChatUsersPresenter_MembersInjector.injectLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    SelectChatUsersPresenter_MembersInjector.injectBackendAPIProvider(
        instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    SelectChatUsersPresenter_MembersInjector.injectQbManager(
        instance, provideQBManagerProvider.get());
    SelectChatUsersPresenter_MembersInjector.injectQbDialogsManager(
        instance, provideQBDialogsManagerProvider.get());
    // The users holder and dialog holder come from providers, while the adapters above come from
    // direct module calls. If the providers return shared objects, every presenter filled here
    // sees the same cached users and dialogs.
    SelectChatUsersPresenter_MembersInjector.injectQbUsersHolder(
        instance, provideQbUsersHolderProvider.get());
    SelectChatUsersPresenter_MembersInjector.injectQbDialogHolder(
        instance, provideQbDialogHolderProvider.get());
    return instance;
  }

  /**
   * This fragment receives two toast helpers: the app's own one from UtilityModule and the chat
   * library's one from a provider field. Changing either type changes which injector call it
   * belongs to.
   */
  private ChatMessageFragment injectChatMessageFragment(ChatMessageFragment instance) {
    ChatMessageFragment_MembersInjector.injectPresenter(
        instance,
        ActivityModule_ProvidesMessageChatFragmentPresenterFactory
            .proxyProvidesMessageChatFragmentPresenter(activityModule));
    ChatMessageFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    // Distinct from the injectToastUtils call above. This one takes the chat library's ToastUtils
    // from its provider.
    ChatMessageFragment_MembersInjector.injectQbToastUtils(instance, provideToastUtilsProvider.get());
    ChatMessageFragment_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    ChatMessageFragment_MembersInjector.injectQbChatManager(instance, provideQBChatManagerProvider.get());
    ChatMessageFragment_MembersInjector.injectSystemPermissionHelper(
        instance, provideSystemPermissionHelperProvider.get());
    // The WebRTC session manager comes from a provider. If that provider shares one object, calls
    // started from this fragment go through the same session manager as elsewhere.
    ChatMessageFragment_MembersInjector.injectWebRtcSessionManager(
        instance, provideWebRtcSessionManagerProvider.get());
    ChatMessageFragment_MembersInjector.injectMediaUtils(instance, provideMediaUtilsProvider.get());
    return instance;
  }

  /**
   * The presenter is a new module call for each fragment filled here. The media and image helpers
   * come from providers, so they may be shared with other screens.
   */
  private CreateChatGroupFragment injectCreateChatGroupFragment(
      CreateChatGroupFragment instance) {
    CreateChatGroupFragment_MembersInjector.injectPresenter(
        instance,
        ActivityModule_ProvideCreateChatGroupPresenterFactory.proxyProvideCreateChatGroupPresenter(
            activityModule));
    CreateChatGroupFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    CreateChatGroupFragment_MembersInjector.injectPermissionUtils(
        instance, permissionUtilsProvider.get());
    CreateChatGroupFragment_MembersInjector.injectMediaUtils(instance, provideMediaUtilsProvider.get());
    CreateChatGroupFragment_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    return instance;
  }

  private SelectChatUsersFragment injectSelectChatUsersFragment(
      SelectChatUsersFragment instance) {
    SelectChatUsersFragment_MembersInjector.injectPresenter(
        instance,
        ActivityModule_ProvideSelectChatUsersPresenterFactory.proxyProvideSelectChatUsersPresenter(
            activityModule));
    SelectChatUsersFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    return instance;
  }

  /**
   * The adapter, the string helper and the backend API provider are each fetched by a fresh module
   * call on every injection.
   */
  private NotificationListPresenter injectNotificationListPresenter(
      NotificationListPresenter instance) {
    NotificationListPresenter_MembersInjector.injectAdapter(
        instance,
        ActivityModule_ProvidesNotificationListAdapterFactory.proxyProvidesNotificationListAdapter(
            activityModule));
    NotificationListPresenter_MembersInjector.injectUserLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    NotificationListPresenter_MembersInjector.injectBackendAPIProvider(
        instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    NotificationListPresenter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

  private NotificationListFragment injectNotificationListFragment(
      NotificationListFragment instance) {
    NotificationListFragment_MembersInjector.injectPresenter(
        instance,
        ActivityModule_ProvidesNotificationListFragmentPresenterFactory
            .proxyProvidesNotificationListFragmentPresenter(activityModule));
    NotificationListFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    return instance;
  }

  /**
   * The user, establishment and event adapters use the same module method, but each is a separate
   * call. The three lists therefore get three results and do not share an adapter unless the
   * module returns a shared one. The hashtag list uses the feed-detail item adapter instead.
   */
  private SearchListPresenter injectSearchListPresenter(SearchListPresenter instance) {
    SearchListPresenter_MembersInjector.injectUserLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    SearchListPresenter_MembersInjector.injectBackendAPIProvider(
        instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    SearchListPresenter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    SearchListPresenter_MembersInjector.injectUserAdapter(
        instance,
        ActivityModule_ProvidesSearchListAdapterFactory.proxyProvidesSearchListAdapter(activityModule));
    // Must stay a separate call from the user adapter above, so that the two lists do not end up
    // bound to one adapter's data.
    SearchListPresenter_MembersInjector.injectEstablishmentAdapter(
        instance,
        ActivityModule_ProvidesSearchListAdapterFactory.proxyProvidesSearchListAdapter(activityModule));
    SearchListPresenter_MembersInjector.injectEventAdapter(
        instance,
        ActivityModule_ProvidesSearchListAdapterFactory.proxyProvidesSearchListAdapter(activityModule));
    // The hashtag results use the feed-detail item adapter, not the search list adapter used for
    // the other three lists.
    SearchListPresenter_MembersInjector.injectHashTagAdapter(
        instance,
        ActivityModule_ProvidesFeedDetailItemAdapterFactory.proxyProvidesFeedDetailItemAdapter(
            activityModule));
    return instance;
  }

  private SearchListFragment injectSearchListFragment(SearchListFragment instance) {
    SearchListFragment_MembersInjector.injectPresenter(
        instance,
        ActivityModule_ProvidesSearchListFragmentPresenterFactory.proxyProvidesSearchListFragmentPresenter(
            activityModule));
    SearchListFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    SearchListFragment_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

  /**
   * Four adapters, for follower requests, followers, following and upcoming events, each come from
   * their own module method. So each list on the menu screen has its own adapter, apart from the
   * ones used by the dedicated follower screens.
   */
  private MenuListFragmentPresenter injectMenuListFragmentPresenter(
      MenuListFragmentPresenter instance) {
    MenuListFragmentPresenter_MembersInjector.injectMenuListFollowerRequestListAdapter(
        instance,
        ActivityModule_ProvidesFollowerRequestListAdapterFactory.proxyProvidesFollowerRequestListAdapter(
            activityModule));
    MenuListFragmentPresenter_MembersInjector.injectMenuListFollowerListAdapter(
        instance,
        ActivityModule_ProvidesMenuListFollowersListAdapterFactory
            .proxyProvidesMenuListFollowersListAdapter(activityModule));
    MenuListFragmentPresenter_MembersInjector.injectMenuListFollowingListAdapter(
        instance,
        ActivityModule_ProvidesMenuListFollowingListAdapterFactory
            .proxyProvidesMenuListFollowingListAdapter(activityModule));
    MenuListFragmentPresenter_MembersInjector.injectMenuListUpcomingEventAdapter(
        instance,
        ActivityModule_ProvidesMenuUpcomingEventListAdapterFactory
            .proxyProvidesMenuUpcomingEventListAdapter(activityModule));
    MenuListFragmentPresenter_MembersInjector.injectBackendAPIProvider(
        instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    MenuListFragmentPresenter_MembersInjector.injectLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    return instance;
  }

  /**
   * The follower-request adapter here comes from a different module method from the menu's
   * follower-request list adapter. The two screens do not share list state through injection.
   */
  private FollowerRequestFragmentPresenter injectFollowerRequestFragmentPresenter(
      FollowerRequestFragmentPresenter instance) {
    FollowerRequestFragmentPresenter_MembersInjector.injectFollowerRequestAdapter(
        instance,
        ActivityModule_ProvidesFollowerRequestAdapterFactory.proxyProvidesFollowerRequestAdapter(
            activityModule));
    FollowerRequestFragmentPresenter_MembersInjector.injectBackendAPIProvider(
        instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    FollowerRequestFragmentPresenter_MembersInjector.injectLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    return instance;
  }

  /**
   * The following adapter and the suggested-following adapter come from different module methods,
   * so the two lists stay independent.
   */
  private FollowingFragmentPresenter injectFollowingFragmentPresenter(
      FollowingFragmentPresenter instance) {
    FollowingFragmentPresenter_MembersInjector.injectFollowingAdapter(
        instance,
        ActivityModule_ProvidesFollowingAdapterFactory.proxyProvidesFollowingAdapter(activityModule));
    FollowingFragmentPresenter_MembersInjector.injectSuggestedFollowingAdapter(
        instance,
        ActivityModule_ProvidesSuggestedFollowingAdapterFactory.proxyProvidesSuggestedFollowingAdapter(
            activityModule));
    FollowingFragmentPresenter_MembersInjector.injectUserLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    FollowingFragmentPresenter_MembersInjector.injectBackendAPIProvider(
        instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    return instance;
  }

  private FollowersFragmentPresenter injectFollowersFragmentPresenter(
      FollowersFragmentPresenter instance) {
    FollowersFragmentPresenter_MembersInjector.injectFollowersAdapter(
        instance,
        ActivityModule_ProvidesFollowersAdapterFactory.proxyProvidesFollowersAdapter(activityModule));
    FollowersFragmentPresenter_MembersInjector.injectBackendAPIProvider(
        instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    FollowersFragmentPresenter_MembersInjector.injectLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    return instance;
  }

  /**
   * The image helper comes from a provider, while the presenter and toast helper come from fresh
   * module calls.
   */
  private MenuListFragment injectMenuListFragment(MenuListFragment instance) {
    MenuListFragment_MembersInjector.injectPresenter(
        instance,
        ActivityModule_ProvidesMenuListFragmentPresenterFactory.proxyProvidesMenuListFragmentPresenter(
            activityModule));
    MenuListFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    MenuListFragment_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    return instance;
  }

  private FollowersFragment injectFollowersFragment(FollowersFragment instance) {
    FollowersFragment_MembersInjector.injectPresenter(
        instance,
        ActivityModule_ProvidesFollowersFragmentPresenterFactory
            .proxyProvidesFollowersFragmentPresenter(activityModule));
    FollowersFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    return instance;
  }

  private FollowingFragment injectFollowingFragment(FollowingFragment instance) {
    FollowingFragment_MembersInjector.injectPresenter(
        instance,
        ActivityModule_ProvidesFollowingFragmentPresenterFactory
            .proxyProvidesFollowingFragmentPresenter(activityModule));
    FollowingFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    return instance;
  }

  private FollowerRequestsFragment injectFollowerRequestsFragment(
      FollowerRequestsFragment instance) {
    FollowerRequestsFragment_MembersInjector.injectPresenter(
        instance,
        ActivityModule_ProvidesFollowerRequestFragmentPresenterFactory
            .proxyProvidesFollowerRequestFragmentPresenter(activityModule));
    FollowerRequestsFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    return instance;
  }

  private AppCalenderFragment injectAppCalenderFragment(AppCalenderFragment instance) {
    AppCalenderFragment_MembersInjector.injectPresenter(
        instance,
        ActivityModule_ProvidesAppCalenderFragmentPresenterFactory
            .proxyProvidesAppCalenderFragmentPresenter(activityModule));
    AppCalenderFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    return instance;
  }

  /**
   * The today and upcoming event lists call the same module method twice. Each list gets its own
   * result unless the module returns a shared one. Merging these into one call would bind both
   * lists to one adapter.
   */
  private AppCalenderFragmentPresenter injectAppCalenderFragmentPresenter(
      AppCalenderFragmentPresenter instance) {
    AppCalenderFragmentPresenter_MembersInjector.injectTodayEventsAdapter(
        instance,
        ActivityModule_ProvidesAppCalenderEventListAdapterFactory
            .proxyProvidesAppCalenderEventListAdapter(activityModule));
    AppCalenderFragmentPresenter_MembersInjector.injectUpcomingEventsAdapter(
        instance,
        ActivityModule_ProvidesAppCalenderEventListAdapterFactory
            .proxyProvidesAppCalenderEventListAdapter(activityModule));
    AppCalenderFragmentPresenter_MembersInjector.injectUserLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    AppCalenderFragmentPresenter_MembersInjector.injectBackendAPIProvider(
        instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    // The date helper comes from a provider field, unlike the string and toast helpers, which come
    // straight from UtilityModule.
    AppCalenderFragmentPresenter_MembersInjector.injectDateUtils(
        instance, dateUtilsProvider.get());
    return instance;
  }
}
