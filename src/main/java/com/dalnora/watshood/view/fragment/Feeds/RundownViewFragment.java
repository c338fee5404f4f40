/*
 * Holds a rundown detail view with an image and media-style controls, and loads the item to show
 * from the fragment arguments. Either constructor injects the presenter right away. onCreateView
 * inflates the layout, binds the views, starts the presenter and then decodes the item from JSON.
 * The controls are bound, but this class attaches no behaviour to them.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.RundownDetailItem;
import com.dalnora.watshood.utils.JsonUtitlity;
import com.dalnora.watshood.view.listeners.feeds.RundownDetailViewFragmentListener;
import com.dalnora.watshood.view.presenter.feeds.RundownViewFragmentPresenter;
import com.dalnora.watshood.view.views.feeds.RundownDetailViewFragmentView;

import javax.inject.Inject;

public class RundownViewFragment extends Fragment implements RundownDetailViewFragmentView {

    private View fragmentView;

    @BindView(R.id.rundown_view_image)
    ImageView ivRundownDetailViewImage;
    @BindView(R.id.controller_layout)
    RelativeLayout llControllerLayout;
    @BindView(R.id.controller_playpause)
    ImageView ivPlayPauseButton;
    @BindView(R.id.controller_seekbar)
    SeekBar seekbar;
    @BindView(R.id.contoller_time)
    TextView tvTime;
    @BindView(R.id.controller_volume)
    ImageView ivVolume;
    @BindView(R.id.swipe_layout)
    RelativeLayout rlSwipeLayout;

    @Inject
    RundownViewFragmentPresenter presenter;
    /**
     * Only set by the one-argument constructor; the no-argument constructor leaves it null.
     */
    private RundownDetailViewFragmentListener rundownDetailViewFragmentListener;
    private RundownDetailItem rundownDetailItem;

    public RundownViewFragment(RundownDetailViewFragmentListener rundownDetailViewFragmentListener) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.rundownDetailViewFragmentListener = rundownDetailViewFragmentListener;
    }

    /**
     * The framework calls this form when it recreates the fragment; it still injects the presenter
     * but sets no listener.
     */
    public RundownViewFragment() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_rundown_view, container, false);
        ButterKnife.bind(this, fragmentView);
        presenter.init(this);
        // Arguments holding a JSON string under RUNDOWN_DETAIL_ITEM_KEY must be set before the
        // view is created, since getArguments() returns null otherwise. The item is decoded after
        // presenter.init, so it is still unset while init runs.
        rundownDetailItem = JsonUtitlity.fromJson(getArguments().getString("RUNDOWN_DETAIL_ITEM_KEY"), RundownDetailItem.class);
        return fragmentView;
    }
}
