package com.ralsazo.quickblox.manager

import android.os.Bundle

import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException

import io.reactivex.ObservableEmitter

internal class JoinEmitterCallback(private val emitter: ObservableEmitter<Boolean>) :
    QBEntityCallback<Void> {
    override fun onSuccess(v: Void?, args: Bundle) {
        // Emits true on every successful join; the Void result carries no value.
        emitter.onNext(true)
    }

    override fun onError(e: QBResponseException) {
        emitter.onError(e)
    }
}
