package com.dalnora.watshood.config;

import android.app.Application;
import android.content.Context;
import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.BackendAPIProvider_MembersInjector;
import com.dalnora.watshood.backend.LocationAPIProvider;
import com.dalnora.watshood.backend.LocationAPIProvider_MembersInjector;
import com.dalnora.watshood.backend.MultiPartBackendAPIProvider;
import com.dalnora.watshood.backend.MultiPartBackendAPIProvider_MembersInjector;
import com.dalnora.watshood.backend.TranslateAPIProvider;
import com.dalnora.watshood.backend.TranslateAPIProvider_MembersInjector;
import com.dalnora.watshood.manager.MentionTextManagerImpl;
import com.dalnora.watshood.manager.MentionTextManagerImpl_MembersInjector;
import com.dalnora.watshood.manager.PaymentManager;
import com.dalnora.watshood.manager.PushNotificationManager;
import com.dalnora.watshood.manager.PushNotificationManager_MembersInjector;
import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.manager.SharedPreferenceManager_MembersInjector;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.manager.UserLocationManager_MembersInjector;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.manager.UserLoginManager_MembersInjector;
import com.dalnora.watshood.qb.activity.CallActivity;
import com.dalnora.watshood.qb.activity.CallActivity_MembersInjector;
import com.dalnora.watshood.qb.fragment.AudioConversationFragment;
import com.dalnora.watshood.qb.fragment.AudioConversationFragment_MembersInjector;
import com.dalnora.watshood.qb.fragment.BaseConversationFragment;
import com.dalnora.watshood.qb.fragment.BaseConversationFragment_MembersInjector;
import com.dalnora.watshood.qb.fragment.IncomeCallFragment;
import com.dalnora.watshood.qb.fragment.IncomeCallFragment_MembersInjector;
import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.qb.manager.QBPushNotificationManager;
import com.dalnora.watshood.qb.manager.StorageManager;
import com.dalnora.watshood.qb.manager.WebRtcSessionManager;
import com.dalnora.watshood.qb.service.CallService;
import com.dalnora.watshood.qb.service.CallService_MembersInjector;
import com.dalnora.watshood.qb.utils.ChatPingAlarmManager;
import com.dalnora.watshood.qb.utils.NetworkConnectionChecker;
import com.dalnora.watshood.qb.utils.QBNotificationUtils;
import com.dalnora.watshood.receiver.fcm.MyFirebaseInstanceIDService;
import com.dalnora.watshood.receiver.fcm.MyFirebaseMessagingService;
import com.dalnora.watshood.receiver.fcm.MyFirebaseMessagingService_MembersInjector;
import com.dalnora.watshood.tasks.ImageDecodeAsyncTask;
import com.dalnora.watshood.tasks.ImageDecodeAsyncTask_MembersInjector;
import com.dalnora.watshood.utils.ActivityLifecycleUtiility;
import com.dalnora.watshood.utils.ActivityRestartExceptionHandler;
import com.dalnora.watshood.utils.ActivityRestartExceptionHandler_MembersInjector;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.DecoderUtils;
import com.dalnora.watshood.utils.DecoderUtils_MembersInjector;
import com.dalnora.watshood.utils.ExifUtils;
import com.dalnora.watshood.utils.FileUtils;
import com.dalnora.watshood.utils.IOUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.ImageUtils_MembersInjector;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.MultipartUtils;
import com.dalnora.watshood.utils.MultipartUtils_MembersInjector;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.ValidationUtils;
import com.dalnora.watshood.view.activity.CardPaymentActivity;
import com.dalnora.watshood.view.activity.CardPaymentActivity_MembersInjector;
import com.dalnora.watshood.view.activity.CreatePostActivity;
import com.dalnora.watshood.view.activity.CreatePostActivity_MembersInjector;
import com.dalnora.watshood.view.activity.GoLiveVideoPlayerActivity;
import com.dalnora.watshood.view.activity.GoLiveVideoPlayerActivity_MembersInjector;
import com.dalnora.watshood.view.activity.ImageSlideShowActivity;
import com.dalnora.watshood.view.activity.LoginActivity;
import com.dalnora.watshood.view.activity.LoginActivity_MembersInjector;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.activity.NavigationTabsActivity_MembersInjector;
import com.dalnora.watshood.view.activity.RundownStoryDetailActivity;
import com.dalnora.watshood.view.activity.RundownStoryDetailActivity_MembersInjector;
import com.dalnora.watshood.view.activity.SelectLocationActivity;
import com.dalnora.watshood.view.activity.SelectLocationActivity_MembersInjector;
import com.dalnora.watshood.view.activity.SignUpActivity;
import com.dalnora.watshood.view.activity.SignUpActivity_MembersInjector;
import com.dalnora.watshood.view.activity.SignupEmailActivity;
import com.dalnora.watshood.view.activity.SignupEmailActivity_MembersInjector;
import com.dalnora.watshood.view.activity.SplashScreenActivity;
import com.dalnora.watshood.view.activity.SplashScreenActivity_MembersInjector;
import com.dalnora.watshood.view.activity.TutorialSlideShowActivity;
import com.dalnora.watshood.view.activity.TutorialSlideShowActivity_MembersInjector;
import com.dalnora.watshood.view.activity.VerifyCodeActivity;
import com.dalnora.watshood.view.activity.VerifyCodeActivity_MembersInjector;
import com.dalnora.watshood.view.activity.VerifyNumberActivity;
import com.dalnora.watshood.view.activity.VerifyNumberActivity_MembersInjector;
import com.dalnora.watshood.view.activity.VideoViewActivity;
import com.dalnora.watshood.view.activity.VideoViewActivity_MembersInjector;
import com.dalnora.watshood.view.activity.story.StoryDiscoverDetailActivity;
import com.dalnora.watshood.view.activity.story.StoryDiscoverDetailActivity_MembersInjector;
import com.dalnora.watshood.view.activity.story.StoryTitleDetailActivity;
import com.dalnora.watshood.view.activity.story.StoryTitleDetailActivity_MembersInjector;
import com.dalnora.watshood.view.adapter.ImageViewAdapter;
import com.dalnora.watshood.view.adapter.ImageViewAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.TutorialViewAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostBackgroundImageAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostBackgroundImageAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.feed.CreatePostEmojiAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostMediaAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostMediaAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.feed.CreatePostPictureFrameAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostPictureFrameAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.feed.CreatePostWeatherImageAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostWeatherImageAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.feed.EditPostMediaAdapter;
import com.dalnora.watshood.view.adapter.feed.EditPostMediaAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.feed.FeatureFeedDetailMediaViewPagerAdapter;
import com.dalnora.watshood.view.adapter.feed.FeaturedFeedDetailMediaListAdapter;
import com.dalnora.watshood.view.adapter.feed.FeaturedFeedDetailMediaListAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.feed.FeaturedFeedsAdapter;
import com.dalnora.watshood.view.adapter.feed.FeaturedFeedsAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.feed.FeaturedFeedsDetailsAdapter;
import com.dalnora.watshood.view.adapter.feed.FeaturedFeedsDetailsAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.feed.FeedDetailItemAdapter;
import com.dalnora.watshood.view.adapter.feed.FeedDetailItemAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.feed.FeedItemDetailCommentAdapter;
import com.dalnora.watshood.view.adapter.feed.FeedItemDetailCommentAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.feed.FeedPhotoVideoItemsAdapter;
import com.dalnora.watshood.view.adapter.feed.FeedPhotoVideoItemsAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.feed.FeedsAdapter;
import com.dalnora.watshood.view.adapter.feed.FeedsAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.feed.HomeFeedsDetailsAdapter;
import com.dalnora.watshood.view.adapter.feed.HomeFeedsDetailsAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.feed.RundownAdapter;
import com.dalnora.watshood.view.adapter.feed.RundownAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.feed.RundownFeedDetailViewPagerAdapter;
import com.dalnora.watshood.view.adapter.feed.RundownFeedDetailViewPagerAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.feed.RundownFeedsDetailsAdapter;
import com.dalnora.watshood.view.adapter.feed.RundownFeedsDetailsAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.feed.RundownStoryAdapter;
import com.dalnora.watshood.view.adapter.feed.RundownStoryAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.AddSocialLinkItemAdapter;
import com.dalnora.watshood.view.adapter.menu.AddSocialLinkItemAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.AppCalenderEventListAdapter;
import com.dalnora.watshood.view.adapter.menu.BlockedUsersAdapter;
import com.dalnora.watshood.view.adapter.menu.BlockedUsersAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.CampaignPackageAdapter;
import com.dalnora.watshood.view.adapter.menu.EstablishmentEventListAdapter;
import com.dalnora.watshood.view.adapter.menu.EstablishmentFeedItemAdapter;
import com.dalnora.watshood.view.adapter.menu.EstablishmentFeedItemAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.EstablishmentLikeAdapter;
import com.dalnora.watshood.view.adapter.menu.EstablishmentLikeAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.EstablishmentListAdapter;
import com.dalnora.watshood.view.adapter.menu.EstablishmentListAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.EventListAdapter;
import com.dalnora.watshood.view.adapter.menu.EventListAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.FollowerHorizontalItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.FollowerHorizontalItemsAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.FollowerRequestAdapter;
import com.dalnora.watshood.view.adapter.menu.FollowerRequestAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.FollowersAdapter;
import com.dalnora.watshood.view.adapter.menu.FollowersAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.FollowingAdapter;
import com.dalnora.watshood.view.adapter.menu.FollowingAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.HashTagFollowersAdapter;
import com.dalnora.watshood.view.adapter.menu.HashTagFollowersAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.InviteContactsAdapter;
import com.dalnora.watshood.view.adapter.menu.LikeAdapter;
import com.dalnora.watshood.view.adapter.menu.LikeAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.PaymentHistoryAdapter;
import com.dalnora.watshood.view.adapter.menu.PaymentMethodAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.RatingCommentAdapter;
import com.dalnora.watshood.view.adapter.menu.RatingCommentAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.SocialLinkListAdapter;
import com.dalnora.watshood.view.adapter.menu.SocialLinkListAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.SuggestedFollowingAdapter;
import com.dalnora.watshood.view.adapter.menu.SuggestedFollowingAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.UserAccountsAdapter;
import com.dalnora.watshood.view.adapter.menu.UserAccountsAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.VideoAdapter;
import com.dalnora.watshood.view.adapter.menu.VideoAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListFollowerRequestListAdapter;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListFollowerRequestListAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListFollowersListAdapter;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListFollowersListAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListFollowingListAdapter;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListFollowingListAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListUpcomingEventListAdapter;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListUpcomingEventListAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.message.GroupChatUserListAdapter;
import com.dalnora.watshood.view.adapter.message.GroupChatUserListAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.message.MessageChatAdapter;
import com.dalnora.watshood.view.adapter.message.MessageChatAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.message.MessageListAdapter;
import com.dalnora.watshood.view.adapter.message.MessageListAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.message.MessageSearchListAdapter;
import com.dalnora.watshood.view.adapter.message.MessageSearchListAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.message.SelectChatUserAdapter;
import com.dalnora.watshood.view.adapter.message.SelectChatUserAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.message.SelectedChatUsersAdapter;
import com.dalnora.watshood.view.adapter.message.SelectedChatUsersAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.notification.NotificationListAdapter;
import com.dalnora.watshood.view.adapter.notification.NotificationListAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.search.SearchListAdapter;
import com.dalnora.watshood.view.adapter.search.SearchListAdapter_MembersInjector;
import com.dalnora.watshood.view.dialog.ConfirmImageSelectedDialog;
import com.dalnora.watshood.view.dialog.ConfirmImageSelectedDialog_MembersInjector;
import com.dalnora.watshood.view.dialog.ConfirmPaymentDialog;
import com.dalnora.watshood.view.dialog.ConfirmPaymentDialog_MembersInjector;
import com.dalnora.watshood.view.dialog.EstablishmentAddCallToActionDialog;
import com.dalnora.watshood.view.dialog.EstablishmentAddCallToActionDialog_MembersInjector;
import com.dalnora.watshood.view.dialog.EstablishmentAddSocialLinkDialog;
import com.dalnora.watshood.view.dialog.EstablishmentAddSocialLinkDialog_MembersInjector;
import com.dalnora.watshood.view.dialog.EstablishmentShareDialog;
import com.dalnora.watshood.view.dialog.EstablishmentShareDialog_MembersInjector;
import com.dalnora.watshood.view.dialog.FeedLocationDialog;
import com.dalnora.watshood.view.dialog.FeedLocationDialog_MembersInjector;
import com.dalnora.watshood.view.dialog.FeedMediaDialog;
import com.dalnora.watshood.view.dialog.FeedShareDialog;
import com.dalnora.watshood.view.dialog.FeedShareDialog_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.CreatePostFragment;
import com.dalnora.watshood.view.fragment.Feeds.CreatePostFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.CreateRundownPostFragment;
import com.dalnora.watshood.view.fragment.Feeds.CreateRundownPostFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.EditPostFragment;
import com.dalnora.watshood.view.fragment.Feeds.EditPostFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.EditRundownPostFragment;
import com.dalnora.watshood.view.fragment.Feeds.EditRundownPostFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.FeatureFeedMediaItemFragment;
import com.dalnora.watshood.view.fragment.Feeds.FeatureFeedMediaItemFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.FeaturedFeedsDetailFragment;
import com.dalnora.watshood.view.fragment.Feeds.FeaturedFeedsDetailFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.FeaturedFeedsFragment;
import com.dalnora.watshood.view.fragment.Feeds.FeaturedFeedsFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.FeedCommentsFragment;
import com.dalnora.watshood.view.fragment.Feeds.FeedCommentsFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.FeedsDetailFragment;
import com.dalnora.watshood.view.fragment.Feeds.FeedsDetailFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.FeedsFragment;
import com.dalnora.watshood.view.fragment.Feeds.FeedsFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.HomeFeedsDetailFragment;
import com.dalnora.watshood.view.fragment.Feeds.HomeFeedsDetailFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.LiveFeedDetailFragment;
import com.dalnora.watshood.view.fragment.Feeds.LiveFeedDetailFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.MainFeedFragment;
import com.dalnora.watshood.view.fragment.Feeds.MainFeedFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.MyProfileFragment;
import com.dalnora.watshood.view.fragment.Feeds.MyProfileFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.RundownDetailFragment;
import com.dalnora.watshood.view.fragment.Feeds.RundownDetailFragmentNew;
import com.dalnora.watshood.view.fragment.Feeds.RundownDetailFragmentNew_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.RundownDetailFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.RundownDetailItemFragment;
import com.dalnora.watshood.view.fragment.Feeds.RundownDetailItemFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.RundownFeedDetailFragment;
import com.dalnora.watshood.view.fragment.Feeds.RundownFeedDetailFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.RundownFragment;
import com.dalnora.watshood.view.fragment.Feeds.RundownFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.RundownViewFragment;
import com.dalnora.watshood.view.fragment.Feeds.RundownViewFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.UserProfileFragment;
import com.dalnora.watshood.view.fragment.Feeds.UserProfileFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.GoLiveVideoFragment;
import com.dalnora.watshood.view.fragment.GoLiveVideoFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.ImageCaptureFragment;
import com.dalnora.watshood.view.fragment.ImageCaptureFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.AboutProfileFragment;
import com.dalnora.watshood.view.fragment.Menu.AboutProfileFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.AddPaymentMethodFragment;
import com.dalnora.watshood.view.fragment.Menu.AddPaymentMethodFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.AppCalenderEventsListFragment;
import com.dalnora.watshood.view.fragment.Menu.AppCalenderEventsListFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.AppCalenderFragment;
import com.dalnora.watshood.view.fragment.Menu.AppCalenderFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.BlockedUsersFragment;
import com.dalnora.watshood.view.fragment.Menu.BlockedUsersFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.BoostPostFragment;
import com.dalnora.watshood.view.fragment.Menu.BoostPostFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.CreateEstablishmentFragment;
import com.dalnora.watshood.view.fragment.Menu.CreateEstablishmentFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.CreateEventFragment;
import com.dalnora.watshood.view.fragment.Menu.CreateEventFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.EstablihsmentSocialLinkItemsFragment;
import com.dalnora.watshood.view.fragment.Menu.EstablihsmentSocialLinkItemsFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.EstablishmentLikeFragment;
import com.dalnora.watshood.view.fragment.Menu.EstablishmentLikeFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.EstablishmentListFragment;
import com.dalnora.watshood.view.fragment.Menu.EstablishmentListFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.EventFragment;
import com.dalnora.watshood.view.fragment.Menu.EventFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.EventsListFragment;
import com.dalnora.watshood.view.fragment.Menu.EventsListFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.FollowHashTagFragment;
import com.dalnora.watshood.view.fragment.Menu.FollowHashTagFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.FollowerRequestsFragment;
import com.dalnora.watshood.view.fragment.Menu.FollowerRequestsFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.FollowersFragment;
import com.dalnora.watshood.view.fragment.Menu.FollowersFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.FollowingFragment;
import com.dalnora.watshood.view.fragment.Menu.FollowingFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.HashtagFollowersFragment;
import com.dalnora.watshood.view.fragment.Menu.HashtagFollowersFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.InviteContactsFragment;
import com.dalnora.watshood.view.fragment.Menu.InviteContactsFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.LikeFragment;
import com.dalnora.watshood.view.fragment.Menu.LikeFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.MainMenuFragment;
import com.dalnora.watshood.view.fragment.Menu.MainMenuFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.MenuListFragment;
import com.dalnora.watshood.view.fragment.Menu.MenuListFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.MyEstablishmentAboutFragment;
import com.dalnora.watshood.view.fragment.Menu.MyEstablishmentAboutFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.MyEstablishmentEditFragment;
import com.dalnora.watshood.view.fragment.Menu.MyEstablishmentEditFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.MyEstablishmentFragment;
import com.dalnora.watshood.view.fragment.Menu.MyEstablishmentFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.MyEventEditFragment;
import com.dalnora.watshood.view.fragment.Menu.MyEventEditFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.MyEventFragment;
import com.dalnora.watshood.view.fragment.Menu.MyEventFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.OtherEstablishmentFragment;
import com.dalnora.watshood.view.fragment.Menu.OtherEstablishmentFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.PaymentFragment;
import com.dalnora.watshood.view.fragment.Menu.PaymentFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.PhotoVideoFragment;
import com.dalnora.watshood.view.fragment.Menu.PhotoVideoFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.PrivateSettingsFragment;
import com.dalnora.watshood.view.fragment.Menu.PrivateSettingsFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.RatingCommentFragment;
import com.dalnora.watshood.view.fragment.Menu.RatingCommentFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.SettingsFragment;
import com.dalnora.watshood.view.fragment.Menu.SettingsFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.SupportFragment;
import com.dalnora.watshood.view.fragment.Menu.SupportFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.SwitchUserAccountFragment;
import com.dalnora.watshood.view.fragment.Menu.SwitchUserAccountFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.UserLikedEstablishmentFragment;
import com.dalnora.watshood.view.fragment.Menu.UserLikedEstablishmentFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.TimePickerFragment;
import com.dalnora.watshood.view.fragment.TimePickerFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.messages.ChatMessageFragment;
import com.dalnora.watshood.view.fragment.messages.ChatMessageFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.messages.CreateChatGroupFragment;
import com.dalnora.watshood.view.fragment.messages.CreateChatGroupFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.messages.MainMessageFragment;
import com.dalnora.watshood.view.fragment.messages.MainMessageFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.messages.MessageListFragment;
import com.dalnora.watshood.view.fragment.messages.MessageListFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.messages.SelectChatUsersFragment;
import com.dalnora.watshood.view.fragment.messages.SelectChatUsersFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.notification.MainNotificationFragment;
import com.dalnora.watshood.view.fragment.notification.MainNotificationFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.notification.NotificationListFragment;
import com.dalnora.watshood.view.fragment.notification.NotificationListFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.search.MainSearchFragment;
import com.dalnora.watshood.view.fragment.search.MainSearchFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.search.SearchListFragment;
import com.dalnora.watshood.view.fragment.search.SearchListFragment_MembersInjector;
import com.dalnora.watshood.view.presenter.AddSocialLinkDialogPresenter;
import com.dalnora.watshood.view.presenter.AddSocialLinkDialogPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.CreatePostPresenter;
import com.dalnora.watshood.view.presenter.CreatePostPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.GoLiveVideoFragmentPresenter;
import com.dalnora.watshood.view.presenter.GoLiveVideoFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.GoLiveVideoPlayerActivityPresenter;
import com.dalnora.watshood.view.presenter.GoLiveVideoPlayerActivityPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.LoginPresenter;
import com.dalnora.watshood.view.presenter.LoginPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.MainFragmentPresenter;
import com.dalnora.watshood.view.presenter.MainMenuFragmentPresenter;
import com.dalnora.watshood.view.presenter.MainMessageFragmentPresenter;
import com.dalnora.watshood.view.presenter.MainNotificationFragmentPresenter;
import com.dalnora.watshood.view.presenter.MainSearchFragmentPresenter;
import com.dalnora.watshood.view.presenter.NavigationTabsActivityPresenter;
import com.dalnora.watshood.view.presenter.NavigationTabsActivityPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.RundownStoryDetailPresenter;
import com.dalnora.watshood.view.presenter.RundownStoryDetailPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.SelectLocationPresenter;
import com.dalnora.watshood.view.presenter.SelectLocationPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.SignUpEmailPresenter;
import com.dalnora.watshood.view.presenter.SignUpEmailPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.SignUpPresenter;
import com.dalnora.watshood.view.presenter.SignUpPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.VerifyCodePresenter;
import com.dalnora.watshood.view.presenter.VerifyCodePresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.VerifyNumberPresenter;
import com.dalnora.watshood.view.presenter.VerifyNumberPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.CreatePostFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.CreatePostFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.CreateRundownPostFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.CreateRundownPostFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.EditPostFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.EditPostFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.EditRundownPostFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.EditRundownPostFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.EstablishmentSharePresenter;
import com.dalnora.watshood.view.presenter.feeds.EstablishmentSharePresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.FeaturedFeedsDetailsFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.FeaturedFeedsDetailsFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.FeaturedFeedsFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.FeaturedFeedsFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.FeedCommentsFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.FeedCommentsFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.FeedDetailFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.FeedDetailFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.FeedSharePresenter;
import com.dalnora.watshood.view.presenter.feeds.FeedSharePresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.FeedsPresenter;
import com.dalnora.watshood.view.presenter.feeds.FeedsPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.HomeFeedsDetailsFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.HomeFeedsDetailsFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.LiveFeedDetailFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.LiveFeedDetailFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.MainFeedFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.MyProfileFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.MyProfileFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.RundownDetailFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.RundownDetailFragmentPresenterNew;
import com.dalnora.watshood.view.presenter.feeds.RundownDetailFragmentPresenterNew_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.RundownDetailFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.RundownDetailItemFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.RundownDetailItemFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.RundownFeedDetailFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.RundownFeedDetailFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.RundownFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.RundownFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.RundownViewFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.UserProfileFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.UserProfileFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.AboutProfileFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.AboutProfileFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.AddPaymentMethodFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.AppCalenderEventListFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.AppCalenderEventListFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.AppCalenderFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.AppCalenderFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.BlockedUsersFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.BlockedUsersFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.BoostPostFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.BoostPostFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.CreateEstablishmentFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.CreateEstablishmentFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.CreateEventFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.CreateEventFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.EstablishmentLikeFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.EstablishmentLikeFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.EstablishmentListFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.EstablishmentListFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.EventFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.EventFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.EventListFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.EventListFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.FollowHashTagFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.FollowHashTagFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.FollowerRequestFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.FollowerRequestFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.FollowersFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.FollowersFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.FollowingFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.FollowingFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.HashtagFollowingFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.HashtagFollowingFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.InviteContactsFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.InviteContactsFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.LikeFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.LikeFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.MenuListFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.MenuListFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.MyEstablishmentAboutFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.MyEstablishmentAboutFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.MyEstablishmentEditFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.MyEstablishmentEditFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.MyEstablishmentFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.MyEstablishmentFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.MyEventEditFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.MyEventEditFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.MyEventFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.MyEventFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.OtherEstablishmentFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.OtherEstablishmentFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.PaymentFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.PaymentFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.PhotoVideoFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.PhotoVideoFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.PrivateSettingsPresenter;
import com.dalnora.watshood.view.presenter.menu.PrivateSettingsPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.RatingCommentsFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.RatingCommentsFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.SettingsFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.SettingsFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.SupportFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.SupportFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.SwitchAccountFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.SwitchAccountFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.UserLikedEstablishmentFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.UserLikedEstablishmentFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.messages.CreateChatGroupPresenter;
import com.dalnora.watshood.view.presenter.messages.CreateChatGroupPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.messages.MessageChatPresenter;
import com.dalnora.watshood.view.presenter.messages.MessageChatPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.messages.MessageListPresenter;
import com.dalnora.watshood.view.presenter.messages.MessageListPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.messages.SelectChatUsersPresenter;
import com.dalnora.watshood.view.presenter.messages.SelectChatUsersPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.notification.NotificationListPresenter;
import com.dalnora.watshood.view.presenter.notification.NotificationListPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.search.SearchListPresenter;
import com.dalnora.watshood.view.presenter.search.SearchListPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.story.StoryDiscoverDetailPresenter;
import com.dalnora.watshood.view.presenter.story.StoryDiscoverDetailPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.story.StoryTitleDetailPresenter;
import com.dalnora.watshood.view.presenter.story.StoryTitleDetailPresenter_MembersInjector;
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
import com.dalnora.watshood.view.viewholder.messages.OtherUserMessageHolder;
import com.dalnora.watshood.view.viewholder.messages.OtherUserMessageHolder_MembersInjector;
import com.dalnora.watshood.view.viewholder.messages.OtherVideoFileMessageHolder;
import com.dalnora.watshood.view.viewholder.messages.OtherVideoFileMessageHolder_MembersInjector;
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
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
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
  public FeedsPresenter getFeedsPresenter() {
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
  public RundownDetailFragmentPresenter getRundownDetailPresenter() {
    return ActivityModule_ProvidesRundownDetailPresenterFactory.proxyProvidesRundownDetailPresenter(activityModule);
  }

  @Override
  public RundownDetailFragmentPresenterNew getRundownDetailPresenterNew() {
    // Uses a separate module method from getRundownDetailPresenter(); the two detail presenters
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

  @Override
  public void inject(CardPaymentActivity cardPaymentActivity) {
    injectCardPaymentActivity(cardPaymentActivity);
  }

  @Override
  public void inject(ConfirmImageSelectedDialog confirmImageSelectedDialog) {
    injectConfirmImageSelectedDialog(confirmImageSelectedDialog);
  }

  @Override
  public void inject(OtherUserMessageHolder otherUserMessageHolder) {
    injectOtherUserMessageHolder(otherUserMessageHolder);
  }

  @Override
  public void inject(MyUserMessageHolder otherUserMessageHolder) {
    injectMyUserMessageHolder(otherUserMessageHolder);
  }

  @Override
  public void inject(MyFileMessageHolder myFileMessageHolder) {
    injectMyFileMessageHolder(myFileMessageHolder);
  }

  @Override
  public void inject(MyImageFileMessageHolder myImageFileMessageHolder) {
    injectMyImageFileMessageHolder(myImageFileMessageHolder);
  }

  @Override
  public void inject(MyVideoFileMessageHolder myVideoFileMessageHolder) {
    injectMyVideoFileMessageHolder(myVideoFileMessageHolder);
  }

  @Override
  public void inject(OtherFileMessageHolder otherFileMessageHolder) {
    injectOtherFileMessageHolder(otherFileMessageHolder);
  }

  @Override
  public void inject(OtherImageFileMessageHolder otherImageFileMessageHolder) {
    injectOtherImageFileMessageHolder(otherImageFileMessageHolder);
  }

  @Override
  public void inject(OtherVideoFileMessageHolder otherVideoFileMessageHolder) {
    injectOtherVideoFileMessageHolder(otherVideoFileMessageHolder);
  }

  @Override
  public void inject(MainNotificationFragment mainNotificationFragment) {
    injectMainNotificationFragment(mainNotificationFragment);
  }

  @Override
  public void inject(ChatMessageFragment chatMessageFragment) {
    injectChatMessageFragment(chatMessageFragment);
  }

  @Override
  public void inject(CreateChatGroupFragment createChatGroupFragment) {
    injectCreateChatGroupFragment(createChatGroupFragment);
  }

  @Override
  public void inject(SelectChatUsersFragment selectChatUsersFragment) {
    injectSelectChatUsersFragment(selectChatUsersFragment);
  }

  @Override
  public void inject(NotificationListFragment notificationListFragment) {
    injectNotificationListFragment(notificationListFragment);
  }

  @Override
  public void inject(SearchListFragment searchListFragment) {
    injectSearchListFragment(searchListFragment);
  }

  @Override
  public void inject(MessageListFragment messageListFragment) {
    injectMessageListFragment(messageListFragment);
  }

  @Override
  public void inject(MainSearchFragment mainSearchFragment) {
    injectMainSearchFragment(mainSearchFragment);
  }

  @Override
  public void inject(FeedsPresenter feedsPresenter) {
    injectFeedsPresenter(feedsPresenter);
  }

  @Override
  public void inject(ImageUtils imageUtils) {
    injectImageUtils(imageUtils);
  }

  @Override
  public void inject(CreatePostPresenter createPostPresenter) {
    injectCreatePostPresenter(createPostPresenter);
  }

  @Override
  public void inject(VerifyNumberPresenter verifyNumberPresenter) {
    injectVerifyNumberPresenter(verifyNumberPresenter);
  }

  @Override
  public void inject(ImageCaptureFragment imageCaptureFragment) {
    injectImageCaptureFragment(imageCaptureFragment);
  }

  @Override
  public void inject(RundownDetailFragment rundownDetailFragment) {
    injectRundownDetailFragment(rundownDetailFragment);
  }

  @Override
  public void inject(MyProfileFragment myProfileFragment) {
    injectMyProfileFragment(myProfileFragment);
  }

  @Override
  public void inject(UserProfileFragment userProfileFragment) {
    injectUserProfileFragment(userProfileFragment);
  }

  @Override
  public void inject(RundownFragment rundownFragment) {
    injectRundownFragment(rundownFragment);
  }

  @Override
  public void inject(RundownViewFragment rundownViewPageFragment) {
    injectRundownViewFragment(rundownViewPageFragment);
  }

  @Override
  public void inject(RundownFeedDetailFragment rundownFeedDetailFragment) {
    injectRundownFeedDetailFragment(rundownFeedDetailFragment);
  }

  @Override
  public void inject(EditPostFragment editPostFragment) {
    injectEditPostFragment(editPostFragment);
  }

  @Override
  public void inject(RundownDetailFragmentPresenter rundownDetailFragmentPresenter) {
    injectRundownDetailFragmentPresenter(rundownDetailFragmentPresenter);
  }

  @Override
  public void inject(EventFragment eventFragment) {
    injectEventFragment(eventFragment);
  }

  @Override
  public void inject(EventListAdapter eventListAdapter) {
    injectEventListAdapter(eventListAdapter);
  }

  @Override
  public void inject(BlockedUsersAdapter blockedUsersAdapter) {
    injectBlockedUsersAdapter(blockedUsersAdapter);
  }

  @Override
  public void inject(EventListFragmentPresenter eventListFragmentPresenter) {
    injectEventListFragmentPresenter(eventListFragmentPresenter);
  }

  @Override
  public void inject(EstablishmentListAdapter establishmentListAdapter) {
    injectEstablishmentListAdapter(establishmentListAdapter);
  }

  @Override
  public void inject(CreateRundownPostFragmentPresenter createRundownPostFragmentPresenter) {
    injectCreateRundownPostFragmentPresenter(createRundownPostFragmentPresenter);
  }

  @Override
  public void inject(FeedsAdapter feedsAdapter) {
    injectFeedsAdapter(feedsAdapter);
  }

  @Override
  public void inject(CreateRundownPostFragment createRundownPostFragment) {
    injectCreateRundownPostFragment(createRundownPostFragment);
  }

  @Override
  public void inject(RundownFragmentPresenter rundownFragmentPresenter) {
    injectRundownFragmentPresenter(rundownFragmentPresenter);
  }

  @Override
  public void inject(EditRundownPostFragmentPresenter editRundownPostFragmentPresenter) {
    injectEditRundownPostFragmentPresenter(editRundownPostFragmentPresenter);
  }

  @Override
  public void inject(EditRundownPostFragment editRundownPostFragment) {
    injectEditRundownPostFragment(editRundownPostFragment);
  }

  @Override
  public void inject(UserLocationManager userLocationManager) {
    injectUserLocationManager(userLocationManager);
  }

  @Override
  public void inject(PaymentFragmentPresenter paymentFragmentPresenter) {
    injectPaymentFragmentPresenter(paymentFragmentPresenter);
  }

  @Override
  public void inject(RundownDetailFragmentNew rundownDetailFragmentNew) {
    injectRundownDetailFragmentNew(rundownDetailFragmentNew);
  }

  @Override
  public void inject(RundownDetailFragmentPresenterNew rundownDetailFragmentPresenterNew) {
    injectRundownDetailFragmentPresenterNew(rundownDetailFragmentPresenterNew);
  }

  @Override
  public void inject(FeedCommentsFragment feedCommentsFragment) {
    injectFeedCommentsFragment(feedCommentsFragment);
  }

  @Override
  public void inject(ConfirmPaymentDialog confirmPaymentDialog) {
    injectConfirmPaymentDialog(confirmPaymentDialog);
  }

  @Override
  public void inject(RundownDetailItemFragment rundownDetailItemFragment) {
    injectRundownDetailItemFragment(rundownDetailItemFragment);
  }

  @Override
  public void inject(UserProfileFragmentPresenter userProfileFragmentPresenter) {
    injectUserProfileFragmentPresenter(userProfileFragmentPresenter);
  }

  @Override
  public void inject(SignUpPresenter signUpPresenter) {
    injectSignUpPresenter(signUpPresenter);
  }

  @Override
  public void inject(EventsListFragment eventsListFragment) {
    injectEventsListFragment(eventsListFragment);
  }

  @Override
  public void inject(NavigationTabsActivityPresenter navigationTabsActivityPresenter) {
    injectNavigationTabsActivityPresenter(navigationTabsActivityPresenter);
  }

  @Override
  public void inject(RundownFeedDetailFragmentPresenter rundownFeedDetailFragmentPresenter) {
    injectRundownFeedDetailFragmentPresenter(rundownFeedDetailFragmentPresenter);
  }

  @Override
  public void inject(FeedsDetailFragment feedsDetailFragment) {
    injectFeedsDetailFragment(feedsDetailFragment);
  }

  @Override
  public void inject(EventFragmentPresenter eventFragmentPresenter) {
    injectEventFragmentPresenter(eventFragmentPresenter);
  }

  @Override
  public void inject(FollowerRequestsFragment followerRequestsFragment) {
    injectFollowerRequestsFragment(followerRequestsFragment);
  }

  @Override
  public void inject(FeedCommentsFragmentPresenter feedCommentsFragmentPresenter) {
    injectFeedCommentsFragmentPresenter(feedCommentsFragmentPresenter);
  }

  @Override
  public void inject(FeedDetailFragmentPresenter feedDetailFragmentPresenter) {
    injectFeedDetailFragmentPresenter(feedDetailFragmentPresenter);
  }

  @Override
  public void inject(SettingsFragmentPresenter settingsFragmentPresenter) {
    injectSettingsFragmentPresenter(settingsFragmentPresenter);
  }

  @Override
  public void inject(BackendAPIProvider backendProvider) {
    injectBackendAPIProvider(backendProvider);
  }

  @Override
  public void inject(MultiPartBackendAPIProvider backendProvider) {
    injectMultiPartBackendAPIProvider(backendProvider);
  }

  @Override
  public void inject(MenuListFragmentPresenter menuListFragmentPresenter) {
    injectMenuListFragmentPresenter(menuListFragmentPresenter);
  }

  @Override
  public void inject(MyEstablishmentEditFragmentPresenter myEstablishmentEditFragmentPresenter) {
    injectMyEstablishmentEditFragmentPresenter(myEstablishmentEditFragmentPresenter);
  }

  @Override
  public void inject(FollowerHorizontalItemsAdapter followerHorizontalItemsAdapter) {
    injectFollowerHorizontalItemsAdapter(followerHorizontalItemsAdapter);
  }

  @Override
  public void inject(FollowerRequestAdapter followerRequestAdapter) {
    injectFollowerRequestAdapter(followerRequestAdapter);
  }

  @Override
  public void inject(FollowingFragment followingFragment) {
    injectFollowingFragment(followingFragment);
  }

  @Override
  public void inject(AddPaymentMethodFragment addPaymentMethodFragment) {
    injectAddPaymentMethodFragment(addPaymentMethodFragment);
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    injectSettingsFragment(settingsFragment);
  }

  @Override
  public void inject(FollowerRequestFragmentPresenter followerRequestFragmentPresenter) {
    injectFollowerRequestFragmentPresenter(followerRequestFragmentPresenter);
  }

  @Override
  public void inject(SupportFragment supportFragment) {
    injectSupportFragment(supportFragment);
  }

  @Override
  public void inject(SwitchUserAccountFragment switchUserAccountFragment) {
    injectSwitchUserAccountFragment(switchUserAccountFragment);
  }

  @Override
  public void inject(PrivateSettingsFragment privateSettingsFragment) {
    injectPrivateSettingsFragment(privateSettingsFragment);
  }

  @Override
  public void inject(RatingCommentAdapter ratingCommentAdapter) {
    injectRatingCommentAdapter(ratingCommentAdapter);
  }

  @Override
  public void inject(PrivateSettingsPresenter privateSettingsPresenter) {
    injectPrivateSettingsPresenter(privateSettingsPresenter);
  }

  @Override
  public void inject(SocialLinkListAdapter socialLinkListAdapter) {
    injectSocialLinkListAdapter(socialLinkListAdapter);
  }

  @Override
  public void inject(FeedShareDialog feedShareDialog) {
    injectFeedShareDialog(feedShareDialog);
  }

  @Override
  public void inject(EstablishmentSharePresenter establishmentSharePresenter) {
    injectEstablishmentSharePresenter(establishmentSharePresenter);
  }

  @Override
  public void inject(UserLoginManager userLoginManager) {
    injectUserLoginManager(userLoginManager);
  }

  @Override
  public void inject(MenuListFollowingListAdapter menuListFollowingListAdapter) {
    injectMenuListFollowingListAdapter(menuListFollowingListAdapter);
  }

  @Override
  public void inject(GroupChatUserListAdapter groupChatUserListAdapter) {
    injectGroupChatUserListAdapter(groupChatUserListAdapter);
  }

  @Override
  public void inject(MenuListFollowerRequestListAdapter menuListFollowerRequestListAdapter) {
    injectMenuListFollowerRequestListAdapter(menuListFollowerRequestListAdapter);
  }

  @Override
  public void inject(FeedDetailItemAdapter feedDetailItemAdapter) {
    injectFeedDetailItemAdapter(feedDetailItemAdapter);
  }

  @Override
  public void inject(PushNotificationManager pushNotificationManager) {
    injectPushNotificationManager(pushNotificationManager);
  }

  @Override
  public void inject(RundownStoryDetailActivity rundownStoryDetailActivity) {
    injectRundownStoryDetailActivity(rundownStoryDetailActivity);
  }

  @Override
  public void inject(RundownStoryDetailPresenter rundownStoryDetailPresenter) {
    injectRundownStoryDetailPresenter(rundownStoryDetailPresenter);
  }

  @Override
  public void inject(RundownDetailItemFragmentPresenter rundownDetailItemFragmentPresenter) {
    injectRundownDetailItemFragmentPresenter(rundownDetailItemFragmentPresenter);
  }

  @Override
  public void inject(FollowersFragmentPresenter fragmentPresenter) {
    injectFollowersFragmentPresenter(fragmentPresenter);
  }

  @Override
  public void inject(FollowingFragmentPresenter followingFragmentPresenter) {
    injectFollowingFragmentPresenter(followingFragmentPresenter);
  }

  @Override
  public void inject(EstablishmentListFragment establishmentListFragment) {
    injectEstablishmentListFragment(establishmentListFragment);
  }

  @Override
  public void inject(MyEstablishmentFragment myEstablishmentFragment) {
    injectMyEstablishmentFragment(myEstablishmentFragment);
  }

  @Override
  public void inject(EstablishmentListFragmentPresenter establishmentListFragmentPresenter) {
    injectEstablishmentListFragmentPresenter(establishmentListFragmentPresenter);
  }

  @Override
  public void inject(CreateEventFragmentPresenter createEventFragmentPresenter) {
    injectCreateEventFragmentPresenter(createEventFragmentPresenter);
  }

  @Override
  public void inject(FeedPhotoVideoItemsAdapter feedPhotoVideoItemsAdapter) {
    injectFeedPhotoVideoItemsAdapter(feedPhotoVideoItemsAdapter);
  }

  @Override
  public void inject(CreateEstablishmentFragmentPresenter createEstablishmentFragmentPresenter) {
    injectCreateEstablishmentFragmentPresenter(createEstablishmentFragmentPresenter);
  }

  @Override
  public void inject(CreateEstablishmentFragment createEstablishmentFragment) {
    injectCreateEstablishmentFragment(createEstablishmentFragment);
  }

  @Override
  public void inject(PhotoVideoItemsAdapter photoVideoItemsAdapter) {
    injectPhotoVideoItemsAdapter(photoVideoItemsAdapter);
  }

  @Override
  public void inject(CreateEventFragment createEventFragment) {
    injectCreateEventFragment(createEventFragment);
  }

  @Override
  public void inject(MyEstablishmentAboutFragmentPresenter myEstablishmentAboutFragmentPresenter) {
    injectMyEstablishmentAboutFragmentPresenter(myEstablishmentAboutFragmentPresenter);
  }

  @Override
  public void inject(PaymentFragment paymentFragment) {
    injectPaymentFragment(paymentFragment);
  }

  @Override
  public void inject(CreatePostActivity createPostActivity) {
    injectCreatePostActivity(createPostActivity);
  }

  @Override
  public void inject(PhotoVideoFragmentPresenter photoVideoFragmentPresenter) {
    injectPhotoVideoFragmentPresenter(photoVideoFragmentPresenter);
  }

  @Override
  public void inject(FeedItemDetailCommentAdapter feedItemDetailCommentAdapter) {
    injectFeedItemDetailCommentAdapter(feedItemDetailCommentAdapter);
  }

  @Override
  public void inject(SelectedChatUsersAdapter selectedChatUsersAdapter) {
    injectSelectedChatUsersAdapter(selectedChatUsersAdapter);
  }

  @Override
  public void inject(SelectChatUserAdapter selectChatUserAdapter) {
    injectSelectChatUserAdapter(selectChatUserAdapter);
  }

  @Override
  public void inject(VideoAdapter videoAdapter) {
    injectVideoAdapter(videoAdapter);
  }

  @Override
  public void inject(MessageSearchListAdapter messageSearchListAdapter) {
    injectMessageSearchListAdapter(messageSearchListAdapter);
  }

  @Override
  public void inject(OtherEstablishmentFragmentPresenter otherEstablishmentFragmentPresenter) {
    injectOtherEstablishmentFragmentPresenter(otherEstablishmentFragmentPresenter);
  }

  @Override
  public void inject(MyEstablishmentEditFragment myEstablishmentEditFragment) {
    injectMyEstablishmentEditFragment(myEstablishmentEditFragment);
  }

  @Override
  public void inject(EstablishmentAddSocialLinkDialog establishmentAddSocialLinkDialog) {
    injectEstablishmentAddSocialLinkDialog(establishmentAddSocialLinkDialog);
  }

  @Override
  public void inject(FeedLocationDialog feedLocationDialog) {
    injectFeedLocationDialog(feedLocationDialog);
  }

  @Override
  public void inject(EstablishmentFeedItemAdapter establishmentFeedItemAdapter) {
    injectEstablishmentFeedItemAdapter(establishmentFeedItemAdapter);
  }

  @Override
  public void inject(FeaturedFeedsFragmentPresenter featuredFeedsFragmentPresenter) {
    injectFeaturedFeedsFragmentPresenter(featuredFeedsFragmentPresenter);
  }

  @Override
  public void inject(FeaturedFeedsDetailFragment featuredFeedsDetailFragment) {
    injectFeaturedFeedsDetailFragment(featuredFeedsDetailFragment);
  }

  @Override
  public void inject(StoryTitleDetailPresenter storyTitleDetailPresenter) {
    injectStoryTitleDetailPresenter(storyTitleDetailPresenter);
  }

  @Override
  public void inject(StoryDiscoverDetailPresenter storyDiscoverDetailPresenter) {
    injectStoryDiscoverDetailPresenter(storyDiscoverDetailPresenter);
  }

  @Override
  public void inject(FeaturedFeedsDetailsAdapter featuredFeedsDetailsAdapter) {
    injectFeaturedFeedsDetailsAdapter(featuredFeedsDetailsAdapter);
  }

  @Override
  public void inject(RundownFeedsDetailsAdapter rundownFeedsDetailsAdapter) {
    injectRundownFeedsDetailsAdapter(rundownFeedsDetailsAdapter);
  }

  @Override
  public void inject(RundownFeedDetailViewPagerAdapter rundownFeedDetailViewPagerAdapter) {
    injectRundownFeedDetailViewPagerAdapter(rundownFeedDetailViewPagerAdapter);
  }

  @Override
  public void inject(EditPostMediaAdapter editPostMediaAdapter) {
    injectEditPostMediaAdapter(editPostMediaAdapter);
  }

  @Override
  public void inject(GoLiveVideoPlayerActivity goLiveVideoPlayerActivity) {
    injectGoLiveVideoPlayerActivity(goLiveVideoPlayerActivity);
  }

  @Override
  public void inject(TutorialSlideShowActivity tutorialSlideShowActivity) {
    injectTutorialSlideShowActivity(tutorialSlideShowActivity);
  }

  @Override
  public void inject(GoLiveVideoFragmentPresenter goLiveVideoFragmentPresenter) {
    injectGoLiveVideoFragmentPresenter(goLiveVideoFragmentPresenter);
  }

  @Override
  public void inject(VideoViewActivity videoViewActivity) {
    injectVideoViewActivity(videoViewActivity);
  }

  @Override
  public void inject(SplashScreenActivity splashScreenActivity) {
    injectSplashScreenActivity(splashScreenActivity);
  }

  @Override
  public void inject(CreatePostMediaAdapter createPostMediaAdapter) {
    injectCreatePostMediaAdapter(createPostMediaAdapter);
  }

  @Override
  public void inject(ImageViewAdapter imageViewAdapter) {
    injectImageViewAdapter(imageViewAdapter);
  }

  @Override
  public void inject(MultipartUtils multipartUtils) {
    injectMultipartUtils(multipartUtils);
  }

  @Override
  public void inject(GoLiveVideoFragment goLiveVideoFragment) {
    injectGoLiveVideoFragment(goLiveVideoFragment);
  }

  @Override
  public void inject(RundownStoryAdapter rundownStoryAdapter) {
    injectRundownStoryAdapter(rundownStoryAdapter);
  }

  @Override
  public void inject(HomeFeedsDetailFragment homeFeedsDetailFragment) {
    injectHomeFeedsDetailFragment(homeFeedsDetailFragment);
  }

  @Override
  public void inject(HomeFeedsDetailsAdapter homeFeedsDetailsAdapter) {
    injectHomeFeedsDetailsAdapter(homeFeedsDetailsAdapter);
  }

  @Override
  public void inject(RundownAdapter rundownAdapter) {
    injectRundownAdapter(rundownAdapter);
  }

  @Override
  public void inject(FeaturedFeedsAdapter featuredFeedsAdapter) {
    injectFeaturedFeedsAdapter(featuredFeedsAdapter);
  }

  @Override
  public void inject(SharedPreferenceManager sharedPreferenceManager) {
    injectSharedPreferenceManager(sharedPreferenceManager);
  }

  @Override
  public void inject(GoLiveVideoPlayerActivityPresenter goLiveVideoPlayerActivityPresenter) {
    injectGoLiveVideoPlayerActivityPresenter(goLiveVideoPlayerActivityPresenter);
  }

  @Override
  public void inject(BoostPostFragmentPresenter boostPostFragmentPresenter) {
    injectBoostPostFragmentPresenter(boostPostFragmentPresenter);
  }

  @Override
  public void inject(FollowHashTagFragmentPresenter followHashTagFragmentPresenter) {
    injectFollowHashTagFragmentPresenter(followHashTagFragmentPresenter);
  }

  @Override
  public void inject(FeedSharePresenter feedSharePresenter) {
    injectFeedSharePresenter(feedSharePresenter);
  }

  @Override
  public void inject(HashtagFollowersFragment hashtagFollowersFragment) {
    injectHashtagFollowersFragment(hashtagFollowersFragment);
  }

  @Override
  public void inject(HashTagFollowersAdapter hashTagFollowersAdapter) {
    injectHashTagFollowersAdapter(hashTagFollowersAdapter);
  }

  @Override
  public void inject(MenuListUpcomingEventListAdapter menuListUpcomingEventListAdapter) {
    injectMenuListUpcomingEventListAdapter(menuListUpcomingEventListAdapter);
  }

  @Override
  public void inject(MessageChatPresenter messageChatPresenter) {
    injectMessageChatPresenter(messageChatPresenter);
  }

  @Override
  public void inject(SearchListPresenter searchListPresenter) {
    injectSearchListPresenter(searchListPresenter);
  }

  @Override
  public void inject(NotificationListPresenter notificationListPresenter) {
    injectNotificationListPresenter(notificationListPresenter);
  }

  @Override
  public void inject(SearchListAdapter searchListAdapter) {
    injectSearchListAdapter(searchListAdapter);
  }

  @Override
  public void inject(NotificationListAdapter notificationListAdapter) {
    injectNotificationListAdapter(notificationListAdapter);
  }

  @Override
  public void inject(BlockedUsersFragmentPresenter blockedUsersFragmentPresenter) {
    injectBlockedUsersFragmentPresenter(blockedUsersFragmentPresenter);
  }

  @Override
  public void inject(UserAccountsAdapter userAccountsAdapter) {
    injectUserAccountsAdapter(userAccountsAdapter);
  }

  @Override
  public void inject(MessageListAdapter messageListAdapter) {
    injectMessageListAdapter(messageListAdapter);
  }

  @Override
  public void inject(MessageListPresenter messageListPresenter) {
    injectMessageListPresenter(messageListPresenter);
  }

  @Override
  public void inject(InviteContactsFragmentPresenter inviteContactsFragmentPresenter) {
    injectInviteContactsFragmentPresenter(inviteContactsFragmentPresenter);
  }

  @Override
  public void inject(SelectChatUsersPresenter selectChatUsersPresenter) {
    injectSelectChatUsersPresenter(selectChatUsersPresenter);
  }

  @Override
  public void inject(CreateChatGroupPresenter createChatGroupPresenter) {
    injectCreateChatGroupPresenter(createChatGroupPresenter);
  }

  @Override
  public void inject(LikeFragmentPresenter likeFragmentPresenter) {
    injectLikeFragmentPresenter(likeFragmentPresenter);
  }

  @Override
  public void inject(LikeFragment likeFragment) {
    injectLikeFragment(likeFragment);
  }

  @Override
  public void inject(LikeAdapter likeAdapter) {
    injectLikeAdapter(likeAdapter);
  }

  @Override
  public void inject(EstablishmentLikeFragmentPresenter establishmentLikeFragmentPresenter) {
    injectEstablishmentLikeFragmentPresenter(establishmentLikeFragmentPresenter);
  }

  @Override
  public void inject(FollowersAdapter followersAdapter) {
    injectFollowersAdapter(followersAdapter);
  }

  @Override
  public void inject(MyEventFragmentPresenter myEventFragmentPresenter) {
    injectMyEventFragmentPresenter(myEventFragmentPresenter);
  }

  @Override
  public void inject(PhotoAdapter photoAdapter) {
    injectPhotoAdapter(photoAdapter);
  }

  @Override
  public void inject(InviteContactsFragment inviteContactsFragment) {
    injectInviteContactsFragment(inviteContactsFragment);
  }

  @Override
  public void inject(AppCalenderFragmentPresenter appCalenderFragmentPresenter) {
    injectAppCalenderFragmentPresenter(appCalenderFragmentPresenter);
  }

  @Override
  public void inject(FollowingAdapter followingAdapter) {
    injectFollowingAdapter(followingAdapter);
  }

  @Override
  public void inject(MyEventEditFragmentPresenter myEventEditFragmentPresenter) {
    injectMyEventEditFragmentPresenter(myEventEditFragmentPresenter);
  }

  @Override
  public void inject(AppCalenderEventsListFragment appCalenderEventsListFragment) {
    injectAppCalenderEventsListFragment(appCalenderEventsListFragment);
  }

  @Override
  public void inject(MyEventFragment myEventFragment) {
    injectMyEventFragment(myEventFragment);
  }

  @Override
  public void inject(AppCalenderEventListFragmentPresenter appCalenderEventListFragmentPresenter) {
    injectAppCalenderEventListFragmentPresenter(appCalenderEventListFragmentPresenter);
  }

  @Override
  public void inject(AppCalenderFragment appCalenderFragment) {
    injectAppCalenderFragment(appCalenderFragment);
  }

  @Override
  public void inject(SuggestedFollowingAdapter suggestedFollowingAdapter) {
    injectSuggestedFollowingAdapter(suggestedFollowingAdapter);
  }

  @Override
  public void inject(MyEventEditFragment myEventEditFragment) {
    injectMyEventEditFragment(myEventEditFragment);
  }

  @Override
  public void inject(BoostPostFragment boostPostFragment) {
    injectBoostPostFragment(boostPostFragment);
  }

  @Override
  public void inject(FollowHashTagFragment followHashTagFragment) {
    injectFollowHashTagFragment(followHashTagFragment);
  }

  @Override
  public void inject(MainMenuFragment mainMenuFragment) {
    injectMainMenuFragment(mainMenuFragment);
  }

  @Override
  public void inject(UserLikedEstablishmentFragmentPresenter userLikedEstablishmentFragmentPresenter) {
    injectUserLikedEstablishmentFragmentPresenter(userLikedEstablishmentFragmentPresenter);
  }

  @Override
  public void inject(OtherEstablishmentFragment otherEstablishmentFragment) {
    injectOtherEstablishmentFragment(otherEstablishmentFragment);
  }

  @Override
  public void inject(AboutProfileFragmentPresenter aboutProfileFragmentPresenter) {
    injectAboutProfileFragmentPresenter(aboutProfileFragmentPresenter);
  }

  @Override
  public void inject(RatingCommentsFragmentPresenter ratingCommentsFragmentPresenter) {
    injectRatingCommentsFragmentPresenter(ratingCommentsFragmentPresenter);
  }

  @Override
  public void inject(RatingCommentFragment ratingCommentFragment) {
    injectRatingCommentFragment(ratingCommentFragment);
  }

  @Override
  public void inject(AboutProfileFragment aboutProfileFragment) {
    injectAboutProfileFragment(aboutProfileFragment);
  }

  @Override
  public void inject(CreatePostBackgroundImageAdapter adapter) {
    injectCreatePostBackgroundImageAdapter(adapter);
  }

  @Override
  public void inject(CreatePostWeatherImageAdapter adapter) {
    injectCreatePostWeatherImageAdapter(adapter);
  }

  @Override
  public void inject(MyEstablishmentFragmentPresenter myEstablishmentFragmentPresenter) {
    injectMyEstablishmentFragmentPresenter(myEstablishmentFragmentPresenter);
  }

  @Override
  public void inject(MyEstablishmentAboutFragment myEstablishmentAboutFragment) {
    injectMyEstablishmentAboutFragment(myEstablishmentAboutFragment);
  }

  @Override
  public void inject(CreatePostPictureFrameAdapter createPostPictureFrameAdapter) {
    injectCreatePostPictureFrameAdapter(createPostPictureFrameAdapter);
  }

  @Override
  public void inject(MessageChatAdapter messageChatAdapter) {
    injectMessageChatAdapter(messageChatAdapter);
  }

  @Override
  public void inject(EstablishmentLikeAdapter establishmentLikeAdapter) {
    injectEstablishmentLikeAdapter(establishmentLikeAdapter);
  }

  @Override
  public void inject(LocationAPIProvider locationAPIProvider) {
    injectLocationAPIProvider(locationAPIProvider);
  }

  @Override
  public void inject(TranslateAPIProvider translateAPIProvider) {
    injectTranslateAPIProvider(translateAPIProvider);
  }

  @Override
  public void inject(MentionTextManagerImpl mentionTextManager) {
    injectMentionTextManagerImpl(mentionTextManager);
  }

  @Override
  public void inject(MyFirebaseMessagingService myFirebaseMessagingService) {
    injectMyFirebaseMessagingService(myFirebaseMessagingService);
  }

  @Override
  public void inject(ImageDecodeAsyncTask imageDecodeAsyncTask) {
    injectImageDecodeAsyncTask(imageDecodeAsyncTask);
  }

  @Override
  public void inject(DecoderUtils decoderUtils) {
    injectDecoderUtils(decoderUtils);
  }

  @Override
  public void inject(StoryDiscoverDetailActivity storyDiscoverDetailActivity) {
    injectStoryDiscoverDetailActivity(storyDiscoverDetailActivity);
  }

  @Override
  public void inject(StoryTitleDetailActivity storyTitleDetailActivity) {
    injectStoryTitleDetailActivity(storyTitleDetailActivity);
  }

  @Override
  public void inject(FeaturedFeedDetailMediaListAdapter featuredFeedDetailMediaListAdapter) {
    injectFeaturedFeedDetailMediaListAdapter(featuredFeedDetailMediaListAdapter);
  }

  @Override
  public void inject(MenuListFollowersListAdapter menuListFollowersListAdapter) {
    injectMenuListFollowersListAdapter(menuListFollowersListAdapter);
  }

  @Override
  public void inject(EstablishmentAddCallToActionDialog establishmentAddCallToActionDialog) {
    injectEstablishmentAddCallToActionDialog(establishmentAddCallToActionDialog);
  }

  @Override
  public void inject(CreatePostFragment createPostFragment) {
    injectCreatePostFragment(createPostFragment);
  }

  @Override
  public void inject(FeaturedFeedsFragment featuredFeedsFragment) {
    injectFeaturedFeedsFragment(featuredFeedsFragment);
  }

  @Override
  public void inject(BlockedUsersFragment blockedUsersFragment) {
    injectBlockedUsersFragment(blockedUsersFragment);
  }

  @Override
  public void inject(FollowersFragment followersFragment) {
    injectFollowersFragment(followersFragment);
  }

  @Override
  public void inject(MenuListFragment menuListFragment) {
    injectMenuListFragment(menuListFragment);
  }

  @Override
  public void inject(PhotoVideoFragment photoVideoFragment) {
    injectPhotoVideoFragment(photoVideoFragment);
  }

  @Override
  public void inject(UserLikedEstablishmentFragment userLikedEstablishmentFragment) {
    injectUserLikedEstablishmentFragment(userLikedEstablishmentFragment);
  }

  @Override
  public void inject(TimePickerFragment timePickerFragment) {
    injectTimePickerFragment(timePickerFragment);
  }

  @Override
  public void inject(SignUpEmailPresenter signUpEmailPresenter) {
    injectSignUpEmailPresenter(signUpEmailPresenter);
  }

  @Override
  public void inject(VerifyCodePresenter verifyCodePresenter) {
    injectVerifyCodePresenter(verifyCodePresenter);
  }

  @Override
  public void inject(CreatePostFragmentPresenter createPostFragmentPresenter) {
    injectCreatePostFragmentPresenter(createPostFragmentPresenter);
  }

  @Override
  public void inject(EditPostFragmentPresenter editPostFragmentPresenter) {
    injectEditPostFragmentPresenter(editPostFragmentPresenter);
  }

  @Override
  public void inject(MyProfileFragmentPresenter myProfileFragmentPresenter) {
    injectMyProfileFragmentPresenter(myProfileFragmentPresenter);
  }

  @Override
  public void inject(HashtagFollowingFragmentPresenter hashtagFollowingFragmentPresenter) {
    injectHashtagFollowingFragmentPresenter(hashtagFollowingFragmentPresenter);
  }

  @Override
  public void inject(SupportFragmentPresenter supportFragmentPresenter) {
    injectSupportFragmentPresenter(supportFragmentPresenter);
  }

  @Override
  public void inject(SwitchAccountFragmentPresenter switchAccountFragmentPresenter) {
    injectSwitchAccountFragmentPresenter(switchAccountFragmentPresenter);
  }

    @Override
    public BackendAPIProvider getBackendAPIProvider() {
        // Each call goes back to the API module. Callers that need one shared provider must rely
        // on that module, not on this accessor.
        return APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule);
    }

    @Override
    public LikeAdapter getLikeAdapter() {
        // Uses the Provide prefix, unlike most adapter factories here. The factory name must match
        // the module method name exactly.
        return ActivityModule_ProvideLikeAdapterFactory.proxyProvideLikeAdapter(activityModule);
    }

    @Override
    public CreatePostMediaAdapter getCreatePostMediaAdapter() {
        return ActivityModule_ProvidesCreatePostMediaAdapterFactory.proxyProvidesCreatePostMediaAdapter(activityModule);
    }

    @Override
    public EditPostMediaAdapter getEditPostMediaAdapter() {
        return ActivityModule_ProvidesEditPostMediaAdapterFactory.proxyProvidesEditPostMediaAdapter(activityModule);
    }

    @Override
    public CreatePostEmojiAdapter getCreatePostEmojiAdapter() {
        return ActivityModule_ProvidesCreatePostEmojiAdapterFactory.proxyProvidesCreatePostEmojiAdapter(activityModule);
    }

    @Override
    public CreatePostPictureFrameAdapter getCreatePostPictureFrameAdapter() {
        return ActivityModule_ProvidesCreatePostPictureFrameAdapterFactory.proxyProvidesCreatePostPictureFrameAdapter(activityModule);
    }

    /**
     * The accessor name says weather frame, but it returns a CreatePostWeatherImageAdapter from
     * the weather image factory. Callers looking for a frame adapter get the image adapter.
     */
    @Override
    public CreatePostWeatherImageAdapter getCreatePostWeatherFrameAdapter() {
        return ActivityModule_ProvidesCreatePostWeatherImageAdapterFactory.proxyProvidesCreatePostWeatherImageAdapter(activityModule);
    }

    @Override
    public FeedDetailItemAdapter getFeedDetailItemAdapter() {
        return ActivityModule_ProvidesFeedDetailItemAdapterFactory.proxyProvidesFeedDetailItemAdapter(activityModule);
    }

    /**
     * This returns a MessageListPresenter through the same factory as
     * getMessageListFragmentPresenter. Both accessors produce whatever that one provide method
     * produces, so a change to it affects both callers.
     */
    @Override
    public MessageListPresenter getMessageListPresenter() {
        return ActivityModule_ProvidesMessageListFragmentPresenterFactory.proxyProvidesMessageListFragmentPresenter(activityModule);
    }

    @Override
    public UserProfileFragmentPresenter getUserProfileFragmentPresenter() {
        return ActivityModule_ProvidesUserProfileFragmentPresenterFactory.proxyProvidesUserProfileFragmentPresenter(activityModule);
    }

    @Override
    public MyProfileFragmentPresenter getMyProfileFragmentPresenter() {
        return ActivityModule_ProvidesMyProfileFragmentPresenterFactory.proxyProvidesMyProfileFragmentPresenter(activityModule);
    }

    /**
     * Uses the same factory as getMessageListPresenter. Keep the two in step if either is rerouted.
     */
    @Override
    public MessageListPresenter getMessageListFragmentPresenter() {
        return ActivityModule_ProvidesMessageListFragmentPresenterFactory.proxyProvidesMessageListFragmentPresenter(activityModule);

    }

    @Override
    public MessageChatPresenter getMessageChatFragmentPresenter() {
        return ActivityModule_ProvidesMessageChatFragmentPresenterFactory.proxyProvidesMessageChatFragmentPresenter(activityModule);
    }

    @Override
    public SelectChatUsersPresenter getSelectChatUsersPresenter() {
        // This factory uses the Provide prefix, not Provides. The factory class name follows the
        // module method name, so it must match exactly.
        return ActivityModule_ProvideSelectChatUsersPresenterFactory.proxyProvideSelectChatUsersPresenter(activityModule);
    }

    @Override
    public CreateChatGroupPresenter getCreateChatGroupPresenter() {
        // Uses the Provide prefix. The factory name must match the module method name exactly.
        return ActivityModule_ProvideCreateChatGroupPresenterFactory.proxyProvideCreateChatGroupPresenter(activityModule);
    }

    @Override
    public MessageChatAdapter getMessageChatAdapter() {
        return ActivityModule_ProvidesMessageChatAdapterFactory.proxyProvidesMessageChatAdapter(activityModule);
    }

    /**
     * The factory's result is returned as a SelectChatUserAdapter.
     * Renaming the module method means renaming this factory reference to match.
     */
    @Override
    public SelectChatUserAdapter getSelectChatUserAdapter() {
        return ActivityModule_ProvidesSelectChatUserAdapterFactory.proxyProvidesSelectChatUserAdapter(activityModule);
    }

    @Override
    public SelectedChatUsersAdapter getSelectedChatUsersAdapter() {
        return ActivityModule_ProvidesSelectedChatUsersAdapterFactory.proxyProvidesSelectedChatUsersAdapter(activityModule);
    }

    @Override
    public GroupChatUserListAdapter getGroupChatUserListAdapter() {
        return ActivityModule_ProvidesGroupChatUserListAdapterFactory.proxyProvidesGroupChatUserListAdapter(activityModule);
    }

    /**
     * Shares its factory with getNotificationListPresenter, so both return the same kind of
     * presenter from one provide method.
     */
    @Override
    public NotificationListPresenter getNotificationListFragmentPresenter() {
        return ActivityModule_ProvidesNotificationListFragmentPresenterFactory.proxyProvidesNotificationListFragmentPresenter(activityModule);
    }

    /**
     * Shares its factory with getSearchListPresenter, so both return the same kind of presenter from
     * one provide method.
     */
    @Override
    public SearchListPresenter getSearchListFragmentPresenter() {
        return ActivityModule_ProvidesSearchListFragmentPresenterFactory.proxyProvidesSearchListFragmentPresenter(activityModule);
    }

    /**
     * This returns a NotificationListPresenter through the same factory
     * as getNotificationListFragmentPresenter. Both accessors change together if that provide
     * method changes.
     */
    @Override
    public NotificationListPresenter getNotificationListPresenter() {
        return ActivityModule_ProvidesNotificationListFragmentPresenterFactory.proxyProvidesNotificationListFragmentPresenter(activityModule);
    }

    /**
     * This returns a SearchListPresenter through the same factory as
     * getSearchListFragmentPresenter. Both accessors change together if that provide method
     * changes.
     */
    @Override
    public SearchListPresenter getSearchListPresenter() {
        return ActivityModule_ProvidesSearchListFragmentPresenterFactory.proxyProvidesSearchListFragmentPresenter(activityModule);
    }

    @Override
    public MenuListFragmentPresenter getMenuListFragmentPresenter() {
        return ActivityModule_ProvidesMenuListFragmentPresenterFactory.proxyProvidesMenuListFragmentPresenter(activityModule);
    }

    @Override
    public FollowerRequestFragmentPresenter getFollowerRequestFragmentPresenter() {
        return ActivityModule_ProvidesFollowerRequestFragmentPresenterFactory.proxyProvidesFollowerRequestFragmentPresenter(activityModule);
    }

    /**
     * The accessor name is singular, but it returns FollowersFragmentPresenter from the followers
     * factory. Interface callers use this exact name, so it must not be renamed here alone.
     */
    @Override
    public FollowersFragmentPresenter getFollowerFragmentPresenter() {
        return ActivityModule_ProvidesFollowersFragmentPresenterFactory.proxyProvidesFollowersFragmentPresenter(activityModule);
    }

    @Override
    public FollowingFragmentPresenter getFollowingFragmentPresenter() {
        return ActivityModule_ProvidesFollowingFragmentPresenterFactory.proxyProvidesFollowingFragmentPresenter(activityModule);
    }

    /**
     * The accessor name drops the MenuList prefix of the type it returns. The factory used is the
     * follower request list one, not the FollowerRequestAdapter one used by
     * getFollowerRequestAdapter.
     */
    @Override
    public MenuListFollowerRequestListAdapter getFollowerRequestListAdapter() {
        return ActivityModule_ProvidesFollowerRequestListAdapterFactory.proxyProvidesFollowerRequestListAdapter(activityModule);
    }

    /**
     * Returns the MenuList following adapter. getFollowingAdapter returns a different type from a
     * different factory, so the two are not interchangeable.
     */
    @Override
    public MenuListFollowingListAdapter getFollowingListAdapter() {
        return ActivityModule_ProvidesMenuListFollowingListAdapterFactory.proxyProvidesMenuListFollowingListAdapter(activityModule);
    }

    /**
     * Returns the MenuList followers adapter. getFollowersAdapter returns a different type from a
     * different factory, so the two are not interchangeable.
     */
    @Override
    public MenuListFollowersListAdapter getFollowersListAdapter() {
        return ActivityModule_ProvidesMenuListFollowersListAdapterFactory.proxyProvidesMenuListFollowersListAdapter(activityModule);
    }

    @Override
    public FollowerRequestAdapter getFollowerRequestAdapter() {
        return ActivityModule_ProvidesFollowerRequestAdapterFactory.proxyProvidesFollowerRequestAdapter(activityModule);
    }

    @Override
    public FollowingAdapter getFollowingAdapter() {
        return ActivityModule_ProvidesFollowingAdapterFactory.proxyProvidesFollowingAdapter(activityModule);
    }

    @Override
    public FollowersAdapter getFollowersAdapter() {
        return ActivityModule_ProvidesFollowersAdapterFactory.proxyProvidesFollowersAdapter(activityModule);
    }

    @Override
    public SuggestedFollowingAdapter getSuggestedFollowingAdapter() {
        return ActivityModule_ProvidesSuggestedFollowingAdapterFactory.proxyProvidesSuggestedFollowingAdapter(activityModule);
    }

    /**
     * The accessor says MenuUpcoming while the return type says MenuListUpcoming. The factory
     * follows the module method name, not the type name.
     */
    @Override
    public MenuListUpcomingEventListAdapter getMenuUpcomingEventListAdapter() {
        return ActivityModule_ProvidesMenuUpcomingEventListAdapterFactory.proxyProvidesMenuUpcomingEventListAdapter(activityModule);
    }

    @Override
    public MainMenuFragmentPresenter getMainMenuFragmentPresenter() {
        return ActivityModule_ProvidesMainMenuFragmentPresenterFactory.proxyProvidesMainMenuFragmentPresenter(activityModule);
    }

    @Override
    public AppCalenderFragmentPresenter getAppCalenderFragmentPresenter() {
        return ActivityModule_ProvidesAppCalenderFragmentPresenterFactory.proxyProvidesAppCalenderFragmentPresenter(activityModule);
    }

    @Override
    public AppCalenderEventListAdapter getAppCalenderEventListAdapter() {
        return ActivityModule_ProvidesAppCalenderEventListAdapterFactory.proxyProvidesAppCalenderEventListAdapter(activityModule);
    }

    @Override
    public SwitchAccountFragmentPresenter getSwitchAccountFragmentPresenter() {
        return ActivityModule_ProvidesSwitchAccountFragmentPresenterFactory.proxyProvidesSwitchAccountFragmentPresenter(activityModule);
    }

    @Override
    public UserAccountsAdapter getUserAccountsAdapter() {
        return ActivityModule_ProvidesUserAccountsAdapterFactory.proxyProvidesUserAccountsAdapter(activityModule);
    }

    @Override
    public SettingsFragmentPresenter getSettingsFragmentPresenter() {
        return ActivityModule_ProvidesSettingsFragmentPresenterFactory.proxyProvidesSettingsFragmentPresenter(activityModule);
    }

    @Override
    public BlockedUsersAdapter getBlockedUsersAdapter() {
        return ActivityModule_ProvidesBlockedUsersAdapterFactory.proxyProvidesBlockedUsersAdapter(activityModule);
    }

    @Override
    public BlockedUsersFragmentPresenter getBlockedUsersFragmentPresenter() {
        return ActivityModule_ProvidesBlockedUsersFragmentPresenterFactory.proxyProvidesBlockedUsersFragmentPresenter(activityModule);
    }

    @Override
    public PaymentHistoryAdapter getPaymentHistoryAdapter() {
        return ActivityModule_ProvidesPaymentHistoryAdapterFactory.proxyProvidesPaymentHistoryAdapter(activityModule);
    }

    @Override
    public PaymentMethodAdapter getPaymentMethodAdapter() {
        return ActivityModule_ProvidesPaymentMethodAdapterFactory.proxyProvidesPaymentMethodAdapter(activityModule);
    }

    @Override
    public PaymentFragmentPresenter getPaymentFragmentPresenter() {
        return ActivityModule_ProvidesPaymentFragmentPresenterFactory.proxyProvidesPaymentFragmentPresenter(activityModule);
    }

    @Override
    public AddPaymentMethodFragmentPresenter getAddPaymentMethodFragmentPresenter() {
        return ActivityModule_ProvidesAddPaymentMethodFragmentPresenterFactory.proxyProvidesAddPaymentMethodFragmentPresenter(activityModule);
    }

    @Override
    public SupportFragmentPresenter getSupportFragmentPresenter() {
        return ActivityModule_ProvidesSupportFragmentPresenterFactory.proxyProvidesSupportFragmentPresenter(activityModule);
    }

    @Override
    public AboutProfileFragmentPresenter getAboutProfileFragmentPresenter() {
        return ActivityModule_ProvidesAboutProfileFragmentPresenterFactory.proxyProvidesAboutProfileFragmentPresenter(activityModule);
    }

    @Override
    public PhotoVideoFragmentPresenter getPhotoVideoFragmentPresenter() {
        return ActivityModule_ProvidesPhotoVideoFragmentPresenterFactory.proxyProvidesPhotoVideoFragmentPresenter(activityModule);
    }

    /**
     * PhotoAdapter, VideoAdapter and PhotoVideoItemsAdapter each come from their own factory.
     * Swapping one accessor's factory changes only that type.
     */
    @Override
    public PhotoAdapter getPhotoAdapter() {
        return ActivityModule_ProvidesPhotoAdapterFactory.proxyProvidesPhotoAdapter(activityModule);
    }

    @Override
    public EventListFragmentPresenter getEventListFragmentPresenter() {
        return ActivityModule_ProvidesEventListFragmentPresenterFactory.proxyProvidesEventListFragmentPresenter(activityModule);
    }

    @Override
    public EventListAdapter getEventListAdapter() {
        return ActivityModule_ProvidesEventListAdapterFactory.proxyProvidesEventListAdapter(activityModule);
    }

    @Override
    public EventFragmentPresenter getEventFragmentPresenter() {
        return ActivityModule_ProvidesEventFragmentPresenterFactory.proxyProvidesEventFragmentPresenter(activityModule);
    }

    @Override
    public MyEventFragmentPresenter getMyEventFragmentPresenter() {
        return ActivityModule_ProvidesMyEventFragmentPresenterFactory.proxyProvidesMyEventFragmentPresenter(activityModule);
    }

    @Override
    public MyEventEditFragmentPresenter getMyEventEditFragmentPresenter() {
        return ActivityModule_ProvidesMyEventEditFragmentPresenterFactory.proxyProvidesMyEventEditFragmentPresenter(activityModule);
    }

    @Override
    public PhotoVideoItemsAdapter getPhotoVideoItemsAdapter() {
        return ActivityModule_ProvidesPhotoVideoItemsAdapterFactory.proxyProvidesPhotoVideoItemsAdapter(activityModule);
    }

    @Override
    public VideoAdapter getVideoAdapter() {
        return ActivityModule_ProvidesVideoAdapterFactory.proxyProvidesVideoAdapter(activityModule);
    }

    @Override
    public CreateEstablishmentFragmentPresenter getCreateEstablishmentFragmentPresenter() {
        return ActivityModule_ProvidesCreateEstablishmentFragmentPresenterFactory.proxyProvidesCreateEstablishmentFragmentPresenter(activityModule);
    }

    @Override
    public MyEstablishmentFragmentPresenter getMyEstablishmentFragmentPresenter() {
        return ActivityModule_ProvidesMyEstablishmentFragmentPresenterFactory.proxyProvidesMyEstablishmentFragmentPresenter(activityModule);
    }

    @Override
    public MyEstablishmentEditFragmentPresenter getMyEstablishmentEditFragmentPresenter() {
        return ActivityModule_ProvidesMyEstablishmentEditFragmentPresenterFactory.proxyProvidesMyEstablishmentEditFragmentPresenter(activityModule);
    }

    @Override
    public MyEstablishmentAboutFragmentPresenter getMyEstablishmentAboutFragmentPresenter() {
        return ActivityModule_ProvidesMyEstablishmentAboutFragmentPresenterFactory.proxyProvidesMyEstablishmentAboutFragmentPresenter(activityModule);
    }

    @Override
    public SocialLinkListAdapter getSocialLinkListAdapter() {
        return ActivityModule_ProvidesSocialLinkListAdapterFactory.proxyProvidesSocialLinkListAdapter(activityModule);
    }

    @Override
    public FollowerHorizontalItemsAdapter getFollowerHorizontalItemsAdapter() {
        return ActivityModule_ProvidesFollowerHorizontalItemsAdapterFactory.proxyProvidesFollowerHorizontalItemsAdapter(activityModule);
    }

    @Override
    public EstablishmentFeedItemAdapter getEstablishmentFeedItemAdapter() {
        return ActivityModule_ProvidesEstablishmentFeedItemAdapterFactory.proxyProvidesEstablishmentFeedItemAdapter(activityModule);
    }

    @Override
    public BoostPostFragmentPresenter getBoostPostFragmentPresenter() {
        return ActivityModule_ProvidesBoostPostFragmentPresenterFactory.proxyProvidesBoostPostFragmentPresenter(activityModule);
    }

    @Override
    public SelectLocationPresenter getSelectLocationPresenter() {
        // Uses the Provide prefix. The factory name must match the module method name exactly.
        return ActivityModule_ProvideSelectLocationPresenterFactory.proxyProvideSelectLocationPresenter(activityModule);
    }

    @Override
    public RatingCommentAdapter getRatingCommentAdapter() {
        return ActivityModule_ProvidesRatingCommentAdapterFactory.proxyProvidesRatingCommentAdapter(activityModule);
    }

    @Override
    public EstablishmentEventListAdapter getEstablishmentEventListAdapter() {
        return ActivityModule_ProvidesEstablishmentEventListAdapterFactory.proxyProvidesEstablishmentEventListAdapter(activityModule);
    }

    @Override
    public OtherEstablishmentFragmentPresenter getOtherEstablishmentFragmentPresenter() {
        return ActivityModule_ProvidesOtherEstablishmentFragmentPresenterFactory.proxyProvidesOtherEstablishmentFragmentPresenter(activityModule);
    }

    @Override
    public CreateEventFragmentPresenter getCreateEventFragmentPresenter() {
        return ActivityModule_ProvidesCreateEventFragmentPresenterFactory.proxyProvidesCreateEventFragmentPresenter(activityModule);
    }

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
  public SystemMessagesListener getSystemMessagesListener() {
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
  public GoLiveVideoFragmentPresenter getGoLiveVideoFragmentPresenter() {
    // The method name getGoLiveVideoFragmentPresenter is fixed by AppComponent. Its return
    // type is GoLiveVideoFragmentPresenter, as is that of the module method it calls.
    return ActivityModule_ProvidesGoLiveVideoFragmentPresenterFactory.proxyProvidesGoLiveVideoFragmentPresenter(activityModule);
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



    /**
     * Values from the module proxies are produced by calling the module method again on every
     * injection. A new fragment can get a new presenter each time, unless the module method
     * returns a cached one.
     */
    private RundownDetailFragmentNew injectRundownDetailFragmentNew(RundownDetailFragmentNew rundownDetailFragmentNew) {
        // The presenter is set first. The helpers set afterwards do not depend on it, so the order
        // of these calls only matters if a setter reads another injected field.
        RundownDetailFragmentNew_MembersInjector.injectPresenter(rundownDetailFragmentNew, ActivityModule_ProvidesRundownDetailPresenterNewFactory.proxyProvidesRundownDetailPresenterNew(this.activityModule));
        RundownDetailFragmentNew_MembersInjector.injectStringUtils(rundownDetailFragmentNew, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(this.utilityModule));
        RundownDetailFragmentNew_MembersInjector.injectToastUtils(rundownDetailFragmentNew, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(this.utilityModule));
        // If this Provider is still unset when the method runs, this line fails with a
        // NullPointerException. The same applies to every other get() call below.
        RundownDetailFragmentNew_MembersInjector.injectPermissionUtils(rundownDetailFragmentNew, this.permissionUtilsProvider.get());
        RundownDetailFragmentNew_MembersInjector.injectUserLocationManager(rundownDetailFragmentNew, this.getUserLocationManagerProvider.get());
        RundownDetailFragmentNew_MembersInjector.injectImageUtils(rundownDetailFragmentNew, this.provideImageUtilsProvider.get());
        return rundownDetailFragmentNew;
    }



    /**
     * Only the presenter is injected here. Any other fields on this fragment stay at their
     * defaults unless something else sets them.
     */
    private RundownViewFragment injectRundownViewFragment(RundownViewFragment rundownViewFragment) {
        RundownViewFragment_MembersInjector.injectPresenter(rundownViewFragment, ActivityModule_ProvidesRundownViewPresenterFactory.proxyProvidesRundownViewPresenter(this.activityModule));
        return rundownViewFragment;
    }

    /**
     * The login manager comes from a static proxy with no module argument. It does not depend on
     * any module instance held by this class.
     */
    private RundownFragmentPresenter injectRundownFragmentPresenter(RundownFragmentPresenter rundownFragmentPresenter) {
        RundownFragmentPresenter_MembersInjector.injectAdapter(rundownFragmentPresenter, ActivityModule_ProvidesRundownAdapterFactory.proxyProvidesRundownAdapter(this.activityModule));
        RundownFragmentPresenter_MembersInjector.injectBackendAPIProvider(rundownFragmentPresenter, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(this.aPIModule));
        RundownFragmentPresenter_MembersInjector.injectUserLoginManager(rundownFragmentPresenter, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        return rundownFragmentPresenter;
    }

    /**
     * This is the older rundown detail presenter. It still gets multipart helpers and a multipart
     * API, which the New variant below does not receive.
     */
    private RundownDetailFragmentPresenter injectRundownDetailFragmentPresenter(RundownDetailFragmentPresenter rundownDetailFragmentPresenter) {
        RundownDetailFragmentPresenter_MembersInjector.injectStringUtils(rundownDetailFragmentPresenter, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(this.utilityModule));
        RundownDetailFragmentPresenter_MembersInjector.injectBackendAPIProvider(rundownDetailFragmentPresenter, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(this.aPIModule));
        RundownDetailFragmentPresenter_MembersInjector.injectLoginManager(rundownDetailFragmentPresenter, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        RundownDetailFragmentPresenter_MembersInjector.injectMultipartUtils(rundownDetailFragmentPresenter, UtilityModule_MultipartUtilsFactory.proxyMultipartUtils(this.utilityModule));
        RundownDetailFragmentPresenter_MembersInjector.injectMultiPartBackendAPIProvider(rundownDetailFragmentPresenter, APIModule_ProviderMultiPartBackendAPIProviderFactory.proxyProviderMultiPartBackendAPIProvider(this.aPIModule));
        RundownDetailFragmentPresenter_MembersInjector.injectUserLocationManager(rundownDetailFragmentPresenter, this.getUserLocationManagerProvider.get());
        return rundownDetailFragmentPresenter;
    }

    /**
     * The New variant receives a details adapter in place of the multipart helpers. Code moved
     * between the two presenters must account for that difference.
     */
    private RundownDetailFragmentPresenterNew injectRundownDetailFragmentPresenterNew(RundownDetailFragmentPresenterNew rundownDetailFragmentPresenterNew) {
        RundownDetailFragmentPresenterNew_MembersInjector.injectStringUtils(rundownDetailFragmentPresenterNew, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(this.utilityModule));
        RundownDetailFragmentPresenterNew_MembersInjector.injectBackendAPIProvider(rundownDetailFragmentPresenterNew, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(this.aPIModule));
        RundownDetailFragmentPresenterNew_MembersInjector.injectLoginManager(rundownDetailFragmentPresenterNew, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        RundownDetailFragmentPresenterNew_MembersInjector.injectUserLocationManager(rundownDetailFragmentPresenterNew, this.getUserLocationManagerProvider.get());
        RundownDetailFragmentPresenterNew_MembersInjector.injectAdapter(rundownDetailFragmentPresenterNew, ActivityModule_ProvideRundownFeedsDetailsAdapterFactory.proxyProvideRundownFeedsDetailsAdapter(this.activityModule));
        return rundownDetailFragmentPresenterNew;
    }



    /**
     * This presenter has the widest set of dependencies in the class: plain, location, translate
     * and multipart APIs, plus push and mention managers. Adding one means adding a matching
     * MembersInjector call here.
     */
    private FeedDetailFragmentPresenter injectFeedDetailFragmentPresenter(FeedDetailFragmentPresenter feedDetailFragmentPresenter) {
        // Each call to the comment-adapter proxy invokes the module again. This presenter and
        // FeedCommentsFragmentPresenter therefore share an adapter only if the module returns one.
        FeedDetailFragmentPresenter_MembersInjector.injectAdapter(feedDetailFragmentPresenter, ActivityModule_ProvidesFeedItemDetailCommentAdapterFactory.proxyProvidesFeedItemDetailCommentAdapter(this.activityModule));
        FeedDetailFragmentPresenter_MembersInjector.injectFeedPhotoVideoItemsAdapter(feedDetailFragmentPresenter, ActivityModule_ProvidesFeedPhotoVideoItemsAdapterFactory.proxyProvidesFeedPhotoVideoItemsAdapter(this.activityModule));
        FeedDetailFragmentPresenter_MembersInjector.injectBackendAPIProvider(feedDetailFragmentPresenter, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(this.aPIModule));
        FeedDetailFragmentPresenter_MembersInjector.injectLocationAPIProvider(feedDetailFragmentPresenter, APIModule_ProviderLocationAPIProviderFactory.proxyProviderLocationAPIProvider(this.aPIModule));
        FeedDetailFragmentPresenter_MembersInjector.injectTranslateAPIProvider(feedDetailFragmentPresenter, APIModule_ProvidesTranslateAPIProviderFactory.proxyProvidesTranslateAPIProvider(this.aPIModule));
        FeedDetailFragmentPresenter_MembersInjector.injectMultiPartBackendAPIProvider(feedDetailFragmentPresenter, APIModule_ProviderMultiPartBackendAPIProviderFactory.proxyProviderMultiPartBackendAPIProvider(this.aPIModule));
        FeedDetailFragmentPresenter_MembersInjector.injectUserLoginManager(feedDetailFragmentPresenter, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        FeedDetailFragmentPresenter_MembersInjector.injectStringUtils(feedDetailFragmentPresenter, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(this.utilityModule));
        FeedDetailFragmentPresenter_MembersInjector.injectMultipartUtils(feedDetailFragmentPresenter, UtilityModule_MultipartUtilsFactory.proxyMultipartUtils(this.utilityModule));
        FeedDetailFragmentPresenter_MembersInjector.injectDateUtils(feedDetailFragmentPresenter, this.dateUtilsProvider.get());
        FeedDetailFragmentPresenter_MembersInjector.injectPushNotificationManager(feedDetailFragmentPresenter, this.getPushNotificationManagerProvider.get());
        FeedDetailFragmentPresenter_MembersInjector.injectMentionTextManager(feedDetailFragmentPresenter, this.getMentionTextManagerProvider.get());
        return feedDetailFragmentPresenter;
    }

    /**
     * Apart from the photo/video adapter and the location and translate APIs, this presenter
     * receives the same dependencies as FeedDetailFragmentPresenter.
     */
    private FeedCommentsFragmentPresenter injectFeedCommentsFragmentPresenter(FeedCommentsFragmentPresenter feedCommentsFragmentPresenter) {
        FeedCommentsFragmentPresenter_MembersInjector.injectAdapter(feedCommentsFragmentPresenter, ActivityModule_ProvidesFeedItemDetailCommentAdapterFactory.proxyProvidesFeedItemDetailCommentAdapter(this.activityModule));
        FeedCommentsFragmentPresenter_MembersInjector.injectBackendAPIProvider(feedCommentsFragmentPresenter, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(this.aPIModule));
        FeedCommentsFragmentPresenter_MembersInjector.injectMultiPartBackendAPIProvider(feedCommentsFragmentPresenter, APIModule_ProviderMultiPartBackendAPIProviderFactory.proxyProviderMultiPartBackendAPIProvider(this.aPIModule));
        FeedCommentsFragmentPresenter_MembersInjector.injectUserLoginManager(feedCommentsFragmentPresenter, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        FeedCommentsFragmentPresenter_MembersInjector.injectStringUtils(feedCommentsFragmentPresenter, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(this.utilityModule));
        FeedCommentsFragmentPresenter_MembersInjector.injectMultipartUtils(feedCommentsFragmentPresenter, UtilityModule_MultipartUtilsFactory.proxyMultipartUtils(this.utilityModule));
        FeedCommentsFragmentPresenter_MembersInjector.injectDateUtils(feedCommentsFragmentPresenter, this.dateUtilsProvider.get());
        FeedCommentsFragmentPresenter_MembersInjector.injectPushNotificationManager(feedCommentsFragmentPresenter, this.getPushNotificationManagerProvider.get());
        FeedCommentsFragmentPresenter_MembersInjector.injectMentionTextManager(feedCommentsFragmentPresenter, this.getMentionTextManagerProvider.get());
        return feedCommentsFragmentPresenter;
    }

    /**
     * The like adapter is the only adapter this presenter receives. Both the data source and the
     * session come from the API and login modules.
     */
    private LikeFragmentPresenter injectLikeFragmentPresenter(LikeFragmentPresenter likeFragmentPresenter) {
        LikeFragmentPresenter_MembersInjector.injectLikeAdapter(likeFragmentPresenter, ActivityModule_ProvideLikeAdapterFactory.proxyProvideLikeAdapter(this.activityModule));
        LikeFragmentPresenter_MembersInjector.injectStringUtils(likeFragmentPresenter, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(this.utilityModule));
        LikeFragmentPresenter_MembersInjector.injectUserLoginManager(likeFragmentPresenter, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        LikeFragmentPresenter_MembersInjector.injectBackendAPIProvider(likeFragmentPresenter, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(this.aPIModule));
        return likeFragmentPresenter;
    }

    /**
     * This mirrors the FeedCommentsFragment injection below, receiving the same set of utility and
     * media helpers.
     */
    private FeedsDetailFragment injectFeedsDetailFragment(FeedsDetailFragment feedsDetailFragment) {
        FeedsDetailFragment_MembersInjector.injectPresenter(feedsDetailFragment, ActivityModule_ProvidesFeedDetailFragmentPresenterFactory.proxyProvidesFeedDetailFragmentPresenter(this.activityModule));
        FeedsDetailFragment_MembersInjector.injectToastUtils(feedsDetailFragment, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(this.utilityModule));
        FeedsDetailFragment_MembersInjector.injectPermissionUtils(feedsDetailFragment, this.permissionUtilsProvider.get());
        FeedsDetailFragment_MembersInjector.injectImageUtils(feedsDetailFragment, this.provideImageUtilsProvider.get());
        FeedsDetailFragment_MembersInjector.injectStringUtils(feedsDetailFragment, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(this.utilityModule));
        FeedsDetailFragment_MembersInjector.injectMediaUtils(feedsDetailFragment, this.provideMediaUtilsProvider.get());
        return feedsDetailFragment;
    }

    /**
     * This fragment receives only a presenter and a toast helper, so permission, image or media
     * helpers are null here unless it sets them itself.
     */
    private HomeFeedsDetailFragment injectHomeFeedsDetailFragment(HomeFeedsDetailFragment homeFeedsDetailFragment) {
        HomeFeedsDetailFragment_MembersInjector.injectPresenter(homeFeedsDetailFragment, ActivityModule_GetHomeFeedsDetailsFragmentPresenterFactory.proxyGetHomeFeedsDetailsFragmentPresenter(this.activityModule));
        HomeFeedsDetailFragment_MembersInjector.injectToastUtils(homeFeedsDetailFragment, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(this.utilityModule));
        return homeFeedsDetailFragment;
    }

    private FeedCommentsFragment injectFeedCommentsFragment(FeedCommentsFragment feedCommentsFragment) {
        FeedCommentsFragment_MembersInjector.injectPresenter(feedCommentsFragment, ActivityModule_ProvidesFeedCommentsFragmentPresenterFactory.proxyProvidesFeedCommentsFragmentPresenter(this.activityModule));
        FeedCommentsFragment_MembersInjector.injectToastUtils(feedCommentsFragment, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(this.utilityModule));
        FeedCommentsFragment_MembersInjector.injectPermissionUtils(feedCommentsFragment, this.permissionUtilsProvider.get());
        FeedCommentsFragment_MembersInjector.injectImageUtils(feedCommentsFragment, this.provideImageUtilsProvider.get());
        FeedCommentsFragment_MembersInjector.injectStringUtils(feedCommentsFragment, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(this.utilityModule));
        FeedCommentsFragment_MembersInjector.injectMediaUtils(feedCommentsFragment, this.provideMediaUtilsProvider.get());
        return feedCommentsFragment;
    }

    /**
     * Both injectLoginManager and injectUserLoginManager receive the result of
     * proxyGetLoginManager. They are two separate calls, so the two fields hold the same object
     * only if that proxy returns one.
     */
    private FeedsPresenter injectFeedsPresenter(FeedsPresenter feedsPresenter) {
        // The rundown story adapter is set before the main feed adapter. Neither call reads the
        // other field here.
        FeedsPresenter_MembersInjector.injectRundownStoryAdapter(feedsPresenter, ActivityModule_ProvidesRundownStoryAdapterFactory.proxyProvidesRundownStoryAdapter(this.activityModule));
        FeedsPresenter_MembersInjector.injectAdapter(feedsPresenter, ActivityModule_ProvidesFeedAdapterFactory.proxyProvidesFeedAdapter(this.activityModule));
        FeedsPresenter_MembersInjector.injectLoginManager(feedsPresenter, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        FeedsPresenter_MembersInjector.injectBackendAPIProvider(feedsPresenter, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(this.aPIModule));
        FeedsPresenter_MembersInjector.injectUserLoginManager(feedsPresenter, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        FeedsPresenter_MembersInjector.injectDateUtils(feedsPresenter, this.dateUtilsProvider.get());
        FeedsPresenter_MembersInjector.injectUserLocationManager(feedsPresenter, this.getUserLocationManagerProvider.get());
        FeedsPresenter_MembersInjector.injectImageUtils(feedsPresenter, this.provideImageUtilsProvider.get());
        return feedsPresenter;
    }

    /**
     * The settings fragment and its presenter are injected separately. This fragment receives the
     * presenter from the activity module, while that presenter's own fields are set by
     * injectPrivateSettingsPresenter.
     */
    private PrivateSettingsFragment injectPrivateSettingsFragment(PrivateSettingsFragment privateSettingsFragment) {
        PrivateSettingsFragment_MembersInjector.injectPresenter(privateSettingsFragment, ActivityModule_ProvidesPrivateSettingsPresenterFactory.proxyProvidesPrivateSettingsPresenter(this.activityModule));
        PrivateSettingsFragment_MembersInjector.injectToastUtils(privateSettingsFragment, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(this.utilityModule));
        return privateSettingsFragment;
    }

    private PrivateSettingsPresenter injectPrivateSettingsPresenter(PrivateSettingsPresenter privateSettingsPresenter) {
        PrivateSettingsPresenter_MembersInjector.injectUserLoginManager(privateSettingsPresenter, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        PrivateSettingsPresenter_MembersInjector.injectBackendAPIProvider(privateSettingsPresenter, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(this.aPIModule));
        return privateSettingsPresenter;
    }

    /**
     * This fragment needs location, mention and media helpers alongside its presenter. Dropping
     * any of them leaves that field null.
     */
    private CreatePostFragment injectCreatePostFragment(CreatePostFragment createPostFragment) {
        CreatePostFragment_MembersInjector.injectPresenter(createPostFragment, ActivityModule_ProvidesCreatePostFragmentPresenterFactory.proxyProvidesCreatePostFragmentPresenter(this.activityModule));
        CreatePostFragment_MembersInjector.injectPermissionUtils(createPostFragment, this.permissionUtilsProvider.get());
        CreatePostFragment_MembersInjector.injectToastUtils(createPostFragment, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(this.utilityModule));
        CreatePostFragment_MembersInjector.injectImageUtils(createPostFragment, this.provideImageUtilsProvider.get());
        CreatePostFragment_MembersInjector.injectMediaUtils(createPostFragment, this.provideMediaUtilsProvider.get());
        CreatePostFragment_MembersInjector.injectUserLocationManager(createPostFragment, this.getUserLocationManagerProvider.get());
        CreatePostFragment_MembersInjector.injectStringUtils(createPostFragment, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(this.utilityModule));
        CreatePostFragment_MembersInjector.injectMentionTextManager(createPostFragment, this.getMentionTextManagerProvider.get());
        return createPostFragment;
    }

    /**
     * The four adapters from the activity module are set before the network and utility fields.
     * Every value is a fresh module call per injection.
     */
    private CreatePostFragmentPresenter injectCreatePostFragmentPresenter(CreatePostFragmentPresenter createPostFragmentPresenter) {
        CreatePostFragmentPresenter_MembersInjector.injectMediaAdapter(createPostFragmentPresenter, ActivityModule_ProvidesCreatePostMediaAdapterFactory.proxyProvidesCreatePostMediaAdapter(this.activityModule));
        CreatePostFragmentPresenter_MembersInjector.injectEmojiAdapter(createPostFragmentPresenter, ActivityModule_ProvidesCreatePostEmojiAdapterFactory.proxyProvidesCreatePostEmojiAdapter(this.activityModule));
        CreatePostFragmentPresenter_MembersInjector.injectPictureFrameAdapter(createPostFragmentPresenter, ActivityModule_ProvidesCreatePostPictureFrameAdapterFactory.proxyProvidesCreatePostPictureFrameAdapter(this.activityModule));
        CreatePostFragmentPresenter_MembersInjector.injectWeatherImageAdapter(createPostFragmentPresenter, ActivityModule_ProvidesCreatePostWeatherImageAdapterFactory.proxyProvidesCreatePostWeatherImageAdapter(this.activityModule));
        CreatePostFragmentPresenter_MembersInjector.injectMultipartUtils(createPostFragmentPresenter, UtilityModule_MultipartUtilsFactory.proxyMultipartUtils(this.utilityModule));
        CreatePostFragmentPresenter_MembersInjector.injectBackendAPIProvider(createPostFragmentPresenter, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(this.aPIModule));
        CreatePostFragmentPresenter_MembersInjector.injectUserLocationManager(createPostFragmentPresenter, this.getUserLocationManagerProvider.get());
        CreatePostFragmentPresenter_MembersInjector.injectLoginManager(createPostFragmentPresenter, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        CreatePostFragmentPresenter_MembersInjector.injectStringUtils(createPostFragmentPresenter, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(this.utilityModule));
        CreatePostFragmentPresenter_MembersInjector.injectImageUtils(createPostFragmentPresenter, this.provideImageUtilsProvider.get());
        // The multipart API is set last. Together with the multipart utils set earlier, it gives
        // this presenter both halves it needs for uploads.
        CreatePostFragmentPresenter_MembersInjector.injectMultiPartBackendAPIProvider(createPostFragmentPresenter, APIModule_ProviderMultiPartBackendAPIProviderFactory.proxyProviderMultiPartBackendAPIProvider(this.aPIModule));
        return createPostFragmentPresenter;
    }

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
        ActivityModule_ProvidesSelectChatUserAdapterFactory.proxyProvidesSelectChatUserAdapter(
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

    /**
     * Sets three fields on an existing fragment and returns that same object. The presenter comes
     * straight from the activity module here, so this method never runs the presenter's own field
     * injection; that happens only if injectSwitchAccountFragmentPresenter is applied to that
     * presenter as well.
     */
    private SwitchUserAccountFragment injectSwitchUserAccountFragment(SwitchUserAccountFragment instance) {
        // Each proxy call invokes the module method again, with no caching here. Whether two
        // injections share one presenter depends only on what ActivityModule returns.
        SwitchUserAccountFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesSwitchAccountFragmentPresenterFactory.proxyProvidesSwitchAccountFragmentPresenter(activityModule));
        SwitchUserAccountFragment_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
        // Provider.get() is called once per injection. Whether each fragment gets the same
        // PermissionUtils depends on how this provider is bound, not on this method.
        SwitchUserAccountFragment_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider.get());
        return instance;
    }

    /**
     * The adapter is injected after the image helper, but each value is built independently, so
     * the order of these calls does not matter to the results.
     */
    private FeaturedFeedsFragment injectFeaturedFeedsFragment(FeaturedFeedsFragment instance) {
        FeaturedFeedsFragment_MembersInjector.injectPresenter(instance, ActivityModule_GetFeaturedFeedsFragmentPresenterFactory.proxyGetFeaturedFeedsFragmentPresenter(activityModule));
        FeaturedFeedsFragment_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
        FeaturedFeedsFragment_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
        FeaturedFeedsFragment_MembersInjector.injectAdapter(instance, ActivityModule_ProvideFeaturedFeedAdapterFactory.proxyProvideFeaturedFeedAdapter(activityModule));
        return instance;
    }

    private FeaturedFeedsDetailFragment injectFeaturedFeedsDetailFragment(FeaturedFeedsDetailFragment instance) {
        FeaturedFeedsDetailFragment_MembersInjector.injectPresenter(instance, ActivityModule_GetFeaturedFeedsDetailsFragmentPresenterFactory.proxyGetFeaturedFeedsDetailsFragmentPresenter(activityModule));
        FeaturedFeedsDetailFragment_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
        return instance;
    }

    /**
     * Wires nine fields. The chat, storage, preference and push managers come from providers, so
     * the QuickBlox-related state the presenter sees depends on those providers' scoping. The
     * remaining fields are fetched from modules on every call.
     */
    private SwitchAccountFragmentPresenter injectSwitchAccountFragmentPresenter(SwitchAccountFragmentPresenter instance) {
        SwitchAccountFragmentPresenter_MembersInjector.injectUserAccountsAdapter(instance, ActivityModule_ProvidesUserAccountsAdapterFactory.proxyProvidesUserAccountsAdapter(activityModule));
        SwitchAccountFragmentPresenter_MembersInjector.injectBackendAPIProvider(instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
        // The login manager factory takes no module argument, so its result does not depend on any
        // module held by this component.
        SwitchAccountFragmentPresenter_MembersInjector.injectUserLoginManager(instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        SwitchAccountFragmentPresenter_MembersInjector.injectStringUtils(instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
        // These provider fields must be assigned before any of these methods run. A null provider
        // throws NullPointerException at the first get() call.
        SwitchAccountFragmentPresenter_MembersInjector.injectQbManager(instance, provideQBManagerProvider.get());
        SwitchAccountFragmentPresenter_MembersInjector.injectQbChatManager(instance, provideQBChatManagerProvider.get());
        SwitchAccountFragmentPresenter_MembersInjector.injectStorageManager(instance, provideStorageManagerProvider.get());
        SwitchAccountFragmentPresenter_MembersInjector.injectSharedPreferenceManager(instance, getSharedPreferenceManagerProvider.get());
        SwitchAccountFragmentPresenter_MembersInjector.injectQbPushNotificationManager(instance, provideQBPushNotificationManagerProvider.get());
        return instance;
    }

    /**
     * The location manager is the only provider-backed dependency here. The other four fields are
     * fetched from modules or factories on each call.
     */
    private SettingsFragmentPresenter injectSettingsFragmentPresenter(SettingsFragmentPresenter instance) {
        SettingsFragmentPresenter_MembersInjector.injectLoginManager(instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        SettingsFragmentPresenter_MembersInjector.injectBackendAPIProvider(instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
        SettingsFragmentPresenter_MembersInjector.injectStringUtils(instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
        SettingsFragmentPresenter_MembersInjector.injectValidationUtils(instance, UtilityModule_ProvideValidationUtilsFactory.proxyProvideValidationUtils(utilityModule));
        SettingsFragmentPresenter_MembersInjector.injectLocationManager(instance, getUserLocationManagerProvider.get());
        return instance;
    }

    /**
     * The adapter needs only the image helper. It shares the same provider as
     * injectFeaturedFeedsFragment, so the two receive one instance only if that provider returns
     * one.
     */
    private CreatePostWeatherImageAdapter injectCreatePostWeatherImageAdapter(CreatePostWeatherImageAdapter instance) {
        CreatePostWeatherImageAdapter_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
        return instance;
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesSettingsFragmentPresenterFactory.proxyProvidesSettingsFragmentPresenter(activityModule));
        SettingsFragment_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
        SettingsFragment_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider.get());
        return instance;
    }

    private BlockedUsersFragmentPresenter injectBlockedUsersFragmentPresenter(BlockedUsersFragmentPresenter instance) {
        BlockedUsersFragmentPresenter_MembersInjector.injectBlockedUsersAdapter(instance, ActivityModule_ProvidesBlockedUsersAdapterFactory.proxyProvidesBlockedUsersAdapter(activityModule));
        BlockedUsersFragmentPresenter_MembersInjector.injectBackendAPIProvider(instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
        BlockedUsersFragmentPresenter_MembersInjector.injectLoginManager(instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        return instance;
    }

    private BlockedUsersFragment injectBlockedUsersFragment(BlockedUsersFragment instance) {
        BlockedUsersFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesBlockedUsersFragmentPresenterFactory.proxyProvidesBlockedUsersFragmentPresenter(activityModule));
        BlockedUsersFragment_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
        return instance;
    }

    /**
     * Two separate module calls fill the method and history adapters. They are distinct objects
     * only if the module builds a new adapter per call.
     */
    private PaymentFragmentPresenter injectPaymentFragmentPresenter(PaymentFragmentPresenter instance) {
        PaymentFragmentPresenter_MembersInjector.injectPaymentMethodAdapter(instance, ActivityModule_ProvidesPaymentMethodAdapterFactory.proxyProvidesPaymentMethodAdapter(activityModule));
        PaymentFragmentPresenter_MembersInjector.injectPaymentHistoryAdapter(instance, ActivityModule_ProvidesPaymentHistoryAdapterFactory.proxyProvidesPaymentHistoryAdapter(activityModule));
        PaymentFragmentPresenter_MembersInjector.injectLoginManager(instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        PaymentFragmentPresenter_MembersInjector.injectBackendAPIProvider(instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
        return instance;
    }

    /**
     * PaymentManager comes from a provider, while the login manager and toast helper are fetched
     * on each call. If the login manager factory returns a shared object, the fragment and its
     * presenter see the same login state.
     */
    private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
        PaymentFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesPaymentFragmentPresenterFactory.proxyProvidesPaymentFragmentPresenter(activityModule));
        PaymentFragment_MembersInjector.injectPaymentManager(instance, getPaymentManagerProvider.get());
        PaymentFragment_MembersInjector.injectLoginManager(instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        PaymentFragment_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
        return instance;
    }

    /**
     * Only the presenter is set. Any other injected fields on this fragment stay unset by this
     * method.
     */
    private AddPaymentMethodFragment injectAddPaymentMethodFragment(AddPaymentMethodFragment instance) {
        AddPaymentMethodFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesAddPaymentMethodFragmentPresenterFactory.proxyProvidesAddPaymentMethodFragmentPresenter(activityModule));
        return instance;
    }

    private SupportFragmentPresenter injectSupportFragmentPresenter(SupportFragmentPresenter instance) {
        SupportFragmentPresenter_MembersInjector.injectBackendAPIProvider(instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
        SupportFragmentPresenter_MembersInjector.injectStringUtils(instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
        SupportFragmentPresenter_MembersInjector.injectUserLoginManager(instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        return instance;
    }

    private SupportFragment injectSupportFragment(SupportFragment instance) {
        SupportFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesSupportFragmentPresenterFactory.proxyProvidesSupportFragmentPresenter(activityModule));
        SupportFragment_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
        return instance;
    }

    /**
     * The follower and following adapters come from the same module method, called twice. If that
     * method returns a shared instance, both lists would drive one adapter.
     */
    private AboutProfileFragmentPresenter injectAboutProfileFragmentPresenter(AboutProfileFragmentPresenter instance) {
        AboutProfileFragmentPresenter_MembersInjector.injectPhotoVideoItemsAdapter(instance, ActivityModule_ProvidesPhotoVideoItemsAdapterFactory.proxyProvidesPhotoVideoItemsAdapter(activityModule));
        // This is the follower slot, filled by the same factory call as the next line.
        AboutProfileFragmentPresenter_MembersInjector.injectFollowerItemsAdapter(instance, ActivityModule_ProvidesFollowerHorizontalItemsAdapterFactory.proxyProvidesFollowerHorizontalItemsAdapter(activityModule));
        AboutProfileFragmentPresenter_MembersInjector.injectFollowingItemsAdapter(instance, ActivityModule_ProvidesFollowerHorizontalItemsAdapterFactory.proxyProvidesFollowerHorizontalItemsAdapter(activityModule));
        AboutProfileFragmentPresenter_MembersInjector.injectUserLoginManager(instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        AboutProfileFragmentPresenter_MembersInjector.injectBackendAPIProvider(instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
        AboutProfileFragmentPresenter_MembersInjector.injectValidationUtils(instance, UtilityModule_ProvideValidationUtilsFactory.proxyProvideValidationUtils(utilityModule));
        AboutProfileFragmentPresenter_MembersInjector.injectStringUtils(instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
        return instance;
    }

    private AboutProfileFragment injectAboutProfileFragment(AboutProfileFragment instance) {
        AboutProfileFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesAboutProfileFragmentPresenterFactory.proxyProvidesAboutProfileFragmentPresenter(activityModule));
        AboutProfileFragment_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
        return instance;
    }

    /**
     * Cover, profile and other photos each get their own call to the photo adapter factory, and
     * videos use a separate factory. Sharing between the three photo slots depends entirely on the
     * module method.
     */
    private PhotoVideoFragmentPresenter injectPhotoVideoFragmentPresenter(PhotoVideoFragmentPresenter instance) {
        PhotoVideoFragmentPresenter_MembersInjector.injectCoverPhotosAdapter(instance, ActivityModule_ProvidesPhotoAdapterFactory.proxyProvidesPhotoAdapter(activityModule));
        PhotoVideoFragmentPresenter_MembersInjector.injectProfilePhotosAdapter(instance, ActivityModule_ProvidesPhotoAdapterFactory.proxyProvidesPhotoAdapter(activityModule));
        PhotoVideoFragmentPresenter_MembersInjector.injectOtherPhotosAdapter(instance, ActivityModule_ProvidesPhotoAdapterFactory.proxyProvidesPhotoAdapter(activityModule));
        PhotoVideoFragmentPresenter_MembersInjector.injectVideosAdapter(instance, ActivityModule_ProvidesVideoAdapterFactory.proxyProvidesVideoAdapter(activityModule));
        PhotoVideoFragmentPresenter_MembersInjector.injectBackendAPIProvider(instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
        PhotoVideoFragmentPresenter_MembersInjector.injectUserLoginManager(instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        return instance;
    }

    private PhotoVideoFragment injectPhotoVideoFragment(PhotoVideoFragment instance) {
        PhotoVideoFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesPhotoVideoFragmentPresenterFactory.proxyProvidesPhotoVideoFragmentPresenter(activityModule));
        PhotoVideoFragment_MembersInjector.injectStringUtils(instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
        PhotoVideoFragment_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
        return instance;
    }

    /**
     * Sets the presenter and toast helper only, and returns the instance it was given.
     */
    private EventsListFragment injectEventsListFragment(EventsListFragment instance) {
        EventsListFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesEventListFragmentPresenterFactory.proxyProvidesEventListFragmentPresenter(activityModule));
        EventsListFragment_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
        return instance;
    }

    /**
     * The four event lists each make a separate call to the same adapter factory, so distinct
     * lists require the module to return a fresh adapter each time.
     */
    private EventListFragmentPresenter injectEventListFragmentPresenter(EventListFragmentPresenter instance) {
        EventListFragmentPresenter_MembersInjector.injectTodayEventsAdapter(instance, ActivityModule_ProvidesEventListAdapterFactory.proxyProvidesEventListAdapter(activityModule));
        EventListFragmentPresenter_MembersInjector.injectWeeklyEventsAdapter(instance, ActivityModule_ProvidesEventListAdapterFactory.proxyProvidesEventListAdapter(activityModule));
        EventListFragmentPresenter_MembersInjector.injectAllEventsAdapter(instance, ActivityModule_ProvidesEventListAdapterFactory.proxyProvidesEventListAdapter(activityModule));
        EventListFragmentPresenter_MembersInjector.injectMyEventsAdapter(instance, ActivityModule_ProvidesEventListAdapterFactory.proxyProvidesEventListAdapter(activityModule));
        // The backend provider is fetched from the API module on every injection. All presenters
        // here share it only if that module method returns a shared object.
        EventListFragmentPresenter_MembersInjector.injectBackendAPIProvider(instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
        EventListFragmentPresenter_MembersInjector.injectUserLoginManager(instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        EventListFragmentPresenter_MembersInjector.injectStringUtils(instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
        return instance;
    }

  /**
   * Fills the EventFragment's fields in place and returns the same object. The presenter comes
   * from ActivityModule, but nothing here fills that presenter's own fields. That is done
   * separately by injectEventFragmentPresenter.
   */
  private EventFragment injectEventFragment(EventFragment instance) {
    // The presenter is requested anew on each call. Injecting one fragment twice can therefore
    // leave it with a different presenter than before, unless ActivityModule returns a shared one.
    EventFragment_MembersInjector.injectPresenter(
        instance, ActivityModule_ProvidesEventFragmentPresenterFactory.proxyProvidesEventFragmentPresenter(activityModule));
    EventFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    // DateUtils is read from its Provider at injection time. A later change in what the Provider
    // returns does not reach this fragment.
    EventFragment_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
    EventFragment_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    EventFragment_MembersInjector.injectMediaUtils(instance, provideMediaUtilsProvider.get());
    EventFragment_MembersInjector.injectPermissionUtils(
        instance, permissionUtilsProvider.get());
    return instance;
  }

  /**
   * Gives the event presenter two adapters, the backend API provider, the login manager and the
   * date and string helpers. Each adapter is built by its own ActivityModule call, so the two are
   * separate objects.
   */
  private EventFragmentPresenter injectEventFragmentPresenter(
      EventFragmentPresenter instance) {
    EventFragmentPresenter_MembersInjector.injectFeedDetailItemAdapter(
        instance,
        ActivityModule_ProvidesFeedDetailItemAdapterFactory.proxyProvidesFeedDetailItemAdapter(
            activityModule));
    EventFragmentPresenter_MembersInjector.injectPhotoVideoItemsAdapter(
        instance,
        ActivityModule_ProvidesPhotoVideoItemsAdapterFactory.proxyProvidesPhotoVideoItemsAdapter(
            activityModule));
    EventFragmentPresenter_MembersInjector.injectBackendAPIProvider(
        instance,
        APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(
            aPIModule));
    // The login manager factory takes no module argument. It is the only dependency here that
    // needs no module field to be set.
    EventFragmentPresenter_MembersInjector.injectUserLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    EventFragmentPresenter_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
    EventFragmentPresenter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

  /**
   * Same set as EventFragment plus StringUtils. The presenter comes from the MyEvent factory, not
   * the Event one.
   */
  private MyEventFragment injectMyEventFragment(MyEventFragment instance) {
    MyEventFragment_MembersInjector.injectPresenter(
        instance, ActivityModule_ProvidesMyEventFragmentPresenterFactory.proxyProvidesMyEventFragmentPresenter(activityModule));
    MyEventFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    MyEventFragment_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
    MyEventFragment_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    MyEventFragment_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    MyEventFragment_MembersInjector.injectMediaUtils(instance, provideMediaUtilsProvider.get());
    MyEventFragment_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider.get());
    return instance;
  }

  /**
   * Same dependencies as injectEventFragmentPresenter. Adapters are made per call, so this
   * presenter never shares an adapter object with an EventFragmentPresenter through this method.
   */
  private MyEventFragmentPresenter injectMyEventFragmentPresenter(
      MyEventFragmentPresenter instance) {
    MyEventFragmentPresenter_MembersInjector.injectFeedDetailItemAdapter(
        instance,
        ActivityModule_ProvidesFeedDetailItemAdapterFactory.proxyProvidesFeedDetailItemAdapter(
            activityModule));
    MyEventFragmentPresenter_MembersInjector.injectPhotoVideoItemsAdapter(
        instance,
        ActivityModule_ProvidesPhotoVideoItemsAdapterFactory.proxyProvidesPhotoVideoItemsAdapter(
            activityModule));
    MyEventFragmentPresenter_MembersInjector.injectBackendAPIProvider(
        instance,
        APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(
            aPIModule));
    MyEventFragmentPresenter_MembersInjector.injectUserLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    MyEventFragmentPresenter_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
    MyEventFragmentPresenter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

  /**
   * The edit screen gets no StringUtils, unlike MyEventFragment. The order of the injections
   * carries no meaning, because each one sets an independent field.
   */
  private MyEventEditFragment injectMyEventEditFragment(MyEventEditFragment instance) {
    MyEventEditFragment_MembersInjector.injectPresenter(
        instance, ActivityModule_ProvidesMyEventEditFragmentPresenterFactory.proxyProvidesMyEventEditFragmentPresenter(activityModule));
    MyEventEditFragment_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
    MyEventEditFragment_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    MyEventEditFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    MyEventEditFragment_MembersInjector.injectPermissionUtils(
        instance, permissionUtilsProvider.get());
    MyEventEditFragment_MembersInjector.injectMediaUtils(instance, provideMediaUtilsProvider.get());
    return instance;
  }

  /**
   * The edit presenter needs both the plain and the multipart backend providers, plus
   * MultipartUtils. Presumably it uses the multipart ones for requests carrying media. Each comes
   * from a separate APIModule call.
   */
  private MyEventEditFragmentPresenter injectMyEventEditFragmentPresenter(
      MyEventEditFragmentPresenter instance) {
    MyEventEditFragmentPresenter_MembersInjector.injectFeedDetailItemAdapter(
        instance,
        ActivityModule_ProvidesFeedDetailItemAdapterFactory.proxyProvidesFeedDetailItemAdapter(
            activityModule));
    MyEventEditFragmentPresenter_MembersInjector.injectPhotoVideoItemsAdapter(
        instance,
        ActivityModule_ProvidesPhotoVideoItemsAdapterFactory.proxyProvidesPhotoVideoItemsAdapter(
            activityModule));
    MyEventEditFragmentPresenter_MembersInjector.injectBackendAPIProvider(
        instance,
        APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(
            aPIModule));
    // This is a different APIModule method from the one above. The two fields may therefore hold
    // distinct provider objects.
    MyEventEditFragmentPresenter_MembersInjector.injectMultiPartBackendAPIProvider(
        instance,
        APIModule_ProviderMultiPartBackendAPIProviderFactory.proxyProviderMultiPartBackendAPIProvider(
            aPIModule));
    MyEventEditFragmentPresenter_MembersInjector.injectUserLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    MyEventEditFragmentPresenter_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
    MyEventEditFragmentPresenter_MembersInjector.injectMultipartUtils(
        instance, UtilityModule_MultipartUtilsFactory.proxyMultipartUtils(utilityModule));
    MyEventEditFragmentPresenter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

  /**
   * Fields for the event creation screen. The helper set matches MyEventFragment.
   */
  private CreateEventFragment injectCreateEventFragment(CreateEventFragment instance) {
    CreateEventFragment_MembersInjector.injectPresenter(
        instance,
        ActivityModule_ProvidesCreateEventFragmentPresenterFactory.proxyProvidesCreateEventFragmentPresenter(
            activityModule));
    CreateEventFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    CreateEventFragment_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    CreateEventFragment_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
    CreateEventFragment_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    CreateEventFragment_MembersInjector.injectPermissionUtils(
        instance, permissionUtilsProvider.get());
    CreateEventFragment_MembersInjector.injectMediaUtils(instance, provideMediaUtilsProvider.get());
    return instance;
  }

  /**
   * Here the injectBackendAPIProvider slot receives the object from the multipart factory, not the
   * plain one. Whatever the field's type, it is filled from
   * proxyProviderMultiPartBackendAPIProvider.
   */
  private CreateEventFragmentPresenter injectCreateEventFragmentPresenter(
      CreateEventFragmentPresenter instance) {
    CreateEventFragmentPresenter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    CreateEventFragmentPresenter_MembersInjector.injectBackendAPIProvider(
        instance,
        APIModule_ProviderMultiPartBackendAPIProviderFactory.proxyProviderMultiPartBackendAPIProvider(
            aPIModule));
    CreateEventFragmentPresenter_MembersInjector.injectUserLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    CreateEventFragmentPresenter_MembersInjector.injectMultipartUtils(
        instance, UtilityModule_MultipartUtilsFactory.proxyMultipartUtils(utilityModule));
    CreateEventFragmentPresenter_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
    return instance;
  }

  /**
   * The establishment creation screen gets no DateUtils or StringUtils. Only the toast,
   * permission, image and media helpers are set besides the presenter.
   */
  private CreateEstablishmentFragment injectCreateEstablishmentFragment(
      CreateEstablishmentFragment instance) {
    CreateEstablishmentFragment_MembersInjector.injectPresenter(
        instance,
        ActivityModule_ProvidesCreateEstablishmentFragmentPresenterFactory.proxyProvidesCreateEstablishmentFragmentPresenter(
            activityModule));
    CreateEstablishmentFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    CreateEstablishmentFragment_MembersInjector.injectPermissionUtils(
        instance, permissionUtilsProvider.get());
    CreateEstablishmentFragment_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    CreateEstablishmentFragment_MembersInjector.injectMediaUtils(
        instance, provideMediaUtilsProvider.get());
    return instance;
  }

  /**
   * The only presenter here that gets ValidationUtils. It also receives a SocialLinkListAdapter,
   * both backend providers and MultipartUtils.
   */
  private CreateEstablishmentFragmentPresenter injectCreateEstablishmentFragmentPresenter(
      CreateEstablishmentFragmentPresenter instance) {
    CreateEstablishmentFragmentPresenter_MembersInjector.injectBackendAPIProvider(
        instance,
        APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(
            aPIModule));
    CreateEstablishmentFragmentPresenter_MembersInjector.injectMultiPartBackendAPIProvider(
        instance,
        APIModule_ProviderMultiPartBackendAPIProviderFactory.proxyProviderMultiPartBackendAPIProvider(
            aPIModule));
    CreateEstablishmentFragmentPresenter_MembersInjector.injectUserLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    CreateEstablishmentFragmentPresenter_MembersInjector.injectSocialLinkListAdapter(
        instance,
        ActivityModule_ProvidesSocialLinkListAdapterFactory.proxyProvidesSocialLinkListAdapter(
            activityModule));
    CreateEstablishmentFragmentPresenter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    CreateEstablishmentFragmentPresenter_MembersInjector.injectMultipartUtils(
        instance, UtilityModule_MultipartUtilsFactory.proxyMultipartUtils(utilityModule));
    // ValidationUtils is built by UtilityModule on each call, like the other UtilityModule
    // helpers.
    CreateEstablishmentFragmentPresenter_MembersInjector.injectValidationUtils(
        instance,
        UtilityModule_ProvideValidationUtilsFactory.proxyProvideValidationUtils(utilityModule));
    return instance;
  }

  /**
   * The establishment screen's presenter comes from its own ActivityModule factory. Helpers are
   * read from the shared Provider fields.
   */
  private MyEstablishmentFragment injectMyEstablishmentFragment(MyEstablishmentFragment instance) {
    MyEstablishmentFragment_MembersInjector.injectPresenter(
        instance, ActivityModule_ProvidesMyEstablishmentFragmentPresenterFactory.proxyProvidesMyEstablishmentFragmentPresenter(activityModule));
    MyEstablishmentFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    MyEstablishmentFragment_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    MyEstablishmentFragment_MembersInjector.injectMediaUtils(
        instance, provideMediaUtilsProvider.get());
    MyEstablishmentFragment_MembersInjector.injectPermissionUtils(
        instance, permissionUtilsProvider.get());
    return instance;
  }

  /**
   * This presenter holds four adapters: social links, photo/video, horizontal followers and
   * establishment feed. Each is built by a separate ActivityModule call per injection.
   */
  private MyEstablishmentFragmentPresenter injectMyEstablishmentFragmentPresenter(
      MyEstablishmentFragmentPresenter instance) {
    MyEstablishmentFragmentPresenter_MembersInjector.injectSocialLinkListAdapter(
        instance,
        ActivityModule_ProvidesSocialLinkListAdapterFactory.proxyProvidesSocialLinkListAdapter(
            activityModule));
    MyEstablishmentFragmentPresenter_MembersInjector.injectPhotoVideoItemsAdapter(
        instance,
        ActivityModule_ProvidesPhotoVideoItemsAdapterFactory.proxyProvidesPhotoVideoItemsAdapter(
            activityModule));
    // The follower field is filled from the "horizontal items" adapter factory.
    MyEstablishmentFragmentPresenter_MembersInjector.injectFollowerAdapter(
        instance,
        ActivityModule_ProvidesFollowerHorizontalItemsAdapterFactory.proxyProvidesFollowerHorizontalItemsAdapter(
            activityModule));
    MyEstablishmentFragmentPresenter_MembersInjector.injectFeedItemAdapter(
        instance,
        ActivityModule_ProvidesEstablishmentFeedItemAdapterFactory.proxyProvidesEstablishmentFeedItemAdapter(
            activityModule));
    MyEstablishmentFragmentPresenter_MembersInjector.injectUserLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    MyEstablishmentFragmentPresenter_MembersInjector.injectBackendAPIProvider(
        instance,
        APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(
            aPIModule));
    MyEstablishmentFragmentPresenter_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
    MyEstablishmentFragmentPresenter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

  /**
   * The establishment edit screen mirrors the creation screen's helper set.
   */
  private MyEstablishmentEditFragment injectMyEstablishmentEditFragment(
      MyEstablishmentEditFragment instance) {
    MyEstablishmentEditFragment_MembersInjector.injectPresenter(
        instance,
        ActivityModule_ProvidesMyEstablishmentEditFragmentPresenterFactory.proxyProvidesMyEstablishmentEditFragmentPresenter(
            activityModule));
    MyEstablishmentEditFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    MyEstablishmentEditFragment_MembersInjector.injectPermissionUtils(
        instance, permissionUtilsProvider.get());
    MyEstablishmentEditFragment_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    MyEstablishmentEditFragment_MembersInjector.injectMediaUtils(
        instance, provideMediaUtilsProvider.get());
    return instance;
  }

  /**
   * Same adapters as MyEstablishmentFragmentPresenter, plus the multipart backend provider and
   * MultipartUtils.
   */
  private MyEstablishmentEditFragmentPresenter injectMyEstablishmentEditFragmentPresenter(
      MyEstablishmentEditFragmentPresenter instance) {
    MyEstablishmentEditFragmentPresenter_MembersInjector.injectSocialLinkListAdapter(
        instance,
        ActivityModule_ProvidesSocialLinkListAdapterFactory.proxyProvidesSocialLinkListAdapter(
            activityModule));
    MyEstablishmentEditFragmentPresenter_MembersInjector.injectPhotoVideoItemsAdapter(
        instance,
        ActivityModule_ProvidesPhotoVideoItemsAdapterFactory.proxyProvidesPhotoVideoItemsAdapter(
            activityModule));
    MyEstablishmentEditFragmentPresenter_MembersInjector.injectFollowerAdapter(
        instance,
        ActivityModule_ProvidesFollowerHorizontalItemsAdapterFactory.proxyProvidesFollowerHorizontalItemsAdapter(
            activityModule));
    MyEstablishmentEditFragmentPresenter_MembersInjector.injectFeedItemAdapter(
        instance,
        ActivityModule_ProvidesEstablishmentFeedItemAdapterFactory.proxyProvidesEstablishmentFeedItemAdapter(
            activityModule));
    MyEstablishmentEditFragmentPresenter_MembersInjector.injectUserLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    MyEstablishmentEditFragmentPresenter_MembersInjector.injectBackendAPIProvider(
        instance,
        APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(
            aPIModule));
    MyEstablishmentEditFragmentPresenter_MembersInjector.injectMultiPartBackendAPIProvider(
        instance,
        APIModule_ProviderMultiPartBackendAPIProviderFactory.proxyProviderMultiPartBackendAPIProvider(
            aPIModule));
    MyEstablishmentEditFragmentPresenter_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
    MyEstablishmentEditFragmentPresenter_MembersInjector.injectMultipartUtils(
        instance, UtilityModule_MultipartUtilsFactory.proxyMultipartUtils(utilityModule));
    MyEstablishmentEditFragmentPresenter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

  /**
   * The about screen only receives a presenter and ToastUtils. No Provider field is read, so only
   * activityModule and utilityModule must be set for this call.
   */
  private MyEstablishmentAboutFragment injectMyEstablishmentAboutFragment(
      MyEstablishmentAboutFragment instance) {
    MyEstablishmentAboutFragment_MembersInjector.injectPresenter(
        instance,
        ActivityModule_ProvidesMyEstablishmentAboutFragmentPresenterFactory.proxyProvidesMyEstablishmentAboutFragmentPresenter(
            activityModule));
    MyEstablishmentAboutFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    return instance;
  }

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

  /**
   * Returns the same instance it was given, so a caller can inject and use the object in one
   * expression. Every injectX method below follows this pattern.
   */
  private CreatePostMediaAdapter injectCreatePostMediaAdapter(CreatePostMediaAdapter instance) {
    CreatePostMediaAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    return instance;
  }

  private CreatePostBackgroundImageAdapter injectCreatePostBackgroundImageAdapter(
      CreatePostBackgroundImageAdapter instance) {
    CreatePostBackgroundImageAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    return instance;
  }

  /**
   * Image and decoder helpers come through Providers, while the string helper comes straight from
   * the UtilityModule method on each call. Whether those values are shared between targets depends
   * on the module and the bindings, not on this method.
   */
  private EditPostMediaAdapter injectEditPostMediaAdapter(EditPostMediaAdapter instance) {
    EditPostMediaAdapter_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    EditPostMediaAdapter_MembersInjector.injectDecoderUtils(
        instance, decoderUtilsProvider.get());
    EditPostMediaAdapter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

  private FeedDetailItemAdapter injectFeedDetailItemAdapter(FeedDetailItemAdapter instance) {
    FeedDetailItemAdapter_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
    FeedDetailItemAdapter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    FeedDetailItemAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    // The login manager proxy takes no module argument, so its binding keeps no per-module state.
    // Every target here gets whatever that static provider returns.
    FeedDetailItemAdapter_MembersInjector.injectUserLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    return instance;
  }

  /**
   * The presenter comes from ActivityModule through its own proxy call. It does not come from
   * injectFeedSharePresenter, so the presenter's own fields are filled only if something else
   * passes it through that method.
   */
  private FeedShareDialog injectFeedShareDialog(FeedShareDialog instance) {
    FeedShareDialog_MembersInjector.injectPresenter(
        instance, ActivityModule_ProvidesFeedSharePresenterFactory.proxyProvidesFeedSharePresenter(activityModule));
    FeedShareDialog_MembersInjector.injectLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    FeedShareDialog_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    FeedShareDialog_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    FeedShareDialog_MembersInjector.injectDateUtils(
        instance, dateUtilsProvider.get());
    FeedShareDialog_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    // The mention manager is the only Provider-backed manager this dialog receives. The rest of
    // its helpers come from UtilityModule proxy calls or the image, date and login bindings.
    FeedShareDialog_MembersInjector.injectMentionTextManager(
        instance, getMentionTextManagerProvider.get());
    return instance;
  }

  private FeedSharePresenter injectFeedSharePresenter(FeedSharePresenter instance) {
    FeedSharePresenter_MembersInjector.injectLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    FeedSharePresenter_MembersInjector.injectBackendAPIProvider(
        instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    return instance;
  }

  /**
   * DecoderUtils depends on ExifUtils and an IO helper, and ImageUtils depends on DecoderUtils and
   * ExifUtils. Adding a DecoderUtils dependency on ImageUtils would close a cycle through these
   * Providers.
   */
  private DecoderUtils injectDecoderUtils(DecoderUtils instance) {
    DecoderUtils_MembersInjector.injectIoUtils(
        instance, UtilityModule_IoUtilsFactory.proxyIoUtils(utilityModule));
    DecoderUtils_MembersInjector.injectExifUtils(
        instance, exifUtilsProvider.get());
    return instance;
  }

  private ImageDecodeAsyncTask injectImageDecodeAsyncTask(ImageDecodeAsyncTask instance) {
    ImageDecodeAsyncTask_MembersInjector.injectDecoderUtils(
        instance, decoderUtilsProvider.get());
    return instance;
  }

  private VideoViewActivity injectVideoViewActivity(VideoViewActivity instance) {
    VideoViewActivity_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    return instance;
  }

  private ImageViewAdapter injectImageViewAdapter(ImageViewAdapter instance) {
    ImageViewAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    ImageViewAdapter_MembersInjector.injectDecoderUtils(
        instance, decoderUtilsProvider.get());
    return instance;
  }

  private MultipartUtils injectMultipartUtils(MultipartUtils instance) {
    MultipartUtils_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    MultipartUtils_MembersInjector.injectDecoderUtils(
        instance, decoderUtilsProvider.get());
    MultipartUtils_MembersInjector.injectIoUtils(
        instance, UtilityModule_IoUtilsFactory.proxyIoUtils(utilityModule));
    MultipartUtils_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

  /**
   * Exif is assigned before the decoder. Each call only sets a field, so the order matters only if
   * an injected setter reads the other field.
   */
  private ImageUtils injectImageUtils(ImageUtils instance) {
    ImageUtils_MembersInjector.injectExifUtils(
        instance, exifUtilsProvider.get());
    ImageUtils_MembersInjector.injectDecoderUtils(
        instance, decoderUtilsProvider.get());
    return instance;
  }

  private EstablishmentAddSocialLinkDialog injectEstablishmentAddSocialLinkDialog(
      EstablishmentAddSocialLinkDialog instance) {
    EstablishmentAddSocialLinkDialog_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    EstablishmentAddSocialLinkDialog_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    EstablishmentAddSocialLinkDialog_MembersInjector.injectPresenter(
        instance, ActivityModule_GetAddSocialLinkDialogPresenterFactory.proxyGetAddSocialLinkDialogPresenter(activityModule));
    return instance;
  }

  private SocialLinkListAdapter injectSocialLinkListAdapter(SocialLinkListAdapter instance) {
    SocialLinkListAdapter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

  private EstablishmentAddCallToActionDialog injectEstablishmentAddCallToActionDialog(
      EstablishmentAddCallToActionDialog instance) {
    EstablishmentAddCallToActionDialog_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    EstablishmentAddCallToActionDialog_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    return instance;
  }

  /**
   * Needs the application context from ManagerModule, permission and string helpers, the location
   * API provider and the shared preferences manager. All five are assigned before the method
   * returns, so code that runs after injection can rely on each field being set.
   */
  private UserLocationManager injectUserLocationManager(UserLocationManager instance) {
    UserLocationManager_MembersInjector.injectContext(
        instance, ManagerModule_GetApplicationContextFactory.proxyGetApplicationContext(managerModule));
    UserLocationManager_MembersInjector.injectPermissionUtils(
        instance, permissionUtilsProvider.get());
    UserLocationManager_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    // The LocationAPIProvider passed here comes straight from APIModule. It does not pass through
    // injectLocationAPIProvider, so this call does not set its Gson and context fields.
    UserLocationManager_MembersInjector.injectLocationAPIProvider(
        instance, APIModule_ProviderLocationAPIProviderFactory.proxyProviderLocationAPIProvider(aPIModule));
    UserLocationManager_MembersInjector.injectSharedPreferenceManager(
        instance, getSharedPreferenceManagerProvider.get());
    return instance;
  }

  /**
   * LocationAPIProvider receives the backend Gson and the application context. The context comes
   * from the same ManagerModule method that UserLocationManager uses.
   */
  private LocationAPIProvider injectLocationAPIProvider(LocationAPIProvider instance) {
    LocationAPIProvider_MembersInjector.injectBackendGson(
        instance, provideGsonProvider.get());
    LocationAPIProvider_MembersInjector.injectContext(
        instance, ManagerModule_GetApplicationContextFactory.proxyGetApplicationContext(managerModule));
    return instance;
  }

  /**
   * The dialog gets the user location manager through its Provider, so it receives whatever that
   * binding yields rather than a new object built here.
   */
  private FeedLocationDialog injectFeedLocationDialog(FeedLocationDialog instance) {
    FeedLocationDialog_MembersInjector.injectPermissionUtils(
        instance, permissionUtilsProvider.get());
    FeedLocationDialog_MembersInjector.injectUserLocationManager(
        instance, getUserLocationManagerProvider.get());
    FeedLocationDialog_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    return instance;
  }

  private FeedPhotoVideoItemsAdapter injectFeedPhotoVideoItemsAdapter(
      FeedPhotoVideoItemsAdapter instance) {
    FeedPhotoVideoItemsAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    return instance;
  }

  /**
   * The fragment's presenter comes from an ActivityModule proxy call. The presenter's own fields
   * are filled only by injectEstablishmentListFragmentPresenter, which this method does not call.
   */
  private EstablishmentListFragment injectEstablishmentListFragment(
      EstablishmentListFragment instance) {
    EstablishmentListFragment_MembersInjector.injectPresenter(
        instance, ActivityModule_ProvidesEstablishmentListFragmentPresenterFactory.proxyProvidesEstablishmentListFragmentPresenter(activityModule));
    EstablishmentListFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    return instance;
  }

  private UserLikedEstablishmentFragment injectUserLikedEstablishmentFragment(
      UserLikedEstablishmentFragment instance) {
    UserLikedEstablishmentFragment_MembersInjector.injectPresenter(
        instance, ActivityModule_ProvidesUserLikedEstablishmentFragmentPresenterFactory.proxyProvidesUserLikedEstablishmentFragmentPresenter(activityModule));
    UserLikedEstablishmentFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    return instance;
  }

  /**
   * Three adapter fields are set with three separate module calls. The established and favorite
   * adapters each come from their own call to the same list-adapter method, so they are two
   * objects unless that module method returns a shared one. Merging those calls into one would
   * make both fields point to the same adapter.
   */
  private EstablishmentListFragmentPresenter injectEstablishmentListFragmentPresenter(
      EstablishmentListFragmentPresenter instance) {
    EstablishmentListFragmentPresenter_MembersInjector.injectBackendAPIProvider(
        instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    EstablishmentListFragmentPresenter_MembersInjector.injectLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    EstablishmentListFragmentPresenter_MembersInjector.injectEstablishedEstablishmentAdapter(
        instance, ActivityModule_ProvidesEstablishmentListAdapterFactory.proxyProvidesEstablishmentListAdapter(activityModule));
    EstablishmentListFragmentPresenter_MembersInjector.injectFavoriteEstablishmentAdapter(
        instance, ActivityModule_ProvidesEstablishmentListAdapterFactory.proxyProvidesEstablishmentListAdapter(activityModule));
    // The search adapter uses a different ActivityModule method from the two list adapters above.
    EstablishmentListFragmentPresenter_MembersInjector.injectEstablishmentAdapter(
        instance, ActivityModule_ProvidesSearchListAdapterFactory.proxyProvidesSearchListAdapter(activityModule));
    return instance;
  }

  private UserLikedEstablishmentFragmentPresenter injectUserLikedEstablishmentFragmentPresenter(
      UserLikedEstablishmentFragmentPresenter instance) {
    UserLikedEstablishmentFragmentPresenter_MembersInjector.injectBackendAPIProvider(
        instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    UserLikedEstablishmentFragmentPresenter_MembersInjector.injectLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    // Only the favorite adapter is assigned here. This presenter has no established or search
    // adapter fields filled by this component.
    UserLikedEstablishmentFragmentPresenter_MembersInjector.injectFavoriteEstablishmentAdapter(
        instance, ActivityModule_ProvidesEstablishmentListAdapterFactory.proxyProvidesEstablishmentListAdapter(activityModule));
    return instance;
  }

  private EstablishmentListAdapter injectEstablishmentListAdapter(
      EstablishmentListAdapter instance) {
    EstablishmentListAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    return instance;
  }

  private EstablishmentFeedItemAdapter injectEstablishmentFeedItemAdapter(
      EstablishmentFeedItemAdapter instance) {
    EstablishmentFeedItemAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    EstablishmentFeedItemAdapter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    EstablishmentFeedItemAdapter_MembersInjector.injectDateUtils(
        instance, dateUtilsProvider.get());
    return instance;
  }

  /**
   * The rating comment adapter comes from ActivityModule on each call, so every presenter passed
   * through here gets the result of a fresh module invocation.
   */
  private RatingCommentsFragmentPresenter injectRatingCommentsFragmentPresenter(
      RatingCommentsFragmentPresenter instance) {
    RatingCommentsFragmentPresenter_MembersInjector.injectRatingCommentAdapter(
        instance, ActivityModule_ProvidesRatingCommentAdapterFactory.proxyProvidesRatingCommentAdapter(activityModule));
    RatingCommentsFragmentPresenter_MembersInjector.injectUserLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    return instance;
  }

  /**
   * The presenter given to the fragment is a new result of the ActivityModule method. It is not
   * the instance passed to injectRatingCommentsFragmentPresenter, unless the module returns a
   * shared object.
   */
  private RatingCommentFragment injectRatingCommentFragment(RatingCommentFragment instance) {
    RatingCommentFragment_MembersInjector.injectPresenter(
        instance, ActivityModule_ProvidesRatingCommentsFragmentPresenterFactory.proxyProvidesRatingCommentsFragmentPresenter(activityModule));
    RatingCommentFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    return instance;
  }

  private MenuListUpcomingEventListAdapter injectMenuListUpcomingEventListAdapter(
      MenuListUpcomingEventListAdapter instance) {
    MenuListUpcomingEventListAdapter_MembersInjector.injectDateUtils(
        instance, dateUtilsProvider.get());
    MenuListUpcomingEventListAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    return instance;
  }

  private EventListAdapter injectEventListAdapter(EventListAdapter instance) {
    EventListAdapter_MembersInjector.injectDateUtils(
        instance, dateUtilsProvider.get());
    EventListAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    return instance;
  }

  /**
   * Date and string helpers only. The date helper comes from its Provider and the string helper
   * from a direct UtilityModule call.
   */
  private TimePickerFragment injectTimePickerFragment(TimePickerFragment instance) {
    TimePickerFragment_MembersInjector.injectDateUtils(
        instance, dateUtilsProvider.get());
    TimePickerFragment_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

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

    /**
     * Fills the image, toast and presenter members of the activity and returns the same instance
     * it was given. The presenter comes from a direct module call, so each injected activity gets
     * whatever that module method returns for that call.
     */
    private StoryTitleDetailActivity injectStoryTitleDetailActivity(StoryTitleDetailActivity instance) {
        StoryTitleDetailActivity_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
        StoryTitleDetailActivity_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
        StoryTitleDetailActivity_MembersInjector.injectPresenter(
                instance, ActivityModule_ProvideStoryTitleDetailPresenterFactory.proxyProvideStoryTitleDetailPresenter(activityModule));
        return instance;
    }

    /**
     * Same pattern as the title detail activity, plus DateUtils. The presenter factory name is
     * spelled "Disconver" and must be referenced exactly that way to resolve.
     */
    private StoryDiscoverDetailActivity injectStoryDiscoverDetailActivity(StoryDiscoverDetailActivity instance) {
        StoryDiscoverDetailActivity_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
        StoryDiscoverDetailActivity_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
        StoryDiscoverDetailActivity_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
        StoryDiscoverDetailActivity_MembersInjector.injectPresenter(
                instance, ActivityModule_ProvideStoryDisconverDetailPresenterFactory.proxyProvideStoryDisconverDetailPresenter(activityModule));
        return instance;
    }

    /**
     * Injects the toast utility, the presenter and the permission utility. The presenter is
     * obtained through the GoLiveVideoFragment presenter factory.
     */
    private GoLiveVideoFragment injectGoLiveVideoFragment(GoLiveVideoFragment instance) {
        GoLiveVideoFragment_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
        GoLiveVideoFragment_MembersInjector.injectPresenter(
                instance,
                ActivityModule_ProvidesGoLiveVideoFragmentPresenterFactory.proxyProvidesGoLiveVideoFragmentPresenter(activityModule));
        GoLiveVideoFragment_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider.get());
        return instance;
    }

    /**
     * Only StringUtils is injected here. Any other member of this presenter is left as the class
     * itself initialises it.
     */
    private GoLiveVideoPlayerActivityPresenter injectGoLiveVideoPlayerActivityPresenter(
            GoLiveVideoPlayerActivityPresenter instance) {
        GoLiveVideoPlayerActivityPresenter_MembersInjector.injectStringUtils(instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
        return instance;
    }

    /**
     * The login manager factory takes no module argument, so it needs no module field. The backend
     * API provider still depends on aPIModule being set.
     */
    private GoLiveVideoFragmentPresenter injectGoLiveVideoFragmentPresenter(GoLiveVideoFragmentPresenter instance) {
        GoLiveVideoFragmentPresenter_MembersInjector.injectUserLoginManager(instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        GoLiveVideoFragmentPresenter_MembersInjector.injectBackendAPIProvider(
                instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
        return instance;
    }

    /**
     * The presenter comes from the HashtagFollowing presenter factory. That is the type injected
     * into this followers fragment.
     */
    private HashtagFollowersFragment injectHashtagFollowersFragment(HashtagFollowersFragment instance) {
        HashtagFollowersFragment_MembersInjector.injectPresenter(instance,
                ActivityModule_ProvidesHashtagFollowingFragmentPresenterFactory.proxyProvidesHashtagFollowingFragmentPresenter(activityModule));
        HashtagFollowersFragment_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
        return instance;
    }

    /**
     * The adapter, backend provider and login manager are each fetched by separate factory calls.
     * The adapter comes from a fresh module call on every injection rather than from a stored
     * provider.
     */
    private HashtagFollowingFragmentPresenter injectHashtagFollowingFragmentPresenter(
            HashtagFollowingFragmentPresenter instance) {
        HashtagFollowingFragmentPresenter_MembersInjector.injectFollowingAdapter(
                instance, ActivityModule_GetHashTagFollowersAdapterFactory.proxyGetHashTagFollowersAdapter(activityModule));
        HashtagFollowingFragmentPresenter_MembersInjector.injectBackendAPIProvider(
                instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
        HashtagFollowingFragmentPresenter_MembersInjector.injectUserLoginManager(
                instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        return instance;
    }

    /**
     * The only dependency is ImageUtils, taken from the shared image provider.
     */
    private HashTagFollowersAdapter injectHashTagFollowersAdapter(HashTagFollowersAdapter instance) {
        HashTagFollowersAdapter_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
        return instance;
    }

    /**
     * Wires eleven members: two adapters, four API providers, the login manager, three utilities
     * and the push notification manager. The adapters and API providers come from direct module
     * calls made once per injection. DateUtils and the push manager come from stored providers, so
     * their sharing follows those providers.
     */
    private RundownDetailItemFragmentPresenter injectRundownDetailItemFragmentPresenter(RundownDetailItemFragmentPresenter instance) {
        RundownDetailItemFragmentPresenter_MembersInjector.injectCommentAdapter(
                instance, ActivityModule_ProvidesFeedItemDetailCommentAdapterFactory.proxyProvidesFeedItemDetailCommentAdapter(activityModule));
        RundownDetailItemFragmentPresenter_MembersInjector.injectFeedPhotoVideoItemsAdapter(
                instance, ActivityModule_ProvidesFeedPhotoVideoItemsAdapterFactory.proxyProvidesFeedPhotoVideoItemsAdapter(activityModule));
        RundownDetailItemFragmentPresenter_MembersInjector.injectBackendAPIProvider(
                instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
        RundownDetailItemFragmentPresenter_MembersInjector.injectLocationAPIProvider(
                instance, APIModule_ProviderLocationAPIProviderFactory.proxyProviderLocationAPIProvider(aPIModule));
        RundownDetailItemFragmentPresenter_MembersInjector.injectTranslateAPIProvider(
                instance, APIModule_ProvidesTranslateAPIProviderFactory.proxyProvidesTranslateAPIProvider(aPIModule));
        RundownDetailItemFragmentPresenter_MembersInjector.injectMultiPartBackendAPIProvider(
                instance, APIModule_ProviderMultiPartBackendAPIProviderFactory.proxyProviderMultiPartBackendAPIProvider(aPIModule));
        RundownDetailItemFragmentPresenter_MembersInjector.injectUserLoginManager(
                instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        RundownDetailItemFragmentPresenter_MembersInjector.injectStringUtils(
                instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
        RundownDetailItemFragmentPresenter_MembersInjector.injectMultipartUtils(
                instance, UtilityModule_MultipartUtilsFactory.proxyMultipartUtils(utilityModule));
        RundownDetailItemFragmentPresenter_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
        RundownDetailItemFragmentPresenter_MembersInjector.injectPushNotificationManager(
                instance, getPushNotificationManagerProvider.get());
        return instance;
    }

    /**
     * Mirrors the rundown item presenter, except that no photo/video items adapter is injected.
     * Any dependency added to one of the two presenters has to be added to the other separately.
     */
    private RundownFeedDetailFragmentPresenter injectRundownFeedDetailFragmentPresenter(
            RundownFeedDetailFragmentPresenter instance) {
        RundownFeedDetailFragmentPresenter_MembersInjector.injectCommentAdapter(
                instance, ActivityModule_ProvidesFeedItemDetailCommentAdapterFactory.proxyProvidesFeedItemDetailCommentAdapter(activityModule));
        RundownFeedDetailFragmentPresenter_MembersInjector.injectBackendAPIProvider(
                instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
        RundownFeedDetailFragmentPresenter_MembersInjector.injectLocationAPIProvider(
                instance, APIModule_ProviderLocationAPIProviderFactory.proxyProviderLocationAPIProvider(aPIModule));
        RundownFeedDetailFragmentPresenter_MembersInjector.injectTranslateAPIProvider(
                instance, APIModule_ProvidesTranslateAPIProviderFactory.proxyProvidesTranslateAPIProvider(aPIModule));
        RundownFeedDetailFragmentPresenter_MembersInjector.injectMultiPartBackendAPIProvider(
                instance, APIModule_ProviderMultiPartBackendAPIProviderFactory.proxyProviderMultiPartBackendAPIProvider(aPIModule));
        RundownFeedDetailFragmentPresenter_MembersInjector.injectUserLoginManager(instance,
                ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        RundownFeedDetailFragmentPresenter_MembersInjector.injectStringUtils(instance,
                UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
        RundownFeedDetailFragmentPresenter_MembersInjector.injectMultipartUtils(instance,
                UtilityModule_MultipartUtilsFactory.proxyMultipartUtils(utilityModule));
        RundownFeedDetailFragmentPresenter_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
        RundownFeedDetailFragmentPresenter_MembersInjector.injectPushNotificationManager(instance,
                getPushNotificationManagerProvider.get());
        return instance;
    }

    /**
     * The fragment's presenter comes from its own module method and is not the object produced by
     * the presenter injection above. That presenter is wired only if
     * injectRundownDetailItemFragmentPresenter is called on it.
     */
    private RundownDetailItemFragment injectRundownDetailItemFragment(RundownDetailItemFragment instance) {
        RundownDetailItemFragment_MembersInjector.injectPresenter(instance,
                ActivityModule_GetRundownDetailItemFragmentPresenterFactory.proxyGetRundownDetailItemFragmentPresenter(activityModule));
        RundownDetailItemFragment_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider.get());
        RundownDetailItemFragment_MembersInjector.injectToastUtils(instance,
                UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
        RundownDetailItemFragment_MembersInjector.injectStringUtils(instance,
                UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
        RundownDetailItemFragment_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
        RundownDetailItemFragment_MembersInjector.injectMediaUtils(instance, provideMediaUtilsProvider.get());
        RundownDetailItemFragment_MembersInjector.injectMentionTextManager(instance, getMentionTextManagerProvider.get());
        return instance;
    }

    /**
     * Same member set as the rundown item fragment. Both read the same image, media, permission
     * and mention providers.
     */
    private RundownFeedDetailFragment injectRundownFeedDetailFragment(RundownFeedDetailFragment instance) {
        RundownFeedDetailFragment_MembersInjector.injectPresenter(instance,
                ActivityModule_GetRundownFeedDetailFragmentPresenterFactory.proxyGetRundownFeedDetailFragmentPresenter(activityModule));
        RundownFeedDetailFragment_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider.get());
        RundownFeedDetailFragment_MembersInjector.injectToastUtils(instance,
                UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
        RundownFeedDetailFragment_MembersInjector.injectStringUtils(instance,
                UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
        RundownFeedDetailFragment_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
        RundownFeedDetailFragment_MembersInjector.injectMediaUtils(instance, provideMediaUtilsProvider.get());
        RundownFeedDetailFragment_MembersInjector.injectMentionTextManager(instance, getMentionTextManagerProvider.get());
        return instance;
    }

    /**
     * Only DateUtils is injected.
     */
    private RundownFeedDetailViewPagerAdapter injectRundownFeedDetailViewPagerAdapter(
            RundownFeedDetailViewPagerAdapter instance) {
        RundownFeedDetailViewPagerAdapter_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
        return instance;
    }

    /**
     * The payment manager comes from the stored provider, so this dialog shares whatever instance
     * policy that provider has with the card payment activity.
     */
    private ConfirmPaymentDialog injectConfirmPaymentDialog(ConfirmPaymentDialog instance) {
        ConfirmPaymentDialog_MembersInjector.injectPaymentManager(instance, getPaymentManagerProvider.get());
        ConfirmPaymentDialog_MembersInjector.injectStringUtils(instance,
                UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
        return instance;
    }

    /**
     * Uses the same payment provider as the confirm dialog, and also injects StringUtils and
     * ToastUtils.
     */
    private CardPaymentActivity injectCardPaymentActivity(CardPaymentActivity instance) {
        CardPaymentActivity_MembersInjector.injectPaymentManager(instance, getPaymentManagerProvider.get());
        CardPaymentActivity_MembersInjector.injectStringUtils(instance,
                UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
        CardPaymentActivity_MembersInjector.injectToastUtils(instance,
                UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
        return instance;
    }

    /**
     * DecoderUtils is used only here among the shown injections.
     */
    private CreatePostPictureFrameAdapter injectCreatePostPictureFrameAdapter(
            CreatePostPictureFrameAdapter instance) {
        CreatePostPictureFrameAdapter_MembersInjector.injectStringUtils(
                instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
        CreatePostPictureFrameAdapter_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
        CreatePostPictureFrameAdapter_MembersInjector.injectDecoderUtils(instance, decoderUtilsProvider.get());
        return instance;
    }

    /**
     * The member is named injectLoginManager here, not injectUserLoginManager as in the other
     * presenters. Both names resolve to the same login manager factory.
     */
    private EstablishmentSharePresenter injectEstablishmentSharePresenter(
            EstablishmentSharePresenter instance) {
        EstablishmentSharePresenter_MembersInjector.injectLoginManager(
                instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        EstablishmentSharePresenter_MembersInjector.injectBackendAPIProvider(
                instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
        return instance;
    }

    /**
     * This is the only shown presenter that receives UserLocationManager.
     */
    private FeaturedFeedsFragmentPresenter injectFeaturedFeedsFragmentPresenter(
            FeaturedFeedsFragmentPresenter instance) {
        FeaturedFeedsFragmentPresenter_MembersInjector.injectUserLoginManager(
                instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        FeaturedFeedsFragmentPresenter_MembersInjector.injectBackendAPIProvider(
                instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
        FeaturedFeedsFragmentPresenter_MembersInjector.injectStringUtils(instance,
                UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
        FeaturedFeedsFragmentPresenter_MembersInjector.injectUserLocationManager(instance,
                getUserLocationManagerProvider.get());
        return instance;
    }

    /**
     * The adapter comes from the HomeFeedsDetails adapter factory. It is created by a module call
     * on each injection.
     */
    private HomeFeedsDetailsFragmentPresenter injectHomeFeedsDetailsFragmentPresenter(
            HomeFeedsDetailsFragmentPresenter instance) {
        HomeFeedsDetailsFragmentPresenter_MembersInjector.injectUserLoginManager(
                instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        HomeFeedsDetailsFragmentPresenter_MembersInjector.injectBackendAPIProvider(
                instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
        HomeFeedsDetailsFragmentPresenter_MembersInjector.injectStringUtils(instance,
                UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
        HomeFeedsDetailsFragmentPresenter_MembersInjector.injectAdapter(instance,
                ActivityModule_ProvideHomeFeedsDetailsAdapterFactory.proxyProvideHomeFeedsDetailsAdapter(activityModule));
        return instance;
    }

    /**
     * Parallels the home feeds details presenter, but its adapter comes from the
     * FeaturedFeedDetails factory.
     */
    private FeaturedFeedsDetailsFragmentPresenter injectFeaturedFeedsDetailsFragmentPresenter(
            FeaturedFeedsDetailsFragmentPresenter instance) {
        FeaturedFeedsDetailsFragmentPresenter_MembersInjector.injectUserLoginManager(
                instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        FeaturedFeedsDetailsFragmentPresenter_MembersInjector.injectBackendAPIProvider(
                instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
        FeaturedFeedsDetailsFragmentPresenter_MembersInjector.injectStringUtils(instance,
                UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
        FeaturedFeedsDetailsFragmentPresenter_MembersInjector.injectAdapter(instance,
                ActivityModule_ProvideFeaturedFeedDetailsAdapterFactory.proxyProvideFeaturedFeedDetailsAdapter(activityModule));
        return instance;
    }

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
