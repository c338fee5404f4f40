/*
 * Presents a list of calendar events and handles the actions on its rows. init hands the caller's
 * list to the injected adapter, registers this presenter as the adapter's listener, and asks the
 * view to show the list. Detail, share and flag taps go straight to the view. Attending status,
 * likes, shares and flag reports go to the backend on an io thread, and their results are handled
 * on the main thread. Each backend call shows the progress bar first and hides it in both the
 * success and the error callback, and each needs init to have set the view beforehand.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.EventAttendingStatus;
import com.dalnora.watshood.enums.FlagPostType;
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.menu.EventListAdapter;
import com.dalnora.watshood.view.dialog.EventItemFlagDialog;
import com.dalnora.watshood.view.listeners.menu.EventListAdapterListener;
import com.dalnora.watshood.view.views.menu.AppCalenderEventListFragmentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AppCalenderEventListFragmentPresenter implements EventListAdapterListener {

    @Inject EventListAdapter eventAdapter;
    @Inject BackendAPIProvider backendAPIProvider;
    @Inject UserLoginManager userLoginManager;
    @Inject
    StringUtils stringUtils;

    private AppCalenderEventListFragmentView view;
    /**
     * init replaces this with the caller's list, so the adapter and this presenter share one list
     * object; the empty list from the constructor only holds the place until then.
     */
    List<UpcomingEventItem> eventItems;

    public AppCalenderEventListFragmentPresenter() {
        // The app component fills the injected fields before anything else runs, so the
        // application must have built its component before this constructor is called.
        WatshoodApplication.getInstance().getAppComponent()
                .inject(this);
        eventItems=new ArrayList<>();
    }

    public void init(AppCalenderEventListFragmentView eventListFragmentView,List<UpcomingEventItem> eventItems) {
        this.view=eventListFragmentView;
        this.eventItems=eventItems;
        // The listener is set before the items, so taps on rows reach this presenter as soon as
        // the list is shown.
        eventAdapter.setListener(this);
        eventAdapter.setMenuUpcomingEventItemList(eventItems);
        view.setupEventsListRecyclerView(eventAdapter);
    }

    @Override
    public void openEventDetail(UpcomingEventItem upcomingEventItem) {
        // A null item is ignored, and the view is not asked to open anything.
        if(upcomingEventItem!=null)
        {
            User userData = userLoginManager.getUserProfile();
            // Ownership is decided by comparing the event creator's id with the logged-in
            // profile's id, so the event must carry a non-null user here.
            boolean isOwner=upcomingEventItem.getUser().getId()==userData.getId();
            view.openEventDetailItem(upcomingEventItem,isOwner);
        }
    }

    @Override
    public void updateEventStatus(EventListAdapter adapter, UpcomingEventItem upcomingEventItem, EventAttendingStatus eventAttendingStatus) {

        // The profile's id and key identify the caller on this request and on every other backend
        // request in this presenter.
        User user = userLoginManager.getUserProfile();
        view.showProgressBar();
        // The chosen status is sent in its enum string form, and the response decides how the
        // adapter's row is updated.
        this.backendAPIProvider.getBackendApi().updateEventStatus(user.getId(),user.getKey(),upcomingEventItem.getId(),eventAttendingStatus.toString())
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(responseModel -> {
                    if(responseModel.isSuccess()){
                        // When the server returns data, the adapter is given that data; otherwise
                        // the adapter is given the status the user picked.
                        if (responseModel.getUserData()!=null){
                            adapter.setEventsStatus(upcomingEventItem,responseModel.getUserData());
                        }
                        else {
                            adapter.setEventsStatus(upcomingEventItem,eventAttendingStatus);
                        }
                    }
                    else {
                        // A failed response leaves the row unchanged and shows the server's own
                        // message.
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    // Network and parsing errors end here, and the progress bar is hidden on this
                    // path too, so it does not stay up after a failure.
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });


    }

    @Override
    public void shareEventItem(UpcomingEventItem upcomingEventItem, boolean b) {
        view.shareEventItem(upcomingEventItem);
    }

    @Override
    public void flagEventItem(UpcomingEventItem upcomingEventItem) {
        view.flagEventItem(upcomingEventItem);

    }

    @Override
    public void likeDislikeEvent(UpcomingEventItem eventItem, LikeStatus like) {
        User user = userLoginManager.getUserProfile();
        view.showProgressBar();
        this.backendAPIProvider.getBackendApi().likeDislikeEstablishmentEvent(user.getId(),user.getKey(),eventItem.getId(),like.toString())
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(responseModel -> {
                    if(responseModel.isSuccess()){

                            // The like state changes in the injected adapter only after the server
                            // confirms it, not when the user taps.
                            eventAdapter.setEventsItemLikeStatus(eventItem,like);

                    }
                    else {
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * Records a share of the event with the backend, tagged with the event post type. On success
     * the view shows the server's message and then a fixed confirmation text.
     */
    public void shareEstablishmentEventItem(UpcomingEventItem item) {
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();

        this.backendAPIProvider.getBackendApi().shareEstablishmentEvent(user.getId(),user.getKey(),item.getId(), FlagPostType.EVENT.toString())
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(responseModel -> {
                    if(responseModel.isSuccess()){

                        view.showSuccessText(responseModel.getMessage());
                        view.showSuccessText("Shared successfully");
                    }
                    else {
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });

    }

    public void submitFlagEventItem(UpcomingEventItem item, int flagPostId, String comment, EventItemFlagDialog dialog) {
        // A blank or empty comment stops here with an error, before the progress bar appears or
        // any request is sent.
        if(stringUtils.isBlankOrEmpty(comment)){
            view.showErrorText("Please enter any comment");
            return;
        }
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();


        // flagPostId selects the flag reason, and the event id identifies the item being reported.
        this.backendAPIProvider.getBackendApi().flagItem(user.getId(),user.getKey(),flagPostId,item.getId(),comment, FlagPostType.EVENT.toString())
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(responseModel -> {
                    if(responseModel.isSuccess()){

                        view.showSuccessText(responseModel.getMessage());
                        // The dialog is passed back to the view only when the report succeeds; on
                        // failure the view gets just the error text.
                        view.itemFlaggedSuccessfully(dialog);
                    }
                    else {
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });

    }
}
