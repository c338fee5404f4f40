/*
 * Drives a screen for picking chat partners. init wires the view and both adapters, then loads
 * candidates: the backend's follower and following list is zipped with QuickBlox users found from
 * the occupants of held dialogs. The merged logins are resolved through QuickBlox, and then
 * backend profile details are fetched for them. In one-to-one mode a tapped user gets a private
 * dialog that opens at once. In group mode taps build a selected list, and Next hands that list to
 * the view. Search filters the loaded list. init must run before any other method, because view is
 * lateinit.
 */
package com.dalnora.watshood.view.presenter.messages

import com.dalnora.watshood.backend.BackendAPIProvider
import com.dalnora.watshood.backend.response.ResponseModel
import com.dalnora.watshood.config.WatshoodApplication
import com.dalnora.watshood.manager.UserLoginManager
import com.dalnora.watshood.model.UserData
import com.dalnora.watshood.qb.manager.QBManager
import com.dalnora.watshood.view.adapter.message.SelectChatUserAdapter
import com.dalnora.watshood.view.adapter.message.SelectedChatUsersAdapter
import com.dalnora.watshood.view.adapter.message.listener.SelectChatUserAdapterListener
import com.dalnora.watshood.view.adapter.message.listener.SelectedChatUsersAdapterListener
import com.dalnora.watshood.view.views.messages.SelectChatUsersFragmentView
import com.quickblox.chat.QBChatService
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.users.model.QBUser
import com.ralsazo.quickblox.holder.QbDialogHolder
import com.ralsazo.quickblox.holder.QbUsersHolder
import com.ralsazo.quickblox.manager.QBChatManager
import com.ralsazo.quickblox.manager.QBDialogsManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Implements both adapter listener interfaces, so taps from the available list and the selected
 * list both come back to this presenter.
 */
class SelectChatUsersPresenter: SelectChatUserAdapterListener, SelectedChatUsersAdapterListener {

    @Inject
    lateinit var backendAPIProvider: BackendAPIProvider

    @Inject
    lateinit var loginManager: UserLoginManager

    @Inject
    lateinit var selectUsersAdapter: SelectChatUserAdapter

    @Inject
    lateinit var selectedUsersAdapter: SelectedChatUsersAdapter

    @Inject
    lateinit var qbChatManager: QBChatManager

    @Inject
    lateinit var qbManager: QBManager

    @Inject
    lateinit var qbDialogHolder: QbDialogHolder

    @Inject
    lateinit var qbDialogsManager: QBDialogsManager

    @Inject
    lateinit var qbUsersHolder: QbUsersHolder

    /**
     * Set once in init; it decides whether a tap selects a user or opens a direct chat.
     */
    private var isGroupChat = false
    private lateinit var view: SelectChatUsersFragmentView
    /**
     * Replaced with a new list when profile details arrive, so that list is passed to the adapter
     * again rather than relying on the reference given during setup.
     */
    internal var availableUserList = ArrayList<UserData>()
    /**
     * Holds the filtered subset shown while searching; refreshSearchList switches the adapter back
     * to the full list.
     */
    private var searchUserList = ArrayList<UserData>()
    /**
     * Users picked in group mode, kept unique by userName.
     */
    private var selectedUserList = ArrayList<UserData>()

    init {
        // Injection runs at construction, so every @Inject field is set before init or any
        // listener call uses it.
        WatshoodApplication.getInstance().appComponent.inject(this)
    }

    /**
     * view and mode are stored first because the setup calls read them; loading comes last, so the
     * adapters are attached before results arrive.
     */
    fun init(view: SelectChatUsersFragmentView, isGroupChat: Boolean) {
        this.view = view
        this.isGroupChat = isGroupChat
        setupViewsForGroupChat()
        setupAvailableUserView()
        setupSelectedUserView()
        loadAvailableUserForChat()
    }

    private fun setupAvailableUserView() {
        selectUsersAdapter.setListener(this)
        selectUsersAdapter.setUserDataList(availableUserList)
        view.setupAvailableUserRecyclerView(selectUsersAdapter)
    }

