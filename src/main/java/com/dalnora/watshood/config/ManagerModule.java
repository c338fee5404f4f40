/*
 * Dagger module that supplies the app's manager objects and its application Context. Every method
 * builds a new object when called; those marked @Singleton are kept once per component by Dagger,
 * and the rest are built again for each injection. Only getApplicationContext needs the module
 * instance, since it reads the Application passed to the constructor.
 */
package com.dalnora.watshood.config;

import android.app.Application;
import android.content.Context;

import com.dalnora.watshood.manager.MentionTextManagerImpl;
import com.dalnora.watshood.manager.PaymentManager;
import com.dalnora.watshood.manager.PushNotificationManager;
import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.manager.UserLoginManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ManagerModule {

    /**
     * Held only so getApplicationContext can read it.
     */
    private final Application application;

    /**
     * Package-private, so the module can only be created inside this package.
     */
    ManagerModule(Application application) {
        this.application = application;
    }

    @Singleton
    @Provides
    public static SharedPreferenceManager getSharedPreferenceManager(){
        return new SharedPreferenceManager();
    }

    /**
     * Instance method because it needs the stored Application; it returns that application's
     * context, not the Application object.
     */
    @Provides
    public Context getApplicationContext(){
        return application.getApplicationContext();
    }

    @Provides
    public static UserLoginManager getLoginManager(){
        return new UserLoginManager();
    }

    @Singleton
    @Provides
    public static UserLocationManager getUserLocationManager() {
        return new UserLocationManager();
    }

    @Singleton
    @Provides
    public static PushNotificationManager getPushNotificationManager() {
        return new PushNotificationManager();
    }

    @Singleton
    @Provides
    public static PaymentManager getPaymentManager() {
        return new PaymentManager();
    }

    @Singleton
    @Provides
    public static MentionTextManagerImpl getMentionTextManager() {
        return new MentionTextManagerImpl();
    }

}
