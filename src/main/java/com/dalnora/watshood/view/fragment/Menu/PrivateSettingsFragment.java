/*
 * Lets the user pick a privacy level for each of seven profile sections, each shown in its own
 * spinner. The constructor injects the presenter and toast helper, and onCreateView binds the
 * spinners before it hands the fragment to the presenter. The view methods fill every spinner from
 * one shared item list and set each selection by position. updatePrivateSettingsOnServer reads the
 * seven positions back, turns each into a PrivacyType, and passes their string forms to the
 * presenter. Progress display and leaving the screen go through a host listener, which must be
 * supplied through setListener.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.PrivacyType;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.listeners.menu.PrivateSettingsFragmentListener;
import com.dalnora.watshood.view.presenter.menu.PrivateSettingsPresenter;
import com.dalnora.watshood.view.views.menu.PrivateSettingsView;

import java.util.List;

import javax.inject.Inject;

/**
 * Lets the user choose a privacy level for each profile section (bio, photos, messages, city,
 * followers, following, posts) through spinners.
 */
public class PrivateSettingsFragment extends Fragment implements PrivateSettingsView {

    /**
     * Set by the app component in the constructor, so it is ready before onCreateView calls init.
     */
    @Inject
    PrivateSettingsPresenter presenter;
    @Inject
    ToastUtils toastUtils;

    /**
     * All seven spinners index the same item list, so one position value means the same
     * PrivacyType in any of them.
     */
    @BindView(R.id.bioSpinner)
    AppCompatSpinner bioSpinner;
    @BindView(R.id.photoSpinner)
    AppCompatSpinner photoSpinner;
    @BindView(R.id.messageSpinner)
    AppCompatSpinner messageSpinner;
    @BindView(R.id.citySpinner)
    AppCompatSpinner citySpinner;
    @BindView(R.id.followersSpinner)
    AppCompatSpinner followerSpinner;
    @BindView(R.id.followingSpinner)
    AppCompatSpinner followingSpinner;
    @BindView(R.id.postSpinner)
    AppCompatSpinner postSpinner;

    /**
     * Stays null until setListener is called.
     */
    private PrivateSettingsFragmentListener listener;
    private View fragmentView;

    public PrivateSettingsFragment() {
        WatshoodApplication.getInstance().getAppComponent().inject(PrivateSettingsFragment.this);
    }

    /**
     * Call this before any progress or success callback. Those callbacks dereference the listener
     * without a null check and would throw otherwise.
     */
    public void setListener(PrivateSettingsFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        fragmentView = inflater.inflate(R.layout.fragment_private_settings, container, false);
        // Binding comes before presenter.init, so the spinner fields are already set for any view
        // callback the presenter makes during init.
        ButterKnife.bind(PrivateSettingsFragment.this, fragmentView);
        presenter.init(PrivateSettingsFragment.this);
        return fragmentView;
    }

    /**
     * Show error message in toast.
     *
     * @param errorText message to show in toast.
     */
    @Override
    public void showErrorText(String errorText) {
        // The toast is anchored to the inflated root view, which is only set once onCreateView has
        // run.
        toastUtils.showErrorToast(fragmentView, errorText);
    }

    /**
     * Show success message in toast.
     *
     * @param successText message to show in toast.
     */
    @Override
    public void showSuccessText(String successText) {
       toastUtils.showSuccessToast(fragmentView, successText);
    }

    /**
     * Update Private Settings information to server with selected spinner privacy setting.
     */
    public void updatePrivateSettingsOnServer() {
        // Arguments go in the order bio, photo, message, city, follower, following, post, and that
        // order must match the presenter's parameters. Each position is turned into a PrivacyType
        // and then into a string. For example, a selected position of 0 sends the string of
        // whichever PrivacyType getPrivacyTypeByPosition maps to 0.
        presenter.updatePrivateSettingsOnServer(PrivacyType.getPrivacyTypeByPosition(bioSpinner.getSelectedItemPosition()).toString(),
                PrivacyType.getPrivacyTypeByPosition(photoSpinner.getSelectedItemPosition()).toString(),
                PrivacyType.getPrivacyTypeByPosition(messageSpinner.getSelectedItemPosition()).toString(),
                PrivacyType.getPrivacyTypeByPosition(citySpinner.getSelectedItemPosition()).toString(),
                PrivacyType.getPrivacyTypeByPosition(followerSpinner.getSelectedItemPosition()).toString(),
                PrivacyType.getPrivacyTypeByPosition(followingSpinner.getSelectedItemPosition()).toString(),
                PrivacyType.getPrivacyTypeByPosition(postSpinner.getSelectedItemPosition()).toString());
    }

