/*
 * Hosts the search section of a tab activity: it keeps its own stack of child screens in the
 * mainsearch_framecontainer view, sets up the shared top header for whichever child is current,
 * and passes navigation requests from child screens on to the tab activity's listener. On the
 * first onCreateView it inflates and binds the layout, wires the header clicks, calls
 * presenter.init with this view and asks the presenter to show the search list. displayFragment
 * with the search-list tag sets the header and replaces the container content with a
 * SearchListFragment. currentSearchFragment holds the child most recently added or replaced;
 * onBackPressed and onActivityResult both rely on it. setMainTabsActivityPresenterListener must
 * run before onCreateView, because onCreateView and nearly every forwarding method dereference
 * listener.
 */
package com.dalnora.watshood.view.fragment.search;

import android.app.Fragment;
import android.app.FragmentManager;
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
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.fragment.NavigationFragment;
import com.dalnora.watshood.view.listeners.search.SearchListFragmentListener;
import com.dalnora.watshood.view.listeners.tabActivity.MainTabsActivityFragmentListener;
import com.dalnora.watshood.view.presenter.MainSearchFragmentPresenter;
import com.dalnora.watshood.view.views.search.MainSearchFragmentView;

import javax.inject.Inject;

public class MainSearchFragment extends NavigationFragment implements MainSearchFragmentView, View.OnClickListener, SearchListFragmentListener {
    @Inject
    MainSearchFragmentPresenter presenter;

