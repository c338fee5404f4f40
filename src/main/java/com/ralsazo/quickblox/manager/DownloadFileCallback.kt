package com.ralsazo.quickblox.manager

import com.quickblox.core.QBEntityCallback
import io.reactivex.ObservableEmitter
import java.io.InputStream

/**
 * The download callback of DownloadFileSubscriber: the downloaded stream is saved as the
 * subscriber's attachment file and its path emitted, as FileEmitterDownloadCallback does.
 */
class DownloadFileCallback(subscriber: DownloadFileSubscriber, emitter: ObservableEmitter<String>) :
    QBEntityCallback<InputStream> by FileEmitterDownloadCallback(subscriber.manager, subscriber.attachment, emitter)
