/*
 * Keeps the ordered list of picked files together with two maps keyed by the same File objects:
 * the finished attachment and the last known progress percent. add puts a file in the list, starts
 * its upload through QBChatManager and reports the new count. The upload callbacks then fill the
 * maps, and remove, by file or by attachment, takes a file out of all three. getView draws each
 * preview from these structures, and getUploadedAttachments reads back the finished attachments in
 * list order.
 */
package com.ralsazo.quickblox.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quickblox.chat.model.QBAttachment;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.ralsazo.quickblox.manager.QBChatManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The files attached to the message being written. Each file added starts uploading at once; its
 * preview shows the upload progress and a remove button. When an upload fails the file is dropped
 * and the error listener is told. The count listener hears every change of the number of files.
 */
public class AttachmentPreviewAdapter extends BaseAdapter {

    private final Context context;
    private final OnAttachmentCountChangedListener onAttachmentCountChangedListener;
    private final OnAttachmentUploadErrorListener onAttachmentUploadErrorListener;
    private final QBChatManager qbChatManager;
    /**
     * Progress reports are posted to the main thread before they touch the maps or redraw the
     * list.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Files are matched by File.equals, that is by path, both in this list and in the two maps.
     */
    private final List<File> files = new ArrayList<>();
    /**
     * A file has an entry here only once its upload has succeeded, and getView uses that entry to
     * hide the progress bar.
     */
    private final Map<File, QBAttachment> uploadedAttachments = new HashMap<>();
    /**
     * Holds a percent from 0 to 100, matching the progress bar's max. It is set to 0 on add and to
     * 100 on success.
     */
    private final Map<File, Integer> uploadProgress = new HashMap<>();

    public AttachmentPreviewAdapter(Context context,
                                    OnAttachmentCountChangedListener onAttachmentCountChangedListener,
                                    OnAttachmentUploadErrorListener onAttachmentUploadErrorListener,
                                    QBChatManager qbChatManager) {
        this.context = context;
        this.onAttachmentCountChangedListener = onAttachmentCountChangedListener;
        this.onAttachmentUploadErrorListener = onAttachmentUploadErrorListener;
        this.qbChatManager = qbChatManager;
    }

