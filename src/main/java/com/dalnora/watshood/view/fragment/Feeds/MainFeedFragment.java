/*
 * Hosts the home feed tab as a stack of child screens inside R.id.mainfeed_framecontainer, with
 * one shared header bar above them. Child screens receive this fragment as their listener and call
 * back into it to open the next screen. Each opener first calls setupHeader with a screen tag and
 * then adds the new child under that same tag, so the tag later lets onBackPressed and the header
 * click handlers find the matching child and back stack entry. currentFeedFragment always points
 * at the child being shown. Local story broadcasts arrive through the inner receiver and reuse the
 * same opener methods as taps inside the feed.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.CreatePostType;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.enums.RundownType;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.LocationItem;
import com.dalnora.watshood.model.NotificationListItem;
import com.dalnora.watshood.model.PlaceItem;
import com.dalnora.watshood.model.RundownDetailItem;
import com.dalnora.watshood.model.RundownItem;
import com.dalnora.watshood.model.SocialLinkItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.model.story.StoryEstablishmentItem;
import com.dalnora.watshood.model.story.StoryEventItem;
import com.dalnora.watshood.model.story.StoryUser;
import com.dalnora.watshood.utils.JsonUtitlity;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.activity.CreatePostActivity;
import com.dalnora.watshood.view.fragment.Menu.AboutProfileFragment;
import com.dalnora.watshood.view.fragment.Menu.EstablihsmentSocialLinkItemsFragment;
import com.dalnora.watshood.view.fragment.Menu.FollowersFragment;
import com.dalnora.watshood.view.fragment.Menu.FollowingFragment;
import com.dalnora.watshood.view.fragment.Menu.LikeFragment;
import com.dalnora.watshood.view.fragment.Menu.PhotoVideoFragment;
import com.dalnora.watshood.view.fragment.NavigationFragment;
import com.dalnora.watshood.view.listeners.tabActivity.MainTabsActivityFragmentListener;
import com.dalnora.watshood.view.presenter.feeds.MainFeedFragmentPresenter;
import com.dalnora.watshood.view.views.feeds.MainFeedFragmentView;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements MainFeedFragmentView so the presenter can drive it, and it is passed as the listener
 * into most child screens so their navigation requests come back here.
 */
public class MainFeedFragment extends NavigationFragment implements MainFeedFragmentView {

    /**
     * The header views are bound by ButterKnife in onCreateView and stay null until then, so
     * setupHeader and the click handlers must only run after the first view creation.
     */
    @BindView(R.id.header_edit_option_button)
    ImageView buttonHeaderEditOption;
    @BindView(R.id.header_edit_button)
    ImageView buttonHeaderEdit;
    @BindView(R.id.header_more_button)
    ImageView buttonHeaderMore;
    @BindView(R.id.header_logo_text)
    ImageView ivHeaderLogoText;
    @BindView(R.id.header_media_icon)
    ImageView buttonHeaderMedia;
    @BindView(R.id.header_post)
    TextView tvHeaderPost;
    @BindView(R.id.header_done)
    TextView tvHeaderDone;
    @BindView(R.id.header_search_button)
    ImageView buttonHeaderSearch;
    @BindView(R.id.header_audio_call_button)
    ImageView buttonHeaderAudioCall;
    @BindView(R.id.header_video_call_button)
    ImageView buttonHeaderVideoCall;
    @BindView(R.id.layout_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.layout_top_header)
    ConstraintLayout rlTopHeader;

    /**
     * The child most recently added, replaced or restored by a back press. Its tag decides what
     * the back, edit, done and title buttons do. It stays null until the first child is shown.
     */
    private Fragment currentFeedFragment;
    /**
     * Cached after the first inflation and returned again on later onCreateView calls, so the
     * child stack and bound views survive view recreation.
     */
    private View fragmentView;
    /**
     * Created again on every onCreateView and unregistered in onDestroyView, so one receiver is
     * registered per live view.
     */
    private StoryDetailBroadcastReceiver storyDetailBroadcastReceiver;

    @Inject
    MainFeedFragmentPresenter presenter;

    @Inject
    UserLoginManager loginManager;

    /**
     * External share intent handed in by showCreatePostFragment(Intent) or
     * showCreatePostWithSharedIntent and turned into create-post extras by
     * getBundleFromShareIntent.
     */
    private Intent shareIntent;

