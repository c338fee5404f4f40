/*
 * Builds a story title list row and caches its image, title and status views; rows can be created
 * only through the static factory.
 */
package com.dalnora.watshood.view.viewholder.feeds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;

public class StoryTitleItemViewHolder extends RecyclerView.ViewHolder {

    public ImageView userImage;
    public TextView titleView, statusView;
    public View mainLayout;

    /**
     * Inflation uses the parent's context. The mContext argument is passed to the constructor
     * along with the inflated view.
     */
    public static StoryTitleItemViewHolder getStoryTitleViewHolder(Context mContext, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_story_title_list_item, parent, false);
        return new StoryTitleItemViewHolder(mContext, view);
    }

    private StoryTitleItemViewHolder(Context mContext, View itemView) {
        super(itemView);
        // These lookups return null for any id the layout lacks, and nothing here checks, so the
        // fields may be null.
        userImage = itemView.findViewById(R.id.userImage);
        titleView = itemView.findViewById(R.id.title);
        statusView = itemView.findViewById(R.id.tvStatus);
        // mainLayout points to itemView, the inflated root.
        mainLayout = itemView;
    }
}
