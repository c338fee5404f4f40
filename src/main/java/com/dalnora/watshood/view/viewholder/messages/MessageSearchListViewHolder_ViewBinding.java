/*
 * Sets and clears the four view fields of a MessageSearchListViewHolder. The constructor finds
 * each view by id in source and casts it to the field's type. Unbind can run once, and it then
 * nulls each field.
 */
package com.dalnora.watshood.view.viewholder.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class MessageSearchListViewHolder_ViewBinding implements Unbinder {
  private MessageSearchListViewHolder target;

  @UiThread
  public MessageSearchListViewHolder_ViewBinding(MessageSearchListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The error names the field.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.search_userimage, "field 'userImage'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.search_username, "field 'userName'", TextView.class);
    target.messageButton = Utils.findRequiredViewAsType(source, R.id.message_button, "field 'messageButton'", TextView.class);
    target.searchItem = Utils.findRequiredViewAsType(source, R.id.searchlist_item, "field 'searchItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageSearchListViewHolder target = this.target;
    // A repeat unbind throws IllegalStateException, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImage = null;
    target.userName = null;
    target.messageButton = null;
    target.searchItem = null;
  }
}
