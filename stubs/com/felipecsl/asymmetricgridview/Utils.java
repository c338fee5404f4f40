/*
 * Stand-in for the RecyclerView classes of AsymmetricGridView (com.felipecsl.asymmetricgridview;
 * the served library 2.0.1 has only the ListView grid). Helpers.
 */
package com.felipecsl.asymmetricgridview;

import android.content.Context;

public final class Utils {
    private Utils() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
