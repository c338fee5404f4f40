/*
 * Spinner adapter whose first entry is kept out of the drop-down list by replacing it there with a
 * zero-height TextView that is gone. The closed spinner still renders position 0 through the
 * normal view.
 */
package com.dalnora.watshood.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class GenderSpinnerAdapter<T> extends ArrayAdapter<T> {

    public GenderSpinnerAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View mView;
        if (position == 0) {
            // the first entry is hidden from the drop-down list
            TextView hiddenView = new TextView(getContext());
            mView = hiddenView;
            hiddenView.setHeight(0);
            hiddenView.setVisibility(View.GONE);
        } else {
            // Passing null instead of convertView stops the hidden position-0 view from being
            // recycled into a visible row. The cost is that each row is built anew.
            mView = super.getDropDownView(position, null, parent);
        }

        parent.setVerticalScrollBarEnabled(false);

        return mView;
    }
}
