package com.dalnora.watshood.config;

import com.dalnora.watshood.manager.PushNotificationManager;
import com.dalnora.watshood.manager.PushNotificationManager_MembersInjector;
import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.qb.manager.StorageManager;
import com.dalnora.watshood.qb.utils.QBNotificationUtils;
import com.dalnora.watshood.receiver.fcm.MyFirebaseMessagingService;
import com.dalnora.watshood.receiver.fcm.MyFirebaseMessagingService_MembersInjector;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.adapter.feed.FeaturedFeedsAdapter;
import com.dalnora.watshood.view.adapter.feed.FeaturedFeedsAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.feed.FeaturedFeedsDetailsAdapter;
import com.dalnora.watshood.view.adapter.feed.FeaturedFeedsDetailsAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.feed.FeedsAdapter;
import com.dalnora.watshood.view.adapter.feed.FeedsAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.feed.HomeFeedsDetailsAdapter;
import com.dalnora.watshood.view.adapter.feed.HomeFeedsDetailsAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.feed.RundownFeedsDetailsAdapter;
import com.dalnora.watshood.view.adapter.feed.RundownFeedsDetailsAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.BlockedUsersAdapter;
import com.dalnora.watshood.view.adapter.menu.BlockedUsersAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.EstablishmentLikeAdapter;
import com.dalnora.watshood.view.adapter.menu.EstablishmentLikeAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.FollowerHorizontalItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.FollowerHorizontalItemsAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.FollowingAdapter;
import com.dalnora.watshood.view.adapter.menu.FollowingAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.LikeAdapter;
import com.dalnora.watshood.view.adapter.menu.LikeAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.PhotoAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.RatingCommentAdapter;
import com.dalnora.watshood.view.adapter.menu.RatingCommentAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.SuggestedFollowingAdapter;
import com.dalnora.watshood.view.adapter.menu.SuggestedFollowingAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.UserAccountsAdapter;
import com.dalnora.watshood.view.adapter.menu.UserAccountsAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.VideoAdapter;
import com.dalnora.watshood.view.adapter.menu.VideoAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListFollowingListAdapter;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListFollowingListAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.message.GroupChatUserListAdapter;
import com.dalnora.watshood.view.adapter.message.GroupChatUserListAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.message.MessageChatAdapter;
import com.dalnora.watshood.view.adapter.message.MessageChatAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.message.SelectChatUserAdapter;
import com.dalnora.watshood.view.adapter.message.SelectChatUserAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.message.SelectedChatUsersAdapter;
import com.dalnora.watshood.view.adapter.message.SelectedChatUsersAdapter_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.AppCalenderEventsListFragment;
import com.dalnora.watshood.view.fragment.Menu.AppCalenderEventsListFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.FollowHashTagFragment;
import com.dalnora.watshood.view.fragment.Menu.FollowHashTagFragment_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.AppCalenderEventListFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.AppCalenderEventListFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.FollowHashTagFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.FollowHashTagFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.viewholder.messages.MyFileMessageHolder;
import com.dalnora.watshood.view.viewholder.messages.MyFileMessageHolder_MembersInjector;
import com.dalnora.watshood.view.viewholder.messages.MyImageFileMessageHolder;
import com.dalnora.watshood.view.viewholder.messages.MyImageFileMessageHolder_MembersInjector;
import com.dalnora.watshood.view.viewholder.messages.MyUserMessageHolder;
import com.dalnora.watshood.view.viewholder.messages.MyUserMessageHolder_MembersInjector;
import com.dalnora.watshood.view.viewholder.messages.MyVideoFileMessageHolder;
import com.dalnora.watshood.view.viewholder.messages.MyVideoFileMessageHolder_MembersInjector;
import com.dalnora.watshood.view.viewholder.messages.OtherFileMessageHolder;
import com.dalnora.watshood.view.viewholder.messages.OtherFileMessageHolder_MembersInjector;
import com.dalnora.watshood.view.viewholder.messages.OtherImageFileMessageHolder;
import com.dalnora.watshood.view.viewholder.messages.OtherImageFileMessageHolder_MembersInjector;
import com.ralsazo.quickblox.holder.QbUsersHolder;
import com.ralsazo.quickblox.manager.QBChatManager;

import javax.inject.Provider;

