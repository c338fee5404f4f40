/*
 * Holds the state and views shared by every running-call screen and drives them from the session
 * WebRtcSessionManager holds when the view is created. The order of creation matters. Fields are
 * injected in onAttach, then the layout from getFragmentLayout is inflated and the common views
 * are found. After that, initViews lets the subclass set up its own views, opponent names start
 * loading, and an incoming call is marked started. Names arrive on the main thread through
 * showOpponents, which subclasses may extend. The subscriptions are cleared together with the
 * view.
 */
package com.dalnora.watshood.qb.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.qb.listener.OnCallEventsController;
import com.dalnora.watshood.qb.manager.WebRtcSessionManager;
import com.quickblox.users.model.QBUser;
import com.quickblox.videochat.webrtc.QBRTCSession;
import com.ralsazo.quickblox.manager.QBChatManager;
import com.ralsazo.quickblox.utils.CollectionsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The screen of a running call (the session the {@link WebRtcSessionManager} holds): who is on
 * the other side, the call state and its duration, and hang-up. The host activity reports the
 * call's progress through {@link #onCallStarted()}; hang-up ends the session, whose close the host
 * handles. Subclasses give the layout and add their own controls.
 */
public abstract class BaseConversationFragment extends Fragment implements OnCallEventsController {

    public static final String ARG_IS_INCOMING_CALL = "is_incoming_call";

    @Inject
    QBChatManager qbChatManager;
    @Inject
    WebRtcSessionManager sessionManager;
    @Inject
    CollectionsUtils collectionUtils;

    /**
     * May be null when no session is current. Then no names load and hang-up just closes the
     * activity.
     */
    protected QBRTCSession currentSession;
    protected boolean isIncomingCall;
    /**
     * Fields outlive the view, so a rebuilt view of an answered call keeps this true.
     */
    protected boolean isCallStarted;

    protected TextView tvOpponentName;
    protected TextView tvCallStatus;
    protected Chronometer callTimer;

    /**
     * onDestroyView clears this rather than disposing it, so it can still take the next view's
     * subscriptions.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Arguments for a conversation fragment of an incoming or an outgoing call.
     */
    public static Bundle createArguments(boolean isIncomingCall) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_INCOMING_CALL, isIncomingCall);
        return args;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        injectMembers();
    }

    /**
     * Injects this fragment's fields; a subclass with fields of its own injects through its own
     * component method, which also sets these.
     */
    protected void injectMembers() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    protected abstract int getFragmentLayout();

    /**
     * Called once the common views are found, for the subclass's own views.
     */
    protected abstract void initViews(View view);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getFragmentLayout(), container, false);
        currentSession = sessionManager.getCurrentSession();
        // Missing arguments or a missing flag read as false, that is, an outgoing call.
        isIncomingCall = getArguments() != null && getArguments().getBoolean(ARG_IS_INCOMING_CALL);

        tvOpponentName = view.findViewById(R.id.conversation_opponent_name);
        tvCallStatus = view.findViewById(R.id.conversation_status);
        callTimer = view.findViewById(R.id.conversation_timer);
        view.findViewById(R.id.conversation_hang_up).setOnClickListener(v -> hangUpCurrentSession());

        // The timer stays hidden and the status reads as calling until onCallStarted runs.
        callTimer.setVisibility(View.GONE);
        tvCallStatus.setText(R.string.call_status_calling);
        // Runs before the onCallStarted call below, so a subclass's views exist when its
        // onCallStarted override runs.
        initViews(view);
        loadOpponentNames();
        // An incoming call is only shown here once it has been accepted, so it is on already.
        if (isIncomingCall) {
            onCallStarted();
        }
        return view;
    }

    /**
     * The other side of the call: the caller for an incoming call, the opponents for an outgoing
     * one.
     */
    private void loadOpponentNames() {
        if (currentSession == null) {
            return;
        }
        List<Integer> ids = new ArrayList<>();
        // An incoming session's caller id may be null; then no id is asked for.
        if (isIncomingCall) {
            if (currentSession.getCallerID() != null) {
                ids.add(currentSession.getCallerID());
            }
        } else {
            ids.addAll(currentSession.getOpponents());
        }
        // A failed lookup only prints its stack trace, and the name field keeps what the layout
        // gave it.
        compositeDisposable.add(qbChatManager.getUsersByIds(ids)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showOpponents, Throwable::printStackTrace));
    }

    protected void showOpponents(ArrayList<QBUser> users) {
        tvOpponentName.setText(collectionUtils.makeStringFromUsersFullNames(users));
    }

    /**
     * The other side answered (or this side accepted): the call is on and its duration counts.
     * Before the view exists this does nothing.
     */
    public void onCallStarted() {
        // The flag makes repeated reports harmless: the timer starts once and is never reset. When
        // tvCallStatus is still null the flag stays false, so a later call, once the view exists,
        // still works.
        if (isCallStarted || tvCallStatus == null) {
            return;
        }
        isCallStarted = true;
        tvCallStatus.setText(R.string.call_status_connected);
        callTimer.setVisibility(View.VISIBLE);
        // Setting the base to the current elapsed time makes the chronometer count from 00:00.
        callTimer.setBase(SystemClock.elapsedRealtime());
        callTimer.start();
    }

    protected void hangUpCurrentSession() {
        if (currentSession != null) {
            // The empty map sends no extra user info with the hang-up.
            currentSession.hangUp(new HashMap<>());
        } else if (getActivity() != null) {
            // With no session there is nothing to hang up, so the screen is just closed.
            getActivity().finish();
        }
    }

    /**
     * By default headset changes are ignored; AudioConversationFragment overrides this.
     */
    @Override
    public void onUseHeadSet(boolean use) {
    }

    @Override
    public void onDestroyView() {
        // Stops the chronometer and drops pending name lookups, so no callback touches views that
        // are gone.
        callTimer.stop();
        compositeDisposable.clear();
        super.onDestroyView();
    }
}
