/*
 * Lists the hashtags the user follows, each row showing its tag with an unfollow button that
 * passes the whole item to the listener. removeHashtag works asynchronously. An Rx Observable
 * scans the list on the io scheduler, and each match is removed and the list redrawn on the
 * Android main thread. Only the no-arg constructor requests injection, and binding does not read
 * imageUtils.
 */
package com.dalnora.watshood.view.adapter.menu;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.HashTagFollowerItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.listeners.menu.HashtagFollowersAdapterListener;
import com.dalnora.watshood.view.viewholder.menu.HashtagFollowersViewHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HashTagFollowersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    @Inject
    ImageUtils imageUtils;
    private List<HashTagFollowerItem> followersItems;
    private HashtagFollowersAdapterListener listener;

    public HashTagFollowersAdapter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.followersItems = new ArrayList<>();
    }

    /**
     * Keeps the given list by reference and makes no injection request.
     */
    public HashTagFollowersAdapter(ArrayList<HashTagFollowerItem> followersItems) {
        this.followersItems = followersItems;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public HashtagFollowersAdapterListener getListener() {
        return listener;
    }

    public void setListener(HashtagFollowersAdapterListener listener) {
        this.listener = listener;
    }

    public List<HashTagFollowerItem> getFollowersItems() {
        return followersItems;
    }

    /**
     * Stores the list by reference and redraws all rows.
     */
    public void setFollowersItems(List<HashTagFollowerItem> followersItems) {
        this.followersItems = followersItems;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return HashtagFollowersViewHolder.getMenuHashtagFollowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        setupMenuFollowerItemInView((HashtagFollowersViewHolder) holder, followersItems.get(position));
    }

    @Override
    public int getItemCount() {
        return followersItems.size();
    }

    private void setupMenuFollowerItemInView(HashtagFollowersViewHolder holder, HashTagFollowerItem followersItem) {
        holder.hashtagTitle.setText(followersItem.getTag());
        // Passes the bound item object itself, not just its id, so the caller can hand it straight
        // back to removeHashtag.
        holder.buttonUnfollow.setOnClickListener(v -> listener.unfollowHashtag(followersItem));
    }

    /**
     * Matches by getId rather than by object identity, so another instance with the same id still
     * removes the stored entry. Every match is removed, each with its own redraw, and errors are
     * printed, not rethrown. Called from the main thread, the method returns before any removal,
     * so the list is still unchanged right after the call.
     */
    public void removeHashtag(HashTagFollowerItem hashTagFollowerItem) {
        Observable.fromIterable(
                followersItems
        )
                .filter(hashTagFollowerItem2 -> hashTagFollowerItem2.getId() == hashTagFollowerItem.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hashTagFollowerItem2 -> {
                    // Runs on the main thread because of observeOn, which is where RecyclerView
                    // adapter notifications must happen.
                    followersItems.remove(hashTagFollowerItem2);
                    notifyDataSetChanged();
                }, Throwable::printStackTrace);
    }
}
