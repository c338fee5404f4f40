/*
 * Holds shared constants, mainly string keys that activities use for intent extras.
 */
package com.dalnora.watshood.qb.utils

object QBConstants {

    const val NO_DELAY: Int = 0
    const val CHAT_SERVICE_LOGIN = 15
    const val DIALOG_EXTRA_KEY = "qb_dialog_extra"
    const val DIALOG_ID_EXTRA_KEY = "dialog_id_extra"
    const val USER_ITEM = "user_item"
}
