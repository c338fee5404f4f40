/*
 * Walks an owner through their own event: edit its title and description, replace its picture
 * through the gallery picker, then delete it and check the list. Each step taps a header button of
 * the tabs activity, picks an action from the dialog it opens, and waits for the store to change
 * and the snackbar to appear. A second test checks that an empty title blocks the edit.
 */
package com.dalnora.watshood.jobs.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

/** My event: edit its details, change its picture, delete it. */
@RunWith(RobolectricTestRunner.class)
public class ManageMyEventTest {

    @Test
    public void editsChangesThePictureAndDeletesMyEvent() throws Exception {
        Store.User me = PagesFlow.user("rana_owner");
        Store.Event picnic = PagesFlow.event(me, "Rana Picnic", 5, 0);
        // A second event stays behind, so after the delete the list still has a row to compare
        // against.
        PagesFlow.event(me, "Rana Brunch", 7, 0);

        NavigationTabsActivity tabs = PagesFlow.signIn("rana_owner");
        // Storage and camera permissions are granted before the picker is opened, so the app can
        // start the picker rather than a permission request.
        shadowOf(tabs.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ViewEventTest.openEventRow(tabs, "Rana Picnic", "FRAGMENT_MY_EVENT");

        PagesFlow.header(tabs, R.id.header_more_button);
        // The more button opens a dialog, and its edit button opens the edit screen.
        PagesFlow.dialogWith(R.id.button_edit).findViewById(R.id.button_edit).performClick();
        PagesFlow.idle();
        View edit = PagesFlow.screen(tabs, "FRAGMENT_MY_EVENT_EDIT");
        // The edit screen must have loaded the seeded event, whose type is Party, before fields
        // are typed over.
        PagesFlow.shows(edit.findViewById(R.id.event_type), "Party");
        PagesFlow.type(edit, R.id.event_name, "Rana Big Picnic");
        PagesFlow.type(edit, R.id.event_desciption, "Bring blankets");
        PagesFlow.header(tabs, R.id.header_done);
        // The store must hold both new fields before the edit screen's close and the update
        // snackbar are checked.
        PagesFlow.until(() -> "Rana Big Picnic".equals(picnic.title) && "Bring blankets".equals(picnic.description));
        PagesFlow.closed(tabs, "FRAGMENT_MY_EVENT_EDIT");
        assertEquals("Event updated", TestSupport.waitForSnackbar(tabs, "Event updated"));
        // Waiting for the snackbar to leave keeps the next snackbar wait from matching this one.
        TestSupport.snackbarGone(tabs);

        // A new picture, from the edit screen again: the gallery picker answers with a picture file.
        PagesFlow.header(tabs, R.id.header_more_button);
        PagesFlow.dialogWith(R.id.button_edit).findViewById(R.id.button_edit).performClick();
        PagesFlow.idle();
        edit = PagesFlow.screen(tabs, "FRAGMENT_MY_EVENT_EDIT");
        PagesFlow.click(edit, R.id.event_edit_image_button);
        ShadowActivity.IntentForResult pick = shadowOf(tabs).getNextStartedActivityForResult();
        // The image button must have started an activity for result with request code 8002; the
        // reply below is sent back to that request.
        assertEquals(8002, pick.requestCode);
        File png = new File(tabs.getCacheDir(), "picnic.png");
        // A real 40x30 PNG is written so the app receives a file it can decode, and it is returned
        // as a RESULT_OK file Uri.
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB);
        javax.imageio.ImageIO.write(picture, "png", png);
        shadowOf(tabs).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        PagesFlow.idle();
        // The preview dialog holds selected_image; its OK button uploads, which must set the
        // event's coverPicture.
        PagesFlow.dialogWith(R.id.selected_image).findViewById(R.id.button_ok).performClick();
        PagesFlow.until(() -> picnic.coverPicture != null);
        assertEquals("Picture updated", TestSupport.waitForSnackbar(tabs, "Picture updated"));

        tabs.onBackPressed();
        PagesFlow.idle();
        PagesFlow.screen(tabs, "FRAGMENT_MY_EVENT");
        // Back on the event screen, 100 ms pass on the clock and main looper before the more
        // button is tapped.
        PagesFlow.pause(100);
        PagesFlow.header(tabs, R.id.header_more_button);
        PagesFlow.dialogWith(R.id.button_delete).findViewById(R.id.button_delete).performClick();
        PagesFlow.until(() -> !PagesFlow.store().events.containsKey(picnic.id));

        // Back on the event list: it shows each stored event once, the other one but not the deleted one.
        View events = PagesFlow.screen(tabs, "FRAGMENT_EVENTS_LIST");
        // The wait holds until the row count equals the number of stored events, so a duplicate
        // row or a leftover row for the deleted event keeps it failing.
        List<String> left = TestSupport.waitFor(() -> {
            List<String> rows = PagesFlow.eventRows(events, 0, 1);
            return rows.size() == PagesFlow.store().events.size() ? rows : null;
        });
        assertNotNull("the list does not show each stored event once", left);
        // The pipes that allText puts after each text make these match a whole text field, not
        // part of a longer title such as Rana Big Picnic.
        assertTrue(String.join("\n", left).contains("|Rana Brunch|"));
        assertFalse(String.join("\n", left).contains("|Rana Picnic|"));
    }

    @Test
    public void anEditWithNoTitleIsNotSent() {
        Store.User me = PagesFlow.user("rana_notitle");
        Store.Event walk = PagesFlow.event(me, "Rana Walk", 5, 0);
        NavigationTabsActivity tabs = PagesFlow.signIn("rana_notitle");
        ViewEventTest.openEventRow(tabs, "Rana Walk", "FRAGMENT_MY_EVENT");
        PagesFlow.header(tabs, R.id.header_more_button);
        PagesFlow.dialogWith(R.id.button_edit).findViewById(R.id.button_edit).performClick();
        PagesFlow.idle();
        View edit = PagesFlow.screen(tabs, "FRAGMENT_MY_EVENT_EDIT");
        PagesFlow.shows(edit.findViewById(R.id.event_type), "Party");
        // Clearing the title and pressing done must show the prompt and leave the stored title
        // unchanged.
        PagesFlow.type(edit, R.id.event_name, "");
        PagesFlow.header(tabs, R.id.header_done);
        assertTrue(PagesFlow.shows(tabs, "Please enter title"));
        assertEquals("Rana Walk", walk.title);
    }
}
