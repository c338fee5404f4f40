/*
 * Presents a screen that turns a chosen list of users into a QuickBlox group chat, with an
 * optional group picture uploaded first. Dependencies are injected when the presenter is
 * constructed, and init must run before any other call because the view is set there. A successful
 * picture upload is stored in uploadPictureResponseModel, and createGroup later reads its image
 * URL. Creating a group resolves the selected user names to QuickBlox users, creates the dialog
 * with the current user added, then sends a system message and notifies the view.
 */
package com.dalnora.watshood.view.presenter.messages

import android.net.Uri

import com.dalnora.watshood.backend.MultiPartBackendAPIProvider
import com.dalnora.watshood.backend.responsemodel.UploadPictureResponseModel
import com.dalnora.watshood.config.WatshoodApplication
import com.dalnora.watshood.manager.UserLoginManager
import com.dalnora.watshood.model.UserData
import com.dalnora.watshood.qb.manager.QBManager
import com.dalnora.watshood.utils.MultipartUtils
import com.dalnora.watshood.view.adapter.message.GroupChatUserListAdapter
import com.dalnora.watshood.view.views.messages.CreateChatGroupFragmentView
import com.quickblox.chat.QBChatService
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.users.model.QBUser
import com.ralsazo.quickblox.manager.QBChatManager
import com.ralsazo.quickblox.manager.QBDialogsManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.MultipartBody

class CreateChatGroupPresenter {

    /**
     * Only the picture-upload subscription is added here.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * init replaces this with the caller's list, and the adapter is given that same list instance.
     */
    private var selectedUserList = arrayListOf<UserData>()

    @Inject
    lateinit var qbManager: QBManager
    @Inject
    lateinit var adapter: GroupChatUserListAdapter
    @Inject
    lateinit var qbDialogsManager: QBDialogsManager
    @Inject
    lateinit var loginManager: UserLoginManager
    @Inject
    lateinit var qbChatManager: QBChatManager
    @Inject
    lateinit var multipartUtils: MultipartUtils
    @Inject
    lateinit var multiPartBackendAPIProvider: MultiPartBackendAPIProvider

    private lateinit var view: CreateChatGroupFragmentView
    /**
     * Set only by a successful upload. A null value means the group is created without an image
     * URL. A later successful upload overwrites the earlier one.
     */
    var uploadPictureResponseModel: UploadPictureResponseModel? = null

    init {
        // Injection happens in the constructor, so the lateinit dependencies are ready before init
        // is called.
        WatshoodApplication.getInstance().appComponent.inject(this)
    }

    /**
     * Must be called before the other methods. Until then the lateinit view is unset, and touching
     * it throws.
     */
    fun init(view: CreateChatGroupFragmentView, userList: ArrayList<UserData>) {
        this.view = view
        this.selectedUserList = userList
        initAdapter()
    }

    private fun initAdapter() {
        adapter.userDataList = this.selectedUserList
        view.setupUserListRecyclerView(adapter)
        view.setParticipantCount(selectedUserList.size)
    }

    fun onNextButtonClicked(groupName: String) {
        // Only an empty name is rejected. A name of just spaces passes through to createGroup.
        if (groupName.isEmpty()) {
            view.showError("Please enter a group name")
        } else {
            createGroup(groupName)
        }
    }


    fun uploadGroupPicture(pictureUri: Uri) {
        view.showProgressBar()
        // The picture is sent as a multipart part under the field name "picture".
        val pictureInMultiPart: MultipartBody.Part = multipartUtils.getPictureInMultiPart(view.getViewContext(), pictureUri, "picture")

        // The request runs on the io scheduler, and its callbacks run on the main thread so they
        // can touch the view.
        compositeDisposable.add(multiPartBackendAPIProvider.multiPartBackendAPI.uploadPicture(pictureInMultiPart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<UploadPictureResponseModel> {
                    view.hideProgressBar()
                    // An unsuccessful response leaves any previously stored upload result in
                    // place.
                    if (it.isSuccess) {
                        uploadPictureResponseModel = it
                    } else {
                        view.showError(it.message)
                    }
                }, Consumer {
                    view.showError(it.localizedMessage)
                    view.hideProgressBar()

                })
        )
    }

    private fun createGroup(groupName: String) {
        // With no current chat user, the let block is skipped, so nothing is shown to the user.
        val currentUser = qbChatManager.getCurrentUser()
        val arrayList = arrayListOf<String>()

        // Each selected user's userName is used as the login to look up.
        selectedUserList.forEach { arrayList.add(it.userName) }
        currentUser?.let {
            view.showProgressBar()
            // No subscribeOn is applied here, so the lookup runs on whatever scheduler
            // getAllUsersByLogin itself uses.
            qbManager.getAllUsersByLogin(arrayList)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<java.util.ArrayList<QBUser>> { allUsersByLogin ->
                        // The current user joins the group alongside the selected users
                        val userArray = arrayListOf<QBUser>()

                        // The creator goes first, followed by the looked-up users.
                        userArray.add(currentUser)
                        userArray.addAll(allUsersByLogin)
                        // If no upload has succeeded before Next is pressed, the image URL passed
                        // is null.
                        qbChatManager.createGroupChatDialog(groupName, uploadPictureResponseModel?.imageUrl, userArray)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(Consumer<QBChatDialog> { groupChatDialog ->
                                    view.hideProgressBar()
                                    if (groupChatDialog is QBChatDialog) {

                                        // The system message is sent only when the chat service
                                        // has a system messages manager. The view is told of
                                        // success either way.
                                        if (QBChatService.getInstance().systemMessagesManager != null) {
                                            qbDialogsManager.sendSystemMessageAboutCreatingDialog(QBChatService.getInstance().systemMessagesManager, groupChatDialog)
                                        }
                                        view.groupChatCreatedSuccessfully(groupChatDialog)

                                    }
                                }, Consumer<Throwable> { e ->
                                    run {
                                        // A failure while creating the dialog hides the
                                        // progress bar and shows the error to the user.
                                        view.hideProgressBar()
                                        view.showError(e.localizedMessage)
                                    }
                                })
                    }, Consumer {
                        // A failed user lookup ends the flow before any dialog is created.
                        view.hideProgressBar()
                        view.showError(it.localizedMessage)
                    })
        }
    }
}
