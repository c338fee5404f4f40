/*
 * Connects a HashtagFollowersViewHolder to its row views: the constructor looks up three views by
 * id inside the source view and stores them in the holder's public fields, and unbind releases
 * them again. Binding happens once per instance, and unbind may follow only once.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class HashtagFollowersViewHolder_ViewBinding implements Unbinder {
  private HashtagFollowersViewHolder target;

  /**
   * Each lookup searches source for the id and checks that the view found has the class given.
   */
  public HashtagFollowersViewHolder_ViewBinding(HashtagFollowersViewHolder target, View source) {
    this.target = target;

    target.hashtagTitle = Utils.findRequiredViewAsType(source, R.id.hashtag_title, "field 'hashtagTitle'", TextView.class);
    target.buttonUnfollow = Utils.findRequiredViewAsType(source, R.id.unfollow_button, "field 'buttonUnfollow'", TextView.class);
    target.hashtagFollowerItem = Utils.findRequiredViewAsType(source, R.id.hashtagfollower_item, "field 'hashtagFollowerItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HashtagFollowersViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hashtagTitle = null;
    target.buttonUnfollow = null;
    target.hashtagFollowerItem = null;
  }
}
