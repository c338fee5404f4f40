/*
 * Binds and unbinds the four view fields of the feed detail flag dialog for ButterKnife. Views are
 * found in the dialog's decor view, so the layout must already be set as content.
 */
package com.dalnora.watshood.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class FeedDetailFlagDialog_ViewBinding implements Unbinder {
  private FeedDetailFlagDialog target;

  public FeedDetailFlagDialog_ViewBinding(FeedDetailFlagDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedDetailFlagDialog_ViewBinding(FeedDetailFlagDialog target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws at this point. The string only labels the
    // field in the error.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.flag_btn_submit, "field 'btnSubmit'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.flag_btn_cancel, "field 'btnCancel'", TextView.class);
    target.flagOptions = Utils.findRequiredViewAsType(source, R.id.flag_options_radio_group, "field 'flagOptions'", RadioGroup.class);
    target.edAddComment = Utils.findRequiredViewAsType(source, R.id.addcomment, "field 'edAddComment'", EditText.class);
  }

  @Override
  public void unbind() {
    FeedDetailFlagDialog target = this.target;
    // The first unbind nulls target, so calling unbind again throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
    target.btnCancel = null;
    target.flagOptions = null;
    target.edAddComment = null;
  }
}
