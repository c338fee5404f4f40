/*
 * Defines the Dagger dependency graph for the app as a component interface. Each method that takes
 * no argument and returns a type is a provision method: it hands out an object built from the
 * bindings in the listed modules. Each void inject overload fills the @Inject fields and methods
 * of an object that was created elsewhere, such as an activity, fragment, service, adapter, view
 * holder or presenter. Dagger implements the interface at compile time, so a missing or duplicate
 * binding for any returned or injected type fails the build instead of failing at runtime. Callers
 * first build one component instance, then pull objects from it or pass their own instances to
 * inject.
 */
package com.dalnora.watshood.config;

import android.app.Application;
import android.content.Context;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.LocationAPIProvider;
import com.dalnora.watshood.backend.MultiPartBackendAPIProvider;
import com.dalnora.watshood.backend.TranslateAPIProvider;
import com.dalnora.watshood.manager.MentionTextManagerImpl;
import com.dalnora.watshood.manager.PaymentManager;
import com.dalnora.watshood.manager.PushNotificationManager;
import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.qb.activity.CallActivity;
import com.dalnora.watshood.qb.fragment.AudioConversationFragment;
import com.dalnora.watshood.qb.fragment.BaseConversationFragment;
import com.dalnora.watshood.qb.fragment.IncomeCallFragment;
import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.qb.manager.QBPushNotificationManager;
import com.dalnora.watshood.qb.manager.StorageManager;
import com.dalnora.watshood.qb.manager.WebRtcSessionManager;
import com.dalnora.watshood.qb.service.CallService;
import com.dalnora.watshood.qb.utils.ChatPingAlarmManager;
import com.dalnora.watshood.qb.utils.NetworkConnectionChecker;
import com.dalnora.watshood.qb.utils.QBNotificationUtils;
import com.dalnora.watshood.receiver.fcm.MyFirebaseInstanceIDService;
import com.dalnora.watshood.receiver.fcm.MyFirebaseMessagingService;
import com.dalnora.watshood.tasks.ImageDecodeAsyncTask;
import com.dalnora.watshood.utils.ActivityLifecycleUtiility;
import com.dalnora.watshood.utils.ActivityRestartExceptionHandler;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.DecoderUtils;
import com.dalnora.watshood.utils.ExifUtils;
import com.dalnora.watshood.utils.FileUtils;
import com.dalnora.watshood.utils.IOUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MultipartUtils;
import com.dalnora.watshood.utils.ValidationUtils;
import com.dalnora.watshood.view.activity.CardPaymentActivity;
import com.dalnora.watshood.view.activity.CreatePostActivity;
import com.dalnora.watshood.view.activity.GoLiveVideoPlayerActivity;
import com.dalnora.watshood.view.activity.ImageSlideShowActivity;
import com.dalnora.watshood.view.activity.LoginActivity;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.activity.RundownStoryDetailActivity;
import com.dalnora.watshood.view.activity.SelectLocationActivity;
import com.dalnora.watshood.view.activity.SignUpActivity;
import com.dalnora.watshood.view.activity.SignupEmailActivity;
import com.dalnora.watshood.view.activity.SplashScreenActivity;
import com.dalnora.watshood.view.activity.TutorialSlideShowActivity;
import com.dalnora.watshood.view.activity.VerifyCodeActivity;
import com.dalnora.watshood.view.activity.VerifyNumberActivity;
import com.dalnora.watshood.view.activity.VideoViewActivity;
import com.dalnora.watshood.view.activity.story.StoryDiscoverDetailActivity;
import com.dalnora.watshood.view.activity.story.StoryTitleDetailActivity;
import com.dalnora.watshood.view.adapter.ImageViewAdapter;
import com.dalnora.watshood.view.adapter.TutorialViewAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostBackgroundImageAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostEmojiAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostMediaAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostPictureFrameAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostWeatherImageAdapter;
import com.dalnora.watshood.view.adapter.feed.EditPostMediaAdapter;
import com.dalnora.watshood.view.adapter.feed.FeatureFeedDetailMediaViewPagerAdapter;
import com.dalnora.watshood.view.adapter.feed.FeaturedFeedDetailMediaListAdapter;
import com.dalnora.watshood.view.adapter.feed.FeaturedFeedsAdapter;
import com.dalnora.watshood.view.adapter.feed.FeaturedFeedsDetailsAdapter;
import com.dalnora.watshood.view.adapter.feed.FeedDetailItemAdapter;
import com.dalnora.watshood.view.adapter.feed.FeedItemDetailCommentAdapter;
import com.dalnora.watshood.view.adapter.feed.FeedPhotoVideoItemsAdapter;
import com.dalnora.watshood.view.adapter.feed.FeedsAdapter;
import com.dalnora.watshood.view.adapter.feed.HomeFeedsDetailsAdapter;
import com.dalnora.watshood.view.adapter.feed.RundownAdapter;
import com.dalnora.watshood.view.adapter.feed.RundownFeedDetailViewPagerAdapter;
import com.dalnora.watshood.view.adapter.feed.RundownFeedsDetailsAdapter;
import com.dalnora.watshood.view.adapter.feed.RundownStoryAdapter;
import com.dalnora.watshood.view.adapter.menu.AddSocialLinkItemAdapter;
import com.dalnora.watshood.view.adapter.menu.AppCalenderEventListAdapter;
import com.dalnora.watshood.view.adapter.menu.BlockedUsersAdapter;
import com.dalnora.watshood.view.adapter.menu.CampaignPackageAdapter;
import com.dalnora.watshood.view.adapter.menu.EstablishmentEventListAdapter;
import com.dalnora.watshood.view.adapter.menu.EstablishmentFeedItemAdapter;
import com.dalnora.watshood.view.adapter.menu.EstablishmentLikeAdapter;
import com.dalnora.watshood.view.adapter.menu.EstablishmentListAdapter;
import com.dalnora.watshood.view.adapter.menu.EventListAdapter;
import com.dalnora.watshood.view.adapter.menu.FollowerHorizontalItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.FollowerRequestAdapter;
import com.dalnora.watshood.view.adapter.menu.FollowersAdapter;
import com.dalnora.watshood.view.adapter.menu.FollowingAdapter;
import com.dalnora.watshood.view.adapter.menu.HashTagFollowersAdapter;
import com.dalnora.watshood.view.adapter.menu.InviteContactsAdapter;
import com.dalnora.watshood.view.adapter.menu.LikeAdapter;
import com.dalnora.watshood.view.adapter.menu.PaymentHistoryAdapter;
import com.dalnora.watshood.view.adapter.menu.PaymentMethodAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.RatingCommentAdapter;
import com.dalnora.watshood.view.adapter.menu.SocialLinkListAdapter;
import com.dalnora.watshood.view.adapter.menu.SuggestedFollowingAdapter;
import com.dalnora.watshood.view.adapter.menu.UserAccountsAdapter;
import com.dalnora.watshood.view.adapter.menu.VideoAdapter;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListFollowerRequestListAdapter;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListFollowersListAdapter;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListFollowingListAdapter;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListUpcomingEventListAdapter;
import com.dalnora.watshood.view.adapter.message.GroupChatUserListAdapter;
import com.dalnora.watshood.view.adapter.message.MessageChatAdapter;
import com.dalnora.watshood.view.adapter.message.MessageListAdapter;
import com.dalnora.watshood.view.adapter.message.MessageSearchListAdapter;
import com.dalnora.watshood.view.adapter.message.SelectChatUserAdapter;
import com.dalnora.watshood.view.adapter.message.SelectedChatUsersAdapter;
import com.dalnora.watshood.view.adapter.notification.NotificationListAdapter;
import com.dalnora.watshood.view.adapter.search.SearchListAdapter;
import com.dalnora.watshood.view.dialog.ConfirmImageSelectedDialog;
import com.dalnora.watshood.view.dialog.ConfirmPaymentDialog;
import com.dalnora.watshood.view.dialog.EstablishmentAddCallToActionDialog;
import com.dalnora.watshood.view.dialog.EstablishmentAddSocialLinkDialog;
import com.dalnora.watshood.view.dialog.EstablishmentShareDialog;
import com.dalnora.watshood.view.dialog.FeedLocationDialog;
import com.dalnora.watshood.view.dialog.FeedMediaDialog;
import com.dalnora.watshood.view.dialog.FeedShareDialog;
import com.dalnora.watshood.view.fragment.Feeds.CreatePostFragment;
import com.dalnora.watshood.view.fragment.Feeds.CreateRundownPostFragment;
import com.dalnora.watshood.view.fragment.Feeds.EditPostFragment;
import com.dalnora.watshood.view.fragment.Feeds.EditRundownPostFragment;
import com.dalnora.watshood.view.fragment.Feeds.FeatureFeedMediaItemFragment;
import com.dalnora.watshood.view.fragment.Feeds.FeaturedFeedsDetailFragment;
import com.dalnora.watshood.view.fragment.Feeds.FeaturedFeedsFragment;
import com.dalnora.watshood.view.fragment.Feeds.FeedCommentsFragment;
import com.dalnora.watshood.view.fragment.Feeds.FeedsDetailFragment;
import com.dalnora.watshood.view.fragment.Feeds.FeedsFragment;
import com.dalnora.watshood.view.fragment.Feeds.HomeFeedsDetailFragment;
import com.dalnora.watshood.view.fragment.Feeds.LiveFeedDetailFragment;
import com.dalnora.watshood.view.fragment.Feeds.MainFeedFragment;
import com.dalnora.watshood.view.fragment.Feeds.MyProfileFragment;
import com.dalnora.watshood.view.fragment.Feeds.RundownDetailFragment;
import com.dalnora.watshood.view.fragment.Feeds.RundownDetailFragmentNew;
import com.dalnora.watshood.view.fragment.Feeds.RundownDetailItemFragment;
import com.dalnora.watshood.view.fragment.Feeds.RundownFeedDetailFragment;
import com.dalnora.watshood.view.fragment.Feeds.RundownFragment;
import com.dalnora.watshood.view.fragment.Feeds.RundownViewFragment;
import com.dalnora.watshood.view.fragment.Feeds.UserProfileFragment;
import com.dalnora.watshood.view.fragment.GoLiveVideoFragment;
import com.dalnora.watshood.view.fragment.ImageCaptureFragment;
import com.dalnora.watshood.view.fragment.Menu.AboutProfileFragment;
import com.dalnora.watshood.view.fragment.Menu.AddPaymentMethodFragment;
import com.dalnora.watshood.view.fragment.Menu.AppCalenderEventsListFragment;
import com.dalnora.watshood.view.fragment.Menu.AppCalenderFragment;
import com.dalnora.watshood.view.fragment.Menu.BlockedUsersFragment;
import com.dalnora.watshood.view.fragment.Menu.BoostPostFragment;
import com.dalnora.watshood.view.fragment.Menu.CreateEstablishmentFragment;
import com.dalnora.watshood.view.fragment.Menu.CreateEventFragment;
import com.dalnora.watshood.view.fragment.Menu.EstablihsmentSocialLinkItemsFragment;
import com.dalnora.watshood.view.fragment.Menu.EstablishmentLikeFragment;
import com.dalnora.watshood.view.fragment.Menu.EstablishmentListFragment;
import com.dalnora.watshood.view.fragment.Menu.EventFragment;
import com.dalnora.watshood.view.fragment.Menu.EventsListFragment;
import com.dalnora.watshood.view.fragment.Menu.FollowHashTagFragment;
import com.dalnora.watshood.view.fragment.Menu.FollowerRequestsFragment;
import com.dalnora.watshood.view.fragment.Menu.FollowersFragment;
import com.dalnora.watshood.view.fragment.Menu.FollowingFragment;
import com.dalnora.watshood.view.fragment.Menu.HashtagFollowersFragment;
import com.dalnora.watshood.view.fragment.Menu.InviteContactsFragment;
import com.dalnora.watshood.view.fragment.Menu.LikeFragment;
import com.dalnora.watshood.view.fragment.Menu.MainMenuFragment;
import com.dalnora.watshood.view.fragment.Menu.MenuListFragment;
import com.dalnora.watshood.view.fragment.Menu.MyEstablishmentAboutFragment;
import com.dalnora.watshood.view.fragment.Menu.MyEstablishmentEditFragment;
import com.dalnora.watshood.view.fragment.Menu.MyEstablishmentFragment;
import com.dalnora.watshood.view.fragment.Menu.MyEventEditFragment;
import com.dalnora.watshood.view.fragment.Menu.MyEventFragment;
import com.dalnora.watshood.view.fragment.Menu.OtherEstablishmentFragment;
import com.dalnora.watshood.view.fragment.Menu.PaymentFragment;
import com.dalnora.watshood.view.fragment.Menu.PhotoVideoFragment;
import com.dalnora.watshood.view.fragment.Menu.PrivateSettingsFragment;
import com.dalnora.watshood.view.fragment.Menu.RatingCommentFragment;
import com.dalnora.watshood.view.fragment.Menu.SettingsFragment;
import com.dalnora.watshood.view.fragment.Menu.SupportFragment;
import com.dalnora.watshood.view.fragment.Menu.SwitchUserAccountFragment;
import com.dalnora.watshood.view.fragment.Menu.UserLikedEstablishmentFragment;
import com.dalnora.watshood.view.fragment.TimePickerFragment;
import com.dalnora.watshood.view.fragment.messages.ChatMessageFragment;
import com.dalnora.watshood.view.fragment.messages.CreateChatGroupFragment;
import com.dalnora.watshood.view.fragment.messages.MainMessageFragment;
import com.dalnora.watshood.view.fragment.messages.MessageListFragment;
import com.dalnora.watshood.view.fragment.messages.SelectChatUsersFragment;
import com.dalnora.watshood.view.fragment.notification.MainNotificationFragment;
import com.dalnora.watshood.view.fragment.notification.NotificationListFragment;
import com.dalnora.watshood.view.fragment.search.MainSearchFragment;
import com.dalnora.watshood.view.fragment.search.SearchListFragment;
import com.dalnora.watshood.view.presenter.AddSocialLinkDialogPresenter;
import com.dalnora.watshood.view.presenter.CreatePostPresenter;
import com.dalnora.watshood.view.presenter.GoLiveVideoFragmentPresenter;
import com.dalnora.watshood.view.presenter.GoLiveVideoPlayerActivityPresenter;
import com.dalnora.watshood.view.presenter.LoginPresenter;
import com.dalnora.watshood.view.presenter.MainFragmentPresenter;
import com.dalnora.watshood.view.presenter.MainMenuFragmentPresenter;
import com.dalnora.watshood.view.presenter.MainMessageFragmentPresenter;
import com.dalnora.watshood.view.presenter.MainNotificationFragmentPresenter;
import com.dalnora.watshood.view.presenter.MainSearchFragmentPresenter;
import com.dalnora.watshood.view.presenter.NavigationTabsActivityPresenter;
import com.dalnora.watshood.view.presenter.RundownStoryDetailPresenter;
import com.dalnora.watshood.view.presenter.SelectLocationPresenter;
import com.dalnora.watshood.view.presenter.SignUpEmailPresenter;
import com.dalnora.watshood.view.presenter.SignUpPresenter;
import com.dalnora.watshood.view.presenter.VerifyCodePresenter;
import com.dalnora.watshood.view.presenter.VerifyNumberPresenter;
import com.dalnora.watshood.view.presenter.feeds.CreatePostFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.CreateRundownPostFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.EditPostFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.EditRundownPostFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.EstablishmentSharePresenter;
import com.dalnora.watshood.view.presenter.feeds.FeaturedFeedsDetailsFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.FeaturedFeedsFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.FeedCommentsFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.FeedDetailFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.FeedSharePresenter;
import com.dalnora.watshood.view.presenter.feeds.FeedsPresenter;
import com.dalnora.watshood.view.presenter.feeds.HomeFeedsDetailsFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.LiveFeedDetailFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.MainFeedFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.MyProfileFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.RundownDetailFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.RundownDetailFragmentPresenterNew;
import com.dalnora.watshood.view.presenter.feeds.RundownDetailItemFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.RundownFeedDetailFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.RundownFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.RundownViewFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.UserProfileFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.AboutProfileFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.AddPaymentMethodFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.AppCalenderEventListFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.AppCalenderFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.BlockedUsersFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.BoostPostFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.CreateEstablishmentFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.CreateEventFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.EstablishmentLikeFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.EstablishmentListFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.EventFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.EventListFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.FollowHashTagFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.FollowerRequestFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.FollowersFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.FollowingFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.HashtagFollowingFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.InviteContactsFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.LikeFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.MenuListFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.MyEstablishmentAboutFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.MyEstablishmentEditFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.MyEstablishmentFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.MyEventEditFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.MyEventFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.OtherEstablishmentFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.PaymentFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.PhotoVideoFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.PrivateSettingsPresenter;
import com.dalnora.watshood.view.presenter.menu.RatingCommentsFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.SettingsFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.SupportFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.SwitchAccountFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.UserLikedEstablishmentFragmentPresenter;
import com.dalnora.watshood.view.presenter.messages.CreateChatGroupPresenter;
import com.dalnora.watshood.view.presenter.messages.MessageChatPresenter;
import com.dalnora.watshood.view.presenter.messages.MessageListPresenter;
import com.dalnora.watshood.view.presenter.messages.SelectChatUsersPresenter;
import com.dalnora.watshood.view.presenter.notification.NotificationListPresenter;
import com.dalnora.watshood.view.presenter.search.SearchListPresenter;
import com.dalnora.watshood.view.presenter.story.StoryDiscoverDetailPresenter;
import com.dalnora.watshood.view.presenter.story.StoryTitleDetailPresenter;
import com.dalnora.watshood.view.viewholder.messages.MyFileMessageHolder;
import com.dalnora.watshood.view.viewholder.messages.MyImageFileMessageHolder;
import com.dalnora.watshood.view.viewholder.messages.MyUserMessageHolder;
import com.dalnora.watshood.view.viewholder.messages.MyVideoFileMessageHolder;
import com.dalnora.watshood.view.viewholder.messages.OtherFileMessageHolder;
import com.dalnora.watshood.view.viewholder.messages.OtherImageFileMessageHolder;
import com.dalnora.watshood.view.viewholder.messages.OtherUserMessageHolder;
import com.dalnora.watshood.view.viewholder.messages.OtherVideoFileMessageHolder;
import com.google.gson.Gson;
import com.quickblox.chat.QBChatService;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.quickblox.videochat.webrtc.AppRTCAudioManager;
import com.quickblox.videochat.webrtc.QBRTCClient;
import com.ralsazo.mentionviews.adapter.TagAdapter;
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

