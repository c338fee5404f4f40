/*
 * Pages through one feed detail's media, building a FeatureFeedMediaItemFragment for each page. A
 * PHOTO post pages over getPictures(), and any other post type pages over getVideos(). Each
 * fragment receives the media URL at its position, the picture at the same position as its
 * thumbnail, and a flag that is true only for VIDEO posts.
 */
package com.dalnora.watshood.view.adapter.feed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.view.fragment.Feeds.FeatureFeedMediaItemFragment;

public class FeatureFeedDetailMediaViewPagerAdapter extends FragmentStatePagerAdapter {

    private FeedDetailItem feedDetailItem;

    public FeatureFeedDetailMediaViewPagerAdapter(FeedDetailItem feedDetailItem, @NonNull FragmentManager fm) {
        super(fm);
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.feedDetailItem = feedDetailItem;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager calls this whenever it needs a fresh fragment for a position. The post type is
        // read on every call, so the fragment always matches the list getCount used.
        FeatureFeedMediaItemFragment item = new FeatureFeedMediaItemFragment(getUriByPosition(position), getThumbByPosition(position), feedDetailItem.getPostType() == PostMediaType.VIDEO);

        Log.i("logging_featured_details", "feed_id: "+feedDetailItem.getId());
        Log.i("logging_featured_details", "pager-adapter: "+this.toString());
        Log.i("logging_featured_details", "returned_detail_fragment: "+item.toString());

        return item;
    }

    @Override
    public int getCount() {
        // A PHOTO post with 4 pictures and 2 videos gives 4 pages. A VIDEO, or any non-PHOTO, post
        // with the same lists gives 2.
        if (feedDetailItem.getPostType() == PostMediaType.PHOTO) {
            return feedDetailItem.getPictures().size();
        }else {
            return feedDetailItem.getVideos().size();
        }
    }

    private String getUriByPosition(int position) {
        if (feedDetailItem.getPostType() == PostMediaType.PHOTO) {
            return feedDetailItem.getPictures().get(position);
        }else {
            return feedDetailItem.getVideos().get(position);
        }
    }

    /**
     * The thumbnail always comes from the pictures list, even for video posts. Every paged
     * position therefore needs a picture at the same index, or get throws
     * IndexOutOfBoundsException.
     */
    private String getThumbByPosition(int position) {
        return feedDetailItem.getPictures().get(position);
    }

}
