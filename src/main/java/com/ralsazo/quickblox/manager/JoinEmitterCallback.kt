package com.ralsazo.quickblox.manager

import android.os.Bundle

import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException

import io.reactivex.ObservableEmitter

internal class JoinEmitterCallback(private val emitter: ObservableEmitter<Boolean>) :
    QBEntityCallback<Void> {
    override fun onSuccess(v: Void?, args: Bundle) {
        // Emits true only when the join result is non-null, so a successful join with a null
        // result still emits false.
        emitter.onNext(v != null)
    }

    override fun onError(e: QBResponseException) {
        emitter.onError(e)
    }
}
