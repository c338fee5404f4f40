/*
 * Shows a list of rating comments. init stores the view and the caller's list, hands that list to
 * the injected RatingCommentAdapter with this presenter as its listener, then gives the adapter to
 * the view's recycler. Clicks from the adapter come back through RatingCommentAdapterListener and
 * are routed to the view, with the logged-in user sent to their own profile.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.RatingCommentItem;
import com.dalnora.watshood.view.adapter.menu.RatingCommentAdapter;
import com.dalnora.watshood.view.listeners.menu.RatingCommentAdapterListener;
import com.dalnora.watshood.view.views.menu.RatingCommentsFragmentView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RatingCommentsFragmentPresenter implements RatingCommentAdapterListener{
    @Inject
    RatingCommentAdapter ratingCommentAdapter;
    @Inject
    UserLoginManager userLoginManager;
    List<RatingCommentItem> ratingCommentItems;

    private RatingCommentsFragmentView view;

    public RatingCommentsFragmentPresenter(){
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        // Keeps the list non-null until init replaces it with the caller's list, which the
        // presenter holds by reference.
        ratingCommentItems = new ArrayList<>();
    }

    public void init(RatingCommentsFragmentView view, List<RatingCommentItem> ratingCommentItems){
        this.view=view;
        this.ratingCommentItems = ratingCommentItems;
        initializeRatingCommentsAdapter();
    }


    private void initializeRatingCommentsAdapter() {
        // The listener and group flag are set before the items are given and before the view
        // receives the adapter.
        ratingCommentAdapter.setListener(this);
        ratingCommentAdapter.setGroupAllowedOnly(false);
        setFollowersItemsInViews();
        view.setupRatingCommentRecyclerViewRecyclerView(ratingCommentAdapter);
    }

    private void setFollowersItemsInViews() {
        ratingCommentAdapter.setRatingCommentItems(ratingCommentItems);
    }

    @Override
    public void openUserProfile(int userId, String userName) {
        // Requires a logged-in profile. A matching id opens the own-profile screen, where the name
        // is not needed.
        if(userLoginManager.getUserProfile().getId()==userId){
            view.openMyProfile();
        }else{
            view.openUserProfile(userName,userId);
        }
    }

    @Override
    public void onTagUserNameClicked(String userName) {
        // A tag carries only a name, so -1 is passed as the id.
        view.openUserProfile(userName, -1);
    }
}
