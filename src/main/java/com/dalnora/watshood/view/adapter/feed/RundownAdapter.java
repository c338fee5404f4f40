/*
 * Shows rundown entries as rows with an image, a follow toggle, a post button and up to two lines
 * of detail text. Row, follow and post taps are forwarded to a listener. Injection in the
 * constructors supplies stringUtils, which setupTextView needs on every bind. onBindViewHolder
 * fills the row through setupRundownItemInView, and the toggle's activated flag set there is later
 * read by the follow click handler. updateFollowUnfollow changes follow state by rundown type and
 * redraws the list.
 */
package com.dalnora.watshood.view.adapter.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.model.RundownItem;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.listeners.feeds.RundownAdapterListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RundownAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    ArrayList<RundownItem> rundownItems;
    RundownAdapterListener listener;

    @Inject
    Context context;

    @Inject
    StringUtils stringUtils;

    /**
     * Defaults to false, which hides both the follow toggle and the post button on every row until
     * setShowFollowUnfollowButton turns them on.
     */
    private Boolean showFollowUnfollowButton = false;

    /**
     * Both constructors inject context and stringUtils.
     */
    public RundownAdapter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        // Starts with an empty list, so getItemCount is zero until setRundownItems supplies data.
        rundownItems = new ArrayList<>();
    }

    public RundownAdapter(ArrayList<RundownItem> rundownItems) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.rundownItems = rundownItems;
    }

    public void setShowFollowUnfollowButton(Boolean showFollowUnfollowButton) {
        this.showFollowUnfollowButton = showFollowUnfollowButton;
    }

    public ArrayList<RundownItem> getRundownItems() {
        return rundownItems;
    }

    public void setRundownItems(ArrayList<RundownItem> rundownItems) {
        // Only replaces the reference. The caller must call a notify method for the RecyclerView
        // to redraw.
        this.rundownItems = rundownItems;
    }

    public RundownAdapterListener getListener() {
        return listener;
    }

    public void setListener(RundownAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rundownItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rundown_item, parent, false);
        return new RundownViewHolder(rundownItemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RundownViewHolder rundownViewHolder = (RundownViewHolder) holder;

        setupRundownItemInView(rundownViewHolder, rundownItems.get(position));

        rundownViewHolder.llRundownItem.setOnClickListener(view -> {
            listener.onRundownAdapterItemClicked(rundownItems.get(position));
        });

        // Visibility is set on every bind because holders are recycled and may carry state from an
        // earlier row.
        rundownViewHolder.unfollowFollowButton.setVisibility(showFollowUnfollowButton ? View.VISIBLE : View.GONE);
        rundownViewHolder.btnPost.setVisibility(showFollowUnfollowButton ? View.VISIBLE : View.GONE);

        rundownViewHolder.unfollowFollowButton.setOnClickListener(view -> {
            // The toggle's activated flag mirrors the item's follow state, so the listener
            // receives the opposite. A followed row (activated true) reports false, asking to
            // unfollow.
            listener.onFollowButtonClicked(rundownItems.get(position), !((RundownViewHolder) holder).unfollowFollowButton.isActivated());
        });

        rundownViewHolder.btnPost.setOnClickListener(view -> {
            listener.onPostClicked(rundownItems.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return rundownItems.size();
    }

    private void setupRundownItemInView(RundownViewHolder rundownViewHolder, RundownItem rundownItem) {
        rundownViewHolder.image.setBackgroundResource(rundownItem.getDrawableId());
        // The icon and the activated flag both come from getIsFollowing, which keeps the picture
        // in step with the state the click handler reads.
        rundownViewHolder.unfollowFollowButton.setBackgroundResource(rundownItem.getIsFollowing().getValue() ? R.mipmap.ic_unfollow : R.mipmap.ic_follow);
        rundownViewHolder.unfollowFollowButton.setActivated(rundownItem.getIsFollowing().getValue());

        setupTextView(rundownViewHolder.line1, rundownViewHolder.line2, rundownItem.getItemDetailsList());
    }

    /**
     * Updates every item whose rundown type equals that of the given item, not only the same
     * object, and redraws the whole list after each match.
     */
    public void updateFollowUnfollow(RundownItem rundownItem, boolean isFollowing) {
        for (RundownItem item : rundownItems) {
            if (item.getRundownType() == rundownItem.getRundownType()) {
                item.setIsFollowing(isFollowing ? BooleanStringType.YES : BooleanStringType.NO);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Splits the details alternately: even indices go to the first line and odd ones to the
     * second, each joined by stringUtils.getStringSeperatedWithTab. For details [a, b, c], line
     * one gets a and c and line two gets b. An empty list hides both lines.
     */
    private void setupTextView(TextView firstLine, TextView secondLine, List<String> itemDetailsList) {
        ArrayList<String> firstLineItems = new ArrayList<>();
        ArrayList<String> secondLineItems = new ArrayList<>();

        for(int i = 0; i < itemDetailsList.size(); i++) {
            if(i % 2 == 0) {
                firstLineItems.add(itemDetailsList.get(i));
            } else {
                secondLineItems.add(itemDetailsList.get(i));
            }
        }

        String firstLineString = stringUtils.getStringSeperatedWithTab(firstLineItems);
        String secondLineString = stringUtils.getStringSeperatedWithTab(secondLineItems);

        // An empty line is cleared and hidden, so a recycled row keeps no text from an earlier item.
        if(firstLineItems.size() > 0) {
            firstLine.setVisibility(View.VISIBLE);
            firstLine.setText(firstLineString);
        } else {
            firstLine.setText("");
            firstLine.setVisibility(View.GONE);
        }

        if(secondLineItems.size() > 0) {
            secondLine.setVisibility(View.VISIBLE);
            secondLine.setText(secondLineString);
        } else {
            secondLine.setText("");
            secondLine.setVisibility(View.GONE);
        }
    }

    private class RundownViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView line1;
        public TextView line2;
        public TextView btnPost;
        public ImageView unfollowFollowButton;
        public ConstraintLayout llRundownItem;

        /**
         * Looks up each view once per holder. A view whose type in the layout differs from its
         * cast throws ClassCastException here.
         */
        public RundownViewHolder(View v) {
            super(v);
            line1 = (TextView) v.findViewById(R.id.textline1);
            line2 = (TextView) v.findViewById(R.id.textline2);
            btnPost = (TextView) v.findViewById(R.id.post_button);
            image = (ImageView) v.findViewById(R.id.rundown_image);
            llRundownItem = (ConstraintLayout) v.findViewById(R.id.rundown_item);
            unfollowFollowButton = (ImageView) v.findViewById(R.id.follow_toggle_button);
        }
    }
}
