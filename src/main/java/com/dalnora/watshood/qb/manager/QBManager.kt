/*
 * Wraps QuickBlox SDK calls for sign-in, sign-up, sessions, chat login, push subscription and user
 * lookup, and links QuickBlox users to profile data from the app's backend. Most methods return an
 * Observable built with Observable.create, whose emitter is fed by the SDK's async callback, so no
 * request is sent until something subscribes. None of these Observables call onComplete, so
 * subscribers get one value or an error. Passwords are padded to 8 characters before every
 * credential call. User data goes from ids to logins, then to a backend lookup, then into a
 * shared-preference cache, which getUserImageByUserName reads back.
 */
package com.dalnora.watshood.qb.manager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dalnora.watshood.backend.BackendAPIProvider
import com.dalnora.watshood.manager.SharedPreferenceManager
import com.dalnora.watshood.manager.UserLoginManager
import com.quickblox.auth.QBAuth
import com.quickblox.auth.session.QBSession
import com.quickblox.chat.QBChatService
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.quickblox.core.request.QBPagedRequestBuilder
import com.quickblox.messages.QBPushNotifications
import com.quickblox.messages.model.QBEnvironment
import com.quickblox.messages.model.QBNotificationChannel
import com.quickblox.messages.model.QBSubscription
import com.quickblox.messages.services.QBPushManager
import com.quickblox.users.QBUsers
import com.quickblox.users.model.QBUser
import com.ralsazo.quickblox.callback.QBPushSubscribeListenerImpl
import com.ralsazo.quickblox.callback.QbEntityCallbackWrapper
import com.ralsazo.quickblox.holder.QbUsersHolder
import com.ralsazo.quickblox.utils.DeviceUtils

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * The constructor only stores collaborators. Instances keep no state of their own; the QuickBlox
 * singletons and the preference cache carry all state between calls.
 */
