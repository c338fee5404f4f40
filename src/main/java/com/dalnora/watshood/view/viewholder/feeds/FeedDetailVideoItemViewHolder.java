/*
 * A list row that shows a video entry in a feed detail. The static factory inflates the row, and
 * the private constructor binds the container, the preview image and the play button for the
 * adapter to set up.
 */
package com.dalnora.watshood.view.viewholder.feeds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;

public class FeedDetailVideoItemViewHolder extends RecyclerView.ViewHolder
{

	/**
	 * Inflates without attaching, leaving RecyclerView to add the row to viewGroup.
	 */
	public static FeedDetailVideoItemViewHolder getVideoItemViewHolder(ViewGroup viewGroup)
	{
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_feed_detail_video_item, viewGroup, false);
		return new FeedDetailVideoItemViewHolder(view);
	}
	@BindView(R.id.video_play)
	public ImageView buttonVideoPlay;
	@BindView(R.id.video_item)
	public RelativeLayout layoutVideoItem;
	@BindView(R.id.video_image)
	public ImageView ivVideoImage;
	/**
	 * Private, so every instance comes from getVideoItemViewHolder with the matching layout.
	 */
	private FeedDetailVideoItemViewHolder(View itemView)
	{
		super(itemView);
		// Fills in the fields declared above; they are null before this line.
		ButterKnife.bind(this, itemView);
	}
}
