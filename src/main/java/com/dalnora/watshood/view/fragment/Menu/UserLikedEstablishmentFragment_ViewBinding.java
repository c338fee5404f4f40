/*
 * Binds the two views a UserLikedEstablishmentFragment needs from an inflated layout, and clears
 * them later through ButterKnife's Unbinder.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class UserLikedEstablishmentFragment_ViewBinding implements Unbinder {
  private UserLikedEstablishmentFragment target;

  public UserLikedEstablishmentFragment_ViewBinding(UserLikedEstablishmentFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // and the quoted field name goes into that error message.
    target.favoriteEstablishmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.favorite_establishment_recyclerview, "field 'favoriteEstablishmentRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserLikedEstablishmentFragment target = this.target;
    // unbind may run only once, because a second call finds target already null and throws.
    // Nulling the fields stops the fragment from holding on to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favoriteEstablishmentRecyclerView = null;
    target.refreshLayout = null;
  }
}