class QBManager(
     val deviceUtils: DeviceUtils,
     val context: Context,
     val userLoginManager: UserLoginManager,
     val backendAPIProvider: BackendAPIProvider,
     val sharedPreferenceManager: SharedPreferenceManager,
     val qbUsersHolder : QbUsersHolder
) {

    companion object {
        /**
         * Page size for the paged user queries below. The setter is private to the companion, and
         * the shown code never changes it.
         */
        var QB_USER_PAGE_COUNT = 50
            private set
    }

    /**
     * Each call registers a new QBPushSubscribeListenerImpl instance with the QBPushManager
     * singleton.
     */
    fun addQBPushManagerSubscribeListener() {
        QBPushManager.getInstance().addListener(QBPushSubscribeListenerImpl())
    }

    fun subscribeToPushNotifications(registrationID: String?) {

        Log.i("QBManager", "Subscribing push notification: $registrationID")

        // A null or empty registration ID skips the subscription entirely, so nothing is sent.
        if (!registrationID.isNullOrEmpty()) {
            // The subscription uses the GCM channel in the DEVELOPMENT environment and is keyed to
            // this device through deviceUtils.getAndroidId().
            val subscription = QBSubscription(QBNotificationChannel.GCM)
            subscription.environment = QBEnvironment.DEVELOPMENT
            subscription.deviceUdid = deviceUtils.getAndroidId()
            subscription.registrationID = registrationID
            // Passing null as the callback means the caller is never told whether the subscription
            // succeeded.
            QBPushNotifications.createSubscription(subscription).performAsync(null)
        }
    }

    /**
     * Padding changes the caller's QBUser in place. For example, "abc" (length 3) gets
     * "aaaaaaaa".substring(0, 5) = "aaaaa" added and becomes "abcaaaaa", and the object keeps that
     * value afterwards.
     */
    fun signInQB(user: QBUser) : Observable<QBUser> {

        if(user.password.length<8){
            user.password+="aaaaaaaa".substring(0,8-user.password.length)
        }

        // Each subscription sends a new sign-in request, because the SDK call sits inside the
        // create block.
        return Observable.create {
            QBUsers.signIn(user).performAsync(object : QBEntityCallback<QBUser> {
                override fun onSuccess(user: QBUser?, p1: Bundle?) {
                    it.onNext(user!!)
                }

                override fun onError(exception: QBResponseException) {
                    it.onError(exception)
                }
            })
        }
    }

    /**
     * The padded password is the one registered on the server. Sign-in, session and chat login
     * must therefore pad in exactly the same way, or a short password would no longer match.
     */
    fun signupInQB(user: QBUser) : Observable<QBUser> {

        if(user.password.length<8){
            user.password+="aaaaaaaa".substring(0,8-user.password.length)
        }

        return Observable.create {
            QBUsers.signUp(user).performAsync(object : QBEntityCallback<QBUser> {
                override fun onSuccess(user: QBUser?, p1: Bundle?) {
                    it.onNext(user!!)
                }

                override fun onError(exception: QBResponseException) {
                    it.onError(exception)
                }
            })
        }
    }

    /**
     * Both the new and the old password are padded, because the old one must match the padded
     * value stored at sign-up.
     */
    fun updatePasswordQB(user: QBUser) : Observable<QBUser> {

        if(user.password.length<8){
            user.password+="aaaaaaaa".substring(0,8-user.password.length)
        }
        if(user.oldPassword.length<8){
            user.oldPassword+="aaaaaaaa".substring(0,8-user.oldPassword.length)
        }

        return Observable.create {
            QBUsers.updateUser(user).performAsync(object : QBEntityCallback<QBUser> {
                override fun onSuccess(user: QBUser?, p1: Bundle?) {
                    it.onNext(user!!)
                }

                override fun onError(exception: QBResponseException) {
                    it.onError(exception)
                }
            })
        }
    }

    fun signInQB(userName: String, password: String) : Observable<QBUser> {
        // Padding a local copy leaves the caller's string unchanged, unlike the QBUser overloads,
        // which change the object they are given.
        var temporaryPassword = password
        if(temporaryPassword.length<8){
            temporaryPassword+="aaaaaaaa".substring(0,8-temporaryPassword.length)
        }
        return Observable.create {
            QBUsers.signIn(userName, temporaryPassword).performAsync(object : QBEntityCallback<QBUser> {
                override fun onSuccess(user: QBUser?, p1: Bundle?) {
                    it.onNext(user!!)
                }

                override fun onError(exception: QBResponseException) {
                    it.onError(exception)
                }
            })
        }
    }

    fun logoutQB() : Observable<Boolean> {
        return Observable.create {
            // The Void result is dropped, and success is reported as true.
            QBUsers.signOut().performAsync(object : QBEntityCallback<Void?> {
                override fun onSuccess(p0: Void?, p1: Bundle?) {
                    it.onNext(true)
                }

                override fun onError(exception: QBResponseException) {
                    it.onError(exception)
                }
            })
        }
    }

    /**
     * Like the other entry points, this pads a password shorter than 8 characters to 8 characters
     * on a local copy before sending it.
     */
    fun createSession(userName: String, password: String) : Observable<QBSession>{
        var temporaryPassword = password
        if(temporaryPassword.length<8){
            temporaryPassword+="aaaaaaaa".substring(0,8-temporaryPassword.length)
        }
        return Observable.create {
            // The userName is sent to the email-based session call, so it must be the account's
            // email address.
            QBAuth.createSessionByEmail(userName, temporaryPassword).performAsync(object :QBEntityCallback<QBSession>{
                override fun onSuccess(session: QBSession?, p1: Bundle?) {
                    it.onNext(session!!)
                }

                override fun onError(exception: QBResponseException) {
                    it.onError(exception)
                }
            })
        }
    }

    fun createSession(qbUser: QBUser) : Observable<QBSession>{
        // This overload changes qbUser.password in place, the same way signInQB(user) does.
        if(qbUser.password.length<8){
            qbUser.password+="aaaaaaaa".substring(0,8-qbUser.password.length)
        }
        return Observable.create {
            QBAuth.createSession(qbUser).performAsync(object :QBEntityCallback<QBSession>{
                override fun onSuccess(session: QBSession?, p1: Bundle?) {
                    it.onNext(session!!)
                }

                override fun onError(exception: QBResponseException) {
                    it.onError(exception)
                }
            })
        }
    }

    fun removeSession() : Observable<Boolean>{
        return Observable.create {
            // Emits true once the current REST session has been deleted on the server.
            QBAuth.deleteSession().performAsync(object :QBEntityCallback<Void?>{
                override fun onSuccess(p0: Void?, p1: Bundle?) {
                    it.onNext(true)
                }

                override fun onError(exception: QBResponseException) {
                    it.onError(exception)
                }
            })
        }
    }

    // Start Chat Service
    fun startChatService(qbUser: QBUser): Observable<Boolean> {
        // The chat login needs the same padded password that the account was created with.
        if(qbUser.password.length<8){
            qbUser.password+="aaaaaaaa".substring(0,8-qbUser.password.length)
        }
        return Observable.create {
            // If the chat service is already logged in, this emits true right away and does not
            // attempt a second login.
            if (QBChatService.getInstance().isLoggedIn) {
                it.onNext(true)
            } else {
                QBChatService.getInstance().login(qbUser, object : QBEntityCallback<Void> {
                    override fun onSuccess(p0: Void?, p1: Bundle?) {
                        it.onNext(true)
                    }

                    override fun onError(exception: QBResponseException) {
                        it.onError(exception)
                    }
                })
            }
        }
    }

    fun logoutFromChat(): Observable<Boolean> {
        return Observable.create {
            // Not being logged in counts as success, so the logout path can run even when no chat
            // login ever happened.
            if (!QBChatService.getInstance().isLoggedIn) {
                it.onNext(true)
            } else {
                QBChatService.getInstance().logout(object : QBEntityCallback<Void> {
                    override fun onSuccess(p0: Void?, p1: Bundle?) {
                        // The chat service is destroyed only after a successful logout. On error
                        // it stays as it was and the error is passed on.
                        QBChatService.getInstance().destroy()
                        it.onNext(true)
                    }

                    override fun onError(exception: QBResponseException) {
                        it.onError(exception)
                    }
                })
            }
        }
    }

    // GetAllUsers
    fun getAllUsersByLogin(userName: String): Observable<QBUser> {
        return Observable.create {
            QBUsers.getUserByLogin(userName).performAsync(object : QBEntityCallback<QBUser> {
                override fun onSuccess(user: QBUser?, p1: Bundle?) {
                    // A null user from the SDK emits nothing, so the subscriber waits with no
                    // value and no error.
                    user?.let { user1 -> it.onNext(user1) }
                }

                override fun onError(p0: QBResponseException) {
                    it.onError(p0)
                }
            })
        }
    }

    fun getAllUsersByLogin(userName: ArrayList<String>): Observable<ArrayList<QBUser>> {
        return Observable.create {
            val pagedRequestBuilder = QBPagedRequestBuilder()
            // Only the first page is requested. With QB_USER_PAGE_COUNT at 50, any matches past
            // the fiftieth are not returned.
            pagedRequestBuilder.page = 1
            pagedRequestBuilder.perPage = QB_USER_PAGE_COUNT

            QBUsers.getUsersByLogins(userName, pagedRequestBuilder).performAsync(object : QBEntityCallback<ArrayList<QBUser>> {
                override fun onSuccess(user: ArrayList<QBUser>, p1: Bundle?) {
                    it.onNext(user)
                }

                override fun onError(p0: QBResponseException) {
                    it.onError(p0)
                }
            })
        }
    }

    /**
     * Results go straight to the caller's callback instead of an Observable, so the caller steps
     * through pageNo to page the list.
     */
    fun getAllUsers(pageNo: Int, qbEntityCallback: QBEntityCallback<ArrayList<QBUser>> ){
        val requestBuilder = QBPagedRequestBuilder()
        requestBuilder.page = pageNo
        requestBuilder.perPage = QB_USER_PAGE_COUNT

        QBUsers.getUsers(requestBuilder).performAsync(qbEntityCallback)

    }

    fun loadUserDataByUserIds(userIds : List<Int> ){
        // When the holder returns a non-empty list for these ids, their logins are used and no
        // server request is made. Only a null or empty result leads to the fetch below.
        if(qbUsersHolder.getUsersByIds(userIds)!=null && !qbUsersHolder.getUsersByIds(userIds).isEmpty()){
            val usernames = qbUsersHolder.getUsersByIds(userIds).map { qbUser -> qbUser.login }
            loadUserDataByUserNames(usernames)
        } else {
            // Turns the fetched users into logins and passes them on to the backend lookup.
            val chatUserCallback = object : QBEntityCallback<ArrayList<QBUser>> {
                override fun onSuccess(messages: ArrayList<QBUser>, args: Bundle) {
                    val usernames = messages.map { qbUser -> qbUser.login }
                    loadUserDataByUserNames(usernames)
                }

                override fun onError(e: QBResponseException) {

                }
            }

            // The page size is set to the number of ids, with page 1, so every requested id fits
            // in one page. For example, 12 ids give one page of 12.
            val qbPagedRequestBuilder = QBPagedRequestBuilder(userIds.size, 1)
            QBUsers.getUsersByIDs(userIds, qbPagedRequestBuilder)
                .performAsync(object : QbEntityCallbackWrapper<ArrayList<QBUser>>(chatUserCallback) {
                    override fun onSuccess(qbUsers: ArrayList<QBUser>, bundle: Bundle) {
                        chatUserCallback.onSuccess(qbUsers, bundle)
                    }
                })
        }
    }

    fun loadUserDataByUserNames(username : List<String>){
        // Logins are sent as one comma-separated value. For example, ["ann", "bob"] becomes
        // "ann,bob".
        val userList = username.joinToString(",")

        val userProfile = userLoginManager.userProfile
        // If there is no logged-in user profile, nothing is requested and no broadcast is sent.
        if(userProfile!=null) {
            backendAPIProvider.getBackendApi().getUserDetailsByUsername(userProfile.id, userProfile.key, userList)
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        val qbUserData = sharedPreferenceManager.getQBUserData()

                        // New entries are merged into the existing cache by userName. An entry
                        // with the same name is replaced, and all other cached users are kept.
                        it.getUserData().forEach { userData ->
                            qbUserData[userData.userName] = userData
                        }

                        sharedPreferenceManager.saveQBUsersData(qbUserData)

                        // The broadcast is sent only after the cache is saved, so receivers that
                        // read the preferences see the new data.
                        val intent = Intent("user_data_loaded_broadcast")
                        val broadcaster = LocalBroadcastManager.getInstance(context)
                        broadcaster.sendBroadcast(intent)
                    }, {
                        //DO Nothing
                    })

        }


    }

    fun getUserImageByUserName(userName : String?) : String?{
        // Reads only the preference cache filled by loadUserDataByUserNames. A user who is not
        // cached gives null.
        val userData = sharedPreferenceManager.getQBUserData()[userName]
        return userData?.thumbProfilePicture
    }

    fun getUserImageByUserIds(userId : Int) : Observable<String> {
        // A missing image is emitted as an empty string rather than null. When the holder knows
        // the id, the value is emitted synchronously on subscribe.
        return Observable.create { emitter ->
            if(qbUsersHolder.getUserById(userId) != null){
                val userImage = getUserImageByUserName(qbUsersHolder.getUserNameById(userId))
                emitter.onNext(userImage ?: "")
            } else{
                // If the holder does not know the id, the user is fetched to get its login, and
                // the image is then looked up in the same cache. This fetch does not load any
                // missing profile data.
                QBUsers.getUser(userId).performAsync(object : QBEntityCallback<QBUser?> {
                    override fun onSuccess(user: QBUser?, p1: Bundle?) {
                        val userImage = getUserImageByUserName(user?.login)
                        emitter.onNext(userImage ?: "")
                    }

                    override fun onError(p0: QBResponseException?) {

                    }
                })
            }

        }
    }
}
