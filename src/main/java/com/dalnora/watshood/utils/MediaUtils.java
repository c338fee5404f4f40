/*
 * Opens the Matisse picker with a fixed look for a chosen kind of media. Every public overload
 * narrows down to the private select that takes a Matisse. The activity overloads wrap the
 * activity with Matisse.from, and the fragment overload wraps the fragment so the result lands in
 * the fragment's onActivityResult. The request code is passed through unchanged.
 */
package com.dalnora.watshood.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import androidx.fragment.app.Fragment;

import com.dalnora.watshood.utils.filter.Glide4Engine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.Set;

/**
 * Opens the media picker for photos, videos or both. The picked items come back to the activity's
 * (or the fragment's) onActivityResult under the given request code and are read with
 * Matisse.obtainResult.
 */
public class MediaUtils {

    /**
     * Single-photo form: the same as asking for at most one photo.
     */
    public void selectPhoto(Activity activity, int requestCode) {
        selectPhoto(activity, 1, requestCode);
    }

    /**
     * Lets the user pick up to maxSelectable photos.
     */
    public void selectPhoto(Activity activity, int maxSelectable, int requestCode) {
        select(activity, MimeType.ofImage(), maxSelectable, requestCode);
    }

    /**
     * Lets the user pick up to maxSelectable photos; the result goes to the fragment.
     */
    public void selectPhoto(Fragment fragment, int maxSelectable, int requestCode) {
        select(Matisse.from(fragment), MimeType.ofImage(), maxSelectable, requestCode);
    }

    public void selectVideo(Activity activity, int requestCode) {
        selectVideo(activity, 1, requestCode);
    }

    /**
     * Lets the user pick up to maxSelectable videos.
     */
    public void selectVideo(Activity activity, int maxSelectable, int requestCode) {
        select(activity, MimeType.ofVideo(), maxSelectable, requestCode);
    }

    /**
     * Lets the user pick one photo or video.
     */
    public void selectMedia(Activity activity, int requestCode) {
        select(activity, MimeType.ofAll(), 1, requestCode);
    }

    private void select(Activity activity, Set<MimeType> mimeTypes, int maxSelectable, int requestCode) {
        select(Matisse.from(activity), mimeTypes, maxSelectable, requestCode);
    }

    /**
     * A count below one still lets one item be picked.
     */
    private void select(Matisse matisse, Set<MimeType> mimeTypes, int maxSelectable, int requestCode) {
        matisse.choose(mimeTypes)
                .countable(maxSelectable > 1)
                .maxSelectable(Math.max(1, maxSelectable))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .forResult(requestCode);
    }
}
