/*
 * A shared function object that takes a String, ignores it and does nothing.
 */
package com.ralsazo.quickblox.manager

internal object FileAttachmentStringLambda : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
