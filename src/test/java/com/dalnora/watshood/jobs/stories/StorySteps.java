package com.dalnora.watshood.jobs.stories;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.Supplier;

/** Shared steps of the story and rundown job tests. */
final class StorySteps {

    /**
     * user and signIn both use this password, so every seeded account can sign in with it.
     */
    static final String PASSWORD = "password123";

    private StorySteps() {
    }

    static Store store() {
        return TestSupport.backend().getStore();
    }

    /** A user with a fresh name (the backend stand-in keeps its users for the whole JVM). */
    static Store.User user(String prefix) {
        // The suffix is the store's user count before registering, which grows with each
        // registration. For example, a prefix used twice in a row gets "4" and then "5".
        return TestSupport.registerUser(prefix + store().users.size(), PASSWORD);
    }

    static NavigationTabsActivity signIn(Store.User user) {
        TestSupport.resetStandIns();
        return TestSupport.signInToTabs(user.userName, PASSWORD);
    }

    /** A public post stored for the owner, as /createPost or /createRundownPost would store it. */
    static Store.Feed post(Store.User owner, String text, String rundownType) {
        Store s = store();
        synchronized (s) {
            Store.Feed f = new Store.Feed();
            f.id = s.newId();
            f.ownerId = owner.id;
            f.description = text;
            f.postType = "Text";
            // Adding the id keeps dates distinct for posts made in the same millisecond. The
            // backend lists posts by date and then id, newest first, so the later post leads.
            f.date = System.currentTimeMillis() + f.id;
            if (rundownType != null) {
                f.rundown = true;
                f.rundownType = rundownType;
                f.rundownOption = "Open";
                // Rundown posts sit at 40.0, -75.0, the point where openRundownCategory puts the
                // device.
                f.place = new Store.Place();
                f.place.placeId = "place-" + f.id;
                f.place.title = "Main Street";
                f.place.address = "1 Main Street";
                f.place.latitude = 40.0;
                f.place.longitude = -75.0;
            }
            // Registers the text's hashtags, as the backend's /createPost does after storing a
            // post.
            s.tagsOf(text, true);
            s.feeds.put(f.id, f);
            return f;
        }
    }

