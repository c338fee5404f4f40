/*
 * Lists device contacts that can be invited, lets the user filter them by typing and sends an
 * invitation by SMS. The presenter drives the list: the fragment initialises it in onCreateView,
 * and it calls back to install the adapter, show messages, toggle progress through the listener
 * and open an SMS app for a number. Contacts load once the view exists, either straight away when
 * read-contacts permission is already held or when a request with code 704 is granted. Typing is
 * debounced, so a search runs only after input pauses.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.RecyclerViewDecorator;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.adapter.menu.InviteContactsAdapter;
import com.dalnora.watshood.view.listeners.menu.BlockedUsersFragmentListener;
import com.dalnora.watshood.view.presenter.menu.InviteContactsFragmentPresenter;
import com.dalnora.watshood.view.views.menu.InviteContactsFragmentView;

import javax.inject.Inject;

public class InviteContactsFragment extends Fragment implements InviteContactsFragmentView {

  @Inject
  InviteContactsFragmentPresenter presenter;

  @Inject
  ToastUtils toastUtils;

  @Inject
  PermissionUtils permissionUtils;

  @BindView(R.id.search_txv)
  EditText searchText;

  @BindView(R.id.invite_contacts_recyclerview)
  RecyclerView inviteContactsRecyclerView;

  private View fragmentView;
  private BlockedUsersFragmentListener listener;

  /**
   * Debounce wait in milliseconds, also used by the quiet-period check in input_finish_checker.
   */
  long delay = 1000; // 1 second after user stops typing
  long last_text_edit = 0;
  /**
   * Built with the no-argument constructor, so posted callbacks run on the looper of the thread
   * that constructs the fragment.
   */
  Handler handler = new Handler();

  public InviteContactsFragment(BlockedUsersFragmentListener listener) {
    WatshoodApplication.getInstance().getAppComponent().inject(this);
    this.listener = listener;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // Unlike the followers screen, this view is inflated and bound again on every call, and the
    // presenter is re-initialised with it.
    fragmentView = inflater.inflate(R.layout.fragment_invite_contacts, container, false);

    ButterKnife.bind(this, fragmentView);

    presenter.init(this);

    initializeListneres();

    return fragmentView;
  }

  @Override
  public void setupInviteContactsAdapter(InviteContactsAdapter adapter) {
    adapter.setContext(getViewContext());
    inviteContactsRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
    // getDimension returns pixels as a float, and the cast drops any fraction.
    inviteContactsRecyclerView.addItemDecoration(new RecyclerViewDecorator(0, (int) getResources().getDimension(R.dimen.switch_account_fragment_recyclerview_item_padding), 0, 0));
    inviteContactsRecyclerView.setAdapter(adapter);
  }

  private void initializeListneres(){
    searchText.addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every edit cancels the search still pending from the previous keystroke.
        handler.removeCallbacks(input_finish_checker);
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Non-empty text records the edit time and schedules a search one delay later. Clearing
        // the field skips the wait and asks the presenter to restore the unfiltered list.
        if(editable.length() >= 1) {
          last_text_edit = System.currentTimeMillis();
          handler.postDelayed(input_finish_checker, delay);
        } else {
          presenter.refreshSearchList();
        }
      }

      @Override
      public void beforeTextChanged(CharSequence arg0, int arg1,int arg2, int arg3) {

      }
    });
  }

  private Runnable input_finish_checker = new Runnable() {
    public void run() {
      // Searches only if at least delay minus 500 ms have passed since the last edit. For example,
      // an edit at 10000 ms posts this for about 11000 ms, and 11000 > 10500, so the current text
      // is searched.
      if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {
        presenter.searchNewItems(searchText.getText().toString());
      }
    }
  };

  @Override
  public void sendSmsToInviteContacts(String phoneNo) {
    String message = getViewContext().getString(R.string.invite_contact_message);
    // ACTION_SENDTO with an smsto: URI targets messaging apps, and the sms_body extra pre-fills
    // the message text.
    Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNo));
    smsIntent.putExtra("sms_body", message);
    startActivity(smsIntent);
  }

  public void inviteContacts() {
    presenter.inviteContacts();
  }

  @Override
  public void showErrorText(String message) {
    toastUtils.showErrorToast(fragmentView, message);
  }

  @Override
  public void showSuccessText(String message) {
    toastUtils.showSuccessToast(fragmentView, message);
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
  public Context getViewContext() {
    Activity activity = getActivity();

    if (activity != null) {
      return activity;
    } else {
      return WatshoodApplication.getInstance().getApplicationContext();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Contacts are loaded for request code 704 only when the permission was granted.
    if(requestCode == 704 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // read contacts permission request
     presenter.loadContacts();
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // onViewCreated follows onCreateView, so the presenter is already initialised when contacts
    // load here.
    if(permissionUtils.isReadContactsPermissionAllowed(getViewContext())){
      presenter.loadContacts();
    }
  }
}
