/*
 * Supplies a Dagger object graph with the presenters and list adapters used across the app's
 * screens, one provider per concrete type. Dagger matches each injection request to a provider by
 * its declared return type alone, so the method names play no part in the wiring. No provider
 * carries a scope annotation and the class keeps no fields, so every request runs the matching
 * method again and gets a brand-new object, and nothing is shared between screens or between two
 * fields of the same type. Only the social-link item adapter's provider takes an argument; the
 * rest depend on no other binding and can be resolved in any order.
 */
package com.dalnora.watshood.config;

import android.content.Context;

import com.dalnora.watshood.view.adapter.feed.CreatePostEmojiAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostMediaAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostPictureFrameAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostWeatherImageAdapter;
import com.dalnora.watshood.view.adapter.feed.EditPostMediaAdapter;
import com.dalnora.watshood.view.adapter.feed.FeaturedFeedsAdapter;
import com.dalnora.watshood.view.adapter.feed.FeaturedFeedsDetailsAdapter;
import com.dalnora.watshood.view.adapter.feed.FeedDetailItemAdapter;
import com.dalnora.watshood.view.adapter.feed.FeedItemDetailCommentAdapter;
import com.dalnora.watshood.view.adapter.feed.FeedPhotoVideoItemsAdapter;
import com.dalnora.watshood.view.adapter.feed.FeedsAdapter;
import com.dalnora.watshood.view.adapter.feed.HomeFeedsDetailsAdapter;
import com.dalnora.watshood.view.adapter.feed.RundownAdapter;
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

import dagger.Module;
import dagger.Provides;

/**
 * Marking the class as a module lets a component install it and pull its providers into its graph.
 * The providers are instance methods, so the component needs an object of this class; with no
 * constructor declared, Java gives it a public no-argument one, which lets Dagger create the
 * module itself when none is handed to the component. A second provider for the same return type
 * and qualifier in the same component makes Dagger reject the graph at compile time as a duplicate
 * binding.
 */
@Module
public class ActivityModule {

    /**
     * Because this binding is unscoped, a login screen that is injected twice, for example after
     * being recreated, calls this method twice and gets two separate presenters. Nothing held by
     * the first presenter reaches the second through this module.
     */
    @Provides
    LoginPresenter providesLoginPresenter() {
        return new LoginPresenter();
    }

    @Provides
    SignUpPresenter providesSignupPresenter() {
        // Dagger ignores method names when it matches requests, so this provider serves every
        // injection point of type SignUpPresenter. Renaming the method has no effect on injection;
        // changing the declared return type moves the binding to the new type.
        return new SignUpPresenter();
    }

    /**
     * SignUpEmailPresenter has its own binding. Dagger matches exact types, so the SignUpPresenter
     * provider above never meets a request for this type, and this provider never meets one for
     * SignUpPresenter, however the two classes are related.
     */
    @Provides
    SignUpEmailPresenter providesSignupEmailPresenter() {
        return new SignUpEmailPresenter();
    }

    @Provides
    VerifyCodePresenter provideVerifyCodePresenter() {
        return new VerifyCodePresenter();
    }

    @Provides
    VerifyNumberPresenter providesVerifyNumberPresenter() {
        // The constructor runs when an injection asks for the object, not when the component is
        // built. Any work done inside it is repeated on every such request.
        return new VerifyNumberPresenter();
    }

    @Provides
    NavigationTabsActivityPresenter providesNavigationTabsActivityPresenter() {
        return new NavigationTabsActivityPresenter();
    }

    /**
     * The method name speaks of a fragment presenter, but the binding is for FeedsPresenter
     * exactly. An injection point typed as a supertype or subtype of FeedsPresenter is not served
     * by this method.
     */
    @Provides
    FeedsPresenter providesFeedFragmentPresenter() {
        return new FeedsPresenter();
    }

    @Provides
    MainFeedFragmentPresenter providesMainFeedFragmentPresenter() {
        // This presenter and FeedsPresenter are separate bindings. A screen that injects both
        // receives two unrelated objects, and nothing in this module passes one to the other.
        return new MainFeedFragmentPresenter();
    }

