/*
 * Shows one incoming video-file chat message in a reused RecyclerView row: the time, an optional
 * day header, a read tick, the sender's name in groups, the avatar, a thumbnail, the duration and
 * a download-state control. The constructor has the application component fill the four helpers
 * and then looks up the views once. bind then switches among the progress bar, the download icon
 * and the play button according to the message's attachment status. Taps on the row and the play
 * button go to the file-click callback, and the download icon goes to the download callback. The
 * avatar is fetched asynchronously and applied on the main thread.
 */
package com.dalnora.watshood.view.viewholder.messages;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.listeners.messages.ChatAdapterItemClickListener;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBDialogType;
import com.ralsazo.quickblox.holder.QbUsersHolder;
import com.ralsazo.quickblox.model.UserChatItem;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collection;

import javax.inject.Inject;

public class OtherVideoFileMessageHolder extends RecyclerView.ViewHolder {


    @Inject
    DateUtils dateUtils;
    @Inject
    ImageUtils imageUtils;
    @Inject
    QbUsersHolder qbUsersHolder;
    @Inject
    QBManager qbManager;

    TextView timeText;
    TextView nicknameText;
    ImageView fileThumbnailImage;
    ImageView profileImage;
    /**
     * This is an ImageView; the tick is drawn as its background resource.
     */
    ImageView readReceiptText;
    TextView dateText;
    TextView durationText;
    ImageView downloadImage;
    ImageView playButton;
    /**
     * Shown only while the attachment status is DOWNLOADING.
     */
    ProgressBar videoDownloadProgressBar;

    public OtherVideoFileMessageHolder(View itemView) {
        super(itemView);
        // This has to run before bind, which uses all four helpers.
        WatshoodApplication.getInstance().getAppComponent().inject(this);

        timeText = itemView.findViewById(R.id.text_group_chat_time);
        nicknameText = itemView.findViewById(R.id.text_group_chat_nickname);
        fileThumbnailImage = itemView.findViewById(R.id.image_group_chat_file_thumbnail);
        profileImage = itemView.findViewById(R.id.image_group_chat_profile);
        readReceiptText = itemView.findViewById(R.id.text_group_chat_read_receipt);
        dateText = itemView.findViewById(R.id.text_group_chat_date);
        durationText = itemView.findViewById(R.id.tvDuration);
        downloadImage = itemView.findViewById(R.id.videodownloadImage);
        playButton = itemView.findViewById(R.id.btnPlay);
        videoDownloadProgressBar = itemView.findViewById(R.id.videoDownloadprogressBar);
    }

    public void bind(Context context, UserChatItem message, QBChatDialog dialog,
                     boolean isTimeShow, boolean isSameUser,
                     ChatAdapterItemClickListener clickListener) {
        timeText.setText(dateUtils.formatTime(message.getTime()));
        // The null check covers only the read receipts; the nickname step below checks dialog
        // on its own.
        if (dialog != null) {

            Collection<Integer> readIds = message.getQbMessage().getReadIds();
            // If at least one reader id is present, the read tick is used; null or empty gives the
            // plain double tick. The tick is visible in both cases.
            if (readIds != null && readIds.size() > 0) {
                readReceiptText.setVisibility(View.VISIBLE);
                readReceiptText.setBackgroundResource(R.drawable.ic_double_tick_read);
            } else {
                readReceiptText.setBackgroundResource(R.drawable.ic_double_tick);
                readReceiptText.setVisibility(View.VISIBLE);
            }
        }

        // When isTimeShow is false, the header is set to GONE so that a recycled row loses an old
        // date.
        if (isTimeShow) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(dateUtils.formatDate(message.getTime()));
        } else {
            dateText.setVisibility(View.GONE);
        }


        nicknameText.setText(qbUsersHolder.getFullNameById(message.getQbMessage().getSenderId()));
        // A null dialog or a non-GROUP type hides the name. For example, a private dialog gives
        // GONE.
        nicknameText.setVisibility(dialog != null && dialog.getType() == QBDialogType.GROUP ? View.VISIBLE : View.GONE);

        profileImage.setVisibility(View.VISIBLE);
        // The avatar link is looked up by sender id and applied on the main thread. The empty
        // error consumer leaves the avatar unchanged when the lookup fails.
        qbManager.getUserImageByUserIds(message.getQbMessage().getSenderId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(imageLink -> imageUtils.displayImageFromUrl(context,
                        imageLink,
                        profileImage,
                        R.mipmap.ic_profile_image_holder,
                        null), throwable -> {

                });
        // The thumbnail is loaded from the public video URL only when the message has at least one
        // attachment. The view's current drawable is passed as the last argument.
        if (!message.getQbMessage().getAttachments().isEmpty()) {
             imageUtils.displayImageFromUrl(context, message.getPublicVideoUrl(),
                    fileThumbnailImage, fileThumbnailImage.getDrawable());
        }

        durationText.setText(message.getDuration());
        // Each listed status leaves exactly one of the three controls visible. For example,
        // NOT_DOWNLOADED shows only the download icon. A status outside these cases leaves the
        // three views as an earlier bind set them.
        switch (message.getAttachmentStatus()) {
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

        // With a listener, a tap on the row or the play button reports a file click, and a tap on
        // the download icon reports a download request. With a null listener, handlers from an
        // earlier bind stay attached.
        if (clickListener != null) {
            itemView.setOnClickListener(v->clickListener.onFileMessageItemClick(message));
            playButton.setOnClickListener(v->clickListener.onFileMessageItemClick(message));
            downloadImage.setOnClickListener(v->clickListener.onFileDownloadClick(message));
        }
    }

}
