/*
 * Shows a splash layout, starts a Firebase instance-ID token request whose callback saves the
 * token through storageManager, and after a one-second RxJava timer decides where to go. If
 * loginManager reports a logged-in user and a stored QuickBlox user still has session parameters,
 * it sets up push, chat and calls, and starts CallService with a pending result. Otherwise it
 * opens LoginActivity and finishes. A CallService reply with result code 1002 reaches
 * onActivityResult, which opens NavigationTabsActivity. Every injected field is filled by the
 * inject call in onCreate, which must run before anything here uses them.
 */
package com.dalnora.watshood.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.qb.manager.StorageManager;
import com.dalnora.watshood.qb.service.CallService;
import com.dalnora.watshood.utils.PermissionUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.quickblox.auth.session.QBSessionManager;
import com.quickblox.chat.QBChatService;
import com.quickblox.users.model.QBUser;
import com.ralsazo.quickblox.manager.QBChatManager;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SplashScreenActivity extends Activity {

    /**
     * All seven annotated fields are assigned by the app component's inject call in onCreate and
     * are null before it runs.
     */
    @Inject
    UserLoginManager loginManager;
    @Inject
    PermissionUtils permissionUtils;
    @Inject
    UserLocationManager userLocationManager;
    @Inject
    StorageManager storageManager;
    @Inject
    QBChatService qbChatService;
    @Inject
    QBManager qbManager;
    @Inject
    QBChatManager qbChatManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because generateNewToken's callback and the timer's routing both
        // read injected fields.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        setContentView(R.layout.activity_splash_screen);
        ButterKnife.bind(this);

        // The token request completes asynchronously and independently of the timer below, so
        // routing may happen before or after the token is saved.
        generateNewToken();

        // Waits 1000 ms, then routes once; the emitted tick value is ignored.
        Observable.timer(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .subscribe(tick -> navigateToNextActivity());
    }

    private void navigateToNextActivity() {
        // Two checks must pass before chat is restored: the login flag here and a stored QuickBlox
        // user with a live session in restoreChatSession. Failing either leads to the login
        // screen.
        if (loginManager.isUserLoggedIn()) {
            restoreChatSession();
        } else {
            goToLoginActivity();
        }
    }

    // QuickBlox Chat service
    private void restoreChatSession() {
        // Null means either no user is stored or the QuickBlox session has no parameters.
        QBUser currentUser = getUserFromSession();

        if (currentUser == null) {
            goToLoginActivity();
        } else {
            loginManager.generateNewToken();
            qbManager.addQBPushManagerSubscribeListener();
            // Reads whatever registration ID storageManager holds at this moment, which is the
            // previously stored value if this run's token callback has not yet succeeded.
            qbManager.subscribeToPushNotifications(storageManager.getRegistrationId());
            qbChatManager.configureChatService();
            qbManager.startChatService(currentUser);
            // No screen change happens on this path; leaving the splash depends on CallService
            // delivering a result through the pending result created below.
            startCallService(currentUser);
        }
    }

    /**
     * createPendingResult ties replies to this activity with request code 1002 and flag 0.
     * onActivityResult switches on the result code, so only a reply carrying 1002 as its result
     * code moves on to the tabs screen.
     */
    public void startCallService(QBUser currentUser) {
        CallService.start(this, currentUser,
                createPendingResult(1002, new Intent(this, CallService.class), 0));
    }

    /**
     * Returns the stored user with its id replaced by the session's user id, or null when nothing
     * is stored or the session has no parameters.
     */
    private QBUser getUserFromSession() {
        QBUser user = storageManager.loadQBUser();
        if (user != null) {
            QBSessionManager qbSessionManager = QBSessionManager.getInstance();
            // Without session parameters the stored user cannot be matched to a server id, so the
            // chat service is destroyed and null sends the caller to login.
            if (qbSessionManager.getSessionParameters() == null) {
                qbChatService.destroy();
                return null;
            } else {
                user.setId(qbSessionManager.getSessionParameters().getUserId());
            }
        }
        return user;
    }

    private void goToNavigationTabsActivity() {
        startActivity(new Intent(this, NavigationTabsActivity.class));
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    private void goToLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * Asks for a location fix only when the permission check passes; otherwise nothing happens.
     */
    private void requestLocationIfPermissionAllowed() {
        if (permissionUtils.checkLocationPermission(this)) {
            userLocationManager.requestLocation();
        }
    }

    /*
    ------------------------------------------------------------------------------------------------
    ---------------------------------------- Result handling ---------------------------------------
    ------------------------------------------------------------------------------------------------
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 1002:
                // login_result defaults to false when the extra is absent. Both branches below
                // open NavigationTabsActivity, so neither this flag nor the error message changes
                // the destination.
                boolean isSuccessLogin = data.getBooleanExtra("login_result", false);
                data.getStringExtra("login_error_message");

                if (isSuccessLogin) {
                    goToNavigationTabsActivity();
                } else {
                    goToNavigationTabsActivity();
                }
                break;
        }
    }


    /**
     * Fetches the current Firebase instance ID asynchronously and stores its token as the
     * registration ID that is later used for push subscription.
     */
    public void generateNewToken() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        // On failure nothing is saved, so any previously stored registration ID
                        // stays in place.
                        if (!task.isSuccessful()) {
                            return;
                        }
                        // Get new Instance ID token
                        String token = task.getResult().getToken();
                        storageManager.saveRegistrationId(token);

                    }
                });
    }
}
