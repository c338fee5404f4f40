/*
 * Receives a downloaded attachment stream, saves it to a file through the manager on an IO thread,
 * and reports the resulting file URL through a Kotlin lambda on the main thread. A null stream, a
 * save error and a REST error all end in the same no-argument failure lambda.
 */
package com.ralsazo.quickblox.manager

import android.os.Bundle
import com.quickblox.chat.model.QBAttachment
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.InputStream

class FileDownloadCallback(private val manager: QBChatManager, private val attachment: QBAttachment, private val successCallback: (fileUrl: String) -> Unit, private val failureCallback: () -> Unit) : QBEntityCallback<InputStream> {
    override fun onSuccess(inputStream: InputStream?, bundle: Bundle) {
        inputStream?.let {
            manager.saveInputStreamInFile(it, attachment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ fileUrl ->
                    successCallback.invoke(fileUrl)
                }, {
                    // The save error itself is dropped, so callers only learn that the attachment
                    // could not be stored.
                    failureCallback.invoke()
                })
        } ?: failureCallback.invoke()
    }

    override fun onError(e: QBResponseException) {
        failureCallback.invoke()
    }

}
