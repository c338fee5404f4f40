package com.dalnora.watshood.jobs.feeds;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;

import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.time.Duration;

/** Shared steps of the feed job tests: posts stored in the backend stand-in, and the screens' lists. */
final class FeedSteps {

    private FeedSteps() {
    }

    static Store store() {
        return TestSupport.backend().getStore();
    }

    /** A public text post stored for the owner, as /createPost would store it. */
    static Store.Feed post(Store.User owner, String text) {
        Store s = store();
        synchronized (s) {
            Store.Feed f = new Store.Feed();
            f.id = s.newId();
            f.ownerId = owner.id;
            f.description = text;
            f.postType = "Text";
            f.date = System.currentTimeMillis() + f.id;
            s.feeds.put(f.id, f);
            return f;
        }
    }

    /** The owner's page (establishment) shared to the owner's feed, as /shareEstablishment stores it. */
    static Store.Feed sharedPage(Store.User owner, String title) {
        Store s = store();
        synchronized (s) {
            Store.Establishment e = new Store.Establishment();
            e.id = s.newId();
            e.ownerId = owner.id;
            e.title = title;
            e.createdAt = System.currentTimeMillis();
            s.establishments.put(e.id, e);
            Store.Feed f = post(owner, "Visit " + title);
            f.kind = "Page";
            f.sharedObjectId = e.id;
            return f;
        }
    }

    /** An event of the owner shared to the owner's feed, as /shareObject stores it. */
    static Store.Event sharedEvent(Store.User owner, String title) {
        Store s = store();
        synchronized (s) {
            Store.Event ev = new Store.Event();
            ev.id = s.newId();
            ev.ownerId = owner.id;
            ev.title = title;
            ev.startDate = java.time.LocalDate.now().toString();
            ev.createdAt = System.currentTimeMillis();
            s.events.put(ev.id, ev);
            Store.Feed f = post(owner, null);
            f.kind = "EVENT";
            f.sharedObjectId = ev.id;
            f.title = title;
            return ev;
        }
    }

    /** A rundown post of today, which the stories row shows. */
    static Store.Feed story(Store.User owner, String text) {
        Store s = store();
        synchronized (s) {
            Store.Feed f = post(owner, text);
            f.rundown = true;
            f.rundownType = s.rundowns.values().iterator().next().title;
            return f;
        }
    }

    /** A public photo post with the given number of stored pictures. */
    static Store.Feed photoPost(Store.User owner, String text, int pictures) {
        Store s = store();
        synchronized (s) {
            Store.Feed f = post(owner, text);
            f.postType = "Photo";
            for (int i = 0; i < pictures; i++) {
                f.pictures.add(s.putMedia("image/png", new byte[]{(byte) 0x89, 'P', 'N', 'G'}, "photo" + i + ".png"));
            }
            return f;
        }
    }

    /** A public video post with one stored video and its thumbnail (the app uploads both). */
    static Store.Feed videoPost(Store.User owner, String text) {
        Store s = store();
        synchronized (s) {
            Store.Feed f = post(owner, text);
            f.postType = "Video";
            f.videos.add(s.putMedia("video/mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'}, "clip.mp4"));
            f.pictures.add(s.putMedia("image/png", new byte[]{(byte) 0x89, 'P', 'N', 'G'}, "clip.png"));
            return f;
        }
    }

    /** A user with a fresh name (the backend stand-in keeps its users for the whole JVM). */
    static Store.User user(String prefix) {
        return TestSupport.registerUser(prefix + store().users.size(), "password123");
    }

    static NavigationTabsActivity signIn(Store.User user) {
        // As on a device: the public folders (DCIM) lie inside external storage, and DCIM exists.
        File external = Environment.getExternalStorageDirectory();
        ShadowEnvironment.setExternalStoragePublicDirectory(external.toPath());
        new File(external, Environment.DIRECTORY_DCIM).mkdirs();
        TestSupport.resetStandIns();
        return TestSupport.signInToTabs(user.userName, "password123");
    }

    static Fragment fragment(NavigationTabsActivity tabs, String tag) {
        return TestSupport.waitFor(() -> tabs.getFragmentManager().findFragmentByTag(tag));
    }

    /** Lays the list out at a phone's size and gives the holder at that position. */
    static RecyclerView.ViewHolder holderAt(RecyclerView list, int position) {
        return TestSupport.waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position);
        });
    }

    /** Advances the main looper's clock (screens that start their presenter after a delay). */
    static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps the post at that grid position and gives the home detail list (HomeFeedsDetailFragment) it opens. */
    static RecyclerView openFromGrid(NavigationTabsActivity tabs, RecyclerView grid, int position) {
        holderAt(grid, position).itemView.performClick();
        Fragment details = fragment(tabs, "HOME_FEED_DETAILS_FRAGMENT");
        pass(700);
        RecyclerView list = details.getView().findViewById(R.id.feedRecyclerView);
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list : null);
        return list;
    }

    /** The card's name opens its author's profile (the fragment of that tag); their first post there opens the full post. */
    static View openFullPost(NavigationTabsActivity tabs, RecyclerView details, String profileTag) {
        holderAt(details, 0).itemView.findViewById(R.id.info_name).performClick();
        View profile = TestSupport.waitFor(() -> fragment(tabs, profileTag).getView());
        pass(700);
        RecyclerView posts = profile.findViewById(R.id.myprofile_recyclerview);
        TestSupport.waitFor(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() > 0 ? posts : null);
        holderAt(posts, 0).itemView.findViewById(R.id.feed_detail_item).performClick();
        return TestSupport.waitFor(() -> fragment(tabs, "FRAGMENT_FEED_DETAIL").getView());
    }

    /** The user allows the camera and storage (the permission dialog answered yes). */
    static void allowMedia(Activity activity) {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
    }

    /** Whether a view with exactly this text is shown in the activity's window (snackbars included). */
    static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Waits until the activity's window shows this text. */
    static boolean waitShows(Activity activity, String text) {
        return TestSupport.waitFor(() -> shows(activity, text) ? Boolean.TRUE : null) != null;
    }

    /** Waits until the card at that position (laid out again) shows the icon of that id lit, or not: the like's answer has reached the list. */
    static boolean waitLit(RecyclerView list, int position, int icon, boolean lit) {
        return TestSupport.waitFor(() -> holderAt(list, position).itemView.findViewById(icon).isActivated() == lit ? Boolean.TRUE : null) != null;
    }

    /** The home grid, once it shows at least the given number of items. */
    static RecyclerView feedGrid(NavigationTabsActivity tabs, int atLeast) {
        Fragment feeds = fragment(tabs, "FRAGMENT_FEEDS");
        RecyclerView grid = feeds.getView().findViewById(R.id.recyclerView);
        TestSupport.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() >= atLeast ? grid : null);
        return grid;
    }
}
