/*
 * Shows a list of places as rows with a name and an address, and reports which place the user
 * taps. The adapter keeps the caller's list without copying it. Every row is created through the
 * holder's static factory, and on bind the two text views are filled from the item at that
 * position. Taps go to the listener set through setListener.
 */
package com.dalnora.watshood.view.adapter.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.model.PlaceItem;
import com.dalnora.watshood.view.listeners.feeds.RundownListAdapterListener;

import java.util.ArrayList;

public class LocationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<PlaceItem> placesItems;
    RundownListAdapterListener listener;

    public LocationListAdapter(ArrayList<PlaceItem> placesItems) {
        this.placesItems = placesItems;
    }

    /**
     * Must be called before any row is tapped, because the click handler calls the listener with
     * no null check.
     */
    public void setListener (RundownListAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because there is a single row layout.
        return LocationListItemViewHolder.getRundownOptionViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LocationListItemViewHolder locationListItemViewHolder = (LocationListItemViewHolder) holder;
        locationListItemViewHolder.tvLocationName.setText(placesItems.get(position).getName());
        locationListItemViewHolder.tvLocationAddress.setText(placesItems.get(position).getAddress());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLocationSelected(placesItems.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return placesItems.size();
    }

    public static class LocationListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvLocationName)
        public TextView tvLocationName;
        @BindView(R.id.tvLocationAddress)
        public TextView tvLocationAddress;

        private LocationListItemViewHolder(View itemView) {
            super(itemView);
            // Fills the two @BindView fields through the matching _ViewBinding class, which fails
            // if either id is missing from the layout.
            ButterKnife.bind(this, itemView);
        }

        public static LocationListItemViewHolder getRundownOptionViewHolder(ViewGroup parent) {
            // attachToRoot is false because RecyclerView adds the row to the parent itself. The
            // parent is still passed so the row's layout params are resolved.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_location_list_item, parent, false);
            return new LocationListItemViewHolder(itemView);
        }
    }

}