import dagger.Component;

import javax.inject.Singleton;

/**
 * Dagger merges the bindings of these modules into one graph keyed by type plus qualifier. If two
 * modules each provide the same unqualified type, for example two Gson providers, the build stops
 * with a duplicate-binding error. The generated implementation is named by the Dagger convention
 * of this interface's name prefixed with Dagger. Its builder accepts an instance of each listed
 * module, and a module that has no usable no-argument constructor must be passed to the builder
 * before build() is called.
 */
@Component(modules = {ActivityModule.class, APIModule.class, UtilityModule.class, ManagerModule.class, QBModule.class})
@Singleton
public interface AppComponent {
    //These are all the exposed dependencies.
    Gson getGson();

    // Because the interface is @Singleton, a module binding marked @Singleton is created once per
    // component instance and cached there, while an unscoped binding runs its provider or
    // constructor again on every call. Context is requested without a qualifier, so the modules
    // may hold only one unqualified Context binding. That binding, not this method's name, decides
    // which Context callers receive.
    Context getApplicationContext();

    // The simple names StringUtils and ToastUtils resolve to the imported com.ralsazo classes, so
    // this getter and getQBToastUtils return those types. The app's own classes with the same
    // simple names are reached only through the fully qualified return types further down. If the
    // imports change, these two getters would return a different type and bind to a different key
    // without any other edit.
    StringUtils getQBStringUtils();

