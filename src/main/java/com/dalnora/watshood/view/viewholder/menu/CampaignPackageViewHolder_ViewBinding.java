/*
 * Assigns the option RadioButton and the description TextView of CampaignPackageViewHolder from
 * the row view, and clears both on unbind, which may run only once.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class CampaignPackageViewHolder_ViewBinding implements Unbinder {
    private CampaignPackageViewHolder target;

    /**
     * option must be a RadioButton or a subclass, and description can be any TextView. A failed
     * lookup throws IllegalStateException naming the field; if option was already set, it stays
     * set.
     */
    public CampaignPackageViewHolder_ViewBinding(CampaignPackageViewHolder campaignPackageViewHolder, View source) {
        this.target = campaignPackageViewHolder;
        campaignPackageViewHolder.option = Utils.findRequiredViewAsType(source, R.id.option, "field 'option'", RadioButton.class);
        campaignPackageViewHolder.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    }

    /**
     * Clears the stored target, so a second call fails the null check and throws, then nulls both
     * fields. The holder must not be filled with data again after this.
     */
    @Override
    public void unbind() {
        CampaignPackageViewHolder campaignPackageViewHolder = this.target;
        if (campaignPackageViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        campaignPackageViewHolder.option = null;
        campaignPackageViewHolder.description = null;
    }
}
