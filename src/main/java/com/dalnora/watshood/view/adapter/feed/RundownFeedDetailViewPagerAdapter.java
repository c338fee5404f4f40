/*
 * Serves one detail fragment per rundown detail item to a ViewPager, keeping items ordered by date
 * with the newest first. Injection in the constructor supplies dateUtils, which the sort needs, so
 * injection must happen before any call to setRundownDetailItems. setRundownDetailItems and
 * deleteFeedFromAdapter both re-sort and notify, and getItemPosition makes the pager rebuild its
 * pages after each notify.
 */
package com.dalnora.watshood.view.adapter.feed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalnora.watshood.backend.responsemodel.CommentResponseModel;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.RundownDetailItem;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.view.fragment.Feeds.RundownDetailItemFragment;
import com.dalnora.watshood.view.listeners.feeds.RundownDetailItemFragmentListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class RundownFeedDetailViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<RundownDetailItem> rundownDetailItemList;
    private RundownDetailItemFragmentListener listener;

    @Inject
    DateUtils dateUtils;

    public RundownFeedDetailViewPagerAdapter(RundownDetailItemFragmentListener listener, FragmentManager fm) {
        super(fm);
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.rundownDetailItemList = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public Fragment getItem(int position) {
        return new RundownDetailItemFragment(listener, rundownDetailItemList.get(position));
    }

    @Override
    public int getCount() {
        return rundownDetailItemList.size();
    }

    public void setRundownDetailItems(List<RundownDetailItem> rundownDetailItemList) {
        // Keeps the caller's list and sorts it in place, so the list must be modifiable and the
        // caller sees the new order.
        this.rundownDetailItemList = rundownDetailItemList;
        sortFeedItems();
        notifyDataSetChanged();
    }

    public void deleteFeedFromAdapter(RundownDetailItem rundownDetailItem) {
        // Removes the first element equal to the argument. When none matches, the list is
        // unchanged but is still re-sorted and redrawn.
        this.rundownDetailItemList.remove(rundownDetailItem);
        sortFeedItems();
        notifyDataSetChanged();
    }

    public void setItemComment(RundownDetailItem rundownDetailItem, CommentResponseModel commentResponseModel) {
        for (RundownDetailItem item : this.rundownDetailItemList) {
            if (item.getId() == rundownDetailItem.getId()) {
                rundownDetailItem.setComments(commentResponseModel);
                break;
            }
        }
    }

    // Newest items first
    private void sortFeedItems() {
        Collections.sort(rundownDetailItemList, new Comparator<RundownDetailItem>() {
            public int compare(RundownDetailItem o1, RundownDetailItem o2) {
                // Compares o2 with o1 so that later times come first. If o1 parses to 100 and o2
                // to 200, the result is 1 and o2 is placed before o1. Equal times give 0, and the
                // stable sort keeps their order.
                return dateUtils.getTimeFromString(o2.getDate()) > dateUtils.getTimeFromString(o1.getDate()) ? 1
                        : dateUtils.getTimeFromString(o2.getDate()) < dateUtils.getTimeFromString(o1.getDate()) ? -1 : 0;
            }
        });
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the ViewPager that every current page is gone. notifyDataSetChanged
        // then rebuilds all pages through getItem instead of reusing fragments at old positions.
        return POSITION_NONE;
    }
}
