/*
 * Holds one social-link row of an establishment: the static factory inflates the row layout using
 * the parent for layout parameters, and the constructor binds the row container, its icon and a
 * remove area into public fields that callers set after creation.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;

public class MyEstablishmentSocialLinkViewHolder extends RecyclerView.ViewHolder {

    public static MyEstablishmentSocialLinkViewHolder getMyEstablishmentSocialLinkViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_establishment_sociallinks_item, parent, false);
        return new MyEstablishmentSocialLinkViewHolder(itemView);
    }
    /**
     * Construction goes only through the factory, since this constructor is private.
     */
    private MyEstablishmentSocialLinkViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @BindView(R.id.sociallink_item)
    public RelativeLayout layoutSocialLink;
    @BindView(R.id.sociallink_icon)
    public ImageView ivSocialLinkIcon;
    @BindView(R.id.removelayout)
    public LinearLayout layoutRemoveSocialLink;
}
