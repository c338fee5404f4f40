/*
 * Connects an InviteContactsFragment to its search field and contacts list. The constructor looks
 * both up by id in source and stores them, and unbind clears them along with the target.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class InviteContactsFragment_ViewBinding implements Unbinder {
  private InviteContactsFragment target;

  public InviteContactsFragment_ViewBinding(InviteContactsFragment target, View source) {
    this.target = target;

    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_txv, "field 'searchText'", EditText.class);
    target.inviteContactsRecyclerView = Utils.findRequiredViewAsType(source, R.id.invite_contacts_recyclerview, "field 'inviteContactsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InviteContactsFragment target = this.target;
    // A second unbind fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchText = null;
    target.inviteContactsRecyclerView = null;
  }
}
