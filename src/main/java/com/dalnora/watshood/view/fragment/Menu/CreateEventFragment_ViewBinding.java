/*
 * Connects the event-creation fragment's view fields to the views in its inflated layout, and
 * later disconnects them. The constructor looks up each of the 22 view ids under the source view
 * and assigns the typed view to the matching fragment field; no click handlers are set here, since
 * the fragment registers those itself. unbind nulls the same 22 fields and drops the reference to
 * the fragment.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class CreateEventFragment_ViewBinding implements Unbinder {

  /**
   * Non-null from construction until unbind, after which null marks the binding as cleared.
   */
  private CreateEventFragment target;

  /**
   * ButterKnife's findRequiredViewAsType throws if an id is absent from source or bound to a view
   * of another type, so the layout must define every id listed here.
   */
  public CreateEventFragment_ViewBinding(CreateEventFragment target, View source) {
    this.target = target;

    target.layoutMyEventEditTop = Utils.findRequiredViewAsType(source, R.id.myevent_edit_top_layout,
        "field 'layoutMyEventEditTop'", LinearLayout.class);
    target.ivEventImage = Utils.findRequiredViewAsType(source, R.id.event_image, "field 'ivEventImage'", ImageView.class);
    target.buttonEditImage = Utils.findRequiredViewAsType(source, R.id.event_edit_image_button, "field 'buttonEditImage'", TextView.class);
    target.addCoverImageLayout = Utils.findRequiredViewAsType(source, R.id.add_cover_image_layout,
        "field 'addCoverImageLayout'", LinearLayout.class);
    target.inputEventName = Utils.findRequiredViewAsType(source, R.id.event_name, "field 'inputEventName'", EditText.class);
    target.inputEventType = Utils.findRequiredViewAsType(source, R.id.event_type, "field 'inputEventType'", EditText.class);
    target.inputEventDescription = Utils.findRequiredViewAsType(source, R.id.event_desciption, "field 'inputEventDescription'",
        EditText.class);
    target.inputEventAttire = Utils.findRequiredViewAsType(source, R.id.event_attire, "field 'inputEventAttire'", EditText.class);

    // The start date and time are six separate TextViews; the fragment's pickers write into them
    // and its getters read them back.
    target.inputEventStartDate = Utils.findRequiredViewAsType(source, R.id.myevent_start_date, "field 'inputEventStartDate'",
        TextView.class);
    target.inputEventStartMonth = Utils.findRequiredViewAsType(source, R.id.myevent_start_month, "field 'inputEventStartMonth'",
        TextView.class);
    target.inputEventStartYear = Utils.findRequiredViewAsType(source, R.id.myevent_start_year, "field 'inputEventStartYear'",
        TextView.class);
    target.inputEventStartHour = Utils.findRequiredViewAsType(source, R.id.myevent_start_hour, "field 'inputEventStartHour'",
        TextView.class);
    target.inputEventStartMinutes = Utils.findRequiredViewAsType(source, R.id.myevent_start_minutes, "field 'inputEventStartMinutes'",
        TextView.class);
    target.inputEventStartAm = Utils.findRequiredViewAsType(source, R.id.myevent_start_am, "field 'inputEventStartAm'",
        TextView.class);

    // The end date and time views mirror the start group id for id.
    target.inputEventEndDate = Utils.findRequiredViewAsType(source, R.id.myevent_end_date, "field 'inputEventEndDate'",
        TextView.class);
    target.inputEventEndMonth = Utils.findRequiredViewAsType(source, R.id.myevent_end_month, "field 'inputEventEndMonth'",
        TextView.class);
    target.inputEventEndYear = Utils.findRequiredViewAsType(source, R.id.myevent_end_year, "field 'inputEventEndYear'",
        TextView.class);
    target.inputEventEndHour = Utils.findRequiredViewAsType(source, R.id.myevent_end_hour, "field 'inputEventEndHour'",
        TextView.class);
    target.inputEventEndMinutes = Utils.findRequiredViewAsType(source, R.id.myevent_end_minutes, "field 'inputEventEndMinutes'",
        TextView.class);
    target.inputEventEndAm = Utils.findRequiredViewAsType(source, R.id.myevent_end_am, "field 'inputEventEndAm'",
        TextView.class);

    target.layoutAdminOptions = Utils.findRequiredViewAsType(source, R.id.admin_options_layout, "field 'layoutAdminOptions'",
        LinearLayout.class);
    // The checkbox is bound as the AppCompat type, so the layout view must be an AppCompatCheckBox
    // or a subclass.
    target.cbPromoteEvent = Utils.findRequiredViewAsType(source, R.id.promote_event_checkbox,
        "field 'cbPromoteEvent'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    // Reading into a local and clearing the field first makes a repeated unbind throw instead of
    // silently running again.
    CreateEventFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling each field releases views of a destroyed layout; this list must stay in step with
    // the constructor's.
    target.layoutMyEventEditTop = null;
    target.ivEventImage = null;
    target.buttonEditImage = null;
    target.addCoverImageLayout = null;
    target.inputEventName = null;
    target.inputEventType = null;
    target.inputEventDescription = null;
    target.inputEventAttire = null;

    target.inputEventStartDate = null;
    target.inputEventStartMonth = null;
    target.inputEventStartYear = null;
    target.inputEventStartHour = null;
    target.inputEventStartMinutes = null;
    target.inputEventStartAm = null;

    target.inputEventEndDate = null;
    target.inputEventEndMonth = null;
    target.inputEventEndYear = null;
    target.inputEventEndHour = null;
    target.inputEventEndMinutes = null;
    target.inputEventEndAm = null;

    target.layoutAdminOptions = null;
    target.cbPromoteEvent = null;
  }
}
