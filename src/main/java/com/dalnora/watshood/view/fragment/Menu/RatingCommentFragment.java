/*
 * Shows a list of rating comments that the caller passes in with a host listener. The constructor
 * injects the presenter and toast helper and stores the comments. On the first onCreateView the
 * fragment inflates and binds its layout, then gives the comments to the presenter, which supplies
 * the adapter through the setup method. Later onCreateView calls return the cached view without
 * running init again. Profile navigation, including clicks on tagged user names, is forwarded to
 * the listener.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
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
import com.dalnora.watshood.model.RatingCommentItem;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.adapter.menu.RatingCommentAdapter;
import com.dalnora.watshood.view.listeners.menu.RatingCommentFragmentListener;
import com.dalnora.watshood.view.presenter.menu.RatingCommentsFragmentPresenter;
import com.dalnora.watshood.view.views.menu.RatingCommentsFragmentView;
import com.ralsazo.mentionviews.listener.TagUserClickListener;

import java.util.List;

import javax.inject.Inject;

/**
 * RatingCommentFragment displays the given rating comments in a list.
 */
public class RatingCommentFragment extends Fragment implements RatingCommentsFragmentView, TagUserClickListener {

    @Inject
    RatingCommentsFragmentPresenter presenter;

    @Inject
    ToastUtils toastUtils;

    @BindView(R.id.rating_comments_recyclerview)
    RecyclerView ratingCommentRecyclerView;

    private RatingCommentFragmentListener listener;
    private View fragmentView;
    /**
     * Package-private, and handed to the presenter only once, during the first onCreateView.
     */
    List<RatingCommentItem> ratingCommentItems;

    public RatingCommentFragment(RatingCommentFragmentListener listener, List<RatingCommentItem> ratingCommentItems) {
        WatshoodApplication.getInstance().getAppComponent().inject(RatingCommentFragment.this);
        this.listener = listener;
        this.ratingCommentItems = ratingCommentItems;
    }

    @Override
    public void onTagUserNameClicked(String userName) {
        // A tagged-name click carries only the user name, so -1 is passed in place of a user id.
        listener.openUserProfile(userName, -1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and the presenter initialized only on the first call. Returning to
        // this fragment reuses the same view and adapter instead of rebuilding the list.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_rating_comments, container, false);
            ButterKnife.bind(RatingCommentFragment.this, fragmentView);
            presenter.init(RatingCommentFragment.this, ratingCommentItems);
        }
        return fragmentView;
    }

    @Override
    public void setupRatingCommentRecyclerViewRecyclerView(RatingCommentAdapter commentListAdapter) {
        // The adapter gets its context before it is attached, so it has one when rows are first
        // bound.
        commentListAdapter.setContext(getViewContext());
        ratingCommentRecyclerView.setLayoutManager(new LinearLayoutManager(RatingCommentFragment.this.getViewContext()));
        ratingCommentRecyclerView.setAdapter(commentListAdapter);
    }

    /**
     * Get the hosting activity, or the application context when the fragment is not attached.
     *
     * @return context object
     */
    @Override
    public Context getViewContext() {
        // Falls back to the application context while detached, so the result is not always an
        // Activity.
        Activity activity = getActivity();
        if (activity != null) {
            return activity;
        }

        return WatshoodApplication.getInstance().getApplicationContext();
    }

    /**
     * Open Profile of selected user to see information.
     *
     * @param userName Selected user's userName.
     * @param userId   Selected user's id.
     */
    @Override
    public void openUserProfile(String userName, int userId) {
        // Navigation belongs to the host, so profile opening is delegated to the listener.
        listener.openUserProfile(userName, userId);
    }

    /**
     * Go to my profile.
     */
    @Override
    public void openMyProfile() {
        listener.goToMyProfile();
    }
}
