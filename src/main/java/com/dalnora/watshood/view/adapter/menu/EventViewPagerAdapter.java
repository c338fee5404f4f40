/*
 * Supplies a ViewPager with four event pages, all inflated from fragment_all_events_list and
 * titled by the event_tab_all, event_tab_my, event_tab_today and event_tab_week strings. Creating
 * a page adds a scroll listener for loading more and then asks the listener to load that page's
 * events. Only the RecyclerView of the most recently created page is kept. setupAdapter gives that
 * one a layout manager, a decoration and an EventListAdapter, so it has to be called after the
 * intended page is created.
 */
package com.dalnora.watshood.view.adapter.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.dalnora.watshood.R;
import com.dalnora.watshood.utils.RecyclerViewDecorator;
import com.dalnora.watshood.view.listeners.menu.EventListPagerAdapterListener;

import java.util.ArrayList;
import java.util.List;

public class EventViewPagerAdapter extends PagerAdapter {

    private List<Integer> layoutList;
    private List<String> nameList;
    private Context context;
    /**
     * Overwritten on each instantiateItem call, so it points at the last page built. Because
     * ViewPager also builds pages next to the current one, that need not be the visible page.
     */
    private RecyclerView recyclerView;
    private EventListPagerAdapterListener listener;

    public EventViewPagerAdapter(Context context, EventListPagerAdapterListener listener) {
        this.listener = listener;
        this.context = context;
        setupLayoutItems();
        setupLayoutNames();

    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The position indexes layoutList, so getCount, at four entries, bounds it.
        int layoutId = layoutList.get(position);
        ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, container, false);

        setupRecyclerView(layout, position);

        container.addView(layout);
        // Runs each time the pager rebuilds this page, so a destroyed and rebuilt page loads its
        // events again.
        listener.loadEvents(position);

        return layout;
    }

    private void setupRecyclerView(ViewGroup layout, int position) {

        recyclerView = layout.findViewById(R.id.event_list_recyclerview);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull final RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Assumes a LinearLayoutManager, which is what setupAdapter installs.
                final LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();

                final int visibleItemCount = lm.getChildCount();
                final int totalItemCount = lm.getItemCount();
                // The list counts as at its end when the last visible position is within two of
                // the item count. With 20 items, a last visible position of 18 gives 20 >= 20,
                // which triggers loading.
                final boolean hasReachedBottom = lm.findLastVisibleItemPosition() + 2 >= totalItemCount;

                // Only downward scrolls on a non-empty list load more. This fires on every such
                // scroll event while near the end, not just once.
                if (totalItemCount > 0 && hasReachedBottom && dy > 0) {
                    listener.loadMoreEvents(position);

                }
            }
        });

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        // The object is the layout returned by instantiateItem, so it is removed as a View.
        container.removeView((View) object);

    }

    @Override
    public int getCount() {

        return layoutList.size();

    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {

        // Each page is identified by its inflated layout itself.
        return (view == object);

    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        return nameList.get(position);

    }

    private void setupLayoutItems() {

        layoutList = new ArrayList<>();
        layoutList.add(R.layout.fragment_all_events_list);
        layoutList.add(R.layout.fragment_all_events_list);
        layoutList.add(R.layout.fragment_all_events_list);
        layoutList.add(R.layout.fragment_all_events_list);

    }

    private void setupLayoutNames() {

        nameList = new ArrayList<>();
        nameList.add(context.getString(R.string.event_tab_all));
        nameList.add(context.getString(R.string.event_tab_my));
        nameList.add(context.getString(R.string.event_tab_today));
        nameList.add(context.getString(R.string.event_tab_week));

    }

    public void setupAdapter(EventListAdapter eventListAdapter) {

        // Does nothing if no page has been created yet.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // Each call adds one more decoration to the same RecyclerView, so repeated calls pile
            // up decorations.
            recyclerView.addItemDecoration(new RecyclerViewDecorator(0, (int) context.getResources().getDimension(R.dimen.event_fragment_recyclerview_vertical_margin), 0, 0));
            recyclerView.setAdapter(eventListAdapter);
        }

    }

}
