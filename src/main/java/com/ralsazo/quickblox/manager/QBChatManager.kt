/*
 * Wraps the QuickBlox chat, REST, user, content and privacy-list APIs behind one manager that
 * hands results out as RxJava Observables or QBEntityCallback callbacks. Most query methods return
 * cold Observables built from subscriber objects that receive the manager itself, so no network
 * work starts until subscription, and those objects can call back into internal helpers such as
 * getUsersFromDialogs, getUsersFromMessages and saveInputStreamInFile. Attachments flow from
 * upload to a QBAttachment built from the returned QBFile, then to a local path chosen by content
 * type through getFileFolderName and getFileName. The privacy-list methods all read and rewrite
 * one server-side list named by PRIVACY_LIST_NAME, and addMessagesInMessageList turns raw messages
 * into ChatItem rows grouped by day label.
 */
package com.ralsazo.quickblox.manager

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle

import com.quickblox.chat.QBChatService
import com.quickblox.chat.QBRestChatService
import com.quickblox.chat.connections.tcp.QBTcpChatConnectionFabric
import com.quickblox.chat.connections.tcp.QBTcpConfigurationBuilder
import com.quickblox.chat.listeners.QBVideoChatSignalingManagerListener
import com.quickblox.chat.model.QBAttachment
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.chat.model.QBChatMessage
import com.quickblox.chat.model.QBPrivacyList
import com.quickblox.chat.model.QBPrivacyListItem
import com.quickblox.content.QBContent
import com.quickblox.content.model.QBFile
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.QBProgressCallback
import com.quickblox.core.request.QBPagedRequestBuilder
import com.quickblox.core.request.QBRequestGetBuilder
import com.quickblox.users.QBUsers
import com.quickblox.users.model.QBUser
import com.ralsazo.quickblox.callback.QbEntityCallbackTwoTypeWrapper
import com.ralsazo.quickblox.holder.QbUsersHolder
import com.ralsazo.quickblox.model.ChatItem
import com.ralsazo.quickblox.model.MyChatItem
import com.ralsazo.quickblox.model.UserChatItem
import com.ralsazo.quickblox.utils.DateTimeUtils
import com.ralsazo.quickblox.utils.qb.QBMessageUtils
import com.ralsazo.quickblox.utils.qb.QBStorageUtils
import com.ralsazo.quickblox.utils.qb.QbDialogUtils
import com.ralsazo.utils.stringutils.StringUtils

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smackx.muc.DiscussionHistory

/**
 * Holds no chat state of its own: every call goes to the QBChatService singleton or a static
 * QuickBlox API. The injected helpers cache users (qbUsersHolder), compare ids and dates
 * (stringUtils), format timestamps (dateTimeUtils) and build ChatItem rows (qbMessageUtils).
 */
