/*
 * Adds the audio-only parts to the shared conversation screen: a speaker switch, an avatar circle
 * coloured by the opponent, and the outgoing dialling tone. The tone starts in initViews only for
 * an outgoing call that has not been answered yet. It stops when the base class reports the call
 * started, or when the view is destroyed, so a hang-up before an answer also silences it. Speaker
 * changes go up to the host activity, and headset news comes down through onUseHeadSet.
 */
package com.dalnora.watshood.qb.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.qb.listener.OnCallEventsController;
import com.quickblox.users.model.QBUser;
import com.ralsazo.quickblox.utils.RingtonePlayer;
import com.ralsazo.quickblox.utils.UiUtils;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The running call screen without video: the other side's name on a coloured circle, the call
 * state and duration, the speaker switch and hang-up. While an outgoing call rings the dialling
 * tone plays.
 */
public class AudioConversationFragment extends BaseConversationFragment {

    @Inject
    UiUtils uiUtils;
    @Inject
    RingtonePlayer ringtonePlayer;

    private ImageView ivAvatar;
    private ToggleButton toggleSpeaker;

    public static AudioConversationFragment newInstance(boolean isIncomingCall) {
        AudioConversationFragment fragment = new AudioConversationFragment();
        fragment.setArguments(createArguments(isIncomingCall));
        return fragment;
    }

    @Override
    protected void injectMembers() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_audio_conversation;
    }

    @Override
    protected void initViews(View view) {
        ivAvatar = view.findViewById(R.id.conversation_avatar);
        toggleSpeaker = view.findViewById(R.id.conversation_speaker);
        // The circle stays grey until the opponent's id is known; showOpponents then replaces it.
        ivAvatar.setBackground(uiUtils.greyCircleDrawable(requireContext()));
        // Speaker off means the sound goes to the earpiece or a headset.
        toggleSpeaker.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (getActivity() instanceof OnCallEventsController) {
                ((OnCallEventsController) getActivity()).onUseHeadSet(!isChecked);
            }
        });
        // isCallStarted outlives the view, so a view rebuilt after the answer does not start the
        // tone again.
        if (!isIncomingCall && !isCallStarted) {
            ringtonePlayer.playOutgoingTone();
        }
    }

    @Override
    protected void showOpponents(ArrayList<QBUser> users) {
        super.showOpponents(users);
        // Only the first opponent's id picks the colour. With no users, or a null id, the grey
        // circle stays.
        if (!users.isEmpty() && users.get(0).getId() != null) {
            ivAvatar.setBackground(uiUtils.getColorCircleDrawable(requireContext(), users.get(0).getId()));
        }
    }

    @Override
    public void onCallStarted() {
        // The tone stops before the base class updates the status, even when the call was already
        // counted as started and the base call returns early.
        ringtonePlayer.stopOutgoingTone();
        super.onCallStarted();
    }

    /**
     * A plugged headset takes the sound off the speaker.
     */
    @Override
    public void onUseHeadSet(boolean use) {
        if (use && toggleSpeaker != null) {
            // Unchecking fires the listener set in initViews only when the switch was on. That
            // listener then tells the host activity to use the headset.
            toggleSpeaker.setChecked(false);
        }
    }

    @Override
    public void onDestroyView() {
        ringtonePlayer.stopOutgoingTone();
        super.onDestroyView();
    }
}
