/*
 * Runs the menu tab as a stack of screens. Each menu screen is a fragment added into one container
 * under a tag, and that tag is also the name of its back stack entry. A shared header bar above
 * the container is reset and reconfigured for each tag. Child screens call back into this class
 * through its listener interfaces to open further screens, start activities or reach the tab-level
 * listener. currentMenuFragment tracks the top screen, and header buttons, back handling, activity
 * results and permission results are all routed through it. The view is inflated on the first
 * onCreateView, where the arguments choose the first screen, and reused afterwards.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.CreatePostType;
import com.dalnora.watshood.enums.EventType;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.enums.ListType;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.enums.RundownType;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.LocationItem;
import com.dalnora.watshood.model.PlaceItem;
import com.dalnora.watshood.model.RatingCommentItem;
import com.dalnora.watshood.model.RundownDetailItem;
import com.dalnora.watshood.model.RundownItem;
import com.dalnora.watshood.model.SocialLinkItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.JsonUtitlity;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.activity.CreatePostActivity;
import com.dalnora.watshood.view.activity.SignupEmailActivity;
import com.dalnora.watshood.view.activity.WebViewActivity;
import com.dalnora.watshood.view.fragment.Feeds.CreatePostFragment;
import com.dalnora.watshood.view.fragment.Feeds.CreateRundownPostFragment;
import com.dalnora.watshood.view.fragment.Feeds.EditPostFragment;
import com.dalnora.watshood.view.fragment.Feeds.EditRundownPostFragment;
import com.dalnora.watshood.view.fragment.Feeds.FeedCommentsFragment;
import com.dalnora.watshood.view.fragment.Feeds.FeedsDetailFragment;
import com.dalnora.watshood.view.fragment.Feeds.LiveFeedDetailFragment;
import com.dalnora.watshood.view.fragment.Feeds.MyProfileFragment;
import com.dalnora.watshood.view.fragment.Feeds.RundownDetailFragmentNew;
import com.dalnora.watshood.view.fragment.Feeds.RundownFeedDetailFragment;
import com.dalnora.watshood.view.fragment.Feeds.RundownFragment;
import com.dalnora.watshood.view.fragment.Feeds.RundownViewFragment;
import com.dalnora.watshood.view.fragment.Feeds.UserProfileFragment;
import com.dalnora.watshood.view.fragment.NavigationFragment;
import com.dalnora.watshood.view.listeners.feeds.CreatePostFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.CreateRundownPostFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.EditPostFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.EditRundownPostFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.FeedDetailFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.MyProfileFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.RundownDetailFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.RundownDetailViewFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.RundownFeedIDetailFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.RundownFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.UserProfileFragmentListener;
import com.dalnora.watshood.view.listeners.menu.AboutProfileFragmentListener;
import com.dalnora.watshood.view.listeners.menu.AddPaymentMethodFragmentListener;
import com.dalnora.watshood.view.listeners.menu.AppCalenderEventListFragmentListener;
import com.dalnora.watshood.view.listeners.menu.AppCalenderFragmentListener;
import com.dalnora.watshood.view.listeners.menu.BlockedUsersFragmentListener;
import com.dalnora.watshood.view.listeners.menu.BoostPostFragmentListener;
import com.dalnora.watshood.view.listeners.menu.CreateEstablishmentFragmentListener;
import com.dalnora.watshood.view.listeners.menu.CreateEventFragmentListener;
import com.dalnora.watshood.view.listeners.menu.EstablishmentListFragmentListener;
import com.dalnora.watshood.view.listeners.menu.EventFragmentListener;
import com.dalnora.watshood.view.listeners.menu.EventListFragmentListener;
import com.dalnora.watshood.view.listeners.menu.FollowHashTagFragmentListener;
import com.dalnora.watshood.view.listeners.menu.FollowerFragmentListener;
import com.dalnora.watshood.view.listeners.menu.FollowerRequestFragmentListener;
import com.dalnora.watshood.view.listeners.menu.FollowingFragmentListener;
import com.dalnora.watshood.view.listeners.menu.LikeFragmentListener;
import com.dalnora.watshood.view.listeners.menu.MyEstablishmentAboutFragmentListener;
import com.dalnora.watshood.view.listeners.menu.MyEstablishmentEditFragmentListener;
import com.dalnora.watshood.view.listeners.menu.MyEstablishmentFragmentListener;
import com.dalnora.watshood.view.listeners.menu.MyEventEditFragmentListener;
import com.dalnora.watshood.view.listeners.menu.MyEventFragmentListener;
import com.dalnora.watshood.view.listeners.menu.OtherEstablishmentFragmentListener;
import com.dalnora.watshood.view.listeners.menu.PaymentFragmentListener;
import com.dalnora.watshood.view.listeners.menu.PhotoVideoFragmentListener;
import com.dalnora.watshood.view.listeners.menu.PrivateSettingsFragmentListener;
import com.dalnora.watshood.view.listeners.menu.RatingCommentFragmentListener;
import com.dalnora.watshood.view.listeners.menu.SettingsFragmentListener;
import com.dalnora.watshood.view.listeners.menu.SupportFragmentListener;
import com.dalnora.watshood.view.listeners.menu.UserAccountsFragmentListener;
import com.dalnora.watshood.view.listeners.menu.menulist.InviteContactsFragmentListener;
import com.dalnora.watshood.view.listeners.menu.menulist.MenuListFragmentListener;
import com.dalnora.watshood.view.listeners.tabActivity.MainTabsActivityFragmentListener;
import com.dalnora.watshood.view.presenter.MainMenuFragmentPresenter;
import com.dalnora.watshood.view.views.menu.MainMenuFragmentView;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the navigator for the menu screens. It implements the listener interfaces those screens
 * receive, mostly by being passed as this to their constructors, so a call such as
 * goToSettingsFragment or openUserProfile comes back here. Each such method sets the header for
 * the target tag and pushes the new screen. The tab activity is reached through the inherited
 * listener field, of type MainTabsActivityFragmentListener, for progress, sign-out, messaging and
 * opening items outside this tab.
 */
