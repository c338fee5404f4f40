/*
 * A date label whose data-class equality compares only the date string.
 */
package com.ralsazo.quickblox.model

data class MessageHeaderItem(val date:String) {
    fun getDateString(): String {
        return date
    }
}
