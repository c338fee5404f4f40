package com.dalnora.watshood.config;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.view.adapter.feed.CreatePostEmojiAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostMediaAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostPictureFrameAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostWeatherImageAdapter;
import com.dalnora.watshood.view.adapter.feed.EditPostMediaAdapter;
import com.dalnora.watshood.view.adapter.feed.FeedDetailItemAdapter;
import com.dalnora.watshood.view.adapter.menu.AppCalenderEventListAdapter;
import com.dalnora.watshood.view.adapter.menu.BlockedUsersAdapter;
import com.dalnora.watshood.view.adapter.menu.EstablishmentEventListAdapter;
import com.dalnora.watshood.view.adapter.menu.EstablishmentFeedItemAdapter;
import com.dalnora.watshood.view.adapter.menu.EventListAdapter;
import com.dalnora.watshood.view.adapter.menu.FollowerHorizontalItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.FollowerRequestAdapter;
import com.dalnora.watshood.view.adapter.menu.FollowersAdapter;
import com.dalnora.watshood.view.adapter.menu.FollowingAdapter;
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
import com.dalnora.watshood.view.adapter.message.SelectChatUserAdapter;
import com.dalnora.watshood.view.adapter.message.SelectedChatUsersAdapter;
import com.dalnora.watshood.view.presenter.MainMenuFragmentPresenter;
import com.dalnora.watshood.view.presenter.SelectLocationPresenter;
import com.dalnora.watshood.view.presenter.feeds.MyProfileFragmentPresenter;
import com.dalnora.watshood.view.presenter.feeds.UserProfileFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.AboutProfileFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.AddPaymentMethodFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.AppCalenderFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.BlockedUsersFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.BoostPostFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.CreateEstablishmentFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.CreateEventFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.EventFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.EventListFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.FollowerRequestFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.FollowersFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.FollowingFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.MenuListFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.MyEstablishmentAboutFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.MyEstablishmentEditFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.MyEstablishmentFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.MyEventEditFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.MyEventFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.OtherEstablishmentFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.PaymentFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.PhotoVideoFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.SettingsFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.SupportFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.SwitchAccountFragmentPresenter;
import com.dalnora.watshood.view.presenter.messages.CreateChatGroupPresenter;
import com.dalnora.watshood.view.presenter.messages.MessageChatPresenter;
import com.dalnora.watshood.view.presenter.messages.MessageListPresenter;
import com.dalnora.watshood.view.presenter.messages.SelectChatUsersPresenter;
import com.dalnora.watshood.view.presenter.notification.NotificationListPresenter;
import com.dalnora.watshood.view.presenter.search.SearchListPresenter;

/**
 * Implements AppComponent by passing each request straight to the matching static proxy method on
 * a module factory. This class keeps no instances of its own, so whether repeated calls share an
 * object depends only on what the module's provide method returns.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Every accessor except getBackendAPIProvider reads this module, so all adapters and
     * presenters depend on the state it holds when the accessor is called.
     */
    private ActivityModule activityModule;
    /**
     * Only getBackendAPIProvider reads this module.
     */
    private APIModule aPIModule;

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
     * The name says adapter, but this returns a MessageListPresenter through the same factory as
     * getMessageListFragmentPresenter. Both accessors produce whatever that one provide method
     * produces, so a change to it affects both callers.
     */
    @Override
    public MessageListPresenter getMessageListAdapter() {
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
     * Uses the same factory as getMessageListAdapter. Keep the two in step if either is rerouted.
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
     * The factory names a view holder, but its result is returned as a SelectChatUserAdapter.
     * Renaming the module method means renaming this factory reference to match.
     */
    @Override
    public SelectChatUserAdapter getSelectChatUserAdapter() {
        return ActivityModule_ProvidesSelectChatUserViewHolderFactory.proxyProvidesSelectChatUserViewHolder(activityModule);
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
     * Shares its factory with getNotificationListAdapter, so both return the same kind of
     * presenter from one provide method.
     */
    @Override
    public NotificationListPresenter getNotificationListFragmentPresenter() {
        return ActivityModule_ProvidesNotificationListFragmentPresenterFactory.proxyProvidesNotificationListFragmentPresenter(activityModule);
    }

    /**
     * Shares its factory with getSearchListAdapter, so both return the same kind of presenter from
     * one provide method.
     */
    @Override
    public SearchListPresenter getSearchListFragmentPresenter() {
        return ActivityModule_ProvidesSearchListFragmentPresenterFactory.proxyProvidesSearchListFragmentPresenter(activityModule);
    }

    /**
     * Despite the adapter name, this returns a NotificationListPresenter through the same factory
     * as getNotificationListFragmentPresenter. Both accessors change together if that provide
     * method changes.
     */
    @Override
    public NotificationListPresenter getNotificationListAdapter() {
        return ActivityModule_ProvidesNotificationListFragmentPresenterFactory.proxyProvidesNotificationListFragmentPresenter(activityModule);
    }

    /**
     * Despite the adapter name, this returns a SearchListPresenter through the same factory as
     * getSearchListFragmentPresenter. Both accessors change together if that provide method
     * changes.
     */
    @Override
    public SearchListPresenter getSearchListAdapter() {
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
}
