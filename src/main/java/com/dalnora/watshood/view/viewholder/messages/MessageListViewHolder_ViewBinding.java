/*
 * Connects the nine view fields of a MessageListViewHolder to views found by id in its item view,
 * and clears them again. The constructor is marked to run on the UI thread. Unbind is one-shot and
 * leaves every field null, so a holder used after unbind would hit null views.
 */
package com.dalnora.watshood.view.viewholder.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessageListViewHolder_ViewBinding implements Unbinder {
  private MessageListViewHolder target;

  @UiThread
  public MessageListViewHolder_ViewBinding(MessageListViewHolder target, View source) {
    this.target = target;

    // userImage is cast to CircleImageView, so the message_userimage view in the layout must be of
    // that type or this lookup throws.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.message_userimage, "field 'userImage'", CircleImageView.class);
    target.userStatus = Utils.findRequiredViewAsType(source, R.id.message_useronline, "field 'userStatus'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.message_username, "field 'userName'", TextView.class);
    target.messageContent = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'messageContent'", TextView.class);
    // Each lookup is independent, so their order does not change the result. Each one fails on its
    // own missing id, with the field name in the message.
    target.messageDate = Utils.findRequiredViewAsType(source, R.id.message_date, "field 'messageDate'", TextView.class);
    target.messageTime = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'messageTime'", TextView.class);
    target.messageListItem = Utils.findRequiredViewAsType(source, R.id.mesagelist_item, "field 'messageListItem'", LinearLayout.class);
    target.unreadMessageIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_layout, "field 'unreadMessageIndicator'", LinearLayout.class);
    target.tvUnreadCount = Utils.findRequiredViewAsType(source, R.id.unread_item_count, "field 'tvUnreadCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListViewHolder target = this.target;
    // target is read into a local and checked, then the field is cleared before the views are
    // nulled. This makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same nine fields the constructor set, so no view from the released layout stays
    // reachable through the holder's fields.
    target.userImage = null;
    target.userStatus = null;
    target.userName = null;
    target.messageContent = null;
    target.messageDate = null;
    target.messageTime = null;
    target.messageListItem = null;
    target.unreadMessageIndicator = null;
    target.tvUnreadCount = null;
  }
}
