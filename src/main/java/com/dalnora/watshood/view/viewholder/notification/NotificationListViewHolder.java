/*
 * Holds the views of one notification list row: avatar, online marker, name, content, date and
 * time texts, the row and time containers, and a selection icon. The static factory inflates the
 * row layout without attaching it, and the private constructor has Butter Knife assign every
 * annotated field, so callers get fully bound holders only through the factory.
 */
package com.dalnora.watshood.view.viewholder.notification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;

public class NotificationListViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.notification_userimage)
  public ImageView userImage;

  @BindView(R.id.notification_useronline)
  public ImageView userStatus;

  @BindView(R.id.notification_username)
  public TextView userName;

  @BindView(R.id.notification_content)
  public TextView notificationContent;

  @BindView(R.id.notification_date)
  public TextView notificationDate;

  @BindView(R.id.notification_time)
  public TextView notificationTime;

  @BindView(R.id.notificationlist_item)
  public LinearLayout notificationListItem;

  @BindView(R.id.notification_time_layout)
  public LinearLayout notificationTimeLayout;

  @BindView(R.id.selectIcon)
  public ImageView selectIcon;


  private NotificationListViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public static NotificationListViewHolder getNotificationListViewHolder(ViewGroup viewGroup) {
    // attachToRoot is false because RecyclerView adds item views itself; the parent only supplies
    // layout params.
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_notificationlist_item, viewGroup, false);
    NotificationListViewHolder notificationListViewHolder = new NotificationListViewHolder(view);
    return notificationListViewHolder;
  }

}
