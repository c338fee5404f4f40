/*
 * Lets the user search hashtags, see the matching feed posts, and follow or unfollow the tag
 * shown. Typing is debounced: every change cancels the pending search, and once the text has at
 * least three characters a search is posted 1000 ms later; shorter text refreshes the list
 * instead. Scrolling near the end asks the presenter for another page unless it is already
 * loading. The presenter drives the screen through callbacks such as setupSearchFeedsRecyclerView,
 * showResultsHeading and setIsTagFollowing. When a post is shared, a receiver bound to it waits
 * for FEED_DETAIL_SHARE_BROADCAST, opens a share dialog once and then unregisters.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.adapter.feed.FeedDetailItemAdapter;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;
import com.dalnora.watshood.view.dialog.FeedShareDialog;
import com.dalnora.watshood.view.fragment.Feeds.MyProfileFragment;
import com.dalnora.watshood.view.listeners.menu.FlagFeedItemDialogListener;
import com.dalnora.watshood.view.listeners.menu.FollowHashTagFragmentListener;
import com.dalnora.watshood.view.presenter.menu.FollowHashTagFragmentPresenter;
import com.dalnora.watshood.view.views.menu.FollowHashtagFragmentView;

import javax.inject.Inject;

public class FollowHashTagFragment extends Fragment implements FollowHashtagFragmentView, FlagFeedItemDialogListener {
    /**
     * Wait in milliseconds between the last edit and the search being run.
     */
    long delay = 1000; // 1.0 seconds after user stops typing
    /**
     * Time of the last edit that had at least three characters; input_finish_checker compares
     * against it.
     */
    long last_text_edit = 0;
    /**
     * new Handler() uses the Looper of the thread that builds the fragment, so the search runnable
     * runs on that thread.
     */
    Handler handler = new Handler();
    @Inject
    FollowHashTagFragmentPresenter presenter;

    @Inject
    ToastUtils toastUtils;

    @BindView(R.id.search_list_title)
    TextView searchListTitle;

    @BindView(R.id.follow_hashtag_recyclerview)
    RecyclerView followHashtagRecyclerview;

    @BindView(R.id.reqular_fonted_edittext)
    EditText searchText;

    @BindView(R.id.hashtag_title)
    TextView hashtagTitle;

    @BindView(R.id.unfollow_button)
    TextView buttonUnfollow;

    @BindView(R.id.search_feed_layout)
    LinearLayout followHashtagLayout;
    /**
     * Set only by the one-argument constructor. The progress, profile and detail callbacks use it
     * without a null check.
     */
    private FollowHashTagFragmentListener listener;

    @BindView(R.id.hashtag_following_layout)
    LinearLayout hashtagFollowingLayout;
    /**
     * Null unless a share is waiting for its broadcast. The register and unregister helpers both
     * skip it when null.
     */
    private ShareBroadCastReceiver shareBroadCastReceiver;

    /**
     * The runnable is posted delay ms after an edit, and the check passes once more than delay
     * minus 500 ms has gone by. For an edit at t=10000, it runs near 11000, which is past 10500,
     * so the search runs. It reads the text at run time, not at post time.
     */
    private Runnable input_finish_checker = new Runnable() {
        public void run() {
            if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {
                presenter.searchNewHashTags(searchText.getText().toString());
            }
        }
    };

    private View fragmentView;

    public FollowHashTagFragment(FollowHashTagFragmentListener listener) {
        this.listener = listener;
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * Empty constructor used by the system when it recreates the fragment.
     */
    public FollowHashTagFragment() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before presenter.init and initializeListeners, which both use
        // searchText, the recycler view and the button.
        fragmentView = inflater.inflate(R.layout.fragment_follow_hashtag, container, false);
        ButterKnife.bind(this, fragmentView);
        presenter.init(this);
        initializeListeners();
        return fragmentView;
    }



    @Override
    public void setupSearchFeedsRecyclerView(FeedDetailItemAdapter adapter) {
        adapter.setContext(getViewContext());
        // Sets up a LinearLayoutManager; the scroll listener casts the layout manager to that
        // type.
        followHashtagRecyclerview.setLayoutManager(new LinearLayoutManager(getViewContext()));
        followHashtagRecyclerview.setAdapter(adapter);
    }

    @Override
    public void showTotalLikes(int totalLikes) {
        listener.openLikeListFragment(totalLikes);
    }

    @Override
    public void openFeedDetailItem(FeedDetailItem item, FeedDetailItemType type) {
        unRegisterBroadCastReciever();
        // The detail item is wrapped in a new FeedItem, and the two trailing int arguments are
        // passed as -1.
        listener.onFeedItemClicked(new FeedItem(item), type, -1, -1);
        registerBroadCastReciever();
    }

    @Override
    public void openUserProfile(String userId, int feedType) {
        listener.openUserProfile(userId, feedType);
    }

    @Override
    public void showFollowHashTagFeedList(boolean show) {
        followHashtagLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void shareFeedItem(FeedDetailItem item) {
        // Drops any earlier share receiver, starts the share UI, then binds a new receiver to this
        // item.
        unRegisterBroadCastReciever();
        toastUtils.shareFeedDetailItem(getViewContext(), item, MyProfileFragment.ShareBroadCastReceiver.class);
        initializeBroadcastReceiver(item);
    }

    @Override
    public Context getViewContext() {
        // Returns the host activity while attached and falls back to the application context when
        // detached.
        Activity activity = getActivity();
        if (activity != null) {
            return activity;
        }
        return WatshoodApplication.getInstance().getApplicationContext();
    }

    private void initializeListeners() {
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke removes the pending search, so only the runnable posted after the
                // last edit survives.
                handler.removeCallbacks(input_finish_checker);

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // For example, "ab" refreshes the list without searching, while "abc" schedules a
                // search 1000 ms later.
                if (s.length() >= 3) {
                    last_text_edit = System.currentTimeMillis();
                    handler.postDelayed(input_finish_checker, delay);
                } else {
                    presenter.refreshSearchList();
                }
            }
        });
        followHashtagRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayout = LinearLayoutManager.class.cast(recyclerView.getLayoutManager());

                int itemCount = linearLayout.getItemCount();
                // The +2 starts loading when the item before last is visible. With 20 items and
                // index 18 visible, 20 >= 20 loads more; with index 17 visible, 19 < 20 does not.
                int lastVisible = linearLayout.findLastVisibleItemPosition() + 2;
                boolean endHasBeenReached = lastVisible >= itemCount;
                // Only downward scrolls over a non-empty list count. The isLoadingFeeds guard
                // stops a second page request while one is still running.
                if (itemCount > 0 && endHasBeenReached && dy > 0) {
                    if (presenter.isLoadingFeeds()) {
                        return;
                    }
                    presenter.searchMoreHashTagsItems(searchText.getText().toString());
                }
            }
        });


        buttonUnfollow.setOnClickListener(view -> {
            // The button's activated state, set in setIsTagFollowing, tells the presenter whether
            // the tag is followed right now.
            presenter.followUnfollowHashtag(buttonUnfollow.isActivated());
        });
    }

    @Override
    public void showErrorText(String message) {
        toastUtils.showErrorToast(fragmentView, message);
    }

    @Override
    public void showSuccessText(String message) {
        toastUtils.showSuccessToast(fragmentView, message);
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
    public void hideKeyboard() {
        UtilityMethods.hideKeyboard(getViewContext(), searchText);
    }

    @Override
    public void showResultsHeading(String title) {
        // The tag goes into hashtagTitle as given and is also formatted into the
        // follow_hashtag_title string for the list heading.
        hashtagTitle.setText(title);
        searchListTitle.setText(getViewContext().getString(R.string.follow_hashtag_title,title));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegisterBroadCastReciever();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDetach() {
        // The presenter is told about the detach before the share receiver is removed.
        presenter.onScreenDetach();
        unRegisterBroadCastReciever();
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // onDestroyView, onDestroy and onDetach all unregister. Since the field is set to null,
        // only the first call does anything.
        unRegisterBroadCastReciever();
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a new fragment shareBroadCastReceiver is still null here, so nothing is registered.
        registerBroadCastReciever();
    }

    /**
     * Creates a receiver for this item and registers it for FEED_DETAIL_SHARE_BROADCAST.
     */
    @Override
    public void initializeBroadcastReceiver(FeedDetailItem feedDetailItem) {
        shareBroadCastReceiver = new ShareBroadCastReceiver(feedDetailItem);
        registerBroadCastReciever();
    }

    @Override
    public void flagFeedItem(FeedDetailItem item) {
        // The dialog gets this fragment as its listener, so a submitted flag comes back through
        // submitFlagFeedItem.
        new FeedDetailFlagDialog(getViewContext(), item, this).show();
    }

    @Override
    public void itemFlaggedSuccessfully(FeedDetailFlagDialog dialog) {
        dialog.submittedSuccessfully();
    }


    /**
     * Bound to one feed item. The first broadcast opens a share dialog for it and then
     * unregisters, so later broadcasts go unanswered.
     */
    public class ShareBroadCastReceiver extends BroadcastReceiver {
        private FeedDetailItem item;

        public ShareBroadCastReceiver(FeedDetailItem item) {
            this.item = item;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (item != null) {
                showShareFeedDialog(getViewContext(), item);
                // Unregistering also sets the outer field to null, which ends this share cycle.
                unRegisterBroadCastReciever();
            }
        }

        private void showShareFeedDialog(Context context, FeedDetailItem feedDetailItem) {
            new FeedShareDialog(context, feedDetailItem).show();
        }
    }

    @Override
    public void setIsTagFollowing(boolean isFollowing) {
        // The activated state stores the follow status that the click listener reads. The label
        // shows the action the button will take, "unfollow" while following.
        buttonUnfollow.setActivated(isFollowing);
        buttonUnfollow.setText(getString(isFollowing ? R.string.menu_unfollow : R.string.menu_follow));
    }

    @Override
    public void showTagFollowLayout(boolean show) {
        hashtagFollowingLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFeaturedPosts() {
        listener.showFeaturedPosts();
    }

    @Override
    public void showLiveFeedDetails(LiveItem item, FeedDetailItemType type) {
        listener.openLiveFeedDetails(item, type);
    }

    @Override
    public void submitFlagFeedItem(FeedDetailItem feedDetailItem, FeedDetailFlagDialog dialog, int reasonId, String reasonOther) {
        // Passes the arguments on in the presenter's order, with the dialog moved last.
        presenter.submitFlagItem(feedDetailItem, reasonId, reasonOther, dialog);
    }

    private void registerBroadCastReciever() {
        if (shareBroadCastReceiver != null) {
            // Uses the application-context LocalBroadcastManager, the same instance that
            // unRegisterBroadCastReciever removes the receiver from.
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext());
            broadcastManager.registerReceiver(shareBroadCastReceiver, new IntentFilter("FEED_DETAIL_SHARE_BROADCAST"));

        }
    }

    private void unRegisterBroadCastReciever() {
        if (shareBroadCastReceiver != null) {
            LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext()).unregisterReceiver(shareBroadCastReceiver);
            shareBroadCastReceiver = null;
        }
    }

}
