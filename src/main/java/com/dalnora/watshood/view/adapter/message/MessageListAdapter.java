package com.dalnora.watshood.view.adapter.message;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.listeners.messages.MessageListAdapterListener;
import com.dalnora.watshood.view.viewholder.messages.MessageListViewHolder;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBDialogType;
import com.ralsazo.quickblox.holder.QbUsersHolder;
import com.ralsazo.quickblox.manager.QBChatManager;
import com.ralsazo.quickblox.model.MessageChannelItem;
import com.ralsazo.quickblox.model.TimeAgo;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

/**
 * The chat dialog list: per dialog its name, avatar, online state, last message, its time and
 * the unread badge. Taps and long presses go to the listener, which also receives the unread
 * total over all dialogs whenever the list is set.
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageListViewHolder> {

    @Inject
    DateUtils dateUtils;
    @Inject
    StringUtils stringUtils;
    @Inject
    ImageUtils imageUtils;
    @Inject
    TimeAgo timeAgo;
    @Inject
    QBChatManager qbChatManager;
    @Inject
    QBManager qbManager;
    @Inject
    QbUsersHolder qbUsersHolder;

    private Context context;
    private List<MessageChannelItem> messageListItems;
    private MessageListAdapterListener listener;

    public MessageListAdapter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.messageListItems = new ArrayList<>();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(MessageListAdapterListener listener) {
        this.listener = listener;
    }

    public void setMessageListItems(List<MessageChannelItem> messageListItems) {
        this.messageListItems = messageListItems;
        notifyDataSetChanged();
        if (listener != null) {
            int total = 0;
            for (MessageChannelItem item : messageListItems) {
                total += getUnreadCount(item);
            }
            listener.setTotalUnreadMessageCount(total);
        }
    }

    @NonNull
    @Override
    public MessageListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return MessageListViewHolder.getMessageListViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageListViewHolder holder, int position) {
        MessageChannelItem item = messageListItems.get(position);
        QBChatDialog dialog = item.getChatDialog();

        String name = stringUtils.isNotBlankOrEmpty(item.getUsername()) ? item.getUsername() : item.getTitle();
        holder.userName.setText(name);
        holder.messageContent.setText(item.getMessageText());

        // The list presenter fills in the time text; a row without one falls back to the dialog's
        // last message time.
        if (stringUtils.isNotBlankOrEmpty(item.getMessageTime())) {
            holder.messageTime.setText(item.getMessageTime());
        } else if (dialog != null && dialog.getLastMessageDateSent() > 0) {
            holder.messageTime.setText(item.getTime(timeAgo));
        } else {
            holder.messageTime.setText("");
        }
        holder.messageDate.setVisibility(View.GONE);

        Boolean online = item.isUserOnline();
        holder.userStatus.setVisibility(online != null && online ? View.VISIBLE : View.GONE);

        int unread = getUnreadCount(item);
        holder.unreadMessageIndicator.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        holder.tvUnreadCount.setText(String.valueOf(unread));

        bindImage(holder, dialog);

        holder.messageListItem.setOnClickListener(v -> listener.onMessageListItemClicked(item));
        holder.messageListItem.setOnLongClickListener(v -> listener.onMessageListItemLongClicked(item));
    }

    /**
     * A group shows its own photo; a one-to-one dialog shows the other occupant's picture, looked
     * up by chat user id.
     */
    private void bindImage(MessageListViewHolder holder, QBChatDialog dialog) {
        holder.userImage.setImageResource(R.mipmap.ic_profile_image_holder);
        if (dialog == null) {
            return;
        }
        if (dialog.getType() == QBDialogType.GROUP) {
            imageUtils.displayImageFromUrl(context, dialog.getPhoto(), holder.userImage,
                    R.mipmap.ic_profile_image_holder, null);
            return;
        }
        Integer opponentId = getOpponentId(dialog);
        if (opponentId != null) {
            // The row may be recycled for another dialog before the picture arrives, so the
            // dialog is checked again.
            holder.userImage.setTag(dialog.getDialogId());
            qbManager.getUserImageByUserIds(opponentId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(imageLink -> {
                        if (dialog.getDialogId() != null && dialog.getDialogId().equals(holder.userImage.getTag())) {
                            imageUtils.displayImageFromUrl(context, imageLink, holder.userImage,
                                    R.mipmap.ic_profile_image_holder, null);
                        }
                    }, Throwable::printStackTrace);
        }
    }

    private Integer getOpponentId(QBChatDialog dialog) {
        List<Integer> occupants = dialog.getOccupants();
        if (occupants == null) {
            return null;
        }
        Integer currentUserId = qbChatManager.getCurrentUser() != null ? qbChatManager.getCurrentUser().getId() : null;
        for (Integer occupant : occupants) {
            if (occupant != null && !occupant.equals(currentUserId)) {
                return occupant;
            }
        }
        return null;
    }

    private int getUnreadCount(MessageChannelItem item) {
        QBChatDialog dialog = item.getChatDialog();
        if (dialog != null && dialog.getUnreadMessageCount() != null) {
            return dialog.getUnreadMessageCount();
        }
        return item.getUnreadItems();
    }

    @Override
    public int getItemCount() {
        return messageListItems.size();
    }
}