    /**
     * Injection runs in the constructor, so presenter and loginManager are already set when
     * onCreateView and the broadcast receiver use them.
     */
    public MainFeedFragment() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflate, bind, listener and start-screen steps run once per fragment instance,
        // because fragmentView is kept after the first pass.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_main_feed, container, false);
            // Binding must come before setupListeners, which attaches click listeners to the bound
            // views.
            ButterKnife.bind(this, fragmentView);
            setupListeners();
            // The presenter is given this view before openFragment, because openFragment
            // immediately asks the presenter to show the feed.
            presenter.init(this);
            // The start fragment is opened only on the first call, so a recreated view keeps the
            // child screens already stacked.
            openFragment();
        }

        // The receiver is registered on every view creation, unlike the one-time setup above, to
        // match the unregister in onDestroyView.
        storyDetailBroadcastReceiver = new StoryDetailBroadcastReceiver();
        registerStoryDetailBroadcastReceiver();

        // listener is only set through setMainTabsActivityPresenterListener, so this null check
        // covers a view created before the tab host wires it in.
        if (listener != null) {
            listener.setCurrentFragment(this,0);
        }

        return fragmentView;
    }

    /**
     * Every listener here is this fragment, and onClick tells the controls apart by view id. The
     * more, search and call buttons get no listener here.
     */
    private void setupListeners() {
        ivHeaderBack.setOnClickListener(this);
        tvHeaderPost.setOnClickListener(this);
        tvHeaderDone.setOnClickListener(this);
        buttonHeaderMedia.setOnClickListener(this);
        buttonHeaderEdit.setOnClickListener(this);
        tvHeaderTitle.setOnClickListener(this);
    }

    /**
     * Forwards to the tab host and expects listener to be set already. Only id and name are passed
     * on.
     */
    @Override
    public void openEstablishmtListFragment(boolean b, int id, String name) {
        listener.openEstablishmentListFragment(id,name);
    }

    @Override
    public void openEstablishmentLikedFragment(boolean b, int id, String name) {
        listener.openEstablishmentLikedFragment(id, name);
    }

    /**
     * Reads TAG_KEY from the arguments to decide the start screen. Every branch shows the feed
     * first, so the feed is the bottom of the stack and any deep-link screen is stacked on top of
     * it. For example, TAG_KEY "FRAGMENT_FEATURED_POST" gives feed, then the featured grid, and a
     * back press returns to the feed. A missing key reads as "" and takes the default branch.
     */
    private void openFragment() {
        Bundle args = getArguments();
        if (args != null) {
            String fragmentTag = args.getString("TAG_KEY", "");
            switch (fragmentTag) {
                case "FRAGMENT_RUNDOWN_DETAIL":
                    presenter.showFeedFragment();
                    // The notification payload is turned into a full RundownItem and shown with
                    // the whole rundown list. The position passed is -1 and the establishment and
                    // event ids are 0.
                    RundownItem item = UtilityMethods.getRundownItem(
                            (NotificationListItem.RundownDetailsType) args.getSerializable("ITEM_KEY"),
                            getActivity());
                    showRundownItemDetails(item,
                            UtilityMethods.getAllRundownItems(getActivity()),
                            CreatePostType.PROFILE, 0, 0, -1);
                    break;
                case "FRAGMENT_FEATURED_POST":
                    presenter.showFeedFragment();
                    goToFeaturedPost();
                    break;
                default:
                    presenter.showFeedFragment();
                    break;
            }
        } else {
            presenter.showFeedFragment();
        }
    }

    /**
     * The result is passed on to the current child, which is where create and capture flows are
     * started from this tab.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        currentFeedFragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Every header control is hidden first, and the case for the tag turns back on only what it
     * needs. A tag with no case, such as "FRAGMENT_LIVE_FEED_DETAIL",
     * leaves an empty but visible header bar.
     */
    @Override
    public void setupHeader(String tag) {
        ivHeaderBack.setVisibility(View.GONE);
        ivHeaderLogoText.setVisibility(View.GONE);
        tvHeaderTitle.setVisibility(View.GONE);
        tvHeaderDone.setVisibility(View.GONE);
        tvHeaderPost.setVisibility(View.GONE);
        // The bar itself is shown before the switch, so FRAGMENT_RUNDOWN_VIEW is the only tag
        // below that hides the whole header.
        rlTopHeader.setVisibility(View.VISIBLE);
        buttonHeaderEdit.setVisibility(View.GONE);
        buttonHeaderMedia.setVisibility(View.GONE);
        buttonHeaderMore.setVisibility(View.GONE);
        buttonHeaderSearch.setVisibility(View.GONE);
        buttonHeaderAudioCall.setVisibility(View.GONE);
        buttonHeaderVideoCall.setVisibility(View.GONE);

        // A Java switch on a String throws on null, so callers always pass a literal tag.
        switch (tag) {

            case "FRAGMENT_FEEDS":
                ivHeaderLogoText.setVisibility(View.VISIBLE);
                buttonHeaderEdit.setVisibility(View.VISIBLE);
                buttonHeaderMedia.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_RUNDOWN":
                tvHeaderTitle.setText(R.string.rundown_title);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                ivHeaderBack.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_RUNDOWN_VIEW":
                rlTopHeader.setVisibility(View.GONE);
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
            case "FRAGMENT_FEED_DETAIL":
            // Post detail and home feed detail share the same header.
            case "HOME_FEED_DETAILS_FRAGMENT":
                tvHeaderTitle.setText(R.string.post_title);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_FEED_COMMENTS":
                tvHeaderTitle.setText(R.string.rating_comments_title);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_CREATE_POST":
                tvHeaderTitle.setText(R.string.createpost_title);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                tvHeaderPost.setVisibility(View.VISIBLE);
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
            case "FRAGMENT_FEED_EDIT":
                tvHeaderTitle.setText(R.string.edit_feed_title);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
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
            case "FRAGMENT_FEED_LIKED_LIST":
                tvHeaderTitle.setText(R.string.people_liked_this_post);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_FEATURED_POST":
                tvHeaderTitle.setText(R.string.featured);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
            case "FRAGMENT_FEATURED_POST_DETAILS":
                tvHeaderTitle.setText(R.string.featured);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                break;
            // The social link screen gets back and Done but no title.
            case "FRAGMENT_SOCIAL_LINK":
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderDone.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Adds the child on top of the current one, so the views beneath stay in the container, and
     * records a back stack entry named by the tag. onBackPressed later looks up entries by this
     * name. currentFeedFragment is updated before the transaction, and commitAllowingStateLoss
     * lets the commit go through even after state is saved. Any exception is printed and
     * swallowed.
     */
    @Override
    public void addFragment(final Fragment fragment, final String tag) {
        try {
            UtilityMethods.hideKeyboard(getActivity(), fragmentView);
            currentFeedFragment = fragment;
            getFragmentManager().beginTransaction().
                    setCustomAnimations(R.animator.slide_in_left, R.animator.slide_out_right,
                            R.animator.slide_in_right, R.animator.slide_out_left).
                    add(R.id.mainfeed_framecontainer, fragment, tag).
                    addToBackStack(tag).
                    commitAllowingStateLoss();
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike addFragment, replace removes whatever is in the container before adding the new
     * child, and it uses the "_base" animations. It is used to lay down the feed as the base
     * screen.
     */
    public void replaceFragment(Fragment fragment, String tag) {
        try {
            UtilityMethods.hideKeyboard(getActivity(), fragmentView);
            currentFeedFragment = fragment;
            getFragmentManager().beginTransaction().
                    setCustomAnimations(R.animator.slide_in_left_base, R.animator.slide_out_right_base,
                            R.animator.slide_in_right_base, R.animator.slide_out_left_base)
                    .replace(R.id.mainfeed_framecontainer, fragment, tag)
                    .addToBackStack(tag)
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false when it popped a child itself and true otherwise, so the caller handles the
     * press. An unknown tag, including the base "FRAGMENT_FEEDS", returns true and never pops the
     * feed. Any exception also returns true, including a null currentFeedFragment or a stack with
     * fewer than two entries.
     */
    @Override
    public boolean onBackPressed() {
        try {
            String tag = currentFeedFragment.getTag();
            switch (tag) {
                case "FRAGMENT_RUNDOWN_DETAIL":
                    // Rundown detail gets onDetach called on it directly, then falls through to
                    // the common pop after the switch.
                    currentFeedFragment.onDetach();
                    break;
                case "FRAGMENT_RUNDOWN":
                case "FRAGMENT_FEED_DETAIL":
                case "FRAGMENT_LIVE_FEED_DETAIL":
                case "FRAGMENT_RUNDOWN_VIEW":
                case "FRAGMENT_CREATE_POST":
                case "FRAGMENT_MY_PROFILE":
                case "FRAGMENT_USER_PROFILE":
                case "FRAGMENT_FOLLOWER_LIST":
                case "FRAGMENT_FOLLOWING_LIST":
                case "FRAGMENT_ABOUT_PROFILE":
                case "FRAGMENT_FEED_EDIT":
                case "FRAGMENT_PHOTO_VIDEO":
                case "FRAGMENT_FEED_LIKED_LIST":
                case "FRAGMENT_SOCIAL_LINK":
                case "FRAGMENT_FEATURED_POST":
                case "FRAGMENT_FEED_COMMENTS":
                case "FRAGMENT_RUNDOWN_FEED_DETAIL":
                case "HOME_FEED_DETAILS_FRAGMENT":
                case "FRAGMENT_FEATURED_POST_DETAILS":
                    // These tags need nothing special and go on to the common pop after the
                    // switch.
                    break;
                case "FRAGMENT_EDIT_RUNDOWN_POST":
                case "FRAGMENT_CREATE_RUNDOWN_POST": {
                    // The name of the entry just below the top is read before popping, because the
                    // pop changes the count. Example: stack FEEDS, RUNDOWN, RUNDOWN_DETAIL,
                    // EDIT_RUNDOWN_POST has count 4, index 2 gives RUNDOWN_DETAIL.
                    String backTag = getFragmentManager().getBackStackEntryAt(getFragmentManager().getBackStackEntryCount() - 2).getName();
                    // Inclusive pop by name removes the entry with this tag and everything above
                    // it. The immediate form lets findFragmentByTag see the restored child on the
                    // next line.
                    getFragmentManager().popBackStackImmediate(currentFeedFragment.getTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    currentFeedFragment = getFragmentManager().findFragmentByTag(backTag);
                    setupHeader(backTag);
                    // setupHeader only sets the generic rundown title, so when returning to
                    // rundown detail the title is set back to its rundown type name.
                    if (currentFeedFragment instanceof RundownDetailFragmentNew) {
                        RundownDetailFragmentNew fragment = (RundownDetailFragmentNew) currentFeedFragment;
                        setHeaderTitle(fragment.getRundownItem().getRundownType().toString());
                    }
                    // Returns here so the common pop below does not run a second time.
                    return false;
                }
                default:
                    return true;
            }
            // Same two-below lookup and inclusive pop as the rundown post branch, but without
            // restoring a custom title.
            String backTag = getFragmentManager().getBackStackEntryAt(getFragmentManager().getBackStackEntryCount() - 2).getName();
            getFragmentManager().popBackStackImmediate(currentFeedFragment.getTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            currentFeedFragment = getFragmentManager().findFragmentByTag(backTag);
            setupHeader(backTag);
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    @Override
    public void setMainTabsActivityPresenterListener(MainTabsActivityFragmentListener listener) {
        // Stores the tab host callback in the inherited listener field. Most forwarding methods
        // below call it without a null check.
        this.listener = listener;
    }

    public void onMediaIconClicked() {
        // The exact class is compared rather than instanceof, so a subclass of FeedsFragment would
        // not match.
        if (currentFeedFragment.getClass().equals(FeedsFragment.class)) {
            ((FeedsFragment) currentFeedFragment).openFeedMediaCapture();
        }
    }

    public void onPostPressed() {
        // The Post header button is only wired for the two create screens. Any other current child
        // ignores it.
        if (currentFeedFragment.getClass().equals(CreatePostFragment.class)) {
            ((CreatePostFragment) currentFeedFragment).onPostPressed();
        } else if (currentFeedFragment.getClass().equals(CreateRundownPostFragment.class)) {
            ((CreateRundownPostFragment) currentFeedFragment).onPostPressed();
        }
    }

    /**
     * Only two tags are handled and any other tag does nothing. The feed sets its header here,
     * while create post opens an activity and leaves the header as it is.
     */
    @Override
    public void displayFragment(String tag) {
        switch (tag) {
            case "FRAGMENT_FEEDS":
                setupHeader(tag);
                showFeedsFragment();
                break;
            case "FRAGMENT_CREATE_POST":
                showCreatePostFragment();
                break;
        }
    }

    private void showFeedsFragment() {
        // The feed gets this fragment as its listener and an empty argument bundle, and replaces
        // the container contents so it sits at the bottom.
        Fragment fragment = new FeedsFragment();
        ((FeedsFragment) fragment).setListener(this);
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        replaceFragment(fragment, "FRAGMENT_FEEDS");
    }

    /**
     * Post creation runs in CreatePostActivity rather than in this stack, always with the PROFILE
     * post type.
     */
    private void showCreatePostFragment() {
        Intent i = new Intent(getActivity(), CreatePostActivity.class);
        i.putExtra("createPostType", CreatePostType.PROFILE);
        startActivity(i);
    }

    private void showCreatePostFragmentWithShareIntent() {
        Intent i = new Intent(getActivity(), CreatePostActivity.class);
        i.putExtra("createPostType", CreatePostType.PROFILE);
        // The share extras are merged into the launch intent. With no stored share intent this
        // adds an empty bundle.
        i.putExtras(getBundleFromShareIntent());
        startActivity(i);
    }

    private void showCreatePostFragmentWithLocation(LocationItem locationItem) {
        Intent i = new Intent(getActivity(), CreatePostActivity.class);
        i.putExtra("createPostType", CreatePostType.PROFILE);
        // The location is converted into a PlaceItem with a LatLng built from its latitude and
        // longitude, and passed as the check-in place.
        PlaceItem place = new PlaceItem(locationItem.getTitle(), locationItem.getAddress(),
                locationItem.getLocationId(),
                new LatLng(locationItem.getLatitude(), locationItem.getLongitude()));
        i.putExtra("checkInPlace", place);
        startActivity(i);
    }

    private void showRundownFragment(final CreatePostType createPostFromType, final int establishmentId,
                                     final int eventId) {
        // The header is set before the child is added, the same order every opener in this class
        // follows.
        setupHeader("FRAGMENT_RUNDOWN");
        Fragment mFragment = new RundownFragment(this, createPostFromType, establishmentId,
                eventId, false);
        Bundle bundle = new Bundle();
        mFragment.setArguments(bundle);
        addFragment(mFragment, "FRAGMENT_RUNDOWN");
    }

    /**
     * Turns the stored share intent into create-post extras by reusing standard Intent keys.
     * EXTRA_SUBJECT carries ACTION_SEND as a marker for both single and multiple shares,
     * EXTRA_KEY_EVENT carries the PostMediaType, and EXTRA_TEXT or EXTRA_STREAM carries the
     * content. With no share intent the bundle is empty. For another action nothing is added, and
     * for another MIME type only the subject marker is added.
     */
    private Bundle getBundleFromShareIntent() {
        Bundle bundle = new Bundle();
        if (shareIntent != null) {
            String action = shareIntent.getAction();
            switch (action) {
                case Intent.ACTION_SEND:
                    bundle.putString(Intent.EXTRA_SUBJECT, Intent.ACTION_SEND);
                    String type = shareIntent.getType();

                    // Text must match "text/plain" exactly, while images and videos are matched by
                    // prefix, so "image/png" and "video/mp4" both count.
                    if (type.equals("text/plain")) {
                        bundle.putSerializable(Intent.EXTRA_KEY_EVENT, PostMediaType.TEXT);
                        bundle.putString(Intent.EXTRA_TEXT, shareIntent.getStringExtra(Intent.EXTRA_TEXT));
                    } else if (type.startsWith("image/")) {
                        bundle.putSerializable(Intent.EXTRA_KEY_EVENT, PostMediaType.PHOTO);
                        bundle.putParcelable(Intent.EXTRA_STREAM,
                                shareIntent
                                        .getParcelableExtra(Intent.EXTRA_STREAM));
                    } else if (type.startsWith("video/")) {
                        bundle.putSerializable(Intent.EXTRA_KEY_EVENT, PostMediaType.VIDEO);
                        bundle.putParcelable(Intent.EXTRA_STREAM,
                                shareIntent
                                        .getParcelableExtra(Intent.EXTRA_STREAM));
                    }
                    break;
                case Intent.ACTION_SEND_MULTIPLE:
                    bundle.putString(Intent.EXTRA_SUBJECT, Intent.ACTION_SEND);
                    String mMIME = shareIntent.getType();
                    if (mMIME.startsWith("image/")) {
                        bundle.putSerializable(Intent.EXTRA_KEY_EVENT, PostMediaType.PHOTO);
                        bundle.putParcelable(Intent.EXTRA_STREAM, shareIntent
                                .getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0));
                    } else if (mMIME.startsWith("video/")) {
                        bundle.putSerializable(Intent.EXTRA_KEY_EVENT, PostMediaType.VIDEO);
                        bundle.putParcelable(Intent.EXTRA_STREAM, shareIntent
                                .getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0));
                    }
                    break;
            }
        }
        return bundle;
    }

    @Override
    public void onRundownClicked(CreatePostType createPostType, int establishmentId, int eventId) {
        showRundownFragment(createPostType, establishmentId, eventId);
    }

    @Override
    public void onClick(View view) {
        // Header clicks are dispatched by view id. Each handler then acts on whichever child
        // currently sits on top.
        switch (view.getId()) {
            case R.id.header_back:
                onBackPressed();
                break;
            case R.id.header_post:
                onPostPressed();
                break;
            case R.id.header_done:
                onDoneButtonPressed();
                break;
            case R.id.header_media_icon:
                onMediaIconClicked();
                break;
            case R.id.header_edit_button:
                onEditButtonPressed();
                break;
            case R.id.header_title:
                onHeaderTitleClicked();
                break;
        }
    }

    /**
     * The edit icon starts post creation on three screens. The cast is chosen by tag, so each tag
     * must belong to the class it is cast to. Other tags ignore the press.
     */
    private void onEditButtonPressed() {
        String tag = currentFeedFragment.getTag();
        switch (tag) {
            case "FRAGMENT_FEEDS":
                ((FeedsFragment) currentFeedFragment).onCreatePostClicked();
                break;
            case "FRAGMENT_MY_PROFILE":
                ((MyProfileFragment) currentFeedFragment).openCreatePostFragment();
                break;
            case "FRAGMENT_RUNDOWN_DETAIL":
                ((RundownDetailFragmentNew) currentFeedFragment).openCreatePostFragment();
                break;
        }
    }

    /**
     * Done is routed to the edit feed, social link and edit rundown post screens. Other tags
     * ignore it.
     */
    private void onDoneButtonPressed() {
        String tag = currentFeedFragment.getTag();
        switch (tag) {
            case "FRAGMENT_FEED_EDIT":
                ((EditPostFragment) currentFeedFragment).onDonePressed();
                break;
            case "FRAGMENT_SOCIAL_LINK":
                ((EstablihsmentSocialLinkItemsFragment) currentFeedFragment).addSocialItems();
                break;
            case "FRAGMENT_EDIT_RUNDOWN_POST":
                ((EditRundownPostFragment) currentFeedFragment).onDonePressed();
                break;
        }
    }

    /**
     * Title taps only do something on rundown detail, where setupHeader makes the title visible.
     */
    private void onHeaderTitleClicked() {
        String tag = currentFeedFragment.getTag();
        switch (tag) {
            case "FRAGMENT_RUNDOWN_DETAIL":
                ((RundownDetailFragmentNew) currentFeedFragment).onHeaderTitleClicked();
        }
    }

    @Override
    public void goToFollowersFragment(int userId, String userName, List<User> list, boolean isMEFragment) {
        // The header switches to the follower list before the child is added, so it changes
        // together with the slide-in.
        setupHeader("FRAGMENT_FOLLOWER_LIST");
        FollowersFragment mFragment = new FollowersFragment(this, userId, userName, list, isMEFragment);
        addFragment(mFragment, "FRAGMENT_FOLLOWER_LIST");
    }

    @Override
    public void openMessageFragment(String userName) {
        // Messaging lives outside this stack, so it is handed to the tab host.
        listener.openMessageFragment(userName);
    }

    @Override
    public void goToFollowingFragment(int userId, String userName, List<User> list, boolean isMEFragment) {
        setupHeader("FRAGMENT_FOLLOWING_LIST");
        FollowingFragment mFragment = new FollowingFragment(this, userId, userName,
                list, isMEFragment);
        addFragment(mFragment, "FRAGMENT_FOLLOWING_LIST");
    }

    @Override
    public void openLikeListFragment(int postId) {
        setupHeader("FRAGMENT_FEED_LIKED_LIST");
        LikeFragment likeFragment = new LikeFragment(this, postId);
        addFragment(likeFragment, "FRAGMENT_FEED_LIKED_LIST");
    }

    @Override
    public void showRundownFeedDetails(RundownDetailItem rundownDetailItem) {
        setupHeader("FRAGMENT_RUNDOWN_FEED_DETAIL");
        Fragment fragment = new RundownFeedDetailFragment(this, rundownDetailItem);
        addFragment(fragment, "FRAGMENT_RUNDOWN_FEED_DETAIL");
    }

    @Override
    public void showRundownItemDetails(RundownItem item, ArrayList<RundownItem> list,
                                       CreatePostType createPostFromType, int establishmentId,
                                       int eventId, int position) {
        // setupHeader sets the generic rundown title first and setHeaderTitle then overwrites it
        // with the type name. Reversing the two calls would lose the type name.
        setupHeader("FRAGMENT_RUNDOWN_DETAIL");
        setHeaderTitle(item.getRundownType().toString());
        Fragment mFragment = new RundownDetailFragmentNew(this, list, item, createPostFromType, establishmentId, eventId, position);
        addFragment(mFragment, "FRAGMENT_RUNDOWN_DETAIL");
    }

    @Override
    public void showRundownDetailItem(RundownDetailItem rundownDetailItem) {
        setupHeader("FRAGMENT_RUNDOWN_VIEW");
        Fragment mFragment = new RundownViewFragment(this);
        Bundle bundle = new Bundle();
        // The item is passed to RundownViewFragment as a JSON string in its arguments.
        bundle.putString("RUNDOWN_DETAIL_ITEM_KEY", JsonUtitlity.toJson(rundownDetailItem));
        mFragment.setArguments(bundle);
        addFragment(mFragment, "FRAGMENT_RUNDOWN_VIEW");
    }

    @Override
    public void openCreateRundownPost(CreatePostType createPostFromType, RundownItem rundownItem,
                                      String items, int establishmentId, int eventId) {
        // Rundown posts are created in CreatePostActivity with the item and the options string as
        // extras.
        Intent i = new Intent(getActivity(), CreatePostActivity.class);
        i.putExtra("rundown_item", rundownItem);
        i.putExtra("rundown_option", items);
        startActivity(i);
    }

    @Override
    public void onFeedItemClicked(FeedItem item, FeedDetailItemType feedDetailItemType, int establishmentId, int eventId) {
        // The post detail screen reads its item, header title and the establishment and event ids
        // from these argument keys.
        setupHeader("FRAGMENT_FEED_DETAIL");
        Fragment fragment = new FeedsDetailFragment(this, feedDetailItemType);
        Bundle bundle = new Bundle();
        bundle.putString("HEADER_TITLE", getString(R.string.post_title));
        bundle.putParcelable("FEED_DETAIL_ITEM_KEY", item);
        bundle.putInt("FEED_DETAIL_ESTABLISHMENT_ID", establishmentId);
        bundle.putInt("FEED_DETAIL_EVENT_ID", eventId);
        fragment.setArguments(bundle);
        addFragment(fragment, "FRAGMENT_FEED_DETAIL");
    }

    @Override
    public void showProgressBar() {
        // The progress indicator belongs to the tab host, so both calls are forwarded there.
        listener.showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        listener.hideProgressBar();
    }

    @Override
    public void openRundownEditPostFragment(RundownDetailItem item, RundownType rundownType) {
        setupHeader("FRAGMENT_EDIT_RUNDOWN_POST");
        // The rundown edit screen uses a tag that onBackPressed handles specially, restoring the
        // screen two entries down and its title.
        addFragment(new EditRundownPostFragment(this, item, rundownType), "FRAGMENT_EDIT_RUNDOWN_POST");
    }

    @Override
    public void openEditFeedDetailItem(FeedDetailItem feedDetailItem,
                                       FeedDetailItemType feedDetailItemType, int establishmentId,
                                       int eventId) {
        setupHeader("FRAGMENT_FEED_EDIT");
        // Editing a plain feed item uses FRAGMENT_FEED_EDIT, whose Done press goes to
        // EditPostFragment.onDonePressed.
        addFragment(new EditPostFragment(this, feedDetailItem, feedDetailItemType,
                establishmentId, eventId), "FRAGMENT_FEED_EDIT");
    }

    @Override
    public void shareLocationInApp(LocationItem locationItem) {
        showCreatePostFragmentWithLocation(locationItem);
    }

    @Override
    public void openEstablishmentItem(EstablishmentItem item, boolean isMine) {
        // Own and other establishments open different screens in the tab host.
        if (isMine) {
            listener.openMyEstablishmentItem(item);
        } else {
            listener.openOtherEstablishmentItem(item);
        }
    }

    @Override
    public void openEventItem(UpcomingEventItem item, boolean isMine) {
        if (isMine) {
            listener.openMyEventFragment(item);
        } else {
            listener.openOtherEventFragment(item);
        }
    }

    @Override
    public void openLiveVideoStream(String liveFeedId) {
        // Live streams open through the tab host, not inside this stack.
        listener.openLiveVideoStream(liveFeedId);
    }

    @Override
    public void openLiveFeedDetails(LiveItem liveItem, FeedDetailItemType feedDetailItemType) {
        setupHeader("FRAGMENT_LIVE_FEED_DETAIL");
        Fragment fragment = new LiveFeedDetailFragment(this, feedDetailItemType);
        Bundle bundle = new Bundle();
        bundle.putString("HEADER_TITLE", getString(R.string.post_title));
        bundle.putParcelable("FEED_DETAIL_ITEM_KEY", liveItem);
        // Both ids are -1 here, the same values the story broadcast passes for feed items.
        bundle.putInt("FEED_DETAIL_ESTABLISHMENT_ID", -1);
        bundle.putInt("FEED_DETAIL_EVENT_ID", -1);
        fragment.setArguments(bundle);
        addFragment(fragment, "FRAGMENT_LIVE_FEED_DETAIL");
    }

    @Override
    public void showCreatePostIfSharedIntentAvailable() {
        // Opens create post only when the stored intent carries an action. The intent must already
        // have been stored by one of the two setters below.
        if (shareIntent.getAction() != null) {
            showCreatePostFragmentWithShareIntent();
        }
    }

    @Override
    public void showCreatePostWithSharedIntent(Intent intent) {
        // Stores the intent and opens create post right away.
        shareIntent = intent;
        showCreatePostFragmentWithShareIntent();
    }

    @Override
    public void showCreatePostFragment(Intent intent) {
        // Only stores the intent, for a later showCreatePostIfSharedIntentAvailable call.
        shareIntent = intent;
    }

    @Override
    public void onFlagClicked(FeedItem item) {

    }

    @Override
    public void onShareClicked(FeedItem item) {

    }

    @Override
    public void onCreatePostClicked() {
        // Goes through the presenter rather than opening the screen directly.
        presenter.showCreatePostFragment();
    }

    @Override
    public void goToMyProfile() {
        setupHeader("FRAGMENT_MY_PROFILE");
        // Own profile is added with the MY_PROFILE tag, which makes the edit icon open post
        // creation from that profile.
        MyProfileFragment myProfileFragment = new MyProfileFragment(this);
        addFragment(myProfileFragment, "FRAGMENT_MY_PROFILE");
    }

    @Override
    public void goToFeaturedPost() {
        // Also used by openFragment for the featured deep link and by reopenFeaturedGridScreen to
        // build a fresh grid.
        setupHeader("FRAGMENT_FEATURED_POST");
        FeaturedFeedsFragment fragment = new FeaturedFeedsFragment(this);
        addFragment(fragment, "FRAGMENT_FEATURED_POST");
    }

    @Override
    public void openUserProfile(String userName, int userId) {
        // The profile counts as the user's own when the name matches without regard to case or the
        // id matches. For example, with a login of "neighbour1" and id 7, ("NEIGHBOUR1", -1) and
        // (null, 7) both open the own profile, while ("other", 12) opens another user's profile.
        User user = loginManager.getUserProfile();

        if ((userName != null && user.getUserName().equalsIgnoreCase(userName))
                || user.getId()==userId) {
            goToMyProfile();
        } else {
            goToUserProfile(userName, userId);
        }
    }

    private void goToUserProfile(String userName, int userId) {
        setupHeader("FRAGMENT_USER_PROFILE");
        setHeaderTitle(userName);

        Fragment fragment;
        // An id of -1 means only the name is known, so the profile is built from the name instead.
        if(userId != -1){
            fragment = new UserProfileFragment(this, userId);
        } else {
            fragment = new UserProfileFragment(this, userName);
        }

        Bundle bundle = new Bundle();
        // The name is also put in the arguments under USER_NAME_KEY, next to the constructor
        // value.
        bundle.putString("USER_NAME_KEY", userName);
        fragment.setArguments(bundle);
        addFragment(fragment, "FRAGMENT_USER_PROFILE");
    }

    @Override
    public void setHeaderTitle(String headerTitle) {
        // Changes only the text. Whether the title is visible is left to setupHeader.
        tvHeaderTitle.setText(headerTitle);
    }

    @Override
    public void openProfileAboutFragment(int userId) {
        setupHeader("FRAGMENT_ABOUT_PROFILE");
        // Own and other-user About screens share one tag and differ only by the boolean flag.
        addFragment(new AboutProfileFragment(this, true, userId), "FRAGMENT_ABOUT_PROFILE");
    }

    @Override
    public void openPhotoVideoFragment(int establishmentId, boolean isMine) {
        setupHeader("FRAGMENT_PHOTO_VIDEO");
        // An establishment id and isMine are passed here, while openUserPhotoFragment passes a
        // user id in the same position with false.
        addFragment(new PhotoVideoFragment(this, establishmentId, isMine), "FRAGMENT_PHOTO_VIDEO");
    }

    @Override
    public void openUserAboutFragement(int userId) {
        setupHeader("FRAGMENT_ABOUT_PROFILE");
        addFragment(new AboutProfileFragment(this, false, userId), "FRAGMENT_ABOUT_PROFILE");
    }

    @Override
    public void openUserPhotoFragment(int userId) {
        setupHeader("FRAGMENT_PHOTO_VIDEO");
        addFragment(new PhotoVideoFragment(this, userId, false), "FRAGMENT_PHOTO_VIDEO");
    }

    @Override
    public void openSocialLinkItem() {
        setupHeader("FRAGMENT_SOCIAL_LINK");
        // The social link screen later reports back through addSocialMediaItem, which pops it and
        // returns the links to the own profile.
        EstablihsmentSocialLinkItemsFragment fragment = new EstablihsmentSocialLinkItemsFragment(this);
        addFragment(fragment, "FRAGMENT_SOCIAL_LINK");
    }

    /**
     * The social link screen is closed first; the links are applied only when the own profile is
     * then current. The header and title are then restored, because they were switched for the
     * social link screen.
     */
    @Override
    public void addSocialMediaItem(List<SocialLinkItem> socialLinkItems) {
        onBackPressed();
        if (currentFeedFragment instanceof MyProfileFragment) {
            setupHeader("FRAGMENT_MY_PROFILE");
            ((MyProfileFragment) currentFeedFragment).addSocialMediaItem(socialLinkItems);
            setHeaderTitle(getString(R.string.profile_title));
        }
    }

    @Override
    public void openFeaturePostDetails(ArrayList<Object> objects, int position) {
        setupHeader("FRAGMENT_FEATURED_POST_DETAILS");
        // The detail screen is made with the no-argument constructor, then gets its listener and
        // items before it is added.
        FeaturedFeedsDetailFragment fragment = new FeaturedFeedsDetailFragment();
        fragment.setListener(this);
        fragment.setFeedItemsAndIndex(objects, position);
        addFragment(fragment, "FRAGMENT_FEATURED_POST_DETAILS");
    }

    @Override
    public void openHomePostDetails(ArrayList<Object> objects, int position) {
        setupHeader("HOME_FEED_DETAILS_FRAGMENT");
        // Works like the featured detail screen but under its own tag, which shares the post
        // header.
        HomeFeedsDetailFragment fragment = new HomeFeedsDetailFragment();
        fragment.setListener(this);
        fragment.setFeedItemsAndIndex(objects, position);
        addFragment(fragment, "HOME_FEED_DETAILS_FRAGMENT");
    }

    @Override
    public void onFeedCommentClicked(FeedItem item, FeedDetailItemType feedDetailItemType, int establishmentId, int eventId) {
        setupHeader("FRAGMENT_FEED_COMMENTS");
        // The comments screen gets the same item and id argument keys as post detail but no header
        // title.
        Fragment fragment = new FeedCommentsFragment(this, feedDetailItemType);
        Bundle bundle = new Bundle();
        bundle.putParcelable("FEED_DETAIL_ITEM_KEY", item);
        bundle.putInt("FEED_DETAIL_ESTABLISHMENT_ID", establishmentId);
        bundle.putInt("FEED_DETAIL_EVENT_ID", eventId);
        fragment.setArguments(bundle);
        addFragment(fragment, "FRAGMENT_FEED_COMMENTS");
    }

    @Override
    public void onRundownFragmentDismissed() {

    }

    private void registerStoryDetailBroadcastReceiver() {
        if (storyDetailBroadcastReceiver != null) {
            // LocalBroadcastManager only delivers broadcasts sent inside this app process. The
            // filter comes from the receiver itself, so the actions it listens for match the cases
            // it handles.
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(storyDetailBroadcastReceiver, storyDetailBroadcastReceiver.getIntentFilters());
        }
    }

    private void unregisterStoryDetailBroadcastReceiver() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(storyDetailBroadcastReceiver);
    }

    @Override
    public void onDestroyView() {
        // Unregistering here pairs with the register in each onCreateView, so repeated view
        // creation does not leave extra receivers behind.
        unregisterStoryDetailBroadcastReceiver();
        super.onDestroyView();
    }

    @Override
    public void reopenFeaturedGridScreen() {
        // The current detail entry and the featured grid entry are both popped, then a fresh grid
        // is added. popBackStack only queues the pops, and the add that follows is committed after
        // them in order.
        getFragmentManager().popBackStack(currentFeedFragment.getTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getFragmentManager().popBackStack("FRAGMENT_FEATURED_POST", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        goToFeaturedPost();
    }

    @Override
    public void showUserProfile(String userName, int userId) {
        // Same own-or-other check as any other profile request.
        openUserProfile(userName, userId);
    }

    @Override
    public void editFeed(RundownDetailItem item, RundownType rundownType) {
        openRundownEditPostFragment(item, rundownType);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // No state is saved.
    }

    /**
     * Handles four story actions, each carrying a different item type under ITEM_KEY, and routes
     * them to the same opener methods that taps in the feed use.
     */
    class StoryDetailBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "user_story_detail_broadcast":
                    StoryUser user = intent.getParcelableExtra("ITEM_KEY");
                    openUserProfile(user.getUserName(), user.getId());
                    break;
                case "establishment_story_detail_broadcast":
                    StoryEstablishmentItem establishmentItem = intent.getParcelableExtra("ITEM_KEY");
                    EstablishmentItem item = establishmentItem.getEstablishmentItem();
                    // An establishment counts as the user's own when its object id equals the
                    // logged-in user's id.
                    openEstablishmentItem(item, item.getObjectId() == loginManager.getUserProfile().getId());
                    break;
                case "event_story_detail_broadcast":
                    StoryEventItem storyEventItem = intent.getParcelableExtra("ITEM_KEY");
                    UpcomingEventItem eventItem = storyEventItem.getUpcomingEventItem();
                    // An event with no user is treated as not the user's own.
                    openEventItem(eventItem,
                            eventItem.getUser() == null ?
                                    false : eventItem.getUser().getId() ==
                                    loginManager.getUserProfile().getId());
                    break;
                case "feed_story_detail_broadcast":

                    FeedItem feedItem = intent.getParcelableExtra("ITEM_KEY");
                    // The post owner decides the detail mode: the user's own posts open as
                    // MY_PROFILE_ITEM and all others as USER_PROFILE_ITEM, with -1 for both
                    // establishment and event ids.
                    FeedDetailItemType feedDetailItemType = feedItem.getUserId() ==
                            loginManager.getUserProfile().getId() ?
                            FeedDetailItemType.MY_PROFILE_ITEM : FeedDetailItemType.USER_PROFILE_ITEM;
                    onFeedItemClicked(feedItem, feedDetailItemType, -1, -1);
                    break;
            }

        }

        /**
         * Lists the same four actions as onReceive. An action added in one place but not the other
         * is either never delivered or silently ignored.
         */
        public IntentFilter getIntentFilters() {
            IntentFilter storyDetailIntentFilter = new IntentFilter();
            storyDetailIntentFilter.addAction("user_story_detail_broadcast");
            storyDetailIntentFilter.addAction("establishment_story_detail_broadcast");
            storyDetailIntentFilter.addAction("event_story_detail_broadcast");
            storyDetailIntentFilter.addAction("feed_story_detail_broadcast");
            return storyDetailIntentFilter;
        }
    }
}
