/*
 * Three download states for an attachment; ChatItem starts every item at NOT_DOWNLOADED.
 */
package com.ralsazo.quickblox.model

enum class AttachmentStatus(type: Int) {

    NOT_DOWNLOADED(1),
    DOWNLOADING(2),
    DOWNLOADED(3)
}