    /**
     * When requested as a Provider of LikeFragmentPresenter, this binding returns a new presenter
     * on each get() call, because no scope caches the first result. A Lazy of the same type keeps
     * its first object, but only within that one Lazy.
     */
    @Provides
    LikeFragmentPresenter provideLikeFragmentPresenter() {
        return new LikeFragmentPresenter();
    }

    @Provides
    EstablishmentLikeFragmentPresenter provideEstablishmentLikeFragmentPresenter() {
        // EstablishmentLikeFragmentPresenter is bound on its own and does not come from the
        // LikeFragmentPresenter provider above. Editing one of these providers leaves the other
        // unchanged.
        return new EstablishmentLikeFragmentPresenter();
    }

    /**
     * Worked example: a target with two injected LikeAdapter fields causes two calls to this
     * method. The two fields then hold two distinct adapters, so items added to one do not appear
     * in the other.
     */
    @Provides
    LikeAdapter provideLikeAdapter() {
        return new LikeAdapter();
    }

    @Provides
    EstablishmentLikeAdapter provideEstablishmentLikeAdapter() {
        // The adapter's constructor takes no arguments, so no other binding has to exist in the
        // graph for it to be built.
        return new EstablishmentLikeAdapter();
    }

    /**
     * Dagger checks that a provider not marked nullable does not return null, and throws if it
     * does. A constructor call never yields null, so that check cannot trip for this provider or
     * for any other provider in this class.
     */
    @Provides
    MainMessageFragmentPresenter providesMessaageFragmentPresenter() {
        return new MainMessageFragmentPresenter();
    }

    /**
     * If the presenter's constructor throws, the exception leaves this method unchanged and goes
     * to whichever injection asked for the object. The module neither catches nor replaces it.
     */
    @Provides
    MainNotificationFragmentPresenter providesNotificaitonFragmentPresenter() {
        return new MainNotificationFragmentPresenter();
    }

    /**
     * Calls from different threads share nothing through this class, because it has no fields and
     * each call builds a fresh object.
     */
    @Provides
    MainSearchFragmentPresenter providesSearchFragmentPresenter() {
        return new MainSearchFragmentPresenter();
    }

    //Rundown Story Detail
    @Provides
    RundownStoryDetailPresenter provideRundownStoryDetailPresenter() {
        // The three story presenters here are independent. None of them takes another binding as a
        // parameter, so asking for one never causes the others to be created.
        return new RundownStoryDetailPresenter();
    }

    //Story Title Detail
    @Provides
    StoryTitleDetailPresenter provideStoryTitleDetailPresenter() {
        return new StoryTitleDetailPresenter();
    }

    //Story Discover Detail
    @Provides
    StoryDiscoverDetailPresenter provideStoryDisconverDetailPresenter() {
        // Only the returned type StoryDiscoverDetailPresenter is used to match requests. The
        // spelling of the method name has no effect on the wiring.
        return new StoryDiscoverDetailPresenter();
    }

    @Provides
    MainFragmentPresenter providesMainFragmentPresenter() {
        // The order of the methods in this class carries no meaning. Dagger builds its graph from
        // types, so moving this provider elsewhere in the file changes nothing for injection.
        return new MainFragmentPresenter();
    }

    @Provides
    FeedsAdapter providesFeedAdapter() {
        // Like every other binding here, FeedsAdapter is unscoped. Two screens that both inject it
        // hold separate adapters and share no items through them.
        return new FeedsAdapter();
    }

    @Provides
    FeaturedFeedsAdapter provideFeaturedFeedAdapter() {
        return new FeaturedFeedsAdapter();
    }

    @Provides
    FeaturedFeedsDetailsAdapter provideFeaturedFeedDetailsAdapter() {
        // The featured list adapter and this details adapter are separate bindings. The module
        // does not hand any state from the list adapter to the details adapter.
        return new FeaturedFeedsDetailsAdapter();
    }

    @Provides
    HomeFeedsDetailsAdapter provideHomeFeedsDetailsAdapter() {
        return new HomeFeedsDetailsAdapter();
    }

