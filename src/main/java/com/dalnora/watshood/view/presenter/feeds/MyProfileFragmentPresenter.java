/*
 * Drives the signed-in user's own profile screen. It loads the profile from the backend, pushes
 * its fields into the view and into five injected adapters, and answers the adapters' callbacks
 * for feed rows, events, establishments, photos, followers and social links. init must be called
 * first with the view, because every other method reads it, and onScreenDetach ends the pending
 * work. Most backend calls run on the io scheduler and deliver on the main thread, showing the
 * progress bar before the request and hiding it in both the success and error handlers. The paging
 * flags, the current social links and the last profile response are shared between the loading,
 * paging and editing methods.
 */
package com.dalnora.watshood.view.presenter.feeds;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.dalnora.watshood.R;
import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.MultiPartBackendAPIProvider;
import com.dalnora.watshood.backend.responsemodel.ProfileResponseModel;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.enums.EventAttendingStatus;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.enums.FeedIconType;
import com.dalnora.watshood.enums.FlagPostType;
import com.dalnora.watshood.enums.ImageType;
import com.dalnora.watshood.enums.LikeItemType;
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.enums.LikeType;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.EstablishmentShareFeedItem;
import com.dalnora.watshood.model.EventShareFeedItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.PhotoVideoItem;
import com.dalnora.watshood.model.SocialLinkItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.JsonUtitlity;
import com.dalnora.watshood.utils.MultipartUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.adapter.feed.FeedDetailItemAdapter;
import com.dalnora.watshood.view.adapter.menu.FollowerHorizontalItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.SocialLinkListAdapter;
import com.dalnora.watshood.view.dialog.EventItemFlagDialog;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;
import com.dalnora.watshood.view.listeners.menu.FeedDetailItemAdapterListener;
import com.dalnora.watshood.view.listeners.menu.FollowerHorizontalAdapterListener;
import com.dalnora.watshood.view.listeners.menu.PhotoVideoAdapterListener;
import com.dalnora.watshood.view.listeners.menu.SocialLinkAdapterListener;
import com.dalnora.watshood.view.views.feeds.MyProfileFragmentView;
import com.ralsazo.mentionviews.listener.TagUserClickListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * Acts as the listener for every adapter it configures, so taps in feed rows, photo tiles,
 * follower strips, social links and tagged names all come back to the methods below.
 */
