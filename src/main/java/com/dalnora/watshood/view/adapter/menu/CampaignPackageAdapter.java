/*
 * Keeps a single-choice selection over campaign packages by holding only the checked position,
 * with no per-row state. Each bind derives the radio button's check from that position. A tap
 * moves the position and redraws just the old and new rows. The getters turn the position back
 * into the package's id and amount, with -1 and 0 meaning no choice.
 */
package com.dalnora.watshood.view.adapter.menu;

import android.content.Context;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnora.watshood.model.CampaignPackage;
import com.dalnora.watshood.view.viewholder.menu.CampaignPackageViewHolder;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The boost screen's campaign packages, one radio option each. At most one package is checked at
 * a time; the boost and payment steps read the checked package's id and amount.
 */
public class CampaignPackageAdapter extends RecyclerView.Adapter<CampaignPackageViewHolder> {

    private ArrayList<CampaignPackage> campaignPackageItems;
    private Context context;
    // -1 while no package is checked.
    private int checkedPosition = -1;

    public CampaignPackageAdapter() {
        this.campaignPackageItems = new ArrayList<>();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * A new list clears the checked package, since its position may now hold another one.
     */
    public void setCampaignPackageItems(ArrayList<CampaignPackage> campaignPackageItems) {
        // A null list becomes an empty one, so getItemCount and the getters never touch null.
        this.campaignPackageItems = campaignPackageItems != null ? campaignPackageItems : new ArrayList<>();
        checkedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Id of the checked package, or -1 when none is checked.
     */
    public int getCheckedItemId() {
        // The upper bound check also covers a stale position past the end of the list, which
        // returns -1 instead of throwing.
        if (checkedPosition < 0 || checkedPosition >= campaignPackageItems.size()) {
            return -1;
        }
        return campaignPackageItems.get(checkedPosition).getId();
    }

    /**
     * Amount of the checked package, or 0 when none is checked.
     */
    public double getCheckedItemAmount() {
        if (checkedPosition < 0 || checkedPosition >= campaignPackageItems.size()) {
            return 0;
        }
        return campaignPackageItems.get(checkedPosition).getAmount();
    }

    @NonNull
    @Override
    public CampaignPackageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return CampaignPackageViewHolder.getCampaignPackageViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull CampaignPackageViewHolder holder, int position) {
        CampaignPackage item = campaignPackageItems.get(position);
        // Shows the amount with two decimals in the default locale, e.g. 12.5 becomes 12.50, or
        // 12,50 where a comma is the decimal sign.
        holder.option.setText(String.format(Locale.getDefault(), "%.2f", item.getAmount()));
        holder.description.setText(item.getDescription());
        // A reused row may still carry a checked-change listener. Clearing it first means forcing
        // the checked state below fires nothing.
        holder.option.setOnCheckedChangeListener(null);
        holder.option.setChecked(position == checkedPosition);
        // The position is read at click time rather than captured at bind time, so it stays
        // correct after rows move. Tapping either the radio or the whole row picks the package.
        holder.option.setOnClickListener(v -> checkItem(holder.getAdapterPosition()));
        holder.itemView.setOnClickListener(v -> checkItem(holder.getAdapterPosition()));
    }

    private void checkItem(int position) {
        // RecyclerView reports NO_POSITION for a row being removed or after a full data reset;
        // such taps are ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int previous = checkedPosition;
        checkedPosition = position;
        // Example: with package 2 checked, tapping package 0 redraws row 2 unchecked and row 0
        // checked. Tapping the checked row again only rebinds it, still checked.
        if (previous != -1) {
            notifyItemChanged(previous);
        }
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return campaignPackageItems.size();
    }
}
