/*
 * Receives notice that user details were loaded, from UserDetailsUpdateBroadcastReceiver.
 */
package com.dalnora.watshood.view.presenter.messages.broadcastreceiver

interface UserDetailsUpdateCallback {

    fun onUserDetailsUpdated()
}
