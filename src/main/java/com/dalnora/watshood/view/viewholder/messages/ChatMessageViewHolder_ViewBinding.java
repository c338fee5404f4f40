/*
 * Fills the annotated view fields of a ChatMessageViewHolder from its item view, and clears them
 * later. The constructor looks up each view by id and casts it to the field's type. Unbind drops
 * those references and works once per binding.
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

public class ChatMessageViewHolder_ViewBinding implements Unbinder {
  private ChatMessageViewHolder target;

  @UiThread
  public ChatMessageViewHolder_ViewBinding(ChatMessageViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing or the view has
    // another type. So both the left and the right chat layouts must define all three ids.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.message_userimage, "field 'userImage'", ImageView.class);
    target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'tvMessageContent'", TextView.class);
    target.messageChatItem = Utils.findRequiredViewAsType(source, R.id.message_chat_item, "field 'messageChatItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatMessageViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImage = null;
    target.tvMessageContent = null;
    target.messageChatItem = null;
  }
}