public class MainMenuFragment extends NavigationFragment implements
        MainMenuFragmentView,
        MenuListFragmentListener,
        UserAccountsFragmentListener,
        BlockedUsersFragmentListener,
        FollowerRequestFragmentListener,
        FollowerFragmentListener,
        FollowingFragmentListener,
        MyProfileFragmentListener,
        AboutProfileFragmentListener,
        PhotoVideoFragmentListener,
        View.OnClickListener, AppCalenderFragmentListener,
        SettingsFragmentListener, PaymentFragmentListener, AddPaymentMethodFragmentListener,
        SupportFragmentListener, EventListFragmentListener, EventFragmentListener,
        MyEventFragmentListener, MyEventEditFragmentListener, CreateEstablishmentFragmentListener,
        MyEstablishmentFragmentListener, MyEstablishmentEditFragmentListener,
        MyEstablishmentAboutFragmentListener, BoostPostFragmentListener,
        OtherEstablishmentFragmentListener, UserProfileFragmentListener, CreateEventFragmentListener,
        CreatePostFragmentListener, RundownFragmentListener, RundownDetailViewFragmentListener, FeedDetailFragmentListener, EstablishmentListFragmentListener, RatingCommentFragmentListener, FollowHashTagFragmentListener, AppCalenderEventListFragmentListener, InviteContactsFragmentListener, EditPostFragmentListener, RundownDetailFragmentListener, CreateRundownPostFragmentListener, EditRundownPostFragmentListener, SocialLinkFragmentListener, PrivateSettingsFragmentListener, LikeFragmentListener, RundownFeedIDetailFragmentListener {

    // Cached root view. onCreateView inflates and wires it only while this is null, so a later
    // call reuses the bound header views and does not run presenter.init or openFragment a second
    // time.
    private View fragmentView;

    //Dagger
    @Inject
    MainMenuFragmentPresenter presenter;

    // Source of the logged-in user. openUserProfile compares against it, and
    // goToMyFollowingFragment takes its id and key from it. It is filled by the injection in the
    // constructor, so it is ready before any view exists.
    @Inject
    UserLoginManager loginManager;

    // Used only by checkForHeaderTitle, to decide whether a stored HEADER_TITLE should be applied.
    @Inject
    StringUtils stringUtils;

    // Screen currently on top of the menu container. addFragment and replaceFragment set it before
    // committing, and the back handlers and addSocialMediaItem reset it by looking up the tag of
    // the entry below. Header button handlers switch on its tag and cast to the class that this
    // class always adds under that tag, so a new tag needs a matching open method and a handler
    // case.
    private Fragment currentMenuFragment;


    //Header
    @BindView(R.id.layout_top_header)
    ConstraintLayout rlTopHeader;
    // The header views are bound by ButterKnife in onCreateView, so they are null until then;
    // setupListeners, setupHeader and setHeaderTitle can only run after that binding.
    @BindView(R.id.header_more_button)
    ImageView buttonHeaderMore;
    @BindView(R.id.header_edit_button)
    ImageView buttonHeaderEdit;
    @BindView(R.id.header_editgear_button)
    ImageView buttonHeaderEditGear;
    @BindView(R.id.header_message_button)
    ImageView buttonHeaderMessage;
    @BindView(R.id.header_video_call_button)
    ImageView buttonHeaderVideoCall;
    @BindView(R.id.header_hashtag_follower_button)
    ImageView buttonHeaderHashtag;
    @BindView(R.id.header_add_icon)
    ImageView ivHeaderAdd;
    // Shown by setupHeader for six tags, and onDoneButtonClicked has one case for each of those
    // six.
    @BindView(R.id.header_done)
    TextView tvHeaderDone;
    // Visible for FRAGMENT_CREATE_POST and FRAGMENT_CREATE_RUNDOWN_POST. Its handler,
    // onPostPressed, picks the target by class rather than by tag.
    @BindView(R.id.header_post)
    TextView tvHeaderPost;
    @BindView(R.id.header_publish)
    TextView tvHeaderPublish;
    @BindView(R.id.header_sync)
    TextView tvHeaderSync;
    @BindView(R.id.header_submit)
    TextView tvHeaderSubmit;
    @BindView(R.id.header_edit_option_button)
    ImageView buttonHeaderEditOption;
    @BindView(R.id.header_search_button)
    ImageView buttonHeaderSearch;
    @BindView(R.id.header_audio_call_button)
    ImageView buttonHeaderAudioCall;
    @BindView(R.id.header_invite)
    TextView tvHeaderInvite;
    @BindView(R.id.header_delete)
    TextView tvHeaderDelete;
    @BindView(R.id.header_layout_btn_back)
    LinearLayout ivHeaderBack;
    // Its text comes from the string resource chosen in setupHeader and may then be replaced
    // through setHeaderTitle. It has a click listener on every screen, but only the rundown detail
    // screen reacts to the click.
    @BindView(R.id.header_text)
    TextView tvHeaderTitle;

    // Dagger injection runs here rather than in a lifecycle callback, so presenter, loginManager
    // and stringUtils are set before the framework first calls onCreateView. The application
    // instance must therefore exist before any instance of this class is created.
    public MainMenuFragment() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    // Gives outside callers the top menu screen. It is null until the first screen has been
    // pushed.
    public Fragment getCurrentMenuFragment() {
        return currentMenuFragment;
    }

    // On the first call the setup steps run in a fixed order. Binding comes before setupListeners,
    // which touches the bound views, and presenter.init comes before openFragment, whose default
    // path calls into the presenter. The inherited listener must already be set through
    // setMainTabsActivityPresenterListener, because it is used on every call.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_menu, container, false);
            ButterKnife.bind(this, fragmentView);
            setupListeners();
            presenter.init(this);
            openFragment();
        }
        // Runs on every call, including when the cached view is returned, so the tab activity is
        // told again that this fragment is current each time the view is requested.
        listener.setCurrentFragment(this, 4);
        return fragmentView;
    }

    // Chooses the first screen from the arguments. TAG_KEY names the target, and ITEM_KEY,
    // USER_ID, USER_KEY or IS_MY_ITEM carry its data. Each matched tag pushes its target with
    // addFragment straight away, without showing the menu list first. A missing bundle or an
    // unknown tag leaves the choice to the presenter. A bundle without TAG_KEY makes the switch
    // throw a NullPointerException, since switching on a null String does that.
    private void openFragment() {
        Bundle args = getArguments();
        if (args != null) {
            switch (args.getString("TAG_KEY")) {
                case "FRAGMENT_MY_ESTABLISHMENT":
                    // The incoming bundle is passed on and becomes the new screen's arguments, so
                    // any IS_OPEN_EXTERNALLY_KEY flag already in it reaches onBackPressed.
                    goToMyEstablishmentFragment((EstablishmentItem) args.getParcelable("ITEM_KEY"), args);
                    break;
                case "FRAGMENT_OTHER_ESTABLISHMENT":
                    goToOtherEstablishmentFragment((EstablishmentItem) args.getParcelable("ITEM_KEY"), args);
                    break;
                case "FRAGMENT_MY_EVENT":
                    openEventDetailFragment((UpcomingEventItem) args.getParcelable("ITEM_KEY"), true, args);
                    break;
                case "FRAGMENT_EVENT":
                    openEventDetailFragment((UpcomingEventItem) args.getParcelable("ITEM_KEY"), false, args);
                    break;
                case "FRAGMENT_MY_PROFILE":
                    // goToMyProfile(Bundle) sets IS_OPEN_EXTERNALLY_KEY itself, so this path
                    // counts as opened externally whatever the bundle already held.
                    goToMyProfile(args);
                    break;
                case "FRAGMENT_USER_PROFILE":
                    // The name passed is empty and the id comes from ITEM_KEY. getInt yields 0
                    // when the key is absent, so the id-based profile screen is built unless
                    // ITEM_KEY holds -1. Unlike openUserProfile(String, int), no comparison with
                    // the logged-in user is made.
                    openUserProfile("", args.getInt("ITEM_KEY"), true);
                    break;
                case "FRAGMENT_FOLLOWER_REQUEST_LIST":
                    goToFollowerRequestFragment();
                    break;
                case "FRAGMENT_FOLLOWING_LIST":
                    goToMyFollowingFragment();
                    break;
                case "FRAGMENT_FEED_DETAIL":
                    // IS_MY_ITEM chooses between the my-profile and user-profile detail types, and
                    // openFeedItem marks the screen as opened externally.
                    openFeedItem((FeedItem) args.getParcelable("ITEM_KEY"), args.getBoolean("IS_MY_ITEM"));
                    break;
                case "FRAGMENT_ESTABLISHMENT_LIST":
                    // The true argument marks the list as opened externally. The owner's id and
                    // key come from USER_ID and USER_KEY.
                    openEstablishmtListFragment(true,
                            args.getInt("USER_ID"), args.getString("USER_KEY"));
                    break;
                case "FRAGMENT_USER_ESTABLISHMENT_LIKED":
                    openEstablishmentLikedFragment(true,
                            args.getInt("USER_ID"), args.getString("USER_KEY"));
                    break;
                default:
                    // Both fallbacks, an unknown tag and a missing bundle, hand the choice of
                    // first screen to the presenter.
                    presenter.showMenuListFragment();
                    break;
            }
        } else {
            presenter.showMenuListFragment();
        }
    }

    // Registers this class as the click handler for the header controls listed here, and onClick
    // then routes each click by view id.
    private void setupListeners() {
        ivHeaderBack.setOnClickListener(this);
        tvHeaderDelete.setOnClickListener(this);
        buttonHeaderEdit.setOnClickListener(this);
        buttonHeaderEditGear.setOnClickListener(this);
        buttonHeaderMore.setOnClickListener(this);
        tvHeaderDone.setOnClickListener(this);
        tvHeaderPost.setOnClickListener(this);
        tvHeaderInvite.setOnClickListener(this);
        ivHeaderAdd.setOnClickListener(this);
        tvHeaderPublish.setOnClickListener(this);
        tvHeaderSubmit.setOnClickListener(this);
        tvHeaderSync.setOnClickListener(this);
        buttonHeaderHashtag.setOnClickListener(this);
        tvHeaderTitle.setOnClickListener(this);
    }

    // Resets the header first: the optional controls are hidden and the bar itself is shown. The
    // case for the tag then turns on what that screen needs. Because every call starts from this
    // reset, callers need not undo the previous screen's buttons, and a tag with no case leaves a
    // bar with no title and no back control. The title text is overwritten as well, so a caller
    // that wants a dynamic title calls setHeaderTitle after this method.
    @Override
    public void setupHeader(final String tag) {
        ivHeaderBack.setVisibility(View.GONE);
        tvHeaderTitle.setVisibility(View.GONE);
        tvHeaderDone.setVisibility(View.GONE);
        tvHeaderSync.setVisibility(View.GONE);
        tvHeaderSubmit.setVisibility(View.GONE);

        tvHeaderPublish.setVisibility(View.GONE);
        tvHeaderInvite.setVisibility(View.GONE);
        // The bar is made visible again here because FRAGMENT_RUNDOWN_VIEW hides it completely.
        // Without this step, the screen opened after a rundown view would have no header.
        rlTopHeader.setVisibility(View.VISIBLE);

        buttonHeaderEdit.setVisibility(View.GONE);
        buttonHeaderEditGear.setVisibility(View.GONE);
        buttonHeaderMessage.setVisibility(View.GONE);
        ivHeaderAdd.setVisibility(View.GONE);
        tvHeaderPost.setVisibility(View.GONE);
        buttonHeaderHashtag.setVisibility(View.GONE);
        buttonHeaderMore.setVisibility(View.GONE);
        buttonHeaderEditOption.setVisibility(View.GONE);
        buttonHeaderSearch.setVisibility(View.GONE);
        buttonHeaderAudioCall.setVisibility(View.GONE);
        buttonHeaderVideoCall.setVisibility(View.GONE);


        // Each action button turned on below has a matching case in its click handler. For
        // example, FRAGMENT_MY_EVENT ends with the title, back control and more button visible,
        // and onMoreButtonPressed has a case only for that tag.
        switch (tag) {
            case "FRAGMENT_MENU_LIST":
                tvHeaderTitle.setText(R.string.bottom_navigation_menu_title);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                ivHeaderBack.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_ESTABLISHMENT_LIST":
                tvHeaderTitle.setText(R.string.menu_establishment);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                ivHeaderBack.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_USER_ESTABLISHMENT_LIKED":
                tvHeaderTitle.setText(R.string.liked);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                ivHeaderBack.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_RUNDOWN":
                tvHeaderTitle.setText(R.string.rundown_title);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                ivHeaderBack.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_RUNDOWN_DETAIL":
                tvHeaderTitle.setText(R.string.rundown_title);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                buttonHeaderEdit.setVisibility(View.VISIBLE);
                ivHeaderBack.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_RUNDOWN_FEED_DETAIL":
                tvHeaderTitle.setText(R.string.rundown_title);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                ivHeaderBack.setVisibility(View.VISIBLE);
                break;
            // The rundown view screen gets no header at all, not even a back control.
            case "FRAGMENT_RUNDOWN_VIEW":
                rlTopHeader.setVisibility(View.GONE);
                break;
            case "FRAGMENT_FEED_DETAIL":
            case "FRAGMENT_LIVE_FEED_DETAIL":
                tvHeaderTitle.setText(R.string.post_title);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_CREATE_POST":
                tvHeaderTitle.setText(R.string.createpost_title);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                tvHeaderPost.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_FEED_COMMENTS":
                tvHeaderTitle.setText(R.string.rating_comments_title);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_SOCIAL_LINK":
                tvHeaderTitle.setText(R.string.add_social_link_dialog_title);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                tvHeaderDone.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_MY_PROFILE":
                tvHeaderTitle.setText(R.string.profile_title);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                buttonHeaderEdit.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_USER_PROFILE":
                tvHeaderTitle.setText(R.string.profile_title);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_FOLLOWER_REQUEST_LIST":
                tvHeaderTitle.setText(R.string.menu_follower_request);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_FOLLOWER_LIST":
                tvHeaderTitle.setText(R.string.menu_followers);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_FOLLOWING_LIST":
                tvHeaderTitle.setText(R.string.menu_following);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_APP_CALENDER":
                tvHeaderTitle.setText(R.string.menu_app_calender);
                tvHeaderSync.setVisibility(View.VISIBLE);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_SWITCH_ACCOUNT":
                tvHeaderTitle.setText(R.string.switch_account_title);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_PRIVACY_POLICY":
                tvHeaderTitle.setText(R.string.privacy_policy);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_SET_PRIVACY":
                tvHeaderTitle.setText(R.string.private_account_title);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                tvHeaderDone.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_TERMS_AND_CONDITION":
                tvHeaderTitle.setText(R.string.terms_and_condition_title);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_SETTINGS":
                tvHeaderTitle.setText(R.string.settings_title);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_BLOCKED_USER":
                tvHeaderTitle.setText(R.string.blocked_users_title);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_PAYMENT":
                tvHeaderTitle.setText(R.string.payment_title);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_ADD_PAYMENT":
                tvHeaderTitle.setText(R.string.add_payment_method_title);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_SUPPORT":
                tvHeaderTitle.setText(R.string.support_title);
                tvHeaderSubmit.setVisibility(View.VISIBLE);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_FORBIDDEN_CONTENT":
                tvHeaderTitle.setText(R.string.forbidden_content_title);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_ABOUT_PROFILE":
                tvHeaderTitle.setText(R.string.about_title);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_PHOTO_VIDEO":
                tvHeaderTitle.setText(R.string.photos_videos_title);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_EVENTS_LIST":
                tvHeaderTitle.setText(R.string.events_title);
                ivHeaderBack.setVisibility(View.VISIBLE);
                ivHeaderAdd.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_EVENT":
                tvHeaderTitle.setText(R.string.event_title);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_CREATE_EVENT":
                tvHeaderTitle.setText(R.string.create_event_title);
                tvHeaderPublish.setVisibility(View.VISIBLE);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_MY_EVENT":
                tvHeaderTitle.setText(R.string.myevent_title);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                buttonHeaderMore.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_MY_EVENT_EDIT":
                tvHeaderTitle.setText(R.string.myevent_title);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                tvHeaderDone.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_CREATE_ESTABLISHMENT":
                tvHeaderTitle.setText(R.string.create_establishment_title);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                tvHeaderDone.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_MY_ESTABLISHMENT":
                tvHeaderTitle.setText(R.string.my_establishment_title);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                buttonHeaderEditGear.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_OTHER_ESTABLISHMENT":
                tvHeaderTitle.setText(R.string.other_establishment_title);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                // Sets the message button to hidden, the same state the reset at the top of the
                // method already gave it.
                buttonHeaderMessage.setVisibility(View.GONE);
                break;
            case "FRAGMENT_RATING_COMMENTS":
                tvHeaderTitle.setText(R.string.rating_comments_title);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_MY_ESTABLISHMENT_EDIT":
                tvHeaderTitle.setText(R.string.header_edit);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_MY_ESTABLISHMENT_ABOUT":
                tvHeaderTitle.setText(R.string.about_title);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_MY_ESTABLISHMENT_BOOST_POST":
                tvHeaderTitle.setText(R.string.boost_post_title);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_FOLLOW_HASHTAGS":
                tvHeaderTitle.setText(R.string.menu_follow_hashtags);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                buttonHeaderHashtag.setVisibility(View.VISIBLE);
                break;
            case "APP_CALENDER_EVENT_LIST_FRAGMENT":
                tvHeaderTitle.setText(R.string.menu_events);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_INVITE_CONTACTS":
                tvHeaderTitle.setText(R.string.menu_invite_contacts);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                tvHeaderInvite.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_FEED_EDIT":
                tvHeaderTitle.setText(R.string.edit_feed_title);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderDone.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_EDIT_RUNDOWN_POST":
                tvHeaderTitle.setText(R.string.edit_feed_title);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                tvHeaderDone.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_CREATE_RUNDOWN_POST":
                tvHeaderTitle.setText(R.string.createpost_title);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                tvHeaderPost.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_MY_FOLLOWING_HASHTAGS":
                tvHeaderTitle.setText(R.string.following_hashtag_title);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_FEED_LIKED_LIST":
                tvHeaderTitle.setText(R.string.people_liked_this_post);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_LIKES_ESTABLISHMENT":
                tvHeaderTitle.setText(R.string.feed_item_detail_likes);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_FOLLOWERS_ESTABLISHMENT":
                tvHeaderTitle.setText(R.string.menu_followers);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
        }
    }

    // Pushes a screen on top of the current ones. add keeps the screens below alive in the
    // container, and the back stack entry gets the same tag as the fragment, which lets the back
    // handlers turn an entry name into a fragment with findFragmentByTag. currentMenuFragment is
    // set before the commit, so it points at the new screen even if the transaction throws,
    // because the exception is only printed. commitAllowingStateLoss allows a push after the
    // activity has saved its state, but such a push can be lost when that state is restored.
    @Override
    public void addFragment(Fragment fragment, String tag) {
        try {
            // Hides the soft keyboard of the screen being left before the new one slides in.
            UtilityMethods.hideKeyboard(getActivity(), fragmentView);
            currentMenuFragment = fragment;
            getFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.animator.slide_in_left, R.animator.slide_out_right,
                            R.animator.slide_in_right, R.animator.slide_out_left)
                    .add(R.id.mainmenu_framecontainer, fragment, tag)
                    .addToBackStack(tag)
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Unlike addFragment, replace removes every fragment currently in the container before adding
    // the new one, and the change is still recorded on the back stack under the tag. It uses the
    // _base slide animations. showMenusListFragment calls it to build the menu list, both when
    // displayFragment opens the list and in the recovery path of onBackPressed.
    public void replaceFragment(Fragment fragment, String tag) {
        try {
            UtilityMethods.hideKeyboard(getActivity(), fragmentView);
            currentMenuFragment = fragment;
            FragmentTransaction transaction = getFragmentManager().beginTransaction()
                    .setCustomAnimations(R.animator.slide_in_left_base, R.animator.slide_out_right_base,
                            R.animator.slide_in_right_base, R.animator.slide_out_left_base);
            transaction.replace(R.id.mainmenu_framecontainer, fragment, tag);
            transaction.addToBackStack(tag);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Chooses the back action from the top screen. It returns true when there is no current screen
    // or the menu list is on top. Otherwise it pops the screen itself and returns the result of
    // the branch taken. A screen with an arguments bundle goes through a title-restoring path, and
    // a screen without arguments is only popped. Any exception rebuilds the menu list and returns
    // false.
    @Override
    public boolean onBackPressed() {
        try {
            if (currentMenuFragment == null) {
                return true;
            } else if (currentMenuFragment.getTag().equals("FRAGMENT_MENU_LIST")) {
                return true;
            } else if (currentMenuFragment.getArguments() != null) {
                // A screen opened from outside the menu sits above one extra screen pushed by the
                // same entry point. Both are popped and headers are restored along the way.
                // popBackStack is asynchronous, so the count still includes the first popped
                // entry, and the screen beneath both is read at count - 3.
                if (currentMenuFragment.getArguments().getBoolean("IS_OPEN_EXTERNALLY_KEY")) {
                    // Opened from outside the menu: drop this screen and the one beneath it
                    String topMostDifferentFragment = getFragmentManager().
                            getBackStackEntryAt(getFragmentManager().getBackStackEntryCount() - 2).getName();
                    // Example: the entries are MENU_LIST, FEED_DETAIL and MY_PROFILE (count 3),
                    // with the externally opened profile on top. The name at index 1 is
                    // FRAGMENT_FEED_DETAIL, the pop of the profile is queued, and the feed detail
                    // screen becomes current.
                    getFragmentManager().popBackStack(currentMenuFragment.getTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    currentMenuFragment = (Fragment) getFragmentManager()
                            .findFragmentByTag(topMostDifferentFragment);
                    setupHeader(topMostDifferentFragment);
                    // Continuing the example, the count is still 3 because no queued pop has run
                    // yet, so mainIndex is 0 and FRAGMENT_MENU_LIST is chosen. With fewer than
                    // three entries the name falls back to topMostDifferentFragment.
                    int mainIndex = getFragmentManager().getBackStackEntryCount() - 3;
                    String mainFragment = mainIndex >= 0 ? getFragmentManager().
                            getBackStackEntryAt(mainIndex).getName() : topMostDifferentFragment;
                    // Queues the pop of the middle screen by its own tag, inclusive, so both
                    // screens above the main one are gone once the manager runs the queued pops.
                    getFragmentManager().popBackStack(currentMenuFragment.getTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    currentMenuFragment = (Fragment) getFragmentManager()
                            .findFragmentByTag(mainFragment);
                    setupHeader(mainFragment);

                    // These four tags are looked up in the same fragment manager. When none of
                    // them is found, the method returns true before any stored title is reapplied.
                    // Otherwise the main screen's HEADER_TITLE is applied and false is returned.
                    if (getFragmentManager().findFragmentByTag("MAIN_FRAGMENT_FEEDS") == null &&
                            getFragmentManager().findFragmentByTag("MAIN_FRAGMENT_NOTIFICATION") == null &&
                            getFragmentManager().findFragmentByTag("MAIN_FRAGMENT_SEARCH") == null &&
                            getFragmentManager().findFragmentByTag("MAIN_FRAGMENT_MESSAGES") == null) {
                        return true;
                    }
                    checkForHeaderTitle(currentMenuFragment);
                    return false;
                } else {
                    // A screen that has arguments but was not opened externally is popped by one
                    // level. The HEADER_TITLE of the screen now on top is then reapplied, so a
                    // stored title such as an establishment or event name replaces the default
                    // that setupHeader wrote.
                    boolean isBackPressedOnLastFragment = goBackToPreviousFragment();
                    checkForHeaderTitle(currentMenuFragment);
                    return isBackPressedOnLastFragment;
                }
            } else {
                // A screen without arguments is only popped. The revealed screen gets its header
                // from setupHeader and from the special cases in goBackToPreviousFragment, and its
                // stored HEADER_TITLE is not applied on this path.
                boolean isBackPressedOnLastFragment = goBackToPreviousFragment();
                return isBackPressedOnLastFragment;
            }
        } catch (Exception e) {
            // Recovery for any failure above, such as a negative index passed to
            // getBackStackEntryAt or a null tag: the container is replaced with a fresh menu list.
            showMenusListFragment();
            return false;
        }
    }

    // Reapplies the title a screen was opened with, read from its HEADER_TITLE argument. The open
    // methods for establishments, events, user profiles and feed details store that key. Nothing
    // changes when the screen has no arguments or when stringUtils.isNotBlankOrEmpty rejects the
    // value. The parameter shadows the field of the same name, and a null screen throws, which
    // onBackPressed catches.
    private void checkForHeaderTitle(Fragment currentMenuFragment) {
        Bundle bundle = currentMenuFragment.getArguments();
        if (bundle != null) {
            String headerTitle = bundle.getString("HEADER_TITLE");
            if (stringUtils.isNotBlankOrEmpty(headerTitle)) {
                setHeaderTitle(headerTitle);
            }
        }
    }

    // Pops the current screen, including its back stack entry, and makes the entry below it
    // current. It reads the name at count - 2 before popping, while the count still includes the
    // top entry. The pop runs at once, so a screen below with the same tag is the one found. With
    // fewer than two entries this throws, and
    // onBackPressed then falls back to the menu list. It always returns false.
    private boolean goBackToPreviousFragment() {
        // The rundown detail screen has its onDetach invoked directly before it is popped.
        if (currentMenuFragment instanceof RundownDetailFragmentNew) {
            currentMenuFragment.onDetach();
        }
        // The social link screen is told to cancel before it is removed. Leaving it by back
        // therefore goes through cancel(), while the done button goes through addSocialItems().
        if (currentMenuFragment instanceof EstablihsmentSocialLinkItemsFragment) {
            EstablihsmentSocialLinkItemsFragment linkItemsFragment =
                    (EstablihsmentSocialLinkItemsFragment) currentMenuFragment;
            linkItemsFragment.cancel();
        }
        String topMostDifferentFragment = getFragmentManager().
                getBackStackEntryAt(getFragmentManager().getBackStackEntryCount() - 2).getName();
        getFragmentManager().popBackStackImmediate(currentMenuFragment.getTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        currentMenuFragment = (Fragment) getFragmentManager()
                .findFragmentByTag(topMostDifferentFragment);
        setupHeader(topMostDifferentFragment);
        // setupHeader has just written the fixed rundown title, so a revealed rundown detail
        // screen gets back the rundown type text that showRundownItemDetails set when it was
        // opened.
        if (currentMenuFragment instanceof RundownDetailFragmentNew) {
            setHeaderTitle(((RundownDetailFragmentNew) currentMenuFragment)
                    .getRundownItem().getRundownType().toString());
        }

        // openMyEstablishmentEditFragment stores no HEADER_TITLE argument, so the establishment
        // name is restored here from the screen itself.
        if (currentMenuFragment instanceof MyEstablishmentEditFragment) {
            setHeaderTitle(((MyEstablishmentEditFragment) currentMenuFragment).getEstablishmentName());
        }
        return false;
    }

    // Routes the header edit button to the current screen. setupHeader shows this button only for
    // these two tags, and both cases call the screen's openCreatePostFragment. Other tags do
    // nothing, and a null current screen throws on getTag.
    public void onEditButtonPressed() {
        switch (currentMenuFragment.getTag()) {
            case "FRAGMENT_MY_PROFILE":
                ((MyProfileFragment) currentMenuFragment).openCreatePostFragment();
                break;
            case "FRAGMENT_RUNDOWN_DETAIL":
                ((RundownDetailFragmentNew) currentMenuFragment).openCreatePostFragment();
                break;
            default:
        }
    }

    // The gear button is shown only on FRAGMENT_MY_ESTABLISHMENT, and it opens that screen's edit
    // flow.
    public void onEditGearButtonPressed() {
        switch (currentMenuFragment.getTag()) {
            case "FRAGMENT_MY_ESTABLISHMENT":
                ((MyEstablishmentFragment) currentMenuFragment).openEditEstablishmentFragment();
                break;
            default:
        }
    }

    // The more button appears only in the FRAGMENT_MY_EVENT header. It calls the event screen's
    // own onEditButtonPressed, not this class's method of the same name.
    public void onMoreButtonPressed() {
        switch (currentMenuFragment.getTag()) {
            case "FRAGMENT_MY_EVENT":
                ((MyEventFragment) currentMenuFragment).onEditButtonPressed();
                break;
            default:
        }
    }

    // The title has a click listener on every screen, but only the rundown detail screen is given
    // the click.
    private void onHeaderTitleClicked() {
        switch (currentMenuFragment.getTag()) {
            case "FRAGMENT_RUNDOWN_DETAIL":
                ((RundownDetailFragmentNew) currentMenuFragment).onHeaderTitleClicked();
                break;
            default:
        }
    }

    // View callback that sets the header for the tag. It builds a screen only for
    // FRAGMENT_MENU_LIST; any other tag changes just the header.
    @Override
    public void displayFragment(String tag) {
        setupHeader(tag);
        switch (tag) {
            case "FRAGMENT_MENU_LIST":
                showMenusListFragment();
                break;

        }
    }

    // Builds the root menu screen with an empty but non-null arguments bundle and swaps it in with
    // replaceFragment, which clears the screens already in the container. onBackPressed recognizes
    // the menu list by its tag before looking at arguments, so back on the menu list returns true.
    private void showMenusListFragment() {
        final Fragment fragment = new MenuListFragment(this);
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        replaceFragment(fragment, "FRAGMENT_MENU_LIST");
    }

    // Pushes the list of people who liked a feed item, identified only by its id.
    @Override
    public void openLikeListFragment(int feedItemId) {
        setupHeader("FRAGMENT_FEED_LIKED_LIST");
        final Fragment fragment = new LikeFragment(this, feedItemId);
        addFragment(fragment, "FRAGMENT_FEED_LIKED_LIST");
    }

    // An establishment's likes and followers use the same fragment class, told apart by ListType,
    // under two tags so that each gets its own header title.
    @Override
    public void openEstablishmentLikes(int establishmentId) {
        setupHeader("FRAGMENT_LIKES_ESTABLISHMENT");
        final Fragment fragment = new EstablishmentLikeFragment(this, establishmentId, ListType.LIKE);
        addFragment(fragment, "FRAGMENT_LIKES_ESTABLISHMENT");
    }

    @Override
    public void openEstablishmentFollowers(int establishmentId) {
        setupHeader("FRAGMENT_FOLLOWERS_ESTABLISHMENT");
        final Fragment fragment = new EstablishmentLikeFragment(this, establishmentId, ListType.FOLLOWERS);
        addFragment(fragment, "FRAGMENT_FOLLOWERS_ESTABLISHMENT");
    }

    // Stores the tab activity's listener in the inherited field. It must be set before
    // onCreateView, which calls setCurrentFragment on it, and before any delegating method such as
    // signoutUser, showProgressBar or openMessageFragment is used.
    @Override
    public void setMainTabsActivityPresenterListener(MainTabsActivityFragmentListener listener) {
        this.listener = listener;
    }

    // Hides the keyboard first, passing a header view to hideKeyboard, then maps the clicked view
    // id to a header action. Most actions switch on the current screen's tag, so the same button
    // behaves differently per screen and does nothing on screens without a case.
    @Override
    public void onClick(View view) {
        UtilityMethods.hideKeyboard(getActivity(), buttonHeaderEdit);

        switch (view.getId()) {
            case R.id.ll_header_back:
                listener.onBackPressed();
                break;
            case R.id.header_done:
                onDoneButtonClicked();
                break;
            case R.id.header_hashtag_follower_button:
                onHashTagButtonClicked();
                break;
            case R.id.header_publish:
                onPublishButtonClicked();
                break;
            case R.id.header_post:
                onPostPressed();
                break;
            case R.id.header_sync:
                onSyncClicked();
                break;
            case R.id.header_more_button:
                onMoreButtonPressed();
                break;
            case R.id.header_edit_button:
                onEditButtonPressed();
                break;
            case R.id.header_editgear_button:
                onEditGearButtonPressed();
                break;
            case R.id.header_invite:
                onInviteClicked();
                break;
            case R.id.header_add_icon:
                onAddIconClicked();
                break;
            case R.id.header_submit:
                onSubmitClicked();
                break;
            case R.id.header_title:
                onHeaderTitleClicked();
                break;
        }
    }

    // The add icon is shown only on FRAGMENT_EVENTS_LIST. It opens event creation as a
    // PROFILE_EVENT with 0 as the establishment id.
    private void onAddIconClicked() {
        switch (currentMenuFragment.getTag()) {
            case "FRAGMENT_EVENTS_LIST":
                openCreateEventFragment(EventType.PROFILE_EVENT, 0);
                break;
        }
    }

    // The invite button is visible only for FRAGMENT_INVITE_CONTACTS, so the action is handed to
    // that screen.
    private void onInviteClicked() {
        switch (currentMenuFragment.getTag()) {
            case "FRAGMENT_INVITE_CONTACTS":
                ((InviteContactsFragment) currentMenuFragment).inviteContacts();
                break;
        }
    }

    // The submit button is visible only for FRAGMENT_SUPPORT, the single tag handled here.
    private void onSubmitClicked() {
        switch (currentMenuFragment.getTag()) {
            case "FRAGMENT_SUPPORT":
                ((SupportFragment) currentMenuFragment).submitSupportDetail();
                break;
        }
    }

    // Opens the followed-hashtags list without checking the current tag. The button is visible
    // only on FRAGMENT_FOLLOW_HASHTAGS, so the new list is pushed on top of that screen.
    private void onHashTagButtonClicked() {
        openHashTagFollowingFragment();
    }

    // The sync button is shown only for FRAGMENT_APP_CALENDER, where it reaches the calendar
    // screen's syncData.
    private void onSyncClicked() {
        switch (currentMenuFragment.getTag()) {
            case "FRAGMENT_APP_CALENDER":
                ((AppCalenderFragment) currentMenuFragment).syncData();
                break;
        }
    }

    // Unlike the other handlers, this one matches by exact class through getClass().equals, so a
    // subclass of either create-post screen would not match. Any other screen ignores the press.
    public void onPostPressed() {
        if (currentMenuFragment.getClass().equals(CreatePostFragment.class)) {
            ((CreatePostFragment) currentMenuFragment).onPostPressed();
        }else if(currentMenuFragment.getClass().equals(CreateRundownPostFragment.class)){
            ((CreateRundownPostFragment) currentMenuFragment).onPostPressed();
        }
    }

    // Each of the six tags for which setupHeader shows the done button has a case here, and each
    // case calls a method of that screen.
    private void onDoneButtonClicked() {
        switch (currentMenuFragment.getTag()) {
            case "FRAGMENT_CREATE_ESTABLISHMENT":
                ((CreateEstablishmentFragment) currentMenuFragment).createEstablishment();
                break;
            case "FRAGMENT_MY_EVENT_EDIT":
                ((MyEventEditFragment) currentMenuFragment).updateEventToServer();
                break;
            case "FRAGMENT_FEED_EDIT":
                ((EditPostFragment) currentMenuFragment).onDonePressed();
                break;
            case "FRAGMENT_EDIT_RUNDOWN_POST":
                ((EditRundownPostFragment) currentMenuFragment).onDonePressed();
                break;
            case "FRAGMENT_SOCIAL_LINK":
                ((EstablihsmentSocialLinkItemsFragment) currentMenuFragment).addSocialItems();
                break;
            case "FRAGMENT_SET_PRIVACY":
                ((PrivateSettingsFragment) currentMenuFragment).updatePrivateSettingsOnServer();
                break;
        }
    }


    // The publish button is visible only for FRAGMENT_CREATE_EVENT.
    private void onPublishButtonClicked() {
        switch (currentMenuFragment.getTag()) {
            case "FRAGMENT_CREATE_EVENT":
                ((CreateEventFragment) currentMenuFragment).publishEvent();
                break;
        }
    }

    // Opens the logged-in user's profile without arguments, so back from it takes the plain pop
    // path in onBackPressed.
    @Override
    public void goToMyProfile() {
        setupHeader("FRAGMENT_MY_PROFILE");
        final Fragment fragment = new MyProfileFragment(this);
        addFragment(fragment, "FRAGMENT_MY_PROFILE");
    }

    // Pushes the list of followed hashtags on top of the current screen instead of replacing it.
    public void openHashTagFollowingFragment() {
        setupHeader("FRAGMENT_MY_FOLLOWING_HASHTAGS");
        final Fragment fragment = new HashtagFollowersFragment(this);
        addFragment(fragment, "FRAGMENT_MY_FOLLOWING_HASHTAGS");
    }

    // Variant used by openFragment. It writes IS_OPEN_EXTERNALLY_KEY into the caller's bundle,
    // changing that object, and uses the same bundle as the screen's arguments. This method adds
    // no HEADER_TITLE itself, so the profile keeps whatever title setupHeader and the bundle give
    // it.
    public void goToMyProfile(Bundle bundle) {
        setupHeader("FRAGMENT_MY_PROFILE");
        final Fragment fragment = new MyProfileFragment(this);
        bundle.putBoolean("IS_OPEN_EXTERNALLY_KEY", true);
        fragment.setArguments(bundle);
        addFragment(fragment, "FRAGMENT_MY_PROFILE");
    }

    // Passes the caller's request list and true to the screen; the variant below passes an empty
    // list and false.
    @Override
    public void goToFollowerRequestFragment(List<User> followerRequestList) {
        setupHeader("FRAGMENT_FOLLOWER_REQUEST_LIST");
        final Fragment fragment = new FollowerRequestsFragment(this, followerRequestList, true);
        addFragment(fragment, "FRAGMENT_FOLLOWER_REQUEST_LIST");
    }

    // Variant used by openFragment. It starts from an empty list, passes false, and marks the
    // screen as opened externally so that onBackPressed takes its external branch.
    public void goToFollowerRequestFragment() {
        setupHeader("FRAGMENT_FOLLOWER_REQUEST_LIST");
        final Fragment fragment = new FollowerRequestsFragment(this, new ArrayList<User>(), false);
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_OPEN_EXTERNALLY_KEY", true);
        fragment.setArguments(bundle);
        addFragment(fragment, "FRAGMENT_FOLLOWER_REQUEST_LIST");
    }

    // The follower and following lists take the viewed user's id and key, the list the caller
    // already holds, and isExternalUser unchanged.
    @Override
    public void goToFollowersFragment(int userId, String userKey, List<User> followerList, boolean isExternalUser) {
        setupHeader("FRAGMENT_FOLLOWER_LIST");
        final Fragment fragment = new FollowersFragment(this, userId, userKey, followerList, isExternalUser);
        addFragment(fragment, "FRAGMENT_FOLLOWER_LIST");
    }

    // Messaging is outside this tab, so the request goes to the tab listener with the user key.
    @Override
    public void openMessageFragment(String userKey) {
        listener.openMessageFragment(userKey);
    }

    @Override
    public void goToFollowingFragment(int userId, String userKey, List<User> followerList, boolean isExternalUser) {
        setupHeader("FRAGMENT_FOLLOWING_LIST");
        final Fragment fragment = new FollowingFragment(this, userId, userKey, followerList, isExternalUser);
        addFragment(fragment, "FRAGMENT_FOLLOWING_LIST");
    }

    // Builds the following list for the logged-in user from loginManager, starting empty, and
    // marks it as opened externally. openFragment uses it for FRAGMENT_FOLLOWING_LIST, and
    // loginManager must return a profile at that point.
    public void goToMyFollowingFragment() {
        setupHeader("FRAGMENT_FOLLOWING_LIST");
        User userProfile = loginManager.getUserProfile();
        final Fragment fragment = new FollowingFragment(this, userProfile.getId(),
                userProfile.getKey(),
                new ArrayList<User>(),
                false);
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_OPEN_EXTERNALLY_KEY", true);
        fragment.setArguments(bundle);
        addFragment(fragment, "FRAGMENT_FOLLOWING_LIST");
    }

    @Override
    public void goToAppCalenderFragment() {
        setupHeader("FRAGMENT_APP_CALENDER");
        final Fragment fragment = new AppCalenderFragment(this);
        addFragment(fragment, "FRAGMENT_APP_CALENDER");
    }

    @Override
    public void goToSwitchUserFragment() {
        setupHeader("FRAGMENT_SWITCH_ACCOUNT");
        final Fragment fragment = new SwitchUserAccountFragment(this);
        addFragment(fragment, "FRAGMENT_SWITCH_ACCOUNT");
    }

    // Terms and the privacy policy are shown in WebViewActivity, chosen by the WEBVIEW_TYPE_KEY
    // value, so no menu screen is pushed and the header is left unchanged.
    @Override
    public void goToTermsAndCondition() {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("WEBVIEW_TYPE_KEY", "WEBVIEW_TYPE_TERMS_AND_CONDITIONS");
        startActivity(intent);
    }

    @Override
    public void goToPrivacyPolicy() {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("WEBVIEW_TYPE_KEY", "WEBVIEW_TYPE_PRIVACY_POLICY");
        startActivity(intent);
    }

    @Override
    public void goToSettingsFragment() {
        setupHeader("FRAGMENT_SETTINGS");
        final Fragment fragment = new SettingsFragment(this);
        addFragment(fragment, "FRAGMENT_SETTINGS");
    }

    @Override
    public void goToBlockedUsersFragment() {
        setupHeader("FRAGMENT_BLOCKED_USER");
        final Fragment fragment = new BlockedUsersFragment(this);
        addFragment(fragment, "FRAGMENT_BLOCKED_USER");
    }

    @Override
    public void goToPaymentFragment() {
        setupHeader("FRAGMENT_PAYMENT");
        final Fragment fragment = new PaymentFragment(this);
        addFragment(fragment, "FRAGMENT_PAYMENT");
    }

    @Override
    public void goToSupportFragment() {
        setupHeader("FRAGMENT_SUPPORT");
        final Fragment fragment = new SupportFragment(this);
        addFragment(fragment, "FRAGMENT_SUPPORT");
    }

    @Override
    public void goToForbiddenContentFragment() {
        setupHeader("FRAGMENT_FORBIDDEN_CONTENT");
        final Fragment fragment = new ForbiddenContentFragment();
        addFragment(fragment, "FRAGMENT_FORBIDDEN_CONTENT");
    }

    // PrivateSettingsFragment is built with its no-argument constructor and receives this through
    // setListener, unlike the screens that take this in their constructors.
    @Override
    public void goToSetPrivacyFragment() {
        setupHeader("FRAGMENT_SET_PRIVACY");
        final Fragment fragment = new PrivateSettingsFragment();
        ((PrivateSettingsFragment) fragment).setListener(this);
        addFragment(fragment, "FRAGMENT_SET_PRIVACY");
    }

    @Override
    public void openAddPaymentMethodFragment() {
        setupHeader("FRAGMENT_ADD_PAYMENT");
        final Fragment fragment = new AddPaymentMethodFragment(this);
        addFragment(fragment, "FRAGMENT_ADD_PAYMENT");
    }

    // The same about screen and tag serve both cases: this method passes true, and
    // openUserAboutFragement passes false with the user's id.
    @Override
    public void openProfileAboutFragment(int profileId) {
        setupHeader("FRAGMENT_ABOUT_PROFILE");
        final Fragment fragment = new AboutProfileFragment(this, true, profileId);
        addFragment(fragment, "FRAGMENT_ABOUT_PROFILE");
    }

    // isMyProfile is passed through unchanged; openUserPhotoFragment builds the same screen with
    // false.
    @Override
    public void openPhotoVideoFragment(int userId, boolean isMyProfile) {
        setupHeader("FRAGMENT_PHOTO_VIDEO");
        final Fragment fragment = new PhotoVideoFragment(this, userId, isMyProfile);
        addFragment(fragment, "FRAGMENT_PHOTO_VIDEO");
    }

    @Override
    public void showCreatePostFragment(Intent data) {

    }

    // Post creation runs in CreatePostActivity, so the menu stack and header are untouched. This
    // variant sends only createPostType, while the establishment and event variants below also
    // send an id.
    @Override
    public void onCreatePostClicked() {
        Intent intent = new Intent(getActivity(), CreatePostActivity.class);
        intent.putExtra("createPostType", CreatePostType.PROFILE);
        startActivity(intent);
    }

    // Forwards to showRundownFragment with the same type and ids.
    @Override
    public void onRundownClicked(CreatePostType createPostType, int establishmentId,
                                 int eventId) {
        showRundownFragment(createPostType, establishmentId, eventId);
    }

    @Override
    public void openEventsFragment() {
        setupHeader("FRAGMENT_EVENTS_LIST");
        final Fragment fragment = new EventsListFragment(this);
        addFragment(fragment, "FRAGMENT_EVENTS_LIST");
    }

    @Override
    public void goToCreateEstablishmentFragment() {
        setupHeader("FRAGMENT_CREATE_ESTABLISHMENT");
        final Fragment fragment = new CreateEstablishmentFragment(this);
        addFragment(fragment, "FRAGMENT_CREATE_ESTABLISHMENT");
    }

    // The add icon on the events list reaches this method with PROFILE_EVENT and 0.
    @Override
    public void openCreateEventFragment(EventType eventType, int establishmentId) {
        setupHeader("FRAGMENT_CREATE_EVENT");
        final Fragment fragment = new CreateEventFragment(this, eventType, establishmentId);
        addFragment(fragment, "FRAGMENT_CREATE_EVENT");
    }

    // The events are handed to the new screen's constructor directly, rather than through an
    // arguments bundle.
    @Override
    public void openAppCalenderEventList(List<UpcomingEventItem> eventItems) {
        setupHeader("APP_CALENDER_EVENT_LIST_FRAGMENT");
        final Fragment fragment = new AppCalenderEventsListFragment(eventItems, this);
        addFragment(fragment, "APP_CALENDER_EVENT_LIST_FRAGMENT");
    }

    // Starts an establishment post in CreatePostActivity, with the establishment id under
    // establishmentId.
    @Override
    public void openCreateEstablishmentCreatePost(int establishmentId) {
        Intent intent = new Intent(getActivity(), CreatePostActivity.class);
        intent.putExtra("createPostType", CreatePostType.ESTABLISHMENT);
        intent.putExtra("establishmentId", establishmentId);
        startActivity(intent);
    }

    // The event id travels in the same establishmentId extra that the establishment variant uses;
    // only the createPostType value differs between the two launches.
    @Override
    public void openMyEventCreatePost(int eventId) {
        Intent intent = new Intent(getActivity(), CreatePostActivity.class);
        intent.putExtra("createPostType", CreatePostType.EVENT);
        intent.putExtra("establishmentId", eventId);
        startActivity(intent);
    }

    // Starts an event post with a place already filled in. A PlaceItem is built from the
    // LocationItem's title, address, id, latitude and longitude and sent as checkInPlace, next to
    // the event id.
    private void showCreateEventPostFragmentWithLocation(LocationItem item, int eventId) {
        Intent intent = new Intent(getActivity(), CreatePostActivity.class);
        intent.putExtra("createPostType", CreatePostType.EVENT);
        intent.putExtra("establishmentId", eventId);
        intent.putExtra("checkInPlace", new PlaceItem(item.getTitle(), item.getAddress(), item.getLocationId(),
                new LatLng(item.getLatitude(), item.getLongitude())));
        startActivity(intent);
    }

    // Same as the event variant, but typed ESTABLISHMENT and carrying the establishment id.
    @Override
    public void shareEstablishmentLocationInApp(LocationItem item, int establishmentId) {
        Intent intent = new Intent(getActivity(), CreatePostActivity.class);
        intent.putExtra("createPostType", CreatePostType.ESTABLISHMENT);
        intent.putExtra("establishmentId", establishmentId);
        intent.putExtra("checkInPlace", new PlaceItem(item.getTitle(), item.getAddress(), item.getLocationId(),
                new LatLng(item.getLatitude(), item.getLongitude())));
        startActivity(intent);
    }

    // This variant sets no arguments, so back from it takes the plain pop path.
    @Override
    public void openEstablishmtListFragment() {
        setupHeader("FRAGMENT_ESTABLISHMENT_LIST");
        final Fragment fragment = new EstablishmentListFragment(this);
        addFragment(fragment, "FRAGMENT_ESTABLISHMENT_LIST");
    }

    // Takes the external flag from the caller, and openFragment passes true. With false the screen
    // still carries a non-null bundle, so back goes through the title-restoring path and not the
    // plain one.
    @Override
    public void openEstablishmtListFragment(boolean isOpenedExternally, int userId, String userKey) {
        setupHeader("FRAGMENT_ESTABLISHMENT_LIST");
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_OPEN_EXTERNALLY_KEY", isOpenedExternally);
        final Fragment fragment = new EstablishmentListFragment(this, userId, userKey);
        fragment.setArguments(bundle);
        addFragment(fragment, "FRAGMENT_ESTABLISHMENT_LIST");
    }

    // Same shape as the establishment list above, but for the establishments the user liked, under
    // its own tag and header title.
    @Override
    public void openEstablishmentLikedFragment(boolean isOpenedExternally, int userId, String userKey) {
        setupHeader("FRAGMENT_USER_ESTABLISHMENT_LIKED");
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_OPEN_EXTERNALLY_KEY", isOpenedExternally);
        final Fragment fragment = new UserLikedEstablishmentFragment(this, userId, userKey);
        fragment.setArguments(bundle);
        addFragment(fragment, "FRAGMENT_USER_ESTABLISHMENT_LIKED");
    }

    @Override
    public void openFollowHashTagsFragment() {
        setupHeader("FRAGMENT_FOLLOW_HASHTAGS");
        final Fragment fragment = new FollowHashTagFragment(this);
        addFragment(fragment, "FRAGMENT_FOLLOW_HASHTAGS");
    }

    // Starts sign-up with HEADER_BACK_ENABLED set, for a result under request code 1002, which
    // arrives through onActivityResult below.
    @Override
    public void onCreateUserClicked() {
        Intent intent = new Intent(getActivity(), SignupEmailActivity.class);
        intent.putExtra("HEADER_BACK_ENABLED", true);
        startActivityForResult(intent, 1002);
    }

    // Forwards every result to the current screen without checking the request code, so the screen
    // on top gets results from any activity this fragment started. currentMenuFragment must not be
    // null when a result arrives.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        currentMenuFragment.onActivityResult(requestCode, resultCode, data);
    }

    // The header is set for the tag, then the establishment title replaces the default text. The
    // title is also stored as HEADER_TITLE, so checkForHeaderTitle can restore it after a screen
    // above is popped.
    @Override
    public void goToMyEstablishmentFragment(EstablishmentItem establishmentItem) {
        setupHeader("FRAGMENT_MY_ESTABLISHMENT");
        setHeaderTitle(establishmentItem.getTitle());
        final Fragment fragment = new MyEstablishmentFragment(this, establishmentItem);
        Bundle bundle = new Bundle();
        bundle.putString("HEADER_TITLE", establishmentItem.getTitle());
        fragment.setArguments(bundle);
        addFragment(fragment, "FRAGMENT_MY_ESTABLISHMENT");
    }

    // Same as goToMyEstablishmentFragment, but for another user's establishment, which has its own
    // tag and header layout.
    @Override
    public void goToOtherEstablishmentFragment(EstablishmentItem establishmentItem) {
        setupHeader("FRAGMENT_OTHER_ESTABLISHMENT");
        setHeaderTitle(establishmentItem.getTitle());
        final Fragment fragment = new OtherEstablishmentFragment(this, establishmentItem);
        Bundle bundle = new Bundle();
        bundle.putString("HEADER_TITLE", establishmentItem.getTitle());
        fragment.setArguments(bundle);
        addFragment(fragment, "FRAGMENT_OTHER_ESTABLISHMENT");
    }

    // Overload used by openFragment. The incoming bundle gets HEADER_TITLE added and becomes the
    // screen's arguments, keeping any keys the caller already put in it.
    public void goToMyEstablishmentFragment(EstablishmentItem establishmentItem, Bundle bundle) {
        setupHeader("FRAGMENT_MY_ESTABLISHMENT");
        setHeaderTitle(establishmentItem.getTitle());

        final Fragment fragment = new MyEstablishmentFragment(this, establishmentItem);
        bundle.putString("HEADER_TITLE", establishmentItem.getTitle());
        fragment.setArguments(bundle);
        addFragment(fragment, "FRAGMENT_MY_ESTABLISHMENT");
    }

    // The other-user version of the bundle overload above.
    public void goToOtherEstablishmentFragment(EstablishmentItem establishmentItem, Bundle bundle) {
        setupHeader("FRAGMENT_OTHER_ESTABLISHMENT");
        setHeaderTitle(establishmentItem.getTitle());
        final Fragment fragment = new OtherEstablishmentFragment(this, establishmentItem);
        bundle.putString("HEADER_TITLE", establishmentItem.getTitle());
        fragment.setArguments(bundle);
        addFragment(fragment, "FRAGMENT_OTHER_ESTABLISHMENT");
    }

    // Sign-out is carried out by the tab listener.
    @Override
    public void signoutUser() {
        listener.signoutUser();
    }

    // Both share entry points forward to the private builders below, which start
    // CreatePostActivity with the PROFILE post type.
    @Override
    public void shareLocationInApp(LocationItem locationItem) {
        showCreatePostFragmentWithLocation(locationItem);
    }

    @Override
    public void showCreatePostWithSharedIntent(Intent intent) {
        showCreatePostFragmentWithShareIntent(intent);
    }

    // Sets createPostType first and then merges in the shared content produced by
    // getBundleFromShareIntent.
    private void showCreatePostFragmentWithShareIntent(Intent intent) {
        Intent mainTabIntent = new Intent(getActivity(), CreatePostActivity.class);
        mainTabIntent.putExtra("createPostType", CreatePostType.PROFILE);
        mainTabIntent.putExtras(getBundleFromShareIntent(intent));
        startActivity(mainTabIntent);
    }

    // Starts a profile post with a place filled in, sending a PlaceItem built from the
    // LocationItem as checkInPlace.
    private void showCreatePostFragmentWithLocation(LocationItem locationItem) {
        Intent intent = new Intent(getActivity(), CreatePostActivity.class);
        intent.putExtra("createPostType", CreatePostType.PROFILE);
        intent.putExtra("checkInPlace",
                new PlaceItem(locationItem.getTitle(), locationItem.getAddress(),
                        locationItem.getLocationId(),
                        new LatLng(locationItem.getLatitude(),
                                locationItem.getLongitude())));
        startActivity(intent);
    }

    // Opens the user's own profile when either the name matches the logged-in user's name,
    // ignoring case, or the id matches; a null name skips the name test. Example: the logged-in
    // user has id 7 and name "Alpha". The calls ("alpha", -1) and (null, 7) both open
    // goToMyProfile, while ("beta", 9) opens goToUserProfile.
    @Override
    public void openUserProfile(String userName, int profileId) {
        User currentUser = loginManager.getUserProfile();
        if ((userName != null && currentUser.getUserName().equalsIgnoreCase(userName)) ||
                currentUser.getId() == profileId) {
            goToMyProfile();
        } else {
            goToUserProfile(userName, profileId);
        }
    }

    // A profileId of -1 means no id is known, so the screen looks the user up by name instead. The
    // name is stored under USER_NAME_KEY and as HEADER_TITLE, which lets checkForHeaderTitle
    // restore it after back navigation.
    private void goToUserProfile(String userName, int profileId) {
        setupHeader("FRAGMENT_USER_PROFILE");
        setHeaderTitle(userName);
        final Fragment fragment;
        if (profileId != -1) {
            fragment = new UserProfileFragment(this, profileId);
        } else {
            fragment = new UserProfileFragment(this, userName);
        }
        Bundle bundle = new Bundle();
        bundle.putString("USER_NAME_KEY", userName);
        bundle.putString("HEADER_TITLE", userName);
        fragment.setArguments(bundle);
        addFragment(fragment, "FRAGMENT_USER_PROFILE");
    }

    // Pushes the invite-contacts screen. Its header invite button and any permission results are
    // routed to it while it is on top.
    @Override
    public void openInviteContactsFragment() {
        setupHeader("FRAGMENT_INVITE_CONTACTS");
        final Fragment fragment = new InviteContactsFragment(this);
        addFragment(fragment, "FRAGMENT_INVITE_CONTACTS");
    }

    // External variant used by openFragment. It builds the other-user profile without the
    // logged-in check of openUserProfile(String, int) and records isOpenedExternally for
    // onBackPressed.
    public void openUserProfile(String userName, int profileId, boolean isOpenedExternally) {
        setupHeader("FRAGMENT_USER_PROFILE");
        setHeaderTitle(userName);
        final Fragment fragment;
        if (profileId != -1) {
            fragment = new UserProfileFragment(this, profileId);
        } else {
            fragment = new UserProfileFragment(this, userName);
        }
        Bundle bundle = new Bundle();
        bundle.putString("USER_NAME_KEY", userName);
        bundle.putBoolean("IS_OPEN_EXTERNALLY_KEY", isOpenedExternally);
        bundle.putString("HEADER_TITLE", userName);
        fragment.setArguments(bundle);
        addFragment(fragment, "FRAGMENT_USER_PROFILE");
    }

    // Progress indication belongs to the tab activity, so both progress calls go straight to the
    // listener.
    @Override
    public void showProgressBar() {
        listener.showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        listener.hideProgressBar();
    }

    // Pushes the social link picker over the screen that asked for it. addSocialMediaItem hands
    // chosen links to the screen beneath, and back from the picker calls its cancel().
    @Override
    public void openSocialLinkItem() {
        setupHeader("FRAGMENT_SOCIAL_LINK");
        final Fragment fragment = new EstablihsmentSocialLinkItemsFragment(this);
        addFragment(fragment, "FRAGMENT_SOCIAL_LINK");
    }

    // editFeed also arrives here.
    @Override
    public void openRundownEditPostFragment(RundownDetailItem rundownItem, RundownType rundownType) {
        setupHeader("FRAGMENT_EDIT_RUNDOWN_POST");
        final Fragment fragment = new EditRundownPostFragment(this, rundownItem, rundownType);
        addFragment(fragment, "FRAGMENT_EDIT_RUNDOWN_POST");
    }

    // The feed item goes in as a parcelable together with the establishment and event ids. The
    // fixed post title is stored as HEADER_TITLE, so it is reapplied after back navigation.
    @Override
    public void onFeedItemClicked(FeedItem feedItem, FeedDetailItemType feedDetailItemType,
                                  int establishmentId, int eventId) {
        setupHeader("FRAGMENT_FEED_DETAIL");
        final Fragment fragment = new FeedsDetailFragment(this, feedDetailItemType);
        Bundle bundle = new Bundle();
        bundle.putString("HEADER_TITLE", getString(R.string.post_title));
        bundle.putParcelable("FEED_DETAIL_ITEM_KEY", feedItem);
        bundle.putInt("FEED_DETAIL_ESTABLISHMENT_ID", establishmentId);
        bundle.putInt("FEED_DETAIL_EVENT_ID", eventId);
        fragment.setArguments(bundle);
        addFragment(fragment, "FRAGMENT_FEED_DETAIL");
    }

    @Override
    public void onFlagClicked(FeedItem feedItem) {
    }

    @Override
    public void onShareClicked(FeedItem feedItem) {

    }

    @Override
    public void onRundownFragmentDismissed() {

    }

    // External variant used by openFragment. isMyFeed chooses the detail type, no establishment or
    // event ids are put in the bundle, and IS_OPEN_EXTERNALLY_KEY is set to true.
    public void openFeedItem(FeedItem feedItem, boolean isMyFeed) {
        setupHeader("FRAGMENT_FEED_DETAIL");
        final Fragment fragment = new FeedsDetailFragment(this, isMyFeed ?
                FeedDetailItemType.MY_PROFILE_ITEM : FeedDetailItemType.USER_PROFILE_ITEM);
        Bundle bundle = new Bundle();
        bundle.putString("HEADER_TITLE", getString(R.string.post_title));
        bundle.putParcelable("FEED_DETAIL_ITEM_KEY", feedItem);
        bundle.putBoolean("IS_OPEN_EXTERNALLY_KEY", true);
        fragment.setArguments(bundle);
        addFragment(fragment, "FRAGMENT_FEED_DETAIL");
    }

    @Override
    public void openEditFeedDetailItem(FeedDetailItem feedDetailItem, FeedDetailItemType feedDetailItemType,
                                       int establishmentId, int eventId) {
        setupHeader("FRAGMENT_FEED_EDIT");
        final Fragment fragment = new EditPostFragment(this, feedDetailItem, feedDetailItemType,
                establishmentId, eventId);
        addFragment(fragment, "FRAGMENT_FEED_EDIT");

    }

    // Live video playback is handled by the tab listener, which receives the stream URL as given.
    @Override
    public void openLiveVideoStream(String videoUrl) {
        listener.openLiveVideoStream(videoUrl);
    }

    @Override
    public void shareEventLocationInApp(LocationItem item, int eventId) {
        showCreateEventPostFragmentWithLocation(item, eventId);
    }

    // Event variant of the share flow. The event id goes into the establishmentId extra, and then
    // the share bundle is merged in.
    @Override
    public void showEventCreatePostWithSharedIntent(Intent intent, int eventId) {
        Intent mainTabIntent = new Intent(getActivity(), CreatePostActivity.class);
        mainTabIntent.putExtra("createPostType",
                CreatePostType.EVENT);
        mainTabIntent.putExtra("establishmentId", eventId);
        mainTabIntent.putExtras(getBundleFromShareIntent(intent));
        startActivity(mainTabIntent);
    }

    // The eventId parameter is sent under establishmentId, with the type set to ESTABLISHMENT.
    @Override
    public void showEstablishmentCreatePostWithSharedIntent(Intent intent, int eventId) {
        Intent mainTabIntent = new Intent(getActivity(), CreatePostActivity.class);
        mainTabIntent.putExtra("createPostType",
                CreatePostType.ESTABLISHMENT);
        mainTabIntent.putExtra("establishmentId", eventId);
        mainTabIntent.putExtras(getBundleFromShareIntent(intent));
        startActivity(mainTabIntent);
    }

    // An establishment opened from here is not pushed on this stack; the tab listener opens it,
    // through one of two calls chosen by isMyEstablishment.
    @Override
    public void openEstablishmentItem(EstablishmentItem item, boolean isMyEstablishment) {
        if (isMyEstablishment) {
            listener.openMyEstablishmentItem(item);
        } else {
            listener.openOtherEstablishmentItem(item);
        }
    }

    // Events follow the same pattern: the tab listener opens them, through one of two calls chosen
    // by isMyEvent.
    @Override
    public void openEventItem(UpcomingEventItem event, boolean isMyEvent) {
        if (isMyEvent) {
            listener.openMyEventFragment(event);
        } else {
            listener.openOtherEventFragment(event);
        }
    }

    // Like onFeedItemClicked, but for a LiveItem, with -1 for both the establishment id and the
    // event id.
    @Override
    public void openLiveFeedDetails(LiveItem liveItem, FeedDetailItemType feedDetailItemType) {
        setupHeader("FRAGMENT_LIVE_FEED_DETAIL");
        final Fragment fragment = new LiveFeedDetailFragment(this, feedDetailItemType);
        Bundle bundle = new Bundle();
        bundle.putString("HEADER_TITLE", getString(R.string.post_title));
        bundle.putParcelable("FEED_DETAIL_ITEM_KEY", liveItem);
        bundle.putInt("FEED_DETAIL_ESTABLISHMENT_ID", -1);
        bundle.putInt("FEED_DETAIL_EVENT_ID", -1);
        fragment.setArguments(bundle);
        addFragment(fragment, "FRAGMENT_LIVE_FEED_DETAIL");
    }


    // Turns an incoming share intent into extras for CreatePostActivity. In both send cases
    // EXTRA_SUBJECT holds ACTION_SEND, EXTRA_KEY_EVENT carries the PostMediaType, and EXTRA_TEXT
    // or EXTRA_STREAM hold the content. A null intent, or an action other than the two send
    // actions, gives an empty bundle. A null action throws in the string switch, and a null type
    // throws at equals or startsWith.
    private Bundle getBundleFromShareIntent(Intent intent) {
        Bundle bundle = new Bundle();
        if (intent != null) {
            String intentAction = intent.getAction();
            switch (intentAction) {
                case Intent.ACTION_SEND:
                    bundle.putString(Intent.EXTRA_SUBJECT, Intent.ACTION_SEND);
                    String type = intent.getType();
                    // Example: ACTION_SEND with type image/png yields PHOTO and a single stream
                    // parcelable. text/plain must match exactly, while images and videos match by
                    // prefix, and any other type leaves only the subject key set.
                    if (type.equals("text/plain")) {
                        bundle.putSerializable(Intent.EXTRA_KEY_EVENT, PostMediaType.TEXT);
                        bundle.putString(Intent.EXTRA_TEXT, intent.getStringExtra(Intent.EXTRA_TEXT));
                    } else if (type.startsWith("image/")) {
                        bundle.putSerializable(Intent.EXTRA_KEY_EVENT, PostMediaType.PHOTO);
                        bundle.putParcelable(Intent.EXTRA_STREAM,
                                intent.getParcelableExtra(Intent.EXTRA_STREAM));
                    } else if (type.startsWith("video/")) {
                        bundle.putSerializable(Intent.EXTRA_KEY_EVENT, PostMediaType.VIDEO);
                        bundle.putParcelable(Intent.EXTRA_STREAM,
                                intent.getParcelableExtra(Intent.EXTRA_STREAM));
                    }
                    break;
                // Multiple items are handled only for image and video types, carried as a
                // parcelable list; no text is copied in this case.
                case Intent.ACTION_SEND_MULTIPLE:
                    bundle.putString(Intent.EXTRA_SUBJECT, Intent.ACTION_SEND);
                    String type1 = intent.getType();
                    if (type1.startsWith("image/")) {
                        bundle.putSerializable(Intent.EXTRA_KEY_EVENT, PostMediaType.PHOTO);
                        bundle.putParcelableArrayList(Intent.EXTRA_STREAM,
                                intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
                    } else if(type1.startsWith("video/")){
                        bundle.putSerializable(Intent.EXTRA_KEY_EVENT, PostMediaType.VIDEO);
                        bundle.putParcelableArrayList(Intent.EXTRA_STREAM,
                                intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
                    }
                    break;
            }

        }
        return bundle;
    }

    // The user's own events open MyEventFragment under FRAGMENT_MY_EVENT, whose more button leads
    // to editing; other events open EventFragment. In both cases the event title replaces the
    // header text and is stored as HEADER_TITLE.
    @Override
    public void openEventDetailFragment(UpcomingEventItem event, boolean isMyEvent) {
        if (isMyEvent) {
            setupHeader("FRAGMENT_MY_EVENT");
            setHeaderTitle(event.getTitle());
            final Fragment fragment = new MyEventFragment(this, event);
            Bundle bundle = new Bundle();
            bundle.putString("HEADER_TITLE", event.getTitle());
            fragment.setArguments(bundle);
            addFragment(fragment, "FRAGMENT_MY_EVENT");
        } else {
            setupHeader("FRAGMENT_EVENT");
            setHeaderTitle(event.getTitle());
            final Fragment fragment = new EventFragment(this, event);
            Bundle bundle = new Bundle();
            bundle.putString("HEADER_TITLE", event.getTitle());
            fragment.setArguments(bundle);
            addFragment(fragment, "FRAGMENT_EVENT");
        }
    }

    // Overload for openFragment that adds HEADER_TITLE to the caller's bundle and uses it as the
    // screen's arguments.
    public void openEventDetailFragment(UpcomingEventItem event, boolean isMyEvent, Bundle bundle) {
        if (isMyEvent) {
            setupHeader("FRAGMENT_MY_EVENT");
            setHeaderTitle(event.getTitle());
            final Fragment fragment = new MyEventFragment(this, event);
            bundle.putString("HEADER_TITLE", event.getTitle());
            fragment.setArguments(bundle);
            addFragment(fragment, "FRAGMENT_MY_EVENT");
        } else {
            setupHeader("FRAGMENT_EVENT");
            setHeaderTitle(event.getTitle());
            final Fragment fragment = new EventFragment(this, event);
            bundle.putString("HEADER_TITLE", event.getTitle());
            fragment.setArguments(bundle);
            addFragment(fragment, "FRAGMENT_EVENT");
        }
    }

    // The comment list gets no HEADER_TITLE, so after back navigation its header keeps the default
    // title from setupHeader.
    @Override
    public void onFeedCommentClicked(FeedItem feedItem, FeedDetailItemType feedDetailItemType, int establishmentId, int eventId) {
        setupHeader("FRAGMENT_FEED_COMMENTS");
        final Fragment fragment = new FeedCommentsFragment(this, feedDetailItemType);
        Bundle bundle = new Bundle();
        bundle.putParcelable("FEED_DETAIL_ITEM_KEY", feedItem);
        bundle.putInt("FEED_DETAIL_ESTABLISHMENT_ID", establishmentId);
        bundle.putInt("FEED_DETAIL_EVENT_ID", eventId);
        fragment.setArguments(bundle);
        addFragment(fragment, "FRAGMENT_FEED_COMMENTS");
    }

    // Pushes the event edit screen, whose done button sends the changes through
    // updateEventToServer.
    @Override
    public void openEventEditFragment(UpcomingEventItem item) {
        setupHeader("FRAGMENT_MY_EVENT_EDIT");
        final Fragment fragment = new MyEventEditFragment(this, item);
        addFragment(fragment, "FRAGMENT_MY_EVENT_EDIT");
    }

    // The establishment title is set on the header but not stored in arguments.
    // goBackToPreviousFragment and addSocialMediaItem restore it from getEstablishmentName
    // instead.
    @Override
    public void openMyEstablishmentEditFragment(EstablishmentItem item) {
        setupHeader("FRAGMENT_MY_ESTABLISHMENT_EDIT");
        setHeaderTitle(item.getTitle());
        final Fragment fragment = new MyEstablishmentEditFragment(this, item);
        addFragment(fragment, "FRAGMENT_MY_ESTABLISHMENT_EDIT");
    }

    // The user's own and other establishments share the about screen and its tag, with
    // isMyEstablishment passed through.
    @Override
    public void openEstablishmentAboutFragment(EstablishmentItem item, boolean isMyEstablishment) {
        setupHeader("FRAGMENT_MY_ESTABLISHMENT_ABOUT");
        final Fragment fragment = new MyEstablishmentAboutFragment(this, item, isMyEstablishment);
        addFragment(fragment, "FRAGMENT_MY_ESTABLISHMENT_ABOUT");
    }

    @Override
    public void openRatingCommentListFragment(List<RatingCommentItem> items) {
        setupHeader("FRAGMENT_RATING_COMMENTS");
        final Fragment fragment = new RatingCommentFragment(this, items);
        addFragment(fragment, "FRAGMENT_RATING_COMMENTS");
    }

    @Override
    public void openEstablishmentostBoostFragment(FeedDetailItem feedDetailItem) {
        setupHeader("FRAGMENT_MY_ESTABLISHMENT_BOOST_POST");
        final Fragment fragment = new BoostPostFragment(this, feedDetailItem);
        addFragment(fragment, "FRAGMENT_MY_ESTABLISHMENT_BOOST_POST");
    }

    // Changes only the text. Callers must call it after setupHeader, which would otherwise
    // overwrite it with the tag's default, and the title's visibility is left to setupHeader.
    @Override
    public void setHeaderTitle(String headerTitle) {
        tvHeaderTitle.setText(headerTitle);
    }

    // The rundown list gets an empty arguments bundle, so a back press from it goes through the
    // title-restoring branch, with IS_OPEN_EXTERNALLY_KEY read as false.
    private void showRundownFragment(CreatePostType createPostType,
                                     int establishmentId, int eventId) {
        setupHeader("FRAGMENT_RUNDOWN");
        final Fragment fragment = new RundownFragment(this,
                createPostType, establishmentId, eventId, false);
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        addFragment(fragment, "FRAGMENT_RUNDOWN");
    }

    @Override
    public void openUserAboutFragement(int userId) {
        setupHeader("FRAGMENT_ABOUT_PROFILE");
        final Fragment fragment = new AboutProfileFragment(this, false, userId);
        addFragment(fragment, "FRAGMENT_ABOUT_PROFILE");
    }

    @Override
    public void openUserPhotoFragment(int userId) {
        setupHeader("FRAGMENT_PHOTO_VIDEO");
        final Fragment fragment = new PhotoVideoFragment(this, userId, false);
        addFragment(fragment, "FRAGMENT_PHOTO_VIDEO");
    }

    // Pushes the detail of one rundown post, handed straight to the constructor.
    @Override
    public void showRundownFeedDetails(RundownDetailItem rundownDetailItem) {
        setupHeader("FRAGMENT_RUNDOWN_FEED_DETAIL");
        final Fragment fragment = new RundownFeedDetailFragment(this, rundownDetailItem);
        addFragment(fragment, "FRAGMENT_RUNDOWN_FEED_DETAIL");
    }

    // Goes straight to goToUserProfile, so the logged-in user check in openUserProfile does not
    // happen here.
    @Override
    public void showUserProfile(String userName, int userId) {
        goToUserProfile(userName, userId);
    }

    @Override
    public void editFeed(RundownDetailItem feedItem, RundownType rundownType) {
        openRundownEditPostFragment(feedItem, rundownType);
    }

    // Relaunches the app's launcher activity in a new task with FLAG_ACTIVITY_CLEAR_TOP, after
    // finishing the current activity. getLaunchIntentForPackage returns null when the package has
    // no launcher activity, so this relies on one being declared.
    @Override
    public void restartApplication() {
        Intent mStartActivity = getActivity().getBaseContext()
                .getPackageManager().getLaunchIntentForPackage(
                        getActivity().getBaseContext().getPackageName());
        mStartActivity.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        getActivity().finish();
        startActivity(mStartActivity);

    }

    // The header title becomes the rundown type's text, which goBackToPreviousFragment reads again
    // from getRundownItem when this screen is revealed. Both the full list and the selected item
    // go to the screen, with -1 as the last constructor argument.
    @Override
    public void showRundownItemDetails(RundownItem rundownItem, ArrayList<RundownItem> rundownItems,
                                       CreatePostType createPostType, int establishmentId,
                                       int eventId, int index) {
        setupHeader("FRAGMENT_RUNDOWN_DETAIL");
        setHeaderTitle(rundownItem.getRundownType().toString());
        addFragment(new RundownDetailFragmentNew(this, rundownItems,
                rundownItem, createPostType, establishmentId,
                eventId, -1), "FRAGMENT_RUNDOWN_DETAIL");

    }

    // The detail item is passed as a JSON string under RUNDOWN_DETAIL_ITEM_KEY, and the header bar
    // is hidden for this tag.
    @Override
    public void showRundownDetailItem(RundownDetailItem rundownItem) {
        setupHeader("FRAGMENT_RUNDOWN_VIEW");
        final Fragment fragment = new RundownViewFragment(this);
        Bundle bundle = new Bundle();
        bundle.putString("RUNDOWN_DETAIL_ITEM_KEY", JsonUtitlity.toJson(rundownItem));
        fragment.setArguments(bundle);
        addFragment(fragment, "FRAGMENT_RUNDOWN_VIEW");
    }

    // Starts CreatePostActivity with the rundown item and the chosen option as extras.
    @Override
    public void openCreateRundownPost(CreatePostType createPostType, RundownItem rundownItem, String rundownOption,
                                      int establishmentId, int eventId) {
        Intent intent = new Intent(getActivity(), CreatePostActivity.class);
        intent.putExtra("rundown_item", rundownItem);
        intent.putExtra("rundown_option", rundownOption);
        startActivity(intent);
    }

    // Closes the social link picker and delivers the links to the screen beneath it. Three kinds
    // of screen below receive the links and get their header reset: establishment creation,
    // establishment edit and the user's own profile. The edit and profile screens also get their
    // dynamic titles back, and any other screen only gets setupHeader.
    @Override
    public void addSocialMediaItem(List<SocialLinkItem> linkItems) {
        // The name is read before the pop, which popBackStack only queues. Example: with five
        // entries ending in FRAGMENT_MY_ESTABLISHMENT_EDIT and FRAGMENT_SOCIAL_LINK, index 3 names
        // the edit screen, which then receives the links.
        String topMostDifferentFragment = getFragmentManager().
                getBackStackEntryAt(getFragmentManager().getBackStackEntryCount() - 2).getName();
        getFragmentManager().popBackStack(currentMenuFragment.getTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        currentMenuFragment = (Fragment) getFragmentManager()
                .findFragmentByTag(topMostDifferentFragment);
        setupHeader(topMostDifferentFragment);

        if (currentMenuFragment instanceof CreateEstablishmentFragment) {
            setupHeader("FRAGMENT_CREATE_ESTABLISHMENT");
            ((CreateEstablishmentFragment) currentMenuFragment).addSocialMediaItem(linkItems);
        } else if (currentMenuFragment instanceof MyEstablishmentEditFragment) {
            setupHeader("FRAGMENT_MY_ESTABLISHMENT_EDIT");
            ((MyEstablishmentEditFragment) currentMenuFragment).addSocialMediaItem(linkItems);
            setHeaderTitle(((MyEstablishmentEditFragment) currentMenuFragment).getEstablishmentName());
        } else if (currentMenuFragment instanceof MyProfileFragment) {
            setupHeader("FRAGMENT_MY_PROFILE");
            ((MyProfileFragment) currentMenuFragment).addSocialMediaItem(linkItems);
            setHeaderTitle(getString(R.string.profile_title));
        }
    }

    // Permission results are passed on only when the invite contacts screen is on top; other
    // screens do not receive them through this fragment.
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (currentMenuFragment instanceof InviteContactsFragment) {
            ((InviteContactsFragment) currentMenuFragment).onRequestPermissionsResult(
                    requestCode, permissions, grantResults);
        }
    }

    // Featured posts are shown by the tab listener, not inside the menu stack.
    @Override
    public void showFeaturedPosts() {
        listener.showFeaturedPosts();
    }
}
