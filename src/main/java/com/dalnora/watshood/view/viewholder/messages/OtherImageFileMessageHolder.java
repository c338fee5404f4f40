/*
 * Shows one incoming image-file chat message in a reused RecyclerView row: the send time, an
 * optional day header, a read tick, the sender's name, the sender's avatar and the image
 * thumbnail. The constructor first has the application component fill the four helper fields and
 * then looks up the row's views once. After that, bind runs for each message the row displays. The
 * name and dates come synchronously from the injected helpers. The avatar link arrives
 * asynchronously from the QuickBlox manager and is applied on the main thread.
 */
package com.dalnora.watshood.view.viewholder.messages;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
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

public class OtherImageFileMessageHolder extends RecyclerView.ViewHolder {
    /**
     * These four fields are set by the inject call in the constructor and are null before it, so
     * nothing may use them earlier.
     */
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
    ImageView readReceiptText;
    TextView dateText;

    public OtherImageFileMessageHolder(View itemView) {
        super(itemView);
        // This must run before bind, because bind calls all four injected helpers.
        WatshoodApplication.getInstance().getAppComponent().inject(this);

        timeText = (TextView) itemView.findViewById(R.id.text_group_chat_time);
        nicknameText = (TextView) itemView.findViewById(R.id.text_group_chat_nickname);
        fileThumbnailImage = (ImageView) itemView.findViewById(R.id.image_group_chat_file_thumbnail);
        profileImage = (ImageView) itemView.findViewById(R.id.image_group_chat_profile);
        // Although it is named like a text view, this is an ImageView, and bind draws the tick as
        // its background resource.
        readReceiptText = (ImageView) itemView.findViewById(R.id.text_group_chat_read_receipt);
        dateText = (TextView) itemView.findViewById(R.id.text_group_chat_date);
    }

    /**
     * Because rows are reused, each call overwrites the views it touches. A null clickListener
     * means this call sets no click handler.
     */
    public void bind(Context context, UserChatItem message, QBChatDialog dialog,
                     boolean isTimeShow, boolean isSameUser,
                     ChatAdapterItemClickListener clickListener) {
        timeText.setText(dateUtils.formatTime(message.getTime()));
        if (dialog != null) {

            Collection<Integer> readIds = message.getQbMessage().getReadIds();
            // If at least one reader id is present, the read tick is used; a null or empty
            // collection gives the plain double tick. Both branches leave the tick visible. When
            // dialog is null, the tick keeps whatever an earlier bind set.
            if (readIds != null && readIds.size() > 0) {
                readReceiptText.setVisibility(View.VISIBLE);
                readReceiptText.setBackgroundResource(R.drawable.ic_double_tick_read);
            } else {
                readReceiptText.setBackgroundResource(R.drawable.ic_double_tick);
                readReceiptText.setVisibility(View.VISIBLE);
            }
        }

        // When isTimeShow is false, the header is set to GONE so that a recycled row does not keep
        // the date of an earlier message.
        if (isTimeShow) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(dateUtils.formatDate(message.getTime()));
        } else {
            dateText.setVisibility(View.GONE);
        }


        nicknameText.setText(qbUsersHolder.getFullNameById(message.getQbMessage().getSenderId()));
        // The name is always set, but it is shown only when the dialog type is GROUP; a private
        // dialog gives GONE.
        nicknameText.setVisibility(dialog.getType() == QBDialogType.GROUP ? View.VISIBLE : View.GONE);

        profileImage.setVisibility(View.VISIBLE);
        // The avatar link is looked up by sender id and observed on the main thread, because views
        // may only be changed there. The empty error consumer leaves the avatar as it was when the
        // lookup fails.
        qbManager.getUserImageByUserIds(message.getQbMessage().getSenderId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(imageLink -> imageUtils.displayImageFromUrl(context,
                        imageLink,
                        profileImage,
                        R.mipmap.ic_profile_image_holder,
                        null), throwable -> {

                });
        // The thumbnail is loaded only when the message has at least one attachment. The view's
        // current drawable is passed as the last argument.
        if (!message.getQbMessage().getAttachments().isEmpty()) {
            imageUtils.displayImageFromUrl(context, message.getImageLink(),
                    fileThumbnailImage, fileThumbnailImage.getDrawable());
        }
        // The handler is reattached on every bind so that it captures this row's current message.
        if (clickListener != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onFileMessageItemClick(message);
                }
            });
        }
    }
}
