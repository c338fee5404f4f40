/*
 * Lists a fixed set of emoji code points in a RecyclerView. Each one is shown as text, and that
 * same text is passed to the listener when it is tapped. The list is copied from the shared
 * constant array on construction and can be replaced through setEmojiItems.
 */
package com.dalnora.watshood.view.adapter.feed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.utils.WatshoodConstants;
import com.dalnora.watshood.view.listeners.feeds.CreatePostEmojiAdapterListener;
import com.dalnora.watshood.view.viewholder.feeds.EmojiViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

public class CreatePostEmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    ArrayList<Integer> emojiItems;
    CreatePostEmojiAdapterListener listener;

    public CreatePostEmojiAdapter() {
        // Wrapping the list in a new ArrayList gives a resizable list instead of the fixed-size
        // one Arrays.asList returns. The constant must be an Integer array for this to type-check.
        setEmojiItems(new ArrayList<>(Arrays.asList(WatshoodConstants.CHARACTER_CODES)));
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public ArrayList<Integer> getEmojiItems() {
        return emojiItems;
    }

    public void setEmojiItems(ArrayList<Integer> emojiItems) {
        this.emojiItems = emojiItems;
    }

    public void setListener(CreatePostEmojiAdapterListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return EmojiViewHolder.getEmojiViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        setupEmojiItemInView((EmojiViewHolder) holder, emojiItems.get(position));
    }

    @Override
    public int getItemCount() {
        return emojiItems.size();
    }

    private void setupEmojiItemInView(EmojiViewHolder holder, Integer item) {
        // Character.toChars turns one code point into one char, or into a surrogate pair of two
        // chars above U+FFFF, so emoji outside the basic plane render whole. An invalid code point
        // throws IllegalArgumentException.
        holder.emojiImage.setText(new String(Character.toChars(item)));
        holder.emojiImage.setOnClickListener(view -> listener.setEmojiInStatus(new String(Character.toChars(item))));
    }
}
