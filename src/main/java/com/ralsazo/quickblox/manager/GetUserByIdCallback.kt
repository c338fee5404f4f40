/*
 * Turns the result of a single QuickBlox user fetch into RxJava events: the user goes to onNext,
 * and a failure goes to onError.
 */
package com.ralsazo.quickblox.manager

import android.os.Bundle
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.quickblox.users.model.QBUser
import io.reactivex.ObservableEmitter

class GetUserByIdCallback(private val emitter: ObservableEmitter<QBUser>) : QBEntityCallback<QBUser> {
    override fun onSuccess(qbUser: QBUser, bundle: Bundle?) {
        emitter.onNext(qbUser)
    }

    override fun onError(error: QBResponseException) {
        emitter.onError(error)
    }
}
