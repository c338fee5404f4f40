/*
 * Hosts a single GoLiveVideoFragment in fragmentContainer, added as soon as the activity is
 * created. Pressing back closes the whole activity instead of stepping back through fragments.
 */
package com.dalnora.watshood.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalnora.watshood.R;
import com.dalnora.watshood.utils.DefaultExceptionHandler;
import com.dalnora.watshood.view.fragment.GoLiveVideoFragment;

public class GoLiveVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_go_live_video);
        openLiveFragment();

        // This handler is process-wide, so it replaces the default for every thread in the app,
        // not only this screen.
        Thread.setDefaultUncaughtExceptionHandler(new DefaultExceptionHandler());
    }

    private void openLiveFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragmentContainer, new GoLiveVideoFragment())
                .addToBackStack(GoLiveVideoFragment.class.getName())
                .commit();
    }

    @Override
    public void onBackPressed() {
        // Finishing here bypasses the fragment back stack, so back never pops the fragment and
        // leaves the container empty.
        finish();
    }
}
