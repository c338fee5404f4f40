/*
 * Row holder for one entry in a switch-account list, exposing the row container, account image,
 * username, status text and a remove button. ButterKnife.bind fills the annotated fields in the
 * constructor by delegating to AccountItemsViewHolder_ViewBinding. The fields must stay
 * non-private because that class assigns them directly.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;

public class AccountItemsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.switch_account_item)
    public LinearLayout layoutUserAccount;

    @BindView(R.id.account_image)
    public ImageView ivAccountImage;

    @BindView(R.id.account_username)
    public TextView tvAccountUsername;

    @BindView(R.id.account_status_time)
    public TextView tvAccountStatus;

    @BindView(R.id.remove_button)
    public TextView buttonRemoveAccount;

    /**
     * The only way to create the holder, since the constructor is private. Passing the parent to
     * the inflater supplies layout params without attaching the row.
     */
    public static AccountItemsViewHolder getAccountViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_switch_account_item, parent, false);
        return new AccountItemsViewHolder(view);
    }

    private AccountItemsViewHolder(View itemView) {
        super(itemView);
        // Binding right after super means that, before the factory returns, every annotated field
        // is either set or an exception has been thrown.
        ButterKnife.bind(this, itemView);
    }
}
