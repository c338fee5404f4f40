/*
 * Runs the app's start twice in one Robolectric test and prints where each run lands. The first
 * Splash has no stored user and leads to LoginActivity, through which a registered user signs in.
 * The second Splash then finds that user, and CallService is run by hand for each start the app
 * asks for. The service's login result is then handed back to Splash before the next screen is
 * read.
 */
package com.dalnora.watshood;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.dalnora.watshood.qb.service.CallService;
import com.dalnora.watshood.view.activity.LoginActivity;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.activity.SplashScreenActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quickblox.chat.QBChatService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The program's start (README): `mvn test -Dtest=ProgramStart`. Starts the backend stand-in, then
 * the app as Android does (the Application from the manifest, then the launcher activity), and
 * prints the screens it reaches: first with no stored user, then with a stored, signed-in user.
 * Services the app starts are started as the system would start them.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStart {

    private static final String USER = "watshood.demo";
    private static final String PASSWORD = "demo-password";

    @Test
    public void start() {
        System.out.println("backend stand-in: " + TestSupport.backend().getBaseUrl());
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());

        // The launcher intent comes from the manifest's launcher entry, so Splash gets the intent
        // the system would give it.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup().get();
        Intent next = follow(splash);
        System.out.println("no stored user: SplashScreenActivity -> " + name(next));

        TestSupport.registerUser(USER, PASSWORD);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        TestSupport.acceptAgreement();
        TestSupport.typeLogin(login, USER, PASSWORD);
        TestSupport.followToTabs(login);
        System.out.println("signed in as " + USER + " on LoginActivity");

        // Drops the activity starts left over from the login and tutorial steps, so following the
        // second Splash sees only what it starts.
        shadowOf(app).clearNextStartedActivities();
        splash = Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup().get();
        // runStartedServices always answers true and is called here to run CallService. The wait
        // ends once the QuickBlox chat service is logged in, or after the ten-second limit.
        TestSupport.waitFor(() -> runStartedServices() && QBChatService.getInstance().isLoggedIn() ? true : null);
        next = deliverCallServiceResult(splash);
        System.out.println("stored user: SplashScreenActivity -> " + name(next));
        // follow gives null if nothing started in time, so the tabs are built only when Splash
        // really chose NavigationTabsActivity.
        if (next != null && NavigationTabsActivity.class.getName().equals(next.getComponent().getClassName())) {
            NavigationTabsActivity tabs = Robolectric.buildActivity(NavigationTabsActivity.class, next).setup().get();
            BottomNavigationView nav = tabs.findViewById(R.id.bottom_navigation);
            System.out.println("NavigationTabsActivity shows the tab: "
                    + nav.getMenu().findItem(nav.getSelectedItemId()).getTitle());
        }
    }

    /** Waits for the activity the given one starts, running the services it starts on the way. */
    private static Intent follow(Activity from) {
        // Each poll first runs the pending services, then takes the next activity start; null
        // keeps the wait going until the deadline.
        return TestSupport.waitFor(() -> runStartedServices() ? shadowOf(from).getNextStartedActivity() : null);
    }

    /** Runs CallService for each start the app asked for, as the system would. */
    private static boolean runStartedServices() {
        Intent service;
        // Drains the whole queue of requested service starts. Starts of other services are taken
        // off the queue and not run.
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (CallService.class.getName().equals(service.getComponent().getClassName())) {
                // Runs onCreate, then onStartCommand with flags 0 and start id 1.
                Robolectric.buildService(CallService.class, service).create().startCommand(0, 1);
            }
        }
        return true;
    }

    /**
     * CallService answers Splash through the PendingIntent of Activity.createPendingResult(1002, …),
     * which Android delivers to onActivityResult with the result code the service sends (1002).
     * Robolectric has no activity-result PendingIntents, so this delivers it as Android would,
     * with the login result the service reached (QuickBlox chat logged in or not).
     */
    private static Intent deliverCallServiceResult(Activity splash) {
        // The extra holds the chat login state at this moment, which the earlier wait has already
        // brought to logged in when login worked.
        Intent result = new Intent().putExtra("login_result", QBChatService.getInstance().isLoggedIn());
        // onActivityResult is protected, so it is reached by reflection through Activity and
        // dispatched to Splash's override, with request code and result code both 1002.
        ReflectionHelpers.callInstanceMethod(Activity.class, splash, "onActivityResult",
                ReflectionHelpers.ClassParameter.from(int.class, 1002),
                ReflectionHelpers.ClassParameter.from(int.class, 1002),
                ReflectionHelpers.ClassParameter.from(Intent.class, result));
        return follow(splash);
    }

    private static String name(Intent intent) {
        // Gives "(nothing)" when follow timed out and returned null.
        return intent == null ? "(nothing)" : intent.getComponent().getShortClassName();
    }
}
