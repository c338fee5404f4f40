/*
 * A ButterKnife binding that finds the fragment's eleven annotated views in an inflated layout,
 * assigns them to its fields, and sets them back to null on unbind. Each lookup uses
 * findRequiredViewAsType, which throws an exception naming the field if the id is absent or the
 * view has another type. A layout missing any of these ids therefore fails at bind time, not on
 * first use. The fields stay package-private so this class can write them.
 */
package com.dalnora.watshood.view.fragment.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class SearchListFragment_ViewBinding implements Unbinder {
    private SearchListFragment target;

    /**
     * The target is kept so that unbind later clears the fields of this same fragment.
     */
    public SearchListFragment_ViewBinding(SearchListFragment target, View source) {
        this.target = target;

        target.searchText = Utils.findRequiredViewAsType(source, R.id.search, "field 'searchText'", EditText.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
        target.searchUserLayout = Utils.findRequiredViewAsType(source, R.id.search_user_layout, "field 'searchUserLayout'", LinearLayout.class);
        target.searchEstablishmentLayout = Utils.findRequiredViewAsType(source, R.id.search_establishment_layout, "field 'searchEstablishmentLayout'", LinearLayout.class);
        target.searchEventLayout = Utils.findRequiredViewAsType(source, R.id.search_event_layout, "field 'searchEventLayout'", LinearLayout.class);
        target.searchHashtagLayout = Utils.findRequiredViewAsType(source, R.id.search_hashtag_layout, "field 'searchHashtagLayout'", LinearLayout.class);
        target.searchUserRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_user_recyclerview, "field 'searchUserRecyclerView'", RecyclerView.class);
        target.searchEstablishmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_establishment_recyclerview, "field 'searchEstablishmentRecyclerView'", RecyclerView.class);
        target.searchEventRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_event_recyclerview, "field 'searchEventRecyclerView'", RecyclerView.class);
        target.searchHashtagRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_hashtag_recyclerview, "field 'searchHashtagRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    /**
     * target is set to null before the view fields are cleared, so a second unbind fails the check
     * and throws IllegalStateException instead of clearing the fields again.
     */
    @Override
    public void unbind() {
        SearchListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchText = null;
        target.scrollView = null;
        target.searchUserLayout = null;
        target.searchEstablishmentLayout = null;
        target.searchEventLayout = null;
        target.searchHashtagLayout = null;
        target.searchUserRecyclerView = null;
        target.searchEstablishmentRecyclerView = null;
        target.searchEventRecyclerView = null;
        target.searchHashtagRecyclerView = null;
        target.refreshLayout = null;
    }
}
