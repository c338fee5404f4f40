/*
 * Binds and unbinds the two view fields of a GroupChatUsersListViewHolder. The constructor
 * resolves each id inside the given source view. Unbind nulls both fields and the stored target.
 */
package com.dalnora.watshood.view.viewholder.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class GroupChatUsersListViewHolder_ViewBinding implements Unbinder {
  private GroupChatUsersListViewHolder target;

  @UiThread
  public GroupChatUsersListViewHolder_ViewBinding(GroupChatUsersListViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of a different type, raises an exception whose message names the
    // field.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.ivUserImage, "field 'userImage'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupChatUsersListViewHolder target = this.target;
    // Calling unbind twice throws, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImage = null;
    target.tvUserName = null;
  }
}
