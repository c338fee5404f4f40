/*
 * Adapts a QuickBlox callback for a user list onto an RxJava emitter: on success the list is
 * reversed in place and emitted without completing, and errors go to onError.
 */
package com.ralsazo.quickblox.manager

import android.os.Bundle

import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.quickblox.users.model.QBUser

import io.reactivex.ObservableEmitter

import java.util.ArrayList

internal class ChatUsersEmitterCallback(private val emitter: ObservableEmitter<ArrayList<QBUser>>) :
    QBEntityCallback<ArrayList<QBUser>> {
    override fun onSuccess(messages: ArrayList<QBUser>, args: Bundle) {
        messages.reverse()
        emitter.onNext(messages)
    }

    override fun onError(e: QBResponseException) {
        emitter.onError(e)
    }
}
