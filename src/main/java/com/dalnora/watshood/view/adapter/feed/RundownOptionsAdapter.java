/*
 * Shows a list of option strings, one text row each, and reports the tapped string to the
 * listener. Each row inflates a single layout and keeps only its text view. Binding sets the text
 * and a click handler that reads the string at the bound position.
 */
package com.dalnora.watshood.view.adapter.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.view.listeners.feeds.RundownOptionAdapterListener;

import java.util.ArrayList;

public class RundownOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shown in list order; the same list object is kept, so changes made by its owner appear only
     * after a notify call.
     */
    ArrayList<String> rundownOptions;
    /**
     * Must be set before any row is tapped, because the click handler calls it directly.
     */
    RundownOptionAdapterListener listener;

    public RundownOptionsAdapter(ArrayList<String> rundownOptions) {
        this.rundownOptions = rundownOptions;
    }

    public void setListener(RundownOptionAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one row kind exists, so viewType is ignored.
        return RundownOptionViewHolder.getRundownOptionViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RundownOptionViewHolder rundownOptionViewHolder = (RundownOptionViewHolder) holder;
        rundownOptionViewHolder.tvOptions.setText(rundownOptions.get(position));
        // A new click listener is attached on every bind and replaces the one left from the row's
        // previous item.
        rundownOptionViewHolder.tvOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOptionSelected(rundownOptions.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return rundownOptions.size();
    }

    public static class RundownOptionViewHolder extends RecyclerView.ViewHolder {
        public TextView tvOptions;

        /**
         * Inflates with attachToRoot false because RecyclerView attaches the view to its parent
         * itself.
         */
        public static RundownOptionViewHolder getRundownOptionViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rundown_option_item, parent, false);
            return new RundownOptionViewHolder(itemView);
        }

        private RundownOptionViewHolder(View itemView) {
            super(itemView);
            tvOptions = itemView.findViewById(R.id.tvOption);

        }
    }

}
