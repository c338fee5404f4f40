/*
 * Shows the comments on a feed item in a RecyclerView, newest first, optionally followed by one
 * extra row for writing or editing a comment. Comment rows show like and dislike counts, a time
 * label, the author's avatar and an attached picture loaded with Glide, and every tap is forwarded
 * to the FeedDetailCommentAdapterListener. The compose row's state lives in newCommentPictureUri
 * and newCommentItem. showItemToEdit switches that row into edit mode, setNewCommentPictureUri and
 * removeImageFromNewComment manage its picture, and clearNewComment resets it. context and
 * listener are read during binding and from click handlers, so callers set both before rows are
 * bound.
 */
package com.dalnora.watshood.view.adapter.feed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.CommentItem;
import com.dalnora.watshood.model.NewCommentItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.DecoderUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.listeners.feeds.FeedDetailCommentAdapterListener;
import com.dalnora.watshood.view.viewholder.feeds.CommentViewHolder;
import com.dalnora.watshood.view.viewholder.feeds.NewCommentViewHolder;
import com.ralsazo.mentionviews.manager.MentionTextManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class FeedItemDetailCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are view types for the two row kinds. onCreateViewHolder builds a comment row for any
     * value other than ADD_COMMENT.
     */
    private static final int VIEW_COMMENT = 1;
    private static final int ADD_COMMENT = 2;
    /**
     * When true, getItemCount adds one row after the last comment, and that row holds the compose
     * box.
     */
    boolean showNewComment;
    Context context;
    FeedDetailCommentAdapterListener listener;
    ArrayList<CommentItem> commentItems;
    boolean isAddCommentAllowed;
    /**
     * This is the picture that the send button passes to makeComment or editComment, and null
     * means the comment has no picture.
     */
    private Uri newCommentPictureUri;
    @Inject
    DateUtils dateUtils;
    @Inject
    UserLoginManager userLoginManager;
    @Inject
    ImageUtils imageUtils;
    @Inject
    DecoderUtils decoderUtils;
    /**
     * This holds the compose row's edit state. A commentId of -1, the value clearNewComment sets,
     * makes the send button do nothing while edit mode is on.
     */
    NewCommentItem newCommentItem;
    MentionTextManager mentionTextManager;


    public FeedItemDetailCommentAdapter() {
        super();
        this.newCommentPictureUri = null;
        // Injection runs inside the constructor, so the app component must already exist when the
        // adapter is created. dateUtils has to be set before any sort runs.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        // The list starts empty so that getItemCount and the add methods work before
        // setCommentItems is called.
        commentItems = new ArrayList<>();
        newCommentItem = new NewCommentItem();

    }


    public Context getContext() {
        return context;
    }

    public void setAddCommentAllowed(boolean addCommentAllowed) {
        isAddCommentAllowed = addCommentAllowed;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setMentionTextManager(MentionTextManager mentionTextManager) {
        this.mentionTextManager = mentionTextManager;
    }

    public void setCommentItems(List<CommentItem> commentItems) {
        // The cast requires the caller to pass an ArrayList, or a ClassCastException is thrown.
        // The adapter keeps the caller's list object and sorts it in place, so the caller sees the
        // new order.
        this.commentItems = (ArrayList<CommentItem>) commentItems;
        sortCommentList();
        notifyDataSetChanged();
    }


    /**
     * New items are appended and then the whole list is re-sorted, so they land by timestamp
     * rather than at the end.
     */
    public void addCommentItems(List<CommentItem> commentItems) {
        this.commentItems.addAll(commentItems);
        sortCommentList();
        notifyDataSetChanged();
    }

    public void addCommentItem(CommentItem commentItem) {
        this.commentItems.add(commentItem);
        sortCommentList();
        notifyDataSetChanged();
    }

    public ArrayList<CommentItem> getCommentItems() {
        return commentItems;
    }

    public void setShowNewComment(boolean showNewComment) {
        this.showNewComment = showNewComment;
        notifyDataSetChanged();
    }


    public FeedDetailCommentAdapterListener getListener() {
        return listener;
    }

    public void setListener(FeedDetailCommentAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != ADD_COMMENT)
            return CommentViewHolder.getCommentViewHolder(parent);
        return NewCommentViewHolder.getNewCommentViewHolder(context, parent);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < commentItems.size())
            return VIEW_COMMENT;
        return ADD_COMMENT;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The row kind is taken from getItemViewType, so the casts below match the holder that
        // onCreateViewHolder built for that position.
        if (getItemViewType(position) != ADD_COMMENT) {
            setupCommentItemInView((CommentViewHolder) holder, commentItems.get(position));
        } else {
            setupNewCommentItemInView((NewCommentViewHolder) holder);
        }
    }

    @Override
    public int getItemCount() {
        if (showNewComment)
            return commentItems.size() + 1;
        return commentItems.size();
    }

    private void setupCommentItemInView(CommentViewHolder holder, CommentItem commentItem) {
        // getUserProfile must return a logged-in user here, because its id is read on the next
        // line.
        User currentUser=userLoginManager.getUserProfile();
        // The edit and delete button is shown only when the comment's owner id equals the current
        // user's id.
        holder.editDeleteButton.setVisibility(commentItem.getOwnerId()==currentUser.getId()?View.VISIBLE:View.GONE);
        holder.tvlikeCount.setText(context.getString(R.string.feed_item_detail_comment_likes, commentItem.getLikeCount()));
        holder.tvdislikeCount.setText(context.getString(R.string.feed_item_detail_comment_dislike, commentItem.getDislikeCount()));
        holder.likeIcon.setActivated(commentItem.getLikeType() == LikeStatus.LIKE);
        holder.dislikeIcon.setActivated(commentItem.getLikeType() == LikeStatus.DISLIKE);
        holder.tvComment.setText(spannableComment(commentItem.getName(), commentItem.getComments()));
        holder.tvComment.setMovementMethod(LinkMovementMethod.getInstance());
        holder.tvComment.setListener(listener);


        // Server-supplied timeAgo text is used when it is non-empty. Otherwise the label is
        // computed from dateTime. getTimeAgo must not return null, because isEmpty is called on
        // it.
        holder.tvCommentTime.setText(context.getString(R.string.feed_item_detail_comment_time,
                (commentItem.getTimeAgo().isEmpty() ? dateUtils.getTimeAgoString(commentItem.getDateTime()) : commentItem.getTimeAgo())));
        // The click handlers capture this bind's commentItem. Rebinding the holder replaces them,
        // so a recycled row never reports an old comment.
        holder.likeButtonLayout.setOnClickListener(view -> listener.onLikeClicked(commentItem));
        holder.dislikeButtonLayout.setOnClickListener(view -> listener.onDislikeClicked(commentItem));
        holder.editDeleteButton.setOnClickListener(view -> listener.onCommentLongClicked(commentItem));

        holder.commentImage.setOnClickListener(view -> listener.openImage(commentItem.getPicture()));


        imageUtils.displayImageFromUrl(context, commentItem.getProfilePicture(), holder.userImage, R.mipmap.ic_profile_image_holder, null);
        // The picture is loaded last, and asynchronously, so it may appear after the rest of the
        // row is already shown.
        setCommentPictureUri(commentItem.getPicture(), holder);
    }

    private Spannable spannableComment(String name, String comment) {
        // For name "abc" and comment "hello", the text becomes "abc hello" and the span covers
        // characters 0 to 3. Only the name is styled by UsernameClickableSpan.
        String text = name + " " + comment;
        final Spannable spannable = new SpannableString(text);
        spannable.setSpan(new UsernameClickableSpan(), 0, name.length(), 0);
        return spannable;
    }

    private void setupNewCommentItemInView(NewCommentViewHolder holder) {
        // In edit mode, send calls editComment only when a comment id was set. Otherwise it calls
        // makeComment. The box is not emptied here, so after a send the caller must call
        // clearNewComment to reset the text, the picture and the edit state.
        holder.newCommentSend.setOnClickListener(v -> {
            String comment = holder.edNewComment.getText().toString();
            if (newCommentItem.getEditComment()) {
                if (newCommentItem.getCommentId() != -1) {

                    listener.editComment(comment, newCommentPictureUri, newCommentItem.getCommentId());
                }

            } else {
                listener.makeComment(comment, newCommentPictureUri);
            }

        });
        holder.edNewComment.setTextManager(mentionTextManager);
        holder.mediaIcon.setOnClickListener(v -> {
            listener.openPictureIntent();
        });
        holder.newCommentImageDelete.setOnClickListener(v -> {
            removeImageFromNewComment(holder);
        });
        // The compose row always shows the current user's avatar, not a comment author's.
        imageUtils.displayImageFromUrl(context, userLoginManager.getUserProfile().getProfilePicture(), holder.userImage, R.mipmap.ic_profile_image_holder, null);
    }


    public void setNewCommentPictureUri(Uri newCommentPictureUri, NewCommentViewHolder holder) {
        // The Uri is stored before decoding, so it is still sent with the comment even if decode
        // returns null and nothing is shown.
        this.newCommentPictureUri = newCommentPictureUri;
        Bitmap bitmap1 = decoderUtils.decode(context, newCommentPictureUri, 150, 150);
        if (bitmap1 != null) {
            int actualWidth = holder.commentLayout.getWidth();

            Bitmap bitmap = imageUtils.getResizedBitmap(bitmap1);
            float mRatio = ((float) bitmap.getWidth() / (float) bitmap.getHeight());
            ViewGroup.LayoutParams layoutParams = holder.newCommentImage.getLayoutParams();
            ViewGroup.LayoutParams imageLayoutParams = holder.imageLayout.getLayoutParams();
            // The image is capped at the row width while keeping its ratio. For example, with a
            // width of 600 and a bitmap of 800x400, the ratio is 2.0, which gives 600x300. A
            // bitmap no wider than the row keeps its own size. The frame imageLayout gets the same
            // size as the image.
            if (bitmap.getWidth() > actualWidth) {
                int newWidth = actualWidth;
                layoutParams.width = newWidth;
                layoutParams.height = (int) (newWidth / mRatio);
                imageLayoutParams.width = newWidth;
                imageLayoutParams.height = (int) (newWidth / mRatio);
            } else {
                layoutParams.width = bitmap.getWidth();
                layoutParams.height = bitmap.getHeight();
                imageLayoutParams.width = bitmap.getWidth();
                imageLayoutParams.height = bitmap.getHeight();
            }
            holder.newCommentImage.setLayoutParams(layoutParams);
            holder.imageLayout.setLayoutParams(imageLayoutParams);
            BitmapDrawable ob = new BitmapDrawable(context.getResources(), bitmap);
            holder.newCommentImage.setBackground(ob);


            holder.imageLayout.setVisibility(View.VISIBLE);
            holder.newCommentImage.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Only the picture is dropped here. The typed text and the edit state stay, unlike in
     * clearNewComment.
     */
    private void removeImageFromNewComment(NewCommentViewHolder holder) {
        holder.imageLayout.setVisibility(View.GONE);
        holder.newCommentImage.setVisibility(View.GONE);
        holder.newCommentImage.setBackground(null);
        this.newCommentPictureUri = null;
    }

    /**
     * This resets the compose row completely: picture, text, Uri, and edit mode with id -1. After
     * this, the next send makes a new comment.
     */
    public void clearNewComment(NewCommentViewHolder holder) {
        holder.newCommentImage.setBackground(null);
        holder.newCommentImage.setVisibility(View.GONE);
        holder.imageLayout.setVisibility(View.GONE);
        holder.edNewComment.setText("");
        this.newCommentPictureUri = null;
        newCommentItem.setEditComment(false);
        newCommentItem.setCommentId(-1);
    }

    public void setCommentPictureUri(String commentImage, CommentViewHolder viewHolder) {
        // The image stays hidden until its bitmap arrives. The tag records which picture this bind
        // asked for, so the callback can check for staleness.
        viewHolder.commentImage.setVisibility(View.GONE);
        viewHolder.commentImage.setTag(commentImage);
        Glide.with(context).asBitmap().load(commentImage)
                .apply(imageUtils.getRequestOptions(R.mipmap.ic_profile_image_holder))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        // The load is asynchronous; by the time it finishes this holder may have
                        // been rebound to another comment, so a picture that no longer matches is skipped.
                        if (viewHolder.commentImage.getTag() != commentImage) {
                            return;
                        }
                        // The same width-capping rule as in setNewCommentPictureUri applies here,
                        // measured against the full comment layout.
                        int actualWidth = viewHolder.fullCommentLayout.getWidth();
                        Bitmap bitmap = imageUtils.getResizedBitmap(resource);
                        float mRatio = ((float) bitmap.getWidth() / (float) bitmap.getHeight());
                        ViewGroup.LayoutParams layoutParams = viewHolder.commentImage.getLayoutParams();
                        if (bitmap.getWidth() > actualWidth) {
                            layoutParams.width = actualWidth;
                            layoutParams.height = (int) (actualWidth / mRatio);
                        } else {
                            layoutParams.width = bitmap.getWidth();
                            layoutParams.height = bitmap.getHeight();
                        }
                        viewHolder.commentImage.setLayoutParams(layoutParams);
                        BitmapDrawable ob = new BitmapDrawable(context.getResources(), bitmap);
                        viewHolder.commentImage.setBackground(ob);

                        viewHolder.commentImage.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void removeCallback(@NonNull SizeReadyCallback cb) {
                        //do nothing here.
                    }
                });

    }

    // Newest comments first.
    private void sortCommentList() {
        // Equal timestamps compare as 0 and keep their relative order.
        Collections.sort(commentItems, new Comparator<CommentItem>() {
            @Override
            public int compare(CommentItem lhs, CommentItem rhs) {
                // Returning 1 when lhs is earlier puts later timestamps first. For example, with
                // lhs at 100 and rhs at 200 the result is 1, so lhs sorts after rhs. Each
                // comparison parses both date strings again.
                return dateUtils.getTimeFromString(lhs.getDateTime()) < dateUtils.getTimeFromString(rhs.getDateTime()) ? 1
                        : (dateUtils.getTimeFromString(lhs.getDateTime()) > dateUtils.getTimeFromString(rhs.getDateTime()) ? -1 : 0);
            }
        });
    }

    /**
     * Only the first comment with a matching id is updated. notifyDataSetChanged runs even when no
     * id matches.
     */
    public void updateLikeStatusOfCommentItem(int commentId, LikeStatus likeStatus, int totalLikes, int totalDislikes) {
        for (CommentItem commentItem : commentItems) {
            if (commentItem.getId() == commentId) {
                commentItem.setLikeType(likeStatus);
                commentItem.setLikeCount(totalLikes);
                commentItem.setDislikeCount(totalDislikes);
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Focus is requested only when the compose row is shown and the given holder is that row.
     */
    public void focusOnNewComment(RecyclerView.ViewHolder viewHolder) {
        if (showNewComment && viewHolder instanceof NewCommentViewHolder) {
            ((NewCommentViewHolder) viewHolder).setFocus();
        }

    }

    /**
     * The loop stops right after remove, because continuing to iterate a list changed during a
     * for-each would throw ConcurrentModificationException. Nothing happens if no id matches.
     */
    public void removeComment(CommentItem commentItem) {
        for (CommentItem commentItem1 : commentItems) {
            if (commentItem.getId() == commentItem1.getId()) {
                commentItems.remove(commentItem1);
                notifyDataSetChanged();
                break;
            }
        }

    }

    /**
     * Edit mode starts only when the given holder is the compose row. The comment's text is copied
     * into the box, and its picture is loaded and shown the same way as in
     * setNewCommentPictureUri.
     */
    public void showItemToEdit(CommentItem commentItem1, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof NewCommentViewHolder) {
            newCommentItem.setEditComment(true);
            newCommentItem.setCommentId(commentItem1.getId());
            NewCommentViewHolder commentViewHolder = (NewCommentViewHolder) viewHolder;
            try {
                commentViewHolder.edNewComment.setText(commentItem1.getComments());
            } catch (Exception e) {
                e.printStackTrace();
            }
            commentViewHolder.setFocus();
            Glide.with(context)
                    .asBitmap()
                    .load(commentItem1.getPicture())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                            int actualWidth = commentViewHolder.commentLayout.getWidth();

                            Bitmap bitmap = imageUtils.getResizedBitmap(resource);
                            float mRatio = ((float) bitmap.getWidth() / (float) bitmap.getHeight());
                            ViewGroup.LayoutParams layoutParams = commentViewHolder.newCommentImage.getLayoutParams();
                            ViewGroup.LayoutParams imageLayoutParams = commentViewHolder.imageLayout.getLayoutParams();
                            if (bitmap.getWidth() > actualWidth) {
                                int newWidth = actualWidth;
                                layoutParams.width = newWidth;
                                layoutParams.height = (int) (newWidth / mRatio);
                                imageLayoutParams.width = newWidth;
                                imageLayoutParams.height = (int) (newWidth / mRatio);
                            } else {
                                layoutParams.width = bitmap.getWidth();
                                layoutParams.height = bitmap.getHeight();
                                imageLayoutParams.width = bitmap.getWidth();
                                imageLayoutParams.height = bitmap.getHeight();
                            }
                            commentViewHolder.newCommentImage.setLayoutParams(layoutParams);
                            commentViewHolder.imageLayout.setLayoutParams(imageLayoutParams);
                            BitmapDrawable ob = new BitmapDrawable(context.getResources(), bitmap);
                            commentViewHolder.newCommentImage.setBackground(ob);


                            commentViewHolder.imageLayout.setVisibility(View.VISIBLE);
                            commentViewHolder.newCommentImage.setVisibility(View.VISIBLE);
                            // The loaded bitmap is written out through readWriteImage, and the
                            // resulting Uri becomes the picture that send passes to editComment,
                            // replacing any earlier one.
                            newCommentPictureUri = imageUtils.readWriteImage(context,resource);

                        }
                    });

        }


    }

    /**
     * Only the text, the time and the picture are copied, so like counts and like status stay
     * unchanged. The list is not re-sorted here, so the edited comment keeps its place until the
     * next sort.
     */
    public void commentSuccessfullyEdited(CommentItem commentItem_) {
        for (CommentItem commentItem : commentItems) {
            if (commentItem.getId() == commentItem_.getId()) {
                commentItem.setComments(commentItem_.getComments());
                commentItem.setDateTime(commentItem_.getDateTime());
                commentItem.setPicture(commentItem_.getPicture());
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * The username is drawn in colorPrimary with no underline, overriding ClickableSpan's default
     * link look.
     */
    private class UsernameClickableSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {

        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(context.getResources().getColor(R.color.colorPrimary));
            ds.setUnderlineText(false);
        }
    }
}
