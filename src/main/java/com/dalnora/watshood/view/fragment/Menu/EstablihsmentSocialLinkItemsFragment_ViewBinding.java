/*
 * Binds the fragment's RecyclerView field to the addItem_recyclerview view of the inflated layout,
 * and clears it again on unbind; a second unbind throws.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class EstablihsmentSocialLinkItemsFragment_ViewBinding implements Unbinder {
  private EstablihsmentSocialLinkItemsFragment target;

  public EstablihsmentSocialLinkItemsFragment_ViewBinding(EstablihsmentSocialLinkItemsFragment target, View source) {
    this.target = target;

    // Looks the view up by id and casts it to RecyclerView, failing with the field name in the
    // message if the layout lacks that id.
    target.addItemRecyclerView = Utils.findRequiredViewAsType(source, R.id.addItem_recyclerview, "field 'addItemRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EstablihsmentSocialLinkItemsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so a repeated unbind reaches the null check above
    // and throws.
    this.target = null;

    target.addItemRecyclerView = null;
  }
}
