/*
 * A ChatItem subclass with no added members, distinguishable from ChatItem only by its runtime
 * type.
 */
package com.ralsazo.quickblox.model

class MyChatItem : ChatItem() {
}