    @Provides
    RundownFeedsDetailsAdapter provideRundownFeedsDetailsAdapter() {
        // The home, featured and rundown details adapters each have their own type and provider.
        // To switch which one a screen receives, change the type of the injected field; this
        // module does not need to change.
        return new RundownFeedsDetailsAdapter();
    }

    //Rundown
    @Provides
    RundownFragmentPresenter providesRundownPresenter() {
        // A screen that injects this presenter and the two rundown adapters below receives three
        // separately built objects. This module creates no link between them.
        return new RundownFragmentPresenter();
    }

    @Provides
    RundownAdapter providesRundownAdapter() {
        return new RundownAdapter();
    }

    @Provides
    RundownStoryAdapter providesRundownStoryAdapter() {
        return new RundownStoryAdapter();
    }

    //Rundown Detail
    @Provides
    RundownDetailFragmentPresenter providesRundownDetailPresenter() {
        // RundownDetailFragmentPresenter and RundownDetailFragmentPresenterNew are distinct types
        // with distinct bindings. Both stay available, and each injection point gets the one its
        // field type names.
        return new RundownDetailFragmentPresenter();
    }

    @Provides
    RundownDetailFragmentPresenterNew providesRundownDetailPresenterNew() {
        return new RundownDetailFragmentPresenterNew();
    }

    //Rundown View
    @Provides
    RundownViewFragmentPresenter providesRundownViewPresenter() {
        return new RundownViewFragmentPresenter();
    }


    //Feed
    @Provides
    FeedDetailFragmentPresenter providesFeedDetailFragmentPresenter() {
        // Giving this provider, or any other here, a scope annotation would also require the
        // component that installs the module to carry that same scope. Without it, Dagger rejects
        // the graph at compile time.
        return new FeedDetailFragmentPresenter();
    }


    //FeedComments
    @Provides
    FeedCommentsFragmentPresenter providesFeedCommentsFragmentPresenter() {
        return new FeedCommentsFragmentPresenter();
    }


    //Feed Item Detail Comments
    @Provides
    FeedItemDetailCommentAdapter providesFeedItemDetailCommentAdapter() {
        return new FeedItemDetailCommentAdapter();
    }

    //Create Post
    @Provides
    CreatePostFragmentPresenter providesCreatePostFragmentPresenter() {
        // CreatePostFragmentPresenter and CreateRundownPostFragmentPresenter are different types,
        // each with its own provider. Which one a screen receives is decided by its field's
        // declared type.
        return new CreatePostFragmentPresenter();
    }

    @Provides
    CreateRundownPostFragmentPresenter providesRundownCreatePostFragmentPresenter() {
        return new CreateRundownPostFragmentPresenter();
    }

    @Provides
    CreatePostMediaAdapter providesCreatePostMediaAdapter() {
        return new CreatePostMediaAdapter();
    }

    //Edit Post
    @Provides
    EditPostFragmentPresenter providesEditPostFragmentPresenter() {
        return new EditPostFragmentPresenter();
    }

    @Provides
    EditPostMediaAdapter providesEditPostMediaAdapter() {
        // The edit and create media adapters are separate bindings. A field of type
        // EditPostMediaAdapter never receives the CreatePostMediaAdapter built above.
        return new EditPostMediaAdapter();
    }

    @Provides
    CreatePostEmojiAdapter providesCreatePostEmojiAdapter() {
        return new CreatePostEmojiAdapter();
    }

    //PictureFrame
    @Provides
    CreatePostPictureFrameAdapter providesCreatePostPictureFrameAdapter() {
        // The emoji, picture-frame and weather-image adapters each come from their own
        // argument-free provider, so any one of them can be injected without the others being
        // built.
        return new CreatePostPictureFrameAdapter();
    }

    @Provides
    CreatePostWeatherImageAdapter providesCreatePostWeatherImageAdapter() {
        return new CreatePostWeatherImageAdapter();
    }


    @Provides
    UserProfileFragmentPresenter providesUserProfileFragmentPresenter() {
        return new UserProfileFragmentPresenter();
    }

