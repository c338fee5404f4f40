/*
 * Renders the messages of one dialog. The row kind for each message comes from two facts: whether
 * it is the user's own (a MyChatItem) and its content type. Binding compares each message with the
 * one before it to decide whether a date header shows and, for others' messages, whether the same
 * sender's run continues. The pending, failed and continuity checks are delegated to the listener.
 * Beside the list the adapter keeps a selection of own text messages, each with the holder and
 * position it was selected at, which the screen drives through the add and remove methods.
 */
package com.dalnora.watshood.view.adapter.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.view.listeners.messages.ChatAdapterItemClickListener;
import com.dalnora.watshood.view.listeners.messages.ChatAdapterLongClickListener;
import com.dalnora.watshood.view.listeners.messages.MessageChatAdapterListener;
import com.dalnora.watshood.view.viewholder.messages.MyFileMessageHolder;
import com.dalnora.watshood.view.viewholder.messages.MyImageFileMessageHolder;
import com.dalnora.watshood.view.viewholder.messages.MyUserMessageHolder;
import com.dalnora.watshood.view.viewholder.messages.MyVideoFileMessageHolder;
import com.dalnora.watshood.view.viewholder.messages.OtherFileMessageHolder;
import com.dalnora.watshood.view.viewholder.messages.OtherImageFileMessageHolder;
import com.dalnora.watshood.view.viewholder.messages.OtherUserMessageHolder;
import com.dalnora.watshood.view.viewholder.messages.OtherVideoFileMessageHolder;
import com.quickblox.chat.model.QBChatDialog;
import com.ralsazo.quickblox.model.ChatItem;
import com.ralsazo.quickblox.model.ChatMessageType;
import com.ralsazo.quickblox.model.MyChatItem;
import com.ralsazo.quickblox.model.UserChatItem;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

/**
 * The messages of one chat dialog, oldest first. Own messages and other users' messages each have
 * a row kind per content (text, photo, video, other file). Own text messages can be selected
 * (for deleting) through the click listeners; the adapter keeps that selection.
 */
