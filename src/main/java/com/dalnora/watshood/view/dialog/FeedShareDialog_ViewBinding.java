/*
 * Connects each @BindView field of FeedShareDialog to its view in the layout and clears the fields
 * again on unbind. The one-argument constructor looks views up in the dialog's window decor view,
 * and the two-argument form accepts any root view. findRequiredViewAsType throws an exception
 * naming the field when an id is missing or of the wrong type, so the layout must contain all ten
 * ids.
 */
package com.dalnora.watshood.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;
import com.ralsazo.mentionviews.views.MentionEditText;

public class FeedShareDialog_ViewBinding implements Unbinder {
  private FeedShareDialog target;

  public FeedShareDialog_ViewBinding(FeedShareDialog target) {
    // Searching the decor view covers the whole content set by setContentView, so the dialog needs
    // its content view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FeedShareDialog_ViewBinding(FeedShareDialog target, View source) {
    this.target = target;

    target.feedDetailImage = Utils.findRequiredViewAsType(source, R.id.feeditem_detail_image, "field 'feedDetailImage'", ImageView.class);
    target.ivInfoImage = Utils.findRequiredViewAsType(source, R.id.info_image, "field 'ivInfoImage'", ImageView.class);
    target.tvInfoName = Utils.findRequiredViewAsType(source, R.id.info_name, "field 'tvInfoName'", TextView.class);
    target.tvInfoStatus = Utils.findRequiredViewAsType(source, R.id.info_status_status, "field 'tvInfoStatus'", TextView.class);
    target.tvInfoDescription = Utils.findRequiredViewAsType(source, R.id.info_item_description, "field 'tvInfoDescription'", MentionEditText.class);
    target.tvInfoTime = Utils.findRequiredViewAsType(source, R.id.info_time, "field 'tvInfoTime'", TextView.class);
    target.tvLocationSpace = Utils.findRequiredViewAsType(source, R.id.location_space, "field 'tvLocationSpace'", TextView.class);
    target.tvInfoLocation = Utils.findRequiredViewAsType(source, R.id.info_location, "field 'tvInfoLocation'", TextView.class);
    target.tvInfolocationIcon = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'tvInfolocationIcon'", ImageView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedShareDialog target = this.target;
    // Because the target is cleared here, a second unbind fails fast instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedDetailImage = null;
    target.ivInfoImage = null;
    target.tvInfoName = null;
    target.tvInfoStatus = null;
    target.tvInfoDescription = null;
    target.tvInfoTime = null;
    target.tvLocationSpace = null;
    target.tvInfoLocation = null;
    target.tvInfolocationIcon = null;
    target.btnShare = null;
  }
}
