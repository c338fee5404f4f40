/*
 * Shows a vertical list of rundown items and relays user actions between a presenter and a host
 * listener. Construction injects the presenter and toast helper and keeps the listener, post type,
 * ids and create-post flag. onCreateView inflates the layout and binds the RecyclerView, and only
 * then starts the presenter, which drives the screen through the RundownFragmentView callbacks
 * here. Navigation, progress display and opening the post editor go to the listener, while option
 * choices from the bottom sheet go back to the presenter. onDestroyView notifies the listener and
 * detaches the presenter.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.CreatePostType;
import com.dalnora.watshood.model.RundownItem;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.adapter.feed.RundownAdapter;
import com.dalnora.watshood.view.listeners.feeds.RundownFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.RundownOptionBottomsheetListener;
import com.dalnora.watshood.view.presenter.feeds.RundownFragmentPresenter;
import com.dalnora.watshood.view.views.feeds.RundownFragmentView;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * RUNDOWN FRAGMENT VIEW
 * Shows the list of rundown items.
 */
public class RundownFragment extends Fragment implements RundownFragmentView, RundownOptionBottomsheetListener {

    /**
     * Root view inflated in onCreateView, and also the root that ButterKnife binds against.
     */
    private View fragmentView;

    @BindView(R.id.rundown_recyclerview)
    RecyclerView recyclerView;

    @Inject
    ToastUtils toastUtils;

    @Inject
    RundownFragmentPresenter presenter;

    private RundownFragmentListener listener;

    private LinearLayoutManager linearLayoutManager;

    private CreatePostType createPostType;

    /**
     * Passed unchanged to the listener when an item detail opens; showRundownPost uses -1 for both
     * instead.
     */
    private int establishmentId, eventId;

    /**
     * Only used as the second argument of presenter.init.
     */
    private boolean isCreatePost;

    public RundownFragment(RundownFragmentListener listener, CreatePostType createPostType, int establishmentId, int eventId, boolean isCreatePost) {
        // Injection runs first so that presenter and toastUtils are already set before
        // onCreateView uses them.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.listener = listener;
        this.createPostType = createPostType;
        this.establishmentId = establishmentId;
        this.eventId = eventId;
        this.isCreatePost = isCreatePost;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_rundown, container, false);
        // Binding must come before presenter.init, because setupRecyclerView and the toast methods
        // use recyclerView and would otherwise find it null.
        ButterKnife.bind(this, fragmentView);
        presenter.init(this, isCreatePost);
        return fragmentView;
    }

    /**
     * Create RecyclerView
     */
    @Override
    public void setupRecyclerView(RundownAdapter rundownAdapter) {
        // Uses the hosting activity as its context, so this must run while the fragment is
        // attached.
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(rundownAdapter);
        // getDimension returns pixels as a float and the cast drops the fraction, so 12.75 becomes
        // 12. Each call adds another decoration, so calling this method twice would double the
        // gap.
        recyclerView.addItemDecoration(new RuntimeOffsetDecoration((int)getResources().getDimension(R.dimen.rundown_fragment_recyclerview_seperator_height)));
    }

    /**
     * Open rundown item details page
     */
    @Override
    public void openRundownItemDetail(RundownItem rundownItem, ArrayList<RundownItem> rundownItems) {
        // The last argument is fixed at -1; the other values come from the constructor.
        listener.showRundownItemDetails(rundownItem, rundownItems,createPostType,establishmentId,eventId,-1);
    }

    @Override
    public Context getViewContext() {
        // Returns null while the fragment is not attached to an activity.
        return this.getActivity();
    }

    /**
     * Show progress bar.
     */
    @Override
    public void showProgressView() {
        listener.showProgressBar();
    }

    /**
     * Hide progress bar.
     */
    @Override
    public void hideProgressViews() {
        listener.hideProgressBar();
    }

    /**
     * Show error toast
     */
    @Override
    public void showErrorText(String error) {
        toastUtils.showErrorToast(this.recyclerView, error);
    }

    /**
     * Show success toast
     */
    @Override
    public void showSuccessText(String message) {
        toastUtils.showSuccessToast(this.recyclerView, message);
    }

    /**
     * on destroy view, notify listener that fragment is dismissed
     */
    @Override
    public void onDestroyView() {
        // The listener is told first, then the presenter detaches, and the superclass runs last.
        listener.onRundownFragmentDismissed();
        presenter.detachScreen();
        super.onDestroyView();
    }


    @Override
    public void showRundownPost(RundownItem rundownItem,String text) {
        // Always opens the editor as a PROFILE post with -1 for both trailing ids, whatever
        // createPostType this fragment was built with.
        listener.openCreateRundownPost(CreatePostType.PROFILE,rundownItem,text,-1,-1);
    }

    @Override
    public void showRundownOptionBottomSheet(RundownItem rundownItem) {
        RundownOptionBottomsheet rundownOptionBottomsheet = new RundownOptionBottomsheet();
        // Registering this fragment as the listener routes the chosen option to onOptionSelected,
        // which passes it on to the presenter.
        rundownOptionBottomsheet.setListener(this);
        rundownOptionBottomsheet.setRundownItem(rundownItem);
        // The cast requires the host to be an AppCompatActivity, and the class's simple name
        // serves as the fragment tag.
        rundownOptionBottomsheet.show(((AppCompatActivity)getActivity()).getSupportFragmentManager(),RundownOptionBottomsheet.class.getSimpleName());
    }

    @Override
    public void onOptionSelected(RundownItem rundownItem,String rundownOption) {
        presenter.onRundownOptionSelected(rundownItem,rundownOption);
    }


    /**
     * Adds a top offset to every item except the first.
     */
    private class RuntimeOffsetDecoration extends RecyclerView.ItemDecoration {

        private int offset;

        public RuntimeOffsetDecoration(int offset) {
            this.offset = offset;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // All four sides are reset so that only the top can end up non-zero.
            outRect.top = 0;
            outRect.bottom = 0;
            outRect.left = 0;
            outRect.right = 0;
            // The first item and any view with no adapter position (-1) get no gap. With an offset
            // of 16, every later item starts 16 pixels below the one before it.
            if(parent.getChildAdapterPosition(view) > 0) {
                outRect.top = offset;
            }
        }
    }
}