    // Like every getter here, this one takes no input: Dagger finds the binding for the return
    // type and returns either the cached scoped instance or a newly built one. Any configuration
    // the returned object needs must therefore come from its module provider or its constructor,
    // not from the caller.
    DeviceUtils getDeviceUtils();

    UiUtils getUiUtils();

    // ImageUtils is handed out here and is also accepted by inject(ImageUtils) further down.
    // Dagger fills the @Inject members of an object it builds through an @Inject constructor. It
    // does not fill them for an object returned from a module's provider method, and it does not
    // fill them for an object made with new. Objects in those last two cases depend on the inject
    // overload.
    ImageUtils getImageUtils();

    CollectionsUtils getCollectionUtils();

    DateUtils getDateUtils();

    // SharedPreferenceManager also has an inject overload near the end of the interface. The
    // instance returned here and an instance passed to that overload are distinct objects unless a
    // scoped binding caches one and that cached object is the one being injected.
    SharedPreferenceManager getSharedPreferenceManager();

    ToastUtils getQBToastUtils();

    SystemPermissionHelper getSystemPermissionHelper();

    // Whether two callers of getQBUsersHolder or getQbDialogHolder see the same holder object
    // depends on whether QBModule scopes the binding with @Singleton and whether both callers use
    // the same component instance. Without a scope, each call builds a separate holder whose
    // contents are not shared.
    QbUsersHolder getQBUsersHolder();

    QbDialogHolder getQbDialogHolder();

    QbDialogUtils getQbDialogUtils();

    // QBRTCSessionUtils, FragmentExecutor and QBMessageUtils come from imported packages. Their
    // bindings must come from one of the listed modules or from an @Inject constructor on the
    // class itself, or the component does not compile.
    QBRTCSessionUtils getQBRTCSessionUtils();

    FragmentExecutor getFragmentExecutor();

    QBMessageUtils getQBMessageUtils();

    QBNotificationUtils getQBNotificationUtils();

    DateTimeUtils getDateTimeUtils();

    QBSettingsUtil getQBSettingsUtil();

    // The QBRTCClient returned is exactly what its binding in the listed modules produces. Dagger
    // adds nothing beyond the @Singleton cache, so repeated calls share one client only when that
    // binding is scoped.
    QBRTCClient getQBRTCClient();

    // A builder type is returned here. If its binding is unscoped, each call gets a fresh builder,
    // so settings applied by one caller never reach another caller's request. If the binding is
    // scoped, every caller mutates the same builder object, and settings left by an earlier caller
    // persist.
    QBRequestGetBuilder getQBRequestGetBuilder();

    QBChatService getQBChatService();

    // The two listener getters only hand out instances. Registering a listener with a chat service
    // or dialog manager is up to code outside this interface.
    SystemMessagesListener getSystemMessagesListener();

    AllDialogsMessageListener getAllDialogsMessageListener();

    // WebRtcSessionManager, QBDialogsManager and QBManager are app or imported types kept under
    // separate keys. When one of their constructors or providers depends on another type exposed
    // here, Dagger resolves that dependency from the same graph, so scoped dependencies are shared
    // with direct callers of the matching getter.
    WebRtcSessionManager getWebRtcSessionManager();

    QBDialogsManager getQBDialogsManager();

    QBManager getQBManager();

    AppRTCAudioManager getAppRTCAudioManager();

    // RingtonePlayer and AppRTCAudioManager are returned as built. Dagger does not release or stop
    // them, so their lifetime ends only when no caller and no scoped cache still holds them.
    RingtonePlayer getRingtonePlayer();

    StorageManager getStorageManager();