    /**
     * Setup the privacy items in every spinner.
     *
     * @param itemsInSpinner Privacy Items to show in the spinners.
     */
    @Override
    public void setupItemsInViews(List<String> itemsInSpinner) {

        // Every spinner gets its own ArrayAdapter over the same itemsInSpinner list. This keeps
        // the item order identical across spinners. simple_spinner_item lays out the closed
        // spinner, and the drop-down resource lays out the open list.
        ArrayAdapter bioArrayAdapter = new ArrayAdapter<>(getViewContext(), android.R.layout.simple_spinner_item, itemsInSpinner);
        bioArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        bioSpinner.setAdapter(bioArrayAdapter);

        ArrayAdapter photosArrayAdapter = new ArrayAdapter<>(getViewContext(), android.R.layout.simple_spinner_item, itemsInSpinner);
        photosArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        photoSpinner.setAdapter(photosArrayAdapter);

        ArrayAdapter messageArrayAdapter = new ArrayAdapter<>(getViewContext(), android.R.layout.simple_spinner_item, itemsInSpinner);
        messageArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        messageSpinner.setAdapter(messageArrayAdapter);

        ArrayAdapter cityArrayAdapter = new ArrayAdapter<>(getViewContext(), android.R.layout.simple_spinner_item, itemsInSpinner);
        cityArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        citySpinner.setAdapter(cityArrayAdapter);

        ArrayAdapter followerArrayAdapter = new ArrayAdapter<>(getViewContext(), android.R.layout.simple_spinner_item, itemsInSpinner);
        followerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        followerSpinner.setAdapter(followerArrayAdapter);

        ArrayAdapter followingArrayAdapter = new ArrayAdapter<>(getViewContext(), android.R.layout.simple_spinner_item, itemsInSpinner);
        followingArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        followingSpinner.setAdapter(followingArrayAdapter);

        ArrayAdapter postArrayAdapter = new ArrayAdapter<>(getViewContext(), android.R.layout.simple_spinner_item, itemsInSpinner);
        postArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        postSpinner.setAdapter(followingArrayAdapter);

    }

    /**
     * The position indexes the list passed to setupItemsInViews, so the items must be set before
     * any selection setter is called.
     */
    @Override
    public void setBioSelectedValue(int position) {
        bioSpinner.setSelection(position);
    }

    @Override
    public void setPhotoSelectedValue(int position) {
        photoSpinner.setSelection(position);
    }

    @Override
    public void setMessageSelectedValue(int position) {
        messageSpinner.setSelection(position);
    }

    @Override
    public void setCitySelectedValue(int position) {
        citySpinner.setSelection(position);
    }

    @Override
    public void setFollowerSelectedValue(int position) {
        followerSpinner.setSelection(position);
    }

    @Override
    public void setFollowingSelectedValue(int position) {
        followingSpinner.setSelection(position);
    }

    @Override
    public void setPostSelectedValue(int position) {
        postSpinner.setSelection(position);
    }

    /**
     * Show progress bar if loading any process.
     */
    @Override
    public void showProgressBar() {
        // Progress display belongs to the host, so both progress methods forward to the listener.
        listener.showProgressBar();
    }

    /**
     * Hide progress bar.
     */
    @Override
    public void hideProgressBar() {
        listener.hideProgressBar();
    }

    /**
     * Get the hosting activity, or the application context when the fragment is not attached.
     *
     * @return context object
     */
    public Context getViewContext() {
        // getActivity returns null while the fragment is detached. In that case the application
        // context is returned instead, so callers cannot assume the result is an Activity.
        Activity activity = getActivity();
        if (activity != null) {
            return activity;
        }

        return WatshoodApplication.getInstance().getApplicationContext();
    }

    /**
     * Go back once the private settings were updated successfully.
     */
    @Override
    public void privateSettingsUpdatedSuccessfully() {
        // A successful update closes this screen by asking the host to go back.
        listener.onBackPressed();
    }
}