    private fun setupSelectedUserView() {
        selectedUsersAdapter.setListener(this)
        selectedUsersAdapter.setUserDataList(availableUserList)
        view.setupSelectedUserRecyclerView(selectedUsersAdapter)
    }

    private fun setupViewsForGroupChat() {
        if (isGroupChat) {
            view.hideOpenGroupChat()
            view.showNextButton()
            view.showSelectedUsersView()
        } else {
            view.showOpenGroupChat()
            view.hideNextButton()
            view.hideSelectedUsersView()
        }
    }

    /**
     * Next does nothing while no user is selected.
     */
    fun onNextbuttonclicked() {
        if (selectedUserList.isNotEmpty()) {
            view.openCreateGroupChat(selectedUserList)
        }
    }

    /**
     * In group mode the row is flagged, added to the selection and redrawn; otherwise a private
     * dialog is opened.
     */
    override fun onChatUserItemClicked(userItem: UserData) {
        if (isGroupChat) {
            userItem.userSelected = true
            addItemInSelectedList(userItem)
            selectUsersAdapter.userItemUpdate(userItem)
        } else {
            openMessageWithUser(userItem)
        }
    }

    /**
     * Undoes a group selection; the flag is cleared so the redrawn row shows as unselected.
     */
    override fun onChatUserItemRemoveClicked(userItem: UserData) {
        userItem.userSelected = false
        removeItemFromSelectedList(userItem)
        selectUsersAdapter.userItemUpdate(userItem)
    }

    private fun addItemInSelectedList(userItem: UserData) {
        // Matching is by userName, so tapping "ann" twice adds her only once.
        var index = selectedUserList.indexOfFirst { userItem.userName.equals(it.userName) }
        if (index == -1) {
            selectedUserList.add(userItem)
            selectedUsersAdapter.setUserDataList(selectedUserList)
        }
    }

    private fun removeItemFromSelectedList(userItem: UserData) {
        // Removal matches by userName, so a different UserData instance with the same name still
        // removes the entry.
        val index = selectedUserList.indexOfFirst { userItem.userName.equals(it.userName) }
        if (index != -1) {
            selectedUserList.removeAt(index)
            selectedUsersAdapter.notifyDataSetChanged()
        }
    }