    QBChatManager getQBChatManager();

    NetworkConnectionChecker getNetworkConnectionChecker();

    ChatPingAlarmManager getChatPingAlarmManager();

    IOUtils getIOUtils();

    FileUtils getFileUtils();

    // The return type is fully qualified because the imported StringUtils names a different class.
    // Dagger keys bindings by fully qualified type, so this binding and the one behind
    // getQBStringUtils coexist without clashing.
    com.dalnora.watshood.utils.StringUtils getStringUtils();

    // The same disambiguation applies here: this returns the app's ToastUtils, which is a separate
    // key from the imported ToastUtils returned by getQBToastUtils.
    com.dalnora.watshood.utils.ToastUtils getToastUtils();

    ActivityLifecycleUtiility getActivityLifecycleUtiility();

    // QBPushNotificationManager and PushNotificationManager, further down, are different types
    // with separate bindings. Changing one binding leaves the other untouched.
    QBPushNotificationManager getQBPushNotificationManager();

    // getSignupPresenter and getSignupEmailPresenter differ in capitalisation from their types,
    // SignUpPresenter and SignUpEmailPresenter. Dagger ignores method names and matches on return
    // type only.
    SignUpPresenter getSignupPresenter();

    SignUpEmailPresenter getSignupEmailPresenter();

    VerifyNumberPresenter getVerifyNumberPresenter();

    // VerifyCodePresenter is returned here and also by getNavigationTabsActivityPresenter further
    // down, so both getters resolve to this one binding.
    VerifyCodePresenter getVerifyCodePresenter();

    LoginPresenter getLoginPresenter();

    // getLoginManager returns UserLoginManager under a name that differs from the type; the
    // binding is still chosen by the return type. UserLoginManager also has an inject overload for
    // instances created outside the graph.
    UserLoginManager getLoginManager();

    // BackendAPIProvider is available here and through inject(BackendAPIProvider).
    // MultiPartBackendAPIProvider has no getter on this interface, so code that holds only the
    // component can get one only by creating it and passing it to its inject overload. Other
    // bindings inside the graph may still depend on it.
    BackendAPIProvider getBackendAPIProvider();

    // TranslateAPIProvider likewise has both a getter and an inject overload. Obtaining one here
    // and passing a separately built one to inject yields two objects whose injected fields come
    // from the same bindings.
    TranslateAPIProvider getTranslateAPIProvider();

    ValidationUtils getValidationUtils();

    // MultipartUtils and ValidationUtils are exposed here and are also inject targets. That
    // pairing holds for several utility classes in this interface, and the
    // constructed-versus-provided rule described for ImageUtils decides which route fills their
    // members.
    MultipartUtils getMultipartUtils();

    PushNotificationManager getPushNotificationManager();

    // CreatePostMediaAdapter and EditPostMediaAdapter are both provided here and also have inject
    // overloads. If their bindings are unscoped, every call yields a new adapter, so two screens
    // never share item state through these getters.
    CreatePostMediaAdapter getCreatePostMediaAdapter();

    EditPostMediaAdapter getEditPostMediaAdapter();

    ExifUtils getExifUtils();

    DecoderUtils getDecoderUtils();

    // getRundownPresenter, getRundownViewPresenter and getRundownDetailPresenter return
    // RundownFragmentPresenter, RundownViewFragmentPresenter and RundownDetailFragmentPresenter.
    // The shorter method names do not affect which binding is used.
    RundownFragmentPresenter getRundownPresenter();

    RundownViewFragmentPresenter getRundownViewPresenter();

    RundownDetailFragmentPresenter getRundownDetailPresenter();

    RundownFeedDetailFragmentPresenter getRundownFeedDetailFragmentPresenter();

    UserProfileFragmentPresenter getUserProfileFragmentPresenter();

    // FeedsPresenter is exposed both here and through getFeedFragmentPresenter. It also has an
    // inject overload, so an instance built with new can receive the same dependencies a
    // graph-built instance would.
    FeedsPresenter getFeedsPresenter();

    // Same binding as getFeedsPresenter(). Renaming either method does not change what it returns.
    FeedsPresenter getFeedFragmentPresenter();

    // RundownStoryDetailPresenter is also an inject target. That is the case for most presenter
    // types in this interface, but not for every one.
    RundownStoryDetailPresenter getRundownStoryDetailPresenter();

    MenuListFragmentPresenter getMenuListFragmentPresenter();

    FollowersFragmentPresenter getFollowerFragmentPresenter();

    FollowingFragmentPresenter getFollowingFragmentPresenter();

    FollowerRequestFragmentPresenter getFollowerRequestFragmentPresenter();

    SwitchAccountFragmentPresenter getSwitchAccountFragmentPresenter();

    AddPaymentMethodFragmentPresenter getAddPaymentMethodFragmentPresenter();

    // Chat and selection adapters such as MessageChatAdapter are handed out here.
    // MessageChatAdapter, SelectedChatUsersAdapter, SelectChatUserAdapter and
    // GroupChatUserListAdapter also appear as inject targets, while MessageSearchListAdapter has
    // both routes as well.
    MessageChatAdapter getMessageChatAdapter();

    MessageSearchListAdapter getMessageSearchListAdapter();

    SelectedChatUsersAdapter getSelectedChatUsersAdapter();

    SelectChatUserAdapter getSelectChatUserAdapter();

    GroupChatUserListAdapter getGroupChatUserListAdapter();

    SocialLinkListAdapter getSocialLinkListAdapter();

    EstablishmentEventListAdapter getEstablishmentEventListAdapter();

    CampaignPackageAdapter getCampaignPackageAdapter();

    // CreatePostPresenter and CreatePostFragmentPresenter are separate types with separate
    // bindings. A caller that switches from one getter to the other receives a different class,
    // not a shared instance.
    CreatePostPresenter getCreatePostPresenter();

    CreatePostFragmentPresenter getCreatePostFragmentPresenter();

    CreatePostEmojiAdapter getCreatePostEmojiAdapter();

    // getCreatePostWeatherFrameAdapter returns CreatePostWeatherImageAdapter, whose binding is
    // found by type. CreatePostBackgroundImageAdapter has no getter here and reaches its
    // dependencies only through its inject overload.
    CreatePostWeatherImageAdapter getCreatePostWeatherFrameAdapter();

    CreatePostPictureFrameAdapter getCreatePostPictureFrameAdapter();

    BlockedUsersAdapter getBlockedUsersAdapter();

    FollowerRequestAdapter getFollowerRequestAdapter();

    FollowersAdapter getFollowersAdapter();

    FollowingAdapter getFollowingAdapter();

    HashTagFollowersAdapter getHashTagFollowersAdapter();

    InviteContactsAdapter getInviteContactsAdapter();

    LikeAdapter getLikeAdapter();

    PaymentHistoryAdapter getPaymentHistoryAdapter();

    PaymentMethodAdapter getPaymentMethodAdapter();

    AppCalenderEventListAdapter getAppCalenderEventListAdapter();

    EventListAdapter getEventListAdapter();

    SuggestedFollowingAdapter getSuggestedFollowingAdapter();

    EstablishmentListAdapter getEstablishmentListAdapter();

    FollowerHorizontalItemsAdapter getFollowerHorizontalItemsAdapter();

    // The MenuList adapter types returned by getFollowerRequestListAdapter,
    // getFollowersListAdapter, getMenuUpcomingEventListAdapter and getFollowingListAdapter are
    // distinct from FollowerRequestAdapter, FollowersAdapter and FollowingAdapter above. Each has
    // its own binding.
    MenuListFollowerRequestListAdapter getFollowerRequestListAdapter();

    MenuListFollowersListAdapter getFollowersListAdapter();

    MenuListUpcomingEventListAdapter getMenuUpcomingEventListAdapter();

    MenuListFollowingListAdapter getFollowingListAdapter();

    SettingsFragmentPresenter getSettingsFragmentPresenter();

    EventFragmentPresenter getEventFragmentPresenter();

