/*
 * Binds the EstablishmentListFragment's view fields to views in its inflated layout using Butter
 * Knife, and clears them again later. The constructor looks up each id under the given root view
 * and casts it, so the fragment can use the fields only after construction. unbind nulls the same
 * ten fields and the stored target, after which this object cannot be reused.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class EstablishmentListFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null marks the binding as already cleared.
     */
    private EstablishmentListFragment target;

    public EstablishmentListFragment_ViewBinding(EstablishmentListFragment target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the field if the id is missing under
        // source or the view is not of the stated class. A layout change that drops or retypes one
        // of these views therefore fails here, at bind time.
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", EditText.class);
        target.layouteCreateEstablishment = Utils.findRequiredViewAsType(source, R.id.menu_create_establishment_layout, "field 'layouteCreateEstablishment'", LinearLayout.class);
        target.layoutEstablishmedEstablishment = Utils.findRequiredViewAsType(source, R.id.established_establishment_layout, "field 'layoutEstablishmedEstablishment'", LinearLayout.class);
        target.favoriteEstablishmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.favorite_establishment_recyclerview, "field 'favoriteEstablishmentRecyclerView'", RecyclerView.class);
        target.layoutFavoriteEstablishment = Utils.findRequiredViewAsType(source, R.id.favorite_establishment_layout, "field 'layoutFavoriteEstablishment'", LinearLayout.class);
        target.establishedEstablishmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.established_establishment_recyclerview, "field 'establishedEstablishmentRecyclerView'", RecyclerView.class);
        target.establishmentLayout = Utils.findRequiredViewAsType(source, R.id.establishmentLayout, "field 'establishmentLayout'", LinearLayout.class);
        target.searchEstablishmentLayout = Utils.findRequiredViewAsType(source, R.id.search_establishment_layout, "field 'searchEstablishmentLayout'", LinearLayout.class);
        target.searchEstablishmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_establishment_recyclerview, "field 'searchEstablishmentRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        EstablishmentListFragment target = this.target;
        // A second unbind call fails here because the first call nulled the target. It is cleared
        // before the view fields so the binding no longer reaches the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the views be collected while the fragment lives on; the
        // fragment must not use these fields afterwards.
        target.searchView = null;
        target.layouteCreateEstablishment = null;
        target.layoutEstablishmedEstablishment = null;
        target.favoriteEstablishmentRecyclerView = null;
        target.layoutFavoriteEstablishment = null;
        target.establishedEstablishmentRecyclerView = null;
        target.establishmentLayout = null;
        target.searchEstablishmentLayout = null;
        target.searchEstablishmentRecyclerView = null;
        target.refreshLayout = null;
    }
}
