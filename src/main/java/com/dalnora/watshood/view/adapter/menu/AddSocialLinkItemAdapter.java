package com.dalnora.watshood.view.adapter.menu;

import android.content.Context;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.AddSocialLinkItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.listeners.AddSocialLinkItemAdapterListener;
import com.dalnora.watshood.view.viewholder.menu.AddSocialLinkItemViewHolder;
import java.util.ArrayList;
import javax.inject.Inject;

/**
 * Lists the social platforms a link can be added for. Each row shows the platform's icon and name
 * and a link field; its add button hands the typed link and the row's platform to the listener.
 */
public class AddSocialLinkItemAdapter extends RecyclerView.Adapter<AddSocialLinkItemViewHolder> {

    private final Context context;
    private ArrayList<AddSocialLinkItem> addSocialLinkItems;
    private AddSocialLinkItemAdapterListener listener;

    @Inject
    ImageUtils imageUtils;

    public AddSocialLinkItemAdapter(Context context) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.context = context;
        this.addSocialLinkItems = new ArrayList<>();
    }

    public void setListener(AddSocialLinkItemAdapterListener listener) {
        this.listener = listener;
    }

    public void setAddSocialLinkItems(ArrayList<AddSocialLinkItem> addSocialLinkItems) {
        this.addSocialLinkItems = addSocialLinkItems;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AddSocialLinkItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return AddSocialLinkItemViewHolder.getAddSocialLinkViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull AddSocialLinkItemViewHolder holder, int position) {
        AddSocialLinkItem item = addSocialLinkItems.get(position);
        imageUtils.displayImageFromResource(context, item.getSocialItemImage(), holder.ivSocialItem, null);
        holder.tvSocialItemName.setText(item.getSocialItemName());
        holder.tvSocialItemName.setTextColor(ContextCompat.getColor(context, item.getSocialItemColor()));
        // A recycled row must not keep the link typed into another platform's row.
        holder.inputSocialLink.setText("");
        holder.buttonAddSocialItem.setOnClickListener(v -> {
            if (listener != null) {
                listener.addSocialLinkItem(holder.inputSocialLink.getText().toString().trim(),
                        item.getSocialMediaType());
            }
        });
    }

    @Override
    public int getItemCount() {
        return addSocialLinkItems.size();
    }
}
