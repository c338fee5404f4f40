/*
 * Declares what the search results screen must offer: opening events, establishments, profiles,
 * feed posts and live items, wiring adapters into separate user, event, establishment and hashtag
 * lists and toggling which of them shows, sharing, flagging and like counts for feed posts, status
 * texts, a progress bar and a Context. Callers pick the list to show by calling the matching show
 * method with true. The interface holds no state.
 */
package com.dalnora.watshood.view.views.search;

import android.content.Context;

import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.view.adapter.feed.FeedDetailItemAdapter;
import com.dalnora.watshood.view.adapter.search.SearchListAdapter;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;

public interface SearchListFragmentView {

    //region Open Fragments

    void openMyEventFragment(UpcomingEventItem item);

    void openOtherEventFragment(UpcomingEventItem item);

    void openMyEstablishmentItem(EstablishmentItem item);

    void openOtherEstablishmentItem(EstablishmentItem item);

    void openMyProfile();

    /**
     * Two overloads: this one passes the other user's name along with the id, the next passes only
     * the id.
     */
    void openUserProfile(String otherUserName, int otherUserId);

    void openUserProfile(int otherUserId);

    void openFeedDetailItem(FeedDetailItem feedDetailItem, FeedDetailItemType feedDetailItemType);

    void showLiveFeedDetails(LiveItem liveItem, FeedDetailItemType feedDetailItemType);
    //endregion

    //region Display Methods

    void hideKeyboard();

    /**
     * The same SearchListAdapter type backs the user, event and establishment lists, and each list
     * has its own setup method.
     */
    void setupSearchUserRecyclerView(SearchListAdapter adapter);

    void setupSearchEventRecyclerView(SearchListAdapter adapter);

    void setupSearchEstablishmentRecyclerView(SearchListAdapter adapter);

    void setupHashTagRecyclerView(FeedDetailItemAdapter adapter);

    void showFeaturedPosts();

    void showSearchHashtagList(boolean show);

    void showDeleteButton(boolean show);

    void showSearchEventList(boolean show);

    void showSearchEstablishmentList(boolean show);

    void showSearchUserList(boolean show);

    void shareFeedItem(FeedDetailItem feedDetailItem);

    void showTotalLikes(int totalLikes);

    /**
     * Receives the flag dialog instance itself once flagging has succeeded.
     */
    void itemFlaggedSuccessfully(FeedDetailFlagDialog flagDialog);

    void flagFeedItem(FeedDetailItem feedDetailItem);
    //endregion

    //region Text Displays

    void showSuccessText(String successMessage);

    void showErrorText(String errorMessage);

    //endregion

    //region Progress

    void showProgressBar();

    void hideProgressBar();

    //endregion

    //region Misc

    Context getViewContext();

    //endregion
}
