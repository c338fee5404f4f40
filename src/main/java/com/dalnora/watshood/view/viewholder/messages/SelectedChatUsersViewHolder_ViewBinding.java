/*
 * Fills the holder's remove icon and user image from the inflated row and later nulls them; this
 * is the Unbinder that ButterKnife.bind returns for SelectedChatUsersViewHolder, and its unbind
 * may run only once.
 */
package com.dalnora.watshood.view.viewholder.messages;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class SelectedChatUsersViewHolder_ViewBinding implements Unbinder {
  private SelectedChatUsersViewHolder target;

  public SelectedChatUsersViewHolder_ViewBinding(SelectedChatUsersViewHolder target, View source) {
    this.target = target;

    target.userRemoved = Utils.findRequiredViewAsType(source, R.id.ivUserRemove, "field 'userRemoved'", ImageView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.ivUserImage, "field 'userImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectedChatUsersViewHolder target = this.target;
    // Because this.target is nulled first, a second unbind fails loudly instead of silently
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userRemoved = null;
    target.userImage = null;
  }
}
