/*
 * Stand-in for Matisse (com.zhihu.android:matisse, not served here). There is no picker screen of
 * its own: the request opens the system content picker (ACTION_GET_CONTENT) for the chosen types,
 * and the result hands back the Uris picked there. A request being built: what to choose, how many, and forResult to start it.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.engine.ImageEngine;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SelectionCreator {
    /** The count the last started request allows; the picker result is read against it. */
    private static int requestedMaxSelectable = Integer.MAX_VALUE;

    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private int maxSelectable = 1;
    private boolean countable;
    private int orientation;
    private float thumbnailScale = 0.5f;
    private ImageEngine imageEngine;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    /**
     * countable, restrictOrientation, thumbnailScale and imageEngine only store their values;
     * Matisse uses them in its own gallery screen, which this stub lacks.
     */
    public SelectionCreator countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        this.thumbnailScale = scale;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    /** Opens the system picker for the chosen types; the result comes back under requestCode. */
    public void forResult(int requestCode) {
        Activity activity = matisse.getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        Set<String> families = new LinkedHashSet<>();
        List<String> types = new ArrayList<>();
        for (MimeType mimeType : mimeTypes) {
            String name = mimeType.toString();
            types.add(name);
            families.add(name.substring(0, name.indexOf('/')));
        }
        intent.setType(families.size() == 1 ? families.iterator().next() + "/*" : "*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        // The system picker is told only one or many, not a count; Matisse enforces the limit
        // while picking, but here it is applied only when obtainResult reads the result.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        requestedMaxSelectable = maxSelectable;
        Fragment fragment = matisse.getFragment();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    static int requestedMaxSelectable() {
        return requestedMaxSelectable;
    }
}
