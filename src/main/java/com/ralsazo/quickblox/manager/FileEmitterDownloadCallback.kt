/*
 * Follows the same download-and-save flow as the lambda-based download callback, but reports
 * results to an RxJava emitter. The saved file URL becomes onNext, while a save error, a REST
 * error or a null stream becomes onError.
 */
package com.ralsazo.quickblox.manager

import android.os.Bundle
import com.quickblox.chat.model.QBAttachment
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.InputStream

class FileEmitterDownloadCallback(private val manager: QBChatManager, private val attachment: QBAttachment, private val emitter: ObservableEmitter<String>) : QBEntityCallback<InputStream> {
    override fun onSuccess(inputStream: InputStream?, bundle: Bundle) {
        inputStream?.let {
            // Saving runs on the IO scheduler, and the result is observed on the Android main
            // thread, so the emitter is signalled from the main thread.
            manager.saveInputStreamInFile(it, attachment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ fileUrl ->
                    emitter.onNext(fileUrl)
                }, { error ->
                    emitter.onError(error)
                })
        } ?: emitter.onError(Throwable(""))
    }

    override fun onError(e: QBResponseException) {
        emitter.onError(e)
    }

}
