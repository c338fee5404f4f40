/*
 * Row holder for an add-account entry. It exposes only the container layout, which ButterKnife
 * looks up.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;

public class AddAccountViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.switch_account_item_add)
    public LinearLayout layoutAddItem;

    /**
     * The static factory is the only way to construct this holder. It inflates item_add_account
     * with parent for layout params, without attaching the row.
     */
    public static AddAccountViewHolder getAddAccountViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_account, parent, false);
        return new AddAccountViewHolder(view);
    }

    private AddAccountViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind finds AddAccountViewHolder_ViewBinding by class name and sets
        // layoutAddItem, throwing if the id is absent.
        ButterKnife.bind(this, itemView);
    }
}
