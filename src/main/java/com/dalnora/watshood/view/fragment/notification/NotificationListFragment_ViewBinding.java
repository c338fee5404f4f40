/*
 * ButterKnife binder for NotificationListFragment. The constructor writes the search field, the
 * list and the swipe-refresh layout from the root view, and it throws if an id is missing or the
 * view has the wrong type. unbind nulls these fields once; a second call throws
 * IllegalStateException.
 */
package com.dalnora.watshood.view.fragment.notification;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class NotificationListFragment_ViewBinding implements Unbinder {
  private NotificationListFragment target;

  public NotificationListFragment_ViewBinding(NotificationListFragment target, View source) {
    this.target = target;

    target.notificationSearch = Utils.findRequiredViewAsType(source, R.id.notification_list_recyclerview_search, "field 'notificationSearch'", EditText.class);
    target.notificationRecyclerView = Utils.findRequiredViewAsType(source, R.id.notification_list_recyclerview, "field 'notificationRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NotificationListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, and any use of them throws
    // NullPointerException.
    target.notificationSearch = null;
    target.notificationRecyclerView = null;
    target.refreshLayout = null;
  }
}
