/*
 * A screen for choosing chat users, acting as the passive view in a presenter pattern.
 * SelectChatUsersPresenter drives the logic: it supplies both list adapters, toggles the next
 * button, the selected-users strip and the group-chat entry, and asks for dialogs to be opened.
 * This fragment forwards navigation and progress display to a SelectChatUsersFragmentListener.
 * setIsGroupChat must be called before the view is created, because presenter.init reads that
 * flag. A broadcast receiver is registered when the view is created and unregistered when it is
 * destroyed.
 */
package com.dalnora.watshood.view.fragment.messages

import android.app.Fragment
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.dalnora.watshood.R
import com.dalnora.watshood.config.WatshoodApplication
import com.dalnora.watshood.model.UserData
import com.dalnora.watshood.receiver.HideUserSelectionBroadCastReceiver
import com.dalnora.watshood.utils.ToastUtils
import com.dalnora.watshood.utils.UtilityMethods
import com.dalnora.watshood.view.adapter.message.SelectChatUserAdapter
import com.dalnora.watshood.view.adapter.message.SelectedChatUsersAdapter
import com.dalnora.watshood.view.listeners.messages.SelectChatUsersFragmentListener
import com.dalnora.watshood.view.presenter.messages.SelectChatUsersPresenter
import com.dalnora.watshood.view.views.messages.SelectChatUsersFragmentView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.quickblox.chat.model.QBChatDialog

import java.util.ArrayList

import javax.inject.Inject

class SelectChatUsersFragment : Fragment() , SelectChatUsersFragmentView {

    @Inject lateinit var toastUtils: ToastUtils
    @Inject lateinit var presenter: SelectChatUsersPresenter
    @BindView(R.id.userListRecyclerview) lateinit var availableUserRecyclerView: RecyclerView
    @BindView(R.id.selectedUserRecyclerView) lateinit var selectedUserRecyclerView: RecyclerView
    @BindView(R.id.btnNext) lateinit var btnNext: FloatingActionButton
    @BindView(R.id.searchBar) lateinit var searchBar: EditText
    @BindView(R.id.searchLayout) lateinit var searchLayout: FrameLayout
    @BindView(R.id.tvGroupChat) lateinit var tvGroupChat: TextView


    private var listener: SelectChatUsersFragmentListener? = null
    private var isGroupChat: Boolean = false
    private var hideUserSelectionBroadCastReceiver : HideUserSelectionBroadCastReceiver? = null

    // Handler for searching
    var handler = Handler()
    /**
     * Time of the last qualifying edit (three or more characters), in epoch milliseconds; the
     * debounce runnable compares against it.
     */
    var last_text_edit: Long = 0
    var delay: Long = 1000 // 1 seconds after user stops typing

    // Searching handler
    private val input_finish_checker = Runnable {
        // With delay 1000 the check is now > edit + 500. For an edit at t=0, the post fires near
        // t=1000, and 1000 > 500 passes. Each new keystroke removes the pending post in
        // onTextChanged, so only the last edit's search runs.
        if ( System.currentTimeMillis() > last_text_edit + delay - 500 ) {
            presenter.searchItems(searchBar.text.toString())
        }
    }

    init
    {
       // Injection happens at construction, so toastUtils and presenter exist before onCreateView
       // uses them.
       WatshoodApplication.getInstance().getAppComponent().inject(this)
    }




    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
         val view : View? = inflater?.inflate(R.layout.fragment_select_chat_users, container, false);
        view?.let {
            // Binding must come before presenter.init, because the presenter may call back into
            // view methods that touch the bound views.
            ButterKnife.bind(this, view)
        }

