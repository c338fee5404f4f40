/*
 * Connects the four views of an add-social-link row to AddSocialLinkItemViewHolder and nulls them
 * on unbind. Lookups run in field order, so a failure on a later id leaves the earlier fields
 * already assigned. unbind clears target first and then all four fields, and it throws if called
 * again.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class AddSocialLinkItemViewHolder_ViewBinding implements Unbinder {
    private AddSocialLinkItemViewHolder target;

    /**
     * Each call throws IllegalStateException naming the quoted field when the id is missing or the
     * view fails the class check. The link field must be an EditText, while the add button only
     * needs to be a TextView.
     */
    public AddSocialLinkItemViewHolder_ViewBinding(AddSocialLinkItemViewHolder addSocialLinkItemViewHolder, View source) {
        this.target = addSocialLinkItemViewHolder;
        addSocialLinkItemViewHolder.ivSocialItem = Utils.findRequiredViewAsType(source, R.id.socialitem_image, "field 'ivSocialItem'", ImageView.class);
        addSocialLinkItemViewHolder.tvSocialItemName = Utils.findRequiredViewAsType(source, R.id.socialitem_name, "field 'tvSocialItemName'", TextView.class);
        addSocialLinkItemViewHolder.inputSocialLink = Utils.findRequiredViewAsType(source, R.id.socialitem_link, "field 'inputSocialLink'", EditText.class);
        addSocialLinkItemViewHolder.buttonAddSocialItem = Utils.findRequiredViewAsType(source, R.id.socialitem_addbutton, "field 'buttonAddSocialItem'", TextView.class);
    }

    /**
     * After this, all four fields on the holder are null, so reading text from inputSocialLink
     * would throw NullPointerException.
     */
    @Override
    public void unbind() {
        AddSocialLinkItemViewHolder addSocialLinkItemViewHolder = this.target;
        if (addSocialLinkItemViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        addSocialLinkItemViewHolder.ivSocialItem = null;
        addSocialLinkItemViewHolder.tvSocialItemName = null;
        addSocialLinkItemViewHolder.inputSocialLink = null;
        addSocialLinkItemViewHolder.buttonAddSocialItem = null;
    }
}
