/*
 * Binds the account RecyclerView by id into SwitchUserAccountFragment and fails with an
 * IllegalStateException when the id is absent or the type differs. unbind clears the field, and a
 * second unbind throws.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class SwitchUserAccountFragment_ViewBinding implements Unbinder {
  private SwitchUserAccountFragment target;

  public SwitchUserAccountFragment_ViewBinding(
      SwitchUserAccountFragment target, View source) {
    this.target = target;

    target.accountRecyclerView = Utils.findRequiredViewAsType(source, R.id.account_recyclerview, "field 'accountRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SwitchUserAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes the repeated-call check work.
    this.target = null;

    target.accountRecyclerView = null;
  }
}