    @Provides
    MyProfileFragmentPresenter providesMyProfileFragmentPresenter() {
        // UserProfileFragmentPresenter and MyProfileFragmentPresenter are separate bindings, so
        // injecting one of them never constructs the other.
        return new MyProfileFragmentPresenter();
    }

    @Provides
    FeedDetailItemAdapter providesFeedDetailItemAdapter() {
        return new FeedDetailItemAdapter();
    }

    @Provides
    MessageListPresenter providesMessageListFragmentPresenter() {
        // The binding type here is MessageListPresenter, whatever the method name suggests. Only
        // fields or parameters declared with that exact type are served by this method.
        return new MessageListPresenter();
    }

    @Provides
    MessageListAdapter providesMessageListAdapter() {
        return new MessageListAdapter();
    }


    @Provides
    MessageChatPresenter providesMessageChatFragmentPresenter() {
        // The module keeps no reference to the chat presenter after returning it. The object lives
        // only as long as whatever holds it after injection.
        return new MessageChatPresenter();
    }

    @Provides
    GroupChatUserListAdapter providesGroupChatUserListAdapter() {
        return new GroupChatUserListAdapter();
    }

    @Provides
    SelectChatUserAdapter providesSelectChatUserAdapter() {
        // The select-user and selected-users adapters are different types. A screen that shows
        // both lists injects two adapters, each built by its own provider.
        return new SelectChatUserAdapter();
    }

    @Provides
    SelectedChatUsersAdapter providesSelectedChatUsersAdapter() {
        return new SelectedChatUsersAdapter();
    }

    @Provides
    CreateChatGroupPresenter provideCreateChatGroupPresenter() {
        return new CreateChatGroupPresenter();
    }

    @Provides
    SelectChatUsersPresenter provideSelectChatUsersPresenter() {
        return new SelectChatUsersPresenter();
    }

    @Provides
    MessageChatAdapter providesMessageChatAdapter() {
        return new MessageChatAdapter();
    }

    @Provides
    NotificationListPresenter providesNotificationListFragmentPresenter() {
        return new NotificationListPresenter();
    }

    @Provides
    NotificationListAdapter providesNotificationListAdapter() {
        return new NotificationListAdapter();
    }


    @Provides
    SearchListPresenter providesSearchListFragmentPresenter() {
        // A screen that injects both the search presenter and the search adapter gets two
        // independent objects. This module does not give either one to the other.
        return new SearchListPresenter();
    }

    @Provides
    SearchListAdapter providesSearchListAdapter() {
        return new SearchListAdapter();
    }


    @Provides
    MenuListFragmentPresenter providesMenuListFragmentPresenter() {
        return new MenuListFragmentPresenter();
    }

    @Provides
    FollowerRequestFragmentPresenter providesFollowerRequestFragmentPresenter() {
        return new FollowerRequestFragmentPresenter();
    }

    @Provides
    FollowersFragmentPresenter providesFollowersFragmentPresenter() {
        return new FollowersFragmentPresenter();
    }

    @Provides
    FollowingFragmentPresenter providesFollowingFragmentPresenter() {
        return new FollowingFragmentPresenter();
    }

    @Provides
    MainMenuFragmentPresenter providesMainMenuFragmentPresenter() {
        return new MainMenuFragmentPresenter();
    }

    @Provides
    MenuListFollowerRequestListAdapter providesFollowerRequestListAdapter() {
        // The menu-list follower, following and upcoming-event adapters are separate types from
        // the FollowerRequestAdapter, FollowersAdapter and FollowingAdapter bound further down.
        // Each of these types is wired on its own.
        return new MenuListFollowerRequestListAdapter();
    }

    @Provides
    MenuListFollowersListAdapter providesMenuListFollowersListAdapter() {
        return new MenuListFollowersListAdapter();
    }

    @Provides
    MenuListFollowingListAdapter providesMenuListFollowingListAdapter() {
        return new MenuListFollowingListAdapter();
    }

    @Provides
    MenuListUpcomingEventListAdapter providesMenuUpcomingEventListAdapter() {
        return new MenuListUpcomingEventListAdapter();
    }

