/*
 * Finds seven views of a FollowHashTagFragment layout by id and stores them in the fragment's
 * fields, then clears those fields on unbind. Every lookup runs in the constructor, so each id
 * must exist in the source view with the expected type or construction throws. Unbind may run only
 * once, after which this object holds no reference to the fragment.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class FollowHashTagFragment_ViewBinding implements Unbinder {
  private FollowHashTagFragment target;

  public FollowHashTagFragment_ViewBinding(FollowHashTagFragment target, View source) {
    this.target = target;

    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", EditText.class);
    target.searchListTitle = Utils.findRequiredViewAsType(source, R.id.search_list_title, "field 'searchListTitle'", TextView.class);
    target.hashtagTitle = Utils.findRequiredViewAsType(source, R.id.hashtag_title, "field 'hashtagTitle'", TextView.class);
    target.buttonUnfollow = Utils.findRequiredViewAsType(source, R.id.unfollow_button, "field 'buttonUnfollow'", TextView.class);
    target.followHashtagRecyclerview = Utils.findRequiredViewAsType(source, R.id.follow_hashtag_recyclerview, "field 'followHashtagRecyclerview'", RecyclerView.class);
    // followHashtagLayout takes the view whose id is search_feed_layout, so a layout change must
    // keep that id.
    target.followHashtagLayout = Utils.findRequiredViewAsType(source, R.id.search_feed_layout, "field 'followHashtagLayout'", LinearLayout.class);
    target.hashtagFollowingLayout = Utils.findRequiredViewAsType(source, R.id.hashtag_following_layout, "field 'hashtagFollowingLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FollowHashTagFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding pairs with exactly one
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree, which lets that
    // tree be released while the fragment object lives on.
    target.searchText = null;
    target.searchListTitle = null;
    target.hashtagTitle = null;
    target.buttonUnfollow = null;
    target.followHashtagRecyclerview = null;
    target.followHashtagLayout = null;
    target.hashtagFollowingLayout = null;
  }
}
