/*
 * Support form screen: the user types a subject and a message, and submitSupportDetail hands both
 * strings to the presenter. The presenter reports back through the view methods. These show toasts
 * over the inflated view, toggle the host's progress bar through the listener, and on success
 * trigger the listener's back navigation. Dependencies are injected in the constructor, so they
 * exist before onCreateView binds the views and starts the presenter.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.listeners.menu.SupportFragmentListener;
import com.dalnora.watshood.view.presenter.menu.SupportFragmentPresenter;
import com.dalnora.watshood.view.views.SupportFragmentView;

import javax.inject.Inject;

public class SupportFragment extends Fragment implements SupportFragmentView {

  @BindView(R.id.support_subject) EditText inputSubject;

  @BindView(R.id.support_message) EditText inputMessage;

  @Inject SupportFragmentPresenter presenter;
  @Inject ToastUtils toastUtils;

  private View fragmentView;

  private SupportFragmentListener listener;

  /**
   * Injection runs here, before any lifecycle callback, so presenter and toastUtils are already
   * set when onCreateView uses them.
   */
  public SupportFragment(SupportFragmentListener listener) {
    WatshoodApplication.getInstance().getAppComponent().inject(this);
    this.listener = listener;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    fragmentView = inflater.inflate(R.layout.fragment_support, container, false);
    // Views are bound first, then the presenter receives this view. submitSupportDetail and the
    // toast methods need both steps done, since they read the bound EditTexts and fragmentView.
    ButterKnife.bind(this, fragmentView);
    presenter.init(this);
    return fragmentView;
  }

  @Override
  public Context getViewContext() {
    Activity ctx = this.getActivity();
    // Falls back to the application context when the fragment is not attached to an activity.
    return ctx != null ? ctx : WatshoodApplication.getInstance().getApplicationContext();
  }

  @Override
  public void showError(String error) {
    toastUtils.showErrorToast(fragmentView, error);
  }

  @Override
  public void showSuccess(String success) {
    toastUtils.showSuccessToast(fragmentView, success);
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
  public void messageSubmittedSuccessfully() {
    listener.onBackPressed();
  }

  public void submitSupportDetail() {
    presenter.submitForm(inputSubject.getText().toString(), inputMessage.getText().toString());
  }
}