    private fun loadAvailableUserForChat() {
        // Without a logged-in profile nothing loads and no progress bar is shown.
        loginManager.userProfile?.let { userProfile ->

            view.showProgressBar()
            // zipWith emits only after both sources succeed; a failure in either goes to the error
            // handler.
            backendAPIProvider
                    .getBackendApi()
                    .getAllFollowerAndFollowing(userProfile.id, userProfile.key, userProfile.id)
                    .zipWith(qbChatManager.getUsersByIds(getAllUsersIds()),
                            BiFunction<ResponseModel<ArrayList<UserData>>, ArrayList<QBUser>, ArrayList<String>> { t1, t2 -> getAllNamesList(t1, t2) })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        getAllUsersByLogin(it)
                    },  { error ->
                        showError(error)
                        view.hideProgressBar()
                    })
        }
    }

    /**
     * The set removes duplicates and keeps insertion order. For example, backend ["ann","bob"] and
     * QuickBlox ["bob","cy"] give ["ann","bob","cy"]. A null input adds nothing.
     */
    private fun getAllNamesList(data1: ResponseModel<ArrayList<UserData>>?, data2: ArrayList<QBUser>?): ArrayList<String> {
        val nameList = mutableSetOf<String>()
        data1?.userData?.run {
            for(data in this) {
                nameList.add(data.userName)
            }
        }
        data2?.let {
            for(name in it) {
                nameList.add(name.login)
            }
        }
        return ArrayList(nameList.toList())
    }

    private fun getAllUsersByLogin(loginName: ArrayList<String>) {
        loginName.let {
            val userProfile = loginManager.userProfile
            userProfile?.let {
                // Logins are first resolved to QuickBlox users, and only the logins found there
                // are sent to the backend for details.
                qbManager.getAllUsersByLogin(loginName)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ it ->
                            val names = it.map { it.login }
                            val nameList: MutableList<String> = ArrayList(names.toList())
                            nameList.addAll(qbUsersHolder.usersList.map { it.login }.toList())
                            // The backend receives the logins as one comma-separated string, for
                            // example "ann,bob".
                            val searchNames = names.joinToString(",")
                            backendAPIProvider.getBackendApi()
                                    .getUserDetailsByUsername(userProfile.id, userProfile.key, searchNames)
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        view.hideProgressBar()
                                        // The logged-in user is left out of the candidates by
                                        // comparing userName.
                                        availableUserList = ArrayList<UserData>().apply {
                                            it.userData.filterTo(this) { !it.userName.equals(userProfile.userName) }
                                        }
                                        view.hideProgressBar()
                                        selectUsersAdapter.setUserDataList(availableUserList)
                                        selectUsersAdapter.notifyDataSetChanged()
                                    }, { error ->
                                        showError(error)
                                        view.hideProgressBar()
                                    })
                        }, {
                            // A lookup failure goes through showError, which also hides the
                            // progress bar.
                            showError(it)
                        })
            } ?: view.hideProgressBar()
        }
    }

    /**
     * Gathers occupant ids from every held dialog, with duplicates removed; with no dialogs the
     * list is empty.
     */
    private fun getAllUsersIds(): ArrayList<Int> {
        val userIds = mutableSetOf<Int>()
        qbDialogHolder.dialogs.run {
            for (usersId in values.map { it.occupants }) {
                userIds.addAll(usersId)
            }
        }
        return ArrayList(userIds.toList())
    }

    /**
     * Hides the progress bar before the toast, so callers need not hide it themselves.
     */
    internal fun showError(throwable: Throwable) {
        view.hideProgressBar()
        view.showErrorToast(throwable.localizedMessage)
    }

    /**
     * Needs a current QuickBlox user; without one the tap does nothing.
     */
    fun openMessageWithUser(userItem: UserData) {
        qbChatManager.getCurrentUser()?.let { currentUser ->
            view.showProgressBar()
            qbManager.getAllUsersByLogin(userItem.userName)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ data ->
                        val occupantIdsList = ArrayList<QBUser>()
                        // The dialog occupants are the current user followed by the tapped user.
                        occupantIdsList.run {
                            add(currentUser)
                            add(data)
                        }

                        qbChatManager.createDialogWithSelectedUsers(occupantIdsList)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ chatDialog ->
                                    view.hideProgressBar()

                                    // Only a QBChatDialog result is named and opened; any other
                                    // result just hides the progress bar.
                                    if (chatDialog is QBChatDialog) {
                                        // The dialog takes the other user's full name as its
                                        // title.
                                        chatDialog.name = data.fullName

                                        // The creation notice is skipped when the chat service has
                                        // no system messages manager, but the dialog still opens.
                                        if (QBChatService.getInstance().getSystemMessagesManager() != null) {
                                            val systemMessagesManager = QBChatService.getInstance().getSystemMessagesManager()
                                            qbDialogsManager.sendSystemMessageAboutCreatingDialog(systemMessagesManager, chatDialog)
                                        }
                                        view.openChatDialog(chatDialog)
                                    }
                                }, {
                                    // Creation failures hide the progress bar without showing a
                                    // toast.
                                    view.hideProgressBar()
                                })
                    }, { error ->
                        view.hideProgressBar()
                        view.showErrorToast(error.localizedMessage)
                    })
        }
    }

    /**
     * Restores the full candidate list after a search.
     */
    fun refreshSearchList() {
        searchUserList.clear()
        selectUsersAdapter.setUserDataList(availableUserList)
    }

    fun searchItems(searchText: String) {
        searchUserList.clear()
        // Matches either username or complete name, ignoring case; "an" matches "Anna". Empty text
        // matches every user, because contains("") is true.
        searchUserList = availableUserList.filter { it.userName.contains(searchText, ignoreCase = true) || it.completeName.contains(searchText, ignoreCase = true) } as ArrayList<UserData>
        selectUsersAdapter.setUserDataList(searchUserList)
    }
}
