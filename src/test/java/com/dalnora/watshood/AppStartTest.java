/*
 * Checks that a first start with no stored user goes from Splash straight to LoginActivity, using
 * Robolectric to create the activity and read the intent it starts.
 */
package com.dalnora.watshood;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dalnora.watshood.view.activity.LoginActivity;
import com.dalnora.watshood.view.activity.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashWithNoStoredUserOpensLogin() {
        // Starts the local backend before Splash is created, so the app's base URLs already point
        // at it.
        TestSupport.backend();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent next = TestSupport.nextStarted(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
