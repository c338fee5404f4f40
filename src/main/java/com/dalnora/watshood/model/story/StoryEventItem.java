/*
 * Adds no fields to the event; it exists so an event card keeps its own type through a Parcel and
 * can hand itself back as the plain event type.
 */
package com.dalnora.watshood.model.story;

import android.os.Parcel;

import com.dalnora.watshood.model.UpcomingEventItem;

/**
 * An event card of the discover stories. It holds the same fields as an event and is handed back
 * in an Intent; its own CREATOR makes it come back as a StoryEventItem.
 */
public class StoryEventItem extends UpcomingEventItem {


    public static final Creator<StoryEventItem> CREATOR = new Creator<StoryEventItem>() {
        @Override
        public StoryEventItem createFromParcel(Parcel in) {
            return new StoryEventItem(in);
        }

        @Override
        public StoryEventItem[] newArray(int size) {
            return new StoryEventItem[size];
        }
    };

    public StoryEventItem() {
    }

    /**
     * Reads only what UpcomingEventItem wrote, since this class writes nothing more.
     */
    protected StoryEventItem(Parcel in) {
        super(in);
    }

    /**
     * The event this card shows, to open its screen with.
     */
    public UpcomingEventItem getUpcomingEventItem() {
        // Returns this same object, typed as the parent.
        return this;
    }
}
