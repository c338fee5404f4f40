/*
 * Helpers shared by the page and event UI tests, in three groups. Seeding helpers write records
 * straight into the backend store under its lock. Screen helpers drive the tabs activity: menu
 * tab, header buttons, fragments found by tag, dialogs and recycler rows. Waiting helpers poll
 * through TestSupport.waitFor with a supplier that returns null until done, and a null result
 * becomes an AssertionError naming what never appeared.
 */
package com.dalnora.watshood.jobs.pages;

import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;

import java.util.ArrayList;
import java.util.List;

/** Shared steps of the page, event and payment job tests: sign in, open menu screens, seed and read the backend. */
final class PagesFlow {

    /**
     * Every user made by user() gets this password and signIn logs in with it, so the two must
     * stay paired.
     */
    static final String PASSWORD = "secret-pass1";

    private PagesFlow() {
    }

    static Store store() {
        // One store object serves seeding, assertions and the backend the app talks to; callers
        // synchronize on it around reads and writes.
        return TestSupport.backend().getStore();
    }

    /** Signs in through the program's login and returns the tabs. */
    static NavigationTabsActivity signIn(String userName) {
        // TestSupport is reset before the login runs through the app's own screens.
        TestSupport.resetStandIns();
        return TestSupport.signInToTabs(userName, PASSWORD);
    }

    static Store.User user(String userName) {
        return TestSupport.registerUser(userName, PASSWORD);
    }

    /** Taps the Menu tab and waits for the menu list. */
    static View openMenuTab(NavigationTabsActivity tabs) {
        tabs.findViewById(R.id.menu_menu).performClick();
        return screen(tabs, "FRAGMENT_MENU_LIST");
    }

