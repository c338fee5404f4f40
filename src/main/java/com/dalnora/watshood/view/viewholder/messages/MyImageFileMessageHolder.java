/*
 * Shows an image-file message row: a thumbnail, send time, optional date header, and a status icon
 * or spinner. It follows the same flow as MyFileMessageHolder: inject the helpers, find the views,
 * then let bind set the failed, pending or read state. The thumbnail comes from the local uri
 * while the message is pending, otherwise from the message's image link when it has an attachment.
 */
package com.dalnora.watshood.view.viewholder.messages;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.listeners.messages.ChatAdapterItemClickListener;
import com.quickblox.chat.model.QBChatDialog;
import com.ralsazo.quickblox.model.MyChatItem;

import java.util.Collection;

import javax.inject.Inject;

public class MyImageFileMessageHolder extends RecyclerView.ViewHolder {
    @Inject
    DateUtils dateUtils;
    @Inject
    ImageUtils imageUtils;

    TextView timeText;
    ImageView fileThumbnailImage;
    ImageView readReceiptText;
    ProgressBar circleProgressBar;

    TextView dateText;

    public MyImageFileMessageHolder(View itemView) {
        super(itemView);
        // Dagger fills dateUtils and imageUtils here. bind uses both, and running the injection in
        // the constructor ensures they are set first.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        timeText = (TextView) itemView.findViewById(R.id.text_group_chat_time);
        fileThumbnailImage = (ImageView) itemView.findViewById(R.id.image_group_chat_file_thumbnail);
        readReceiptText = (ImageView) itemView.findViewById(R.id.text_group_chat_read_receipt);
        circleProgressBar = itemView.findViewById(R.id.circle_progress);
        dateText = itemView.findViewById(R.id.text_group_chat_date);
    }

    public void bind(Context context,
                     MyChatItem chatMessage,
                     QBChatDialog dialog,
                     boolean showDate,
                     boolean isPending,
                     boolean isFailed,
                     Uri uri,
                     ChatAdapterItemClickListener messageItemClickListener) {

        // The time is set on every bind, so a reused row always shows this message's time.
        timeText.setText(dateUtils.formatTime(chatMessage.getTime()));

        // isFailed takes precedence. With both flags true, the failed icon shows and the spinner
        // is hidden.
        if (isFailed) {
            readReceiptText.setBackgroundResource(R.drawable.ic_message_failed);
            readReceiptText.setVisibility(View.VISIBLE);
            circleProgressBar.setVisibility(View.GONE);
        } else if (isPending) {
            readReceiptText.setBackgroundResource(R.drawable.ic_message_pending);
            // The pending icon is set but kept hidden; the visible spinner marks the pending
            // state.
            readReceiptText.setVisibility(View.GONE);
            circleProgressBar.setVisibility(View.VISIBLE);
        } else {
            circleProgressBar.setVisibility(View.GONE);
            if (dialog != null) {
                Collection<Integer> readReceipts = chatMessage.getQbMessage().getReadIds();
                // With sender 12, read ids {12} give 1 > 1, which is false, so the plain double
                // tick shows. {12, 40} give 2 > 1, so the read tick shows. Null ids also fall to
                // the plain tick.
                Integer senderId = chatMessage.getQbMessage().getSenderId();
                // A read id other than the sender's own means a reader, so the read tick is shown.
                if (readReceipts != null && readReceipts.size() > (readReceipts.contains(senderId) ? 1 : 0)) {
                    readReceiptText.setVisibility(View.VISIBLE);
                    readReceiptText.setBackgroundResource(R.drawable.ic_double_tick_read);
                } else {
                    readReceiptText.setBackgroundResource(R.drawable.ic_double_tick);
                    readReceiptText.setVisibility(View.VISIBLE);
                }
            }
        }

        if (showDate) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(dateUtils.formatDate(chatMessage.getTime()));
        } else {
            dateText.setVisibility(View.GONE);
        }

        // A pending message with a local uri shows that image through its string form, passing
        // null as the last argument.
        if (isPending && uri != null) {
            imageUtils.displayImageFromUrl(context, uri.toString(), fileThumbnailImage, null);
        } else if (chatMessage.getQbMessage().getAttachments().size() > 0) {
            // Reached when no pending local uri applies and the message has at least one
            // attachment. getAttachments() must be non-null to get here. The chat item's image
            // link is loaded, with the view's current drawable as the last argument.
            imageUtils.displayImageFromUrl(context, chatMessage.getImageLink(), fileThumbnailImage, fileThumbnailImage.getDrawable());
        }

        // The click passes the chat item captured at bind time to onFileMessageItemClick, the same
        // handler the file row uses.
        if (messageItemClickListener != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    messageItemClickListener.onFileMessageItemClick(chatMessage);
                }
            });
        }
    }
}
