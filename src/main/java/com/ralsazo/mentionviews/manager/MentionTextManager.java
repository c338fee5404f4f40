/*
 * Supplies tag suggestions for typed mention text as an RxJava Observable of lists.
 */
package com.ralsazo.mentionviews.manager;

import com.ralsazo.mentionviews.model.TagItem;

import io.reactivex.Observable;

import java.util.List;

public interface MentionTextManager {
    Observable<List<TagItem>> loadTagItemsForView(String taggedText);
}
