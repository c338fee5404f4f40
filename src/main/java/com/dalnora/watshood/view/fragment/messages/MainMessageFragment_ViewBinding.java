/*
 * Butter Knife binding for the header views of a MainMessageFragment. The constructor looks up
 * thirteen views in the given source view by resource id and stores each, cast to its declared
 * type, in a field of the fragment; unbind later nulls the same thirteen fields. The instance
 * holds the fragment only between these two calls, and unbind may run once.
 */
package com.dalnora.watshood.view.fragment.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class MainMessageFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private MainMessageFragment target;

  public MainMessageFragment_ViewBinding(MainMessageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is absent from source or the view is not of
    // the given class, and the quoted field name only labels that failure. ivHeaderBack is bound
    // as a LinearLayout, not an ImageView.
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvHeaderEdit = Utils.findRequiredViewAsType(source, R.id.header_edit, "field 'tvHeaderEdit'", TextView.class);
    target.ivHeaderEditButton = Utils.findRequiredViewAsType(source, R.id.header_edit_button, "field 'ivHeaderEditButton'", ImageView.class);
    target.ivHeaderDeleteButton = Utils.findRequiredViewAsType(source, R.id.header_delete_button, "field 'ivHeaderDeleteButton'", ImageView.class);
    target.tvHeaderDelete = Utils.findRequiredViewAsType(source, R.id.header_delete, "field 'tvHeaderDelete'", TextView.class);
    target.tvHeaderDone = Utils.findRequiredViewAsType(source, R.id.header_done, "field 'tvHeaderDone'", TextView.class);
    target.buttonHeaderMore = Utils.findRequiredViewAsType(source, R.id.header_more_button, "field 'buttonHeaderMore'", ImageView.class);
    target.buttonHeaderEditOption = Utils.findRequiredViewAsType(source, R.id.header_edit_option_button, "field 'buttonHeaderEditOption'", ImageView.class);
    target.buttonHeaderSearch = Utils.findRequiredViewAsType(source, R.id.header_search_button, "field 'buttonHeaderSearch'", ImageView.class);
    target.buttonHeaderVideoCall = Utils.findRequiredViewAsType(source, R.id.header_video_call_button, "field 'buttonHeaderVideoCall'", ImageView.class);
    target.buttonHeaderAudioCall = Utils.findRequiredViewAsType(source, R.id.iv_header_call_audio, "field 'buttonHeaderAudioCall'", ImageView.class);
    target.rlTopHeader = Utils.findRequiredViewAsType(source, R.id.layout_top_header, "field 'rlTopHeader'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MainMessageFragment target = this.target;
    // A second unbind finds target null and throws, because the first call clears target before
    // nulling the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.tvHeaderEdit = null;
    target.ivHeaderEditButton = null;
    target.ivHeaderDeleteButton = null;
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
