/*
 * Binds the followers list, count text and refresh layout of a FollowersFragment by id, and nulls
 * them on unbind. Each lookup throws at construction if its id is missing from the source view or
 * holds a view of another type.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class FollowersFragment_ViewBinding implements Unbinder {
  private FollowersFragment target;

  public FollowersFragment_ViewBinding(FollowersFragment target, View source) {
    this.target = target;

    target.followersRecyclerview = Utils.findRequiredViewAsType(source, R.id.follower_recyclerview, "field 'followersRecyclerview'", RecyclerView.class);
    target.followersCount = Utils.findRequiredViewAsType(source, R.id.followers_count_text, "field 'followersCount'", TextView.class);
    // The refresh layout field must be bound before onCreateView attaches its refresh listener.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FollowersFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the three fields lets the old view tree be released while the fragment remains.
    target.followersRecyclerview = null;
    target.followersCount = null;
    target.refreshLayout = null;
  }
}
