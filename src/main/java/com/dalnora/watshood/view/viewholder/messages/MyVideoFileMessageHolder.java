/*
 * Each bind rewrites a recycled video row: time, delivery indicator, date header, thumbnail,
 * duration, the download control and click handlers. The delivery indicator follows the failed and
 * pending flags first, then counts the message's read ids against its own sender id. The thumbnail
 * comes from the local uri while pending, otherwise from the message's public video URL when the
 * message has attachments. The attachment status picks which one of play button, download icon and
 * download spinner is visible.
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

/**
 * Row view for a video the current user sent: thumbnail, duration, delivery state and the play or
 * download control that matches the attachment's download state.
 */
public class MyVideoFileMessageHolder extends RecyclerView.ViewHolder {
    @Inject
    DateUtils dateUtils;
    @Inject
    ImageUtils imageUtils;

    /**
     * Looked up once in the constructor and reused for every message bound to this row.
     */
    TextView timeText;
    ImageView fileThumbnailImage;
    ImageView readReceiptText;
    ProgressBar circleProgressBar;
    TextView dateText;
    TextView durationText;
    ImageView downloadImage;
    ImageView playButton;
    ProgressBar videoDownloadProgressBar;

    public MyVideoFileMessageHolder(View itemView) {
        super(itemView);
        // The injected helpers must be in place before bind runs.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        timeText = itemView.findViewById(R.id.text_group_chat_time);
        fileThumbnailImage = itemView.findViewById(R.id.image_group_chat_file_thumbnail);
        readReceiptText = itemView.findViewById(R.id.text_group_chat_read_receipt);
        circleProgressBar = itemView.findViewById(R.id.circle_progress);
        dateText = itemView.findViewById(R.id.text_group_chat_date);
        durationText = itemView.findViewById(R.id.tvDuration);
        downloadImage = itemView.findViewById(R.id.videodownloadImage);
        playButton = itemView.findViewById(R.id.btnPlay);
        videoDownloadProgressBar = itemView.findViewById(R.id.videoDownloadprogressBar);
    }

    /**
     * Failed wins over pending, and pending wins over the receipt state. uri is the local file
     * shown while the upload is pending.
     */
    public void bind(Context context,
                     MyChatItem chatMessage,
                     QBChatDialog dialog,
                     boolean showDate,
                     boolean isPending,
                     boolean isFailed,
                     Uri uri,
                     ChatAdapterItemClickListener messageItemClickListener) {
        timeText.setText(dateUtils.formatTime(chatMessage.getTime()));

        if (isFailed) {
            readReceiptText.setBackgroundResource(R.drawable.ic_message_failed);
            readReceiptText.setVisibility(View.VISIBLE);
            circleProgressBar.setVisibility(View.GONE);
        } else if (isPending) {
            readReceiptText.setBackgroundResource(R.drawable.ic_message_pending);
            // Pending replaces the receipt icon with the spinner.
            readReceiptText.setVisibility(View.GONE);
            circleProgressBar.setVisibility(View.VISIBLE);
        } else {
            circleProgressBar.setVisibility(View.GONE);
            // With no dialog or no message, the receipt icon keeps whatever an earlier bind set.
            if (dialog != null && chatMessage.getQbMessage() != null) {
                Collection<Integer> readReceipts = chatMessage.getQbMessage().getReadIds();
                Integer senderId = chatMessage.getQbMessage().getSenderId();
                // Counts readers other than the sender by subtracting one when the sender's id is
                // among them. Sender 5: ids [5, 9] gives 2 > 1, read; [5] gives 1 > 1, not read;
                // [9] gives 1 > 0, read; an empty or null collection is not read.
                if (readReceipts != null && readReceipts.size() > (readReceipts.contains(senderId) ? 1 : 0)) {
                    readReceiptText.setBackgroundResource(R.drawable.ic_double_tick_read);
                } else {
                    readReceiptText.setBackgroundResource(R.drawable.ic_double_tick);
                }
                readReceiptText.setVisibility(View.VISIBLE);
            }
        }

        if (showDate) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(dateUtils.formatDate(chatMessage.getTime()));
        } else {
            dateText.setVisibility(View.GONE);
        }

        // While pending, the local file stands in for the thumbnail, since the upload has no link
        // yet.
        if (isPending && uri != null) {
            imageUtils.displayImageFromUrl(context, uri.toString(), fileThumbnailImage, null);
        } else if (chatMessage.getQbMessage() != null && chatMessage.getQbMessage().getAttachments() != null
                && !chatMessage.getQbMessage().getAttachments().isEmpty()) {
            // The fourth argument is the image the view already shows, where the pending branch
            // passes null; when neither branch applies, the thumbnail is not touched at all.
            imageUtils.displayImageFromUrl(context, chatMessage.getPublicVideoUrl(),
                    fileThumbnailImage, fileThumbnailImage.getDrawable());
        }

        // Shown as the string the item returns, with no formatting here.
        durationText.setText(chatMessage.getDuration());
        // The status must be non-null, since switching on a null enum throws NullPointerException.
        // Each case shows exactly one of spinner, download icon and play button.
        switch (chatMessage.getAttachmentStatus()) {
            case DOWNLOADED:
                videoDownloadProgressBar.setVisibility(View.GONE);
                downloadImage.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
                break;
            case NOT_DOWNLOADED:
                videoDownloadProgressBar.setVisibility(View.GONE);
                downloadImage.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.GONE);
                break;
            case DOWNLOADING:
                videoDownloadProgressBar.setVisibility(View.VISIBLE);
                downloadImage.setVisibility(View.GONE);
                playButton.setVisibility(View.GONE);
                break;
        }

        // The row and the play button both open the file, and the download icon asks for a
        // download; a null listener leaves earlier handlers in place.
        if (messageItemClickListener != null) {
            itemView.setOnClickListener(v -> messageItemClickListener.onFileMessageItemClick(chatMessage));
            playButton.setOnClickListener(v -> messageItemClickListener.onFileMessageItemClick(chatMessage));
            downloadImage.setOnClickListener(v -> messageItemClickListener.onFileDownloadClick(chatMessage));
        }
    }
}
