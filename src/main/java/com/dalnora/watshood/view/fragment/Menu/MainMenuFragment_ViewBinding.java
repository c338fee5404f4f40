/*
 * Connects twenty header views of MainMenuFragment's layout to its fields and clears them again.
 * The constructor resolves every id against source with a type check, so one missing or mistyped
 * view fails the whole bind. unbind nulls the same twenty fields and refuses a second call.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class MainMenuFragment_ViewBinding implements Unbinder {
  private MainMenuFragment target;

  public MainMenuFragment_ViewBinding(MainMenuFragment target, View source) {
    // Kept so unbind can find the fragment; setting it to null later marks the binding as spent.
    this.target = target;

    // ivHeaderBack is typed LinearLayout and bound to the ll_header_back container, so callers get
    // layout methods, not ImageView ones.
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.ll_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.ivHeaderAdd = Utils.findRequiredViewAsType(source, R.id.header_add_icon, "field 'ivHeaderAdd'", ImageView.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvHeaderDelete = Utils.findRequiredViewAsType(source, R.id.header_delete, "field 'tvHeaderDelete'", TextView.class);
    target.tvHeaderDone = Utils.findRequiredViewAsType(source, R.id.header_done, "field 'tvHeaderDone'", TextView.class);
    target.tvHeaderPublish = Utils.findRequiredViewAsType(source, R.id.header_publish, "field 'tvHeaderPublish'", TextView.class);
    target.tvHeaderSync = Utils.findRequiredViewAsType(source, R.id.header_sync, "field 'tvHeaderSync'", TextView.class);
    target.tvHeaderSubmit = Utils.findRequiredViewAsType(source, R.id.header_submit, "field 'tvHeaderSubmit'", TextView.class);
    target.tvHeaderInvite = Utils.findRequiredViewAsType(source, R.id.header_invite, "field 'tvHeaderInvite'", TextView.class);
    // Besides the back control, this is the only binding that is neither an ImageView nor a
    // TextView: the header root is a ConstraintLayout.
    target.rlTopHeader = Utils.findRequiredViewAsType(source, R.id.layout_top_header, "field 'rlTopHeader'", ConstraintLayout.class);
    target.buttonHeaderEdit = Utils.findRequiredViewAsType(source, R.id.header_edit_button, "field 'buttonHeaderEdit'", ImageView.class);
    target.buttonHeaderEditGear = Utils.findRequiredViewAsType(source, R.id.header_editgear_button, "field 'buttonHeaderEditGear'", ImageView.class);
    target.buttonHeaderMore = Utils.findRequiredViewAsType(source, R.id.header_more_button, "field 'buttonHeaderMore'", ImageView.class);
    target.buttonHeaderEditOption = Utils.findRequiredViewAsType(source, R.id.header_edit_option_button, "field 'buttonHeaderEditOption'", ImageView.class);
    target.tvHeaderPost = Utils.findRequiredViewAsType(source, R.id.header_post, "field 'tvHeaderPost'", TextView.class);
    target.buttonHeaderMessage = Utils.findRequiredViewAsType(source, R.id.header_message_button, "field 'buttonHeaderMessage'", ImageView.class);
    target.buttonHeaderSearch = Utils.findRequiredViewAsType(source, R.id.header_search_button, "field 'buttonHeaderSearch'", ImageView.class);
    target.buttonHeaderVideoCall = Utils.findRequiredViewAsType(source, R.id.header_video_call_button, "field 'buttonHeaderVideoCall'", ImageView.class);
    // This binds iv_header_call, whose id lacks the header_ prefix the neighbouring ids use.
    // Renaming ids in the layout must keep this one in step.
    target.buttonHeaderAudioCall = Utils.findRequiredViewAsType(source, R.id.iv_header_call, "field 'buttonHeaderAudioCall'", ImageView.class);
    target.buttonHeaderHashtag = Utils.findRequiredViewAsType(source, R.id.header_hashtag_follower_button, "field 'buttonHeaderHashtag'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainMenuFragment target = this.target;
    // Throws on a second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released before the fields are cleared.
    this.target = null;

    // Leaves every header field null, so the fragment must bind again before touching any of them.
    target.ivHeaderBack = null;
    target.ivHeaderAdd = null;
    target.tvHeaderTitle = null;
    target.tvHeaderDelete = null;
    target.tvHeaderDone = null;
    target.tvHeaderPublish = null;
    target.tvHeaderSync = null;
    target.tvHeaderSubmit = null;
    target.tvHeaderInvite = null;
    target.rlTopHeader = null;
    target.buttonHeaderEdit = null;
    target.buttonHeaderEditGear = null;
    target.buttonHeaderMore = null;
    target.buttonHeaderEditOption = null;
    target.tvHeaderPost = null;
    target.buttonHeaderMessage = null;
    target.buttonHeaderSearch = null;
    target.buttonHeaderVideoCall = null;
    target.buttonHeaderAudioCall = null;
    target.buttonHeaderHashtag = null;
  }
}
