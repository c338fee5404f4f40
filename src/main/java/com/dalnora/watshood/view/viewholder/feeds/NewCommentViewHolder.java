/*
 * Holds the comment entry row under a feed post: the avatar, an emoji-capable text field, emoji
 * and media buttons, an attached-image preview with a delete button, and a send button.
 * Construction first looks up the views by id, then wires an EmojIconActions panel to the text
 * field and the emoji button. The emoji panel closes whenever the soft keyboard opens, and it
 * starts closed. setFocus moves input focus into the text field.
 */
package com.dalnora.watshood.view.viewholder.feeds;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;

import hani.momanii.supernova_emoji_library.Actions.EmojIconActions;
import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

public class NewCommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private EmojIconActions emojIcon;
    public ImageView userImage, emojiIcon, newCommentImage, newCommentImageDelete, newCommentSend, mediaIcon;
    public RelativeLayout commentLayout;
    private Context context;
    public FrameLayout imageLayout;

    private boolean isSetup = false;
    public EmojiconEditText edNewComment;

    public static NewCommentViewHolder getNewCommentViewHolder(Context context, ViewGroup parent) {
        View feedDetailItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_new_comment, parent, false);
        return new NewCommentViewHolder(context, feedDetailItemView);
    }

    private NewCommentViewHolder(Context context, View v) {
        super(v);
        this.context = context;
        userImage = v.findViewById(R.id.feeditem_comment_image);
        emojiIcon = v.findViewById(R.id.new_comment_emoji);
        mediaIcon = v.findViewById(R.id.new_comment_media);
        edNewComment = v.findViewById(R.id.feeddetail_newcomment);
        newCommentSend = v.findViewById(R.id.new_comment_send);
        newCommentImage = v.findViewById(R.id.new_comment_image);
        newCommentImageDelete = v.findViewById(R.id.new_comment_image_delete);
        commentLayout = v.findViewById(R.id.comment_layout);
        imageLayout = v.findViewById(R.id.image_layout);
        emojiIcon.setOnClickListener(this);
        // Must follow the lookups, since EmojIconActions takes the already found edNewComment and
        // emojiIcon.
        setupEmojiIcons(v);
    }

    private void setupEmojiIcons(View v) {
        // Uses the stored context, not the view's, and ties the panel to this row's root view,
        // text field and emoji button.
        emojIcon = new EmojIconActions(context, v, edNewComment, emojiIcon);
        emojIcon.ShowEmojIcon();

        emojIcon.setUseSystemEmoji(true);
        emojIcon.setKeyboardListener(new EmojIconActions.KeyboardListener() {
            @Override
            public void onKeyboardOpen() {
                Log.e("Keyboard", "open");
                // The soft keyboard opening forces the emoji panel shut, so the two never cover
                // the screen together.
                emojIcon.closeEmojIcon();
            }

            @Override
            public void onKeyboardClose() {
                Log.e("Keyboard", "close");
            }
        });
        // Leaves the panel closed after setup, so a freshly bound row shows only the text field.
        emojIcon.closeEmojIcon();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    public void setFocus() {
        // The view is made focusable first, because requestFocus returns false and does nothing on
        // a view that cannot take focus.
        edNewComment.setFocusable(true);
        edNewComment.findFocus();
        edNewComment.requestFocus();
    }

}
