/*
 * Row holder for one social-link entry, exposing an icon, a name label, an editable link field and
 * an add button. All four are filled by ButterKnife.bind through
 * AddSocialLinkItemViewHolder_ViewBinding. Because RecyclerView may reuse a holder for another
 * item, text typed into inputSocialLink stays in the view unless binding code resets it.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;

public class AddSocialLinkItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.socialitem_image)
    public ImageView ivSocialItem;

    @BindView(R.id.socialitem_name)
    public TextView tvSocialItemName;

    /**
     * An EditText, so its content is user input rather than text the code sets for display.
     */
    @BindView(R.id.socialitem_link)
    public EditText inputSocialLink;

    @BindView(R.id.socialitem_addbutton)
    public TextView buttonAddSocialItem;

    /**
     * Inflates layout_addsociallink_item against parent without attaching it. The private
     * constructor forces callers to use this factory.
     */
    public static AddSocialLinkItemViewHolder getAddSocialLinkViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_addsociallink_item, parent, false);
        return new AddSocialLinkItemViewHolder(view);
    }

    private AddSocialLinkItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
