/*
 * Stand-in for Matisse (com.zhihu.android:matisse, not served here). There is no picker screen of
 * its own: the request opens the system content picker (ACTION_GET_CONTENT) for the chosen types,
 * and the result hands back the Uris picked there. Entry point: from(activity or fragment) starts a request; obtainResult and
 * obtainPathResult read a result.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    private final WeakReference<Activity> activity;
    private final WeakReference<Fragment> fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = new WeakReference<>(activity);
        this.fragment = new WeakReference<>(fragment);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    /**
     * The picked Uris, in the order the picker returned them, at most as many as the request
     * allowed (none for a null or empty result).
     */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        int max = SelectionCreator.requestedMaxSelectable();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && uris.size() < max; i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) {
                    uris.add(uri);
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /**
     * The file path of each picked Uri, one per entry of obtainResult: the path of a file Uri, and
     * null where the picker gave a Uri with no file path (a content Uri).
     */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            // Matisse itself returns a media file path for each pick; this stub has no such
            // lookup, so every non-file Uri maps to null and the list can hold nulls.
            paths.add("file".equals(uri.getScheme()) ? uri.getPath() : null);
        }
        return paths;
    }

    Activity getActivity() {
        return activity.get();
    }

    Fragment getFragment() {
        return fragment.get();
    }
}