    /** The view of the fragment shown under that tag, once it is up. */
    static View screen(NavigationTabsActivity tabs, String tag) {
        View v = TestSupport.waitFor(() -> {
            Fragment f = tabs.getFragmentManager().findFragmentByTag(tag);
            // A fragment counts as open only when found by tag, its view exists and it is resumed;
            // one still being added, or already paused, keeps the wait going.
            return f != null && f.getView() != null && f.isResumed() ? f.getView() : null;
        });
        if (v == null) {
            throw new AssertionError("screen " + tag + " did not open");
        }
        return v;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(NavigationTabsActivity tabs, String tag) {
        // screen waits first, so the lookup is not null; the unchecked cast relies on the caller's
        // T, and a wrong T fails at the caller.
        screen(tabs, tag);
        return (T) tabs.getFragmentManager().findFragmentByTag(tag);
    }

    static void click(View root, int id) {
        View v = root.findViewById(id);
        if (v == null) {
            // A missing id fails with its resource entry name instead of a NullPointerException.
            throw new AssertionError("no view " + root.getResources().getResourceEntryName(id));
        }
        v.performClick();
        // Idling after the click runs whatever the click posted before the caller looks again.
        idle();
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Lets ms pass on the clock and on the main looper, as a user pausing after typing. */
    static void pause(long ms) {
        try {
            // The real sleep lets wall-clock time and background threads advance; idleFor then
            // moves the main looper's clock by the same ms so delayed posts due in that window
            // run. An interrupt is flagged again rather than lost.
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    static void idle() {
        // Runs the main looper's messages that are already due without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the recycler with that id shows at least n rows, then returns the texts of its rows. */
    static List<String> rows(View root, int id, int n) {
        return rows(root, (RecyclerView) root.findViewById(id), n);
    }

    static List<String> rows(View root, RecyclerView list, int n) {
        TestSupport.waitFor(() -> {
            // Each poll measures the list 1080 px wide and up to 100000 px tall, then lays it out,
            // so the recycler creates children for every row that fits that height, not one
            // screen's worth. The wait ends once an adapter is set and at least n children exist.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.getAdapter() != null && list.getChildCount() >= n ? list : null;
        });
        // Texts are read from every laid-out child, which may be more than n.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(allText(list.getChildAt(i)));
        }
        return texts;
    }

    /** Taps row i of the recycler with that id (once it is shown). */
    static void tapRow(View root, int id, int i) {
        // Row i exists only once i + 1 children are laid out, so that count is waited for.
        rows(root, id, i + 1);
        ((RecyclerView) root.findViewById(id)).getChildAt(i).performClick();
        idle();
    }

    /** All text shown in a view and its children, joined by '|'. */
    static String allText(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // Only visible TextViews count, EditTexts included, and each text is followed by '|'; a
        // row with a title and a date reads like Title|date|.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** Waits until a snackbar (or any view) with this text is on the activity's screen. */
    static boolean shows(android.app.Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** Waits until a snackbar (or any view) with this text is shown inside root. */
    static boolean shows(View root, String text) {
        // Gives false instead of throwing when the text never appears, so callers decide whether
        // to assert.
        return TestSupport.waitFor(() -> allText(root).contains(text) ? Boolean.TRUE : null) != null;
    }

    /** The latest shown dialog that holds a view with that id (a progress dialog may have shown after it). */
    static android.app.Dialog dialogWith(int id) {
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        // Scans from the newest dialog back, skipping dismissed ones and ones without the id, so a
        // later progress dialog does not hide the dialog sought.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no dialog shows " + id);
    }

    /** Taps a button of the Menu tab's header (done, publish, sync, edit gear ...). */
    static void header(NavigationTabsActivity tabs, int id) {
        // Header buttons belong to the MAIN_FRAGMENT_MENU fragment, which is waited for before the
        // click.
        click(screen(tabs, "MAIN_FRAGMENT_MENU"), id);
    }

    /** Waits until the adapter view (a spinner) holds at least n items. */
    static void waitForItems(android.widget.AdapterView<?> view, int n) {
        if (TestSupport.waitFor(() -> view.getAdapter() != null && view.getAdapter().getCount() >= n ? view : null) == null) {
            throw new AssertionError("the list never got " + n + " items");
        }
    }

    /** Waits until the condition on the backend's state holds. */
    static void until(java.util.function.BooleanSupplier condition) {
        if (TestSupport.waitFor(() -> {
            // The condition runs while holding the store's monitor, the same one the seeding
            // helpers take, so it sees their writes whole.
            synchronized (store()) {
                return condition.getAsBoolean() ? Boolean.TRUE : null;
            }
        }) == null) {
            throw new AssertionError("the backend stand-in never reached the expected state");
        }
    }

    /** Waits until the screen shows what the condition looks for (an answer has reached it), as a user looks before acting. */
    static void sees(java.util.function.BooleanSupplier condition) {
        // Unlike until, no lock is taken: the condition reads views on the test thread.
        if (TestSupport.waitFor(() -> condition.getAsBoolean() ? Boolean.TRUE : null) == null) {
            throw new AssertionError("the screen never showed the expected state");
        }
    }

    /** Waits until the screen under that tag has closed (the app went back from it). */
    static void closed(NavigationTabsActivity tabs, String tag) {
        // Closed means the fragment manager no longer finds the tag at all, not that the fragment
        // is hidden.
        sees(() -> tabs.getFragmentManager().findFragmentByTag(tag) == null);
    }

    /** A page stored in the backend stand-in, as another user's earlier work would have left it. */
    static Store.Establishment page(Store.User owner, String title) {
        Store s = store();
        synchronized (s) {
            Store.Establishment e = new Store.Establishment();
            e.id = s.newId();
            e.ownerId = owner.id;
            e.title = title;
            e.about = "About " + title;
            e.company = title + " Company";
            e.profession = "Trade";
            // The category is the first key of the store's category map, so at least one category
            // must exist, or next() throws NoSuchElementException.
            e.categoryId = s.categories.keySet().iterator().next();
            e.createdAt = System.currentTimeMillis();
            s.establishments.put(e.id, e);
            return e;
        }
    }

    /** A post on a page (parentType Page) or an event (parentType Event), as its owner left it. */
    static Store.Feed post(Store.User owner, String parentType, int parentId, String text) {
        Store s = store();
        synchronized (s) {
            Store.Feed f = new Store.Feed();
            f.id = s.newId();
            f.ownerId = owner.id;
            f.parentType = parentType;
            // parentId must be the id of a record of the type named by parentType, as the tests
            // pass Page with a page id.
            f.parentId = parentId;
            f.description = text;
            f.postType = "Text";
            f.date = System.currentTimeMillis();
            s.feeds.put(f.id, f);
            return f;
        }
    }

    /** An event starting daysAhead days from today (backend date form yyyy-MM-dd), on a page when pageId is not 0. */
    static Store.Event event(Store.User owner, String title, int daysAhead, int pageId) {
        Store s = store();
        synchronized (s) {
            Store.Event ev = new Store.Event();
            ev.id = s.newId();
            ev.ownerId = owner.id;
            ev.establishmentId = pageId;
            ev.title = title;
            ev.description = "All about " + title;
            ev.type = "Party";
            ev.attire = "Casual";
            // Start and end share one date, 19:00 to 22:00; with daysAhead 0 the event falls on
            // today's date.
            ev.startDate = day(daysAhead);
            ev.endDate = ev.startDate;
            ev.startTime = "19:00:00";
            ev.endTime = "22:00:00";
            ev.createdAt = System.currentTimeMillis();
            s.events.put(ev.id, ev);
            return ev;
        }
    }

    static String day(int daysAhead) {
        // 24L makes the product long before multiplying: daysAhead 30 gives 2,592,000,000 ms, past
        // Integer.MAX_VALUE, which int arithmetic would overflow. The date is formatted in the
        // JVM's default time zone.
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH)
                .format(new java.util.Date(System.currentTimeMillis() + daysAhead * 24L * 3600 * 1000));
    }

    /** The recycler of the events pager's page at that position (Robolectric lays out every instantiated page). */
    static RecyclerView eventPage(View eventsScreen, int position) {
        androidx.viewpager.widget.ViewPager pager = eventsScreen.findViewById(R.id.event_tab_pager);
        return TestSupport.waitFor(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                try {
                    // Pages are matched on the position field of ViewPager.LayoutParams, read by
                    // reflection because it is not public, instead of on child index; a page not
                    // yet created keeps the wait going.
                    java.lang.reflect.Field f = androidx.viewpager.widget.ViewPager.LayoutParams.class.getDeclaredField("position");
                    f.setAccessible(true);
                    if (f.getInt(page.getLayoutParams()) == position) {
                        return (RecyclerView) page.findViewById(R.id.event_list_recyclerview);
                    }
                } catch (ReflectiveOperationException e) {
                    // A missing field fails loudly as IllegalStateException instead of ending the
                    // wait with null.
                    throw new IllegalStateException(e);
                }
            }
            return null;
        });
    }

    /** The texts of the rows of that events page, once it shows n rows. */
    static List<String> eventRows(View eventsScreen, int position, int n) {
        RecyclerView list = eventPage(eventsScreen, position);
        return rows((View) list.getParent(), list, n);
    }
}
