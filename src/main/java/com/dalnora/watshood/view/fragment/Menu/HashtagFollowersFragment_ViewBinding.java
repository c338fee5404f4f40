/*
 * Connects a HashtagFollowersFragment to three views of an inflated layout. The constructor looks
 * each one up by id and writes it into the fragment's fields, and unbind clears those fields
 * again.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class HashtagFollowersFragment_ViewBinding implements Unbinder {
  private HashtagFollowersFragment target;

  public HashtagFollowersFragment_ViewBinding(HashtagFollowersFragment target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing from source or the view is not a
    // RecyclerView.
    target.followersRecyclerview = Utils.findRequiredViewAsType(source, R.id.follower_recyclerview, "field 'followersRecyclerview'", RecyclerView.class);
    target.followersCount = Utils.findRequiredViewAsType(source, R.id.followers_count_text, "field 'followersCount'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HashtagFollowersFragment target = this.target;
    // Clearing target right after this check makes a second unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followersRecyclerview = null;
    target.followersCount = null;
    target.refreshLayout = null;
  }
}
