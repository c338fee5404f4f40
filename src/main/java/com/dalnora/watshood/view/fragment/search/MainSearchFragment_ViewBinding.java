/*
 * Binds MainSearchFragment's header fields to views found by id inside the given root view, and
 * clears them again on unbind. ButterKnife.bind in MainSearchFragment.onCreateView is what creates
 * this binding against the inflated layout. Because the fields are written directly, they must
 * stay non-private.
 */
package com.dalnora.watshood.view.fragment.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class MainSearchFragment_ViewBinding implements Unbinder {
  private MainSearchFragment target;

  /**
   * findRequiredViewAsType throws if an id is absent from source or the view is not of the
   * requested class. The quoted field name identifies the failing field in that error. The target
   * is kept only so unbind can clear it.
   */
  public MainSearchFragment_ViewBinding(MainSearchFragment target, View source) {
    this.target = target;

    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.ll_header_back_button, "field 'ivHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvHeaderDelete = Utils.findRequiredViewAsType(source, R.id.header_delete, "field 'tvHeaderDelete'", TextView.class);
    target.tvHeaderDone = Utils.findRequiredViewAsType(source, R.id.header_done, "field 'tvHeaderDone'", TextView.class);
    target.buttonHeaderMore = Utils.findRequiredViewAsType(source, R.id.header_more_button, "field 'buttonHeaderMore'", ImageView.class);
    target.buttonHeaderEditOption = Utils.findRequiredViewAsType(source, R.id.header_edit_option_button, "field 'buttonHeaderEditOption'", ImageView.class);
    target.buttonHeaderSearch = Utils.findRequiredViewAsType(source, R.id.header_search_button, "field 'buttonHeaderSearch'", ImageView.class);
    target.buttonHeaderVideoCall = Utils.findRequiredViewAsType(source, R.id.header_video_call_button, "field 'buttonHeaderVideoCall'", ImageView.class);
    target.buttonHeaderAudioCall = Utils.findRequiredViewAsType(source, R.id.header_audio_call_button, "field 'buttonHeaderAudioCall'", ImageView.class);
    target.rlTopHeader = Utils.findRequiredViewAsType(source, R.id.layout_top_header, "field 'rlTopHeader'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MainSearchFragment target = this.target;
    // The stored target is set to null before the fields are cleared, so a second unbind finds
    // null and throws IllegalStateException instead of clearing twice. After unbind, the
    // fragment's header fields are null until it is bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.tvHeaderDelete = null;
    target.tvHeaderDone = null;
    target.buttonHeaderMore = null;
    target.buttonHeaderEditOption = null;
    target.buttonHeaderSearch = null;
    target.buttonHeaderVideoCall = null;
    target.buttonHeaderAudioCall = null;
    target.rlTopHeader = null;
  }
}
