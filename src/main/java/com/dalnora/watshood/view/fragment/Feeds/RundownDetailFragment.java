/*
 * Shows a swipeable pager of detail entries for one rundown type, with a highlighted header, a
 * category spinner, previous/next arrows and a location-based search box. Views are bound in
 * onCreateView, and the fragment hands itself, its item list and the selected item to the injected
 * presenter. The presenter talks back through the view-interface methods, which fill the header,
 * the pager adapter and the arrow states. Profile, like-list, create-post, edit and progress
 * actions are passed on to the listener given in the constructor. openRundownDetailItem switches
 * to another rundown item by resetting and re-initialising the presenter, then building a new
 * adapter.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.backend.responsemodel.CommentResponseModel;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.CreatePostType;
import com.dalnora.watshood.enums.RundownType;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.model.RundownDetailItem;
import com.dalnora.watshood.model.RundownItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.adapter.GenderSpinnerAdapter;
import com.dalnora.watshood.view.adapter.feed.RundownFeedDetailViewPagerAdapter;
import com.dalnora.watshood.view.listeners.feeds.RundownDetailFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.RundownDetailItemFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.RundownOptionBottomsheetListener;
import com.dalnora.watshood.view.presenter.feeds.RundownDetailFragmentPresenter;
import com.dalnora.watshood.view.views.feeds.RundownDetailFragmentView;
import com.ralsazo.mentionviews.listener.TagUserClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the presenter's view contract, callbacks from the pager's item pages, taps on tagged
 * user names and the option bottom sheet's selection callback.
 */
@Deprecated
public class RundownDetailFragment extends Fragment implements RundownDetailFragmentView, RundownDetailItemFragmentListener, TagUserClickListener, RundownOptionBottomsheetListener {

    /**
     * These fields are set by ButterKnife.bind in onCreateView and stay null before it, so no view
     * method may run earlier.
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.searchview)
    EditText searchView;
    @BindView(R.id.navigation_right)
    ImageView ivNavigationRight;
    @BindView(R.id.navigation_left)
    ImageView ivNavigationLeft;
    @BindView(R.id.rundown_category_spinner)
    Spinner categorySpinner;
    @BindView(R.id.rundown_image)
    ImageView ivRundownImage;
    @BindView(R.id.textline1)
    TextView tvRundownText1;
    @BindView(R.id.textline2)
    TextView tvRundownText2;
    /**
     * Filled by the injection call in the constructor, so they are usable before any view exists.
     */
    @Inject
    RundownDetailFragmentPresenter presenter;
    @Inject
    ToastUtils toastUtils;
    @Inject
    StringUtils stringUtils;
    @Inject
    UserLocationManager userLocationManager;
    @Inject
    PermissionUtils permissionUtils;
    @Inject
    ImageUtils imageUtils;
    /**
     * Replaced by every initializeAdapter call; later item, comment and delete calls go to
     * whichever adapter was set last.
     */
    RundownFeedDetailViewPagerAdapter  adapter ;
    /**
     * Search debounce delay in milliseconds, used both for postDelayed and for the quiet-time
     * check in input_finish_checker.
     */
    long delay = 1000;
    long last_text_edit = 0;
    /**
     * The no-argument Handler posts to the looper of the thread that constructs the fragment.
     */
    Handler handler = new Handler();
    private RundownDetailFragmentListener listener;
    private RundownItem rundownItem;
    private ArrayList<RundownItem> rundownItemList;
    private CreatePostType createPostType;
    private int eventId;
    private int establishmentId;
    private int rundownItemId;
    private View fragmentView;


    /**
     * Debounced search. It runs delay ms after the last edit of three or more characters and fires
     * only if more than delay minus 500 ms have passed since that edit. Example: an edit at 10000
     * ms is checked at 11000 ms, and 11000 > 10500 passes. Any pending run is cancelled by
     * onTextChanged, so only the last edit's run survives.
     */
    private Runnable input_finish_checker = () -> {
        if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {
            // Location comes back through the callback. A null result shows an error toast and
            // does no search. Otherwise it searches with the current text, the flag true and page
            // 1.
            userLocationManager.getCurrentLocation();
            userLocationManager.getLocationItemFromCurrentLocation(locationItem -> {
                if (locationItem != null) {
                    presenter.searchRundownDetailItems(rundownItem.getRundownType(), locationItem.getLatitude(), locationItem.getLongitude(),
                            searchView.getText().toString(), true, 1);
                } else {
                    showErrorText("Unable to get location");
                }
            });
            // The keyboard is hidden at once, without waiting for the location callback.
            UtilityMethods.hideKeyboard(getViewContext(), fragmentView);
        }

    };