class QBChatManager(
    val qbDialogUtils: QbDialogUtils,
    val qbUsersHolder: QbUsersHolder,
    val stringUtils: StringUtils,
    val dateTimeUtils: DateTimeUtils,
    val qbMessageUtils: QBMessageUtils
) {

    /**
     * Shared constants; the timeout values are handed unchanged to the QuickBlox setters in
     * configureChatService.
     */
    companion object {
        const val CHAT_HISTORY_ITEMS_PER_PAGE = 50
        const val CHAT_HISTORY_ITEMS_SORT_FIELD = "date_sent"
        const val DIALOG_ITEMS_PER_PAGE = 100
        const val REPLY_TIME_OUT = 10000
        const val CONNECTION_TIME_OUT = 10000L
        const val SOCKET_TIMEOUT = 60
        /**
         * The single privacy list that blockUser, unblockUser, privacyListcontainsUser,
         * activatePrivacyList and getPrivacyList all fetch, rewrite and apply by this name.
         */
        const val PRIVACY_LIST_NAME = "message_privacy_list"
    }

    /**
     * Writes process-wide static settings on QBChatService: connection and reply timeouts,
     * keep-alive, TLS, automatic joining of group dialogs, automatic delivery marking,
     * reconnection and network listening. It then installs a TCP connection fabric, so it sets up
     * the service rather than acting on one dialog.
     */
    fun configureChatService() {
        QBChatService.setDebugEnabled(true)
        QBChatService.setDefaultConnectionTimeout(CONNECTION_TIME_OUT)
        QBChatService.setDefaultPacketReplyTimeout(REPLY_TIME_OUT)
        val configurationBuilder =
            QBChatService.ConfigurationBuilder()
        configurationBuilder.socketTimeout = SOCKET_TIMEOUT
        configurationBuilder.isKeepAlive = true
        configurationBuilder.isUseTls = true
        configurationBuilder.isAutojoinEnabled = true
        configurationBuilder.isAutoMarkDelivered = true
        configurationBuilder.isReconnectionAllowed = true
        configurationBuilder.setAllowListenNetwork(true)
        QBChatService.setConfigurationBuilder(configurationBuilder)

        val tcpConfigurationBuilder = QBTcpConfigurationBuilder()
        // The TCP builder gets 0 here, separate from the 60 given to the chat configuration
        // builder above; the two builders carry their own socket timeout values.
        tcpConfigurationBuilder.socketTimeout = 0
        QBChatService.setConnectionFabric(
            QBTcpChatConnectionFabric(
                tcpConfigurationBuilder
            )
        )
    }

    fun setVideoChatSignallingManager(listener: QBVideoChatSignalingManagerListener) {
        // When the service has no WebRTC signaling manager yet, the safe call skips the
        // registration and the listener is not added.
        QBChatService.getInstance().videoChatWebRTCSignalingManager?.addSignalingManagerListener(
            listener
        )
    }

    /**
     * Joins each dialog in list order on the calling thread. The first join that throws ends the
     * loop, so dialogs after it stay unjoined.
     */
    @Throws(Exception::class)
    fun join(dialogs: List<QBChatDialog>) {
        for (dialog in dialogs) {
            val history = DiscussionHistory()
            // A DiscussionHistory with maxStanzas 0 asks the room for no past messages on join;
            // history is loaded separately through loadChatHistory.
            history.maxStanzas = 0
            dialog.join(history)
        }
    }

    fun getQBChatService(): QBChatService {
        return QBChatService.getInstance()
    }

    /**
     * Cold Observable: the join only happens when something subscribes, and again on every new
     * subscription.
     */
    fun join(dialog: QBChatDialog): Observable<Boolean> {
        return Observable.create(
            JoinDialogSubscriber(
                dialog
            )
        )
    }

    fun getUserById(id: Int): Observable<QBUser> {
        return Observable.create(
            GetUserByIdSubscriber(
                id
            )
        )
    }

    fun isLoggedIn(): Boolean {
        return QBChatService.getInstance().isLoggedIn
    }

    fun getCurrentUser(): QBUser? {
        return QBChatService.getInstance().user
    }

    /**
     * The manager passes itself so the subscriber can use its helpers; nothing is created until
     * subscription.
     */
    fun createDialogWithSelectedUsers(users: List<QBUser>): Observable<QBChatDialog> {
        return Observable.create(
            DialogCreationOnSubscribe(
                this,
                users
            )
        )
    }

    fun createGroupChatDialog(
        groupName: String,
        groupImageUrl: String?,
        users: List<QBUser>
    ): Observable<QBChatDialog> {
        return Observable.create(
            GroupChatDialogOnSubscribe(
                this,
                users,
                groupName,
                groupImageUrl
            )
        )
    }

    /**
     * A null dialog is passed through unchanged to the subscriber.
     */
    fun allMessageIdsForDialog(dialog: QBChatDialog?): Observable<ArrayList<String>> {
        return Observable.create(
            DialogMessageIdsOnSubscribe(
                dialog
            )
        )
    }

    /**
     * skipPagination is the offset passed to the history subscriber, which also receives this
     * manager for user and helper lookups.
     */
    fun loadChatHistory(dialog: QBChatDialog, skipPagination: Int): Observable<ArrayList<QBChatMessage>> {
        return Observable.create(
            ChatHistorySubscriber(
                this,
                skipPagination,
                dialog
            )
        )
    }

    fun getDialogs(qbRequestGetBuilder: QBRequestGetBuilder): Observable<ArrayList<QBChatDialog>> {
        return Observable.create(
            GetDialogsSubscriber(
                this,
                qbRequestGetBuilder
            )
        )
    }

    fun destroy() {
        QBChatService.getInstance().destroy()
    }

    fun getUsersFromDialog(dialog: QBChatDialog): Observable<ArrayList<QBUser>> {
        return Observable.create(
            UsersFromDialogSubscriber(
                this,
                dialog
            )
        )
    }

    /**
     * Both this and getUsersByIdsObservable take the same id list and this manager; they differ
     * only in the subscriber class they build.
     */
    fun getUsersByIds(userIds: List<Int>): Observable<ArrayList<QBUser>> {
        return Observable.create(
            GetUsersByIdsSubscriber(
                this,
                userIds
            )
        )
    }

    fun getUsersByIdsObservable(userIds: List<Int>): Observable<ArrayList<QBUser>> {
        return Observable.create(
            GetUsersByIdsObservableSubscriber(this, userIds)
        )
    }

    fun getUsersById(userId: Int): Observable<QBUser> {
        return Observable.create(
            GetUsersByIdSubscriber(
                this,
                userId
            )
        )
    }

    /**
     * Same upload with no progress reporting.
     */
    fun loadFileAsAttachment(context: Context, file: File, callback: QBEntityCallback<QBAttachment>) {
        loadFileAsAttachment(
            context,
            file,
            callback,
            null
        )
    }

    fun loadFileAsAttachment(
        context: Context,
        file: File,
        callback: QBEntityCallback<QBAttachment>,
        progressCallback: QBProgressCallback?
    ) {
        // Uploads the file, then reshapes the resulting QBFile into a QBAttachment for the caller.
        QBContent.uploadFileTask(
            file,
            true,
            null,
            progressCallback
        ).performAsync(object : QbEntityCallbackTwoTypeWrapper<QBFile, QBAttachment>(
            callback
        ) {
            // Runs once the upload succeeds. The duration is read from the local file, not from
            // the server copy.
            override fun onSuccess(qbFile: QBFile, bundle: Bundle?) {
                var duration = 0
                try {
                    // A file with no media track makes setDataSource or extractMetadata fail or
                    // give null; either way duration stays 0.
                    val retriever = MediaMetadataRetriever()
                    retriever.setDataSource(
                        context,
                        Uri.fromFile(file)
                    )
                    val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    // Android reports the duration as a decimal string of milliseconds, e.g.
                    // "12345" becomes 12345; a value that does not parse as Int throws and is
                    // caught, leaving 0.
                    duration = time?.toInt() ?: 0
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The attachment type comes from the uploaded file's content type, e.g.
                // "image/png" gives "image".
                val attachment = QBAttachment(getAttachmentTypeByContentType(qbFile.contentType))
                attachment.id = qbFile.uid
                attachment.url = qbFile.publicUrl
                attachment.size = qbFile.size
                attachment.name = qbFile.name
                attachment.contentType = qbFile.contentType
                attachment.duration = duration
                // The caller is told of success before the download starts. The download then
                // writes a local copy at the path from getFileName, and its outcome goes to empty
                // lambdas, so the caller hears nothing about it.
                callback.onSuccess(attachment, bundle)
                downloadFile(
                    attachment, {

                    },
                    {

                    }
                )
            }
        })
    }

    /**
     * Checks substrings in a fixed order and the first match wins, e.g. "video/mp4" gives "video"
     * and "audio/mpeg" gives "audio". A content type matching none, such as "application/pdf",
     * gives an empty string.
     */
    fun getAttachmentTypeByContentType(contentType: String): String {
        return when {
            contentType.contains("image") -> {
                "image"
            }
            contentType.contains("video") -> {
                "video"
            }
            contentType.contains("audio") -> {
                "audio"
            }
            contentType.contains("location") -> {
                "location"
            }
            else -> {
                ""
            }
        }
    }

    fun getDialogById(dialogId: String): Observable<QBChatDialog> {
        return Observable.create(
            GetDialogByIdSubscriber(
                dialogId
            )
        )
    }

    /**
     * Gathers every occupant and each dialog's last sender into one list, fetches those users in
     * one page, caches them, then hands the same dialogs back through the callback.
     */
    internal fun getUsersFromDialogs(
        dialogs: ArrayList<QBChatDialog>,
        callback: QBEntityCallback<ArrayList<QBChatDialog>>
    ) {
        val userIds = mutableListOf<Int>()
        for (dialog in dialogs) {
            // Ids are not de-duplicated: dialogs with occupants [1,2] and [2,3] and last senders 2
            // and 3 give [1,2,2,2,3,3].
            userIds.addAll(dialog.occupants)
            userIds.add(
                dialog.lastMessageUserId
            )
        }
        val entityCallback =
            object : QbEntityCallbackTwoTypeWrapper<ArrayList<QBUser>, ArrayList<QBChatDialog>>(
                callback
            ) {
                // Users are stored in qbUsersHolder before the dialogs are passed on, so code
                // reacting to the callback can already read them from the holder.
                override fun onSuccess(users: ArrayList<QBUser>, params: Bundle) {
                    qbUsersHolder.putUsers(users)
                    callback.onSuccess(dialogs, params)
                }
            }
        // Page size equals the id count and page is 1, so one request covers every id; with the
        // example above that is 6 per page.
        val returnedUsersList = QBPagedRequestBuilder(
            userIds.size,
            1
        )
        QBUsers.getUsersByIDs(
            userIds,
            returnedUsersList
        )
            .performAsync(
                entityCallback
            )
    }

    /**
     * Result and errors go straight to the caller's callback; there is no Observable form of this
     * call.
     */
    fun deleteDialog(dialogId: String, callback: QBEntityCallback<Void>) {
        QBRestChatService.deleteDialog(dialogId, false)
            .performAsync(
                callback
            )
    }

    fun deleteMessages(messageList: Set<String>, callback: QBEntityCallback<Void>) {
        QBRestChatService.deleteMessages(messageList, false)
            .performAsync(callback)
    }

    /**
     * Same callback-only pattern as deleteDialog and deleteMessages.
     */
    fun markMessagesAsRead(dialogId: String, callback: QBEntityCallback<Void>) {
        // null marks every message of the dialog read for the current user
        QBRestChatService.markMessagesAsRead(dialogId, null)
            .performAsync(callback)
    }

    /**
     * Blocks on the subscribing thread with several server round trips: decline the active list,
     * fetch or build the named list, append a deny entry, store the list and apply it again. It
     * emits a single true and never calls onComplete.
     */
    fun blockUser(userId: String): Observable<Boolean> {
        return Observable.create(object : ObservableOnSubscribe<Boolean> {
            override fun subscribe(emitter: ObservableEmitter<Boolean>) {
                val privacyListsManager = QBChatService.getInstance().privacyListsManager
                val item = QBPrivacyListItem()
                // A deny entry keyed by user id with mutual blocking set. No check looks for an
                // existing entry, so blocking the same id twice adds a second matching item.
                item.isAllow = false
                item.isMutualBlock = true
                item.type = QBPrivacyListItem.Type.USER_ID
                item.valueForType = userId
                // A failed decline, create or apply step calls onError but does not return, so the
                // later steps still run and onNext can follow onError. RxJava drops signals that
                // arrive after an error.
                try {
                    // The active list is declined before being rewritten, and it is applied again
                    // after the write below.
                    privacyListsManager.declinePrivacyList()
                } catch (e: Exception) {
                    emitter.onError(e)
                }
                // A missing list gives null, and a new list with the same name is built here. A
                // failed fetch ends the block, as a list built then would drop the users blocked.
                var privacyList: QBPrivacyList? = try {
                    privacyListsManager.getPrivacyList(PRIVACY_LIST_NAME)
                } catch (e: Exception) {
                    emitter.onError(e)
                    return
                }
                if (privacyList == null) {
                    privacyList = QBPrivacyList()
                    privacyList.name = PRIVACY_LIST_NAME
                }
                // A fetched list with no items gets a fresh empty list so the new entry has
                // somewhere to go.
                var qbPrivacyListItems: MutableList<QBPrivacyListItem>? = privacyList.items
                if (qbPrivacyListItems == null) {
                    qbPrivacyListItems = arrayListOf()
                }
                qbPrivacyListItems?.add(item)
                privacyList.items = qbPrivacyListItems
                try {
                    // The whole list, old items plus the new one, is sent under the same name, so
                    // the stored list is replaced by this full set.
                    privacyListsManager.createPrivacyList(privacyList)
                } catch (e: Exception) {
                    emitter.onError(e)
                }
                try {
                    privacyListsManager.applyPrivacyList(
                        PRIVACY_LIST_NAME
                    )
                } catch (e: Exception) {
                    emitter.onError(e)
                }
                emitter.onNext(true)
            }
        })
    }

    /**
     * Mirrors blockUser: decline, fetch, remove matching entries, store and apply again. It emits
     * true without calling onComplete, even when the id was not in the list, because the unchanged
     * list is still rewritten.
     */
    fun unblockUser(userId: String): Observable<Boolean> {
        return Observable.create(object : ObservableOnSubscribe<Boolean> {
            override fun subscribe(emitter: ObservableEmitter<Boolean>) {
                val privacyListsManager = QBChatService.getInstance().privacyListsManager

                try {
                    privacyListsManager.declinePrivacyList()
                } catch (e: Exception) {
                    emitter.onError(e)
                }

                // Goes through getPrivacyList, which gives null both when the fetch fails and when
                // no list existed; in the second case an empty list is created on the server.
                var privacyList = getPrivacyList()

                // filter builds a separate list, so the removals below iterate over that copy
                // rather than the list being changed. Every entry for the id is matched, including
                // duplicates left by repeated blocks.
                val privacyListContainsUser =
                    privacyList?.items?.filter {
                        (it.type == QBPrivacyListItem.Type.USER_ID) && (it.valueForType == userId)
                    }

                privacyListContainsUser?.forEach {

                    privacyList?.items?.remove(it)
                }
                if (privacyList != null) {
                    try {
                        privacyListsManager.createPrivacyList(privacyList)
                    } catch (e: Exception) {
                        emitter.onError(e)
                    }
                    try {
                        privacyListsManager.applyPrivacyList(
                            PRIVACY_LIST_NAME
                        )
                    } catch (e: Exception) {
                        emitter.onError(e)
                    }
                    emitter.onNext(true)
                } else {
                    // Reached whenever getPrivacyList gave null, whether the list was missing or
                    // the fetch failed, not only when the id was absent.
                    emitter.onError(Throwable("User not found"))
                }
            }
        })
    }

    /**
     * Makes server calls on the calling thread and, through getPrivacyList, may create an empty
     * list on the server. It returns true as soon as one USER_ID entry matches, e.g. a list
     * blocking "5" and "9" gives true for "9" and false for "7".
     */
    fun privacyListcontainsUser(userId: String): Boolean {
        val privacyList = getPrivacyList()
        val privacyListContainsUser =
            privacyList?.items?.filter {
                it.type == QBPrivacyListItem.Type.USER_ID && it.valueForType == userId
            }

        privacyListContainsUser?.forEach {

            return true
        }
        return false
    }

    /**
     * Applies the named list only when it already exists. A missing list is created by
     * getPrivacyList but not applied in this call, and an error from the apply step is dropped.
     */
    fun activatePrivacyList() {
        if (getPrivacyList() != null){
            val privacyListsManager = QBChatService.getInstance().privacyListsManager
            try {
                privacyListsManager.applyPrivacyList(
                    PRIVACY_LIST_NAME
                )
            } catch (e: Exception) {

            }
        }

    }
    /**
     * Synchronous fetch of the named list, used by unblockUser, privacyListcontainsUser and
     * activatePrivacyList; callers get null on a failed fetch and on a missing list.
     */
    private fun getPrivacyList(): QBPrivacyList? {
        val privacyListsManager = QBChatService.getInstance().privacyListsManager
        var privacyList: QBPrivacyList? = null
        try {
            privacyList =
                privacyListsManager.getPrivacyList(PRIVACY_LIST_NAME)
        } catch (e: Exception) {
            // A failed fetch is not a missing list: creating one would drop the users blocked
            return null
        }

        // A missing list is created on the server, but null is still returned to the caller
        if (privacyList == null) {
            val newPrivacyList = QBPrivacyList()
            newPrivacyList.name = PRIVACY_LIST_NAME
            try {
                privacyListsManager.createPrivacyList(newPrivacyList)
            } catch (e: Exception) {
            }
        }
        return privacyList
    }

    /**
     * Hands both lambdas to DownloadFileByUdIdCallback; no attachment is passed, so no local file
     * name is derived here.
     */
    fun downloadFileByUdId(udid: String, successCallback: () -> Unit, failureCallback: () -> Unit) {
        QBContent.downloadFile(udid)
            .performAsync(
                DownloadFileByUdIdCallback(
                    successCallback,
                    failureCallback
                )
            )
    }

    /**
     * Only checks that a file exists at the path getFileName computes; its size and content are
     * not checked.
     */
    fun isAttachmentDownloaded(attachment: QBAttachment): Boolean {
        val localDataPath = getFileName(attachment)

        return File(localDataPath).exists()
    }

    /**
     * Callback form of the download; FileDownloadCallback receives this manager and the attachment
     * so the local path can be derived from it.
     */
    fun downloadFile(attachment: QBAttachment, successCallback: (String) -> Unit, failureCallback: () -> Unit) {
        QBContent.downloadFile(attachment.id)
            .performAsync(
                FileDownloadCallback(
                    this,
                    attachment,
                    successCallback,
                    failureCallback
                )
            )
    }

    fun downloadFile(attachment: QBAttachment): Observable<String> {
        return Observable.create(
            DownloadFileSubscriber(
                this,
                attachment
            )
        )
    }

    /**
     * Copies the stream into the file named by getFileName and emits its absolute path once, with
     * no onComplete. createNewFile sits outside the try; an exception there reaches the subscriber
     * as onError through RxJava's create wrapper.
     */
    internal fun saveInputStreamInFile(inputStream: InputStream?, attachment: QBAttachment?): Observable<String> {
        return Observable.create(object : ObservableOnSubscribe<String> {
            override fun subscribe(emitter: ObservableEmitter<String>) {
                val file = File(getFileName(attachment))
                // createNewFile returns false if the file already exists, and the FileOutputStream
                // below then truncates it, so a second download overwrites the first copy.
                file.createNewFile()

                var fileOutputStream: FileOutputStream? = null
                try {
                    fileOutputStream = FileOutputStream(file)

                    // Copies in 2048-byte chunks: a 5000-byte stream is written as 2048, 2048 and
                    // 904 bytes, after which read returns -1 and the loop stops.
                    val byteArray = ByteArray(2048)

                    // A null stream counts as 0 bytes read, so an empty file is written and its
                    // path is still emitted.
                    var countBytesReaded: Int = inputStream?.read(byteArray) ?: 0
                    while (countBytesReaded > 0) {
                        fileOutputStream.write(
                            byteArray,
                            0,
                            countBytesReaded
                        )
                        countBytesReaded = inputStream?.read(byteArray) ?: 0
                    }
                    emitter.onNext(file.absolutePath)
                } catch (e: Exception) {
                    e.printStackTrace()
                    emitter.onError(e)
                } finally {
                    // Both streams are closed here on success and failure alike, including the
                    // input stream that came from the caller.
                    try {
                        fileOutputStream?.close()
                        inputStream?.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * Builds the local path as folder + id + "." + the part of the name after its first dot. For
     * id "abc", name "photo.final.png" and type "image/png" that is the image folder plus
     * "abc.final.png". A name without a dot is used whole, e.g. "abc.clip". Any other type uses
     * the name in place of the id, so "report.pdf" becomes "report.pdf.pdf". A null attachment
     * gives an empty string.
     */
    fun getFileName(attachment: QBAttachment?): String {
        return if (attachment != null) {
            // pathSegment keeps only the last path component of id and name, e.g. "a/b/c.png"
            // becomes "c.png".
            val attachmentId = pathSegment(attachment.id)
            val attachmentName = pathSegment(attachment.name)
            when {
                attachment.contentType.contains("photo") ||
                        attachment.contentType.contains("image") -> {
                    "${getFileFolderName(
                        attachment
                    )}${attachmentId}.${attachmentName.substringAfter(
                        '.'
                    )}"
                }
                attachment.contentType.contains("audio") -> {
                    "${getFileFolderName(
                        attachment
                    )}${attachmentId}.${attachmentName.substringAfter(
                        '.'
                    )}"
                }
                attachment.contentType.contains("video") -> {
                    "${getFileFolderName(
                        attachment
                    )}${attachmentId}.${attachmentName.substringAfter(
                        '.'
                    )}"
                }
                else -> {
                    "${getFileFolderName(
                        attachment
                    )}${attachmentName}.${attachmentName.substringAfter(
                        '.'
                    )}"
                }
            }
        } else {
            ""
        }
    }

    private fun pathSegment(value: String?): String {
        // A null value becomes the text "null" before the last component is taken.
        return File(value.toString()).name
    }

    /**
     * Picks the app storage folder from the content type with the same substring checks as
     * getFileName: image or photo, then audio, then video, else the download folder. A null
     * attachment, a null content type or a null folder from QBStorageUtils falls back to the
     * download folder.
     */
    fun getFileFolderName(attachment: QBAttachment?): String {
        val fileFolderName: String? =
            if ((attachment == null) || (attachment.contentType == null)) {
                QBStorageUtils.getAppExternalDataDirectoryForDownload()
            } else {
                when {
                    attachment.contentType.contains("photo") ||
                            attachment.contentType.contains("image") -> {
                        QBStorageUtils.getAppExternalDataDirectoryForImage()
                    }
                    attachment.contentType.contains("audio") -> {
                        QBStorageUtils.getAppExternalDataDirectoryForAudio()
                    }
                    attachment.contentType.contains("video") -> {
                        QBStorageUtils.getAppExternalDataDirectoryForVideo()
                    }
                    else -> {
                        QBStorageUtils.getAppExternalDataDirectoryForDownload()
                    }
                }
            }
        return fileFolderName ?: QBStorageUtils.getAppExternalDataDirectoryForDownload()
    }

    /**
     * Both listener methods register on the singleton, so a listener added here stays on the
     * service until it is removed.
     */
    fun addConnectionListener(listener: ConnectionListener) {
        QBChatService.getInstance().addConnectionListener(listener)
    }

    fun removeConnectionListener(listener: ConnectionListener) {
        QBChatService.getInstance().removeConnectionListener(listener)
    }

    /**
     * Reverses the caller's messages in place, then streams the distinct day labels of their send
     * times into addMessagesInMessageListFlatMap, which gets the message stream, the result list,
     * the current list and tempList. Converted messages whose ids are not already in messageList
     * go to tempList. The chain is subscribed here with no scheduler, and the method returns
     * result with whatever was added to it by the time subscribe returns.
     */
    fun addMessagesInMessageList(
        messageList: ArrayList<ChatItem>?,
        messages: ArrayList<QBChatMessage>
    ): ArrayList<ChatItem> {
        messages.reverse()
        val messagesObservable = Observable.fromIterable(
            messages
        )
        val tempList = ArrayList<ChatItem>()

        val result: ArrayList<ChatItem> = ArrayList()
        messagesObservable
            .distinct(object : io.reactivex.functions.Function<QBChatMessage, String> {
                override fun apply(messageItem: QBChatMessage): String {
                    return getDateString(
                        messageItem.dateSent
                    )
                }
            })
            .map(object : io.reactivex.functions.Function<QBChatMessage, String> {
                override fun apply(messageItem: QBChatMessage): String {
                    return getDateString(
                        messageItem.dateSent
                    )
                }
            })
            .flatMap(
                addMessagesInMessageListFlatMap(
                    this,
                    messagesObservable,
                    result,
                    messageList,
                    tempList
                )
            )
            .subscribe(object : Consumer<QBChatMessage> {
                override fun accept(message: QBChatMessage) {
                    if (!messageListContainsItem(
                            messageList,
                            message
                        )
                    ) {
                        val newItem = convertQBChatMessageIntoMessage(
                            message
                        )
                        if (newItem != null) {
                            tempList.add(
                                newItem
                            )
                        }
                    }
                }
            })
        return result
    }

    /**
     * senderId null or equal to the current user's id gives a MyChatItem-style row; any other
     * non-null sender gives the other-user form. With no logged-in user the current id is null, so
     * sender 9 gives the other-user form.
     */
    fun convertQBChatMessageIntoMessage(chatMessage: QBChatMessage): ChatItem {
        return if ((chatMessage.senderId != null) && (chatMessage.senderId != getCurrentUser()?.id)) {
            qbMessageUtils.convertChatMessagetoOtherMessage(
                this,
                chatMessage
            )
        } else {
            qbMessageUtils.convertChatMessagetoMyMessage(
                this,
                chatMessage
            )
        }
    }

    /**
     * Matches by message id against MyChatItem and UserChatItem entries only; entries of any other
     * ChatItem subtype never match. A null list never contains anything.
     */
    private fun messageListContainsItem(
        messageList: ArrayList<ChatItem>?,
        qbChatMessage: QBChatMessage
    ): Boolean {
        messageList?.forEach {
            if (it is MyChatItem) {
                if (stringUtils.areEqual(
                        qbChatMessage.id,
                        it.id
                    )
                ) {
                    return true
                }
            } else if (it is UserChatItem) {
                if (stringUtils.areEqual(
                        qbChatMessage.id,
                        it.id
                    )
                ) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Cold Observable; the subscriber gets this manager, the dialog and the full new user list.
     */
    fun updateDialogUsers(qbDialog: QBChatDialog, newQbDialogUsersList: List<QBUser>): Observable<QBChatDialog> {
        return Observable.create(
            UpdateDialogUsersSubscriber(
                this,
                qbDialog,
                newQbDialogUsersList
            )
        )
    }

    /**
     * dateSent is in seconds, so it is scaled by 1000 before formatting. Whole formatted strings
     * are compared, so any time on the current calendar day gives "Today", a time on the day 24
     * hours before now gives "Yesterday", and older times give the formatted month, day and year.
     */
    internal fun getDateString(timeInSec: Long): String {
        val dateString = dateTimeUtils.getFormattedDateTime(
            timeInSec * 1000,
            "MMMM dd, yyyy"
        )

        val currentDateString = dateTimeUtils.getFormattedDateTime(
            System.currentTimeMillis(),
            "MMMM dd, yyyy"
        )

        val yesterdayDateString = dateTimeUtils.getFormattedDateTime(
            System.currentTimeMillis() - android.text.format.DateUtils.DAY_IN_MILLIS,
            "MMMM dd, yyyy"
        )

        return when {
            stringUtils.areEqual(
                dateString,
                currentDateString
            ) -> {
                "Today"
            }
            stringUtils.areEqual(
                dateString,
                yesterdayDateString
            ) -> {
                "Yesterday"
            }
            else -> {
                dateString
            }
        }
    }

    /**
     * Same fetch-cache-forward pattern as getUsersFromDialogs, but the ids arrive as a Set, so
     * they are already unique and the page size equals the set size.
     */
    internal fun getUsersFromMessages(
        messages: ArrayList<QBChatMessage>,
        userIds: Set<Int>,
        callback: QBEntityCallback<ArrayList<QBChatMessage>>
    ) {
        val entityCallback =
            object : QbEntityCallbackTwoTypeWrapper<ArrayList<QBUser>, ArrayList<QBChatMessage>>(
                callback
            ) {
                override fun onSuccess(users: ArrayList<QBUser>, params: Bundle) {
                    // Users are cached before the messages are passed on, so row building
                    // triggered by the callback can look up senders in the holder.
                    qbUsersHolder.putUsers(users)
                    callback.onSuccess(messages, params)
                }
            }
        val returnedUsersList = QBPagedRequestBuilder(
            userIds.size,
            1
        )
        QBUsers.getUsersByIDs(
            userIds,
            returnedUsersList
        )
            .performAsync(entityCallback)
    }
}
