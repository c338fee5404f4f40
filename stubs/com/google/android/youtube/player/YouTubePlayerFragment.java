/*
 * Stand-in for the YouTube Android Player API (a jar Google ships outside Maven, not served here).
 * It plays nothing: the player as a framework (android.app) fragment. Its view is a plain
 * FrameLayout; initialize reports success once the view exists, with a player that keeps the cued
 * video.
 */
package com.google.android.youtube.player;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {
    private CuedPlayer player;
    private String developerKey;
    private YouTubePlayer.OnInitializedListener pendingListener;

    public static YouTubePlayerFragment newInstance() {
        return new YouTubePlayerFragment();
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        this.developerKey = developerKey;
        this.pendingListener = listener;
        deliver();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        player = new CuedPlayer(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        deliver();
    }

    @Override
    public void onDestroyView() {
        player = null;
        super.onDestroyView();
    }

    private void deliver() {
        if (player != null && pendingListener != null) {
            YouTubePlayer.OnInitializedListener listener = pendingListener;
            pendingListener = null;
            // Success is always reported, with wasRestored false, whereas the library can report a
            // failure such as SERVICE_MISSING and passes true when the player was restored from
            // saved state.
            listener.onInitializationSuccess(this, player, false);
        }
    }
}
