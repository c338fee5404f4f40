/*
 * A shared no-argument function object whose invoke does nothing.
 */
package com.ralsazo.quickblox.manager

internal object FileAttachmentEmptyLambda :
    () -> Unit {
    override fun invoke() {

    }
}