    /**
     * Injection runs first so the presenter and helpers exist before any lifecycle call. The
     * arguments are only stored; the ids and post type are used later when a create-post option is
     * chosen.
     */
    public RundownDetailFragment(RundownDetailFragmentListener listener, ArrayList<RundownItem> rundownItemList, RundownItem rundownItem, CreatePostType createPostType, int establishmentId, int eventId, int rundownItemId) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.listener = listener;
        this.rundownItem = rundownItem;
        this.createPostType = createPostType;
        this.establishmentId = establishmentId;
        this.eventId = eventId;
        this.rundownItemId = rundownItemId;
        this.rundownItemList = rundownItemList;
    }

    public RundownItem getRundownItem() {
        return rundownItem;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates with a clone of the inflater themed with NoResize instead of the host
        // activity's theme.
        LayoutInflater custom_inflater = layoutInflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.NoResize));
        View view = custom_inflater.inflate(R.layout.fragment_rundown_detail, viewGroup, false);
        fragmentView = view;
        ButterKnife.bind(this, view);
        // The views are bound before this, so any view call made during init or loading finds them
        // set.
        presenter.init(this, rundownItemList, rundownItem, rundownItemId);
        requestLocation();
        initializeListeners();
        initializeAdapter();
        return view;
    }

    /* set up the rundown header with highlighted text */
    @Override
    public void setupRundownView(String line1, String line2, int imageRes, String highlightText) {
        // For each non-blank line, the first case-insensitive match of highlightText is coloured.
        // Example: in "Best Pizza near you", highlighting "pizza" gives index 5 and a span from 5
        // to 10. highlightText must not be null because it is lowercased before the blank check.
        // An empty highlight matches at 0 but is skipped by the check. A blank line leaves its
        // TextView's visibility untouched.
        ivRundownImage.setBackgroundResource(imageRes);
        if (!stringUtils.isBlankOrEmpty(line1)) {
            Spannable str = new SpannableString(line1);
            int startIndex = line1.toLowerCase().indexOf(highlightText.toLowerCase());
            if (stringUtils.isNotBlankOrEmpty(highlightText) && startIndex != -1)
                str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getViewContext(), R.color.colorPrimary)), startIndex, startIndex + highlightText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvRundownText1.setText(str);
            tvRundownText1.setVisibility(View.VISIBLE);
        }
        if (!stringUtils.isBlankOrEmpty(line2)) {
            Spannable str = new SpannableString(line2);
            int startIndex = line2.toLowerCase().indexOf(highlightText.toLowerCase());
            if (stringUtils.isNotBlankOrEmpty(highlightText) && startIndex != -1)
                str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getViewContext(), R.color.colorPrimary)), startIndex, startIndex + highlightText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvRundownText2.setText(str);
            tvRundownText2.setVisibility(View.VISIBLE);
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
    public void setCommentInItem(RundownDetailItem rundownDetailItem, CommentResponseModel commentResponseModel) {
        // The comment is applied both to the adapter, which shows it, and to the presenter's own
        // copy of the item, so the two stay in step.
        this.adapter.setItemComment(rundownDetailItem, commentResponseModel);
        presenter.setItemComment(rundownDetailItem, commentResponseModel);
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void showSuccessText(String message) {
        toastUtils.showSuccessToast(fragmentView, message);
    }

    @Override
    public void showErrorText(String message) {
        toastUtils.showErrorToast(fragmentView, message);
    }

    private void initializeListeners() {
        ivNavigationLeft.setOnClickListener(view -> {
            showPreviousItem();
        });

        ivNavigationRight.setOnClickListener(view -> {
            showNextItem();
        });
        // The category spinner is set up here, alongside the other listeners, once per
        // onCreateView.
        setupGenderSpineer();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swipes also go through presenter.setupNavigationView, so the arrow states follow
                // the page.
                presenter.setupNavigationView(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke drops the pending search, which restarts the debounce window.
                handler.removeCallbacks(input_finish_checker);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Under three characters, no search is queued and the presenter clears the search
                // results instead.
                if (s.length() >= 3) {//Search only after 3 characters
                    last_text_edit = System.currentTimeMillis();
                    handler.postDelayed(input_finish_checker, delay);
                } else {
                    presenter.removeSearchItems();
                }
            }
        });
    }

    private void initializeAdapter() {
        // The host must be an AppCompatActivity for this cast; pages are managed by its support
        // fragment manager.
        adapter =
                new RundownFeedDetailViewPagerAdapter(this, ((AppCompatActivity) getActivity()).getSupportFragmentManager());
        viewPager.setAdapter(adapter);
    }

    @Override
    public void enabledForwardButton(boolean isEnable) {
        // Enabled controls clicks and activated controls the drawn state; both follow the same
        // flag.
        ivNavigationRight.setEnabled(isEnable);
        ivNavigationRight.setActivated(isEnable);
    }

    @Override
    public void enabledPreviousButton(boolean isEnable) {
        ivNavigationLeft.setEnabled(isEnable);
        ivNavigationLeft.setActivated(isEnable);
    }

    @Override
    public void setSearchBoxHint(String searchBoxHint) {
        searchView.setHint(searchBoxHint);
    }

    @Override
    public void addRundownDetailItems(List<RundownDetailItem> rundownDetailItem) {
        adapter.setRundownDetailItems(rundownDetailItem);
    }

    @Override
    public void openRundownDetailItem(RundownItem rundownItem) {
        // Switching items repeats the load part of onCreateView (init, location, adapter) but not
        // view binding or listener setup. The presenter is reset first so no state from the old
        // item carries over.
        listener.setHeaderTitle(rundownItem.getRundownType().toString());
        this.rundownItem = rundownItem;
        presenter.resetPresenter();
        presenter.init(this, rundownItemList, rundownItem, rundownItemId);
        requestLocation();
        initializeAdapter();
    }

    /* request location*/
    private void requestLocation() {
        // Without location permission nothing is loaded here; onRequestPermissionsResult calls
        // this again.
        if (permissionUtils.checkLocationPermission(getViewContext())) {
            userLocationManager.requestLocation();
            getRundownFeildWithLocation();
        }
    }

    @Override
    public void onTagUserNameClicked(String userName) {
        // Only the tapped name is known, so -1 is passed as the user id.
        listener.openUserProfile(userName, -1);
    }

    public void getRundownFeildWithLocation() {
        // Loads by the rundown type of the item currently shown, which openRundownDetailItem may
        // have replaced.
        presenter.loadRundownDetailItems(rundownItem.getRundownType());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // location permission request code
        if (requestCode == 702) {
            // Runs whatever the grant result is, because requestLocation checks the permission
            // itself.
            requestLocation();
        }

    }

    @Override
    public void showUserProfile(String page, int userId) {
        listener.openUserProfile(page, userId);
    }

    @Override
    public void openLikeListFragment(int itemID) {
        listener.openLikeListFragment(itemID);
    }

    @Override
    public void goToMyProfile() {
        listener.goToMyProfile();
    }

    private void showNextItem() {
        // The arrow moves one page with animation, then updates the arrow states for the target
        // position.
        int position = viewPager.getCurrentItem() + 1;
        viewPager.setCurrentItem(position, true);
        presenter.setupNavigationView(position);
    }

    @Override
    public void scrollToPosition(int position) {
        // Jumps without animation, then refreshes the arrow states the same way the arrows do.
        viewPager.setCurrentItem(position, false);
        presenter.setupNavigationView(position);
    }

    private void showPreviousItem() {
        int position = viewPager.getCurrentItem() - 1;
        viewPager.setCurrentItem(position, true);
        presenter.setupNavigationView(position);
    }

    public void openCreatePostFragment() {
        // The sheet reports back through onOptionSelected on this fragment.
        RundownOptionBottomsheet rundownOptionBottomsheet = new RundownOptionBottomsheet();
        rundownOptionBottomsheet.setListener(this);
        rundownOptionBottomsheet.setRundownItem(rundownItem);
        rundownOptionBottomsheet.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), RundownOptionBottomsheet.class.getSimpleName());
    }

    @Override
    public void onOptionSelected(RundownItem rundownItem, String keyword) {
        // The chosen item and keyword are combined with the post type and ids stored by the
        // constructor.
        listener.openCreateRundownPost(createPostType, rundownItem, keyword, establishmentId, eventId);
    }

    @Override
    public void editFeed(RundownDetailItem item, RundownType rundownType) {
        listener.openRundownEditPostFragment(item, rundownType);
    }

    @Override
    public void removeFeedItemFromView(RundownDetailItem item) {
        adapter.deleteFeedFromAdapter(item);
    }

    /* rundown category selection*/
    private void setupGenderSpineer() {
        // Categories come from a string array resource, so each spinner item is a String.
        List<String> categoryAvailable = Arrays.asList(getResources().getStringArray(R.array.rundown_category));
        GenderSpinnerAdapter genderSpinnerAdapter = new GenderSpinnerAdapter<>(getViewContext(), android.R.layout.simple_spinner_item, categoryAvailable);
        genderSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        categorySpinner.setAdapter(genderSpinnerAdapter);
        categorySpinner.setOnItemSelectedListener(new CategorySelectedSpinner());
    }

    public void onHeaderTitleClicked() {
        // A tap on the header title opens the category spinner's dropdown.
        categorySpinner.performClick();
    }

    @Override
    public void onDetach() {
        // The presenter is detached both here and in onDestroyView, so it may be detached twice
        // during one teardown.
        presenter.detachScreen();
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        presenter.detachScreen();
        super.onDestroyView();

    }

    private class CategorySelectedSpinner implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The cast holds because the spinner adapter is built from that string list.
            Adapter adapter = parent.getAdapter();
            String selectedCategory = (String) adapter.getItem(position);
            presenter.showRundownDetail(selectedCategory);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
