/*
 * Shows one incoming text, photo or video chat message in a reused RecyclerView row. The
 * constructor has the application component fill the four helper fields and then looks up every
 * view once. bind then sets the read tick, the optional day header, the avatar, the sender name
 * and the message text and time for each message. For photo and video messages it also opens a
 * preview box, whose title is the message text and whose image comes from the image link or the
 * public video URL. The avatar link is fetched asynchronously and applied on the main thread.
 * Everything else is set synchronously.
 */
package com.dalnora.watshood.view.viewholder.messages;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.listeners.messages.ChatAdapterItemClickListener;
import com.dalnora.watshood.view.listeners.messages.ChatAdapterLongClickListener;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBDialogType;
import com.ralsazo.quickblox.holder.QbUsersHolder;
import com.ralsazo.quickblox.model.ChatMessageType;
import com.ralsazo.quickblox.model.UserChatItem;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collection;

import javax.inject.Inject;

public class OtherUserMessageHolder extends RecyclerView.ViewHolder {
    @Inject
    DateUtils dateUtils;
    @Inject
    ImageUtils imageUtils;
    @Inject
    QbUsersHolder qbUsersHolder;
    @Inject
    QBManager qbManager;
    /**
     * tvUserName is the sender label that can be shown in this layout. nicknameText receives the
     * same name but is always hidden by bind.
     */
    TextView messageText,tvUserName;
    TextView editedText;
    TextView timeText;
    TextView nicknameText;
    ImageView profileImage;
    LinearLayout profileImageLayout;
    /**
     * This is an ImageView; bind draws the tick as its background.
     */
    ImageView readReceiptText;
    TextView dateText;
    ViewGroup urlPreviewContainer;
    TextView urlPreviewSiteNameText;
    TextView urlPreviewTitleText;
    TextView urlPreviewDescriptionText;
    ImageView urlPreviewMainImageView;

    public OtherUserMessageHolder(View itemView) {
        super(itemView);
        // Injection has to come first, because bind uses all four helpers.
        WatshoodApplication.getInstance().getAppComponent().inject(this);

        messageText = (TextView) itemView.findViewById(R.id.text_group_chat_message);
        // No cast is needed here, because the generic findViewById infers TextView from the field
        // type.
        tvUserName = itemView.findViewById(R.id.tvUserName);
        editedText = (TextView) itemView.findViewById(R.id.text_group_chat_edited);
        timeText = (TextView) itemView.findViewById(R.id.text_group_chat_time);
        nicknameText = (TextView) itemView.findViewById(R.id.text_group_chat_nickname);
        profileImage = (ImageView) itemView.findViewById(R.id.image_group_chat_profile);
        profileImageLayout=(LinearLayout) itemView.findViewById(R.id.message_userimage_layout);
        readReceiptText = (ImageView) itemView.findViewById(R.id.text_group_chat_read_receipt);
        dateText = (TextView) itemView.findViewById(R.id.text_group_chat_date);
        urlPreviewContainer = (ViewGroup) itemView.findViewById(R.id.url_preview_container);
        urlPreviewSiteNameText = (TextView) itemView.findViewById(R.id.text_url_preview_site_name);
        urlPreviewTitleText = (TextView) itemView.findViewById(R.id.text_url_preview_title);
        urlPreviewDescriptionText = (TextView) itemView.findViewById(R.id.text_url_preview_description);
        urlPreviewMainImageView = (ImageView) itemView.findViewById(R.id.image_url_preview_main);
    }

    /**
     * dialog drives both the read tick and the group check. The preview box is cleared and
     * refilled on every call, because rows are reused.
     */
    public void bind(Context context, UserChatItem message, QBChatDialog dialog,
                     boolean isTimeShow, boolean isSameUser,
                     ChatAdapterItemClickListener clickListener,
                     ChatAdapterLongClickListener longClickListener, int layoutColor) {
        if (dialog != null) {

            Collection<Integer> readIds = message.getQbMessage().getReadIds();
            // If at least one reader id is present, the read tick is used; otherwise the plain
            // double tick is used. The tick stays visible either way.
            if (readIds != null && readIds.size() > 0) {
                readReceiptText.setVisibility(View.VISIBLE);
                readReceiptText.setBackgroundResource(R.drawable.ic_double_tick_read);
            } else {
                readReceiptText.setBackgroundResource(R.drawable.ic_double_tick);
                readReceiptText.setVisibility(View.VISIBLE);
            }
        }

        // When isTimeShow is false, the header is set to GONE so that a recycled row drops an old
        // date.
        if (isTimeShow) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(dateUtils.formatDate(message.getTime()));
        } else {
            dateText.setVisibility(View.GONE);
        }
            // The avatar and its layout are made visible on every bind. The link is then fetched
            // by sender id and applied on the main thread. A failed lookup leaves the image
            // unchanged.
            profileImage.setVisibility(View.VISIBLE);
            profileImageLayout.setVisibility(View.VISIBLE);
            qbManager.getUserImageByUserIds(message.getQbMessage().getSenderId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(imageLink -> imageUtils.displayImageFromUrl(context,
                            imageLink,
                            profileImage,
                            R.mipmap.ic_profile_image_holder,
                            null), throwable -> {

                    });
        nicknameText.setVisibility(View.GONE);
        nicknameText.setText(qbUsersHolder.getFullNameById(message.getQbMessage().getSenderId()));

        tvUserName.setText(qbUsersHolder.getFullNameById(message.getQbMessage().getSenderId()));
        // For example, a GROUP dialog shows the sender's name above the text, and a private dialog
        // hides it.
        tvUserName.setVisibility(dialog.getType() == QBDialogType.GROUP ? View.VISIBLE : View.GONE);

        messageText.setText(message.getMessageText());

        timeText.setText(dateUtils.formatTime(message.getTime()));

        // The preview container is hidden first for every message and is shown again for photos
        // and videos.
        urlPreviewContainer.setVisibility(View.GONE);
        // Photos load from the image link and videos load from the public video URL, both into the
        // same preview ImageView. Any other type keeps the box hidden.
        if(message.getTypeChat() == ChatMessageType.PHOTO){
            // If one of these calls throws, the box is hidden again so that the row shows no
            // half-filled preview. This catches only exceptions thrown while the calls run.
            try{
                urlPreviewContainer.setVisibility(View.VISIBLE);
                urlPreviewTitleText.setText(message.getMessageText());
                imageUtils.displayImageFromUrl(context, message.getImageLink(),
                        urlPreviewMainImageView, null);
            }catch (Exception ex){
                urlPreviewContainer.setVisibility(View.GONE);
                ex.printStackTrace();
            }
        }else if(message.getTypeChat() == ChatMessageType.VIDEO){
            try{
                urlPreviewContainer.setVisibility(View.VISIBLE);
                urlPreviewTitleText.setText(message.getMessageText());
                imageUtils.displayImageFromUrl(context, message.getPublicVideoUrl(),
                        urlPreviewMainImageView, null);
            }catch (Exception ex){
                urlPreviewContainer.setVisibility(View.GONE);
                ex.printStackTrace();
            }
        }

        if (clickListener != null) {
            itemView.setOnClickListener(v->{
            });
        }

        // Returning true marks the long press as handled, so Android does not follow it with a
        // click on this row.
        if (longClickListener != null) {
            itemView.setOnLongClickListener(v -> {
                return true;
            });
        }
    }
}
