/*
 * Butter Knife binding for MessageListFragment: the constructor finds the search field, the two
 * RecyclerViews and the SwipeRefreshLayout in source by id and writes them into the fragment's
 * fields, failing if any is missing or of another type. unbind nulls the same four fields and,
 * because it clears target first, throws if called a second time.
 */
package com.dalnora.watshood.view.fragment.messages;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class MessageListFragment_ViewBinding implements Unbinder {
  private MessageListFragment target;

  public MessageListFragment_ViewBinding(MessageListFragment target, View source) {
    this.target = target;

    target.messageSearch = Utils.findRequiredViewAsType(source, R.id.message_search, "field 'messageSearch'", EditText.class);
    target.messageRecyclerView = Utils.findRequiredViewAsType(source, R.id.message_list_recyclerview, "field 'messageRecyclerView'", RecyclerView.class);
    target.userRecyclerView = Utils.findRequiredViewAsType(source, R.id.user_list_recyclerview, "field 'userRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageSearch = null;
    target.messageRecyclerView = null;
    target.userRecyclerView = null;
    target.refreshLayout = null;
  }
}
