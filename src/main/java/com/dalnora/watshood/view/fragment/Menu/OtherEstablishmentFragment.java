/*
 * Displays another establishment's profile page and acts as the passive view for
 * OtherEstablishmentFragmentPresenter. The constructor injects dependencies and stores the host
 * listener and the establishment item. onCreateView then binds the views, wires the click, refresh
 * and scroll handlers, and fills the header from that item before handing control to
 * presenter.init. From then on the presenter pushes data back through the setter and adapter-setup
 * methods. Navigation requests are forwarded to the host listener. Feed and event sharing keep one
 * local broadcast receiver each in two fields, which are created, registered and torn down around
 * each share.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.EstablishmentShareFeedItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.RatingCommentItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.RecyclerViewDecorator;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.activity.ImageSlideShowActivity;
import com.dalnora.watshood.view.adapter.menu.EstablishmentFeedItemAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.RatingCommentAdapter;
import com.dalnora.watshood.view.adapter.menu.SocialLinkListAdapter;
import com.dalnora.watshood.view.dialog.EstablishmentShareDialog;
import com.dalnora.watshood.view.dialog.EventItemFlagDialog;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;
import com.dalnora.watshood.view.dialog.FeedShareDialog;
import com.dalnora.watshood.view.dialog.SelectRatingDialog;
import com.dalnora.watshood.view.listeners.PaginationScrollViewScrollListener;
import com.dalnora.watshood.view.listeners.menu.EventShareDialogListener;
import com.dalnora.watshood.view.listeners.menu.FlagEventItemDialogListener;
import com.dalnora.watshood.view.listeners.menu.FlagFeedItemDialogListener;
import com.dalnora.watshood.view.listeners.menu.OtherEstablishmentFragmentListener;
import com.dalnora.watshood.view.listeners.menu.SelectRatingDialogListener;
import com.dalnora.watshood.view.presenter.menu.OtherEstablishmentFragmentPresenter;
import com.dalnora.watshood.view.views.OtherEstablishmentFragmentView;
import com.ralsazo.mentionviews.listener.TagUserClickListener;

import java.util.List;

import javax.inject.Inject;

/**
 * Besides the view contract, the class implements the rating, flag, share and tag-click listener
 * interfaces. Dialogs created here call back into this fragment, which passes the user's input on
 * to the presenter or to the host listener.
 */
