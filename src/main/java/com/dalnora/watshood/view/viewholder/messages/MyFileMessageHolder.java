/*
 * Shows a file message row: the file name, send time, an optional date header and a status icon or
 * progress spinner. The constructor gets DateUtils and ImageUtils from the app's Dagger component
 * and finds its views. bind then fills them for one message each time the adapter uses the row.
 * Status is taken from isFailed first, then isPending, then, when a dialog is given, from the
 * message's read ids.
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

public class MyFileMessageHolder extends RecyclerView.ViewHolder {
    @Inject
    DateUtils dateUtils;
    @Inject
    ImageUtils imageUtils;

    TextView timeText;
    TextView fileNameText;
    /**
     * An ImageView whose background drawable carries the failed, pending or tick icon.
     */
    ImageView readReceiptText;
    ProgressBar circleProgressBar;

    TextView dateText;

    public MyFileMessageHolder(View itemView) {
        super(itemView);
        // Injection runs in the constructor so dateUtils is set before any bind call formats the
        // time.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        timeText = (TextView) itemView.findViewById(R.id.text_group_chat_time);
        fileNameText = (TextView) itemView.findViewById(R.id.text_group_chat_file_name);
        readReceiptText = (ImageView) itemView.findViewById(R.id.text_group_chat_read_receipt);
        circleProgressBar = itemView.findViewById(R.id.circle_progress);
        dateText = itemView.findViewById(R.id.text_group_chat_date);
    }

    /**
     * Rows are reused. So the failure, pending and date branches set visibility both ways, so a
     * row does not keep the last message's state there.
     */
    public void bind(Context context,
                     MyChatItem chatMessage,
                     QBChatDialog dialog,
                     boolean showDate,
                     boolean isPending,
                     boolean isFailed,
                     Uri uri,
                     ChatAdapterItemClickListener messageItemClickListener) {

        fileNameText.setText(chatMessage.getAttachmentName());
        timeText.setText(dateUtils.formatTime(chatMessage.getTime()));

        // isFailed takes precedence. A message flagged as both failed and pending shows the failed
        // icon and no spinner.
        if (isFailed) {
            readReceiptText.setBackgroundResource(R.drawable.ic_message_failed);
            readReceiptText.setVisibility(View.VISIBLE);
            circleProgressBar.setVisibility(View.GONE);
        } else if (isPending) {
            readReceiptText.setBackgroundResource(R.drawable.ic_message_pending);
            // While pending, the pending drawable is set but hidden, and the spinner stands for
            // the pending state instead.
            readReceiptText.setVisibility(View.GONE);
            circleProgressBar.setVisibility(View.VISIBLE);
        } else {
            circleProgressBar.setVisibility(View.GONE);
            if (dialog != null) {
                Collection<Integer> readReceipts = chatMessage.getQbMessage().getReadIds();
                // With sender 5, read ids {5, 9} give size 2 > 1, so the read tick shows. {5}
                // gives 1 > 1, which is false, so the plain tick shows. A null or empty set also
                // gives the plain tick.
                Integer senderId = chatMessage.getQbMessage().getSenderId();
                // Any reader id but the sender's own counts as read. Otherwise the plain double
                // tick shows.
                if (readReceipts != null && readReceipts.size() > (readReceipts.contains(senderId) ? 1 : 0)) {
                    readReceiptText.setVisibility(View.VISIBLE);
                    readReceiptText.setBackgroundResource(R.drawable.ic_double_tick_read);
                } else {
                    readReceiptText.setBackgroundResource(R.drawable.ic_double_tick);
                    readReceiptText.setVisibility(View.VISIBLE);
                }
            }
        }

        // The date header is shown only when the caller asks for it. Otherwise it is hidden so a
        // reused row does not show an earlier message's date.
        if (showDate) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(dateUtils.formatDate(chatMessage.getTime()));
        } else {
            dateText.setVisibility(View.GONE);
        }

        if (messageItemClickListener != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click hands over the chat item captured by this bind call, not a
                    // position.
                    messageItemClickListener.onFileMessageItemClick(chatMessage);
                }
            });
        }
    }
}