        presenter.init(this,isGroupChat)
        initListeners()
        // The receiver gets this fragment as its target. It is paired with the unregister call in
        // onDestroyView.
        hideUserSelectionBroadCastReceiver = HideUserSelectionBroadCastReceiver(this)
        hideUserSelectionBroadCastReceiver?.registerReceiver(activity)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Only the one-to-one flow sets the header title here; in group mode the header is left as
        // it is.
        if (!isGroupChat) {
            listener?.setHeaderName(getString(R.string.new_chat))
        }
    }

    fun setListener(listener: SelectChatUsersFragmentListener){
        this.listener = listener
    }

    fun setIsGroupChat(isGroupChat: Boolean){
        this.isGroupChat = isGroupChat
    }

    override fun hideOpenGroupChat() {
        tvGroupChat.visibility = View.GONE
    }

    override fun showOpenGroupChat() {
        tvGroupChat.visibility = View.VISIBLE
    }

    private fun initListeners() {
        btnNext.setOnClickListener {
            presenter.onNextbuttonclicked()
        }

        searchBar.addTextChangedListener(object: TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Cancels any search still pending from an earlier keystroke, so edits of one or
                // two characters never start a stale search.
                handler.removeCallbacks(input_finish_checker)
            }

            override fun afterTextChanged(editable: Editable) {

                //only search once at least 3 characters are typed
                if (editable.length >= 3) {
                    last_text_edit = System.currentTimeMillis();
                    handler.postDelayed(input_finish_checker, delay);
                } else
                {
                    // Under three characters, including an empty field, the presenter restores the
                    // unfiltered list instead of searching.
                    presenter.refreshSearchList()
                }

                // Clearing the text fully also collapses the search bar and hides the keyboard.
                if ( editable.length < 1 )
                {
                    searchLayout.visibility = View.GONE
                    UtilityMethods.hideKeyboard(activity,searchBar)
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }
        })

        tvGroupChat.setOnClickListener(){
             listener?.selectUserForGroupChat()
        }
    }


    override fun setupAvailableUserRecyclerView(adapter: SelectChatUserAdapter) {
        // If the fragment is detached and activity is null, the adapter is not attached at all.
        activity?.let {
            adapter.setContext(it)
            availableUserRecyclerView.layoutManager = LinearLayoutManager(it)
            availableUserRecyclerView.adapter = adapter
        }
    }

    override fun setupSelectedUserRecyclerView(adapter: SelectedChatUsersAdapter) {
        activity?.let {
            adapter.setContext(it)
            // The selected users are shown as a horizontal strip, unlike the vertical list of
            // available users.
            selectedUserRecyclerView.layoutManager = LinearLayoutManager(it,LinearLayoutManager.HORIZONTAL,false)
            selectedUserRecyclerView.adapter = adapter
        }
    }

    override fun openChatDialog(dialog: QBChatDialog) {
        listener?.showChatMessageFragment(dialog)
    }

    override fun showSelectedUsersView() {
        selectedUserRecyclerView.visibility = View.VISIBLE
    }

    override fun hideSelectedUsersView() {
        selectedUserRecyclerView.visibility = View.GONE
    }

    override fun showNextButton() {
        btnNext.visibility = View.VISIBLE
    }

    override fun hideNextButton() {
        btnNext.visibility = View.GONE
    }

    override fun showProgressBar() {
        listener?.showProgressBar()
    }

    override fun hideProgressBar() {
        listener?.hideProgressBar()
    }

    override fun showErrorToast(error: String) {
        // The error toast is anchored on the available-users list view.
        toastUtils.showErrorToast(availableUserRecyclerView,error)
    }

    override fun openCreateGroupChat(userList: ArrayList<UserData>) {
        listener?.showCreateGroupFragment(userList)
    }

    /**
     * This is not part of the presenter's view interface; callers outside the presenter open the
     * search bar with it, and clearing the text hides the bar again.
     */
    fun showSearchLayout() {
        searchLayout.visibility = View.VISIBLE
    }

    override fun hideFragment() {
        listener?.hideSelectUserFragment()
    }

    override fun onDestroyView() {
        // The receiver is unregistered before super.onDestroyView, while activity is still set.
        hideUserSelectionBroadCastReceiver?.unRegisterReceiver(activity)
        super.onDestroyView()
    }
}