    @Provides
    FollowerRequestAdapter providesFollowerRequestAdapter() {
        return new FollowerRequestAdapter();
    }

    @Provides
    FollowersAdapter providesFollowersAdapter() {
        return new FollowersAdapter();
    }

    @Provides
    FollowingAdapter providesFollowingAdapter() {
        return new FollowingAdapter();
    }

    @Provides
    SuggestedFollowingAdapter providesSuggestedFollowingAdapter() {
        return new SuggestedFollowingAdapter();
    }


    @Provides
    AppCalenderEventListAdapter providesAppCalenderEventListAdapter() {
        return new AppCalenderEventListAdapter();
    }

    @Provides
    AppCalenderFragmentPresenter providesAppCalenderFragmentPresenter() {
        // The calendar presenter and the calendar event list adapter above are separate unscoped
        // bindings. Each injection of either one produces a new object.
        return new AppCalenderFragmentPresenter();
    }


    @Provides
    UserAccountsAdapter providesUserAccountsAdapter() {
        return new UserAccountsAdapter();
    }


    @Provides
    SwitchAccountFragmentPresenter providesSwitchAccountFragmentPresenter() {
        return new SwitchAccountFragmentPresenter();
    }


    @Provides
    BlockedUsersFragmentPresenter providesBlockedUsersFragmentPresenter() {
        return new BlockedUsersFragmentPresenter();
    }

    @Provides
    BlockedUsersAdapter providesBlockedUsersAdapter() {
        // The blocked-users presenter and adapter are separate bindings. If either is removed,
        // injection points of that type stop compiling unless the graph can build the class
        // another way.
        return new BlockedUsersAdapter();
    }


    @Provides
    SettingsFragmentPresenter providesSettingsFragmentPresenter() {
        return new SettingsFragmentPresenter();
    }

    @Provides
    PrivateSettingsPresenter providesPrivateSettingsPresenter() {
        return new PrivateSettingsPresenter();
    }

    @Provides
    PaymentFragmentPresenter providesPaymentFragmentPresenter() {
        return new PaymentFragmentPresenter();
    }

    @Provides
    PaymentMethodAdapter providesPaymentMethodAdapter() {
        return new PaymentMethodAdapter();
    }


    @Provides
    PaymentHistoryAdapter providesPaymentHistoryAdapter() {
        // The payment method adapter and the payment history adapter are distinct types. A payment
        // screen that needs both lists receives two separate adapter objects.
        return new PaymentHistoryAdapter();
    }


    @Provides
    AddPaymentMethodFragmentPresenter providesAddPaymentMethodFragmentPresenter() {
        return new AddPaymentMethodFragmentPresenter();
    }


    @Provides
    SupportFragmentPresenter providesSupportFragmentPresenter() {
        return new SupportFragmentPresenter();
    }


    @Provides
    AboutProfileFragmentPresenter providesAboutProfileFragmentPresenter() {
        return new AboutProfileFragmentPresenter();
    }


    @Provides
    PhotoVideoFragmentPresenter providesPhotoVideoFragmentPresenter() {
        return new PhotoVideoFragmentPresenter();
    }

    @Provides
    PhotoAdapter providesPhotoAdapter() {
        return new PhotoAdapter();
    }


    @Provides
    VideoAdapter providesVideoAdapter() {
        // PhotoAdapter and VideoAdapter are provided independently. Injecting one leaves the other
        // unconstructed.
        return new VideoAdapter();
    }


    @Provides
    EventListFragmentPresenter providesEventListFragmentPresenter() {
        return new EventListFragmentPresenter();
    }

    @Provides
    EventListAdapter providesEventListAdapter() {
        return new EventListAdapter();
    }


    @Provides
    EventFragmentPresenter providesEventFragmentPresenter() {
        return new EventFragmentPresenter();
    }

    @Provides
    MyEventFragmentPresenter providesMyEventFragmentPresenter() {
        return new MyEventFragmentPresenter();
    }

