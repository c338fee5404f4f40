/*
 * Assigns all twenty-one view fields of an EventListViewHolder from views looked up by id in the
 * row, and nulls the same twenty-one fields on unbind. The constructor runs inside
 * ButterKnife.bind, so every field is set before the holder's constructor goes on to change the
 * choice layout's weight sum and hide the comment section. Unbind can run only once: it drops its
 * target reference first and throws on any later call.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class EventListViewHolder_ViewBinding implements Unbinder {
  private EventListViewHolder target;

  public EventListViewHolder_ViewBinding(EventListViewHolder target, View source) {
    this.target = target;

    // The lookups are independent of each other. If any id is missing or of another class, an
    // exception stops construction and the fields after it stay unassigned.
    target.ivEventImage = Utils.findRequiredViewAsType(source, R.id.event_image, "field 'ivEventImage'", ImageView.class);
    target.tvEventDate = Utils.findRequiredViewAsType(source, R.id.event_date, "field 'tvEventDate'", TextView.class);
    target.tvEventMonth = Utils.findRequiredViewAsType(source, R.id.event_month, "field 'tvEventMonth'", TextView.class);
    target.tvEventTitle = Utils.findRequiredViewAsType(source, R.id.event_title, "field 'tvEventTitle'", TextView.class);
    target.tvEventDetails = Utils.findRequiredViewAsType(source, R.id.event_details, "field 'tvEventDetails'", TextView.class);
    // The three choice views are looked up as TextView, so the layout must declare them as
    // TextView or a subclass of it.
    target.buttonInterested = Utils.findRequiredViewAsType(source, R.id.event_option_interested, "field 'buttonInterested'", TextView.class);
    target.buttonGoing = Utils.findRequiredViewAsType(source, R.id.event_option_going, "field 'buttonGoing'", TextView.class);
    target.buttonNotGoing = Utils.findRequiredViewAsType(source, R.id.event_option_notgoing, "field 'buttonNotGoing'", TextView.class);
    target.eventListItem = Utils.findRequiredViewAsType(source, R.id.event_list_item, "field 'eventListItem'", LinearLayout.class);
    // This lookup and actionCommentSection below must resolve, because the holder's constructor
    // calls methods on both right after binding.
    target.layoutEstablishmentSelectOptions = Utils.findRequiredViewAsType(source, R.id.event_select_options_layout, "field 'layoutEstablishmentSelectOptions'", LinearLayout.class);
    target.layoutDetailLikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_like_layout, "field 'layoutDetailLikeAction'", LinearLayout.class);
    target.layoutDetailDislikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_dislike_layout, "field 'layoutDetailDislikeAction'", LinearLayout.class);
    target.layoutDetailCommentAction = Utils.findRequiredViewAsType(source, R.id.action_view_comment_layout, "field 'layoutDetailCommentAction'", LinearLayout.class);
    target.layoutDetailShareAction = Utils.findRequiredViewAsType(source, R.id.action_view_share_layout, "field 'layoutDetailShareAction'", LinearLayout.class);
    target.layoutDetailFlagAction = Utils.findRequiredViewAsType(source, R.id.action_view_flag_layout, "field 'layoutDetailFlagAction'", LinearLayout.class);
    target.iconLikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_like_icon, "field 'iconLikeAction'", ImageView.class);
    target.iconDislikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_dislike_icon, "field 'iconDislikeAction'", ImageView.class);
    target.iconCommentAction = Utils.findRequiredViewAsType(source, R.id.action_view_comment_icon, "field 'iconCommentAction'", ImageView.class);
    target.actionCommentSection = Utils.findRequiredViewAsType(source, R.id.action_comment_section, "field 'actionCommentSection'", LinearLayout.class);
    target.iconShareAction = Utils.findRequiredViewAsType(source, R.id.action_view_share_icon, "field 'iconShareAction'", ImageView.class);
    target.iconFlagAction = Utils.findRequiredViewAsType(source, R.id.action_view_flag_icon, "field 'iconFlagAction'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the nulling below still has a
    // holder to work on.
    EventListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields in the same order they were assigned. Adding a field to the holder means
    // adding it both in the constructor above and here.
    target.ivEventImage = null;
    target.tvEventDate = null;
    target.tvEventMonth = null;
    target.tvEventTitle = null;
    target.tvEventDetails = null;
    target.buttonInterested = null;
    target.buttonGoing = null;
    target.buttonNotGoing = null;
    target.eventListItem = null;
    target.layoutEstablishmentSelectOptions = null;
    target.layoutDetailLikeAction = null;
    target.layoutDetailDislikeAction = null;
    target.layoutDetailCommentAction = null;
    target.layoutDetailShareAction = null;
    target.layoutDetailFlagAction = null;
    target.iconLikeAction = null;
    target.iconDislikeAction = null;
    target.iconCommentAction = null;
    target.actionCommentSection = null;
    target.iconShareAction = null;
    target.iconFlagAction = null;
  }
}