public class MyProfileFragmentPresenter implements SocialLinkAdapterListener, FeedDetailItemAdapterListener,
        PhotoVideoAdapterListener, FollowerHorizontalAdapterListener, TagUserClickListener{


    /**
     * Set only in init; every method that touches the view assumes init has already run, otherwise
     * this is null.
     */
    private MyProfileFragmentView view;
    @Inject

    BackendAPIProvider backendAPIProvider;
    @Inject
    MultiPartBackendAPIProvider multiPartBackendAPIProvider;
    @Inject
    UserLoginManager userLoginManager;
    @Inject
    MultipartUtils multipartUtils;
    @Inject
    StringUtils stringUtils;
    @Inject
    ImageUtils imageUtils;

    @Inject
    PhotoVideoItemsAdapter photoVideoItemsAdapter;
    @Inject
    FeedDetailItemAdapter feedDetailItemAdapter;
    /**
     * Two separate instances of the same adapter type are injected, one for followers and one for
     * following, each with its own list and RecyclerView.
     */
    @Inject
    FollowerHorizontalItemsAdapter followerItemsAdapter;
    @Inject
    FollowerHorizontalItemsAdapter followingItemsAdapter;

    @Inject
    SocialLinkListAdapter socialLinkListAdapter;
    /**
     * Last successful profile response, stored by loadDataInViews; it stays null until the first
     * load succeeds, so showCoverPicture and showProfilePicture do nothing before then.
     */
    private ProfileResponseModel profileResponseModel;
    /**
     * Collects the Rx subscriptions added below so onScreenDetach can cancel requests still in
     * flight.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Empty lists handed to the adapters by the setup methods; loadDataInViews later gives the
     * adapters lists from the response rather than adding to these.
     */
    ArrayList<Object> feedDetailItemsList;
    ArrayList<PhotoVideoItem> photoVideoItemsList;
    ArrayList<User> followerUserList;
    ArrayList<User> followingUserList;
    /**
     * Current social links, kept non-null by loadDataInViews and serving as the base list when
     * links are added or removed; it is replaced only after the server accepts an update.
     */
    private List<SocialLinkItem> socialLinkItems;

    /**
     * Paging state: loadMoreFeeds says whether the server has another page, feedsPage is the last
     * page received, and isLoading is true while a next-page request is in flight. refreshList
     * resets all three.
     */
    private boolean loadMoreFeeds = false;
    private boolean isLoading = false;
    private int feedsPage = 0;

    /**
     * Injection has to run before the lists are created and before init, since the setup methods
     * call the injected adapters.
     */
    public MyProfileFragmentPresenter(){
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        feedDetailItemsList = new ArrayList<>();
        photoVideoItemsList = new ArrayList<>();
        followerUserList = new ArrayList<>();
        followingUserList = new ArrayList<>();
        socialLinkItems = new ArrayList<>();
    }

    /**
     * The view is stored first because each setup step reads its context, and all adapters are
     * attached before loadUserProfile so the response has adapters to fill.
     */
    public void init(MyProfileFragmentView view){
        this.view = view;
        subscribeToProfileObserver();
        setupFeedDetailAdapter();
        setupPhotoVideoItemAdapter();
        setupFollowersItemAdapter();
        setupFollowingItemsAdapter();
        initializeSocialLinksAdapter();
        loadUserProfile();
    }

    /**
     * Resets paging so the next page request counts again from the page the reload returns; the
     * social link list is emptied until the response restores it.
     */
    public void refreshList(){
        socialLinkItems = new ArrayList<>();
        loadMoreFeeds = false;
        isLoading = false;
        feedsPage = 0;
        loadUserProfile();
    }

    /**
     * Each user emitted by the login manager refreshes the header on the main thread; the
     * subscription is held in compositeDisposable and ends with onScreenDetach.
     */
    private void subscribeToProfileObserver(){
        compositeDisposable.add(userLoginManager.getUserProfileObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    onUserProfileUpdated(user);
                }));
    }

    private void onUserProfileUpdated(User user){
        view.setUsername(user.getUserName());
        view.setProfilePicture(user.getProfilePicture());
        view.setCoverPicture(user.getCoverPicture());
        feedDetailItemAdapter.notifyDataSetChanged();
    }

    /**
     * Context and listener are set before the item list and before the adapter is attached to its
     * RecyclerView.
     */
    private void setupFeedDetailAdapter(){
        feedDetailItemAdapter.setContext(view.getViewContext());
        feedDetailItemAdapter.setListener(this);
        feedDetailItemAdapter.setFeedDetailItems(feedDetailItemsList);
        view.setupMyProfileFeedsRecyclerView(feedDetailItemAdapter);
    }

    private void setupPhotoVideoItemAdapter(){
        photoVideoItemsAdapter.setListener(this);
        photoVideoItemsAdapter.setContext(view.getViewContext());
        photoVideoItemsAdapter.setPhotoVideoItems(photoVideoItemsList);
        view.setupPhotoVideoItemsRecyclerView(photoVideoItemsAdapter);
    }
    private void setupFollowersItemAdapter(){
        followerItemsAdapter.setListener(this);
        followerItemsAdapter.setContext(view.getViewContext());
        followerItemsAdapter.setMenuFollowerItems(followerUserList);
        view.setupFollowerItemsRecyclerView(followerItemsAdapter);
    }

    private void setupFollowingItemsAdapter(){
        followingItemsAdapter.setListener(this);
        followingItemsAdapter.setContext(view.getViewContext());
        followingItemsAdapter.setMenuFollowerItems(followingUserList);
        view.setupFollowingItemsRecyclerView(followingItemsAdapter);
    }


    @Override
    public void onTagUserNameClicked(String userName) {
        view.openUserProfile(userName,-1);
    }


    /**
     * Copies a successful profile response into the view and adapters and keeps it in
     * profileResponseModel; the paging fields are set by the caller afterwards, not here.
     */
    private void loadDataInViews(ProfileResponseModel profileResponseModel){
        this.profileResponseModel = profileResponseModel;
        view.setUsername(profileResponseModel.getUserName());
        view.setCoverPicture(profileResponseModel.getCoverPicture());
        view.setProfilePicture(profileResponseModel.getProfilePicture());
        view.setPostCount(profileResponseModel.getTotalPosts());
        // Follower and following counts are the sizes of the returned lists, with 0 when a list is
        // null.
        view.setFollowersCount(
                profileResponseModel.getFriends()!= null ? profileResponseModel.getFriends().size() : 0);
        view.setFollowingCount(
                profileResponseModel.getFollowing()!= null ? profileResponseModel.getFollowing().size() : 0);
        // The edit and display layouts for bio, state and city are shown unconditionally on every
        // load.
        view.showBioEditLayout();
        view.showStateEditLayout();
        view.showStateLayout();
        view.showCityEditLayout();
        view.showCityLayout();
        setBioText(profileResponseModel.getAbout());
        view.setStateText(profileResponseModel.getState());
        view.setCityText(profileResponseModel.getCity());
        // Only BooleanStringType.YES counts as verified; any other value, null included, shows as
        // unverified.
        view.isUserVerified(profileResponseModel.isUserVerified() == BooleanStringType.YES);
        view.setEstablishmentLikeCount(profileResponseModel.getEstablishmentLikedCount());
        view.setReportsCount(profileResponseModel.getNoOfReports());

        // Without a photos-and-videos block the section gets a visibility count of 0 and an empty
        // adapter list; with one, the count is the item total and the adapter gets a new ArrayList
        // holding the items, so later changes to the response list do not reach it.
        if(profileResponseModel.getPhotosVideos()!=null){
            view.setPhotoVideoVisibility(
                    profileResponseModel.getPhotosVideos().getAllItems()!= null ?
                            profileResponseModel.getPhotosVideos().getAllItems().size() : 0);
            photoVideoItemsAdapter.setPhotoVideoItems(
                    profileResponseModel.getPhotosVideos().getAllItems()!= null ?
                            new ArrayList<>(profileResponseModel.getPhotosVideos().getAllItems()) : new ArrayList<>());
        }else{
            view.setPhotoVideoVisibility(0);
            photoVideoItemsAdapter.setPhotoVideoItems(new ArrayList<>());
        }

        // Feeds replace the adapter contents wholesale; a profile without feeds clears the list
        // instead of keeping the old rows.
        if(profileResponseModel.getFeeds()!=null){
            feedDetailItemAdapter.setFeedDetailItems((ArrayList)profileResponseModel.getFeeds().getData());
        }else{
            feedDetailItemAdapter.setFeedDetailItems(new ArrayList< >());
        }

        followerItemsAdapter.setMenuFollowerItems(profileResponseModel.getFriends());
        followingItemsAdapter.setMenuFollowerItems(profileResponseModel.getFollowing());
        // The field falls back to an empty list so later add and remove operations always have a
        // base, while the adapter is given the value exactly as returned.
        this.socialLinkItems = profileResponseModel.getSocialMediaLinks() != null ?
                profileResponseModel.getSocialMediaLinks() : new ArrayList<>();
        socialLinkListAdapter.setSocialLinkItemList(profileResponseModel.getSocialMediaLinks());
        // true when links are null or empty; setAddLinksView combines this with the edit mode to
        // decide on the add-links prompt.
        setAddLinksView(profileResponseModel.getSocialMediaLinks() == null ||
                profileResponseModel.getSocialMediaLinks().isEmpty());

        // The feed icon colour maps to two flags: GREEN is activated and enabled, YELLOW enabled
        // but not activated, RED activated but disabled, and any other value, null included,
        // leaves posting disabled.
        if(profileResponseModel.getFeedIcon() == FeedIconType.GREEN){
            view.setPostActivated(true);
            view.setPostEnabled(true);
        }else if(profileResponseModel.getFeedIcon() == FeedIconType.YELLOW){
            view.setPostActivated(false);
            view.setPostEnabled(true);
        }else if(profileResponseModel.getFeedIcon() == FeedIconType.RED){
            view.setPostActivated(true);
            view.setPostEnabled(false);
        }else{
            view.setPostEnabled(false);
            view.setPostEnabled(false);
        }

        // The flag-post icon appears only when the user has at least one post; a total of 0 hides
        // it.
        if(profileResponseModel.getTotalPosts()>0){
            view.showFlagPostIcon();
        }else{
            view.hideFlagPostIcon();
        }

    }

    /**
     * Fetches the stored user's own profile, passing that user's id both as the requester and as
     * the profile id. On success with data it rewrites the stored user, fills the views and then
     * updates paging; a failed response or missing data shows the server message, and the progress
     * bar is hidden on every path.
     */
    public void loadUserProfile(){
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        compositeDisposable.add(backendAPIProvider.getBackendApi()
                .getProfile(user.getId(), user.getKey(), user.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if(responseModel.isSuccess()){
                        if(responseModel.getUserData()!=null){
                            User userFromResponse = getUserFromResponse(responseModel.getUserData());
                            // The stored user is rebuilt from the response by getUserFromResponse
                            // before the views are filled, so the login manager's copy matches
                            // what is shown.
                            userLoginManager.saveUserProfile(userFromResponse);
                            loadDataInViews(responseModel.getUserData());

                            // Paging changes only when feeds are present; otherwise loadMoreFeeds
                            // and feedsPage keep their earlier values, which after refreshList are
                            // false and 0, so loadMoreFeeds then returns at once.
                            if(responseModel.getUserData().getFeeds()!=null){
                                this.loadMoreFeeds = responseModel.getUserData().getFeeds()!=null ?
                                        responseModel.getUserData().getFeeds().isLoadMore() : false;
                                feedsPage = responseModel.getUserData().getFeeds()!=null ?
                                        responseModel.getUserData().getFeeds().getCurrentPage() : 1;
                            }


                        }else{
                            view.showErrorText(responseModel.getMessage());
                        }
                    }else{
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                },throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                }));
    }

    /**
     * Uses the stored user's id and key; no request is made here.
     */
    public void openEstablishmentLikedFragment(){
        User user = userLoginManager.getUserProfile();
        view.openEstablishmentLikedFragment(user.getId(),user.getKey());
    }

    /**
     * A blank or empty bio shows the add_bio string as a prompt instead of text.
     */
    private void setBioText(String about){
        if(stringUtils.isNotBlankOrEmpty(about)){
            view.setBioText(about);
        }else{
            view.setBioText(view.getViewContext().getString(R.string.add_bio));
        }
    }

    /**
     * Links start read-only; setSocialLinksAdapter turns editing on and off later.
     */
    private void initializeSocialLinksAdapter(){
        socialLinkListAdapter.setListener(this);
        socialLinkListAdapter.setEditingAllowed(false);
        socialLinkListAdapter.setContext(view.getViewContext());
        socialLinkListAdapter.setSocialLinkItemList(socialLinkItems);
        view.setupSocialLinkRecyclerView(socialLinkListAdapter);
    }

    /**
     * Switches edit mode and redraws the links; the add-links prompt is rechecked because edit
     * mode alone hides it.
     */
    public void setSocialLinksAdapter(boolean isEditing){
        socialLinkListAdapter.setEditingAllowed(isEditing);
        socialLinkListAdapter.notifyDataSetChanged();
        setAddLinksView(socialLinkItems == null || socialLinkItems.isEmpty());
    }

    /**
     * Exposed alongside isLoadingFeeds so a caller can decide whether calling loadMoreFeeds makes
     * sense.
     */
    public boolean isMoreFeedsAvailable(){
        return loadMoreFeeds;
    }

    public boolean isLoadingFeeds(){
        return isLoading;
    }

    /**
     * Requests the page after feedsPage and appends it to the feed adapter. Example: after a
     * profile reply with currentPage 1 this asks for page 2, and a reply with currentPage 2 and
     * isLoadMore false stores 2 and makes further calls return early. Only loadMoreFeeds is
     * checked here, so a caller must consult isLoadingFeeds to avoid requesting the same page
     * twice.
     */
    public void loadMoreFeeds(){
        if(!loadMoreFeeds){
            return;
        }
        view.showProgressBar();
        // Cleared again in both the success and error handlers, so a failed page does not block
        // later attempts.
        isLoading = true;
        User user = userLoginManager.getUserProfile();

        compositeDisposable.add(backendAPIProvider.getBackendApi()
                .getUserFeeds(user.getId(), user.getKey(), user.getId(),feedsPage+1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( responseModel -> {
                    if(responseModel.isSuccess()){
                        // A successful reply without data leaves paging unchanged and appends
                        // nothing.
                        if(responseModel.getUserData() != null){
                            this.loadMoreFeeds = responseModel.getUserData().isLoadMore();
                            feedsPage = responseModel.getUserData()!=null?
                                    responseModel.getUserData().getCurrentPage():1;
                            // Appends to the existing rows, unlike the full replacement done in
                            // loadDataInViews.
                            feedDetailItemAdapter.addFeedDetailItems((ArrayList)responseModel.getUserData().getData());

                        }
                    }else{
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                    isLoading = false;
                },throwable -> {
                    isLoading = false;
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                }));
    }

    /**
     * Sends the complete stored profile with only the state replaced, because editUserProfile
     * takes every field. The stored user is changed and saved only after the server reports
     * success, so a failure leaves the local copy as it was.
     */
    public void updateState(String state){
        User user = userLoginManager.getUserProfile();
        view.showProgressBar();

        backendAPIProvider.getBackendApi()
                .editUserProfile(user.getId(),user.getKey(), user.getFirstName(), user.getLastName(), user.getGender(),
                        user.getDob(), user.getPhoneNumber(), user.getLocation(), user.getAbout(), user.getWebsite(),
                        user.getCity(), state)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(responseModel -> {
                    if(responseModel.isSuccess()){
                        user.setState(state);
                        userLoginManager.saveUserProfile(user);
                        view.stateSuccessfullyUpdated();
                        view.showSuccessText(responseModel.getMessage());

                    }else{
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                },throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * Same pattern as updateState with the city as the changed field; the state sent is the stored
     * one.
     */
    public void updateCity(String city){
        User user = userLoginManager.getUserProfile();
        view.showProgressBar();


        backendAPIProvider.getBackendApi()
                .editUserProfile(user.getId(),user.getKey(), user.getFirstName(), user.getLastName(), user.getGender(),
                        user.getDob(), user.getPhoneNumber(), user.getLocation(), user.getAbout(), user.getWebsite(),
                        city,user.getState())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(responseModel -> {
                    if(responseModel.isSuccess()){
                        user.setCity(city);
                        userLoginManager.saveUserProfile(user);
                        view.citySuccessfullyUpdated();
                        view.showSuccessText(responseModel.getMessage());

                    }else{
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                },throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * Same pattern for the bio; on success the label is rewritten through setBioText, so an empty
     * bio brings back the add_bio prompt.
     */
    public void updateBio(String about){
        User user = userLoginManager.getUserProfile();
        view.showProgressBar();

        backendAPIProvider.getBackendApi()
                .editUserProfile(user.getId(),user.getKey(), user.getFirstName(), user.getLastName(), user.getGender(),
                        user.getDob(), user.getPhoneNumber(), user.getLocation(), about, user.getWebsite(),
                        user.getCity(), user.getState())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(responseModel -> {
                    if(responseModel.isSuccess()){
                        user.setAbout(about);
                        userLoginManager.saveUserProfile(user);
                        view.bioSuccessfullyUpdated();
                        setBioText(about);
                        view.showSuccessText(responseModel.getMessage());
                    }else{
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                },throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * Both public upload methods go through uploadPicture and differ only in ImageType, which
     * picks the multipart helper and is sent as the image-type field.
     */
    public void uploadCoverPicture(Uri coverPicUri, String picPath){
        uploadPicture(coverPicUri,picPath,ImageType.COVER);
    }

    public void uploadProfilePicture(Uri profilePicUri, String picPath){
        uploadPicture(profilePicUri,picPath,ImageType.PROFILE);
    }

    /**
     * Builds the multipart image part, sends it with the id, key, path and image type, and on
     * success reloads the whole profile so the new picture reaches the header and the stored user.
     */
    private void uploadPicture(Uri uri, String path, ImageType imageType){
        view.showProgressBar();

        User user = userLoginManager.getUserProfile();
        MultipartBody.Part part = null;
        // With a null uri the part stays null and the request is still sent with only the text
        // fields.
        if(uri!=null){
            if(imageType == ImageType.COVER) {
                part = multipartUtils.getCoverPictureInMultiPart(view.getViewContext(),uri,"","picture");
            }else{
                part = multipartUtils.getPictureInMultiPart(view.getViewContext(),uri,"","picture");
            }

        }

        compositeDisposable.add(multiPartBackendAPIProvider.getMultiPartBackendAPI()
                .uploadProfilePicture(UtilityMethods.getRequestBody(Integer.toString(user.getId())),
                        UtilityMethods.getRequestBody(user.getKey()),
                        UtilityMethods.getRequestBody(path),
                        UtilityMethods.getRequestBody(imageType.toString()),
                        part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    // Progress is hidden before the success check here; loadUserProfile shows it
                    // again for the reload.
                    view.hideProgressBar();
                    if(responseModel.isSuccess()){
                        view.showSuccessText(responseModel.getMessage());
                        loadUserProfile();
                    }else{
                        view.showErrorText(responseModel.getMessage());
                    }
                },throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                }));
    }


    @Override
    public void likeDislikeFeed(FeedDetailItem feedDetailItem, LikeType likeType) {
        view.showProgressBar();
        // Tapping the reaction the item already has sends LikeStatus.NONE to clear it; any other
        // tap sends the chosen type. Example: an item holding LIKE tapped on LIKE sends NONE and
        // the adapter status becomes null, while tapping the other type sends and stores that
        // type.
        String action = (likeType == feedDetailItem.getLikeType()) ?
                LikeStatus.NONE.toString() : likeType.toString();

        User user = userLoginManager.getUserProfile();
        compositeDisposable.add(backendAPIProvider.getBackendApi()
                .likeDislikeFeed(user.getId(), user.getKey(),feedDetailItem.getId(),action, LikeItemType.FEED.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if(responseModel.isSuccess()){
                        // The adapter is updated by item id, with the same comparison made again
                        // against the item's like type.
                        feedDetailItemAdapter.setLikeDislikeStatus(feedDetailItem.getId(),
                                (likeType == feedDetailItem.getLikeType()) ? null : likeType);
                    }else{
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                }));
    }

    @Override
    public void openFeedDetailFragment(FeedDetailItem feedDetailItem) {
        view.openFeedDetailItem(feedDetailItem);
    }

    @Override
    public void openLiveDetailFragment(LiveItem liveItem) {
        view.showLiveFeedDetails(liveItem, FeedDetailItemType.MY_PROFILE_ITEM);
    }

    @Override
    public boolean removeAndEditFeedItem(FeedDetailItem feedDetailItem) {
        view.removeAndEditFeedItem(feedDetailItem);
        return true;
    }

    @Override
    public void shareEstablishmentFeedItem(EstablishmentShareFeedItem feedDetailItem) {
        view.showEstablishmentShareDialog(feedDetailItem);
    }

    @Override
    public void flagEstablishmentFeedItem(EstablishmentShareFeedItem item) {
        // The establishment share item becomes a FeedDetailItem by a JSON round trip, so fields
        // with matching names carry over and the ordinary feed flagging flow in the view can take
        // it.
        String jsonString = JsonUtitlity.toJson(item);
        FeedDetailItem feedDetailItem = JsonUtitlity.fromJson(jsonString,FeedDetailItem.class);
        view.flagFeedItem(feedDetailItem);
    }

    @Override
    public void likeDislikeEstablishmentFeed(EstablishmentShareFeedItem item, LikeType action) {
        view.showProgressBar();
        // Same clearing rule as likeDislikeFeed, sent with the share item's id and the FEED item
        // type.
        String likeAction = (action == item.getLikeType()) ?
                LikeStatus.NONE.toString() : action.toString();

        User user = userLoginManager.getUserProfile();
        compositeDisposable.add(backendAPIProvider.getBackendApi()
                .likeDislikeFeed(user.getId(), user.getKey(),item.getId(),likeAction, LikeItemType.FEED.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if(responseModel.isSuccess()){
                        feedDetailItemAdapter.setLikeDislikeStatus(item.getId(),
                                (action == item.getLikeType()) ? null : action);
                    }else{
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                }));
    }

    @Override
    public void openEstablishmentFragment(EstablishmentShareFeedItem item) {
        // Ownership is decided by the share item's objectId matching the stored user's id.
        boolean isOwn = item.getObjectId() == userLoginManager.getUserProfile().getId();
        view.showEstablishmentFragment(item.getEstablishment(),isOwn);
    }

    @Override
    public boolean removeEstablishmentFeedItem(EstablishmentShareFeedItem item) {
        // Only the owner gets the delete dialog; false tells the adapter that nothing was offered.
        if(item.getObjectId() != userLoginManager.getUserProfile().getId()){
            return false;
        }

        view.showEstablishmentFeedDeleteDialog(item);
        return true;
    }

    @Override
    public void likeDislikeEstablishment(EstablishmentShareFeedItem item) {
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        compositeDisposable.add(backendAPIProvider.getBackendApi()
                .likeDislikeEstablishment(user.getId(), user.getKey(), item.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if(responseModel.isSuccess()){
                        // No state is read back from the server; the local flag is flipped from
                        // its current value, YES becoming NO and anything else, null included,
                        // becoming YES.
                        feedDetailItemAdapter.updateLikeEstablishmentStatus(item,
                                item.getLiked() == BooleanStringType.YES ? BooleanStringType.NO
                                        : BooleanStringType.YES);
                    }else{
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                }));
    }

    @Override
    public void followUnfollowEstablishment(EstablishmentShareFeedItem item) {
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        compositeDisposable.add(backendAPIProvider.getBackendApi()
                .followUnfollowEstablishment(user.getId(), user.getKey(), item.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if(responseModel.isSuccess()){
                        // Flipped locally with the same rule as the like flag in
                        // likeDislikeEstablishment.
                        feedDetailItemAdapter.updateFollowEstablishmentStatus(item,
                                item.getIsFollowing() == BooleanStringType.YES ? BooleanStringType.NO
                                        : BooleanStringType.YES);
                    }else{
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                }));
    }

    @Override
    public void favoriteUnfavoriteEstablishment(EstablishmentShareFeedItem item) {
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        compositeDisposable.add(backendAPIProvider.getBackendApi()
                .favoriteUnfavoriteEstablishment(user.getId(), user.getKey(), item.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if(responseModel.isSuccess()){
                        // Flipped locally with the same rule as the like flag in
                        // likeDislikeEstablishment.
                        feedDetailItemAdapter.updateFavoriteEstablishmentStatus(item,
                                item.getIsFavorite() == BooleanStringType.YES ? BooleanStringType.NO
                                        : BooleanStringType.YES);
                    }else{
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                }));
    }

    @Override
    public void shareEventItem(UpcomingEventItem eventItem, boolean isUserProfileComp) {
        view.shareEventItem(eventItem);
    }

    @Override
    public boolean removeEventFeedItem(EventShareFeedItem item) {
        // Same ownership rule as for establishment shares: only the owner is offered deletion.
        if(item.getObjectId() != userLoginManager.getUserProfile().getId()){
            return false;
        }

        view.showEventFeedDeleteDialog(item);
        return true;
    }

    @Override
    public void flagEventItem(UpcomingEventItem eventItem) {
        view.flagEventItem(eventItem);
    }

    @Override
    public void likeDislikeEvent(EventShareFeedItem item, LikeType action) {
        User user = userLoginManager.getUserProfile();
        view.showProgressBar();
        // Event reactions are sent as chosen; the server takes a repeated one back, so the same
        // action tapped again clears the adapter's state, as for feed votes.
        compositeDisposable.add(backendAPIProvider.getBackendApi()
                .likeDislikeEstablishmentEvent(user.getId(),user.getKey(),item.getEventItem().getId(),
                        action.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if(responseModel.isSuccess()){
                        // The request uses the embedded event's id, while the adapter is updated
                        // by the share item's id.
                        feedDetailItemAdapter.setLikeDislikeStatus(item.getId(),action == item.getLikeType() ? null : action);
                    }else{
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                },throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                }));
    }

    @Override
    public void updateEventStatus(EventShareFeedItem item, EventAttendingStatus status) {
        User user = userLoginManager.getUserProfile();
        view.showProgressBar();
        compositeDisposable.add(backendAPIProvider.getBackendApi()
                .updateEventStatus(user.getId(), user.getKey(), item.getEventItem().getId(), status.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if(responseModel.isSuccess()){
                        // When the server returns the resulting status in userData that value is
                        // shown; otherwise the requested status is applied.
                        if(responseModel.getUserData()!=null){
                            feedDetailItemAdapter.setEventsStatus(item, responseModel.getUserData());
                        }else{
                            feedDetailItemAdapter.setEventsStatus(item, status);
                        }
                    }else{
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                },throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                }));
    }

    @Override
    public void onLikeCountClicked(int count, int commentsCount, int sharesCount) {
        // The like total opens only when the item also has comments or shares. Example: count 5
        // with 0 comments and 0 shares does nothing, while 1 share shows 5.
        if(commentsCount > 0 || sharesCount>0){
            view.showTotalLikes(count);
        }
    }

    @Override
    public void openEventDetailFragment(UpcomingEventItem item) {
        // An event without an owner counts as not own.
        boolean isOwn = item.getUser() != null && item.getUser().getId() == userLoginManager.getUserProfile().getId();
        view.openEventItem(item, isOwn);
    }

    public void submitFlagEventItem(UpcomingEventItem eventItem, int selctedCause, String comment,EventItemFlagDialog dialog) {
        // A blank comment stops before any request and is reported with a fixed message.
        if(stringUtils.isBlankOrEmpty(comment)){
            view.showErrorText("Please enter any comment");
            return;
        }
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();

        compositeDisposable.add(
                backendAPIProvider.getBackendApi()
                .flagItem(user.getId(),user.getKey(),
                        selctedCause,eventItem.getId(),comment, FlagPostType.EVENT.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if(responseModel.isSuccess()){
                        view.showSuccessText(responseModel.getMessage());
                        // The dialog is handed back to the view only on success, so the view can
                        // act on the one that submitted.
                        view.itemFlaggedSuccessfully(dialog);
                    }else{
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                },throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                }));
    }

    /**
     * Sends the share request with FlagPostType.EVENT as its type string and reports the result
     * through the success and error texts.
     */
    public void shareEstablishmentEventItem(UpcomingEventItem eventItem){
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();

        compositeDisposable.add(
                backendAPIProvider.getBackendApi()
                        .shareEstablishmentEvent(user.getId(),user.getKey(),eventItem.getId(), FlagPostType.EVENT.toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(responseModel -> {
                            if(responseModel.isSuccess()){
                                view.showSuccessText(responseModel.getMessage());
                                view.showSuccessText("Shared successfully");
                            }else{
                                view.showErrorText(responseModel.getMessage());
                            }
                            view.hideProgressBar();
                        },throwable -> {
                            view.showErrorText(throwable.getLocalizedMessage());
                            view.hideProgressBar();
                        }));
    }

    @Override
    public void shareFeedItem(FeedDetailItem item) {
        view.shareFeedItem(item);
    }

    @Override
    public void flagFeedItem(FeedDetailItem item) {
        view.flagFeedItem(item);
    }

    public void openAboutFragment(){
        User user = userLoginManager.getUserProfile();
        view.showUserProfileAboutFragment(user.getId());
    }

    public void openPhotoVideosFragment(){
        User user = userLoginManager.getUserProfile();
        view.showPhotoVideoFragment(user.getId());
    }

    /**
     * Both follower screens receive the presenter's own list fields, which the constructor created
     * empty.
     */
    public void goToFollowerFragment(){
        User user = userLoginManager.getUserProfile();
        view.gotoFollowersFragment(user.getId(),user.getKey(),followerUserList,false);
    }

    public void goToFollowingFragment(){
        User user = userLoginManager.getUserProfile();
        view.gotoFollowingFragment(user.getId(),user.getKey(),followingUserList,false);
    }

    /**
     * Only the fields listed here are copied into the stored user. The location is kept from the
     * previously stored user.
     */
    private User getUserFromResponse(ProfileResponseModel profileResponseModel){
        User user = new User();
        user.setProfilePicture(profileResponseModel.getProfilePicture());
        user.setAbout(profileResponseModel.getAbout());
        user.setWebsite(profileResponseModel.getWebsite());
        user.setPhoneNumber(profileResponseModel.getPhoneNumber());
        user.setPassword(profileResponseModel.getPassword());
        user.setLastName(profileResponseModel.getLastName());
        user.setKey(profileResponseModel.getKey());
        user.setId(profileResponseModel.getId());
        user.setGoogleId(profileResponseModel.getGoogleId());
        user.setGender(profileResponseModel.getGender());
        user.setFirstName(profileResponseModel.getFirstName());
        user.setFbId(profileResponseModel.getFbId());
        user.setEmail(profileResponseModel.getEmail());
        user.setDob(profileResponseModel.getDob());
        user.setCoverPicture(profileResponseModel.getCoverPicture());
        user.setUserName(profileResponseModel.getUserName());
        user.setState(profileResponseModel.getState());
        user.setCity(profileResponseModel.getCity());
        user.setLocation(userLoginManager.getUserProfile().getLocation());

        return user;
    }

    /**
     * Null items are ignored; the row leaves the adapter only after the server confirms the
     * deletion.
     */
    public void deleteFeed(FeedDetailItem detailItem){
        if(detailItem == null){
            return;
        }
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        compositeDisposable.add(
                backendAPIProvider.getBackendApi()
                .removeFeed(user.getId(), user.getKey(),detailItem.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if(responseModel.isSuccess()){
                        removeItemFromView(detailItem);
                        view.showSuccessText(responseModel.getMessage());
                    }else{
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                },throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                }));
    }

    /**
     * Removes the row from the adapter only, with no server call.
     */
    public void removeItemFromView(FeedDetailItem feedDetailItem){
        feedDetailItemAdapter.removeItemFromView(feedDetailItem);
    }

    public void submitFlagItem(FeedDetailItem feedDetailItem,int reasonId, String comment, FeedDetailFlagDialog flagPostDialog) {
        // Same blank-comment guard as submitFlagEventItem; the item is flagged with
        // FlagPostType.FEED.
        if(stringUtils.isBlankOrEmpty(comment)){
            view.showErrorText("Please enter any comment");
            return;
        }
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();

        compositeDisposable.add(
                backendAPIProvider.getBackendApi()
                        .flagItem(user.getId(),user.getKey(),
                                reasonId,feedDetailItem.getId(),comment, FlagPostType.FEED.toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(responseModel -> {
                            if(responseModel.isSuccess()){
                                view.showSuccessText(responseModel.getMessage());
                                view.itemFlaggedSuccessfully(flagPostDialog);
                            }else{
                                view.showErrorText(responseModel.getMessage());
                            }
                            view.hideProgressBar();
                        },throwable -> {
                            view.showErrorText(throwable.getLocalizedMessage());
                            view.hideProgressBar();
                        }));
    }

    /**
     * Opens the viewer with a single-element list holding the cover URL; nothing happens before
     * the first profile load or when the URL is blank.
     */
    public void showCoverPicture(){
        if(profileResponseModel!=null){
            if(stringUtils.isNotBlankOrEmpty(profileResponseModel.getCoverPicture())){
                List<String> images = new ArrayList<>();
                images.add(profileResponseModel.getCoverPicture());
                view.openImages(images);
            }
        }
    }

    /**
     * Same as showCoverPicture, for the profile picture URL.
     */
    public void showProfilePicture(){
        if(profileResponseModel!=null){
            if(stringUtils.isNotBlankOrEmpty(profileResponseModel.getProfilePicture())){
                List<String> images = new ArrayList<>();
                images.add(profileResponseModel.getProfilePicture());
                view.openImages(images);
            }
        }
    }

    /**
     * clear cancels pending requests; after dispose, any subscription added later is disposed
     * immediately, so this presenter is not meant to be used again after detach.
     */
    public void onScreenDetach(){
        compositeDisposable.clear();
        compositeDisposable.dispose();
    }

    @Override
    public void showAddSocialLinkDialog() {
        view.showAddSocialLinkDialog();
    }

    @Override
    public void openSocialLinkUrl(SocialLinkItem socialLinkItem) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String url = socialLinkItem.getLinkUrl();
        // The link is opened whenever the URL is not blank. The MIME type used for the intent
        // comes from the URL's file extension, if any.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if(stringUtils.isNotBlankOrEmpty(url)){
            if(!url.contains("https://") && !url.contains("http://")){
                url = "http://"+url;
            }
            // MimeTypeMap returns null for an unknown or empty extension.
            String webIntentType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            intent.setDataAndType(Uri.parse(url),webIntentType);

            intent.setData(Uri.parse(url));

            view.openSocialLink(intent);
        }
    }

    @Override
    public void removeSocialLinkItem(SocialLinkItem socialLinkItem) {
        List<SocialLinkItem> list = new ArrayList<>();
        // Keeps every link that differs from the removed one in URL or in social type, so all
        // entries matching both are dropped, duplicates included.
        Observable.fromIterable(socialLinkItems)
                .filter(item ->
                        !stringUtils.isEqual(socialLinkItem.getLinkUrl(), item.getLinkUrl()) ||
                                !stringUtils.isEqual(socialLinkItem.getSocialType().toString(),
                                        item.getSocialType().toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toList()
                .subscribe(list2 -> {
                    // The filtered result is copied into a new list and sent through
                    // updateSocialLinkItems; socialLinkItems itself changes only if the server
                    // accepts it.
                    list.addAll(list2);
                    updateSocialLinkItems(list);

                });
    }

    /**
     * Sends the whole list as JSON; the field, the adapter and the add-links prompt change only on
     * success, so a rejected update leaves the shown links as they were.
     */
    public void updateSocialLinkItems(final List<SocialLinkItem> socialLinkItems) {
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();

        backendAPIProvider.getBackendApi()
                .updateProfileSocialLinks(
                        user.getId(),user.getKey(),user.getId(), JsonUtitlity.toJson(socialLinkItems))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if(responseModel.isSuccess()){
                        view.showSuccessText(responseModel.getMessage());
                        this.socialLinkItems = socialLinkItems;
                        socialLinkListAdapter.setSocialLinkItemList(socialLinkItems);
                        setAddLinksView(socialLinkItems == null || socialLinkItems.isEmpty());
                    }else{
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                },throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }


    /**
     * Merges the current links with the new ones and rejects the whole batch when the total
     * exceeds 4. Example: 3 existing plus 2 new is 5, so an error shows and nothing is sent; 2
     * plus 2 is 4 and goes through.
     */
    public void addSocialMediaItems(List<SocialLinkItem> socialLinkItems){
        List<SocialLinkItem> list = new ArrayList<>();
        list.addAll(this.socialLinkItems);
        list.addAll(socialLinkItems);
        if(list.size() > 4){
            view.showErrorText("You can add upto 4 social links");
            return;
        }
        updateSocialLinkItems(list);
    }

    /**
     * The prompt shows only when editing is off and there are no links; edit mode or at least one
     * link hides it.
     */
    private void setAddLinksView(boolean isEmpty){
        if(socialLinkListAdapter.isEditingAllowed() || !isEmpty){
            view.hideAddLinks();
        }else {
            view.showAddLinks();
        }
    }

}
