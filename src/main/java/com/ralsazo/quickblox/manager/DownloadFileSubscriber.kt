/*
 * Starts an asynchronous QuickBlox download of an attachment's file each time the Observable is
 * subscribed, and hands this subscriber and its emitter to DownloadFileCallback.
 */
package com.ralsazo.quickblox.manager

import com.quickblox.chat.model.QBAttachment
import com.quickblox.content.QBContent
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class DownloadFileSubscriber(val manager: QBChatManager, val attachment: QBAttachment) : ObservableOnSubscribe<String> {
    override fun subscribe(emitter: ObservableEmitter<String>) {
        // performAsync returns at once, so subscribe ends before anything is emitted.
        QBContent.downloadFile(attachment.id)
                .performAsync(DownloadFileCallback(this, emitter))
    }
}
