/*
 * Finds the request list's RecyclerView by id and stores it in the fragment, then clears it on
 * unbind. The lookup throws at construction if the id is absent from the source view or is not a
 * RecyclerView.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class FollowerRequestsFragment_ViewBinding implements Unbinder {
  private FollowerRequestsFragment target;

  public FollowerRequestsFragment_ViewBinding(FollowerRequestsFragment target, View source) {
    this.target = target;

    target.followerRequestRecyclerview = Utils.findRequiredViewAsType(source, R.id.follower_request_recyclerview, "field 'followerRequestRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FollowerRequestsFragment target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field releases the fragment's hold on the old view.
    target.followerRequestRecyclerview = null;
  }
}
