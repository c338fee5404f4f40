/*
 * Callback that receives the tag item whose row the user tapped.
 */
package com.ralsazo.mentionviews.listener;

import com.ralsazo.mentionviews.model.TagItem;

public interface TagAdapterListener {
    void onTagSelected(TagItem tagItem);
}
