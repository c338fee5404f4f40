/*
 * Holds the avatar, type label and status label of a story rundown list row, looked up once when
 * the row is created so binding code can reuse them.
 */
package com.dalnora.watshood.view.viewholder.feeds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StoryRundownItemViewHolder extends RecyclerView.ViewHolder {

    public CircleImageView userImage;
    public TextView rundownTypeText, tvStatusText;
    public View mainLayout;

    /**
     * Inflates the row against parent to get layout params but does not attach it, since
     * RecyclerView attaches rows itself. Because the constructor is private, this is the only way
     * to build one.
     */
    public static StoryRundownItemViewHolder getRundownStoryViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_story_rundown_item, parent, false);
        return new StoryRundownItemViewHolder(view);
    }

    private StoryRundownItemViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null instead of throwing when an id is absent. A layout change
        // therefore shows up later, as a NullPointerException where the field is used.
        userImage = itemView.findViewById(R.id.userImage);
        rundownTypeText = itemView.findViewById(R.id.typeText);
        tvStatusText = itemView.findViewById(R.id.tvStatus);
        // mainLayout is the inflated row root itself, not a child looked up by id.
        mainLayout = itemView;
    }
}
