package com.dalnora.watshood.jobs.social;

import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.fragment.Menu.MainMenuFragment;

import java.util.ArrayList;
import java.util.List;

import backend.server.Store;

/** Shared steps of the social jobs' tests: users, tabs, the menu tab's current screen, what a screen shows. */
final class SocialSteps {

    static final String PASSWORD = "secret-pass1";

    private SocialSteps() {
    }

    static Store store() {
        return TestSupport.backend().getStore();
    }

    static Store.User user(String name) {
        return TestSupport.registerUser(name, PASSWORD);
    }

    /**
     * What another user does on their own device: one call to the backend stand-in as that user
     * (form fields as name, value pairs). Returns the JSON answer.
     */
    static String act(Store.User as, String path, String... fields) {
        StringBuilder form = new StringBuilder("id=" + as.id + "&key=" + enc(as.key));
        for (int i = 0; i < fields.length; i += 2) {
            form.append('&').append(fields[i]).append('=').append(enc(fields[i + 1]));
        }
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                    TestSupport.backend().getBaseUrl() + "watshood-app/v4" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (java.io.OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            String answer = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            c.disconnect();
            if (!answer.contains("\"success\"")) {
                throw new AssertionError(path + ": " + answer);
            }
            return answer;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String enc(String s) {
        return java.net.URLEncoder.encode(s, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The items a RecyclerView shows after a layout pass. */
    static List<View> items(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight() == 0 ? 1920 : list.getMeasuredHeight());
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    /** Runs the main looper's clock on by the given time, with real time passing too (screens compare wall clocks). */
    static void pass(long millis) {
        try {
            Thread.sleep(Math.min(millis, 800));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** Search tab: types the text and lets the field's one-second pause pass. Returns the window's root. */
    static View search(NavigationTabsActivity tabs, String text) {
        click(tabs.getWindow().getDecorView(), R.id.menu_search);
        TextView field = await(() -> tabs.findViewById(R.id.search));
        field.setText(text);
        pass(1500);
        return tabs.getWindow().getDecorView();
    }

    /** Search tab -> the first person found -> their profile in the Menu tab. */
    static com.dalnora.watshood.view.fragment.Feeds.UserProfileFragment openProfileBySearch(NavigationTabsActivity tabs, String name) {
        View root = search(tabs, name);
        androidx.recyclerview.widget.RecyclerView users = root.findViewById(R.id.search_user_recyclerview);
        View first = await(() -> items(users).isEmpty() ? null : items(users).get(0));
        first.findViewById(R.id.searchlist_item).performClick();
        return menuScreen(tabs, com.dalnora.watshood.view.fragment.Feeds.UserProfileFragment.class);
    }

    static NavigationTabsActivity signIn(String name) {
        TestSupport.resetStandIns();
        return TestSupport.signInToTabs(name, PASSWORD);
    }

    static void click(View root, int id) {
        View v = root.findViewById(id);
        if (v == null) {
            v = await(() -> root.findViewById(id));
        }
        if (v == null) {
            throw new AssertionError("no view " + root.getResources().getResourceEntryName(id));
        }
        v.performClick();
        idle();
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Like TestSupport.waitFor, but also moves the main looper's clock on (screens post delayed work). */
    static <T> T await(java.util.function.Supplier<T> value) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            T v = value.get();
            if (v != null || System.currentTimeMillis() > end) {
                return v;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the Menu tab and waits for its list. */
    static MainMenuFragment openMenuTab(NavigationTabsActivity tabs) {
        click(tabs.getWindow().getDecorView(), R.id.menu_menu);
        return await(() -> tabs.getCurrentFragment() instanceof MainMenuFragment
                && tabs.findViewById(R.id.menu_view_profile_layout) != null
                ? (MainMenuFragment) tabs.getCurrentFragment() : null);
    }

    /** Waits until the current tab is the Menu tab showing a screen of the given class. */
    static <T extends Fragment> T menuScreen(NavigationTabsActivity tabs, Class<T> type) {
        T found = await(() -> {
            if (!(tabs.getCurrentFragment() instanceof MainMenuFragment)) {
                return null;
            }
            Fragment f = ((MainMenuFragment) tabs.getCurrentFragment()).getCurrentMenuFragment();
            return type.isInstance(f) && f.getView() != null ? type.cast(f) : null;
        });
        if (found == null) {
            throw new AssertionError("the menu tab did not show " + type.getSimpleName());
        }
        return found;
    }

    /** A small real PNG in the app's cache, as a gallery pick would give. */
    static java.io.File picture(android.content.Context context) {
        java.io.File file = new java.io.File(context.getCacheDir(), "picked-" + System.nanoTime() + ".png");
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                img.setRGB(x, y, 0x3366CC);
            }
        }
        try {
            javax.imageio.ImageIO.write(img, "png", file);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    /** The first RecyclerView under the view. */
    static androidx.recyclerview.widget.RecyclerView findRecycler(View v) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            return (androidx.recyclerview.widget.RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView r = findRecycler(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** Every visible text under the view, in order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** The owner's event shared to the owner's feed, through /createEvent and /shareObject. */
    static Store.Event sharedEvent(Store.User owner, String title) {
        act(owner, "/createEvent", "title", title, "startDate", java.time.LocalDate.now().toString());
        Store.Event event;
        synchronized (store()) {
            event = store().events.values().stream().filter(e -> e.ownerId == owner.id && title.equals(e.title)).findFirst().get();
        }
        act(owner, "/shareObject", "type", "Event", "objectId", String.valueOf(event.id));
        return event;
    }

    /** Waits until the list's row at that position (laid out again) shows the icon of that id lit, or not. */
    static boolean waitLit(androidx.recyclerview.widget.RecyclerView list, int position, int icon, boolean lit) {
        return await(() -> {
            items(list);
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            return row != null && row.itemView.findViewById(icon).isActivated() == lit ? true : null;
        }) != null;
    }

    /** Whether some visible text under the view contains the words now (after a layout pass). */
    static boolean showsNow(View root, String words) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        for (String t : texts(root)) {
            if (t.contains(words)) {
                return true;
            }
        }
        return false;
    }

    /** Waits until some visible text under the view contains the given words. */
    static boolean shows(View root, String words) {
        Boolean b = await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            for (String t : texts(root)) {
                if (t.contains(words)) {
                    return true;
                }
            }
            return null;
        });
        if (b == null) {
            System.out.println("SHOWN: " + texts(root));
        }
        return b != null;
    }
}
