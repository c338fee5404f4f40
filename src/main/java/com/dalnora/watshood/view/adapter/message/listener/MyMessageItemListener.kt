/*
 * Single callback for a tap on one of the user's own messages.
 */
package com.dalnora.watshood.view.adapter.message.listener

import com.ralsazo.quickblox.model.MyChatItem

interface MyMessageItemListener {
    fun onMyMessageItemClick(myChatItem: MyChatItem)
}
