/*
 * Sets and clears the five view fields of a MenuListUpcomingEventsViewHolder. The constructor
 * finds each id under the row root and stores the view on the holder. unbind nulls the same five
 * fields and forgets the holder, and a repeated call throws.
 */
package com.dalnora.watshood.view.viewholder.menu.menulist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class MenuListUpcomingEventsViewHolder_ViewBinding implements Unbinder {
    private MenuListUpcomingEventsViewHolder target;

    /**
     * The holder is kept in target so that unbind can later clear the same fields it sets here.
     */
    public MenuListUpcomingEventsViewHolder_ViewBinding(MenuListUpcomingEventsViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the field when the id is absent from
        // the layout or the view has another class, so a renamed id surfaces as soon as the row is
        // bound.
        target.tvEventDate = Utils.findRequiredViewAsType(source, R.id.event_date, "field 'tvEventDate'", TextView.class);
        target.tvEventMonth = Utils.findRequiredViewAsType(source, R.id.event_month, "field 'tvEventMonth'", TextView.class);
        target.tvEventTitle = Utils.findRequiredViewAsType(source, R.id.event_title, "field 'tvEventTitle'", TextView.class);
        // The id here is literally named imageView, the same as the field it fills.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.layoutUpcomingEventItem = Utils.findRequiredViewAsType(source, R.id.upcoming_event_item, "field 'layoutUpcomingEventItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MenuListUpcomingEventsViewHolder target = this.target;
        if (target == null) {
            // target is null only after a previous unbind, so this rejects clearing a second time.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the reference before nulling the fields makes later calls fail at the guard
        // above.
        this.target = null;

        target.tvEventDate = null;
        target.tvEventMonth = null;
        target.tvEventTitle = null;
        target.imageView = null;
        target.layoutUpcomingEventItem = null;
    }
}
