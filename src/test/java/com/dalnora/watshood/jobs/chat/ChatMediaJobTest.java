/*
 * Exercises media in a private chat between Ann and Bob. On the photo path Ann taps the camera
 * button and picks the gallery in the dialog that appears. The test answers the pick-for-result
 * activity with a local image URI, waits for the upload and taps Send. It then checks Bob's copy
 * of the dialog on QBLocalServer and looks for an own-image holder in the thread. On the video
 * path Bob sends a message with a video attachment straight through QBLocalServer, and the test
 * waits for an other-user video holder in Ann's open thread.
 */
package com.dalnora.watshood.jobs.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.viewholder.messages.MyImageFileMessageHolder;
import com.dalnora.watshood.view.viewholder.messages.OtherVideoFileMessageHolder;
import com.quickblox.chat.model.QBAttachment;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.content.model.QBFile;
import com.quickblox.core.server.QBLocalServer;
import com.quickblox.users.model.QBUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** A photo picked from the gallery is sent in a chat; a video from the other user is shown as a video. */
@RunWith(RobolectricTestRunner.class)
public class ChatMediaJobTest {

    @Before
    public void reset() {
        TestSupport.resetStandIns();
    }

    @Test
    public void photoFromGalleryIsSentAndVideoFromTheOtherUserIsShown() throws Exception {
        Store.User ann = ChatFlow.user("Ann"), bob = ChatFlow.user("Bob");
        QBUser qbAnn = ChatFlow.qbUser(ann), qbBob = ChatFlow.qbUser(bob);
        // Bob's opening message creates the dialog, which gives Ann one row to open and makes her
        // photo the second message.
        QBChatDialog dialog = ChatFlow.sendPrivate(qbBob, qbAnn, "Send me the photo");

        NavigationTabsActivity tabs = ChatFlow.signIn(ann);
        View screen = tabs.getWindow().getDecorView();
        tabs.findViewById(R.id.menu_message).performClick();
        ChatFlow.rows(screen, R.id.message_list_recyclerview, 1).getChildAt(0).performClick();
        assertTrue(ChatFlow.shows(screen, "Send me the photo"));

        tabs.findViewById(R.id.btnCamera).performClick();
        // The camera button shows a chooser dialog; waitFor retries until ShadowDialog reports one
        // whose gallery option can be clicked.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog()).findViewById(R.id.ivGallery).performClick();
        ShadowActivity.IntentForResult pick = TestSupport.waitFor(() -> shadowOf(tabs).getNextStartedActivityForResult());
        // Answers the gallery pick with OK and a file URI, as the system picker would.
        shadowOf(tabs).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(ChatFlow.image(tabs, "beach.png"))));
        ChatFlow.untilIdle(); // the photo uploads to the QuickBlox stand-in
        tabs.findViewById(R.id.message_send).performClick();

        // Reads the history as Bob, the other occupant. Two entries are expected, Bob's text and
        // then Ann's photo, so index 1 holds the attachment.
        List<QBChatMessage> sent = ChatFlow.as(qbBob, () -> QBLocalServer.get().getMessages(dialog.getDialogId(), 0, 10, false, false));
        assertEquals(2, sent.size());
        QBAttachment photo = sent.get(1).getAttachments().iterator().next();
        assertTrue(photo.getContentType(), photo.getContentType().startsWith("image/"));
        // The attachment id must resolve to stored content, which shows the upload finished before
        // Send.
        assertNotNull(ChatFlow.as(qbBob, () -> QBLocalServer.get().download(photo.getId())));
        RecyclerView thread = ChatFlow.rows(screen, R.id.message_recyclerview, 2);
        // Lays out the screen again on every poll so that newly added messages become child views
        // that holders can inspect.
        assertTrue(TestSupport.waitFor(() -> {
            ChatFlow.relayout(screen);
            return holders(thread, MyImageFileMessageHolder.class) ? Boolean.TRUE : null;
        }));

        // A small fixed byte payload gives the upload a non-empty file; the attachment's type and
        // content type are set explicitly below.
        File clip = new File(tabs.getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ChatFlow.as(qbBob, () -> {
            QBFile file = QBLocalServer.get().upload(clip, true);
            QBAttachment video = new QBAttachment("video");
            video.setId(file.getUid());
            video.setUrl(file.getPublicUrl());
            video.setContentType("video/mp4");
            video.setName("clip.mp4");
            QBChatMessage m = new QBChatMessage();
            m.addAttachment(video);
            m.setSaveToHistory(true);
            // Sent as Bob through QBLocalServer rather than the UI, so it must arrive in Ann's
            // already open chat without any tap.
            QBLocalServer.get().sendMessage(dialog.getDialogId(), m);
            return null;
        });
        assertTrue(TestSupport.waitFor(() -> {
            ChatFlow.relayout(screen);
            return holders(thread, OtherVideoFileMessageHolder.class) ? Boolean.TRUE : null;
        }));
    }

    /**
     * Looks only at child views that are currently laid out, so a holder scrolled off screen is
     * not found. Returns true at the first child whose holder is an instance of type.
     */
    private static boolean holders(RecyclerView list, Class<?> type) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (type.isInstance(list.getChildViewHolder(list.getChildAt(i)))) return true;
        }
        return false;
    }
}
