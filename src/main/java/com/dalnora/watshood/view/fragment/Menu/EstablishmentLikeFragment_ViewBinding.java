/*
 * Binds the fragment's search box, like list and refresh layout to their views by id, and nulls
 * all three on unbind so the fragment no longer holds them. Unbinding twice throws.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class EstablishmentLikeFragment_ViewBinding implements Unbinder {
  private EstablishmentLikeFragment target;

  public EstablishmentLikeFragment_ViewBinding(EstablishmentLikeFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type, failing with the field
    // name in the message if the layout lacks that id.
    target.searchText = Utils.findRequiredViewAsType(source, R.id.searchtextview, "field 'searchText'", EditText.class);
    target.likesRecyclerview = Utils.findRequiredViewAsType(source, R.id.likes_recyclerview, "field 'likesRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EstablishmentLikeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind fails the null check above
    // instead of running again.
    this.target = null;

    target.searchText = null;
    target.likesRecyclerview = null;
    target.refreshLayout = null;
  }
}
