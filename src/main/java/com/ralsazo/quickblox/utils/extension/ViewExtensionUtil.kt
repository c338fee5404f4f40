/*
 * Visibility shortcuts for views, plus a helper that gives every view referenced by a constraint
 * Group the same click listener, found through rootView.
 */
package com.ralsazo.quickblox.utils.extension

import android.view.View
import androidx.constraintlayout.widget.Group

fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun Group.setAllOnClickListener(listener: () -> Unit) {
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id).setOnClickListener {
            listener.invoke()
        }
    }
}