    public void add(final File file) {
        // A null file is ignored, and no count change is reported.
        if (file == null) {
            return;
        }
        files.add(file);
        uploadProgress.put(file, 0);
        qbChatManager.loadFileAsAttachment(context, file, new QBEntityCallback<QBAttachment>() {
            @Override
            public void onSuccess(QBAttachment attachment, Bundle bundle) {
                // A file removed while uploading is no longer in the list, so its late result is
                // dropped rather than brought back.
                if (files.contains(file)) {
                    uploadedAttachments.put(file, attachment);
                    uploadProgress.put(file, 100);
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onError(QBResponseException e) {
                // The failed file leaves the list first, which fires the count listener, and only
                // then is the error listener told.
                remove(file);
                if (onAttachmentUploadErrorListener != null) {
                    onAttachmentUploadErrorListener.onAttachmentUploadError(e);
                }
            }
        }, progress -> mainHandler.post(() -> {
            // Progress arriving after success or removal is ignored, so a finished bar does not
            // fall back below 100 and a removed file gets no entry again.
            if (files.contains(file) && !uploadedAttachments.containsKey(file)) {
                uploadProgress.put(file, progress);
                notifyDataSetChanged();
            }
        }));
        // The count is reported as soon as the upload starts, for example 3 after a third file is
        // added.
        notifyCountChanged();
    }

    /**
     * Drops the file whose upload gave this attachment.
     */
    public void remove(QBAttachment attachment) {
        // Walks a copy because remove(File) changes the map being iterated. The match is by
        // identity, so only the object given out by getUploadedAttachments matches, and a file
        // still uploading cannot be found this way.
        for (Map.Entry<File, QBAttachment> entry : new ArrayList<>(uploadedAttachments.entrySet())) {
            if (entry.getValue() == attachment) {
                remove(entry.getKey());
                return;
            }
        }
    }

    private void remove(File file) {
        // For a file not in the list, nothing changes and no count is reported.
        if (files.remove(file)) {
            uploadedAttachments.remove(file);
            uploadProgress.remove(file);
            notifyCountChanged();
        }
    }

    /**
     * The attachments of the files whose upload has finished, in the order the files were added.
     */
    public Collection<QBAttachment> getUploadedAttachments() {
        // Walks the list, not the map, so the order follows the files. Unfinished files are
        // skipped: files A (done), B (uploading) and C (done) give the attachments of A and C.
        List<QBAttachment> result = new ArrayList<>();
        for (File file : files) {
            QBAttachment attachment = uploadedAttachments.get(file);
            if (attachment != null) {
                result.add(attachment);
            }
        }
        return result;
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public File getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from File.hashCode, which depends on the path.
        return files.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PreviewHolder holder;
        // A recycled view is reused only if it carries a PreviewHolder tag, which the holder sets
        // on its own root.
        if (convertView == null || !(convertView.getTag() instanceof PreviewHolder)) {
            holder = new PreviewHolder(parent.getContext());
            convertView = holder.root;
        } else {
            holder = (PreviewHolder) convertView.getTag();
        }
        final File file = getItem(position);
        Glide.with(context).load(file).centerCrop().into(holder.image);
        Integer progress = uploadProgress.get(file);
        boolean uploaded = uploadedAttachments.containsKey(file);
        holder.progressBar.setVisibility(uploaded ? View.GONE : View.VISIBLE);
        // A file with no progress entry shows 0.
        holder.progressBar.setProgress(progress == null ? 0 : progress);
        // The handler is set again on every call, so a recycled view removes the file it now
        // shows.
        holder.removeButton.setOnClickListener(v -> remove(file));
        return convertView;
    }

    /**
     * Every count change also redraws the list.
     */
    private void notifyCountChanged() {
        notifyDataSetChanged();
        if (onAttachmentCountChangedListener != null) {
            onAttachmentCountChangedListener.onAttachmentCountChanged(getCount());
        }
    }

    /**
     * One preview: the picture of the file, its upload progress across the bottom, and a remove
     * button in the corner.
     */
    private static class PreviewHolder {
        final FrameLayout root;
        final ImageView image;
        final ProgressBar progressBar;
        final TextView removeButton;

        PreviewHolder(Context context) {
            // Sizes are given in dp and converted to pixels. At density 2.0 the preview is 144 px
            // square with 8 px margins, and the remove button is 48 px.
            float density = context.getResources().getDisplayMetrics().density;
            int size = (int) (72 * density);
            int margin = (int) (4 * density);

            root = new FrameLayout(context);
            ViewGroup.MarginLayoutParams rootParams = new ViewGroup.MarginLayoutParams(size, size);
            rootParams.setMargins(margin, margin, margin, margin);
            root.setLayoutParams(rootParams);

            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(Color.LTGRAY);
            root.addView(image, new FrameLayout.LayoutParams(size, size));

            // The horizontal style gives a bar with a determinate fill, and max 100 matches the
            // percent kept in uploadProgress.
            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setMax(100);
            root.addView(progressBar, new FrameLayout.LayoutParams(size, FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM));

            removeButton = new TextView(context);
            removeButton.setText("\u2715");
            removeButton.setTextColor(Color.WHITE);
            removeButton.setBackgroundColor(0x99000000);
            removeButton.setGravity(Gravity.CENTER);
            removeButton.setContentDescription("Remove");
            int buttonSize = (int) (24 * density);
            root.addView(removeButton, new FrameLayout.LayoutParams(buttonSize, buttonSize, Gravity.TOP | Gravity.END));

            // The tag lets getView find this holder again from a recycled view.
            root.setTag(this);
        }
    }

    /**
     * Receives the number of files after every add or removal, including removals that follow
     * failed uploads.
     */
    public interface OnAttachmentCountChangedListener {
        void onAttachmentCountChanged(int count);
    }

    /**
     * Called only after the failed file has already been removed from the list.
     */
    public interface OnAttachmentUploadErrorListener {
        void onAttachmentUploadError(QBResponseException e);
    }
}
