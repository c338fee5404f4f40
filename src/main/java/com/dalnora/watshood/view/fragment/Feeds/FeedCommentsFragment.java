/*
 * Shows the comments of one feed item and passes user actions to an injected presenter, which
 * calls back through the view interface to fill the list, show toasts, open dialogs and open
 * profiles. The constructor runs injection, and onCreateView binds the list, reads the item and
 * ids from the arguments, initializes the presenter and starts the first load. Scrolling near the
 * end asks the presenter for more comments. An image picked under request code 1006 comes back
 * through onActivityResult and goes to the new-comment row. Progress display and profile
 * navigation go to the listener given at construction.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.CommentItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.activity.ImageSlideShowActivity;
import com.dalnora.watshood.view.adapter.feed.FeedItemDetailCommentAdapter;
import com.dalnora.watshood.view.dialog.EditCommentDialog;
import com.dalnora.watshood.view.listeners.feeds.EditCommentDialogListener;
import com.dalnora.watshood.view.listeners.feeds.FeedDetailFragmentListener;
import com.dalnora.watshood.view.presenter.feeds.FeedCommentsFragmentPresenter;
import com.dalnora.watshood.view.viewholder.feeds.NewCommentViewHolder;
import com.dalnora.watshood.view.views.feeds.FeedCommentsFragmentView;
import com.ralsazo.mentionviews.listener.TagUserClickListener;
import com.zhihu.matisse.Matisse;

import java.util.List;

import javax.inject.Inject;

public class FeedCommentsFragment extends Fragment implements FeedCommentsFragmentView, EditCommentDialogListener, TagUserClickListener {

    @Inject FeedCommentsFragmentPresenter presenter;
    @Inject ToastUtils toastUtils;
    @Inject PermissionUtils permissionUtils;
    @Inject ImageUtils imageUtils;
    @Inject StringUtils stringUtils;
    @Inject MediaUtils mediaUtils;

    @BindView(R.id.feeditem_comment_recyclerview)
    RecyclerView commentRecyclerView;

    /**
     * -1 stays in place when the arguments are missing or carry no value for these keys.
     */
    private int eventId = -1, establishmentId = -1;
    private View fragmentView;

    private FeedItem feedItem;
    private FeedDetailFragmentListener listener;
    /**
     * Holds the last image picked for a new comment and is overwritten on each successful pick.
     */
    private Uri newCommentPictureUri;
    private FeedDetailItemType feedDetailItemType;

    /**
     * Injection runs here, so presenter and the utility fields are set before onCreateView uses
     * them. The listener and item type come only through this constructor, not through the
     * arguments.
     */
    public FeedCommentsFragment(FeedDetailFragmentListener listener, FeedDetailItemType feedDetailItemType) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.listener = listener;
        this.feedDetailItemType = feedDetailItemType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.fragmentView = inflater.inflate(R.layout.fragment_feeds_comments, container, false);
        ButterKnife.bind(this, fragmentView);

        // Without arguments feedItem stays null, and that null is what presenter.init receives.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.feedItem = bundle.getParcelable("FEED_DETAIL_ITEM_KEY");
            this.eventId = bundle.getInt("FEED_DETAIL_EVENT_ID", -1);
            this.establishmentId = bundle.getInt("FEED_DETAIL_ESTABLISHMENT_ID", -1);
        }

        // init has to come before loadComments. The first load passes true, and the scroll
        // listener passes false for later loads.
        presenter.init(this, feedItem);
        presenter.loadComments(true);
        return fragmentView;
    }

    @Override
    public void onTagUserNameClicked(String tagName) {
        // Only the tag name is known here, so -1 goes in as the user id.
        listener.openUserProfile(tagName, -1);
    }

    /**
     * Puts a gap of offset pixels above every row except the first and leaves all other sides at
     * zero. For example, with an offset of 8, rows 0, 1 and 2 get top gaps of 0, 8 and 8.
     */
    public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

        private int offset;

        public ItemOffsetDecoration(int offset) {
            this.offset = offset;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Each side starts at zero, so only the top of later rows changes.
            outRect.top = 0;
            outRect.bottom = 0;
            outRect.left = 0;
            outRect.right = 0;
            // A position of 0 (the first row) and -1 (RecyclerView.NO_POSITION, a view with no
            // adapter position) both fail this test and get no gap.
            if (parent.getChildAdapterPosition(view) > 0) {
                outRect.top = offset;
            }
        }
    }

    @Override
    public void setupRecyclerView(FeedItemDetailCommentAdapter adapter) {
        // onScrolled below casts the layout manager to LinearLayoutManager, which holds because it
        // is set here.
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        // The dimension is truncated to int. Each call to this method adds one more decoration.
        commentRecyclerView.addItemDecoration(new ItemOffsetDecoration((int) getResources().getDimension(R.dimen.feed_item_detail_recylerview_horizontal_item_topmargin)));
        commentRecyclerView.setAdapter(adapter);
        commentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = LinearLayoutManager.class.cast(recyclerView.getLayoutManager());
                int totalItemCount = linearLayoutManager.getItemCount();
                // load the next page when scrolling down near the end of the list
                boolean lastItem = (linearLayoutManager.findLastVisibleItemPosition() + 2) >= totalItemCount;
                // An empty list never triggers a load, and neither does scrolling up or a scroll
                // with no vertical movement (dy <= 0).
                if ((totalItemCount > 0) && lastItem && (dy > 0)) {
                    presenter.loadComments(false);
                }
            }
        });
    }

    @Override
    public Context getViewContext() {
        // When the fragment is detached, the application context is returned instead, so callers
        // always get a context.
        Activity activity = getActivity();
        if (activity != null) {
            return activity;
        }
        return WatshoodApplication.getInstance().getApplicationContext();
    }


    @Override
    public void editComment(CommentItem comment) {
        // The view holder is taken at the last adapter position.
        // It is cast to NewCommentViewHolder, so anything else at that position throws
        // ClassCastException. A null result is passed through to the presenter.
        NewCommentViewHolder viewHolder = (NewCommentViewHolder) commentRecyclerView.findViewHolderForAdapterPosition(commentRecyclerView.getAdapter().getItemCount() - 1);
        presenter.showCommentToEdit(comment, viewHolder);
    }

    @Override
    public void deleteComment(CommentItem comment) {
        presenter.deleteComment(comment);
    }

    @Override
    public void showUserProfile(String userName, int userId) {
        listener.openUserProfile(userName, userId);
    }

    @Override
    public void showErrorText(String message) {
        toastUtils.showErrorToast(commentRecyclerView, message);
    }

    @Override
    public void showSuccessText(String message) {
        toastUtils.showSuccessToast(commentRecyclerView, message);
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
    public void selectCommentImage() {
        // Picking only starts when the permission check returns true. Otherwise nothing happens
        // here.
        boolean categoryAccessPermission = permissionUtils.checkImagePermission(getActivity());
        if (categoryAccessPermission) {
            try {
                // 1006 is the request code that onActivityResult checks.
                this.mediaUtils.selectPhoto(getActivity(), 1006);
            } catch (Exception e) {
                // Any exception from starting the picker ends as an error toast, and no pick
                // starts.
                toastUtils.showErrorToast(commentRecyclerView, "unable to select image");
            }
        }
    }

    @Override
    public void commentSuccessfullyPosted() {
        // The last row is found by layout position here, while editComment and onActivityResult
        // use the adapter position. The same cast to NewCommentViewHolder applies.
        NewCommentViewHolder viewHolder = (NewCommentViewHolder) commentRecyclerView.findViewHolderForLayoutPosition(commentRecyclerView.getAdapter().getItemCount() - 1);
        presenter.clearNewComment(viewHolder);
    }

    @Override
    public void openImages(List<String> imageUrls, int position) {
        Intent imageListIntent = new Intent(getViewContext(), ImageSlideShowActivity.class);
        // The list becomes a String array, and position is the starting index into that array.
        imageListIntent.putExtra("IMAGE_FILE_LIST_KEY", imageUrls.toArray(new String[0]));
        imageListIntent.putExtra("IMAGE_FILE_INDEX_KEY", position);
        startActivity(imageListIntent);
    }

    @Override
    public void showEditCommentDialog(CommentItem comment) {
        // This fragment is passed to the dialog as its listener.
        EditCommentDialog commentDialog = new EditCommentDialog(getViewContext(), this, comment);
        commentDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result with request code 1006 and RESULT_OK is handled, and only the first picked
        // uri is kept.
        if (requestCode == 1006 && resultCode == Activity.RESULT_OK) {
            this.newCommentPictureUri = Matisse.obtainResult(data).get(0);
            NewCommentViewHolder viewHolder = (NewCommentViewHolder) commentRecyclerView.findViewHolderForAdapterPosition(commentRecyclerView.getAdapter().getItemCount() - 1);
            presenter.setNewCommentImage(newCommentPictureUri, viewHolder);
        }
        // The superclass gets every result, including the one handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
