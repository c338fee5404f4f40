/*
 * Fills the event flag dialog's four view fields by id and clears them again; this is the binder
 * that ButterKnife.bind uses for that dialog. Lookups go through the dialog window's decor view,
 * so they only succeed after setContentView has installed the layout.
 */
package com.dalnora.watshood.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class EventItemFlagDialog_ViewBinding implements Unbinder {
  private EventItemFlagDialog target;

  public EventItemFlagDialog_ViewBinding(EventItemFlagDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public EventItemFlagDialog_ViewBinding(EventItemFlagDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the stated type. The quoted
    // field name only appears in that error message.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.flag_btn_submit, "field 'btnSubmit'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.flag_btn_cancel, "field 'btnCancel'", TextView.class);
    target.flagOptions = Utils.findRequiredViewAsType(source, R.id.flag_options_radio_group, "field 'flagOptions'", RadioGroup.class);
    target.edAddComment = Utils.findRequiredViewAsType(source, R.id.addcomment, "field 'edAddComment'", EditText.class);
  }

  @Override
  public void unbind() {
    EventItemFlagDialog target = this.target;
    // A second unbind is an error rather than a no-op, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
    target.btnCancel = null;
    target.flagOptions = null;
    target.edAddComment = null;
  }
}
