/*
 * Binds and unbinds the fragment's single RecyclerView field. The constructor looks up
 * blocked_users_recyclerview and fails if it is missing or not a RecyclerView. unbind nulls the
 * field once and throws if called again.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class BlockedUsersFragment_ViewBinding implements Unbinder {
  private BlockedUsersFragment target;

  public BlockedUsersFragment_ViewBinding(BlockedUsersFragment target, View source) {
    this.target = target;

    target.blockedUsersRecyclerView = Utils.findRequiredViewAsType(source, R.id.blocked_users_recyclerview, "field 'blockedUsersRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BlockedUsersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blockedUsersRecyclerView = null;
  }
}