public class MessageChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Own kinds are 1 to 4 and others' kinds are 11 to 14, with the same content in the same
     * order. The two ranges never overlap.
     */
    private static final int VIEW_TYPE_MY_TEXT = 1;
    private static final int VIEW_TYPE_MY_PHOTO = 2;
    private static final int VIEW_TYPE_MY_VIDEO = 3;
    private static final int VIEW_TYPE_MY_FILE = 4;
    private static final int VIEW_TYPE_OTHER_TEXT = 11;
    private static final int VIEW_TYPE_OTHER_PHOTO = 12;
    private static final int VIEW_TYPE_OTHER_VIDEO = 13;
    private static final int VIEW_TYPE_OTHER_FILE = 14;

    @Inject
    DateUtils dateUtils;

    private Context mContext;
    /**
     * Passed to every row bind and used for the dialog id when messages are marked read. It may
     * stay null; markAllMessagesAsRead handles that.
     */
    private QBChatDialog mChannel;
    private List<ChatItem> messageChatItems;
    /**
     * Final, so the selection survives list swaps. Entries are matched to ChatItem objects by
     * identity.
     */
    private final List<SelectedMessage> selectedMessages;
    private MessageChatAdapterListener listener;
    private ChatAdapterItemClickListener clickListener;
    private ChatAdapterLongClickListener longClickListener;

    /**
     * One selected own message with the row and position it was selected at.
     */
    public static class SelectedMessage {
        private final ChatItem userMessage;
        /**
         * The holder as it was at selection time. RecyclerView may later rebind it to another
         * message.
         */
        private final MyUserMessageHolder holder;
        private final int position;

        SelectedMessage(ChatItem userMessage, MyUserMessageHolder holder, int position) {
            this.userMessage = userMessage;
            this.holder = holder;
            this.position = position;
        }

        public ChatItem getUserMessage() {
            return userMessage;
        }

        public MyUserMessageHolder getHolder() {
            return holder;
        }

        public int getPosition() {
            return position;
        }
    }

    public MessageChatAdapter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.messageChatItems = new ArrayList<>();
        this.selectedMessages = new ArrayList<>();
    }

    public void setmContext(Context context) {
        this.mContext = context;
    }

    public void setmChannel(QBChatDialog channel) {
        this.mChannel = channel;
    }

    public void setListener(MessageChatAdapterListener listener) {
        this.listener = listener;
    }

    public void setClickListener(ChatAdapterItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setLongClickListener(ChatAdapterLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public List<ChatItem> getMessageChatItems() {
        return messageChatItems;
    }

    public void setMessageChatItems(List<ChatItem> messageChatItems) {
        this.messageChatItems = messageChatItems;
        notifyDataSetChanged();
    }

    /**
     * Uses the items' equals, returning the first equal message's index or -1.
     */
    public int getIndexOfItem(ChatItem chatItem) {
        return messageChatItems.indexOf(chatItem);
    }

    /**
     * The index must be in range, or set throws. Only that one row is redrawn.
     */
    public void setMessage(int index, ChatItem chatItem) {
        messageChatItems.set(index, chatItem);
        notifyItemChanged(index);
    }

    public void removeMessge(ChatItem chatItem) {
        // Drops the selection first, while the message is still in the list, so its row index can
        // still be found for the redraw.
        removeMessageFromSelected(chatItem);
        // Removes by equals, and only the first match.
        messageChatItems.remove(chatItem);
    }

    // ===== Selection =====

    public boolean isAnyMessageSelected() {
        return !selectedMessages.isEmpty();
    }

    public boolean isMoreThanOneItemSelected() {
        return selectedMessages.size() > 1;
    }

    public boolean isMessageSelected(ChatItem chatItem) {
        return findSelected(chatItem) != null;
    }

    /**
     * The first message selected, or null when none is.
     */
    public SelectedMessage getSelectedMessage() {
        // The selection keeps insertion order, so this is the earliest entry still selected.
        return selectedMessages.isEmpty() ? null : selectedMessages.get(0);
    }

    /**
     * Builds a new list in selection order. Changing it leaves the selection untouched.
     */
    public List<ChatItem> getAllSelectedUserMessage() {
        List<ChatItem> items = new ArrayList<>();
        for (SelectedMessage selected : selectedMessages) {
            items.add(selected.getUserMessage());
        }
        return items;
    }

    public void addMessageInSelectedMessage(ChatItem chatItem, MyUserMessageHolder holder, int position) {
        // Selecting an already selected message keeps its first entry and original position, but
        // the holder is still marked. That makes rebinding a selected row harmless.
        if (!isMessageSelected(chatItem)) {
            selectedMessages.add(new SelectedMessage(chatItem, holder, position));
        }
        holder.setMessageSelected(true);
    }

    /**
     * A message that is not selected changes nothing and redraws nothing. Otherwise only its row
     * is redrawn, found by equals. If the message is no longer in the list, it leaves the
     * selection without any redraw.
     */
    public void removeMessageFromSelected(ChatItem chatItem) {
        SelectedMessage selected = findSelected(chatItem);
        if (selected != null) {
            selectedMessages.remove(selected);
            int index = messageChatItems.indexOf(chatItem);
            if (index != -1) {
                notifyItemChanged(index);
            }
        }
    }

    /**
     * Redraws every row, so each own text row is rebound with its selected flag now false.
     */
    public void removeAllMessageFromSelected() {
        selectedMessages.clear();
        notifyDataSetChanged();
    }

    /**
     * The dialog has been read up to its newest message: its message notification goes and the
     * unread count is refreshed.
     */
    public void markAllMessagesAsRead() {
        // Both calls need the listener. With no dialog set, only the unread count is refreshed.
        if (listener != null) {
            if (mChannel != null) {
                listener.removeMessageNotification(mChannel.getDialogId());
            }
            listener.updateUnreadMessageCount();
        }
    }

    /**
     * Compares by reference, not equals, so an equal but distinct object counts as unselected.
     */
    private SelectedMessage findSelected(ChatItem chatItem) {
        for (SelectedMessage selected : selectedMessages) {
            if (selected.getUserMessage() == chatItem) {
                return selected;
            }
        }
        return null;
    }

    // ===== Rows =====

    @Override
    public int getItemViewType(int position) {
        ChatItem item = messageChatItems.get(position);
        // Own messages are recognised by class alone; every other ChatItem is treated as another
        // user's.
        boolean mine = item instanceof MyChatItem;
        ChatMessageType type = item.getTypeChat();
        if (type == ChatMessageType.PHOTO) {
            return mine ? VIEW_TYPE_MY_PHOTO : VIEW_TYPE_OTHER_PHOTO;
        } else if (type == ChatMessageType.VIDEO) {
            return mine ? VIEW_TYPE_MY_VIDEO : VIEW_TYPE_OTHER_VIDEO;
        } else if (type == ChatMessageType.ATTACHMENT || type == ChatMessageType.AUDIO) {
            return mine ? VIEW_TYPE_MY_FILE : VIEW_TYPE_OTHER_FILE;
        }
        // Any other type, including null, falls back to a text row.
        return mine ? VIEW_TYPE_MY_TEXT : VIEW_TYPE_OTHER_TEXT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context and without attaching to the parent, as RecyclerView
        // requires.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_MY_PHOTO:
                return new MyImageFileMessageHolder(inflater.inflate(R.layout.layout_chat_my_image_item, parent, false));
            case VIEW_TYPE_MY_VIDEO:
                return new MyVideoFileMessageHolder(inflater.inflate(R.layout.layout_chat_my_video_item, parent, false));
            case VIEW_TYPE_MY_FILE:
                return new MyFileMessageHolder(inflater.inflate(R.layout.layout_chat_my_file_item, parent, false));
            case VIEW_TYPE_OTHER_TEXT:
                return new OtherUserMessageHolder(inflater.inflate(R.layout.layout_chat_other_text_item, parent, false));
            case VIEW_TYPE_OTHER_PHOTO:
                return new OtherImageFileMessageHolder(inflater.inflate(R.layout.layout_chat_other_image_item, parent, false));
            case VIEW_TYPE_OTHER_VIDEO:
                return new OtherVideoFileMessageHolder(inflater.inflate(R.layout.layout_chat_other_video_item, parent, false));
            case VIEW_TYPE_OTHER_FILE:
                return new OtherFileMessageHolder(inflater.inflate(R.layout.layout_chat_other_file_item, parent, false));
            // An unknown view type also gets the own text row.
            case VIEW_TYPE_MY_TEXT:
            default:
                return new MyUserMessageHolder(inflater.inflate(R.layout.layout_chat_my_text_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChatItem item = messageChatItems.get(position);
        // Each row depends on its predecessor, so a change to one message can change how the next
        // row looks. The first row has no predecessor.
        ChatItem previous = position > 0 ? messageChatItems.get(position - 1) : null;
        // The header shows on the first row and wherever this message's formatted date string
        // differs from the previous one's. Equal strings mean no repeated header.
        boolean showDate = previous == null
                || !dateUtils.formatDate(previous.getTime()).equals(dateUtils.formatDate(item.getTime()));
        // Without a previous message or a listener, a message never counts as continuing a run.
        boolean isSameUser = previous != null && listener != null && listener.isContinuous(item, previous);
        // With no listener, every message binds as sent: neither pending nor failed.
        boolean isPending = listener != null && listener.isTempMessage(item);
        boolean isFailed = listener != null && listener.isFailedMessage(item);

        // Each branch casts the item to MyChatItem or UserChatItem. The casts hold because
        // getItemViewType chose the row kind with that same class test.
        if (holder instanceof MyUserMessageHolder) {
            ((MyUserMessageHolder) holder).bind(mContext, (MyChatItem) item, mChannel, showDate,
                    isPending, isFailed, isMessageSelected(item), position, clickListener, longClickListener);
            // A failed own text message gets a tap on the whole row that asks the listener to
            // resend it.
            if (isFailed && listener != null) {
                holder.itemView.setOnClickListener(v -> listener.retryFailedMessage(item));
            }
        } else if (holder instanceof MyImageFileMessageHolder) {
            ((MyImageFileMessageHolder) holder).bind(mContext, (MyChatItem) item, mChannel, showDate,
                    isPending, isFailed, tempUri(item, isPending), clickListener);
        } else if (holder instanceof MyVideoFileMessageHolder) {
            ((MyVideoFileMessageHolder) holder).bind(mContext, (MyChatItem) item, mChannel, showDate,
                    isPending, isFailed, tempUri(item, isPending), clickListener);
        } else if (holder instanceof MyFileMessageHolder) {
            ((MyFileMessageHolder) holder).bind(mContext, (MyChatItem) item, mChannel, showDate,
                    isPending, isFailed, tempUri(item, isPending), clickListener);
        } else if (holder instanceof OtherUserMessageHolder) {
            ((OtherUserMessageHolder) holder).bind(mContext, (UserChatItem) item, mChannel, showDate,
                    isSameUser, clickListener, longClickListener,
                    ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else if (holder instanceof OtherImageFileMessageHolder) {
            ((OtherImageFileMessageHolder) holder).bind(mContext, (UserChatItem) item, mChannel, showDate,
                    isSameUser, clickListener);
        } else if (holder instanceof OtherVideoFileMessageHolder) {
            ((OtherVideoFileMessageHolder) holder).bind(mContext, (UserChatItem) item, mChannel, showDate,
                    isSameUser, clickListener);
        } else if (holder instanceof OtherFileMessageHolder) {
            ((OtherFileMessageHolder) holder).bind(mContext, (UserChatItem) item, mChannel, showDate,
                    isSameUser, clickListener);
        }
    }

    /**
     * Only pending media rows get a local file Uri from the listener; sent ones get null.
     */
    private android.net.Uri tempUri(ChatItem item, boolean isPending) {
        return isPending && listener != null ? listener.getTempFileMessageUri(item) : null;
    }

    @Override
    public int getItemCount() {
        return messageChatItems.size();
    }
}
