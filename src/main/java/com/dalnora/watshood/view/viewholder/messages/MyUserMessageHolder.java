/*
 * Each bind call rewrites a recycled row for one MyChatItem: text, time, delivery indicator, date
 * header, selection highlight and listeners. The delivery indicator follows the caller's isFailed
 * and isPending flags. Only when neither is set does it compare the message's read ids with the
 * current chat user from QBChatManager. Views set on both branches start fresh on every bind. The
 * receipt icon when the dialog or message is missing, and listeners passed as null, keep whatever
 * an earlier bind left.
 */
package com.dalnora.watshood.view.viewholder.messages;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.listeners.messages.ChatAdapterItemClickListener;
import com.dalnora.watshood.view.listeners.messages.ChatAdapterLongClickListener;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.users.model.QBUser;
import com.ralsazo.quickblox.manager.QBChatManager;
import com.ralsazo.quickblox.model.MyChatItem;

import java.util.Collection;

import javax.inject.Inject;

/**
 * Row view for a text message the current user sent: text, time, delivery state and the date
 * header. A tap or long press hands the row to the listeners, which also drive the selection shown
 * by {@link #setMessageSelected(boolean)}.
 */
public class MyUserMessageHolder extends RecyclerView.ViewHolder {
    @Inject
    DateUtils dateUtils;
    @Inject
    ImageUtils imageUtils;
    @Inject
    QBManager qbManager;
    @Inject
    QBChatManager qbChatManager;

    /**
     * Looked up once in the constructor and reused across binds.
     */
    TextView messageText;
    TextView editedText;
    TextView timeText;
    ImageView readReceiptText;
    ProgressBar circleProgressBar;
    TextView dateText;

    /**
     * Injection runs before the lookups, so the helpers are ready when bind runs.
     */
    public MyUserMessageHolder(View itemView) {
        super(itemView);
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        messageText = itemView.findViewById(R.id.text_group_chat_message);
        editedText = itemView.findViewById(R.id.text_group_chat_edited);
        timeText = itemView.findViewById(R.id.text_group_chat_time);
        readReceiptText = itemView.findViewById(R.id.text_group_chat_read_receipt);
        circleProgressBar = itemView.findViewById(R.id.circle_progress);
        dateText = itemView.findViewById(R.id.text_group_chat_date);
    }

    /**
     * Failed wins over pending, and pending wins over the read-receipt state.
     */
    public void bind(Context context,
                     MyChatItem chatMessage,
                     QBChatDialog dialog,
                     boolean showDate,
                     boolean isPending,
                     boolean isFailed,
                     boolean isSelected,
                     int position,
                     ChatAdapterItemClickListener clickListener,
                     ChatAdapterLongClickListener longClickListener) {
        messageText.setText(chatMessage.getMessageText());
        // The edited label is hidden on every bind.
        editedText.setVisibility(View.GONE);
        timeText.setText(dateUtils.formatTime(chatMessage.getTime()));

        if (isFailed) {
            readReceiptText.setBackgroundResource(R.drawable.ic_message_failed);
            readReceiptText.setVisibility(View.VISIBLE);
            circleProgressBar.setVisibility(View.GONE);
        } else if (isPending) {
            readReceiptText.setBackgroundResource(R.drawable.ic_message_pending);
            // Pending shows the spinner in place of the receipt icon.
            readReceiptText.setVisibility(View.GONE);
            circleProgressBar.setVisibility(View.VISIBLE);
        } else {
            circleProgressBar.setVisibility(View.GONE);
            // Without a dialog or an underlying message nothing sets the receipt icon here, so it
            // keeps its previous image and visibility.
            if (dialog != null && chatMessage.getQbMessage() != null) {
                // The read tick needs a reader other than the sender, who also reads the thread.
                if (isReadByOthers(chatMessage.getQbMessage().getReadIds())) {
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

        // Applied on every bind so a recycled row does not carry another message's highlight.
        setMessageSelected(isSelected);

        // A null listener leaves any handler set by an earlier bind in place.
        if (clickListener != null) {
            // The position is captured at bind time, so the callback reports the position this row
            // was bound with.
            itemView.setOnClickListener(v ->
                    clickListener.onUserMessageItemClick(this, chatMessage, position));
        }
        if (longClickListener != null) {
            itemView.setOnLongClickListener(v -> {
                longClickListener.onUserMessageItemLongClick(this, chatMessage, position);
                // Returning true consumes the long press so no click follows.
                return true;
            });
        }
    }

    /**
     * Returns true at the first non-null id that differs from the current user's id. Example with
     * current user 7: ids [7, 12] gives true at 12, [7] gives false, and an empty or null
     * collection gives false. With no current user the id is null, so any non-null reader counts
     * as read.
     */
    private boolean isReadByOthers(Collection<Integer> readIds) {
        if (readIds == null) {
            return false;
        }
        QBUser currentUser = qbChatManager.getCurrentUser();
        Integer currentUserId = currentUser != null ? currentUser.getId() : null;
        for (Integer readerId : readIds) {
            if (readerId != null && !readerId.equals(currentUserId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the row as selected (highlighted) or not.
     */
    public void setMessageSelected(boolean selected) {
        // Sets the activated state as well as the color, so state-list drawables in the row keyed
        // on activation can follow the selection.
        itemView.setActivated(selected);
        itemView.setBackgroundColor(selected
                ? ContextCompat.getColor(itemView.getContext(), R.color.bg_light_gray)
                : Color.TRANSPARENT);
    }
}
