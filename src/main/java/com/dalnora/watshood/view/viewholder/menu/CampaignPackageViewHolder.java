/*
 * Row holder for one campaign package choice, pairing a RadioButton with a description TextView
 * that ButterKnife binds.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;

public class CampaignPackageViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.option)
    public RadioButton option;

    @BindView(R.id.description)
    public TextView description;

    /**
     * The factory is the only way to create this holder. It inflates
     * layout_campaign_package_layout with parent for layout params, unattached, and the
     * constructor then binds the views.
     */
    public static CampaignPackageViewHolder getCampaignPackageViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_campaign_package_layout, parent, false);
        return new CampaignPackageViewHolder(view);
    }

    private CampaignPackageViewHolder(View itemView) {
        super(itemView);
        // bind throws if either option or description is missing or of the wrong class.
        ButterKnife.bind(this, itemView);
    }
}
