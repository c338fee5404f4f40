/*
 * Hosts the message screens (the conversation list, a chat, user selection and group creation)
 * inside one frame container and keeps a shared header bar in step with whichever screen is on
 * top. Screens are added or replaced in the fragment manager this fragment belongs to, each under
 * a string tag that also names its back stack entry. The on-top screen is tracked in
 * currentMessagesFragment, and setupHeader shows the header controls for a tag. Header taps go to
 * MainMessageFragmentPresenter along with the current screen, and the presenter calls back into
 * the view methods here. Back presses pop entries by tag name and then re-point the current screen
 * and header.
 */
package com.dalnora.watshood.view.fragment.messages;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.UserData;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.fragment.NavigationFragment;
import com.dalnora.watshood.view.listeners.messages.CreateGroupChatFragmentListener;
import com.dalnora.watshood.view.listeners.messages.MessageChatFragmentListener;
import com.dalnora.watshood.view.listeners.messages.MessageListFragmentListener;
import com.dalnora.watshood.view.listeners.messages.SelectChatUsersFragmentListener;
import com.dalnora.watshood.view.listeners.tabActivity.MainTabsActivityFragmentListener;
import com.dalnora.watshood.view.presenter.MainMessageFragmentPresenter;
import com.dalnora.watshood.view.views.messages.MainMessageFragmentView;
import com.quickblox.chat.model.QBChatDialog;
import com.ralsazo.quickblox.manager.QBChatManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * This fragment hosts the child fragments for the messages list, the chat, the user
 * selection for starting a chat and the creation of a chat group. This fragment also
 * manages the header options for the individual child fragments.
 */
