/*
 * Stand-in for Momentz (com.github.bolaware:momentz, not served here), a story slider: what the slider reports to its host.
 */
package com.bolaware.viewstimerstory;

import android.view.View;

public interface MomentzCallback {
    /** The last page has run out (or was skipped past). */
    void done();

    /** A page became current: its view, the slider, and its index. */
    void onNextCalled(View view, Momentz momentz, int index);

    /** Going back from the first page. */
    void onPrevClicked();
}
