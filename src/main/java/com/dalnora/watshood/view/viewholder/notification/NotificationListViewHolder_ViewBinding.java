/*
 * Binds NotificationListViewHolder: the constructor looks up all nine annotated views by id in the
 * inflated row and stores them on the holder. unbind later nulls the same nine fields, so the
 * holder keeps no view references. The target reference also serves as a once-only flag, so unbind
 * cannot be repeated.
 */
package com.dalnora.watshood.view.viewholder.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class NotificationListViewHolder_ViewBinding implements Unbinder {
  private NotificationListViewHolder target;

  public NotificationListViewHolder_ViewBinding(NotificationListViewHolder target, View source) {
    this.target = target;

    // Any lookup throws IllegalStateException quoting the field name when the id is absent from
    // source or the view found has a different class, so the row layout and these ids must stay in
    // step. The first failure stops the constructor, leaving the later fields unset.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.notification_userimage, "field 'userImage'", ImageView.class);
    target.userStatus = Utils.findRequiredViewAsType(source, R.id.notification_useronline, "field 'userStatus'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.notification_username, "field 'userName'", TextView.class);
    target.notificationContent = Utils.findRequiredViewAsType(source, R.id.notification_content, "field 'notificationContent'", TextView.class);
    target.notificationDate = Utils.findRequiredViewAsType(source, R.id.notification_date, "field 'notificationDate'", TextView.class);
    target.notificationTime = Utils.findRequiredViewAsType(source, R.id.notification_time, "field 'notificationTime'", TextView.class);
    target.notificationListItem = Utils.findRequiredViewAsType(source, R.id.notificationlist_item, "field 'notificationListItem'", LinearLayout.class);
    target.notificationTimeLayout = Utils.findRequiredViewAsType(source, R.id.notification_time_layout, "field 'notificationTimeLayout'", LinearLayout.class);
    target.selectIcon = Utils.findRequiredViewAsType(source, R.id.selectIcon, "field 'selectIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    NotificationListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImage = null;
    target.userStatus = null;
    target.userName = null;
    target.notificationContent = null;
    target.notificationDate = null;
    target.notificationTime = null;
    target.notificationListItem = null;
    target.notificationTimeLayout = null;
    target.selectIcon = null;
  }
}
