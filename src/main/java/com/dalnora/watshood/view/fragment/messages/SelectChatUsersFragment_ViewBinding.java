/*
 * Butter Knife binding for SelectChatUsersFragment: the constructor looks up six views by id in
 * source, namely two RecyclerViews, a floating action button, a search FrameLayout, a search
 * EditText and a TextView, and stores each in the matching fragment field, failing on a missing id
 * or wrong type. unbind nulls the same six fields once; a second call throws because target is
 * already null.
 */
package com.dalnora.watshood.view.fragment.messages;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class SelectChatUsersFragment_ViewBinding implements Unbinder {
  private SelectChatUsersFragment target;

  public SelectChatUsersFragment_ViewBinding(SelectChatUsersFragment target, View source) {
    this.target = target;

    target.selectedUserRecyclerView = Utils.findRequiredViewAsType(source, R.id.selectedUserRecyclerView, "field 'selectedUserRecyclerView'", RecyclerView.class);
    target.availableUserRecyclerView = Utils.findRequiredViewAsType(source, R.id.userListRecyclerview, "field 'availableUserRecyclerView'", RecyclerView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", FloatingActionButton.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", FrameLayout.class);
    // searchBar uses the id message_search, the same id MessageListFragment binds its search field
    // to, each looked up within its own source view.
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.message_search, "field 'searchBar'", EditText.class);
    target.tvGroupChat = Utils.findRequiredViewAsType(source, R.id.tvGroupChat, "field 'tvGroupChat'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectChatUsersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectedUserRecyclerView = null;
    target.availableUserRecyclerView = null;
    target.btnNext = null;
    target.searchLayout = null;
    target.searchBar = null;
    target.tvGroupChat = null;
  }
}