    @Provides
    MyEventEditFragmentPresenter providesMyEventEditFragmentPresenter() {
        // The event, my-event and event-edit presenters are three separate bindings. A screen
        // receives exactly the one its field type declares.
        return new MyEventEditFragmentPresenter();
    }


    @Provides
    PhotoVideoItemsAdapter providesPhotoVideoItemsAdapter() {
        return new PhotoVideoItemsAdapter();
    }


    @Provides
    CreateEstablishmentFragmentPresenter providesCreateEstablishmentFragmentPresenter() {
        return new CreateEstablishmentFragmentPresenter();
    }

    @Provides
    MyEstablishmentFragmentPresenter providesMyEstablishmentFragmentPresenter() {
        return new MyEstablishmentFragmentPresenter();
    }

    @Provides
    MyEstablishmentEditFragmentPresenter providesMyEstablishmentEditFragmentPresenter() {
        return new MyEstablishmentEditFragmentPresenter();
    }

    @Provides
    CreateEventFragmentPresenter providesCreateEventFragmentPresenter() {
        return new CreateEventFragmentPresenter();
    }

    @Provides
    MyEstablishmentAboutFragmentPresenter providesMyEstablishmentAboutFragmentPresenter() {
        // Each establishment presenter in this group is built fresh per request, so the create,
        // edit, about and main establishment screens never share a presenter through this module.
        return new MyEstablishmentAboutFragmentPresenter();
    }

    @Provides
    SocialLinkListAdapter providesSocialLinkListAdapter() {
        return new SocialLinkListAdapter();
    }

    @Provides
    FollowerHorizontalItemsAdapter providesFollowerHorizontalItemsAdapter() {
        return new FollowerHorizontalItemsAdapter();
    }

    @Provides
    RatingCommentAdapter providesRatingCommentAdapter() {
        return new RatingCommentAdapter();
    }

    @Provides
    EstablishmentFeedItemAdapter providesEstablishmentFeedItemAdapter() {
        return new EstablishmentFeedItemAdapter();
    }

    @Provides
    EstablishmentEventListAdapter providesEstablishmentEventListAdapter() {
        return new EstablishmentEventListAdapter();
    }

    @Provides
    BoostPostFragmentPresenter providesBoostPostFragmentPresenter() {
        return new BoostPostFragmentPresenter();
    }

    @Provides
    SelectLocationPresenter provideSelectLocationPresenter() {
        return new SelectLocationPresenter();
    }

    @Provides
    OtherEstablishmentFragmentPresenter providesOtherEstablishmentFragmentPresenter() {
        // OtherEstablishmentFragmentPresenter and MyEstablishmentFragmentPresenter are unrelated
        // bindings as far as this module is concerned. Each has its own provider and its own new
        // instance per request.
        return new OtherEstablishmentFragmentPresenter();
    }


    @Provides
    FeedSharePresenter providesFeedSharePresenter() {
        return new FeedSharePresenter();
    }

    @Provides
    FeedPhotoVideoItemsAdapter providesFeedPhotoVideoItemsAdapter() {
        return new FeedPhotoVideoItemsAdapter();
    }

    @Provides
    EstablishmentListAdapter providesEstablishmentListAdapter() {
        return new EstablishmentListAdapter();
    }

    @Provides
    EstablishmentListFragmentPresenter providesEstablishmentListFragmentPresenter() {
        return new EstablishmentListFragmentPresenter();
    }

    @Provides
    UserLikedEstablishmentFragmentPresenter providesUserLikedEstablishmentFragmentPresenter() {
        return new UserLikedEstablishmentFragmentPresenter();
    }

    @Provides
    RatingCommentsFragmentPresenter providesRatingCommentsFragmentPresenter() {
        return new RatingCommentsFragmentPresenter();
    }

    @Provides
    FollowHashTagFragmentPresenter providesFollowHashTagFragmentPresenter() {
        return new FollowHashTagFragmentPresenter();
    }

    @Provides
    AppCalenderEventListFragmentPresenter providesAppCalenderEventListFragmentPresenter() {
        return new AppCalenderEventListFragmentPresenter();
    }

