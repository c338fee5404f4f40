/*
 * Assigns and releases the three views of a MyEstablishmentSocialLinkViewHolder: the constructor
 * looks up each id under source, checks it against RelativeLayout, ImageView or LinearLayout and
 * stores it, and unbind clears the same fields after detaching the holder.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class MyEstablishmentSocialLinkViewHolder_ViewBinding implements Unbinder {
  private MyEstablishmentSocialLinkViewHolder target;

  public MyEstablishmentSocialLinkViewHolder_ViewBinding(MyEstablishmentSocialLinkViewHolder target,
      View source) {
    this.target = target;

    target.layoutSocialLink = Utils.findRequiredViewAsType(source, R.id.sociallink_item, "field 'layoutSocialLink'", RelativeLayout.class);
    target.ivSocialLinkIcon = Utils.findRequiredViewAsType(source, R.id.sociallink_icon, "field 'ivSocialLinkIcon'", ImageView.class);
    target.layoutRemoveSocialLink = Utils.findRequiredViewAsType(source, R.id.removelayout, "field 'layoutRemoveSocialLink'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local lets this.target be cleared first, so a repeated call throws
    // before touching any field.
    MyEstablishmentSocialLinkViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSocialLink = null;
    target.ivSocialLinkIcon = null;
    target.layoutRemoveSocialLink = null;
  }
}
