/*
 * Wires the three views of a chat-user selection row into the holder's fields and later clears
 * them again. The constructor must run before unbind, and unbind works only once because it nulls
 * the stored target.
 */
package com.dalnora.watshood.view.viewholder.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class SelectChatUserViewHolder_ViewBinding implements Unbinder {
  private SelectChatUserViewHolder target;

  public SelectChatUserViewHolder_ViewBinding(SelectChatUserViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // source or the view has another class, so layout changes fail here, not later.
    target.userSelected = Utils.findRequiredViewAsType(source, R.id.ivUserSelected, "field 'userSelected'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'userName'", TextView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.ivUserImage, "field 'userImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectChatUserViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userSelected = null;
    target.userName = null;
    target.userImage = null;
  }
}
