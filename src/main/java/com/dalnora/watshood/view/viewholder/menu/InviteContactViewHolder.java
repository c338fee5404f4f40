/*
 * Holds one row of an invite-contact list: the static factory inflates the row layout and the
 * private constructor binds the annotated fields, so callers receive a holder whose checkbox and
 * text views are ready to use.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;

public class InviteContactViewHolder extends RecyclerView.ViewHolder {

    public static InviteContactViewHolder getInviteContactViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_invite_contact_item, parent, false);
        return new InviteContactViewHolder(itemView);
    }
    private InviteContactViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * This field hides RecyclerView.ViewHolder.itemView, so through this type the name refers to
     * the view with this id.
     */
    @BindView(R.id.invite_contact_item)
    public LinearLayout itemView;
    @BindView(R.id.userselected)
    public CheckBox checkBox;
    @BindView(R.id.username)
    public TextView username;
    @BindView(R.id.usercontact)
    public TextView userContact;

}
