/*
 * Shows the home feed as a two-column grid with a horizontal strip of rundown stories above it,
 * passing data work to an injected presenter and user actions to a host listener. Dependencies are
 * injected in the constructor. The view is inflated and bound only on the first onCreateView, and
 * the presenter is then initialised with this fragment as its view, through which it can call
 * setupRecyclerView and the other FeedFragmentView methods. Media picked from the gallery, camera
 * or picker comes back through onActivityResult, becomes an ACTION_SEND intent and goes to the
 * listener to open post creation. Two local broadcast receivers, one for location sharing and one
 * for feed updates, are kept in fields and are registered or cleared around navigation and
 * teardown.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.CreatePostType;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.enums.MediaType;
import com.dalnora.watshood.enums.StoryTitleType;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.LocationItem;
import com.dalnora.watshood.model.StoryRundownItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.JsonUtitlity;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.activity.RundownStoryDetailActivity;
import com.dalnora.watshood.view.activity.story.StoryDiscoverDetailActivity;
import com.dalnora.watshood.view.activity.story.StoryTitleDetailActivity;
import com.dalnora.watshood.view.adapter.feed.FeedsAdapter;
import com.dalnora.watshood.view.adapter.feed.RundownStoryAdapter;
import com.dalnora.watshood.view.dialog.FeedLocationDialog;
import com.dalnora.watshood.view.listeners.feeds.FeedFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.FeedLocationDialogListener;
import com.dalnora.watshood.view.listeners.feeds.FeedMediaDialogListener;
import com.dalnora.watshood.view.listeners.feeds.StoryRundownListener;
import com.dalnora.watshood.view.presenter.feeds.FeedsPresenter;
import com.dalnora.watshood.view.views.feeds.FeedFragmentView;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FeedsFragment extends Fragment implements FeedFragmentView, View.OnClickListener, FeedMediaDialogListener, FeedLocationDialogListener, StoryRundownListener {

    /**
     * Horizontal list of rundown stories; its adapter and layout manager are set only in
     * setupRundownRecyclerView.
     */
    @BindView(R.id.rundown_recyclerview)
    RecyclerView rundown_recyclerview;
    /**
     * Main feed grid; the scroll listener in setupListener casts its layout manager to
     * GridLayoutManager, so another layout manager type would make that cast throw.
     */
    @BindView(R.id.recyclerView)
    RecyclerView feedRecyclerView;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout refreshLayout;
    /**
     * Filled by the inject call in either constructor, so it is ready before onCreateView uses it.
     */
    @Inject
    FeedsPresenter presenter;
    @Inject
    ToastUtils toastUtils;
    @Inject
    PermissionUtils permissionUtils;
    @Inject
    ImageUtils imageUtils;
    @Inject
    MediaUtils mediaUtils;
    @Inject
    UserLocationManager userLocationManager;
    /**
     * Inflated once and then reused, so a later onCreateView returns the same tree without
     * binding, registering receivers or initialising the presenter again.
     */
    private View fragmentView;
    /**
     * Host callbacks; null after the no-argument constructor until setListener is called.
     */
    private FeedFragmentListener listener;
    private GridLayoutManager gridLayoutManager;
    /**
     * Both receiver fields are null whenever their receiver is unregistered, and the register and
     * unregister helpers rely on that to skip them.
     */
    private ShareBroadCastReceiver shareBroadCastReceiver;
    private FeedUpdatedBroadcastReceiver feedUpdatedBroadcastReceiver;
    /**
     * File target prepared for the last gallery or camera launch; onActivityResult overwrites it
     * with the URI it finally uses.
     */
    private Uri contentUri;
    /**
     * Video target given to the camera intent; onActivityResult uses it instead of contentUri when
     * a thumbnail can be made from it.
     */
    private Uri videoUri;

    /**
     * Injection runs here, before any lifecycle callback, because onCreateView uses
     * permissionUtils and the presenter straight away.
     */
    public FeedsFragment(FeedFragmentListener listener) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.listener = listener;
    }

    /**
     * Leaves listener null, so setListener must be called before onCreateView, which calls the
     * listener without a null check.
     */
    public FeedsFragment() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    public void setListener(FeedFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        requestLocation();
        // Only the first call inflates, binds, attaches the scroll and refresh listeners,
        // registers any receivers already created and initialises the presenter.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_feeds, container, false);
            ButterKnife.bind(this, fragmentView);
            setupListener();
            registerBroadCastReciever();
            presenter.init(this);
        }
        // Runs on every view creation, including when the cached view is reused, so the host is
        // asked for a pending shared intent each time.
        listener.showCreatePostIfSharedIntentAvailable();
        requestLocation();
        return fragmentView;
    }

    private void setupListener() {
        feedRecyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        GridLayoutManager layoutManager = GridLayoutManager.class.cast(recyclerView.getLayoutManager());
                        int totalItemCount = layoutManager.getItemCount();
                        int visibleItemCount = layoutManager.getChildCount();
                        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                        // Load the next page once the end of the list comes near
                        if (lastVisibleItem + visibleItemCount >= totalItemCount) {
                            // Example: 20 items, 6 children on screen and last visible position 14
                            // give 14 + 6 = 20, which meets the total, so this runs; it runs again
                            // on every later scroll event past that point, not once per page.
                            presenter.loadFeedData(false);
                        }
                    }
                });

        refreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is stopped before refreshList is called, so the gesture indicator
            // never waits on the reload.
            refreshLayout.setRefreshing(false);
            presenter.refreshList();
        });
    }

    /**
     * Asks the location manager for a fix only when checkLocationPermission returns true;
     * otherwise nothing happens, and onRequestPermissionsResult calls this again for request code
     * 702.
     */
    private void requestLocation() {
        if (permissionUtils.checkLocationPermission(getViewContext())) {
            userLocationManager.requestLocation();
        }
    }

    @Override
    public void setupRecyclerView(FeedsAdapter adapter) {
        // Two columns; ItemOffsetDecoration relies on this count when it treats even positions as
        // the left column.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        feedRecyclerView.setLayoutManager(gridLayoutManager);
        feedRecyclerView.setAdapter(adapter);
        feedRecyclerView.addItemDecoration(new ItemOffsetDecoration((int) getResources().getDimension(R.dimen.feeds_fragment_feed_recyclerview_horizontal_seperator_width)));

    }

    @Override
    public void setupRundownRecyclerView(RundownStoryAdapter adapter) {
        // The adapter gets this fragment as its StoryRundownListener, so its taps come back to
        // this fragment's callbacks.
        adapter.setContext(getActivity());
        adapter.setListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rundown_recyclerview.setLayoutManager(layoutManager);
        rundown_recyclerview.setAdapter(adapter);
        rundown_recyclerview.addItemDecoration(new ItemOffsetDecoration((int) getResources().getDimension(R.dimen.feeds_fragment_feed_recyclerview_horizontal_seperator_width)));

    }

    @Override
    public void onFeedItemClicked(FeedItem item, FeedDetailItemType type) {
        // The feed update receiver is set up before the host opens the item, so a
        // FEED_REMOVE_BROADCAST or FEED_UPDATE_BROADCAST sent while it is open reloads this feed.
        initializeFeedUpdateBroadcastReceiver();
        listener.onFeedItemClicked(item, type, -1, -1);
    }

    @Override
    public Context getViewContext() {
        // Falls back to the application context once detached, so callers such as requestLocation
        // still get a non-null context, though not an activity.
        if(getActivity()!=null) {
            return getActivity();
        } else {
            return WatshoodApplication.getInstance().getApplicationContext();
        }
    }

    @Override
    public void onDestroy() {
        // onDetach unregisters too; the helper nulls each receiver after removing it, so whichever
        // call comes second finds nothing to remove.
        unRegisterBroadCastReciever();
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDetach() {
        unRegisterBroadCastReciever();
        // Receivers are removed before the presenter is told, so a feed update broadcast arriving
        // afterwards can no longer call loadFeedData on it.
        presenter.onScreenDetach();
        super.onDetach();
    }

    @Override
    public void onAddRundownClicked() {
        listener.onRundownClicked(CreatePostType.PROFILE, -1, -1);
    }

    @Override
    public void onStoryTitleItemClicked(StoryTitleType type) {

        // Featured goes to the host; popular and hashtags open the title detail screen; people,
        // places and event open the discover screen; any other type does nothing. Each screen
        // started here uses request code 708, whose result onActivityResult turns into a rundown
        // item.
        if (type == StoryTitleType.FEATURED) {
            listener.goToFeaturedPost();
        } else if (type == StoryTitleType.POPULAR || type == StoryTitleType.HASHTAGS) {
            Intent intent = new Intent(getActivity(), StoryTitleDetailActivity.class);
            intent.putExtra("story_title_item_key", type);
            startActivityForResult(intent, 708);

        } else if (type == StoryTitleType.PEOPLE || type == StoryTitleType.PLACES || type == StoryTitleType.EVENT) {
            Intent intent = new Intent(getActivity(), StoryDiscoverDetailActivity.class);
            intent.putExtra("story_title_item_key", type);
            startActivityForResult(intent, 708);
        }

    }

    @Override
    public void onStoryRundownItemClicked(List<StoryRundownItem> items, int position) {
        Intent intent = new Intent(getActivity(), RundownStoryDetailActivity.class);
        // The whole list travels as a JSON string, with the tapped position as the start index.
        intent.putExtra("rundown_story_items", JsonUtitlity.toJson(items));
        intent.putExtra("rundown_story_items_index", position);
        startActivityForResult(intent, 708);
    }

    @Override
    public void onClick(View v) {
        // Only these three view ids do anything; any other id passes through the switch with no
        // effect.
        switch (v.getId()) {
            case R.id.feed_status_image:
                listener.goToMyProfile();
                break;
            case R.id.feed_rundown:
                listener.onRundownClicked(CreatePostType.PROFILE, -1, -1);
                break;
            case R.id.feed_location:
                FeedLocationDialog dialog = new FeedLocationDialog(getActivity(), this);
                dialog.show();
        }
    }

    public void onCreatePostClicked() {
        listener.onCreatePostClicked();
    }


    /**
     * Starts the media picker with request code 1005 only if image permission is already held;
     * onRequestPermissionsResult calls this again for code 701.
     */
    public void openFeedMediaCapture() {

        if (permissionUtils.checkImagePermission(getActivity())) {
            mediaUtils.selectMedia(getActivity(), 1005);
        }
    }


    @Override
    public void showErrorText(String message) {
        toastUtils.showErrorToast(feedRecyclerView, message);
    }

    @Override
    public void showSuccessText(String message) {
        toastUtils.showSuccessToast(feedRecyclerView, message);
    }

    @Override
    public void openFeaturedPost() {
        listener.goToFeaturedPost();
    }

    @Override
    public void setUserImageInStatusLayout(String url) {

    }

    @Override
    public void showProgressBar() {
        if (listener != null) listener.showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        listener.hideProgressBar();
    }

    @Override
    public void openEstablishmentItem(EstablishmentItem item, boolean trackItem) {
        listener.openEstablishmentItem(item, trackItem);
    }

    @Override
    public void openEventItem(UpcomingEventItem item, boolean trackItem) {
        listener.openEventItem(item, trackItem);
    }

    @Override
    public void showFeatureFeedDetails(ArrayList<Object> items, int position) {
        initializeFeedUpdateBroadcastReceiver();
        listener.openHomePostDetails(items, position);
    }

    @Override
    public void openLiveVideoStream(String url) {
        listener.openLiveVideoStream(url);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant results are not read here; both retried methods check their permission again
        // before acting, so a denial leads to no action.
        if (requestCode == 701) {
            openFeedMediaCapture();
        } else if (requestCode == 702) {
            requestLocation();
        }
    }

    @Override
    public void onGalleryMediaClicked() {
        try {
            // A fresh temp file URI is stored before launching because onActivityResult falls back
            // to it when the result carries no data URI.
            contentUri = imageUtils.getUriFromFile(getViewContext(), imageUtils.getTempFile(getViewContext()));
            Intent galleryIntent = imageUtils.getContentFromGalleryIntent(getViewContext(), contentUri);
            startActivityForResult(galleryIntent, 1006);
        } catch (Exception e) {
            // Any exception while making the file, URI or intent ends in an error toast, and no
            // activity is started.
            toastUtils.showErrorToast(fragmentView, "unable to open gallery");
        }
    }

    @Override
    public void onCameraMediaClicked() {
        try {
            contentUri = imageUtils.getUriFromFile(getViewContext(), imageUtils.getTempFile(getViewContext()));
            // Both a photo and a video target are prepared because the result may be either;
            // onActivityResult tests the video file first.
            videoUri = imageUtils.getUriFromFile(getViewContext(), imageUtils.getVideoTempFile(getViewContext()));
            Intent cameraIntent = imageUtils.getContentFromCameraIntent(getViewContext(), contentUri, videoUri);
            startActivityForResult(cameraIntent, 1006);
        } catch (Exception e) {
            toastUtils.showErrorToast(fragmentView, "unable to open camera");
        }
    }

    @Override
    public void shareFeedLocation(LocationItem item) {
        // The share receiver is registered with this item before toastUtils.shareLocationItem
        // runs, so a later FEED_LOCATION_SHARE_BROADCAST opens in-app sharing for this same item.
        initializeBroadcastReceiver(item);
        toastUtils.shareLocationItem(getViewContext(), item, ShareBroadCastReceiver.class, this);
    }

    @Override
    public void shareLocationInApp(LocationItem locationItem) {
        listener.shareLocationInApp(locationItem);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1006) {

            if (resultCode == Activity.RESULT_OK) {

                Bitmap videoBitmap;
                Bitmap bitmap = null;
                MediaType media = null;

                // A data URI means the gallery returned a pick and is used as is. Without one the
                // camera wrote to the prepared files: a video thumbnail selects videoUri,
                // otherwise a readable photo keeps contentUri, and if neither can be read
                // contentUri becomes null.
                if (data != null && data.getData() != null) {
                    contentUri = data.getData();

                } else {
                    videoBitmap = imageUtils.createThumbnailFromPath(getViewContext(), videoUri);
                    bitmap = imageUtils.getBitmapImageFromUri(getViewContext(), contentUri);

                    if (videoBitmap != null) {
                        contentUri = videoUri;
                    } else if (bitmap == null) {
                        contentUri = null;
                    }
                }

                media = imageUtils.getMediaTypeFromUri(getViewContext(), contentUri);
                if (media != null) {
                    Intent sendIntent = new Intent();
                    sendIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType(media == MediaType.PHOTO ? "image/*" : "video/*");
                    listener.showCreatePostWithSharedIntent(sendIntent);
                } else {
                    toastUtils.showErrorToast(fragmentView, "Unable to select content");
                }

            }
        } else if (requestCode == 1005) {
            if (resultCode == Activity.RESULT_OK) {
                // Picker results for code 1005 are handled by processMediaItems; a cancelled pick
                // does nothing.
                processMediaItems(data);
            }
        } else if (requestCode == 708) {
            if (resultCode == Activity.RESULT_OK) {
                // The screen returns the chosen item as JSON under ITEM_KEY; UtilityMethods
                // resolves it, together with the full list of rundown items, before the host shows
                // it.
                StoryRundownItem rundownItem = JsonUtitlity.fromJson(data.getStringExtra("ITEM_KEY"), StoryRundownItem.class);
                listener.showRundownItemDetails(UtilityMethods.getRundownItem(rundownItem, getActivity()), UtilityMethods.getAllRundownItems(getActivity()),
                        CreatePostType.PROFILE, 0, 0, rundownItem.getId());
            }
        }

    }

    private void processMediaItems(Intent data) {
        List<Uri> imageUri = Matisse.obtainResult(data);
        Matisse.obtainPathResult(data);
        MediaType media;
        // Only the first picked URI is used. It is kept when a video thumbnail or a bitmap can be
        // made from it, otherwise contentUri becomes null; unlike the camera path, a null media
        // type here shows no toast.
        Bitmap videoBitmap = imageUtils.createThumbnailFromPath(getViewContext(), imageUri.get(0));
        Bitmap bitmap = imageUtils.getBitmapImageFromUri(getViewContext(), imageUri.get(0));
        if (videoBitmap != null || bitmap != null) {
            contentUri = imageUri.get(0);
        } else if (bitmap == null) {
            contentUri = null;
        }
        media = imageUtils.getMediaTypeFromUri(getViewContext(), contentUri);
        if (media != null) {
            Intent sendIntent = new Intent();
            sendIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType(media == MediaType.PHOTO ? "image/*" : "video/*");
            listener.showCreatePostWithSharedIntent(sendIntent);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public void initializeBroadcastReceiver(LocationItem locationItem) {
        // Clearing both receivers first nulls feedUpdatedBroadcastReceiver, so the register call
        // below adds only the new share receiver, and feed updates stop reaching this fragment
        // until initializeFeedUpdateBroadcastReceiver runs again.
        unRegisterBroadCastReciever();
        shareBroadCastReceiver = new ShareBroadCastReceiver(locationItem, this);
        registerBroadCastReciever();
    }

    /**
     * Registers whichever receivers exist on the application-wide LocalBroadcastManager and skips
     * null fields; on the first onCreateView both are null unless an initialize method ran
     * earlier.
     */
    private void registerBroadCastReciever() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext());
        if (shareBroadCastReceiver != null) {
            localBroadcastManager.registerReceiver(shareBroadCastReceiver, new IntentFilter("FEED_LOCATION_SHARE_BROADCAST"));
        }
        if (feedUpdatedBroadcastReceiver != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("FEED_REMOVE_BROADCAST");
            intentFilter.addAction("FEED_UPDATE_BROADCAST");
            localBroadcastManager.registerReceiver(feedUpdatedBroadcastReceiver, intentFilter);
        }
    }

    /**
     * Each receiver is nulled after removal, so a later register call will not re-add it and a
     * later unregister call will not remove it again.
     */
    private void unRegisterBroadCastReciever() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext());
        if (shareBroadCastReceiver != null) {
            localBroadcastManager.unregisterReceiver(shareBroadCastReceiver);
            shareBroadCastReceiver = null;
        }
        if (feedUpdatedBroadcastReceiver != null) {
            localBroadcastManager.unregisterReceiver(feedUpdatedBroadcastReceiver);
            feedUpdatedBroadcastReceiver = null;
        }
    }

    public void initializeFeedUpdateBroadcastReceiver() {
        // The old receiver is unregistered first, and only the feed update receiver is registered
        // here.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext());
        // Without this step each feed item tap would add another receiver, and one broadcast would
        // then reload the feed once per receiver; the share receiver is left untouched.
        if (feedUpdatedBroadcastReceiver != null) {
            localBroadcastManager.unregisterReceiver(feedUpdatedBroadcastReceiver);
        }
        feedUpdatedBroadcastReceiver = new FeedUpdatedBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("FEED_REMOVE_BROADCAST");
        intentFilter.addAction("FEED_UPDATE_BROADCAST");
        localBroadcastManager.registerReceiver(feedUpdatedBroadcastReceiver, intentFilter);
    }

    @Override
    public void showCreatePostWithIntent(Intent sendIntent) {
        listener.showCreatePostWithSharedIntent(sendIntent);
    }

    // Spaces grid items: top offset from the second row on, right offset for the left column
    public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

        private int offset;


        /**
         * Offset is in pixels, taken from a dimension resource by both setup methods.
         */
        public ItemOffsetDecoration(int offset) {
            this.offset = offset;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.top = 0;
            outRect.bottom = 0;
            outRect.left = 0;
            outRect.right = 0;
            // Positions 0 and 1 form the first row and get no top offset. Even positions form the
            // left column and get a right offset, so position 4 gets top and right, and position 5
            // gets only top.
            if (parent.getChildAdapterPosition(view) > 1) {
                outRect.top = offset;
            }
            if (parent.getChildAdapterPosition(view) % 2 == 0) {
                outRect.right = offset;
            }

        }
    }

    /**
     * Holds the item to share from the moment initializeBroadcastReceiver creates it; any
     * broadcast it receives, whatever its extras, opens in-app sharing of that item through the
     * listener, which is this fragment.
     */
    public class ShareBroadCastReceiver extends BroadcastReceiver {

        private LocationItem item;
        private FeedLocationDialogListener listener;

        public ShareBroadCastReceiver(LocationItem locationItem, FeedLocationDialogListener listener) {
            this.item = locationItem;
            this.listener = listener;

        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (item != null) shareLocation(this.item);
        }

        private void shareLocation(LocationItem locationItem) {
            listener.shareLocationInApp(locationItem);
        }
    }

    public class FeedUpdatedBroadcastReceiver extends BroadcastReceiver {

        public FeedUpdatedBroadcastReceiver() {

        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Both the remove and the update action lead to the same full reload,
            // loadFeedData(true), whichever action arrived.
            presenter.loadFeedData(true);
        }
    }

}
