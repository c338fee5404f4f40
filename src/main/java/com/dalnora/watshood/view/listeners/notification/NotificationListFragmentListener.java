package com.dalnora.watshood.view.listeners.notification;

import com.dalnora.watshood.model.NotificationListItem;

/**
 * The class is used by presenters/fragments to listen to events
 * from activities.
 */
public interface NotificationListFragmentListener {
    /**
     * The notification fragment uses these to drive progress and delete controls that the activity
     * owns.
     */
    void showProgressBar();

    void hideProgressBar();

    /**
     * This and showDeleteButton both take a visibility flag and toggle separate delete controls.
     */
    void showDelete(boolean visibility);

    void showDeleteButton(boolean visibility);

    /**
     * used open notification item
     * @param notificationListItem the notification item to open
     */
    void openNotificationItem(NotificationListItem notificationListItem);
}
