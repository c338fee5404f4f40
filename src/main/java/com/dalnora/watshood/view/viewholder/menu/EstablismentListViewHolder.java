/*
 * Holds the views of one establishment row, inflated from layout_establishment_list_item: a root
 * LinearLayout, an image and a title. The factory inflates the row without attaching it to the
 * parent, and the private constructor binds the annotated fields with ButterKnife.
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

public class EstablismentListViewHolder extends RecyclerView.ViewHolder {

    /**
     * This field hides the inherited ViewHolder.itemView inside this class and in code typed as
     * EstablismentListViewHolder, and it holds the view with id establishment_list_item.
     */
    @BindView(R.id.establishment_list_item)
    public LinearLayout  itemView;
    @BindView(R.id.establishment_image)
    public ImageView establishmentImage;
    @BindView(R.id.establishment_title)
    public TextView title;

    public static EstablismentListViewHolder getEstablismentListViewHolder(ViewGroup parent)   {
        View                             itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_establishment_list_item, parent, false);
        EstablismentListViewHolder viewHolder = new EstablismentListViewHolder(itemView);
        return viewHolder;
    }

    /**
     * The final parameter is only passed on to super and to bind.
     */
    private EstablismentListViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