    @BindView(R.id.layout_top_header)
    ConstraintLayout rlTopHeader;
    @BindView(R.id.ll_header_back_button)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.header_done)
    TextView tvHeaderDone;
    @BindView(R.id.header_delete)
    TextView tvHeaderDelete;
    @BindView(R.id.header_more_button)
    ImageView buttonHeaderMore;
    @BindView(R.id.header_edit_option_button)
    ImageView buttonHeaderEditOption;
    @BindView(R.id.header_search_button)
    ImageView buttonHeaderSearch;
    @BindView(R.id.header_video_call_button)
    ImageView buttonHeaderVideoCall;
    @BindView(R.id.header_audio_call_button)
    ImageView buttonHeaderAudioCall;

    private View fragmentView;
    private Fragment currentSearchFragment;


    /**
     * Injection happens here, in the constructor, so the presenter exists before onCreateView
     * calls presenter.init.
     */
    public MainSearchFragment() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void setMainTabsActivityPresenterListener(MainTabsActivityFragmentListener mainTabsActivityListener) {
        this.listener = mainTabsActivityListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so later calls return the same view. Binding, listener
        // setup and presenter start-up happen once per fragment instance, not once per view
        // creation.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_search, container, false);
            ButterKnife.bind(this, fragmentView);
            setupListeners();
            presenter.init(this);
            presenter.showSearchListFragment();
        }
        // This runs on every call, including when the cached view is returned, so the tab activity
        // is told this fragment is current each time its view is requested.
        listener.setCurrentFragment(this, 3);

        return fragmentView;
    }

    @Override
    public void showProgressBar() {
        listener.showProgressBar();
    }

    @Override
    public void openMyEstablishmentItem(EstablishmentItem establishment) {
        listener.openMyEstablishmentItem(establishment);
    }

    @Override
    public void openOtherEstablishmentItem(EstablishmentItem establishment) {
        listener.openOtherEstablishmentItem(establishment);
    }

    @Override
    public void openMyEventFragment(UpcomingEventItem item) {
        listener.openMyEventFragment(item);
    }

    @Override
    public void openOtherEventFragment(UpcomingEventItem item) {
        listener.openOtherEventFragment(item);
    }

    @Override
    public void openMyProfile() {
        listener.openMyProfile();
    }

    @Override
    public void openUserProfile(int userId) {
        listener.openUserProfile(userId);
    }

    @Override
    public void onFeedItemClicked(FeedItem item, FeedDetailItemType type, int position, int likedCount) {
        // Only whether the item came from the user's own profile reaches the listener; position
        // and likedCount are dropped.
        listener.openFeedItem(item, type == FeedDetailItemType.MY_PROFILE_ITEM);
    }

    @Override
    public void openLiveFeedDetails(LiveItem item, FeedDetailItemType type) {
        listener.openLiveVideoStream(item.getLiveStreamId());
    }

    @Override
    public void hideProgressBar() {
        listener.hideProgressBar();
    }

    /**
     * Only these two header views get click handlers, and onClick acts only on the back button's
     * id.
     */
    private void setupListeners() {
        ivHeaderBack.setOnClickListener(this);
        tvHeaderDelete.setOnClickListener(this);
    }

    /**
     * Every header control is hidden first and then re-shown per tag, so no control is left over
     * from the previous screen. An unknown tag leaves the header container visible with nothing in
     * it, and a null tag makes the switch throw NullPointerException. For "FRAGMENT_SEARCH_LIST",
     * the title is set to the search string and shown together with the back button.
     */
    @Override
    public void setupHeader(String tag) {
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
            case "FRAGMENT_SEARCH_LIST":
                tvHeaderTitle.setText(R.string.bottom_navigation_search_title);
                tvHeaderTitle.setVisibility(View.VISIBLE);
                ivHeaderBack.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * getFragmentManager() returns the manager that holds this fragment itself, so child
     * transactions and their back-stack entries share that manager's stack. add places the
     * fragment on top of whatever is already in the container, and the entry is named by the tag
     * so onBackPressed can pop by name. commitAllowingStateLoss avoids an exception when the
     * transaction is committed after state is saved. currentSearchFragment is updated before the
     * transaction, so it changes even if an exception is caught below.
     */
    @Override
    public void addFragment(Fragment fragment, String tag) {
        try {
            UtilityMethods.hideKeyboard(getActivity(), fragmentView);
            currentSearchFragment = fragment;
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.animator.slide_in_left, R.animator.slide_out_right, R.animator.slide_in_right, R.animator.slide_out_left);
            fragmentTransaction.add(R.id.mainsearch_framecontainer, fragment, tag);
            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This works like addFragment, but replace first removes the fragments already in the
     * container, and it uses the "_base" animation set.
     */
    public void replaceFragment(Fragment fragment, String tag) {
        try {
            UtilityMethods.hideKeyboard(getActivity(), fragmentView);
            currentSearchFragment = fragment;
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.animator.slide_in_left_base, R.animator.slide_out_right_base, R.animator.slide_in_right_base, R.animator.slide_out_left_base);
            fragmentTransaction.replace(R.id.mainsearch_framecontainer, fragment, tag);
            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A true result means this fragment did not handle the press. That is the case when there is
     * no tagged current child or when the search list is current. Otherwise the top-level screen
     * is popped and false is returned.
     */
    @Override
    public boolean onBackPressed() {
        boolean needToClose = false;
        if (currentSearchFragment == null || currentSearchFragment.getTag() == null) {
            needToClose = true;
        } else if (currentSearchFragment.getTag().equals("FRAGMENT_SEARCH_LIST")) {
            return true;
        } else {
            // The name of the entry just below the top is read before the pop, because afterwards
            // it is the top entry. When the current tag is not the search list, at least two
            // back-stack entries are required, or the index goes negative. Example: with entries
            // [FRAGMENT_SEARCH_LIST, X], the count is 2, index 0 gives "FRAGMENT_SEARCH_LIST", X
            // is popped inclusively, and the search list becomes current again with its header.
            String tag = getFragmentManager().getBackStackEntryAt(getFragmentManager().getBackStackEntryCount() - 2).getName();
            getFragmentManager().popBackStackImmediate(currentSearchFragment.getTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            currentSearchFragment = getFragmentManager().findFragmentByTag(tag);
            setupHeader(tag);
        }
        return needToClose;
    }

    @Override
    public void displayFragment(String tag) {
        // The header is configured for every tag, but only the search-list tag also shows a
        // fragment.
        setupHeader(tag);
        switch (tag) {
            case "FRAGMENT_SEARCH_LIST":
                showSearchsListFragment();
                break;
            default:
                break;
        }
    }

    /**
     * Its listener is this fragment, so the list's open/show callbacks above reach the tab
     * activity. The tag here must match the literal checked in onBackPressed and setupHeader.
     */
    private void showSearchsListFragment() {
        Fragment fragment = new SearchListFragment();
        ((SearchListFragment)fragment).setListener(this);
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        replaceFragment(fragment, "FRAGMENT_SEARCH_LIST");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_header_back_button) {
            listener.onBackPressed();
        }
    }

    @Override
    public void showDeleteButton(boolean visible) {
        tvHeaderDelete.setVisibility(visible ? View.VISIBLE: View.GONE);
    }

    @Override
    public void openUserProfile(String userName, int userId) {
        listener.openUserProfile(userName, userId);
    }

    @Override
    public void openLikeListFragment(int likesCount) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This assumes a child has already been shown. currentSearchFragment is dereferenced
        // without a null check.
        currentSearchFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showCreatePostFragment(Intent intent) {

    }

    @Override
    public void showFeaturedPosts() {
        listener.showFeaturedPosts();
    }
}
