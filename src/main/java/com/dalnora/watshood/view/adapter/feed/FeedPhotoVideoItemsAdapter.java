/*
 * Shows a post's media URLs in a RecyclerView, one cell per URL, and picks photo or video cells
 * for the whole list from the single post type, not per item. Each bind loads the URL as a bitmap
 * through Glide, sizes the cell's image view to that bitmap via imageUtils, and sends taps to the
 * listener. The context and listener are set through separate setters and must be in place before
 * the first bind and the first tap. imageUtils is filled by injection in each constructor.
 */
package com.dalnora.watshood.view.adapter.feed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.listeners.feeds.FeedDetailPhotoVideoAdapterListener;
import com.dalnora.watshood.view.viewholder.feeds.FeedDetailPhotoItemViewHolder;
import com.dalnora.watshood.view.viewholder.feeds.FeedDetailVideoItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FeedPhotoVideoItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private static final int ITEM_TYPE_PHOTOS = 0;
	private static final int ITEM_TYPE_VIDEO = 1;
	/**
	 * getItemViewType returns this for a null or any other post type. onCreateViewHolder then
	 * builds a video holder, and onBindViewHolder binds nothing into it.
	 */
	private static final int NONE = -1;
	private List<String> photoVideoItems;
	private PostMediaType postType;
	private Context context;

	@Inject
	ImageUtils imageUtils;

	private FeedDetailPhotoVideoAdapterListener listener;

	public FeedDetailPhotoVideoAdapterListener getListener() {
		return listener;
	}

	public void setListener(FeedDetailPhotoVideoAdapterListener listener) {
		this.listener = listener;
	}

	/**
	 * Both constructors inject imageUtils; this one starts with an empty list.
	 */
	public FeedPhotoVideoItemsAdapter() {
		WatshoodApplication.getInstance().getAppComponent().inject(this);
		photoVideoItems = new ArrayList<>();
	}

	public FeedPhotoVideoItemsAdapter(ArrayList<String> photoVideoElements, PostMediaType postType) {
		WatshoodApplication.getInstance().getAppComponent().inject(this);
		// The caller's list is stored as is, not copied, so the adapter and the caller share it.
		this.photoVideoItems = photoVideoElements;
		this.postType = postType;
	}

	public void setPostType(PostMediaType postType) {
		this.postType = postType;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public List<String> getPhotoVideoItems() {
		return photoVideoItems;
	}

	public void setPhotoVideoItems(List<String> photoVideoItems) {
		// A null list becomes an empty one so getItemCount can still call size. The full refresh
		// rebinds every visible cell.
		this.photoVideoItems = (photoVideoItems != null) ? photoVideoItems : new ArrayList<>();
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		switch (viewType) {
			case ITEM_TYPE_PHOTOS:
				return FeedDetailPhotoItemViewHolder.getPhotoItemViewHolder(parent);
			case ITEM_TYPE_VIDEO:
			// Video and every unmatched type, NONE included, get the video holder.
			default:
				return FeedDetailVideoItemViewHolder.getVideoItemViewHolder(parent);
		}
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// Every position gets the same type, because the type comes only from postType.
		switch (getItemViewType(position)) {
			case ITEM_TYPE_PHOTOS:
				setupPhotoItemInView((FeedDetailPhotoItemViewHolder) holder, photoVideoItems.get(position), position);
				break;
			case ITEM_TYPE_VIDEO:
				setupVideoItemInView((FeedDetailVideoItemViewHolder) holder, photoVideoItems.get(position), position);
				break;
		}
	}

	@Override
	public int getItemViewType(int position) {
		if (postType == PostMediaType.VIDEO) {
			return ITEM_TYPE_VIDEO;
		}
		// Weather posts use the photo layout.
		if (postType == PostMediaType.PHOTO || postType == PostMediaType.WEATHER) {
			return ITEM_TYPE_PHOTOS;
		}
		return NONE;
	}

	@Override
	public int getItemCount() {
		return photoVideoItems.size();
	}

	private void setupPhotoItemInView(FeedDetailPhotoItemViewHolder viewHolder, String element, int position) {
		// Glide is tied to the context from setContext, so that context must be set before any
		// cell is bound.
		Glide.with(context)
				.asBitmap()
				.load(element)
				.apply(imageUtils.getRequestOptions(R.color.medium_gray))
				.into(new SimpleTarget<Bitmap>() {
					@Override
					public void removeCallback(SizeReadyCallback cb) {}

					@Override
					public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
						imageUtils.setImageViewSize(viewHolder.ivPhotoImage, resource, context);
						// The photo view is made visible only after its bitmap has arrived and the
						// view has been resized to fit it.
						viewHolder.ivPhotoImage.setVisibility(View.VISIBLE);
					}
				});

		viewHolder.ivPhotoImage.setOnClickListener(view -> {
			// The click passes the whole list together with the position captured when the cell
			// was bound.
			listener.openImages(photoVideoItems, position);
		});
	}

	private void setupVideoItemInView(FeedDetailVideoItemViewHolder viewHolder, String element, int position) {
		Glide.with(context)
				.asBitmap()
				.load(element)
				.apply(imageUtils.getRequestOptions(R.color.medium_gray))
				.into(new SimpleTarget<Bitmap>() {
					@Override
					public void removeCallback(SizeReadyCallback cb) {}

					@Override
					public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
						// Unlike the photo cell, the video cell's thumbnail visibility is never
						// changed here.
						imageUtils.setImageViewSize(viewHolder.ivVideoImage, resource, context);
					}
				});

		viewHolder.ivVideoImage.setOnClickListener(view -> {
			// Only the index is sent. The listener must be set before any tap.
			listener.openVideoItem(position);
		});
	}

}