    /** A page and one of its events stored for the owner, as /createEstablishment and /createEvent would store them. */
    static Store.Event pageWithEvent(Store.User owner, String title) {
        Store s = store();
        synchronized (s) {
            Store.Establishment e = new Store.Establishment();
            e.id = s.newId();
            e.ownerId = owner.id;
            e.title = title;
            // Takes the first category key, so the store must already hold at least one category.
            e.categoryId = s.categories.keySet().iterator().next();
            e.createdAt = System.currentTimeMillis();
            s.establishments.put(e.id, e);
            Store.Event ev = new Store.Event();
            ev.id = s.newId();
            ev.ownerId = owner.id;
            ev.establishmentId = e.id;
            ev.title = "Opening night at " + title;
            ev.description = "Music and food";
            ev.type = "Party";
            // Today's date in yyyy-MM-dd with an English locale, so the digits stay ASCII under
            // any default locale, including the German one StoriesTest sets. The backend compares
            // these dates as strings.
            ev.startDate = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH).format(new java.util.Date());
            ev.endDate = ev.startDate;
            ev.startTime = "19:00:00";
            ev.endTime = "22:00:00";
            ev.createdAt = e.createdAt;
            s.events.put(ev.id, ev);
            return ev;
        }
    }

    /** Like TestSupport.waitFor, but the main looper's clock also moves on (Handler delays, story timers). */
    static <T> T waitFor(Supplier<T> value) {
        // The deadline is wall-clock time, ten seconds after the call.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Each round moves the main looper's clock 100 ms ahead and runs whatever came due.
            // Posted delays and story timers therefore fire without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T v = value.get();
            // A non-null value ends the wait. At the deadline the last value, null, is returned,
            // and the caller's assertion fails.
            if (v != null || System.currentTimeMillis() > end) {
                return v;
            }
            try {
                // A short real sleep between polls lets work on other threads, such as backend
                // calls, move on.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and gives up with null.
                Thread.currentThread().interrupt();
                return null;
            }
        }
    }

    /** The activity the given one starts next, created and resumed as the system would. */
    static <A extends Activity> A started(Activity from, Class<A> type) {
        Intent next = TestSupport.nextStarted(from);
        // A null intent fails here with "got null". The class name must match exactly, so a
        // subclass does not count.
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + next);
        }
        // setup creates, starts and resumes the activity with the captured intent.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** A like on the post, as /likeDislikeFeed stores it. */
    static void like(Store.Feed post, Store.User by) {
        synchronized (store()) {
            // One map entry per user, so this replaces any earlier reaction by the same user.
            post.reactions.put(by.id, "Like");
        }
    }

    static Fragment fragment(NavigationTabsActivity tabs, String tag) {
        return waitFor(() -> {
            Fragment f = tabs.getFragmentManager().findFragmentByTag(tag);
            // A fragment counts only once its view exists, so callers can search its views
            // straight away.
            return f != null && f.getView() != null ? f : null;
        });
    }

    /** The list once its adapter holds at least the given number of rows, laid out on a phone-sized screen. */
    static RecyclerView list(View root, int id, int atLeast) {
        RecyclerView list = root.findViewById(id);
        // After a timeout the list is still laid out, and later reads then see fewer rows than
        // asked for.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= atLeast ? list : null);
        // An exact 1080 by 1920 layout makes the RecyclerView bind and attach rows. Without a
        // layout it has no row views at all.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The row's view at that adapter position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // Scrolling takes effect only at the next layout, so the list is laid out again before the
        // holder is looked up.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row at " + position);
        }
        return holder.itemView;
    }

    /** The first TextView under root whose text contains the given words, or null. */
    static android.widget.TextView findText(View root, String words) {
        // Searches depth first in child order and matches any substring, so the first TextView
        // that contains the words wins.
        if (root instanceof android.widget.TextView
                && ((android.widget.TextView) root).getText().toString().contains(words)) {
            return (android.widget.TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.TextView found = findText(group.getChildAt(i), words);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the screen shows the words. */
    static android.widget.TextView waitForText(Activity activity, String words) {
        return waitFor(() -> findText(activity.getWindow().getDecorView(), words));
    }

    /** The device's GPS has a fix at that place. */
    static void deviceAt(Activity activity, double latitude, double longitude) {
        android.location.LocationManager lm = activity.getApplication().getSystemService(android.location.LocationManager.class);
        // Uses Robolectric's LocationManager shadow: the GPS provider is enabled and its last
        // known location is set to this fix, stamped with the current time.
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix);
    }

    /** Story row -> add-rundown bubble -> the rundown categories -> the category at that row. */
    static Fragment openRundownCategory(NavigationTabsActivity tabs, int row) {
        // The user allows location when asked (the rundown list loads only with that permission).
        shadowOf(tabs.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        deviceAt(tabs, 40.0, -75.0);
        // Row 0 of the story row is the add-rundown bubble.
        row(storyRow(tabs), 0).performClick();
        Fragment rundown = fragment(tabs, "FRAGMENT_RUNDOWN");
        // Waits for eight category rows before picking one.
        RecyclerView categories = list(rundown.getView(), R.id.rundown_recyclerview, 8);
        // The click goes to the row's rundown_item view, not to the row root.
        row(categories, row).findViewById(R.id.rundown_item).performClick();
        return fragment(tabs, "FRAGMENT_RUNDOWN_DETAIL");
    }

    /** The adapter position of the row that shows the words, or -1. */
    static int rowWithText(RecyclerView list, String words) {
        // Each row is scrolled to and laid out in turn, so the scan costs one layout per row and
        // stops at the first match.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (findText(row(list, i), words) != null) {
                return i;
            }
        }
        return -1;
    }

    /** The story row above the home feed. */
    static RecyclerView storyRow(NavigationTabsActivity tabs) {
        Fragment feeds = fragment(tabs, "FRAGMENT_FEEDS");
        // Seven rows are the add bubble at 0 plus the six fixed story bubbles; rundown stories add
        // more.
        return list(feeds.getView(), R.id.rundown_recyclerview, 7);
    }
}
