/*
 * Passes a fetched list of users to an RxJava emitter, or passes on the request error.
 */
package com.ralsazo.quickblox.manager

import android.os.Bundle
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.quickblox.users.model.QBUser
import io.reactivex.ObservableEmitter
import java.util.Collections

class GetUsersByIdsCallback(private val emitter: ObservableEmitter<ArrayList<QBUser>>) : QBEntityCallback<ArrayList<QBUser>> {
    override fun onSuccess(messages: ArrayList<QBUser>, args: Bundle) {
        // The list is reversed in place first, so a reply of [u1, u2, u3] is emitted as [u3, u2,
        // u1].
        Collections.reverse(messages)
        emitter.onNext(messages)
    }

    override fun onError(e: QBResponseException) {
        emitter.onError(e)
    }
}
