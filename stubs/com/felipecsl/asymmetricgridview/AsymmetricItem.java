/*
 * Stand-in for the RecyclerView classes of AsymmetricGridView (com.felipecsl.asymmetricgridview;
 * the served library 2.0.1 has only the ListView grid). An item of the grid and how many columns and
 * rows it spans.
 */
package com.felipecsl.asymmetricgridview;

import android.os.Parcelable;

public interface AsymmetricItem extends Parcelable {
    int getColumnSpan();

    int getRowSpan();
}