public class OtherEstablishmentFragment  extends Fragment implements OtherEstablishmentFragmentView, View.OnClickListener, SelectRatingDialogListener, FlagEventItemDialogListener, FlagFeedItemDialogListener, EventShareDialogListener, TagUserClickListener
{
    @BindView(R.id.verified_name_icon)
    ImageView ivVerifiedIcon;
    @BindView(R.id.cover_image)
    ImageView ivCoverImage;
    @BindView(R.id.profile_image)
    ImageView ivProfileImage;
    @BindView(R.id.establishment_name)
    TextView tvEstablishmentName;
    @BindView(R.id.ratingtext)
    TextView tvEstablishmentRating;
    @BindView(R.id.button_calltoaction)
    RelativeLayout layoutButtonCallToAction;
    @BindView(R.id.calltoaction_text)
    TextView tvCallToActionText;
    @BindView(R.id.add_calltoaction)
    RelativeLayout layoutAddCallToAction;
    @BindView(R.id.establishment_likes_count)
    TextView tvEstablishmentLikesCount;
    @BindView(R.id.establishment_follower_count)
    TextView tvEstablishmentFollowerCount;
    @BindView(R.id.myprofile_photo_video_recyclerview)
    RecyclerView myEstablishmentPhotoVideoRecyclerView;
    @BindView(R.id.myprofile_photo_seeall)
    LinearLayout layoutPhotoVideoSeeAll;
    @BindView(R.id.otherestablishment_photovideo_layout)
    LinearLayout layoutPhotoVideo;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.scrollview)
    NestedScrollView scrollView;
    @BindView(R.id.sociallink_recyclerview)
    RecyclerView socialLinkRecyclerView;
    @BindView(R.id.otherestablishment_options_like)
    TextView otherEstablishmentLikeOption;
    @BindView(R.id.otherestablishment_options_follow)
    TextView otherEstablishmentFollowOption;
    @BindView(R.id.otherestablishment_options_favorite)
    TextView otherEstablishmentFavoriteOption;
    @BindView(R.id.otherestablishment_options_share)
    TextView otherEstablishmentShareOption;
    @BindView(R.id.otherestablishment_option_layout)
    LinearLayout otherEstablishmentOptionsLayout;
    @BindView(R.id.otherestablishment_rating_layout)
    LinearLayout selectRatingLayout;
    @BindView(R.id.ratingbar)
    AppCompatRatingBar rbEstablishmentRating;
    @BindView(R.id.establishment_rating)
    RatingBar establishmentRating;
    @BindView(R.id.establishment_rating_comments_layout)
    LinearLayout layoutRatingComment;
    @BindView(R.id.establishment_rating_comments_recyclerview)
    RecyclerView ratingCommentsRecyclerView;
    @BindView(R.id.establishment_rating_comments_seeall_layout)
    LinearLayout layoutRatingCommentSeeAll;
    @BindView(R.id.otherestablishment_event_recyclerview)
    RecyclerView eventsRecyclerView;
    @BindView(R.id.otherestablishment_status_layout)
    LinearLayout establishmentStatusLayout;
    @BindView(R.id.feed_status_image)
    ImageView ivMyEstablishmentStatusImage;
    @BindView(R.id.feed_status_text)
    EditText edMyEstablishmentStatusText;
    @BindView(R.id.establishment_detail_companyname)
    TextView tvDetailCompanyName;
    @BindView(R.id.establishment_detail_profession)
    TextView tvDetailProfession;
    @BindView(R.id.establishment_detail_about)
    TextView tvDetailAbout;
    @BindView(R.id.establishment_detail_website)
    TextView tvDetailWebsite;
    @BindView(R.id.establishment_description_seeall_layout)
    LinearLayout layoutDetailSeeAll;

    /**
     * Filled by the inject call in the constructor, so these fields are usable by the time any
     * lifecycle method runs.
     */
    @Inject
    OtherEstablishmentFragmentPresenter presenter;
    @Inject
    ImageUtils imageUtils;
    @Inject
    ToastUtils toastUtils;


    /**
     * Host callbacks for the progress bar and for every screen change; the fragment never replaces
     * fragments itself.
     */
    private OtherEstablishmentFragmentListener listener;
    private EstablishmentItem establishmentItem;
    private View fragmentView;
    /**
     * Both receivers stay null until a share starts; the register and unregister helpers skip
     * whichever one is null.
     */
    private ShareBroadCastReceiver shareBroadCastReceiver;
    private ShareEventBroadCastReceiver shareEventBroadCastReceiver;

    /**
     * Injection runs first so presenter, imageUtils and toastUtils are set before onCreateView
     * touches them.
     */
    public OtherEstablishmentFragment(OtherEstablishmentFragmentListener listener, EstablishmentItem establishmentItem)
    {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.listener = listener;
        this.establishmentItem = establishmentItem;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        fragmentView = inflater.inflate(R.layout.fragment_other_establishment, container, false);
        // Binding must come before setupListeners and setupViews, because the bound fields are
        // null until ButterKnife assigns them.
        ButterKnife.bind(this, fragmentView);
        setupListeners();
        setupViews();
        // The header is filled from the constructor's item before presenter.init, so the page
        // shows something at once; the presenter can overwrite any of it later through the same
        // setters.
        setDetailsInViews();

        presenter.init(this, establishmentItem);
        return fragmentView;
    }

    private void setupViews()
    {
        // The status composer is hidden, and nothing in this class shows it again.
        establishmentStatusLayout.setVisibility(View.GONE);
    }



    /**
     * Every clickable view shares this fragment as its listener and is told apart by view id in
     * onClick, so a new clickable view needs both a line here and a case there.
     */
    private void setupListeners()
    {
        // On Click Listeners
        ivCoverImage.setOnClickListener(this);
        ivProfileImage.setOnClickListener(this);
        layoutDetailSeeAll.setOnClickListener(this);
        layoutRatingCommentSeeAll.setOnClickListener(this);
        selectRatingLayout.setOnClickListener(this);
        layoutButtonCallToAction.setOnClickListener(this);
        layoutPhotoVideoSeeAll.setOnClickListener(this);
        otherEstablishmentFavoriteOption.setOnClickListener(this);
        otherEstablishmentLikeOption.setOnClickListener(this);
        otherEstablishmentFollowOption.setOnClickListener(this);
        otherEstablishmentShareOption.setOnClickListener(this);
        tvEstablishmentLikesCount.setOnClickListener(this);
        tvEstablishmentFollowerCount.setOnClickListener(this);

        // Swipe to Refresh
        refreshLayout.setOnRefreshListener(() ->
        {
            // The swipe spinner is cleared immediately instead of waiting for the reload; the
            // presenter then reloads the list.
            refreshLayout.setRefreshing(false);
            presenter.refreshList();
        });

        // Pagination Scroll
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new PaginationScrollViewScrollListener(scrollView) {
            @Override
            protected void loadMoreItems() {
                presenter.loadMoreFeeds();
            }

            @Override
            public boolean isMoreAvailable() {
                return presenter.isMoreFeedsAvailable();
            }

            @Override
            public boolean isLoading() {
                return presenter.isLoadingFeeds();
            }
        });
    }

    @Override
    public Context getViewContext() {

        // getActivity returns null once the fragment is detached; falling back to the application
        // context means callers always get a context.
        Activity activity = getActivity();
        if(activity != null)
            return activity;
        else
            return WatshoodApplication.getInstance().getApplicationContext();

    }

    @Override
    public void showSuccessText(String successMessage)
    {
        // Toasts are anchored to the inflated root, so this only works after onCreateView has
        // assigned fragmentView.
        toastUtils.showSuccessToast(fragmentView, successMessage);
    }

    @Override
    public void showProgressBar() {
        listener.showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        listener.hideProgressBar();
    }

    @Override
    public void showErrorText(String message) {
        toastUtils.showErrorToast(fragmentView, message);
    }


    @Override
    public void showEstablishmentFavoriteSuccessfully() {

        toastUtils.showToast(getViewContext(), getString(R.string.establishment_favorite_message));

    }



    @Override
    public void showSharedSuccessfully() {
        toastUtils.showToast(getViewContext(), getString(R.string.shared_successfully));
    }

    @Override
    public void openFeedDetailItem(FeedDetailItem feedDetailItem) {
        // Pending share receivers are dropped before leaving for the detail screen, so a late
        // share broadcast cannot act on this page.
        unregisterBroadCastReceiver();
        listener.onFeedItemClicked(new FeedItem(feedDetailItem), FeedDetailItemType.OTHER_ESTABLISHMENT_ITEM, establishmentItem.getId(), -1);
    }

    @Override
    public void itemFlaggedSuccessfully(FeedDetailFlagDialog dialog) {

        // The same dialog instance that submitted the flag is passed through the presenter and
        // back here, so it is the one told the submission succeeded.
        dialog.submittedSuccessfully();

    }

    @Override
    public void submitFlagFeedItem(FeedDetailItem feedDetailItem, FeedDetailFlagDialog dialog, int reasonId, String comment) {

        // The dialog reference travels with the request so the presenter can report success to
        // this dialog through itemFlaggedSuccessfully.
        presenter.submitFlagItem(feedDetailItem, reasonId, comment, dialog);

    }

    @Override
    public void flagFeedItem(FeedDetailItem feedDetailItem) {

        // The dialog gets this fragment as its listener, so its submission comes back through
        // submitFlagFeedItem.
        new FeedDetailFlagDialog(getViewContext(), feedDetailItem , this).show();

    }

    @Override
    public void itemFlaggedSuccessfully(EventItemFlagDialog dialog) {

        dialog.submittedSuccessfully();

    }

    @Override
    public void submitFlagEventItem(UpcomingEventItem eventItem, EventItemFlagDialog dialog, int reasonId, String comment) {

        // Event flags follow the same round trip as feed flags, but they use the event dialog and
        // the presenter's event method.
        presenter.submitFlagEventItem(eventItem, reasonId, comment, dialog);

    }

    @Override
    public void onTagUserNameClicked(String userName) {

        // A tag click carries only a user name, so the profile is opened with -1 as the id.
        otherUserProfile(userName, -1);

    }


    @Override
    public void flagEventItem(UpcomingEventItem upcomingEventItem) {
        // The dialog reports back through submitFlagEventItem, and then
        // itemFlaggedSuccessfully(EventItemFlagDialog).
        new EventItemFlagDialog(getViewContext(), upcomingEventItem , this).show();
    }


    /**
     * Uses only the item given to the constructor; when it is null the views keep their layout
     * defaults until the presenter fills them.
     */
    private void setDetailsInViews() {

        if(establishmentItem != null)
        {
            setEstablishmentName(establishmentItem.getTitle());
            setProfilePicture(establishmentItem.getProfilePicture());
            setCoverPicture(establishmentItem.getCoverPicture());
            // The verified icon is hidden and both rating bars start at 4 here; only later calls
            // to setIsVerfied, setCommentRating and setEstablishmentRating change these.
            setIsVerfied(false);
            setAbout(establishmentItem.getAbout());
            setProfession(establishmentItem.getProfession());
            setCompanyName(establishmentItem.getCompany());
            setWebsite(establishmentItem.getWebsite());
            setCommentRating(4);
            setEstablishmentRating(4);
        }

    }

    @Override
    public void openPhotoVideoFragment(int establishmentId, boolean likesTab) {
        listener.openPhotoVideoFragment(establishmentId, likesTab);
    }

    @Override
    public void openEventDetailFragment(UpcomingEventItem data, boolean isEvent) {

        // The isEvent argument is not forwarded; the listener always receives false.
        listener.openEventDetailFragment(data, false);

    }

    @Override
    public void openRatingListFragment(List<RatingCommentItem> ratingListItems) {

        listener.openRatingCommentListFragment(ratingListItems);

    }

    @Override
    public void setCoverPicture(String url)
    {
        // The cover falls back to a gray color while loading, and the profile image falls back to
        // a placeholder drawable.
        imageUtils.displayImageFromUrl(getViewContext(), url, ivCoverImage, R.color.medium_gray, null);
    }

    @Override
    public void setProfilePicture(String url)
    {
        imageUtils.displayImageFromUrl(getViewContext(), url, ivProfileImage, R.mipmap.ic_profile_image_holder, null);
    }

    @Override
    public void setEstablishmentName(String name)
    {
        tvEstablishmentName.setText(name);
    }

    @Override
    public void setEstablishmentRating(float rating) {

        rbEstablishmentRating.setRating(rating);
        // The label shows the float as Java prints it, so a rating of 4 appears as "4.0".
        tvEstablishmentRating.setText(String.valueOf(rating));

    }

    @Override
    public void setIsVerfied(boolean isVerified)
    {
        ivVerifiedIcon.setVisibility(isVerified ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showTotalLikes(int count) {
        // Opens the likes list through the host, passing the count along.
        listener.openLikeListFragment(count);
    }

    @Override
    public void setLikeCount(int count) {

        String lc = String.valueOf(count);
        // Counts above 1000 are shown in thousands without rounding: 2500 becomes "2.5" and 1234
        // becomes "1.234", while exactly 1000 stays "1000". The resulting string fills the
        // placeholder in the like-count format string.
        if(count > 1000)
            lc = String.valueOf(count / 1000f);

        tvEstablishmentLikesCount.setText(getViewContext().getString(R.string.establishment_like_count, lc));

    }

    @Override
    public void showCallToAction(boolean isShow) {
        // INVISIBLE rather than GONE keeps the button's space, so the header layout does not shift
        // when the action is hidden.
        layoutButtonCallToAction.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setAction(int resourceId, int actionStringId) {
        // Showing an action always makes the button visible, whatever showCallToAction set before.
        layoutButtonCallToAction.setVisibility(View.VISIBLE);
        layoutButtonCallToAction.setBackgroundResource(resourceId);
        tvCallToActionText.setText(getViewContext().getString(actionStringId));
    }

    @Override
    public void setFollowerCount(int count) {

        String fc = String.valueOf(count);
        // Follower counts are shortened with the same rule as like counts, for example 4500
        // followers becomes "4.5".
        if(count > 1000)
            fc = String.valueOf(count / 1000f);

        tvEstablishmentFollowerCount.setText(getViewContext().getString(R.string.establishment_follower_count, fc));

    }

    @Override
    public void setPhotoVideoLayoutVisible(boolean  isFound) {

        // The grid and its see-all link are toggled together; the surrounding photo/video section
        // layout itself is left unchanged.
        myEstablishmentPhotoVideoRecyclerView.setVisibility(isFound ? View.VISIBLE : View.GONE);
        layoutPhotoVideoSeeAll.setVisibility(isFound ? View.VISIBLE : View.GONE);

     }

    @Override
    public void openCallOnActionDetails(Intent intent) {
        if(intent != null)
        {
            // setFlags replaces any flags already on the intent. The chooser lets the user pick
            // the handling app, and any exception while starting it, such as having no handler,
            // becomes an error toast instead of a crash.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try
            {
                getViewContext().startActivity(Intent.createChooser(intent, "Open with"));
            }
            catch (Exception ex)
            {
                showErrorText("Unable to open link");
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void openSocialLink(Intent intent) {
        if(intent != null)
        {
            // Same launch path as openCallOnActionDetails: a null intent does nothing, and a
            // failed start shows an error toast.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try
            {
                getViewContext().startActivity(Intent.createChooser(intent, "Open with"));
            }
            catch (Exception ex)
            {
                showErrorText("Unable to open link");
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void openAboutFragment(EstablishmentItem establishmentItem) {
        listener.openEstablishmentAboutFragment(establishmentItem, false);
    }

    @Override
    public void openMyProfile() {
        this.listener.goToMyProfile();
    }

    @Override
    public void otherUserProfile(String userName, int userId) {
        listener.openUserProfile(userName, userId);
    }

    @Override
    public void shareEstablishmentItem(EstablishmentShareFeedItem establishmentShareFeedItem) {

        // The dialog is built with the current context and does not report back to this fragment.
        new EstablishmentShareDialog(getViewContext(), establishmentShareFeedItem).show();
    }

    @Override
    public void setRatingListLayoutVisible(boolean isFound) {

        layoutRatingComment.setVisibility(isFound ? View.VISIBLE : View.GONE);

    }

    @Override
    public void setCompanyName(String company) {
        tvDetailCompanyName.setText(company);
    }

    @Override
    public void setAbout(String about) {
        tvDetailAbout.setText(about);
    }

    @Override
    public void setProfession(String profession) {
        tvDetailProfession.setText(profession);
    }

    @Override
    public void setWebsite(String website) {
        tvDetailWebsite.setText(website);
    }

    @Override
    public void setCommentRating(float userRating) {
        // The bar is display-only; the user rates through the dialog opened by tapping the rating
        // layout, not by touching the bar.
        establishmentRating.setIsIndicator(true);
        establishmentRating.setRating(userRating);

    }

    @Override
    public void setLikeActivated(boolean isLikeActivated) {

        // The activated state sets the button's look, and onClick also reads it back to tell the
        // presenter whether the item is currently liked. The same holds for follow and favorite.
        otherEstablishmentLikeOption.setActivated(isLikeActivated);

    }

    @Override
    public void setFollowActivated(boolean isFollowActivated) {

        otherEstablishmentFollowOption.setActivated(isFollowActivated);

    }

    @Override
    public void setFavoriteActivated(boolean isFavoriteActivated) {

        otherEstablishmentFavoriteOption.setActivated(isFavoriteActivated);

    }

    @Override
    public void ratingSubmittedSuccessfully(SelectRatingDialog dialog) {

        dialog.submittedSuccessfully();

    }

    @Override
    public void setupSocialLinkRecyclerView(SocialLinkListAdapter adapter) {
        // Every adapter setup gives the adapter the current context before attaching it, and adds
        // spacing taken from a dimension resource.
        adapter.setContext(getViewContext());
        socialLinkRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.HORIZONTAL, false));
        socialLinkRecyclerView.addItemDecoration(new RecyclerViewDecorator((int)getResources().getDimension(R.dimen.my_establishment_social_icon_padding), 0, 0, 0));
        socialLinkRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setupRatingCommentsRecyclerView(RatingCommentAdapter adapter)
    {
        adapter.setContext(getViewContext());
        adapter.setGroupAllowedOnly(true);
        // Rating comments and establishment feeds both use a vertical list with the same spacing
        // resource.
        ratingCommentsRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.VERTICAL, false));
        ratingCommentsRecyclerView.addItemDecoration(new RecyclerViewDecorator(0, (int)getResources().getDimension(R.dimen.boost_post_fragment_vertical_margin_4), 0, 0));
        ratingCommentsRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setupEstablishmentFeedsRecyclerView(EstablishmentFeedItemAdapter adapter) {
        adapter.setContext(getViewContext());
        eventsRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.VERTICAL, false));
        eventsRecyclerView.addItemDecoration(new RecyclerViewDecorator(0, (int)getResources().getDimension(R.dimen.boost_post_fragment_vertical_margin_4), 0, 0));
        eventsRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setupMyEstablishmentPhotoVideoRecyclerView(PhotoVideoItemsAdapter adapter)
    {
        adapter.setContext(getViewContext());
        // Photos and videos are laid out three per row.
        myEstablishmentPhotoVideoRecyclerView.setLayoutManager(new GridLayoutManager(getViewContext(), 3));
        myEstablishmentPhotoVideoRecyclerView.addItemDecoration(new RecyclerViewDecorator((int)getResources().getDimension(R.dimen.event_layout_layout_vertical_margin), 0, 0, 0));
        myEstablishmentPhotoVideoRecyclerView.setAdapter(adapter);
    }

    private void showPostRatingDialog() {

        // The dialog opens at the rating currently shown on the indicator bar. The user's choice
        // comes back through ratingSelected.
        new SelectRatingDialog(getViewContext(), this, establishmentRating.getRating()).show();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In a new instance both receiver fields are still null here, so this registers nothing;
        // receivers get registered when a share starts.
        registerBroadCastReceiver(getViewContext());
    }

    private void registerBroadCastReceiver(Context context) {

        // Feed shares listen on one action string and event shares on another, so each receiver
        // only hears its own kind of share.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getViewContext());

        if(shareBroadCastReceiver != null)
            localBroadcastManager.registerReceiver(shareBroadCastReceiver , new IntentFilter("FEED_DETAIL_SHARE_BROADCAST"));

        if(shareEventBroadCastReceiver != null)
            localBroadcastManager.registerReceiver(shareEventBroadCastReceiver, new IntentFilter("ESTABLISHMENT_EVENT_SHARE_BROADCAST"));

    }

    private void unregisterBroadCastReceiver() {
        // Each receiver is unregistered and then set to null, so repeated calls are harmless and a
        // later register call skips it.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getViewContext());

        if (shareBroadCastReceiver != null)
        {
            localBroadcastManager.unregisterReceiver(shareBroadCastReceiver);
            shareBroadCastReceiver = null;
        }

        if(shareEventBroadCastReceiver != null)
        {
            localBroadcastManager.unregisterReceiver(shareEventBroadCastReceiver);
            shareEventBroadCastReceiver = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Receivers are removed before the view is torn down, so no broadcast reaches this
        // fragment's dialogs or presenter after that.
        unregisterBroadCastReceiver();
        super.onDestroyView();
    }

    @Override
    public void shareFeedItem(FeedDetailItem feedDetailItem) {

        // Any earlier receiver is cleared first, so at most one feed share is pending. The share
        // is started with the receiver's class, and then a receiver bound to this item is created
        // and registered.
        unregisterBroadCastReceiver();
        toastUtils.shareFeedDetailItem(getViewContext(), feedDetailItem, ShareBroadCastReceiver.class);
        initializeBroadcastReceiver(feedDetailItem);

    }

    public void initializeBroadcastReceiver(FeedDetailItem feedDetailItem)
    {

        // The receiver holds the item being shared, so the broadcast itself needs to carry no
        // data.
        shareBroadCastReceiver = new ShareBroadCastReceiver(feedDetailItem);
        registerBroadCastReceiver(getViewContext());

    }

    @Override
    public void onClick(View v)
    {
        // Views whose id has no case are ignored.
        switch (v.getId())
        {
            case R.id.cover_image:
                presenter.showCoverPicture();
                break;
            case R.id.profile_image:
                presenter.showProfilePicture();
                break;
            case R.id.establishment_description_seeall_layout:
                presenter.openAboutFragment();
                break;
            case R.id.establishment_rating_comments_seeall_layout:
                presenter.openRatingCommentList();
                break;
            case R.id.otherestablishment_rating_layout:
                showPostRatingDialog();
                break;
            case R.id.otherestablishment_options_favorite:
                // The current activated state is passed along, so the presenter chooses between
                // favorite and unfavorite. Like and follow work the same way.
                presenter.favoriteUnfavoriteEstablishment(otherEstablishmentFavoriteOption.isActivated());
                break;
            case R.id.otherestablishment_options_like:
                presenter.likeUnlikeEstablishment(otherEstablishmentLikeOption.isActivated());
                break;
            case R.id.otherestablishment_options_follow:
                presenter.followUnfollowEstablishment(otherEstablishmentFollowOption.isActivated());
                break;
            case R.id.otherestablishment_options_share:
                presenter.shareEstablishment();
                break;
            case R.id.establishment_likes_count:
                presenter.showEstablishmentLikes();
                break;
            case R.id.establishment_follower_count:
                presenter.showEstablishmentFollowers();
                break;
            case R.id.myprofile_photo_seeall:
                presenter.openPhotosVideosFragment();
                break;
            case R.id.button_calltoaction:
                presenter.performCallToAction();
                break;
        }
    }

    @Override
    public void showEstablishmentLikes(int establishmentId) {

        listener.openEstablishmentLikes(establishmentId);

    }

    @Override
    public void showEstablishmentFollowers(int establishmentId) {

        listener.openEstablishmentFollowers(establishmentId);

    }

    @Override
    public void openImages(List<String> imagePaths) {

        Intent intent = new Intent(getViewContext(), ImageSlideShowActivity.class);
        // The slideshow gets the paths as a String array and starts at index 0, the first image.
        intent.putExtra("IMAGE_FILE_LIST_KEY", imagePaths.toArray(new String[0]));
        intent.putExtra("IMAGE_FILE_INDEX_KEY", 0);

        // Uses the fragment's own startActivity, unlike the link launchers, which go through
        // getViewContext.
        startActivity(intent);

    }

    @Override
    public void showLiveFeedDetails(LiveItem liveItem, FeedDetailItemType feedDetailItemType)
    {
        listener.openLiveFeedDetails(liveItem, feedDetailItemType);
    }

    @Override
    public void ratingSelected(float rating, String comment, SelectRatingDialog dialog) {

        // The dialog travels with the rating so the presenter can later report success to it
        // through ratingSelected's counterpart, ratingSubmittedSuccessfully.
        presenter.postRatingComments(rating, comment, dialog);

    }

    @Override
    public void showUserProfile(String userName, int userId) {

        listener.openUserProfile(userName, userId);

    }

    public void initializeEventBroadcastReceiver(UpcomingEventItem eventItem)
    {

        // Clears both pending receivers, feed and event, then registers a fresh event receiver
        // before the share starts; this is the reverse of the feed share order.
        unregisterBroadCastReceiver();
        shareEventBroadCastReceiver = new ShareEventBroadCastReceiver(eventItem);
        registerBroadCastReceiver(getViewContext());

    }

    @Override
    public void shareEventItem(UpcomingEventItem eventItem) {

        initializeEventBroadcastReceiver(eventItem);
        // This fragment is passed to the share helper together with the receiver class.
        toastUtils.shareEventDetailItem(getViewContext(), eventItem, OtherEstablishmentFragment.this , ShareEventBroadCastReceiver.class);

    }

    @Override
    public void shareEventItemInApp(UpcomingEventItem eventItem) {
        // Shares the event inside the app directly, with no broadcast round trip.
        presenter.shareEstablishmentEventItem(eventItem);
    }


    /**
     * An inner, non-static class, so onReceive can reach the fragment's context and its unregister
     * helper.
     */
    public class ShareBroadCastReceiver extends BroadcastReceiver
    {

        private FeedDetailItem feedDetailItem;

        public ShareBroadCastReceiver(FeedDetailItem feedDetailItem)
        {
            this.feedDetailItem = feedDetailItem;
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            // Receiving the broadcast opens the in-app feed share dialog once, then unregisters,
            // so the receiver fires a single time.
            if(feedDetailItem != null)
            {
                showShareFeedDialog(getViewContext(), feedDetailItem);
                unregisterBroadCastReceiver();
            }

        }

        private void showShareFeedDialog(Context context, FeedDetailItem feedDetailItem)
        {
            new FeedShareDialog(context, feedDetailItem).show();
        }

    }

    /**
     * Unlike the feed receiver, this one stays registered after it receives, until
     * unregisterBroadCastReceiver runs, so each broadcast triggers another in-app share.
     */
    public class ShareEventBroadCastReceiver extends BroadcastReceiver
    {

        private UpcomingEventItem item;

        public ShareEventBroadCastReceiver(UpcomingEventItem item)
        {
            this.item = item;
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            if(item != null)
            {
                // Goes through the same presenter call as shareEventItemInApp.
                presenter.shareEstablishmentEventItem(item);
            }

        }

    }

}