    RatingCommentsFragmentPresenter getRatingCommentsFragmentPresenter();

    PaymentFragmentPresenter getPaymentFragmentPresenter();

    AboutProfileFragmentPresenter getAboutProfileFragmentPresenter();

    CreateEstablishmentFragmentPresenter getCreateEstablishmentFragmentPresenter();

    CreateEventFragmentPresenter getCreateEventFragmentPresenter();

    EstablishmentListFragmentPresenter getEstablishmentListFragmentPresenter();

    EventListFragmentPresenter getEventListFragmentPresenter();

    RatingCommentAdapter getRatingCommentAdapter();

    LikeFragmentPresenter getLikeFragmentPresenter();

    // OtherEstablishmentFragmentPresenter and MyEstablishmentFragmentPresenter are separate keys,
    // as are MyEventFragmentPresenter and MyEventEditFragmentPresenter. Whether repeated calls to
    // each getter return the same object depends only on the scope of its own binding.
    OtherEstablishmentFragmentPresenter getOtherEstablishmentFragmentPresenter();

    MyEstablishmentFragmentPresenter getMyEstablishmentFragmentPresenter();

    MyEventFragmentPresenter getMyEventFragmentPresenter();

    MyEventEditFragmentPresenter getMyEventEditFragmentPresenter();

    AppCalenderEventListFragmentPresenter getAppCalenderEventListFragmentPresenter();

    AppCalenderFragmentPresenter getAppCalenderFragmentPresenter();

    SupportFragmentPresenter getSupportFragmentPresenter();

    SelectLocationPresenter getSelectLocationPresenter();

    // UserLocationManager is provided here and accepted by inject(UserLocationManager). A
    // graph-built instance and an externally built one are filled from the same bindings, so with
    // scoped dependencies both end up referring to the same shared objects.
    UserLocationManager getUserLocationManager();

    MyEstablishmentEditFragmentPresenter getMyEstablishmentEditFragmentPresenter();

    FeedDetailFragmentPresenter getFeedDetailFragmentPresenter();

    // TimeAgo is an imported type exposed directly. Its binding must be supplied by a listed
    // module or by an @Inject constructor on that class.
    TimeAgo getTimeAgo();

    FeedItemDetailCommentAdapter getFeedItemDetailCommentAdapter();

    CreateRundownPostFragmentPresenter getCreateRundownPostFragmentPresenter();

    RundownDetailItemFragmentPresenter getRundownDetailItemFragmentPresenter();

    // PaymentManager is both provided and injectable. Presenters and fragments that use it inside
    // the graph get whichever instance its binding yields, either one per component if scoped or
    // one per request if not.
    PaymentManager getPaymentManager();

    EditPostFragmentPresenter getEditPostFragmentPresenter();

    EditRundownPostFragmentPresenter getEditRundownPostFragmentPresenter();

    EstablishmentFeedItemAdapter getEstablishmentFeedItemAdapter();

    MyEstablishmentAboutFragmentPresenter getMyEstablishmentAboutFragmentPresenter();

    PhotoVideoFragmentPresenter getPhotoVideoFragmentPresenter();

    PhotoVideoItemsAdapter getPhotoVideoItemsAdapter();

    PhotoAdapter getPhotoAdapter();

    VideoAdapter getVideoAdapter();

    FeedPhotoVideoItemsAdapter getFeedPhotoVideoItemsAdapter();

    // RundownDetailFragmentPresenterNew is a different type from RundownDetailFragmentPresenter,
    // so getRundownDetailPresenterNew and getRundownDetailPresenter never return the same object.
    RundownDetailFragmentPresenterNew getRundownDetailPresenterNew();

    UserAccountsAdapter getUserAccountsAdapter();

    BlockedUsersFragmentPresenter getBlockedUsersFragmentPresenter();

    // SearchListPresenter and NotificationListPresenter are each reachable through two getters.
    // The second getter of each pair appears further down, and which object they return follows
    // the scope of the single binding behind both getters.
    SearchListPresenter getSearchListFragmentPresenter();

    NotificationListPresenter getNotificationListFragmentPresenter();

    // getMessageListPresenter and getMessageListFragmentPresenter both return
    // MessageListPresenter, so they resolve to one binding. With an unscoped binding each call
    // still builds a new presenter. With a @Singleton binding both getters return the same object.
    MessageListPresenter getMessageListPresenter();

    MessageListPresenter getMessageListFragmentPresenter();

    MessageChatPresenter getMessageChatFragmentPresenter();

    CreateChatGroupPresenter getCreateChatGroupPresenter();

    SelectChatUsersPresenter getSelectChatUsersPresenter();

    // This method and getNotificationListFragmentPresenter() share one binding. In the same way,
    // getSearchListPresenter() shares the SearchListPresenter binding with
    // getSearchListFragmentPresenter().
    NotificationListPresenter getNotificationListPresenter();

    SearchListPresenter getSearchListPresenter();

    // MainSearchFragmentPresenter, MainNotificationFragmentPresenter and
    // MainMessageFragmentPresenter differ from SearchListPresenter, NotificationListPresenter and
    // MessageListPresenter. The misspelt names getNotificaitonFragmentPresenter and
    // getMessaageFragmentPresenter are the ones callers must use.
    MainSearchFragmentPresenter getSearchFragmentPresenter();

    MainNotificationFragmentPresenter getNotificaitonFragmentPresenter();

    MainMessageFragmentPresenter getMessaageFragmentPresenter();

    FeedSharePresenter getFeedSharePresenter();

    HashtagFollowingFragmentPresenter getHashtagFollowingFragmentPresenter();

    InviteContactsFragmentPresenter getInviteContactsFragmentPresenter();

    MainFeedFragmentPresenter getMainFeedFragmentPresenter();

    MyProfileFragmentPresenter getMyProfileFragmentPresenter();

    // getMenuFragmentPresenter returns MainFragmentPresenter, a separate type and binding from the
    // MainMenuFragmentPresenter returned by getMainMenuFragmentPresenter.
    MainFragmentPresenter getMenuFragmentPresenter();

    FeedDetailItemAdapter getFeedDetailItemAdapter();

    RundownAdapter getRundownAdapter();

    EstablishmentSharePresenter getEstablishmentSharePresenter();

    MainMenuFragmentPresenter getMainMenuFragmentPresenter();

    GoLiveVideoFragmentPresenter getGoLiveVideoFragmentPresenter();

    GoLiveVideoPlayerActivityPresenter getGoLiveVideoPlayerActivityPresenter();

    // Its return type is VerifyCodePresenter, so it yields the same binding as
    // getVerifyCodePresenter(). NavigationTabsActivityPresenter is reached through the inject
    // overload that takes it.
    VerifyCodePresenter getNavigationTabsActivityPresenter();

    FollowHashTagFragmentPresenter getFollowHashTagFragmentPresenter();

    BoostPostFragmentPresenter getBoostPostFragmentPresenter();

    LiveFeedDetailFragmentPresenter getLiveFeedDetailFragmentPresenter();

    StoryTitleDetailPresenter getStoryTitleDetailPresenter();

    StoryDiscoverDetailPresenter getStoryDiscoverDetailPresenter();

    // LocationAPIProvider is provided here and also has an inject overload near the end, following
    // the same pattern as BackendAPIProvider and TranslateAPIProvider.
    LocationAPIProvider getLocationAPIProvider();

    // Each inject overload performs members injection. The generated code assigns every @Inject
    // field and calls every @Inject method declared on the parameter's class and its superclasses,
    // taking values from the graph. Nothing is constructed for the argument itself, so the caller
    // passes an existing instance and calls this before reading any injected member.
    void inject(CardPaymentActivity cardPaymentActivity);

    // IncomeCallFragment, CallService and CallActivity are instantiated by the Android framework,
    // not by Dagger. That is why they receive their dependencies through members injection instead
    // of constructor injection.
    void inject(IncomeCallFragment incomeCallFragment);

    void inject(CallService callService);

