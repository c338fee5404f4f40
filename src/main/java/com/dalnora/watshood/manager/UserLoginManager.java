/*
 * Keeps the signed-in user's profile in three places: in memory, as Gson JSON in shared
 * preferences, and on a BehaviorSubject for subscribers. The constructor restores and emits a
 * stored profile. A second stored set of JSON profiles lists the accounts known on the device,
 * keyed by user id: saving into it drops any entry with the same id and stamps a fresh
 * last-sign-in time. The class also fetches a Firebase instance-id token and passes it to the
 * storage manager.
 */
package com.dalnora.watshood.manager;

import android.util.Log;

import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.qb.manager.StorageManager;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class UserLoginManager {

    @Inject
    SharedPreferenceManager sharedPreferenceManager;
    @Inject
    Gson gson;
    @Inject
    StringUtils stringUtils;
    @Inject
    PushNotificationManager pushNotificationManager;
    @Inject
    StorageManager storageManager;
    @Inject
    ToastUtils toastUtils;
    /**
     * currentUser mirrors the last profile saved or restored and is cleared on sign-out; the
     * subject keeps its last emitted value.
     */
    private BehaviorSubject<User> subject;
    private User currentUser;

    public UserLoginManager() {
        subject = BehaviorSubject.create();
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        currentUser = getUserFromSharedPreferences();
        if (currentUser != null) {
            subject.onNext(currentUser);
        }
    }

    /**
     * The previous user is written to the account set first, refreshing its sign-in time, and then
     * the new one. For example, with A signed in, saving B leaves both A and B in the set and B as
     * the primary profile. currentUser is updated only after the emission.
     */
    public void saveUserProfile(User user) {
        if(currentUser != null) {
            saveUserProfileInOthers(currentUser);
        }
        saveUserProfileInOthers(user);
        String userProfileString = gson.toJson(user, User.class);
        sharedPreferenceManager.saveUserProfile(userProfileString);
        subject.onNext(user);
        currentUser = user;
    }

    /**
     * Returns the subject's last value, but only while currentUser is set, so after signoutUser it
     * returns null.
     */
    public User getUserProfile() {
        if (currentUser != null) {
            return subject.getValue();
        }
        return null;
    }

    private User getUserFromSharedPreferences() {
        String userProfileString = sharedPreferenceManager.loadUserProfile();
        if (stringUtils.isNotBlankOrEmpty(userProfileString)) {
            return gson.fromJson(userProfileString, User.class);
        } else {
            return null;
        }
    }

    /**
     * Reads the stored string rather than currentUser.
     */
    public boolean isUserLoggedIn() {
        String userProfileString = sharedPreferenceManager.loadUserProfile();
        return stringUtils.isNotBlankOrEmpty(userProfileString);
    }
    public boolean isRememberUser() {
        return sharedPreferenceManager.isRememberUser();
    }
    public void setRememberUser(boolean isRemmber) {
        sharedPreferenceManager.setRememberUser(isRemmber);
    }


    /**
     * Subscribers get no new value here; getUserProfile reports null afterwards because
     * currentUser is cleared.
     */
    public void signoutUser() {
        sharedPreferenceManager.setConnected(false);
        sharedPreferenceManager.clearAllData();
        currentUser = null;
    }

    public Observable<User> getUserProfileObservable() {
        return subject.hide();
    }

    /**
     * Expects a signed-in user, since each stored entry's id is compared with currentUser's to
     * leave it out.
     */
    public List<User> getOtherUserAccount() {
        List<User> users = new ArrayList<>();
        for(String userAccount : sharedPreferenceManager.loadAllUserProfile()){
            if (stringUtils.isNotBlankOrEmpty(userAccount)) {
                Log.i("UserLoginManager","OtherUserAccountList: "+userAccount);
                User user= gson.fromJson(userAccount, User.class);
                if (user != null && user.getId() != currentUser.getId()) {
                    users.add(user);
                }
            }
        }
        return users;
    }

    /**
     * Rebuilds the set without entries matching the given id, then saves it. Any exception returns
     * false, and one thrown before the save leaves the stored set as it was.
     */
    public boolean removeOtherUserAccount(User user) {
        try {
            Set<String> users = new HashSet<>();
            for (String userAccount : sharedPreferenceManager.loadAllUserProfile()) {
                if (stringUtils.isNotBlankOrEmpty(userAccount)) {
                    Log.i("UserLoginManager", "OtherUserAccountRemove1: " + userAccount);
                    User userRemove = gson.fromJson(userAccount, User.class);
                    if (userRemove != null && userRemove.getId() != user.getId()) {
                        String userString = gson.toJson(userRemove, User.class);
                        users.add(userString);
                    }
                }
            }
            Log.i("UserLoginManager","OtherUserAccountRemove2: "+users);
            sharedPreferenceManager.saveAllUserProfile(users);
            return true;
        }catch (Exception ex){
            return false;
        }

    }

    /**
     * Mutates the passed user by setting lastSignedIn to now. The set holds JSON strings, so two
     * entries would only collapse if their text matched; the id filter is what removes the older
     * copy of the same user.
     */
    public void saveUserProfileInOthers(User user) {
        user.setLastSignedIn(new Date().getTime());
        Set<String> users = new HashSet<>();
        for(String userAccount : sharedPreferenceManager.loadAllUserProfile()){
            if (stringUtils.isNotBlankOrEmpty(userAccount)) {
                Log.i("UserLoginManager","OtherUserAccountSave1: "+userAccount);
                User userSave = gson.fromJson(userAccount, User.class);
                if (userSave != null && userSave.getId() != user.getId()) {
                    String userString = gson.toJson(userSave, User.class);
                    users.add(userString);
                }
            }
        }
        String userString = gson.toJson(user, User.class);
        users.add(userString);
        Log.i("UserLoginManager","OtherUserAccountSave2: "+userString);
        sharedPreferenceManager.saveAllUserProfile(users);
    }

    /**
     * The call is asynchronous; a failed task is ignored, and the token is stored only on success.
     */
    public void generateNewToken() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }
                        String token = task.getResult().getToken();
                        storageManager.saveRegistrationId(token);
                    }
                });
    }

}
