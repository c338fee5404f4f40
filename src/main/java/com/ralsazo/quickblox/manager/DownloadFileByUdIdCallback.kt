/*
 * Adapts a QuickBlox download callback into two plain functions: a successful download runs the
 * first and a failed one runs the second.
 */
package com.ralsazo.quickblox.manager

import android.os.Bundle
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import java.io.InputStream

class DownloadFileByUdIdCallback(private val successCallback: () -> Unit?, private val failureCallback:() -> Unit?) : QBEntityCallback<InputStream> {
    /**
     * The stream and bundle are ignored, so the caller learns only that the download succeeded.
     */
    override fun onSuccess(inputStream: InputStream?, bundle: Bundle) {
        successCallback()
    }

    override fun onError(e: QBResponseException) {
        failureCallback()
    }

}
