/*
 * Declares UserChatItem as a ChatItem subclass adding no members.
 */
package com.ralsazo.quickblox.model

class UserChatItem:ChatItem()
