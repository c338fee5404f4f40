/*
 * Binds the seven view fields of RundownDetailFragmentNew to views in an inflated layout and
 * clears them again. The constructor looks up each id under source and casts the view to the
 * field's type, failing if the view is missing or of another type. unbind nulls every field and
 * can run only once.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class RundownDetailFragmentNew_ViewBinding implements Unbinder {
    private RundownDetailFragmentNew target;

    @UiThread
    public RundownDetailFragmentNew_ViewBinding(RundownDetailFragmentNew target, View source) {
        this.target = target;

        // The quoted field name is used in the error message when the id is not found or has the
        // wrong type.
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchview, "field 'searchView'", EditText.class);
        target.ivRundownImage = Utils.findRequiredViewAsType(source, R.id.rundown_image, "field 'ivRundownImage'", ImageView.class);
        target.tvRundownText1 = Utils.findRequiredViewAsType(source, R.id.textline1, "field 'tvRundownText1'", TextView.class);
        target.tvRundownText2 = Utils.findRequiredViewAsType(source, R.id.textline2, "field 'tvRundownText2'", TextView.class);
        target.feedsRecyclerview = Utils.findRequiredViewAsType(source, R.id.rundownRecyclerview, "field 'feedsRecyclerview'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.categorySpinner = Utils.findRequiredViewAsType(source, R.id.rundown_category_spinner, "field 'categorySpinner'", Spinner.class);
    }

    @Override
    public void unbind() {
        RundownDetailFragmentNew target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchView = null;
        target.ivRundownImage = null;
        target.tvRundownText1 = null;
        target.tvRundownText2 = null;
        target.feedsRecyclerview = null;
        target.swipeRefresh = null;
        target.categorySpinner = null;
    }
}