    void inject(CallActivity callActivity);

    void inject(ConfirmImageSelectedDialog confirmImageSelectedDialog);

    // Java picks an overload by the argument's static type at compile time. An
    // AudioConversationFragment variable selects this overload and fills the @Inject members of
    // both classes. The same object held in a BaseConversationFragment variable selects the next
    // overload, which fills only members declared on BaseConversationFragment and its superclasses
    // and leaves the subclass's own @Inject fields unset.
    void inject(AudioConversationFragment audioConversationFragment);

    void inject(BaseConversationFragment baseConversationFragment);

    // Message view holders are created by their adapter, so each instance must be passed here
    // itself. Each of the eight holder types has its own overload because of the static-type rule,
    // and a holder type without one would get none of its own declared members filled.
    void inject(OtherUserMessageHolder otherUserMessageHolder);

    void inject(MyUserMessageHolder otherUserMessageHolder);

    void inject(MyFileMessageHolder myFileMessageHolder);

    void inject(MyImageFileMessageHolder myImageFileMessageHolder);

    void inject(MyVideoFileMessageHolder myVideoFileMessageHolder);

    void inject(OtherFileMessageHolder otherFileMessageHolder);

    void inject(OtherImageFileMessageHolder otherImageFileMessageHolder);

    void inject(OtherVideoFileMessageHolder otherVideoFileMessageHolder);

    // MainNotificationFragment and MainMessageFragment are injected directly, while their
    // presenters also have getters. A fragment's @Inject fields are filled from the same bindings
    // those getters use, so both see a shared instance only when the binding is scoped.
    void inject(MainNotificationFragment mainNotificationFragment);

    void inject(MainMessageFragment mainMessageFragment);

    void inject(ChatMessageFragment chatMessageFragment);

    void inject(CreateChatGroupFragment createChatGroupFragment);

    void inject(SelectChatUsersFragment selectChatUsersFragment);

    void inject(NotificationListFragment notificationListFragment);

    void inject(SearchListFragment searchListFragment);

    void inject(MessageListFragment messageListFragment);

    void inject(MainSearchFragment mainSearchFragment);

    void inject(SelectLocationActivity selectLocationActivity);

    // FeedsPresenter also has getters above. If Dagger built an instance through an @Inject
    // constructor, its members are already filled. Passing that instance here reassigns them, with
    // scoped bindings supplying the same objects again and unscoped ones supplying new objects.
    void inject(FeedsPresenter feedsPresenter);

    void inject(TagAdapter tagAdapter);

    void inject(VerifyCodeActivity verifyCodeActivity);

    // Utility classes such as ImageUtils, ExifUtils, IOUtils, DecoderUtils, MultipartUtils and
    // ValidationUtils all appear as inject targets. An instance created with new gets its @Inject
    // fields only after it is passed here.
    void inject(ImageUtils imageUtils);

    void inject(CreatePostPresenter createPostPresenter);

    void inject(VerifyNumberPresenter verifyNumberPresenter);

    void inject(ExifUtils exifUtils);

    void inject(NavigationTabsActivity navigationTabsActivity);

    void inject(ImageCaptureFragment imageCaptureFragment);

    // RundownDetailFragment and RundownDetailFragmentNew are separate classes with separate
    // overloads. Injecting one fills nothing in the other, even when both are on screen together.
    void inject(RundownDetailFragment rundownDetailFragment);

    void inject(MyProfileFragment myProfileFragment);

    void inject(UserProfileFragment userProfileFragment);

    void inject(RundownFragment rundownFragment);

    void inject(MainFeedFragment feedFragment);

    void inject(RundownViewFragment rundownViewPageFragment);

    void inject(RundownFeedDetailFragment rundownFeedDetailFragment);

    void inject(EditPostFragment editPostFragment);

    // A presenter passed here gets its fields from the graph at the moment of the call.
    // Dependencies that change later in a scoped object are seen through the same reference, while
    // unscoped dependencies stay the instances created during this call.
    void inject(RundownDetailFragmentPresenter rundownDetailFragmentPresenter);

    void inject(ValidationUtils mValidationUtils);

    void inject(LoginPresenter presenter);

    void inject(EventFragment eventFragment);

    void inject(EventListAdapter eventListAdapter);

    void inject(BlockedUsersAdapter blockedUsersAdapter);

    void inject(EventListFragmentPresenter eventListFragmentPresenter);

    void inject(IOUtils ioUtils);

    void inject(EstablishmentListAdapter establishmentListAdapter);

    void inject(CreateRundownPostFragmentPresenter createRundownPostFragmentPresenter);

    void inject(FeedsAdapter feedsAdapter);

    void inject(CreateRundownPostFragment createRundownPostFragment);

    void inject(RundownFragmentPresenter rundownFragmentPresenter);

    void inject(EditRundownPostFragmentPresenter editRundownPostFragmentPresenter);

    void inject(EditRundownPostFragment editRundownPostFragment);

    // UserLocationManager can be injected here even when it was obtained from
    // getUserLocationManager. Reinjecting replaces its injected fields but keeps the object
    // identity the caller already holds.
    void inject(UserLocationManager userLocationManager);

    void inject(PaymentFragmentPresenter paymentFragmentPresenter);

    void inject(RundownDetailFragmentNew rundownDetailFragmentNew);

    void inject(RundownDetailFragmentPresenterNew rundownDetailFragmentPresenterNew);

    void inject(FeedCommentsFragment feedCommentsFragment);

    void inject(ConfirmPaymentDialog confirmPaymentDialog);

    void inject(RundownDetailItemFragment rundownDetailItemFragment);

    void inject(UserProfileFragmentPresenter userProfileFragmentPresenter);

    // PaymentManager, like PushNotificationManager and SharedPreferenceManager further down, is
    // both provided and injectable, so the two routes have to stay consistent with the module
    // binding for that type.
    void inject(PaymentManager paymentManager);

    void inject(SignupEmailActivity signupEmailActivity);

    void inject(SignUpPresenter signUpPresenter);

    void inject(LoginActivity loginActivity);

    void inject(VerifyNumberActivity verifyNumberActivity);

    void inject(EventsListFragment eventsListFragment);

    void inject(NavigationTabsActivityPresenter navigationTabsActivityPresenter);

    void inject(RundownFeedDetailFragmentPresenter rundownFeedDetailFragmentPresenter);

    void inject(FeedsDetailFragment feedsDetailFragment);

    void inject(EventFragmentPresenter eventFragmentPresenter);

    void inject(FollowerRequestsFragment followerRequestsFragment);

    void inject(FeedCommentsFragmentPresenter feedCommentsFragmentPresenter);

    void inject(FeedDetailFragmentPresenter feedDetailFragmentPresenter);

    void inject(SettingsFragmentPresenter settingsFragmentPresenter);

    // BackendAPIProvider and MultiPartBackendAPIProvider are separate overloads. Because of the
    // static-type rule, passing a MultiPartBackendAPIProvider through a BackendAPIProvider
    // variable would select this overload, if it were a subtype, and fill only the members visible
    // on BackendAPIProvider.
    void inject(BackendAPIProvider backendProvider);

    void inject(MultiPartBackendAPIProvider backendProvider);

    void inject(MenuListFragmentPresenter menuListFragmentPresenter);

    void inject(MyEstablishmentEditFragmentPresenter myEstablishmentEditFragmentPresenter);

    void inject(FollowerHorizontalItemsAdapter followerHorizontalItemsAdapter);

    void inject(FollowerRequestAdapter followerRequestAdapter);

    void inject(FollowingFragment followingFragment);

    void inject(AddPaymentMethodFragment addPaymentMethodFragment);

    void inject(SettingsFragment settingsFragment);

    void inject(FollowerRequestFragmentPresenter followerRequestFragmentPresenter);

    void inject(SupportFragment supportFragment);

    void inject(SwitchUserAccountFragment switchUserAccountFragment);

