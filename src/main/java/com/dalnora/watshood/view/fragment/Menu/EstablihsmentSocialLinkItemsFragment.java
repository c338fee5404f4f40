/*
 * Shows social-link entry rows in a vertical RecyclerView and passes results from an injected
 * AddSocialLinkDialogPresenter on to a listener supplied by the caller. The constructor injects
 * the presenter and toast helper. onCreateView then binds the list and hands this view to the
 * presenter with init, which can call back into setupRecyclerView, submitEstablishmentLinkItems
 * and the two toast methods. addSocialItems lets the hosting code ask the presenter to collect the
 * entered links.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.SocialLinkItem;
import com.dalnora.watshood.utils.RecyclerViewDecorator;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.adapter.menu.AddSocialLinkItemAdapter;
import com.dalnora.watshood.view.presenter.AddSocialLinkDialogPresenter;
import com.dalnora.watshood.view.views.menu.AddSocialLinkDialogView;

import java.util.List;

import javax.inject.Inject;

public class EstablihsmentSocialLinkItemsFragment extends Fragment implements AddSocialLinkDialogView{

    @BindView(R.id.addItem_recyclerview)RecyclerView addItemRecyclerView;

    @Inject AddSocialLinkDialogPresenter presenter;
    @Inject ToastUtils toastUtils;

    /**
     * Only the one-argument constructor sets this; submitEstablishmentLinkItems forwards the
     * presenter's list to it unchanged.
     */
    private SocialLinkFragmentListener listener;
    private View fragmentView;

    public EstablihsmentSocialLinkItemsFragment() {
        // Injection runs during construction, so presenter and toastUtils are already set when
        // onCreateView calls presenter.init.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    public EstablihsmentSocialLinkItemsFragment(SocialLinkFragmentListener listener) {
        // Chains to the no-argument constructor so injection has happened before the listener is
        // stored.
        this();
        this.listener = listener;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_add_social_link, container, false);
        ButterKnife.bind(this, fragmentView);
        presenter.init(this);
        return fragmentView;
    }

    @Override
    public void setupRecyclerView(AddSocialLinkItemAdapter adapter){
        addItemRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // getDimension returns pixels as a float and the cast truncates, so a 12.75px margin
        // becomes 12. That value is the decorator's first argument, and the other three are zero.
        addItemRecyclerView.addItemDecoration(new RecyclerViewDecorator(
                (int)getContext().getResources().getDimension(R.dimen.event_layout_layout_vertical_margin), 0, 0, 0));
        addItemRecyclerView.setAdapter(adapter);
    }

    @Override
    public void submitEstablishmentLinkItems(List<SocialLinkItem> socialLinks){
        listener.addSocialMediaItem(socialLinks);
    }

    @Override
    public void showErrorText(String message){
        toastUtils.showErrorToast(fragmentView, message);
    }

    @Override
    public void showSuccessText(String message){
        toastUtils.showSuccessToast(fragmentView, message);
    }

    public Context getViewContext(){
        // Falls back to the application context when the fragment has no activity, so the method
        // returns a context even while detached.
        return getActivity() != null ? getActivity() :
                WatshoodApplication.getInstance().getApplicationContext();
    }

    public void addSocialItems(){
        presenter.addSocialLinkItems();
    }

    public void cancel() {
        // Only shows a notice; nothing in this method clears or discards the entered links.
        toastUtils.showToast(getContext(), "All changes will be deleted");
    }
}