/**
 * Hand-written view of a Dagger component: each inject method fills the annotated members of an
 * instance that something else constructed, then returns that same instance. No method here
 * creates the target object, so callers must pass one that is already built.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Module instances are held as fields because their provider methods are instance methods; each
   * proxy call below reads these fields, so they must be set before any inject method runs or the
   * call receives null.
   */
  private APIModule aPIModule;
  private ActivityModule activityModule;
  /**
   * Provider fields hand out dependencies through get(). Whether get() returns a shared or a fresh
   * object depends on how each provider was built, not on these inject methods.
   */
  private Provider<DateUtils> dateUtilsProvider;
  private Provider<PushNotificationManager> getPushNotificationManagerProvider;
  private Provider<SharedPreferenceManager> getSharedPreferenceManagerProvider;
  private Provider<ImageUtils> provideImageUtilsProvider;
  private Provider<QBChatManager> provideQBChatManagerProvider;
  private Provider<QBManager> provideQBManagerProvider;
  private Provider<QBNotificationUtils> provideQBNotificationUtilsProvider;
  private Provider<QbUsersHolder> provideQbUsersHolderProvider;
  private Provider<StorageManager> provideStorageManagerProvider;
  private UtilityModule utilityModule;

  /**
   * The presenter comes straight from the activity module on every call, with no provider in
   * between, so each fragment injected here receives whatever that module method returns per call.
   */
  private FollowHashTagFragment injectFollowHashTagFragment(FollowHashTagFragment instance) {
    FollowHashTagFragment_MembersInjector.injectPresenter(
        instance,
        ActivityModule_ProvidesFollowHashTagFragmentPresenterFactory.proxyProvidesFollowHashTagFragmentPresenter(
            activityModule));
    // Toast utilities are likewise taken from the utility module per injection rather than cached
    // in a field of this component.
    FollowHashTagFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    return instance;
  }

  /**
   * Fills a presenter that the caller already holds. This is separate from the presenter handed to
   * the fragment above, so injecting the fragment does not also inject that presenter.
   */
  private FollowHashTagFragmentPresenter injectFollowHashTagFragmentPresenter(
      FollowHashTagFragmentPresenter instance) {
    // The login manager factory takes no module argument, so every inject method that needs it
    // reaches the same static factory path regardless of which module fields are set.
    FollowHashTagFragmentPresenter_MembersInjector.injectUserLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    FollowHashTagFragmentPresenter_MembersInjector.injectBackendAPIProvider(
        instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    // The presenter's feed adapter comes from the activity module's feed detail item adapter
    // method; it is not passed through injectFeedsAdapter, so the adapter's own members are not
    // filled here.
    FollowHashTagFragmentPresenter_MembersInjector.injectFeedsAdapter(
        instance,
        ActivityModule_ProvidesFeedDetailItemAdapterFactory.proxyProvidesFeedDetailItemAdapter(
            activityModule));
    FollowHashTagFragmentPresenter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

  /**
   * Account rows need both date formatting and image loading, and each comes from its provider
   * field at the moment of injection.
   */
  private UserAccountsAdapter injectUserAccountsAdapter(UserAccountsAdapter instance) {
    UserAccountsAdapter_MembersInjector.injectDateUtils(
        instance, dateUtilsProvider.get());
    UserAccountsAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    return instance;
  }

  private AppCalenderEventsListFragment injectAppCalenderEventsListFragment(
      AppCalenderEventsListFragment instance) {
    // Same shape as the hashtag fragment: the presenter comes from the activity module and toast
    // utilities from the utility module.
    AppCalenderEventsListFragment_MembersInjector.injectPresenter(
        instance,
        ActivityModule_ProvidesAppCalenderEventListFragmentPresenterFactory.proxyProvidesAppCalenderEventListFragmentPresenter(
            activityModule));
    AppCalenderEventsListFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    return instance;
  }

  /**
   * Fills the calendar event presenter. Its event adapter comes from the activity module directly
   * and is not run through any adapter inject method in this class.
   */
  private AppCalenderEventListFragmentPresenter injectAppCalenderEventListFragmentPresenter(
      AppCalenderEventListFragmentPresenter instance) {
    AppCalenderEventListFragmentPresenter_MembersInjector.injectEventAdapter(
        instance,
        ActivityModule_ProvidesEventListAdapterFactory.proxyProvidesEventListAdapter(
            activityModule));
    AppCalenderEventListFragmentPresenter_MembersInjector.injectBackendAPIProvider(
        instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    AppCalenderEventListFragmentPresenter_MembersInjector.injectUserLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    AppCalenderEventListFragmentPresenter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

  /**
   * The messaging service is created by the platform, so it can only receive dependencies through
   * member injection like this, not through a constructor.
   */
  private MyFirebaseMessagingService injectMyFirebaseMessagingService(
      MyFirebaseMessagingService instance) {
    // The push manager is taken from its provider field. Any injection of that manager's own
    // members happens wherever the provider builds it, not in this call.
    MyFirebaseMessagingService_MembersInjector.injectPushNotificationManager(
        instance, getPushNotificationManagerProvider.get());
    MyFirebaseMessagingService_MembersInjector.injectUserLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    MyFirebaseMessagingService_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    // The injector method name spells "Utiility" as it stands, so a rename on either side must be
    // matched on the other.
    MyFirebaseMessagingService_MembersInjector.injectActivityLifecycleUtiility(
        instance,
        UtilityModule_GetActivityLifecycleUtilityFactory.proxyGetActivityLifecycleUtility(utilityModule));
    // Storage and notification helpers come from provider fields, unlike string utilities, which
    // come from the module per call.
    MyFirebaseMessagingService_MembersInjector.injectStorageManager(
        instance, provideStorageManagerProvider.get());
    MyFirebaseMessagingService_MembersInjector.injectNotificationUtils(
        instance, provideQBNotificationUtilsProvider.get());
    return instance;
  }

  /**
   * The push manager needs shared preferences and string utilities. This method fills an existing
   * instance; it is not the provider used by the messaging service above.
   */
  private PushNotificationManager injectPushNotificationManager(PushNotificationManager instance) {
    PushNotificationManager_MembersInjector.injectSharedPreferenceManager(
        instance, getSharedPreferenceManagerProvider.get());
    PushNotificationManager_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

  /**
   * The chat adapter receives only date utilities.
   */
  private MessageChatAdapter injectMessageChatAdapter(MessageChatAdapter instance) {
    MessageChatAdapter_MembersInjector.injectDateUtils(
        instance, dateUtilsProvider.get());
    return instance;
  }

  private GroupChatUserListAdapter injectGroupChatUserListAdapter(
      GroupChatUserListAdapter instance) {
    GroupChatUserListAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    return instance;
  }

  private SelectedChatUsersAdapter injectSelectedChatUsersAdapter(
      SelectedChatUsersAdapter instance) {
    SelectedChatUsersAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    return instance;
  }

  private SelectChatUserAdapter injectSelectChatUserAdapter(SelectChatUserAdapter instance) {
    SelectChatUserAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    return instance;
  }

  /**
   * Message holders for the current user's own media need only date and image helpers.
   */
  private MyVideoFileMessageHolder injectMyVideoFileMessageHolder(MyVideoFileMessageHolder instance) {
    MyVideoFileMessageHolder_MembersInjector.injectDateUtils(
        instance, dateUtilsProvider.get());
    MyVideoFileMessageHolder_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    return instance;
  }

  /**
   * Holders for other users' messages also take the users holder and QB manager, since they show
   * who the message came from.
   */
  private OtherImageFileMessageHolder injectOtherImageFileMessageHolder(
      OtherImageFileMessageHolder instance) {
    OtherImageFileMessageHolder_MembersInjector.injectDateUtils(
        instance, dateUtilsProvider.get());
    OtherImageFileMessageHolder_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    OtherImageFileMessageHolder_MembersInjector.injectQbUsersHolder(
        instance, provideQbUsersHolderProvider.get());
    OtherImageFileMessageHolder_MembersInjector.injectQbManager(
        instance, provideQBManagerProvider.get());
    return instance;
  }

  private MyImageFileMessageHolder injectMyImageFileMessageHolder(MyImageFileMessageHolder instance) {
    MyImageFileMessageHolder_MembersInjector.injectDateUtils(
        instance, dateUtilsProvider.get());
    MyImageFileMessageHolder_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    return instance;
  }

  /**
   * This holder takes the users holder but not the QB manager, unlike the other-image holder
   * above.
   */
  private OtherFileMessageHolder injectOtherFileMessageHolder(OtherFileMessageHolder instance) {
    OtherFileMessageHolder_MembersInjector.injectDateUtils(
        instance, dateUtilsProvider.get());
    OtherFileMessageHolder_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    OtherFileMessageHolder_MembersInjector.injectQbUsersHolder(
        instance, provideQbUsersHolderProvider.get());
    return instance;
  }

  private MyFileMessageHolder injectMyFileMessageHolder(MyFileMessageHolder instance) {
    MyFileMessageHolder_MembersInjector.injectDateUtils(
        instance, dateUtilsProvider.get());
    MyFileMessageHolder_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    return instance;
  }

  /**
   * The current user's text holder is the only place in this class that receives the QB chat
   * manager.
   */
  private MyUserMessageHolder injectMyUserMessageHolder(MyUserMessageHolder instance) {
    MyUserMessageHolder_MembersInjector.injectDateUtils(
        instance, dateUtilsProvider.get());
    MyUserMessageHolder_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    MyUserMessageHolder_MembersInjector.injectQbManager(
        instance, provideQBManagerProvider.get());
    MyUserMessageHolder_MembersInjector.injectQbChatManager(
        instance, provideQBChatManagerProvider.get());
    return instance;
  }

  /**
   * Feed adapters share image, date and string helpers; the detail variants below add the login
   * manager.
   */
  private FeedsAdapter injectFeedsAdapter(FeedsAdapter instance) {
    FeedsAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    FeedsAdapter_MembersInjector.injectDateUtils(
        instance, dateUtilsProvider.get());
    FeedsAdapter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

  private FeaturedFeedsAdapter injectFeaturedFeedsAdapter(FeaturedFeedsAdapter instance) {
    FeaturedFeedsAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    FeaturedFeedsAdapter_MembersInjector.injectDateUtils(
        instance, dateUtilsProvider.get());
    FeaturedFeedsAdapter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

  /**
   * Detail adapters also take the login manager. Featured, home and rundown details are wired the
   * same way, so a change to one usually applies to all three.
   */
  private FeaturedFeedsDetailsAdapter injectFeaturedFeedsDetailsAdapter(
      FeaturedFeedsDetailsAdapter instance) {
    FeaturedFeedsDetailsAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    FeaturedFeedsDetailsAdapter_MembersInjector.injectDateUtils(
        instance, dateUtilsProvider.get());
    FeaturedFeedsDetailsAdapter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    FeaturedFeedsDetailsAdapter_MembersInjector.injectUserLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    return instance;
  }

  private HomeFeedsDetailsAdapter injectHomeFeedsDetailsAdapter(HomeFeedsDetailsAdapter instance) {
    HomeFeedsDetailsAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    HomeFeedsDetailsAdapter_MembersInjector.injectDateUtils(
        instance, dateUtilsProvider.get());
    HomeFeedsDetailsAdapter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    HomeFeedsDetailsAdapter_MembersInjector.injectUserLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    return instance;
  }

  private RundownFeedsDetailsAdapter injectRundownFeedsDetailsAdapter(
      RundownFeedsDetailsAdapter instance) {
    RundownFeedsDetailsAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    RundownFeedsDetailsAdapter_MembersInjector.injectDateUtils(
        instance, dateUtilsProvider.get());
    RundownFeedsDetailsAdapter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    RundownFeedsDetailsAdapter_MembersInjector.injectUserLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    return instance;
  }

  private FollowingAdapter injectFollowingAdapter(FollowingAdapter instance) {
    FollowingAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    return instance;
  }

  /**
   * Like and establishment-like adapters take the login manager through a member named
   * loginManager, not userLoginManager as the feed adapters use.
   */
  private LikeAdapter injectLikeAdapter(LikeAdapter instance) {
    LikeAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    LikeAdapter_MembersInjector.injectLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    return instance;
  }

  private EstablishmentLikeAdapter injectEstablishmentLikeAdapter(
      EstablishmentLikeAdapter instance) {
    EstablishmentLikeAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    EstablishmentLikeAdapter_MembersInjector.injectLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    return instance;
  }

  /**
   * The remaining menu adapters take only image utilities, each read from the same provider field
   * at the moment of injection.
   */
  private BlockedUsersAdapter injectBlockedUsersAdapter(BlockedUsersAdapter instance) {
    BlockedUsersAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    return instance;
  }

  private RatingCommentAdapter injectRatingCommentAdapter(RatingCommentAdapter instance) {
    RatingCommentAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    return instance;
  }

  private SuggestedFollowingAdapter injectSuggestedFollowingAdapter(
      SuggestedFollowingAdapter instance) {
    SuggestedFollowingAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    return instance;
  }

  private MenuListFollowingListAdapter injectMenuListFollowingListAdapter(
      MenuListFollowingListAdapter instance) {
    MenuListFollowingListAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    return instance;
  }

  private VideoAdapter injectVideoAdapter(VideoAdapter instance) {
    VideoAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    return instance;
  }

  private PhotoVideoItemsAdapter injectPhotoVideoItemsAdapter(PhotoVideoItemsAdapter instance) {
    PhotoVideoItemsAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    return instance;
  }

  private PhotoAdapter injectPhotoAdapter(PhotoAdapter instance) {
    PhotoAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    return instance;
  }

  private FollowerHorizontalItemsAdapter injectFollowerHorizontalItemsAdapter(
      FollowerHorizontalItemsAdapter instance) {
    FollowerHorizontalItemsAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    return instance;
  }
}