    void inject(AddPaymentMethodFragmentPresenter addPaymentMethodFragmentPresenter);

    void inject(PrivateSettingsFragment privateSettingsFragment);

    void inject(RatingCommentAdapter ratingCommentAdapter);

    void inject(PrivateSettingsPresenter privateSettingsPresenter);

    void inject(EstablihsmentSocialLinkItemsFragment establihsmentSocialLinkItemsFragment);

    void inject(AddSocialLinkDialogPresenter addSocialLinkDialogPresenter);

    void inject(SocialLinkListAdapter socialLinkListAdapter);

    void inject(FeedShareDialog feedShareDialog);

    void inject(EstablishmentSharePresenter establishmentSharePresenter);

    // UserLoginManager is also returned by getLoginManager. An instance passed here is filled from
    // the same bindings, so the login state held in scoped dependencies is shared with the
    // instance from the getter.
    void inject(UserLoginManager userLoginManager);

    void inject(MenuListFollowingListAdapter menuListFollowingListAdapter);

    void inject(GroupChatUserListAdapter groupChatUserListAdapter);

    void inject(MenuListFollowerRequestListAdapter menuListFollowerRequestListAdapter);

    void inject(SelectLocationPresenter selectLocationPresenter);

    void inject(FeedDetailItemAdapter feedDetailItemAdapter);

    void inject(PushNotificationManager pushNotificationManager);

    // RundownStoryDetailActivity and its presenter each have their own overload. Injecting the
    // activity does not reach into a presenter it creates with new; the presenter must be passed
    // to its own overload.
    void inject(RundownStoryDetailActivity rundownStoryDetailActivity);

    void inject(RundownStoryDetailPresenter rundownStoryDetailPresenter);

    void inject(RundownDetailItemFragmentPresenter rundownDetailItemFragmentPresenter);

    void inject(FollowersFragmentPresenter fragmentPresenter);

    void inject(FollowingFragmentPresenter followingFragmentPresenter);

    void inject(EstablishmentListFragment establishmentListFragment);

    void inject(MyEstablishmentFragment myEstablishmentFragment);

    void inject(EstablishmentListFragmentPresenter establishmentListFragmentPresenter);

    void inject(CreateEventFragmentPresenter createEventFragmentPresenter);

    void inject(FeedPhotoVideoItemsAdapter feedPhotoVideoItemsAdapter);

    void inject(CreateEstablishmentFragmentPresenter createEstablishmentFragmentPresenter);

    void inject(CreateEstablishmentFragment createEstablishmentFragment);

    void inject(PhotoVideoItemsAdapter photoVideoItemsAdapter);

    void inject(CreateEventFragment createEventFragment);

    void inject(MyEstablishmentAboutFragmentPresenter myEstablishmentAboutFragmentPresenter);

    void inject(PaymentFragment paymentFragment);

    // CreatePostActivity is framework-created, so members injection is how it receives
    // dependencies. Its presenters can come either from getCreatePostPresenter or from
    // inject(CreatePostPresenter).
    void inject(CreatePostActivity createPostActivity);

    void inject(PhotoVideoFragmentPresenter photoVideoFragmentPresenter);

    void inject(FeedItemDetailCommentAdapter feedItemDetailCommentAdapter);

    void inject(SelectedChatUsersAdapter selectedChatUsersAdapter);

    void inject(ImageSlideShowActivity imageSlideShowActivity);

    void inject(SelectChatUserAdapter selectChatUserAdapter);

    void inject(VideoAdapter videoAdapter);

    void inject(MessageSearchListAdapter messageSearchListAdapter);

    void inject(OtherEstablishmentFragmentPresenter otherEstablishmentFragmentPresenter);

    void inject(AddSocialLinkItemAdapter addSocialLinkItemAdapter);

    void inject(MyEstablishmentEditFragment myEstablishmentEditFragment);

    void inject(EstablishmentAddSocialLinkDialog establishmentAddSocialLinkDialog);

    void inject(FeedLocationDialog feedLocationDialog);

    void inject(FeedMediaDialog feedMediaDialog);

    void inject(EstablishmentFeedItemAdapter establishmentFeedItemAdapter);

    void inject(FeaturedFeedsFragmentPresenter featuredFeedsFragmentPresenter);

    void inject(FeaturedFeedsDetailsFragmentPresenter featuredFeedsDetailsFragmentPresenter);

    void inject(LiveFeedDetailFragmentPresenter liveFeedDetailFragmentPresenter);

    // Featured feed fragments, presenters and adapters each need their own overload. An adapter
    // built inside a fragment gets nothing from the fragment's injection and must be passed here
    // separately.
    void inject(FeaturedFeedsDetailFragment featuredFeedsDetailFragment);

    void inject(StoryTitleDetailPresenter storyTitleDetailPresenter);

    void inject(StoryDiscoverDetailPresenter storyDiscoverDetailPresenter);

    void inject(FeaturedFeedsDetailsAdapter featuredFeedsDetailsAdapter);

    void inject(RundownFeedsDetailsAdapter rundownFeedsDetailsAdapter);

    void inject(RundownFeedDetailViewPagerAdapter rundownFeedDetailViewPagerAdapter);

    void inject(FeatureFeedDetailMediaViewPagerAdapter featureFeedDetailMediaViewPagerAdapter);

    void inject(EditPostMediaAdapter editPostMediaAdapter);

    // GoLiveVideoPlayerActivity and its presenter are injected independently.
    // getGoLiveVideoPlayerActivityPresenter returns the presenter type, so an activity that calls
    // that getter does not also need to pass the presenter to its overload.
    void inject(GoLiveVideoPlayerActivity goLiveVideoPlayerActivity);

    void inject(TutorialSlideShowActivity tutorialSlideShowActivity);

    void inject(TutorialViewAdapter tutorialViewAdapter);

    void inject(GoLiveVideoFragmentPresenter goLiveVideoFragmentPresenter);

    void inject(VideoViewActivity videoViewActivity);

    // SplashScreenActivity, VideoViewActivity and TutorialSlideShowActivity are framework-created
    // activities. Each must call its overload before reading any @Inject field, or those fields
    // are still unset.
    void inject(SplashScreenActivity splashScreenActivity);

    void inject(CreatePostMediaAdapter createPostMediaAdapter);

    void inject(ImageViewAdapter imageViewAdapter);

    void inject(MultipartUtils multipartUtils);

    void inject(GoLiveVideoFragment goLiveVideoFragment);

    void inject(FeatureFeedMediaItemFragment featureFeedMediaItemFragment);

    void inject(RundownStoryAdapter rundownStoryAdapter);

    void inject(HomeFeedsDetailsFragmentPresenter homeFeedsDetailsFragmentPresenter);

    void inject(HomeFeedsDetailFragment homeFeedsDetailFragment);

    void inject(HomeFeedsDetailsAdapter homeFeedsDetailsAdapter);

    void inject(RundownAdapter rundownAdapter);

    void inject(FeaturedFeedsAdapter featuredFeedsAdapter);

    // SharedPreferenceManager has a getter as well. When other bindings depend on
    // SharedPreferenceManager, they receive the graph's instance, not one that a caller built and
    // passed here.
    void inject(SharedPreferenceManager sharedPreferenceManager);

    void inject(GoLiveVideoPlayerActivityPresenter goLiveVideoPlayerActivityPresenter);

    void inject(BoostPostFragmentPresenter boostPostFragmentPresenter);

    void inject(FollowHashTagFragmentPresenter followHashTagFragmentPresenter);

    void inject(MainMenuFragmentPresenter mainMenuFragmentPresenter);

    void inject(FeedSharePresenter feedSharePresenter);

    void inject(HashtagFollowersFragment hashtagFollowersFragment);

    void inject(HashTagFollowersAdapter hashTagFollowersAdapter);

    void inject(LiveFeedDetailFragment liveFeedDetailFragment);

    void inject(MenuListUpcomingEventListAdapter menuListUpcomingEventListAdapter);

