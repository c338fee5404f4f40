/*
 * Hosts the notification tab. It is a container fragment that shows one child screen at a time
 * inside mainnotification_framecontainer and keeps a header bar in step with that child. On view
 * creation it binds its views, wires the header clicks, initializes its presenter, registers
 * itself with the tab activity listener and asks the presenter to show the notification list.
 * displayFragment maps a tag to a header and a child screen. Children are pushed with back stack
 * entries named by their tags, and currentNotificationsFragment tracks the child on screen; back
 * handling, activity results and delete requests all go through that field.
 */
package com.dalnora.watshood.view.fragment.notification;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.NotificationListItem;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.fragment.NavigationFragment;
import com.dalnora.watshood.view.listeners.notification.NotificationListFragmentListener;
import com.dalnora.watshood.view.listeners.tabActivity.MainTabsActivityFragmentListener;
import com.dalnora.watshood.view.presenter.MainNotificationFragmentPresenter;
import com.dalnora.watshood.view.views.notification.MainNotificationFragmentView;

import javax.inject.Inject;

/**
 * Acts as the presenter's view, as the click handler for the header, and as the listener that the
 * list child reports to.
 */
public class MainNotificationFragment extends NavigationFragment
        implements MainNotificationFragmentView, View.OnClickListener, NotificationListFragmentListener {
    private View fragmentView;
    @Inject
    MainNotificationFragmentPresenter presenter;
    /**
     * The child last passed to addFragment or replaceFragment, or the one restored on back. It is
     * null until one of these runs, and it is read by onBackPressed, onClick, onActivityResult and
     * deleteNotifications.
     */
    private Fragment currentNotificationsFragment;
    @BindView(R.id.mainnotification_header_back) LinearLayout ivHeaderBack;
    @BindView(R.id.mainnotification_header_title) TextView tvHeaderTitle;
    @BindView(R.id.header_delete) TextView tvHeaderDelete;
    @BindView(R.id.header_delete_button) ImageView ivHeaderDeleteButton;
    @BindView(R.id.header_done) TextView tvHeaderDone;
    @BindView(R.id.header_more_button) ImageView buttonHeaderMore;
    @BindView(R.id.header_edit_option_button) ImageView buttonHeaderEditOption;
    @BindView(R.id.header_search_button) ImageView buttonHeaderSearch;
    @BindView(R.id.header_video_call_button) ImageView buttonHeaderVideoCall;
    @BindView(R.id.header_audio_call_button) ImageView buttonHeaderAudioCall;
    @BindView(R.id.layout_top_header) ConstraintLayout rlTopHeader;

    /**
     * Injects the presenter as soon as the object is built, so presenter is already set when
     * onCreateView runs.
     */
    public MainNotificationFragment(){
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void setMainTabsActivityPresenterListener(MainTabsActivityFragmentListener listener) {
        // Must be called before onCreateView, because onCreateView calls
        // listener.setCurrentFragment and needs the listener to be set.
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_notification,container,false);
        // Binding must come before setupListeners and presenter.init, because the @BindView fields
        // stay null until bind runs.
        ButterKnife.bind(this,fragmentView);
        setupListeners();
        // The presenter gets its view before showNotificationListFragment is called, so it can
        // call back into this fragment.
        presenter.init(this);
        listener.setCurrentFragment(this,2);
        presenter.showNotificationListFragment();
        return fragmentView;
    }

    /**
     * Only the back control and the two delete controls get a click listener; the other header
     * views are only hidden here.
     */
    private void setupListeners() {
        ivHeaderBack.setOnClickListener(this);
        tvHeaderDelete.setOnClickListener(this);
        ivHeaderDeleteButton.setOnClickListener(this);
    }

    @Override
    public void setupHeader(String tag) {
        // Puts the header in a base state, then the switch shows what the tag needs. A tag with no
        // case leaves the bar visible with its controls hidden. ivHeaderDeleteButton is not
        // touched and keeps whatever showDelete last set. A null tag throws NullPointerException
        // at the String switch.
        ivHeaderBack.setVisibility(View.GONE);
        tvHeaderTitle.setVisibility(View.GONE);
        tvHeaderDone.setVisibility(View.GONE);
        tvHeaderDelete.setVisibility(View.GONE);
        rlTopHeader.setVisibility(View.VISIBLE);
        buttonHeaderMore.setVisibility(View.GONE);
        buttonHeaderEditOption.setVisibility(View.GONE);
        buttonHeaderSearch.setVisibility(View.GONE);
        buttonHeaderAudioCall.setVisibility(View.GONE);
        buttonHeaderVideoCall.setVisibility(View.GONE);

        switch (tag) {
            case "FRAGMENT_NOTIFICATION_lIST":
                tvHeaderTitle.setText(R.string.bottom_navigation_notification_title);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                ivHeaderBack.setVisibility(View.VISIBLE);
        }
    }

    private void setHeaderName(String name){
        tvHeaderTitle.setText(name);
    }

    /**
     * Adds the child on top of the current one without removing it, and pushes a back stack entry
     * named by the tag; onBackPressed relies on entry names matching tags.
     */
    @Override
    public void addFragment(Fragment fragment, String tag) {
        try {
            UtilityMethods.hideKeyboard(getActivity(), fragmentView);
            // currentNotificationsFragment is set before the transaction, so it changes even if a
            // later step throws. Exceptions are printed and not rethrown.
            currentNotificationsFragment = fragment;
            FragmentTransaction fragmentTransaction;
            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.animator.slide_in_left, R.animator.slide_out_right, R.animator.slide_in_right, R.animator.slide_out_left);
            fragmentTransaction.add(R.id.mainnotification_framecontainer, fragment, tag);
            fragmentTransaction.addToBackStack(tag);
            // Commits even after the activity has saved its state, where commit() would throw
            // IllegalStateException; a change made this way can be lost when the state is
            // restored.
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showProgressBar() {
        listener.showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        listener.hideProgressBar();
    }

    @Override
    public void openNotificationItem(NotificationListItem item) {
        listener.openNotificationItem(item);
    }

    @Override
    public void showCreatePostFragment(Intent intent) {

    }

    private void showChatFragemnt(){

    }

    /**
     * Works like addFragment, but it first removes whatever is in the container and uses the _base
     * animation set. The replaced child can still be reached through the back stack entry.
     */
    public void replaceFragment(Fragment fragment, String tag) {
        try {
            UtilityMethods.hideKeyboard(getActivity(), fragmentView);
            currentNotificationsFragment = fragment;
            FragmentTransaction fragmentTransaction;
            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.animator.slide_in_left_base, R.animator.slide_out_right_base, R.animator.slide_in_right_base, R.animator.slide_out_left_base);
            fragmentTransaction.replace(R.id.mainnotification_framecontainer, fragment, tag);
            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onBackPressed() {
        // The notification list is the root screen, so back is left to the caller
        if (currentNotificationsFragment.getTag().equals("FRAGMENT_NOTIFICATION_lIST")) {
            return true;
        } else {
            // Precondition: the back stack holds at least two entries; otherwise the index is -1
            // and getBackStackEntryAt throws. Example: entries [FRAGMENT_NOTIFICATION_lIST, X]
            // give a count of 2 and an index of 0, so name is the list tag.
            String name = getFragmentManager().getBackStackEntryAt(getFragmentManager().getBackStackEntryCount() - 2).getName();
            // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the pop removes the entry
            // named by the current tag and every entry above it.
            getFragmentManager().popBackStackImmediate(currentNotificationsFragment.getTag(),1);
            // The restored child is found by the name of the entry that is now on top, so back
            // stack names must equal fragment tags. The pop runs at once, so a screen below with
            // the same tag is the one found.
            currentNotificationsFragment = getFragmentManager().findFragmentByTag(name);
            setupHeader(name);
        }
        // false is returned after a child was popped; true is returned only at the list root.
        return false;
    }

    /**
     * Only FRAGMENT_NOTIFICATION_lIST creates a child; any other name only resets the header
     * through setupHeader.
     */
    @Override
    public void displayFragment(String name) {
        setupHeader(name);
        switch (name) {
            case "FRAGMENT_NOTIFICATION_lIST":
                showNotificationsListFragment();
                break;
        }
    }

    private void showNotificationsListFragment() {
        // Passes this fragment as the child's listener, so the list's progress, open-item and
        // delete-visibility callbacks come back here. The arguments are an empty Bundle. The child
        // is shown through replace, so a second call swaps out the list rather than stacking one
        // on top, though each call still pushes a back stack entry.
        NotificationListFragment fragment = new NotificationListFragment(this);
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        replaceFragment(fragment, "FRAGMENT_NOTIFICATION_lIST");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mainnotification_header_back:
                // Hands the press to the tab activity listener instead of calling this fragment's
                // onBackPressed directly.
                listener.onBackPressed();
                break;
            case R.id.header_delete:
            case R.id.header_delete_button:
                // Passes the current child so the presenter can decide what to delete;
                // tvHeaderDelete and ivHeaderDeleteButton both route here.
                presenter.deleteNotificationsClicked(currentNotificationsFragment);
                break;
        }
    }

    @Override
    public void showDeleteButton(boolean show) {
        // The text delete control is toggled here, separately from the icon in showDelete; both
        // controls trigger the same click branch.
        tvHeaderDelete.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDelete(boolean show) {
        ivHeaderDeleteButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the current child, and throws NullPointerException if no child
        // has been shown yet.
        currentNotificationsFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void deleteNotifications() {
        ((NotificationListFragment)currentNotificationsFragment).deleteNotifications();
    }
}
