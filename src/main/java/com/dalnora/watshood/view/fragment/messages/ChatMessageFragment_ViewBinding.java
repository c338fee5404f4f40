/*
 * Finds six views of a chat screen in an inflated layout and stores them in a
 * ChatMessageFragment's fields, then sets them all back to null in unbind. The six are the message
 * input, the send control, the camera button, the message list, and the attachment preview view
 * with its container.
 */
package com.dalnora.watshood.view.fragment.messages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;
import com.ralsazo.quickblox.widget.AttachmentPreviewAdapterView;

public class ChatMessageFragment_ViewBinding implements Unbinder {
  private ChatMessageFragment target;

  public ChatMessageFragment_ViewBinding(ChatMessageFragment target, View source) {
    this.target = target;

    target.inputMessage = Utils.findRequiredViewAsType(source, R.id.message_input, "field 'inputMessage'", EditText.class);
    // The send control is bound as a TextView, so the layout's message_send element must be a
    // TextView or a subclass of it.
    target.buttonSendMessage = Utils.findRequiredViewAsType(source, R.id.message_send, "field 'buttonSendMessage'", TextView.class);
    target.btnCamera = Utils.findRequiredViewAsType(source, R.id.btnCamera, "field 'btnCamera'", ImageView.class);
    target.messageRecyclerView = Utils.findRequiredViewAsType(source, R.id.message_recyclerview, "field 'messageRecyclerView'", RecyclerView.class);
    target.attachmentPreviewAdapterView = Utils.findRequiredViewAsType(source, R.id.previewAdapterView, "field 'attachmentPreviewAdapterView'", AttachmentPreviewAdapterView.class);
    target.attachmentPreviewContainerLayout = Utils.findRequiredViewAsType(source, R.id.attachmentPreviewContainerLayout, "field 'attachmentPreviewContainerLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatMessageFragment target = this.target;
    // A second unbind throws instead of passing silently, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputMessage = null;
    target.buttonSendMessage = null;
    target.btnCamera = null;
    target.messageRecyclerView = null;
    target.attachmentPreviewAdapterView = null;
    target.attachmentPreviewContainerLayout = null;
  }
}
