/*
 * Fills one chat row for a file received from another user, from a UserChatItem and the dialog it
 * belongs to. The constructor has the app component inject the date, image and user helpers. It
 * then looks up the row's views once, and bind sets every view from the item each time the row is
 * shown. The sender's name comes from the injected user cache, which gives an empty string for a
 * user not yet loaded. Taps on the row and on the download icon are handed, with this message, to
 * the ChatAdapterItemClickListener passed to bind.
 */
package com.dalnora.watshood.view.viewholder.messages;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.listeners.messages.ChatAdapterItemClickListener;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBDialogType;
import com.ralsazo.quickblox.holder.QbUsersHolder;
import com.ralsazo.quickblox.model.UserChatItem;

import java.util.Collection;

import javax.inject.Inject;

/**
 * Row view for a file another user sent: the file name, the sender's name in group dialogs, time,
 * read state and the date header. A tap opens the file, the download icon fetches it.
 */
public class OtherFileMessageHolder extends RecyclerView.ViewHolder {
    /**
     * These fields are package-private rather than private because the members injector in this
     * package assigns them directly.
     */
    @Inject
    DateUtils dateUtils;
    @Inject
    ImageUtils imageUtils;
    @Inject
    QbUsersHolder qbUsersHolder;

    TextView timeText;
    TextView nicknameText;
    TextView fileNameText;
    ImageView profileImage;
    ImageView readReceiptText;
    ImageView downloadImage;
    TextView dateText;

    public OtherFileMessageHolder(View itemView) {
        super(itemView);
        // The injected helpers must be in place before bind runs.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        timeText = itemView.findViewById(R.id.text_group_chat_time);
        nicknameText = itemView.findViewById(R.id.text_group_chat_nickname);
        fileNameText = itemView.findViewById(R.id.text_group_chat_file_name);
        profileImage = itemView.findViewById(R.id.image_group_chat_profile);
        readReceiptText = itemView.findViewById(R.id.text_group_chat_read_receipt);
        downloadImage = itemView.findViewById(R.id.videodownloadImage);
        dateText = itemView.findViewById(R.id.text_group_chat_date);
    }

    /**
     * isTimeShow turns on the date header above this row. isSameUser marks a message that follows
     * one from the same sender.
     */
    public void bind(Context context, UserChatItem message, QBChatDialog dialog,
                     boolean isTimeShow, boolean isSameUser,
                     ChatAdapterItemClickListener clickListener) {
        fileNameText.setText(message.getAttachmentName());
        timeText.setText(dateUtils.formatTime(message.getTime()));

        // The tick is set only when both the dialog and the underlying chat message are present. A
        // single reader id, for example [42], is enough for the read tick, while a null or empty
        // collection gives the plain double tick.
        if (dialog != null && message.getQbMessage() != null) {
            Collection<Integer> readIds = message.getQbMessage().getReadIds();
            if (readIds != null && readIds.size() > 0) {
                readReceiptText.setBackgroundResource(R.drawable.ic_double_tick_read);
            } else {
                readReceiptText.setBackgroundResource(R.drawable.ic_double_tick);
            }
            readReceiptText.setVisibility(View.VISIBLE);
        }

        if (isTimeShow) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(dateUtils.formatDate(message.getTime()));
        } else {
            dateText.setVisibility(View.GONE);
        }

        // With a sender id, the name is looked up in the user cache, which answers "" for a user
        // it does not hold.
        Integer senderId = message.getQbMessage() != null ? message.getQbMessage().getSenderId() : null;
        if (senderId != null) {
            nicknameText.setText(qbUsersHolder.getFullNameById(senderId));
        }
        // The sender name is only shown in group dialogs, and only above the first of a run of
        // messages from the same sender.
        boolean isGroup = dialog != null && dialog.getType() == QBDialogType.GROUP;
        nicknameText.setVisibility(isGroup && !isSameUser ? View.VISIBLE : View.GONE);
        // INVISIBLE, unlike GONE, keeps the picture's width, so later messages from one sender
        // line up under the first one.
        profileImage.setVisibility(isSameUser ? View.INVISIBLE : View.VISIBLE);
        if (!isSameUser) {
            // The thumb url is loaded with the profile placeholder drawable passed alongside it.
            imageUtils.displayImageFromUrl(context, message.getUserThumb(), profileImage,
                    R.mipmap.ic_profile_image_holder, null);
        }

        // A file that is downloaded, or is still downloading, hides the download icon. Only
        // NOT_DOWNLOADED offers it.
        switch (message.getAttachmentStatus()) {
            case DOWNLOADED:
            case DOWNLOADING:
                downloadImage.setVisibility(View.GONE);
                break;
            case NOT_DOWNLOADED:
                downloadImage.setVisibility(View.VISIBLE);
                break;
        }

        // Both handlers capture this message, so binding the recycled view to another item
        // replaces them. With no listener, no handler is set here.
        if (clickListener != null) {
            itemView.setOnClickListener(v -> clickListener.onFileMessageItemClick(message));
            downloadImage.setOnClickListener(v -> clickListener.onFileDownloadClick(message));
        }
    }
}
