package com.dalnora.watshood.view.views.notification;

import android.content.Context;

import com.dalnora.watshood.model.NotificationListItem;
import com.dalnora.watshood.view.adapter.notification.NotificationListAdapter;

/**
 * Display contract for the notification list; showDeleteButton and showDelete are separate calls.
 */
public interface NotificationListFragmentView {

    //region Open Fragments

    void openNotificationItem(NotificationListItem notificationListItem);

    //endregion

    //region Display Methods

    void setupNotificationListRecyclerView(NotificationListAdapter adapter);

    /**
     * Controls only whether the delete button is visible.
     */
    void showDeleteButton(boolean show);

    void showDelete(boolean delete);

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
