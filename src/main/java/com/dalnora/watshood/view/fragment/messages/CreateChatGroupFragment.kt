/*
 * Screen where the user names a new group chat, sees the chosen participants and picks a group
 * picture; it is the view half of CreateChatGroupPresenter, which drives the list, the count,
 * errors and creation. Setup order matters: fields are injected in the constructor, setUserList
 * must be called before onCreateView hands the list to presenter.init, and views are bound before
 * listeners are attached. The Next button passes the typed name to the presenter, which reports
 * back through hideFragment, showError or groupChatCreatedSuccessfully, each relayed to the
 * hosting listener. A picked image is shown locally and then uploaded through the presenter.
 */
package com.dalnora.watshood.view.fragment.messages

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.dalnora.watshood.R
import com.dalnora.watshood.config.WatshoodApplication
import com.dalnora.watshood.model.UserData
import com.dalnora.watshood.receiver.HideUserSelectionBroadCastReceiver
import com.dalnora.watshood.utils.ImageUtils
import com.dalnora.watshood.utils.MediaUtils
import com.dalnora.watshood.utils.PermissionUtils
import com.dalnora.watshood.utils.ToastUtils
import com.dalnora.watshood.view.adapter.message.GroupChatUserListAdapter
import com.dalnora.watshood.view.listeners.messages.CreateGroupChatFragmentListener
import com.dalnora.watshood.view.presenter.messages.CreateChatGroupPresenter
import com.dalnora.watshood.view.views.messages.CreateChatGroupFragmentView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.quickblox.chat.model.QBChatDialog
import com.zhihu.matisse.Matisse

import javax.inject.Inject

class CreateChatGroupFragment : Fragment(), CreateChatGroupFragmentView{

    @Inject lateinit var presenter: CreateChatGroupPresenter
    @Inject lateinit var toastUtils: ToastUtils
    @Inject lateinit var imageUtils: ImageUtils
    @Inject lateinit var permissionUtils: PermissionUtils
    @Inject lateinit var mediaUtils: MediaUtils

    @BindView(R.id.selectedUserRecyclerView) lateinit var userRecyclerView: RecyclerView
    @BindView(R.id.inputGroupName) lateinit var inputGroupName: EditText
    @BindView(R.id.tvParticipantsCount) lateinit var tvParticipantsCount: TextView
    @BindView(R.id.btnNext) lateinit var btnNext : FloatingActionButton
    @BindView(R.id.ivGroupImage) lateinit var ivGroupImage : ImageView

    private var listener : CreateGroupChatFragmentListener? = null
    private var pictureUri : Uri? = null
    private var hideUserSelectionBroadCastReceiver: HideUserSelectionBroadCastReceiver? = null
    private var userList = ArrayList<UserData>()

    init {
        WatshoodApplication.getInstance().appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view : View? = inflater?.inflate(R.layout.fragment_create_chat_group, container, false)
        if (view != null) {
            ButterKnife.bind(this,view)
        }
        // The presenter receives the current userList reference, so it does not see a list passed
        // to setUserList later.
        presenter.init(this, userList)
        initListeners()
        // The receiver is registered on the activity here and unregistered in onDestroyView, so
        // each created view registers one receiver.
        hideUserSelectionBroadCastReceiver = HideUserSelectionBroadCastReceiver(this)
        hideUserSelectionBroadCastReceiver?.registerReceiver(activity)
        return view
    }

    private fun initListeners() {
        btnNext.setOnClickListener {
            // The name is passed exactly as typed; any checks on it are left to the presenter.
            presenter.onNextButtonClicked(inputGroupName.text.toString())
        }
        ivGroupImage.setOnClickListener {
            selectImageFromGalleryOrCamera()
        }
    }

    fun setListener(listener: CreateGroupChatFragmentListener) {
        this.listener = listener
    }

    fun setUserList(userList: ArrayList<UserData>) {
        this.userList = userList
    }

    private fun selectImageFromGalleryOrCamera() {
        // Nothing happens when the permission check returns false.
        if(permissionUtils.checkImagePermission(activity)) {
            try {
                // A temp-file Uri is stored first, then the picker is started with request code
                // 8001, which onActivityResult matches; an exception from either step shows an
                // error toast instead.
                pictureUri = imageUtils.getUriFromFile(activity,imageUtils.getTempFile(activity))
                mediaUtils.selectPhoto(activity, 8001)
            } catch (e : Exception) {
                toastUtils.showErrorToast(ivGroupImage, "unable to select image")
            }
        }
    }

    override fun setupUserListRecyclerView(adapter: GroupChatUserListAdapter) {
        // Without an attached activity the adapter is never connected and the list stays empty.
        if(null!= activity) {
            adapter.setContext(activity!!)
            userRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            userRecyclerView.adapter = adapter
        }
    }

    override fun showError(error: String) {
        toastUtils.showErrorToast(userRecyclerView, error)
    }

    override fun showProgressBar() {
        listener?.showProgressBar()
    }

    override fun hideProgressBar() {
        listener?.hideProgressBar()
    }

    override fun onDestroyView() {
        // Unregistering before the super call pairs with the registration made in onCreateView.
        hideUserSelectionBroadCastReceiver?.unRegisterReceiver(activity)
        super.onDestroyView()
    }

    override fun hideFragment() {
        listener?.hideCreateGroupChatFragment()
    }

    override fun groupChatCreatedSuccessfully(qbChatDialog: QBChatDialog) {
        listener?.showGroupChatMessageFragment(qbChatDialog)
    }

    override fun setParticipantCount(count: Int) {
        // Fills the participants_no string resource with the count supplied by the presenter.
        tvParticipantsCount.text = getString(R.string.participants_no, count)
    }

   override fun getViewContext(): Context {
        return activity
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                8001 -> {
                    // Only the first Matisse result is used, and it replaces the temp-file Uri
                    // stored before the picker opened.
                    pictureUri = Matisse.obtainResult(data)[0]
                    if(null == pictureUri) {
                        toastUtils.showErrorToast(inputGroupName, "Unable to select image")
                        return
                    }
                    if(null != pictureUri) {
                        // The chosen image is previewed from its Uri string and then handed to the
                        // presenter for upload; other request codes and non-OK results are
                        // ignored.
                        val url: String = pictureUri.toString()
                        imageUtils.displayImageFromUrl(activity, url, ivGroupImage, R.drawable.ic_add_group_chat_image, null)
                        presenter.uploadGroupPicture(pictureUri!!)
                    }
                }
            }
        }
    }
}
