/*
 * Inflates item_create_post_emoji and keeps its emoji_icon view, a TextView rather than an image,
 * in emojiImage for the adapter to fill. The private constructor forces creation through
 * getEmojiViewHolder.
 */
package com.dalnora.watshood.view.viewholder.feeds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;

public class EmojiViewHolder extends RecyclerView.ViewHolder {

  public TextView emojiImage;

  public static EmojiViewHolder getEmojiViewHolder(ViewGroup parent) {

    View view = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.item_create_post_emoji, parent, false);
    return new EmojiViewHolder(view);
  }

  private EmojiViewHolder(View itemView) {
    super(itemView);

    emojiImage = itemView.findViewById(R.id.emoji_icon);
  }
}