    void inject(MainSearchFragmentPresenter mainSearchFragmentPresenter);

    // MessageChatPresenter, SearchListPresenter and NotificationListPresenter each have a getter
    // and an overload. An instance taken from a getter and then passed here has its fields
    // reassigned from the same bindings.
    void inject(MessageChatPresenter messageChatPresenter);

    void inject(SearchListPresenter searchListPresenter);

    void inject(NotificationListPresenter notificationListPresenter);

    void inject(SearchListAdapter searchListAdapter);

    void inject(MainMessageFragmentPresenter mainMessageFragmentPresenter);

    void inject(MainNotificationFragmentPresenter mainNotificationFragmentPresenter);

    void inject(NotificationListAdapter notificationListAdapter);

    void inject(BlockedUsersFragmentPresenter blockedUsersFragmentPresenter);

    void inject(UserAccountsAdapter userAccountsAdapter);

    void inject(MessageListAdapter messageListAdapter);

    void inject(MessageListPresenter messageListPresenter);

    void inject(InviteContactsFragmentPresenter inviteContactsFragmentPresenter);

    void inject(SelectChatUsersPresenter selectChatUsersPresenter);

    void inject(CreateChatGroupPresenter createChatGroupPresenter);

    void inject(LikeFragmentPresenter likeFragmentPresenter);

    void inject(LikeFragment likeFragment);

    void inject(LikeAdapter likeAdapter);

    // EstablishmentLikeFragmentPresenter is an inject target without a getter on this interface,
    // so code holding only the component obtains one by creating it and passing it here.
    void inject(EstablishmentLikeFragmentPresenter establishmentLikeFragmentPresenter);

    void inject(FollowersAdapter followersAdapter);

    void inject(MyEventFragmentPresenter myEventFragmentPresenter);

    void inject(PhotoAdapter photoAdapter);

    void inject(InviteContactsFragment inviteContactsFragment);

    void inject(AppCalenderFragmentPresenter appCalenderFragmentPresenter);

    void inject(FollowingAdapter followingAdapter);

    void inject(MyEventEditFragmentPresenter myEventEditFragmentPresenter);

    void inject(AppCalenderEventsListFragment appCalenderEventsListFragment);

    void inject(MyEventFragment myEventFragment);

    void inject(AppCalenderEventListFragmentPresenter appCalenderEventListFragmentPresenter);

    void inject(AppCalenderFragment appCalenderFragment);

    void inject(SuggestedFollowingAdapter suggestedFollowingAdapter);

    void inject(MyEventEditFragment myEventEditFragment);

    void inject(BoostPostFragment boostPostFragment);

    void inject(FollowHashTagFragment followHashTagFragment);

    void inject(MainMenuFragment mainMenuFragment);

    // UserLikedEstablishmentFragmentPresenter and PrivateSettingsPresenter are in the same
    // position: they have an overload but no getter on this interface.
    void inject(UserLikedEstablishmentFragmentPresenter userLikedEstablishmentFragmentPresenter);

    void inject(OtherEstablishmentFragment otherEstablishmentFragment);

    void inject(AboutProfileFragmentPresenter aboutProfileFragmentPresenter);

    void inject(RatingCommentsFragmentPresenter ratingCommentsFragmentPresenter);

    void inject(RatingCommentFragment ratingCommentFragment);

    void inject(AboutProfileFragment aboutProfileFragment);

    // Both create-post image adapters are injected through overloads that share the parameter name
    // adapter. The overload is still selected by type, so the shared name has no effect.
    void inject(CreatePostBackgroundImageAdapter adapter);

    void inject(CreatePostWeatherImageAdapter adapter);

    void inject(MyEstablishmentFragmentPresenter myEstablishmentFragmentPresenter);

    void inject(MyEstablishmentAboutFragment myEstablishmentAboutFragment);

    void inject(CreatePostPictureFrameAdapter createPostPictureFrameAdapter);

    void inject(EstablishmentLikeFragment establishmentLikeFragment);

    void inject(MessageChatAdapter messageChatAdapter);

    void inject(EstablishmentLikeAdapter establishmentLikeAdapter);

    void inject(Application application);

    // LocationAPIProvider and TranslateAPIProvider are both provided and injectable. Any provider
    // built outside the graph must be passed here before it issues requests that rely on its
    // injected fields.
    void inject(LocationAPIProvider locationAPIProvider);

    void inject(TranslateAPIProvider translateAPIProvider);

    // The concrete class MentionTextManagerImpl is named here, so its own @Inject members are
    // filled. An instance held through a supertype variable would not match this overload.
    void inject(MentionTextManagerImpl mentionTextManager);

    // Both Firebase service classes are instantiated by the platform, so members injection is the
    // only way the graph reaches them. The call must happen before the service reads any injected
    // field.
    void inject(MyFirebaseInstanceIDService myFirebaseInstanceIDService);

    void inject(MyFirebaseMessagingService myFirebaseMessagingService);

    // The call runs synchronously on whichever thread invokes it. The task's injected fields are
    // assigned by the time it returns, so it has to run before any work that reads them.
    void inject(ImageDecodeAsyncTask imageDecodeAsyncTask);

    // ActivityRestartExceptionHandler gets its dependencies only through this overload, because it
    // has no getter here. It must be injected before any code path that reads its injected fields.
    void inject(ActivityRestartExceptionHandler activityRestartExceptionHandler);

    void inject(DecoderUtils decoderUtils);

    // SignUpActivity, StoryDiscoverDetailActivity and StoryTitleDetailActivity are
    // framework-created activities. Their presenters come from getters or from the presenters' own
    // overloads, not from the activity's injection.
    void inject(SignUpActivity signUpActivity);

    void inject(StoryDiscoverDetailActivity storyDiscoverDetailActivity);

    void inject(StoryTitleDetailActivity storyTitleDetailActivity);

    void inject(FeaturedFeedDetailMediaListAdapter featuredFeedDetailMediaListAdapter);

    void inject(InviteContactsAdapter inviteContactsAdapter);

    void inject(MenuListFollowersListAdapter menuListFollowersListAdapter);

    void inject(EstablishmentAddCallToActionDialog establishmentAddCallToActionDialog);

    void inject(EstablishmentShareDialog establishmentShareDialog);

    // Fragments injected in this final group each depend on their own overload. A fragment
    // subclass without a matching overload would have to be passed through a supertype overload
    // and would receive only that supertype's members.
    void inject(CreatePostFragment createPostFragment);

    void inject(FeaturedFeedsFragment featuredFeedsFragment);

    void inject(FeedsFragment feedsFragment);

    void inject(BlockedUsersFragment blockedUsersFragment);

    void inject(FollowersFragment followersFragment);

    void inject(MenuListFragment menuListFragment);

    void inject(PhotoVideoFragment photoVideoFragment);

    void inject(UserLikedEstablishmentFragment userLikedEstablishmentFragment);

    void inject(TimePickerFragment timePickerFragment);

    // SignUpEmailPresenter and VerifyCodePresenter also have getters. Building one with new and
    // passing it here gives it the same dependencies a graph-built instance has.
    void inject(SignUpEmailPresenter signUpEmailPresenter);

    void inject(VerifyCodePresenter verifyCodePresenter);

    void inject(CreatePostFragmentPresenter createPostFragmentPresenter);

    void inject(EditPostFragmentPresenter editPostFragmentPresenter);

    void inject(MainFeedFragmentPresenter mainFeedFragmentPresenter);

    void inject(MyProfileFragmentPresenter myProfileFragmentPresenter);

    void inject(HashtagFollowingFragmentPresenter hashtagFollowingFragmentPresenter);

    void inject(SupportFragmentPresenter supportFragmentPresenter);

    // SwitchAccountFragmentPresenter, like the other presenters in this last group, is reachable
    // both through a getter and through this overload. Adding a new @Inject field to any injected
    // class needs no change here, as long as the graph can supply the field's type.
    void inject(SwitchAccountFragmentPresenter switchAccountFragmentPresenter);
}
