/*
 * Connects the EventFragment's thirty view fields to views in its inflated layout using Butter
 * Knife, and later disconnects them. The constructor resolves each id under the given root and
 * casts it to the field's type. The views cover the scrolling container, the event header, time
 * and location, detail texts, the going, not going and interested option groups, a media strip, a
 * status entry row, an events list and the pull-to-refresh wrapper. unbind nulls exactly the same
 * fields plus the stored target, so both lists must be kept in step when a view is added or
 * removed.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class EventFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; its null state is how a repeated unbind
     * is detected.
     */
    private EventFragment target;

    public EventFragment_ViewBinding(EventFragment target, View source) {
        this.target = target;

        // An id absent under source, or a view of a class other than the one given, makes this
        // lookup throw an IllegalStateException whose message uses the quoted field description.
        // The fragment's layout must therefore contain all thirty ids.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
        target.eventImage = Utils.findRequiredViewAsType(source, R.id.event_image, "field 'eventImage'", ImageView.class);
        target.eventDate = Utils.findRequiredViewAsType(source, R.id.event_date, "field 'eventDate'", TextView.class);
        target.eventMonth = Utils.findRequiredViewAsType(source, R.id.event_month, "field 'eventMonth'", TextView.class);
        target.eventTitle = Utils.findRequiredViewAsType(source, R.id.event_title, "field 'eventTitle'", TextView.class);
        target.eventDescription = Utils.findRequiredViewAsType(source, R.id.event_description, "field 'eventDescription'", TextView.class);
        target.buttonShareEvent = Utils.findRequiredViewAsType(source, R.id.event_share_button, "field 'buttonShareEvent'", TextView.class);
        target.tvEventTime = Utils.findRequiredViewAsType(source, R.id.event_time_text, "field 'tvEventTime'", TextView.class);
        target.tvEventLocation = Utils.findRequiredViewAsType(source, R.id.event_location_text, "field 'tvEventLocation'", TextView.class);
        target.llFeedOptionLayout = Utils.findRequiredViewAsType(source, R.id.feed_option_layout, "field 'llFeedOptionLayout'", LinearLayout.class);
        target.tvEventDetailDescription = Utils.findRequiredViewAsType(source, R.id.event_detail_description, "field 'tvEventDetailDescription'", TextView.class);
        target.tvEventDetailEventType = Utils.findRequiredViewAsType(source, R.id.event_detail_eventtype, "field 'tvEventDetailEventType'", TextView.class);
        target.tvEventDetailAttire = Utils.findRequiredViewAsType(source, R.id.event_detail_attire, "field 'tvEventDetailAttire'", TextView.class);
        target.layoutEventDescriptionSeeAll = Utils.findRequiredViewAsType(source, R.id.event_description_seeall_layout, "field 'layoutEventDescriptionSeeAll'", LinearLayout.class);
        // Each of the three options binds a container, a count text and a label text by id. The
        // field types, not the field names, decide which class each view is cast to.
        target.tvGoingLayout = Utils.findRequiredViewAsType(source, R.id.event_option_going_layout, "field 'tvGoingLayout'", LinearLayout.class);
        target.tvNotGoingLayout = Utils.findRequiredViewAsType(source, R.id.event_option_notgoing_layout, "field 'tvNotGoingLayout'", LinearLayout.class);
        target.tvInterestedLayout = Utils.findRequiredViewAsType(source, R.id.event_option_interested_layout, "field 'tvInterestedLayout'", LinearLayout.class);
        target.tvGoingCount = Utils.findRequiredViewAsType(source, R.id.event_option_going_count, "field 'tvGoingCount'", TextView.class);
        target.tvNotGoingCount = Utils.findRequiredViewAsType(source, R.id.event_option_notgoing_count, "field 'tvNotGoingCount'", TextView.class);
        target.tvInterestedCount = Utils.findRequiredViewAsType(source, R.id.event_option_interested_count, "field 'tvInterestedCount'", TextView.class);
        target.tvGoing = Utils.findRequiredViewAsType(source, R.id.event_option_going, "field 'tvGoing'", TextView.class);
        target.tvNotGoing = Utils.findRequiredViewAsType(source, R.id.event_option_notgoing, "field 'tvNotGoing'", TextView.class);
        target.tvInterested = Utils.findRequiredViewAsType(source, R.id.event_option_interested, "field 'tvInterested'", TextView.class);
        // These two fields take ids with a myprofile prefix, so the event layout must define those
        // exact ids or this lookup fails.
        target.layoutEventPhotoVideoSeeAll = Utils.findRequiredViewAsType(source, R.id.myprofile_photo_seeall, "field 'layoutEventPhotoVideoSeeAll'", LinearLayout.class);
        target.eventPhotoVideoRecyclerView = Utils.findRequiredViewAsType(source, R.id.myprofile_photo_video_recyclerview, "field 'eventPhotoVideoRecyclerView'", RecyclerView.class);
        target.layoutFeedStatus = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'layoutFeedStatus'", LinearLayout.class);
        target.ivStatusImage = Utils.findRequiredViewAsType(source, R.id.feed_status_image, "field 'ivStatusImage'", ImageView.class);
        target.edStatusText = Utils.findRequiredViewAsType(source, R.id.feed_status_text, "field 'edStatusText'", EditText.class);
        target.eventsRecyclerview = Utils.findRequiredViewAsType(source, R.id.events_recyclerview, "field 'eventsRecyclerview'", RecyclerView.class);
        // The establishment list binding looks up the same swiperefresh id. Each binding searches
        // only under its own source view, so the shared id does not mix them.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        EventFragment target = this.target;
        // A null target here means unbind already ran once. The target is cleared before the
        // fields so that later calls fail at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every view field releases the view hierarchy, which the fragment may outlive.
        // Fragment code that runs after unbind will read null from these fields.
        target.scrollView = null;
        target.eventImage = null;
        target.eventDate = null;
        target.eventMonth = null;
        target.eventTitle = null;
        target.eventDescription = null;
        target.buttonShareEvent = null;
        target.tvEventTime = null;
        target.tvEventLocation = null;
        target.llFeedOptionLayout = null;
        target.tvEventDetailDescription = null;
        target.tvEventDetailEventType = null;
        target.tvEventDetailAttire = null;
        target.layoutEventDescriptionSeeAll = null;
        target.tvGoingLayout = null;
        target.tvNotGoingLayout = null;
        target.tvInterestedLayout = null;
        target.tvGoingCount = null;
        target.tvNotGoingCount = null;
        target.tvInterestedCount = null;
        target.tvGoing = null;
        target.tvNotGoing = null;
        target.tvInterested = null;
        target.layoutEventPhotoVideoSeeAll = null;
        target.eventPhotoVideoRecyclerView = null;
        target.layoutFeedStatus = null;
        target.ivStatusImage = null;
        target.edStatusText = null;
        target.eventsRecyclerview = null;
        target.refreshLayout = null;
    }
}
