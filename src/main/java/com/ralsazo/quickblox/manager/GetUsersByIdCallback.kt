/*
 * Forwards a fetched QuickBlox user to an RxJava emitter as onNext, and a request failure as
 * onError. It is the final step after GetUsersByIdWrapperCallback.
 */
package com.ralsazo.quickblox.manager

import android.os.Bundle
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.quickblox.users.model.QBUser
import io.reactivex.ObservableEmitter

class GetUsersByIdCallback(private val emitter: ObservableEmitter<QBUser>) : QBEntityCallback<QBUser> {
    override fun onSuccess(user: QBUser, args: Bundle) {
        emitter.onNext(user)
    }

    override fun onError(e: QBResponseException) {
        emitter.onError(e)
    }
}
