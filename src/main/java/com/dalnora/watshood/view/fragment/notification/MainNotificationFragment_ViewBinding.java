/*
 * ButterKnife binder for MainNotificationFragment. The constructor looks up each @BindView id in
 * the given root view and writes the matching field, and unbind clears those fields again.
 * ButterKnife.bind(this, fragmentView) in the fragment builds one of these, which is why the
 * fields there must not be private.
 */
package com.dalnora.watshood.view.fragment.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class MainNotificationFragment_ViewBinding implements Unbinder {
  private MainNotificationFragment target;

  public MainNotificationFragment_ViewBinding(MainNotificationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is absent from the layout,
    // and it also fails when the view is not of the given class. The quoted field text is what the
    // error message names.
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.mainnotification_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.mainnotification_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvHeaderDelete = Utils.findRequiredViewAsType(source, R.id.header_delete, "field 'tvHeaderDelete'", TextView.class);
    target.ivHeaderDeleteButton = Utils.findRequiredViewAsType(source, R.id.header_delete_button, "field 'ivHeaderDeleteButton'", ImageView.class);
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
    MainNotificationFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected while the fragment object stays alive.
    // Any later use of these fields throws NullPointerException.
    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.tvHeaderDelete = null;
    target.ivHeaderDeleteButton = null;
    target.tvHeaderDone = null;
    target.buttonHeaderMore = null;
    target.buttonHeaderEditOption = null;
    target.buttonHeaderSearch = null;
    target.buttonHeaderVideoCall = null;
    target.buttonHeaderAudioCall = null;
    target.rlTopHeader = null;
  }
}
