/*
 * Screen for adding and signing into user accounts. The presenter, started in onCreateView,
 * supplies the accounts adapter through setupUserAccountsRecyclerView and can ask for the
 * add-account dialog. Credentials come back through loginAccount, which forwards them together
 * with the dialog to the presenter's sign-in. Success and error messages show as toasts, while
 * progress and app restart go to the host listener. startCallService launches the call service for
 * a given QBUser, with a result routed back to the activity.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.qb.service.CallService;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.RecyclerViewDecorator;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.adapter.menu.UserAccountsAdapter;
import com.dalnora.watshood.view.dialog.AddAccountDialog;
import com.dalnora.watshood.view.listeners.menu.UserAccountsFragmentListener;
import com.dalnora.watshood.view.listeners.menu.menulist.AddAccountDialogListener;
import com.dalnora.watshood.view.presenter.menu.SwitchAccountFragmentPresenter;
import com.dalnora.watshood.view.views.menu.SwitchUserAccountFragmentView;
import com.quickblox.users.model.QBUser;

import javax.inject.Inject;

public class SwitchUserAccountFragment extends Fragment implements SwitchUserAccountFragmentView, AddAccountDialogListener {
  @Inject SwitchAccountFragmentPresenter presenter;
  @Inject ToastUtils toastUtils;

  @Inject PermissionUtils permissionUtils;

  @BindView(R.id.account_recyclerview) RecyclerView accountRecyclerView;

  private View fragmentView;

  private UserAccountsFragmentListener listener;

  /**
   * The app component fills presenter, toastUtils and permissionUtils here, before onCreateView
   * needs them.
   */
  public SwitchUserAccountFragment(UserAccountsFragmentListener listener) {
    WatshoodApplication.getInstance().getAppComponent().inject(this);
    this.listener = listener;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    fragmentView = inflater.inflate(R.layout.fragment_switch_user_account, container, false);
    ButterKnife.bind(this, fragmentView);
    presenter.init(this);

    return fragmentView;
  }

  @Override
  public void setupUserAccountsRecyclerView(UserAccountsAdapter adapter) {
    // Through getViewContext, the adapter gets the activity context when the fragment is attached
    // and the application context otherwise.
    adapter.setContext(getViewContext());

    accountRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
    // Only the second decorator argument is non-zero. It is the dimension resource in pixels,
    // truncated by the int cast, so 12.75 becomes 12.
    RecyclerViewDecorator itemDecoration =
        new RecyclerViewDecorator(
            0,
            (int) getResources().getDimension(R.dimen.switch_account_fragment_recyclerview_item_padding),
            0,
            0);
    accountRecyclerView.addItemDecoration(itemDecoration);
    accountRecyclerView.setAdapter(adapter);
  }

  @Override
  public void openAddAccountDialog() {
    // This fragment is the AddAccountDialogListener given to the dialog, and loginAccount is one
    // of that interface's methods.
    AddAccountDialog addAccountDialog = new AddAccountDialog(getViewContext(), this);
    addAccountDialog.show();
  }

  @Override
  public void userAddedSuccessfully(Dialog dialog) {
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  @Override
  public void startCallService(QBUser qbUser) {
    // The activity must be attached here. createPendingResult makes a PendingIntent that, when
    // sent, delivers its result to the activity's onActivityResult with request code 1002.
    Intent tempIntent = new Intent(getActivity(), CallService.class);
    PendingIntent pendingIntent =
        getActivity()
            .createPendingResult(1002, tempIntent, 0);
    CallService.start(getActivity(), qbUser, pendingIntent);
  }

  @Override
  public Context getViewContext() {
    Activity context = this.getActivity();
    return context != null ? context : WatshoodApplication.getInstance().getApplicationContext();
  }

  @Override
  public String getDeviceId() {
    // Stays empty unless the phone-state permission check passes. Only then is TelephonyManager
    // asked for the id.
    String deviceId = "";

    if (permissionUtils.isPhoneStatePermissionAllowed(getViewContext())) {
      TelephonyManager telephonyManager =
          ((TelephonyManager) getViewContext().getSystemService(Context.TELEPHONY_SERVICE));
      deviceId = telephonyManager.getDeviceId();
    }
    return deviceId;
  }

  @Override
  public void showErrorText(String text) {
    toastUtils.showErrorToast(fragmentView, text);
  }

  @Override
  public void showSuccessText(String text) {
    toastUtils.showSuccessToast(fragmentView, text);
  }

  @Override
  public void showProgressBar() {
    listener.showProgressBar();
  }

  @Override
  public void hideProgressBar() {
    listener.hideProgressBar();
  }

  /**
   * The dialog is handed to the presenter along with the credentials. userAddedSuccessfully
   * dismisses any Dialog it receives and ignores null.
   */
  @Override
  public void loginAccount(String email, String password, Dialog dialog) {
    presenter.signInUser(email, password, dialog);
  }

  @Override
  public void restartApplication() {
    listener.restartApplication();
  }
}
