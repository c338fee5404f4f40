/*
 * Shows establishments as title-and-image RecyclerView rows and sends a row click to one of two
 * listener callbacks. The isEstablishedEstablishment flag chooses the callback, so the owner sets
 * it, together with the Context and listener, before rows are bound or clicked. The list comes
 * from a constructor or from setEstablishmentItems, and each keeps the caller's list by reference.
 */
package com.dalnora.watshood.view.adapter.menu;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.listeners.menu.EstablishmentAdapterListener;
import com.dalnora.watshood.view.viewholder.menu.EstablismentListViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EstablishmentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Inject
    ImageUtils imageUtils;

    private EstablishmentAdapterListener listener;
    private List<EstablishmentItem> establishmentItems;
    Context context;
    /**
     * Read when a row is clicked, not when it is bound, so a change applies to rows already on
     * screen at their next click.
     */
    boolean isEstablishedEstablishment;

    public void setContext(Context context) {

        this.context = context;

    }

    public EstablishmentAdapterListener getListener() {

        return listener;

    }

    public void setListener(EstablishmentAdapterListener listener) {

        this.listener = listener;

    }

    public Context getContext() {

        return context;

    }

    public boolean isEstablishedEstablishment() {

        return isEstablishedEstablishment;

    }

    public void setEstablishedEstablishment(boolean establishmentType) {

        isEstablishedEstablishment = establishmentType;

    }

    public EstablishmentListAdapter() {

        // Both constructors perform injection so imageUtils is available when binding.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        // An empty list lets getItemCount return 0 before data arrives.
        establishmentItems = new ArrayList<>();

    }

    /**
     * Keeps the caller's list by reference.
     */
    public EstablishmentListAdapter(ArrayList<EstablishmentItem> establishmentItems) {

        WatshoodApplication.getInstance().getAppComponent().inject(this);
        // Must not be null, since getItemCount calls size on it.
        this.establishmentItems = establishmentItems;

    }

    public List<EstablishmentItem> getEstablishmentItems() {

        return establishmentItems;

    }

    public void setEstablishmentItems(List<EstablishmentItem> establishmentItems) {

        this.establishmentItems = establishmentItems;
        // The whole list is redrawn after the swap.
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return EstablismentListViewHolder.getEstablismentListViewHolder(parent);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast relies on onCreateViewHolder building holders through
        // getEstablismentListViewHolder.
        setupEstablishmentItemInView((EstablismentListViewHolder) holder, establishmentItems.get(position));

    }

    @Override
    public int getItemCount() {

        return establishmentItems.size();

    }

    private void setupEstablishmentItemInView(EstablismentListViewHolder holder, final EstablishmentItem item) {

        holder.title.setText(item.getTitle());
        // Reattached on every bind, so a recycled holder opens the item it currently shows.
        holder.itemView.setOnClickListener(view -> openEstablishmentItem(item));
        // Passes the Context from setContext, so that call must come before binding, and passes
        // the profile placeholder mipmap as the fallback resource.
        imageUtils.displayImageFromUrl(
                context,
                item.getProfilePicture(),
                holder.establishmentImage,
                R.mipmap.ic_profile_image_holder,
                null);

    }

    private void openEstablishmentItem(EstablishmentItem item) {

        // True sends the item to openEstablishedEstablishment and false to
        // openFavoriteEstablishment.
        if (isEstablishedEstablishment) {

            listener.openEstablishedEstablishment(item);

        } else {

            listener.openFavoriteEstablishment(item);

        }

    }

}
