/*
 * Hosts a live video screen with a play/pause button and a rotate-camera button, and hands its
 * work to an injected presenter that reports back through the GoLiveVideoFragmentView methods for
 * toasts, the progress dialog and button state. onCreateView injects dependencies, inflates and
 * binds the layout, builds the progress dialog and sets listeners before calling presenter.init,
 * so every view exists before the presenter can call back. The camera choice lives in the fragment
 * arguments under CAMERA_ROTATION. Rotating calls stopStreamng, stores the flipped flag and reruns
 * onViewCreated to read it. stopStreamng is also called when the view is destroyed and on detach.
 */
package com.dalnora.watshood.view.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.GoLiveVideoFragmentPresenter;
import com.dalnora.watshood.view.views.GoLiveVideoFragmentView;

import javax.inject.Inject;

public class GoLiveVideoFragment extends Fragment implements GoLiveVideoFragmentView
{
    View fragmentView;
    @BindView(R.id.play_pause_button)
    ImageView buttonPlayPauseButton;
    @BindView(R.id.rotate_camera_button)
    ImageView buttonRotateCamera;
    /**
     * Built in setupProgressDialog, so showProgressBar and hideProgressBar need onCreateView to
     * have run first.
     */
    ProgressDialog progressBar;

    private final static String CAMERA_ROTATION = "CAMERA_ROTATION";
    @Inject
    ToastUtils toastUtils;
    @Inject
    GoLiveVideoFragmentPresenter presenter;
    @Inject
    PermissionUtils permissionUtils;

    /**
     * Changes only when the video permission check passes, and otherwise keeps its last value,
     * which starts as false.
     */
    private boolean isFrontCamera = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Must come first, because presenter.init and the permission check in onViewCreated both
        // use injected fields.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        fragmentView = inflater.inflate(R.layout.fragment_go_live_video, container, false);
        ButterKnife.bind(this, fragmentView);
        setupProgressDialog();
        initializeListeners();
        presenter.init(this);
        return fragmentView;
    }

    private void setupProgressDialog() {
        progressBar = new ProgressDialog(getActivity());
        progressBar.setIndeterminate(true);
        progressBar.setMessage(getString(R.string.setting_live_video));
        // The user cannot dismiss it, so only hideProgressBar closes it.
        progressBar.setCancelable(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (permissionUtils.checkVideoPermission(getActivity())) {
            // If there are no arguments or no CAMERA_ROTATION key, the flag falls back to false.
            isFrontCamera = getArguments() != null && getArguments().getBoolean(CAMERA_ROTATION, false);
        }
    }

    private void initializeListeners() {
        buttonRotateCamera.setOnClickListener(view -> rotateCamera());
    }

    // Restarts setup with the opposite camera stored in the arguments
    private void rotateCamera() {
        stopStreamng();
        Bundle bundle = new Bundle();
        // Flips the current value, so true is stored as false and false as true; setArguments
        // replaces the whole bundle.
        bundle.putBoolean(CAMERA_ROTATION, !isFrontCamera);
        setArguments(bundle);
        // Reruns the permission check and re-reads the flag from the new arguments, passing no
        // saved state.
        onViewCreated(fragmentView, null);
    }

    /**
     * Returns the hosting activity, which is null while the fragment is not attached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void stopStreamng() {

    }

    @Override
    public void showErrorToast(String message) {
        toastUtils.showErrorToast(buttonPlayPauseButton, message);
    }

    @Override
    public void showSuccessToast(String message) {
        toastUtils.showSuccessToast(buttonPlayPauseButton, message);
    }

    @Override
    public void showProgressBar() {
        progressBar.show();
    }

    @Override
    public void hideProgressBar() {
        progressBar.dismiss();
    }

    @Override
    public void setStopActivated(boolean isActivated) {
        buttonPlayPauseButton.setActivated(isActivated);
    }

    @Override
    public void showRotateCameraButton(boolean shouldRotateCameraButton) {
        // GONE also removes the button from the layout, not just from view.
        buttonRotateCamera.setVisibility(shouldRotateCameraButton ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroyView() {
        stopStreamng();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        stopStreamng();
        // Dismisses the dialog so it is not left showing after the fragment leaves its activity.
        hideProgressBar();
        super.onDetach();
    }
}
