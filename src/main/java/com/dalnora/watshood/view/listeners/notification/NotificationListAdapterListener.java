package com.dalnora.watshood.view.listeners.notification;

import com.dalnora.watshood.model.NotificationListItem;

import java.util.List;

/**
 * The interface is used by presenters/activities to listen to events
 * from the notification list adapter.
 */
public interface NotificationListAdapterListener {

    /**
     * The position is the item's index in the adapter at click time.
     */
    void onNotificationListItemClicked(NotificationListItem notificationListItem, int position);

    /**
     * Returning true reports that the long click was handled.
     */
    boolean onNotificationListItemLongClicked(NotificationListItem notificationListItem, int position);

    /**
     * This overload receives a whole list of items instead of a single one with its position.
     */
    void onNotificationListItemLongClicked(List<NotificationListItem> notificationListItemArrayList);
}
