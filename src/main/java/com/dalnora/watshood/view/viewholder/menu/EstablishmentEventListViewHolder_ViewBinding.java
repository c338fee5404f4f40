/*
 * Fills each public view field of an EstablishmentEventListViewHolder from the item view, and
 * clears those fields again on unbind. ButterKnife.bind in the holder's constructor creates this
 * class, and the constructor looks up every id at once. unbind works only once: it drops the
 * stored holder, then nulls each field it set.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

/**
 * Has one lookup per bound field in the holder, and unbind clears the same fields, so adding a
 * field means adding it to both places.
 */
public class EstablishmentEventListViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null marks bindings that are already cleared.
   */
  private EstablishmentEventListViewHolder target;

  /**
   * Binding happens as soon as the object is built. If the holder's fields are used later, no
   * lookup is repeated.
   */
  public EstablishmentEventListViewHolder_ViewBinding(EstablishmentEventListViewHolder target,
      View source) {
    this.target = target;

    // Each call finds the view by id under source and casts it to the given class. If the view is
    // missing or of another type, it throws an exception whose message includes the quoted field
    // description.
    target.layoutDetailInfo = Utils.findRequiredViewAsType(source, R.id.eventitem_detaiLinfo_layout, "field 'layoutDetailInfo'", LinearLayout.class);
    target.ivInfoImage = Utils.findRequiredViewAsType(source, R.id.info_image, "field 'ivInfoImage'", ImageView.class);
    target.tvInfoName = Utils.findRequiredViewAsType(source, R.id.info_name, "field 'tvInfoName'", TextView.class);
    target.tvInfoStatus = Utils.findRequiredViewAsType(source, R.id.info_status_status, "field 'tvInfoStatus'", TextView.class);
    target.tvInfoTime = Utils.findRequiredViewAsType(source, R.id.info_time, "field 'tvInfoTime'", TextView.class);
    target.tvInfoLocation = Utils.findRequiredViewAsType(source, R.id.info_location, "field 'tvInfoLocation'", TextView.class);
    target.tvInfoLocationSpace = Utils.findRequiredViewAsType(source, R.id.location_space, "field 'tvInfoLocationSpace'", TextView.class);
    // Bound as ImageView, matching the field's type rather than its tv prefix.
    target.tvInfolocationIcon = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'tvInfolocationIcon'", ImageView.class);
    target.infoTranslateButton = Utils.findRequiredViewAsType(source, R.id.info_translate_button, "field 'infoTranslateButton'", TextView.class);
    target.ivEventImage = Utils.findRequiredViewAsType(source, R.id.event_image, "field 'ivEventImage'", ImageView.class);
    target.tvEventDate = Utils.findRequiredViewAsType(source, R.id.event_date, "field 'tvEventDate'", TextView.class);
    target.tvEventMonth = Utils.findRequiredViewAsType(source, R.id.event_month, "field 'tvEventMonth'", TextView.class);
    target.tvEventTitle = Utils.findRequiredViewAsType(source, R.id.event_title, "field 'tvEventTitle'", TextView.class);
    target.tvEventDetails = Utils.findRequiredViewAsType(source, R.id.event_details, "field 'tvEventDetails'", TextView.class);
    target.buttonInterested = Utils.findRequiredViewAsType(source, R.id.event_option_interested, "field 'buttonInterested'", TextView.class);
    target.buttonGoing = Utils.findRequiredViewAsType(source, R.id.event_option_going, "field 'buttonGoing'", TextView.class);
    target.buttonNotGoing = Utils.findRequiredViewAsType(source, R.id.event_option_notgoing, "field 'buttonNotGoing'", TextView.class);
    target.infoSponsored = Utils.findRequiredViewAsType(source, R.id.infoSponsored, "field 'infoSponsored'", TextView.class);
    target.eventListItem = Utils.findRequiredViewAsType(source, R.id.event_list_item, "field 'eventListItem'", LinearLayout.class);
    // The holder sets this layout's weight sum right after binding, so it must be present here.
    target.layoutEstablishmentSelectOptions = Utils.findRequiredViewAsType(source, R.id.event_select_options_layout, "field 'layoutEstablishmentSelectOptions'", LinearLayout.class);
    target.layoutDetailLikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_like_layout, "field 'layoutDetailLikeAction'", LinearLayout.class);
    target.layoutDetailDislikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_dislike_layout, "field 'layoutDetailDislikeAction'", LinearLayout.class);
    target.layoutDetailCommentAction = Utils.findRequiredViewAsType(source, R.id.action_view_comment_layout, "field 'layoutDetailCommentAction'", LinearLayout.class);
    target.layoutDetailShareAction = Utils.findRequiredViewAsType(source, R.id.action_view_share_layout, "field 'layoutDetailShareAction'", LinearLayout.class);
    target.layoutDetailFlagAction = Utils.findRequiredViewAsType(source, R.id.action_view_flag_layout, "field 'layoutDetailFlagAction'", LinearLayout.class);
    target.iconLikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_like_icon, "field 'iconLikeAction'", ImageView.class);
    target.iconDislikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_dislike_icon, "field 'iconDislikeAction'", ImageView.class);
    target.iconCommentAction = Utils.findRequiredViewAsType(source, R.id.action_view_comment_icon, "field 'iconCommentAction'", ImageView.class);
    // Bound like the others even though the holder's constructor then hides it, so the id must
    // still exist in the layout.
    target.actionCommentSection = Utils.findRequiredViewAsType(source, R.id.action_comment_section, "field 'actionCommentSection'", LinearLayout.class);
    target.iconShareAction = Utils.findRequiredViewAsType(source, R.id.action_view_share_icon, "field 'iconShareAction'", ImageView.class);
    target.iconFlagAction = Utils.findRequiredViewAsType(source, R.id.action_view_flag_icon, "field 'iconFlagAction'", ImageView.class);
  }

  /**
   * Lets the owner drop every view reference held by the holder in one call.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the holder's views are nulled.
    EstablishmentEventListViewHolder target = this.target;
    // A second unbind fails here instead of silently nulling already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails at the check above.
    this.target = null;

    // After these assignments any holder code that touches a view field throws a
    // NullPointerException, so unbind must come after the last use of the row's views.
    target.layoutDetailInfo = null;
    target.ivInfoImage = null;
    target.tvInfoName = null;
    target.tvInfoStatus = null;
    target.tvInfoTime = null;
    target.tvInfoLocation = null;
    target.tvInfoLocationSpace = null;
    target.tvInfolocationIcon = null;
    target.infoTranslateButton = null;
    target.ivEventImage = null;
    target.tvEventDate = null;
    target.tvEventMonth = null;
    target.tvEventTitle = null;
    target.tvEventDetails = null;
    target.buttonInterested = null;
    target.buttonGoing = null;
    target.buttonNotGoing = null;
    target.infoSponsored = null;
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
