/*
 * Builds the ringing screen from the session WebRtcSessionManager holds when the view is created.
 * Through QBChatManager it then fills in, on the main thread, the caller's name and the names of
 * the others called. onAttach picks up the host as an IncomeCallFragmentCallbackListener. Each tap
 * on accept or reject first stops the ringtone and vibration, then forwards the choice to the
 * host. Lookups belong to the view and are cleared when it is destroyed.
 */
package com.dalnora.watshood.qb.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.qb.listener.IncomeCallFragmentCallbackListener;
import com.dalnora.watshood.qb.manager.WebRtcSessionManager;
import com.quickblox.users.model.QBUser;
import com.quickblox.videochat.webrtc.QBRTCSession;
import com.quickblox.videochat.webrtc.QBRTCTypes;
import com.ralsazo.quickblox.manager.QBChatManager;
import com.ralsazo.quickblox.utils.CollectionsUtils;
import com.ralsazo.quickblox.utils.RingtonePlayer;
import com.ralsazo.quickblox.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The ringing screen of an incoming call: who calls, whether it is a video or an audio call and
 * who else is in it, with accept and reject. The choice goes to the host activity through
 * {@link IncomeCallFragmentCallbackListener}; either one stops the ringing.
 */
public class IncomeCallFragment extends Fragment implements View.OnClickListener {

    @Inject
    QBChatManager qbChatManager;
    @Inject
    RingtonePlayer ringtonePlayer;
    @Inject
    WebRtcSessionManager webRtcSessionManager;
    @Inject
    UiUtils uiUtils;
    @Inject
    CollectionsUtils collectionUtils;

    /**
     * Null when the host context does not implement the callback interface; taps then only stop
     * the ringing.
     */
    private IncomeCallFragmentCallbackListener listener;
    /**
     * Null when no session is current. The screen then keeps the layout's defaults and loads
     * nothing.
     */
    private QBRTCSession currentSession;
    private ImageView ivCallerAvatar;
    private TextView tvCallerName;
    private TextView tvOtherOpponents;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injected here so uiUtils and the session manager are ready before onCreateView uses
        // them.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        if (context instanceof IncomeCallFragmentCallbackListener) {
            listener = (IncomeCallFragmentCallbackListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_income_call, container, false);
        ivCallerAvatar = view.findViewById(R.id.income_call_avatar);
        tvCallerName = view.findViewById(R.id.income_call_caller_name);
        tvOtherOpponents = view.findViewById(R.id.income_call_other_opponents);
        TextView tvCallType = view.findViewById(R.id.income_call_type);
        view.findViewById(R.id.income_call_accept).setOnClickListener(this);
        view.findViewById(R.id.income_call_reject).setOnClickListener(this);

        // A grey placeholder until the caller's colour is known.
        ivCallerAvatar.setBackground(uiUtils.greyCircleDrawable(requireContext()));
        currentSession = webRtcSessionManager.getCurrentSession();
        if (currentSession != null) {
            // Any conference type other than video is shown as an audio call.
            boolean isVideoCall = currentSession.getConferenceType()
                    == QBRTCTypes.QBConferenceType.QB_CONFERENCE_TYPE_VIDEO;
            tvCallType.setText(isVideoCall ? R.string.incoming_video_call : R.string.incoming_audio_call);
            loadCaller();
        }
        return view;
    }

    /**
     * The caller's name on a circle of the caller's colour, and the other people called besides
     * this user.
     */
    private void loadCaller() {
        Integer callerId = currentSession.getCallerID();
        // Without a caller id, neither the caller nor the other callees are loaded.
        if (callerId == null) {
            return;
        }
        compositeDisposable.add(qbChatManager.getUserById(callerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(caller -> {
                    // The full name is preferred, and the login is used when the full name is
                    // null.
                    tvCallerName.setText(caller.getFullName() != null ? caller.getFullName() : caller.getLogin());
                    // The colour comes from callerId passed to getRandomTextColorById, not from
                    // the loaded user.
                    ivCallerAvatar.setBackground(uiUtils.getColoredCircleDrawable(requireContext(),
                            uiUtils.getRandomTextColorById(callerId)));
                }, Throwable::printStackTrace));

        QBUser currentUser = qbChatManager.getCurrentUser();
        // A copy, so removing this user leaves the session's own opponent list untouched.
        List<Integer> others = new ArrayList<>(currentSession.getOpponents());
        if (currentUser != null) {
            // getId returns an Integer, so remove(Object) drops that id value rather than an
            // index. For example, opponents 12, 34 and 56 with current user 34 leave 12 and 56.
            others.remove(currentUser.getId());
        }
        // When only this user was called there is no one else to name, and no request is made.
        if (others.isEmpty()) {
            tvOtherOpponents.setVisibility(View.GONE);
            return;
        }
        compositeDisposable.add(qbChatManager.getUsersByIds(others)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(users -> {
                    // Shown only once names arrive; a failed lookup leaves the view as the layout
                    // set it.
                    tvOtherOpponents.setVisibility(View.VISIBLE);
                    tvOtherOpponents.setText(getString(R.string.income_call_also_on_call,
                            collectionUtils.makeStringFromUsersFullNames(users)));
                }, Throwable::printStackTrace));
    }

    @Override
    public void onClick(View v) {
        // Ringing stops before the listener check, so a tap silences the call even without a host
        // listener.
        stopRinging();
        if (listener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.income_call_accept:
                listener.onAcceptCurrentSession();
                break;
            case R.id.income_call_reject:
                listener.onRejectCurrentSession();
                break;
        }
    }

    private void stopRinging() {
        ringtonePlayer.stopIncomingTone();
        // The session manager may have no vibrator, and then the cancel is skipped.
        if (webRtcSessionManager.getVibrator() != null) {
            webRtcSessionManager.getVibrator().cancel();
        }
    }

    @Override
    public void onDestroyView() {
        // Drops pending lookups so their callbacks never touch destroyed views or call
        // requireContext on a detached fragment.
        compositeDisposable.clear();
        super.onDestroyView();
    }
}