public class MainMessageFragment extends NavigationFragment implements MainMessageFragmentView, View.OnClickListener,
        MessageListFragmentListener, MessageChatFragmentListener, CreateGroupChatFragmentListener, SelectChatUsersFragmentListener {

    @Inject
    StringUtils stringUtils;
    @Inject
    MainMessageFragmentPresenter presenter;
    @Inject
    QBChatManager qbChatManager;
    @BindView(R.id.header_more_button)
    ImageView buttonHeaderMore;
    @BindView(R.id.header_video_call_button)
    ImageView buttonHeaderVideoCall;
    @BindView(R.id.button_header_audio_call)
    ImageView buttonHeaderAudioCall;
    @BindView(R.id.header_edit_option_button)
    ImageView buttonHeaderEditOption;
    @BindView(R.id.header_search_button)
    ImageView buttonHeaderSearch;
    @BindView(R.id.imageView_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.textView_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.header_done)
    TextView tvHeaderDone;
    @BindView(R.id.header_edit)
    TextView tvHeaderEdit;
    @BindView(R.id.header_delete)
    TextView tvHeaderDelete;
    @BindView(R.id.header_delete_button)
    ImageView ivHeaderDeleteButton;
    @BindView(R.id.header_edit_button)
    ImageView ivHeaderEditButton;
    @BindView(R.id.layout_top_header)
    ConstraintLayout rlTopHeader;

    /**
     * Root view cached so that onCreateView inflates, binds and opens the first screen once only;
     * later calls hand back the same view.
     */
    private View fragmentView;
    /**
     * The screen on top of the container, which header actions act on. It is set as soon as a
     * transaction is built, before the transaction has run, and many methods cast it to one screen
     * type.
     */
    private Fragment currentMessagesFragment;

    /**
     * Injection runs at construction, so stringUtils, presenter and qbChatManager are ready before
     * onCreateView uses them.
     */
    public MainMessageFragment() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation happens only on the first call. A view created later returns the cached root
        // without rebinding views or reopening a screen.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_message, container, false);

            ButterKnife.bind(this, fragmentView);

            setupListeners();
            // The presenter is initialised before openFragment, because openFragment may call
            // presenter.showMessageListFragment.
            presenter.init(this);

            // Uses the listener stored by setMainTabsActivityPresenterListener, so that call must
            // come before view creation.
            listener.setCurrentFragment(this, 1);
            openFragment();
        }

        return fragmentView;
    }

    private void openFragment() {
        Bundle arguments = getArguments();
        // A non-blank "message_dialog_id" argument opens that chat straight away with openDirectly
        // true, so no list screen is added beneath it. Missing arguments or a blank id lead to the
        // list.
        if (arguments != null && !stringUtils.isBlankOrEmpty(arguments.getString("message_dialog_id"))) {
            // The chat is opened 2000 ms later on the main thread's Handler. The id is read again
            // from the same arguments when the delay ends.
            new Handler().postDelayed(() -> showChatMessageFragment(arguments.getString("message_dialog_id"), true), 2000);
        } else {
            presenter.showMessageListFragment();
        }
    }

    /**
     * This method sets up listeners to view elements
     */
    private void setupListeners() {
        ivHeaderBack.setOnClickListener(this);
        tvHeaderEdit.setOnClickListener(this);
        tvHeaderDelete.setOnClickListener(this);
        ivHeaderDeleteButton.setOnClickListener(this);
        ivHeaderEditButton.setOnClickListener(this);
        buttonHeaderMore.setOnClickListener(this);
        buttonHeaderEditOption.setOnClickListener(this);
        buttonHeaderSearch.setOnClickListener(this);
        buttonHeaderVideoCall.setOnClickListener(this);
        buttonHeaderAudioCall.setOnClickListener(this);
    }

    /**
     * This method is used to setup header based on which fragment is been shown
     */
    @Override
    public void setupHeader(String fragmentTag) {

        // All controls start hidden, and each case then turns on its own set. An unmatched tag
        // leaves the bar visible but empty. ivHeaderEditButton is not in this reset list; only the
        // list and chat cases hide it.
        ivHeaderBack.setVisibility(View.GONE);
        tvHeaderTitle.setVisibility(View.GONE);
        tvHeaderDone.setVisibility(View.GONE);
        tvHeaderEdit.setVisibility(View.GONE);
        tvHeaderDelete.setVisibility(View.GONE);
        ivHeaderDeleteButton.setVisibility(View.GONE);
        buttonHeaderEditOption.setVisibility(View.GONE);
        buttonHeaderMore.setVisibility(View.GONE);
        buttonHeaderSearch.setVisibility(View.GONE);
        buttonHeaderAudioCall.setVisibility(View.GONE);
        buttonHeaderVideoCall.setVisibility(View.GONE);
        rlTopHeader.setVisibility(View.VISIBLE);

        // Switching on a String throws NullPointerException for a null tag, so callers must pass
        // one of the tags used here.
        switch (fragmentTag) {

            case "FRAGMENT_MESSAGES_LIST":
                tvHeaderTitle.setText(R.string.bottom_navigation_message_title);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                ivHeaderBack.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the more button's space in the layout while hiding it, unlike
                // the GONE used elsewhere.
                buttonHeaderMore.setVisibility(View.INVISIBLE);
                buttonHeaderEditOption.setVisibility(View.VISIBLE);
                buttonHeaderSearch.setVisibility(View.VISIBLE);
                ivHeaderDeleteButton.setVisibility(View.GONE);
                ivHeaderEditButton.setVisibility(View.GONE);
                break;

            // No title text is set for a chat; setHeaderName fills it in.
            case "FRAGMENT_MESSAGES":
                tvHeaderTitle.setVisibility(View.VISIBLE);
                ivHeaderBack.setVisibility(View.VISIBLE);
                ivHeaderDeleteButton.setVisibility(View.GONE);
                buttonHeaderMore.setVisibility(View.VISIBLE);
                buttonHeaderVideoCall.setVisibility(View.VISIBLE);
                buttonHeaderAudioCall.setVisibility(View.VISIBLE);
                ivHeaderEditButton.setVisibility(View.GONE);
                break;

            case "FRAGMENT_SELECT_CHAT_USER":
                tvHeaderTitle.setVisibility(View.VISIBLE);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setText(R.string.create_group);
                buttonHeaderSearch.setVisibility(View.VISIBLE);
                break;

            case "FRAGMENT_CREATE_GROUP":
                tvHeaderTitle.setVisibility(View.VISIBLE);
                ivHeaderBack.setVisibility(View.VISIBLE);
                tvHeaderTitle.setText(R.string.new_group);
                break;
        }
    }

    @Override
    public void hideCallIcons() {
        buttonHeaderAudioCall.setVisibility(View.GONE);
        buttonHeaderVideoCall.setVisibility(View.GONE);
    }

    @Override
    public Fragment getCurrentMessagesFragment() {
        return currentMessagesFragment;
    }

    /**
     * The progress bar belongs to the tabs activity, so both show and hide go to its listener.
     */
    @Override
    public void showProgressBar() {
        listener.showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        listener.hideProgressBar();
    }

    /**
     * adds a fragment to the fragment container
     */
    @Override
    public void addFragment(Fragment fragment, String tag) {
        // add stacks the new screen over the ones already in the container, so the screens below
        // keep their views. The back stack entry is named with the same tag, which the back
        // handling reads to find the screen below.
        try {
            UtilityMethods.hideKeyboard(getActivity(), fragmentView);
            // Set before the commit, so header callbacks that run straight after this see the new
            // screen. If building the transaction throws, the field still points at the new
            // fragment.
            currentMessagesFragment = fragment;
            FragmentTransaction transaction = getFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.animator.slide_in_left, R.animator.slide_out_right, R.animator.slide_in_right,
                            R.animator.slide_out_left);

            transaction.add(R.id.mainmessage_framecontainer, fragment, tag);

            transaction.addToBackStack(tag);
            // commitAllowingStateLoss does not throw when called after the activity saved its
            // state, but such a transaction can be lost if that state is restored.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes CreateChatGroupFragment
     */
    @Override
    public void hideCreateGroupChatFragment() {
        // The create-group screen is removed without a back stack entry, so the entry that
        // addFragment pushed for this tag stays on the stack.
        Fragment fragment = getFragmentManager().findFragmentByTag("FRAGMENT_CREATE_GROUP");
        if (fragment != null) {
            getFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    /**
     * Removes SelectUserFragment
     */
    @Override
    public void hideSelectUserFragment() {
        Fragment fragment = getFragmentManager().findFragmentByTag("FRAGMENT_SELECT_CHAT_USER");
        if (fragment != null) {
            getFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    /**
     * replaces a fragment to the fragment container
     */
    public void replaceFragment(Fragment fragment, String tag) {
        // replace removes every fragment in the container before adding this one, using the base
        // animations. The entry still goes on the back stack, so popping it brings the removed
        // screens back.
        try {
            UtilityMethods.hideKeyboard(getActivity(), fragmentView);
            currentMessagesFragment = fragment;
            FragmentTransaction transaction = getFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.animator.slide_in_left_base, R.animator.slide_out_right_base, R.animator.slide_in_right_base,
                            R.animator.slide_out_left_base);
            transaction.replace(R.id.mainmessage_framecontainer, fragment, tag);

            transaction.addToBackStack(tag);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method is used to handle back button events
     */
    @Override
    public boolean onBackPressed() {
        // Starts at true, meaning the press is left to the caller. It becomes false once a message
        // screen has been popped here. No work is done when nothing is tracked or the list is on
        // top.
        boolean backPressed = true;
        try {
            if (currentMessagesFragment != null && !currentMessagesFragment.getTag().equals("FRAGMENT_MESSAGES_LIST")) {

                // A chat is told of the press first. Then openDirectly picks between leaving the
                // chat altogether and returning to the list.
                if (currentMessagesFragment instanceof ChatMessageFragment) {
                    ((ChatMessageFragment) currentMessagesFragment).onBackPressed();
                    if (((ChatMessageFragment) currentMessagesFragment).isOpenDirectly()) {
                        // popBackStack only queues its pop, so counts read after it still include
                        // queued entries. Take the stack [A, B, FRAGMENT_MESSAGES]: the read gives
                        // B, the chat's entry is queued for popping, and B's fragment becomes
                        // current with its header.
                        String previousTag = getFragmentManager().getBackStackEntryAt(getFragmentManager().getBackStackEntryCount() - 2).getName();
                        getFragmentManager().popBackStack(currentMessagesFragment.getTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        currentMessagesFragment = getFragmentManager().findFragmentByTag(previousTag);
                        setupHeader(previousTag);

                        // This second read runs before the queued pop executes, so it sees the
                        // same stack. The header is set again for the first tag read.
                        String nextTag = getFragmentManager().getBackStackEntryAt(getFragmentManager().getBackStackEntryCount() - 2).getName();
                        getFragmentManager().popBackStack(currentMessagesFragment.getTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        currentMessagesFragment = getFragmentManager().findFragmentByTag(nextTag);
                        setupHeader(previousTag);

                        // If any of the four main tab screens is still in the manager, the press
                        // counts as consumed; otherwise true hands it to the caller.
                        if (getFragmentManager().findFragmentByTag("MAIN_FRAGMENT_FEEDS") != null || getFragmentManager().findFragmentByTag("MAIN_FRAGMENT_NOTIFICATION") != null ||
                                getFragmentManager().findFragmentByTag("MAIN_FRAGMENT_SEARCH") != null || getFragmentManager().findFragmentByTag("MAIN_FRAGMENT_MENU") != null) {
                            backPressed = false;
                            return backPressed;
                        } else {
                            return backPressed;
                        }
                    } else {
                        backPressed = goToMessageListFragment();
                    }
                } else {
                    backPressed = goToPreviousFragment();
                }
            }
        } catch (Exception e) {
            backPressed = true;
            e.printStackTrace();
        }
        return backPressed;
    }

    /**
     * This method is used to go back to message list fragment on back pressed
     */
    private boolean goToMessageListFragment() {
        // This walks the back stack, popping each entry read, until the entry name read is
        // "FRAGMENT_MESSAGES_LIST". It relies on such an entry being in the stack. The index i
        // grows by one each pass, so each read reaches one entry deeper from the top.
        String previousTag = getFragmentManager().getBackStackEntryAt(getFragmentManager().getBackStackEntryCount() - 1).getName();
        int i = 2;
        while (!previousTag.equals("FRAGMENT_MESSAGES_LIST")) {
            getFragmentManager().popBackStack(previousTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            previousTag = getFragmentManager().getBackStackEntryAt(getFragmentManager().getBackStackEntryCount() - i).getName();
            i++;
        }
        // The list's own entry is never popped by the loop, so its fragment is still found by tag.
        currentMessagesFragment = getFragmentManager().findFragmentByTag(previousTag);

        if (currentMessagesFragment instanceof MessageListFragment) {
            // A screen covered with add is never paused, so uncovering it does not resume it.
            // onResume is called by hand to rerun the list's resume work.
            currentMessagesFragment.onResume();
        }
        setupHeader(previousTag);

        // Always false: the press was handled by returning to the list.
        return false;
    }

    /**
     * This method is used to go back to previous fragment on back pressed
     */
    private boolean goToPreviousFragment() {
        // Needs at least two entries. With [FRAGMENT_MESSAGES_LIST, FRAGMENT_SELECT_CHAT_USER],
        // previousTag is the list, the select entry is popped, and the list becomes current and
        // gets its header.
        String previousTag = getFragmentManager().getBackStackEntryAt(getFragmentManager().getBackStackEntryCount() - 2).getName();

        getFragmentManager().popBackStack(currentMessagesFragment.getTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        currentMessagesFragment = getFragmentManager().findFragmentByTag(previousTag);

        if (currentMessagesFragment instanceof MessageListFragment) {
            currentMessagesFragment.onResume();
        }
        setupHeader(previousTag);
        return false;
    }

    @Override
    public void displayFragment(String fragmentTag) {
        // The header is updated for every tag. Only the list tag also swaps the container here.
        setupHeader(fragmentTag);
        switch (fragmentTag) {

            case "FRAGMENT_MESSAGES":
                showChatFragemnt();
                break;
            case "FRAGMENT_MESSAGES_LIST":
                showMessagesListFragment();
                break;
        }
    }

    /**
     * This method displays the messages list fragment
     */
    private void showMessagesListFragment() {
        // The list gets this fragment as its listener through its constructor. An empty Bundle
        // means getArguments is non-null inside it.
        Fragment messageListFragment = new MessageListFragment(this);
        messageListFragment.setArguments(new Bundle());
        replaceFragment(messageListFragment, "FRAGMENT_MESSAGES_LIST");
    }

    private void showChatFragemnt() {

    }

    @Override
    public void onClick(View v) {
        // Each button hands the current screen to the presenter, which decides per screen what to
        // do. The edit-option and more buttons both go to onMoreButtonClicked.
        switch (v.getId()) {
            case R.id.iv_header_back:
                listener.onBackPressed();
                break;
            case R.id.header_edit_option_button:
                presenter.onMoreButtonClicked(v, currentMessagesFragment);
                break;
            case R.id.header_delete_button:
                presenter.onDeleteButtonClicked(currentMessagesFragment);
                break;
            case R.id.header_edit_button:
                presenter.onEditButtonClicked(currentMessagesFragment);
                break;
            case R.id.header_more_button:
                presenter.onMoreButtonClicked(v, currentMessagesFragment);
                break;
            case R.id.header_search_button:
                presenter.onSearchButtonClicked(currentMessagesFragment);
                break;
            case R.id.header_video_call_button:
                presenter.onVideoCallButtonClicked(currentMessagesFragment);
                break;
            case R.id.iv_header_call_audio:
                presenter.onAudioCallButtonClicked(currentMessagesFragment);
                break;
        }
    }

    @Override
    public void showDeleteButton(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden delete label frees its space.
        tvHeaderDelete.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showToolbarDeleteButton(boolean visible) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the screen on top, which must be non-null here.
        currentMessagesFragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * This method displays the chat message fragment
     */
    @Override
    public void showChatMessageFragment(QBChatDialog qbChatDialog) {

        // Opened with openDirectly left at its default, and the user selection screen is then told
        // to close by broadcast.
        setupHeader("FRAGMENT_MESSAGES");
        Fragment messageChatFragment = new ChatMessageFragment(qbChatDialog, this);
        messageChatFragment.setArguments(new Bundle());
        addFragment(messageChatFragment, "FRAGMENT_MESSAGES");
        hideSelectUsersFragment();
    }

    private void hideSelectUsersFragment() {
        // LocalBroadcastManager delivers only to receivers registered in this process for the
        // "hide_user_selection_screen" action.
        Intent selectUserIntent = new Intent("hide_user_selection_screen");
        LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext()).sendBroadcast(selectUserIntent);
    }

    /**
     * This method displays the chat message fragment
     */
    public void showChatMessageFragment(QBChatDialog qbChatDialog, boolean openDirectly) {

        // The same as the single-argument overload but with openDirectly set explicitly, and no
        // close broadcast is sent.
        setupHeader("FRAGMENT_MESSAGES");
        Fragment messageChatFragment = new ChatMessageFragment(qbChatDialog, this);
        messageChatFragment.setArguments(new Bundle());
        ((ChatMessageFragment) messageChatFragment).setOpenDirectly(openDirectly);
        addFragment(messageChatFragment, "FRAGMENT_MESSAGES");
    }

    /**
     * show chat message fragment for the dialog with the given id
     */
    public void showChatMessageFragment(String messageDialogId, boolean openDirect) {
        // The dialog is fetched asynchronously, and the result is moved to the main thread before
        // views or fragments are touched. Errors go to an empty handler, so a failed lookup opens
        // nothing.
        qbChatManager.getDialogById(messageDialogId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dialog -> {
                    setupHeader("FRAGMENT_MESSAGES");
                    Fragment messageChatFragment = new ChatMessageFragment(dialog, this);
                    messageChatFragment.setArguments(new Bundle());
                    ((ChatMessageFragment) messageChatFragment).setOpenDirectly(openDirect);
                    addFragment(messageChatFragment, "FRAGMENT_MESSAGES");
                    hideSelectUsersFragment();
                }, throwable -> {});
    }

    @Override
    public void setMainTabsActivityPresenterListener(MainTabsActivityFragmentListener listener) {
        // Stored in the inherited field that onCreateView and the progress bar methods use.
        this.listener = listener;
    }

    @Override
    public void setHeaderName(String headerName) {
        tvHeaderTitle.setText(headerName);
    }

    @Override
    public void showToolbarEditButton(boolean visible) {
        ivHeaderEditButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Casts to ChatMessageFragment, so this is valid only while a chat is on top; any other screen
     * throws ClassCastException. The same holds for editMessage and both call methods.
     */
    @Override
    public void deleteMessages() {
        ((ChatMessageFragment) currentMessagesFragment).deleteMessages();
    }

    @Override
    public void editMessage() {
        ((ChatMessageFragment) currentMessagesFragment).editMessage();
    }

    /**
     * show select users fragment
     */
    @Override
    public void showSelectUsersFragment() {
        // Opens user selection in single-chat mode.
        selectUserForChat();
    }

    /**
     * Shows the more options menu for the message list
     */
    @Override
    public void showMoreOptionsForMessageList(View view) {
        // Anchored to the tapped header button. The two menu actions open user selection in single
        // or group mode. Returning true consumes the click for any item.
        PopupMenu popupMenu = new PopupMenu(getActivity(), view);
        popupMenu.getMenuInflater().inflate(R.menu.message_list_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.action_new_chat:
                        MainMessageFragment.this.selectUserForChat();
                        break;
                    case R.id.action_group_chat:
                        MainMessageFragment.this.selectUserForGroupChat();
                        break;
                }
                return true;
            }
        });
        popupMenu.show();
    }

    /**
     * Shows the SelectChatUsersFragment
     */
    private void selectUserForChat() {
        // The select screen reports back through this fragment as its listener.
        // setIsGroupChat(false) puts it in single-chat mode, and its tag drives the header title
        // and back handling.
        setupHeader("FRAGMENT_SELECT_CHAT_USER");
        Fragment selectUserFragment = new SelectChatUsersFragment();
        ((SelectChatUsersFragment) selectUserFragment).setListener(MainMessageFragment.this);
        ((SelectChatUsersFragment) selectUserFragment).setIsGroupChat(false);
        selectUserFragment.setArguments(new Bundle());
        addFragment(selectUserFragment, "FRAGMENT_SELECT_CHAT_USER");
    }

    /**
     * Shows the SelectUsersFragment for creating a group
     */
    @Override
    public void selectUserForGroupChat() {
        // Same tag and header as single selection, so back handling treats both modes alike; only
        // the group flag differs.
        setupHeader("FRAGMENT_SELECT_CHAT_USER");
        Fragment selectUserFragment = new SelectChatUsersFragment();
        ((SelectChatUsersFragment) selectUserFragment).setListener(MainMessageFragment.this);
        ((SelectChatUsersFragment) selectUserFragment).setIsGroupChat(true);
        selectUserFragment.setArguments(new Bundle());
        addFragment(selectUserFragment, "FRAGMENT_SELECT_CHAT_USER");
    }

    /**
     * Shows more options menu on the chat message fragment
     */
    @Override
    public void showMoreOptionsForChat(View view) {
        // The menu depends on the chat. A group chat gets the group menu; otherwise the blocked
        // state picks between the blocked and unblocked menus. The -1 start is overwritten on
        // every branch.
        int menuItemId = -1;
        if (((ChatMessageFragment) currentMessagesFragment).isGroupChat()) {
            menuItemId = R.menu.group_chat_list_menu;
        } else {
            if (((ChatMessageFragment) currentMessagesFragment).isUserBlocked()) {
                menuItemId = R.menu.chat_list_menu_blocked;
            } else {
                menuItemId = R.menu.chat_list_menu_unblocked;
            }
        }

        PopupMenu popupMenu = new PopupMenu(getActivity(), view);
        popupMenu.getMenuInflater().inflate(menuItemId, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Each action runs on the chat on top. Items missing from the inflated menu never
                // reach this switch.
                switch (menuItem.getItemId()) {
                    case R.id.action_block:
                        ((ChatMessageFragment) currentMessagesFragment).blockUser();
                        break;
                    case R.id.action_unblock:
                        ((ChatMessageFragment) currentMessagesFragment).unblockUser();
                        break;
                    case R.id.action_clear_chat:
                        ((ChatMessageFragment) currentMessagesFragment).clearChat();
                        break;
                    case R.id.action_leave_chat:
                        ((ChatMessageFragment) currentMessagesFragment).leaveChat();
                        break;
                }
                return true;
            }
        });
        popupMenu.show();
    }

    /**
     * Shows search options in the MessageListFragment
     */
    @Override
    public void showSearchOptionsForMessageList() {
        ((MessageListFragment) currentMessagesFragment).showSearchLayout();
    }

    /**
     * Shows search layout on the SelectChatUsersFragment
     */
    @Override
    public void showSearchOptionsForSelectUsersList() {
        ((SelectChatUsersFragment) currentMessagesFragment).showSearchLayout();
    }

    /**
     * Valid only while a chat screen is on top.
     */
    @Override
    public void openVideoCall() {
        ((ChatMessageFragment) currentMessagesFragment).startVideoCall();
    }

    @Override
    public void openAudioCall() {
        ((ChatMessageFragment) currentMessagesFragment).startAudioCall();
    }

    /**
     * Passes the picked file to the shown chat fragment
     */
    public void onImagePicked(int requestCode, File fileToSend) {
        // The instanceof check means a pick result is dropped quietly when no chat is on top,
        // instead of failing a cast.
        if (currentMessagesFragment instanceof ChatMessageFragment) {
            ((ChatMessageFragment) currentMessagesFragment).onImagePicked(requestCode, fileToSend);
        }
    }

    public void onImagePickError(int i, Exception e) {
        if (currentMessagesFragment instanceof ChatMessageFragment) {
            ((ChatMessageFragment) currentMessagesFragment).onImagePickError(i, e);
        }
    }

    public boolean isChatFragmentShown() {
        return currentMessagesFragment instanceof ChatMessageFragment;
    }

    /**
     * && short-circuits, so the cast runs only when a chat is on top; otherwise the result is
     * false.
     */
    public boolean checkCurrentMessageDialogShown(String dialogId) {
        return (isChatFragmentShown() && ((ChatMessageFragment) currentMessagesFragment).checkCurrentMessageDialogShown(dialogId));
    }

    @Override
    public void showGroupChatMessageFragment(QBChatDialog qbChatDialog) {
        // The screen on top is popped first so that the chat replaces it. openDirectly false makes
        // back from this chat go to the list.
        goToPreviousFragment();
        setupHeader("FRAGMENT_MESSAGES");
        Fragment messageChatFragment = new ChatMessageFragment(qbChatDialog, this);
        messageChatFragment.setArguments(new Bundle());
        ((ChatMessageFragment) messageChatFragment).setOpenDirectly(false);
        addFragment(messageChatFragment, "FRAGMENT_MESSAGES");
    }

    @Override
    public void showCreateGroupFragment(ArrayList<UserData> selectedUsersList) {
        // The screen on top is popped before the create-group screen is added with the chosen
        // users and this fragment as its listener.
        goToPreviousFragment();
        setupHeader("FRAGMENT_CREATE_GROUP");
        Fragment createGroupFragemnt = new CreateChatGroupFragment();
        ((CreateChatGroupFragment) createGroupFragemnt).setListener(this);
        ((CreateChatGroupFragment) createGroupFragemnt).setUserList(selectedUsersList);
        createGroupFragemnt.setArguments(new Bundle());
        addFragment(createGroupFragemnt, "FRAGMENT_CREATE_GROUP");
    }

    @Override
    public void showCreatePostFragment(Intent postHistoryIntent) {

    }

}
