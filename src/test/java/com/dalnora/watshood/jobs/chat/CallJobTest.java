/*
 * Tests the call screen and the incoming-call notification by playing the caller's side through
 * QuickBlox's WebRTC client inside the test JVM. Setup clears the statics of WebRtcSessionManager,
 * registers Ann and Bob, and makes their QuickBlox accounts. Each test signs Ann in through the
 * app and then runs the CallService that sign-in started, which lets Bob's calls reach her. Bob's
 * session is created inside ChatFlow.as, which switches the QuickBlox login to Bob and back.
 * Checks read the session state on Bob's side and whether CallActivity is finishing.
 */
package com.dalnora.watshood.jobs.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.view.View;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.qb.activity.CallActivity;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.quickblox.users.model.QBUser;
import com.quickblox.videochat.webrtc.QBRTCClient;
import com.quickblox.videochat.webrtc.QBRTCSession;
import com.quickblox.videochat.webrtc.QBRTCTypes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;

/** Audio and video calls over the WebRTC stand-in: receive (accept, reject, also from the notification), make, hang up. */
@RunWith(RobolectricTestRunner.class)
public class CallJobTest {

    /**
     * Backend records for the two users; the QBUser fields below are their QuickBlox accounts,
     * whose logins equal these user names.
     */
    private Store.User ann, bob;
    private QBUser qbAnn, qbBob;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetStandIns();
        // Clears WebRtcSessionManager before the users and sign-in, so that no call kept in its
        // statics by an earlier test carries over.
        ChatFlow.newProcessForCalls();
        ann = ChatFlow.user("Ann");
        bob = ChatFlow.user("Bob");
        qbAnn = ChatFlow.qbUser(ann);
        qbBob = ChatFlow.qbUser(bob);
    }

    /** Bob, as the other user, calls Ann; returns his side of the call. */
    private QBRTCSession bobCallsAnn() throws Exception {
        // The audio session is made as Bob with Ann as the only opponent, and started with empty
        // user info. The returned session stays Bob's side after the login switches back to Ann.
        return ChatFlow.as(qbBob, () -> {
            QBRTCSession s = QBRTCClient.getInstance(RuntimeEnvironment.getApplication())
                    .createNewSessionWithOpponents(Collections.singletonList(qbAnn.getId()),
                            QBRTCTypes.QBConferenceType.QB_CONFERENCE_TYPE_AUDIO);
            s.startCall(new HashMap<>());
            return s;
        });
    }

    @Test
    public void incomingCallIsAcceptedThenTheCallerHangsUp() throws Exception {
        ChatFlow.signIn(ann);
        // Must follow signIn, since it runs the service that the sign-in started.
        ChatFlow.runCallService();
        QBRTCSession bobSide = bobCallsAnn();

        // The call screen is built from the intent the app started for it when Bob's call arrived.
        CallActivity call = Robolectric.buildActivity(CallActivity.class, ChatFlow.nextStarted(CallActivity.class)).setup().get();
        View screen = call.getWindow().getDecorView();
        // The incoming screen shows the caller's user name.
        assertTrue(ChatFlow.shows(screen, bob.userName));
        call.findViewById(R.id.income_call_accept).performClick();
        // The hang-up button appears only once the call is accepted; waitFor returns it when it
        // exists.
        assertTrue(TestSupport.waitFor(() -> call.findViewById(R.id.conversation_hang_up)) != null);
        // Accepting on Ann's side connects Bob's session too.
        assertEquals(QBRTCTypes.QBRTCSessionState.QB_RTC_SESSION_CONNECTED, bobSide.getState());

        bobSide.hangUp(new HashMap<>());
        // When the caller hangs up, Ann's call screen finishes by itself.
        assertTrue(TestSupport.waitFor(() -> call.isFinishing() ? Boolean.TRUE : null));
    }

    @Test
    public void incomingCallIsRejected() throws Exception {
        ChatFlow.signIn(ann);
        ChatFlow.runCallService();
        QBRTCSession bobSide = bobCallsAnn();

        CallActivity call = Robolectric.buildActivity(CallActivity.class, ChatFlow.nextStarted(CallActivity.class)).setup().get();
        call.findViewById(R.id.income_call_reject).performClick();
        // Reject finishes the screen at once, while closing Bob's session is awaited below.
        assertTrue(call.isFinishing());
        assertEquals(QBRTCTypes.QBRTCSessionState.QB_RTC_SESSION_CLOSED,
                TestSupport.waitFor(() -> bobSide.getState() == QBRTCTypes.QBRTCSessionState.QB_RTC_SESSION_CLOSED ? bobSide.getState() : null));
    }

    @Test
    public void videoCallFromTheChatHeaderIsMadeAndHungUp() throws Exception {
        // The message is sent before Ann signs in, so the dialog is already in her list when the
        // Messages tab opens.
        ChatFlow.sendPrivate(qbBob, qbAnn, "Call me");
        NavigationTabsActivity tabs = ChatFlow.signIn(ann);
        ChatFlow.runCallService();
        View screen = tabs.getWindow().getDecorView();
        tabs.findViewById(R.id.menu_message).performClick();
        // rows waits until at least one dialog row is bound, then the first row opens that chat.
        ChatFlow.rows(screen, R.id.message_list_recyclerview, 1).getChildAt(0).performClick();
        assertTrue(ChatFlow.shows(screen, "Call me"));
        // The video button in the chat header starts an outgoing call, which opens the call
        // screen.
        tabs.findViewById(R.id.header_video_call_button).performClick();

        CallActivity call = Robolectric.buildActivity(CallActivity.class, ChatFlow.nextStarted(CallActivity.class)).setup().get();
        View hangUp = TestSupport.waitFor(() -> call.findViewById(R.id.conversation_hang_up));
        assertNotNull(hangUp);
        hangUp.performClick();
        assertTrue(TestSupport.waitFor(() -> call.isFinishing() ? Boolean.TRUE : null));
    }

    /** The incoming-call notification's actions: Reject (its broadcast) ends Bob's first call; Accept (its activity intent) answers his second. */
    @Test
    public void incomingCallNotificationRejectsThenAccepts() throws Exception {
        ChatFlow.signIn(ann);
        ChatFlow.runCallService();
        QBRTCSession first = bobCallsAnn();
        // Action 1 is Reject; its saved intent is sent as a broadcast, as tapping the action would
        // send it.
        RuntimeEnvironment.getApplication().sendBroadcast(shadowOf(callAction(1)).getSavedIntent());
        assertEquals(QBRTCTypes.QBRTCSessionState.QB_RTC_SESSION_CLOSED,
                TestSupport.waitFor(() -> first.getState() == QBRTCTypes.QBRTCSessionState.QB_RTC_SESSION_CLOSED ? first.getState() : null));
        // After the reject, the notification is removed.
        assertTrue(TestSupport.waitFor(() -> shadowOf(notifications()).getNotification(CALL_NOTIFICATION) == null ? true : null));

        QBRTCSession second = bobCallsAnn();
        // The Accept action's saved intent opens the call screen, so it is used to build
        // CallActivity directly.
        CallActivity call = Robolectric.buildActivity(CallActivity.class, shadowOf(callAction(0)).getSavedIntent()).setup().get();
        assertNotNull(TestSupport.waitFor(() -> call.findViewById(R.id.conversation_hang_up)));
        assertEquals(QBRTCTypes.QBRTCSessionState.QB_RTC_SESSION_CONNECTED, second.getState());
    }

    /**
     * The id under which the incoming-call notification is looked up in the notification manager.
     */
    private static final int CALL_NOTIFICATION = 10001;

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The action (0 Accept, 1 Reject) of the incoming-call notification, once it is up. */
    private static PendingIntent callAction(int index) {
        // Polls until the notification is posted.
        Notification n = TestSupport.waitFor(() -> shadowOf(notifications()).getNotification(CALL_NOTIFICATION));
        // Takes the PendingIntent of the action at that position; an index past the notification's
        // actions throws.
        return n.actions[index].actionIntent;
    }
}