    @Provides
    InviteContactsFragmentPresenter providesInviteContactsFragmentPresenter() {
        return new InviteContactsFragmentPresenter();
    }


    @Provides
    InviteContactsAdapter providesInviteContactsAdapter() {
        // The invite contacts adapter takes no constructor arguments, so it gets nothing from the
        // graph when it is created.
        return new InviteContactsAdapter();
    }


    @Provides
    MessageSearchListAdapter providesMessageSearchListAdapter() {
        return new MessageSearchListAdapter();
    }

    @Provides
    EditRundownPostFragmentPresenter provideEditRundownPostFragmentPresenter() {
        return new EditRundownPostFragmentPresenter();
    }

    @Provides
    GoLiveVideoPlayerActivityPresenter provideGoLiveVideoPlayerActivityPresenter() {
        return new GoLiveVideoPlayerActivityPresenter();
    }

    @Provides
    GoLiveVideoFragmentPresenter providesGoLiveVideoFragmentPresenter() {
        // GoLiveVideoPlayerActivityPresenter and GoLiveVideoFragmentPresenter are separate types.
        // An activity and a fragment that each inject their own presenter get two unrelated
        // objects.
        return new GoLiveVideoFragmentPresenter();
    }

    @Provides
    HashtagFollowingFragmentPresenter providesHashtagFollowingFragmentPresenter() {
        return new HashtagFollowingFragmentPresenter();
    }

    @Provides
    HashTagFollowersAdapter getHashTagFollowersAdapter() {
        // HashTagFollowersAdapter is bound separately from the hashtag following presenter above.
        // Nothing here ties a given adapter to a given presenter.
        return new HashTagFollowersAdapter();
    }

    @Provides
    RundownDetailItemFragmentPresenter getRundownDetailItemFragmentPresenter() {
        return new RundownDetailItemFragmentPresenter();
    }

    @Provides
    RundownFeedDetailFragmentPresenter getRundownFeedDetailFragmentPresenter() {
        return new RundownFeedDetailFragmentPresenter();
    }

    @Provides
    CampaignPackageAdapter getCampaignPackageAdapter() {
        // CampaignPackageAdapter is built with no arguments, as are most adapters here. Only the
        // social-link item adapter further down needs anything from the graph.
        return new CampaignPackageAdapter();
    }

    @Provides
    EstablishmentSharePresenter getEstablishmentSharePresenter() {
        return new EstablishmentSharePresenter();
    }

    @Provides
    AddSocialLinkDialogPresenter getAddSocialLinkDialogPresenter() {
        return new AddSocialLinkDialogPresenter();
    }

    /**
     * This is the only provider in the class that takes a parameter. Dagger must supply a Context
     * from the same component graph, and compilation fails if no Context binding is reachable
     * there. Which Context the adapter receives depends entirely on that binding.
     */
    @Provides
    AddSocialLinkItemAdapter getAddSocialLinkItemAdapter(Context context) {
        return new AddSocialLinkItemAdapter(context);
    }

    @Provides
    LiveFeedDetailFragmentPresenter getLiveFeedDetailFragmentPresenter() {
        return new LiveFeedDetailFragmentPresenter();
    }

    @Provides
    FeaturedFeedsFragmentPresenter getFeaturedFeedsFragmentPresenter() {
        return new FeaturedFeedsFragmentPresenter();
    }

    @Provides
    FeaturedFeedsDetailsFragmentPresenter getFeaturedFeedsDetailsFragmentPresenter() {
        // The featured feeds and featured feeds details presenters have separate bindings, so the
        // details screen never receives the list screen's presenter object from here.
        return new FeaturedFeedsDetailsFragmentPresenter();
    }

    @Provides
    HomeFeedsDetailsFragmentPresenter getHomeFeedsDetailsFragmentPresenter() {
        return new HomeFeedsDetailsFragmentPresenter();
    }

    @Provides
    CreatePostPresenter getCreatePostPresenter() {
        // CreatePostPresenter and the CreatePostFragmentPresenter bound earlier are different
        // types with separate providers. Both can be injected side by side, and each field gets
        // the one its type names.
        return new CreatePostPresenter();
    }
}
