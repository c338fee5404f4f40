/*
 * Sets up the app's shared services once per process and exposes them. onCreate fills the static
 * instance and the component, and getProxy builds the video cache server the first time it is
 * used. getInstance and getAppComponent return null until onCreate has run.
 */
package com.dalnora.watshood.config;

import android.app.Application;
import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.dalnora.watshood.utils.MyFileNameGenerator;
import com.dalnora.watshood.utils.WatshoodConstants;
import com.google.firebase.FirebaseApp;
import com.quickblox.auth.session.QBSettings;

/**
 * The application: sets up Firebase, holds the Dagger component that every screen injects itself
 * from, sets up QuickBlox with the app's credentials, and keeps the video cache proxy.
 */
public class WatshoodApplication extends Application {

    /**
     * Null until onCreate runs.
     */
    private static WatshoodApplication instance;

    private AppComponent appComponent;
    /**
     * Built lazily by getProxy and reused after that.
     */
    private HttpProxyCacheServer proxy;

    public static WatshoodApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Firebase is initialised before the component is built and before QuickBlox is set up.
        FirebaseApp.initializeApp(this);
        appComponent = DaggerAppComponent.builder()
                .managerModule(new ManagerModule(this))
                .build();
        QBSettings.getInstance().init(this, WatshoodConstants.QUICKBLOX_APPLICATION_ID,
                WatshoodConstants.QUICKBLOX_AUTH_KEY, WatshoodConstants.QUICKBLOX_AUTH_SECRET);
        QBSettings.getInstance().setAccountKey(WatshoodConstants.QUICKBLOX_ACCOUNT_KEY);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public static HttpProxyCacheServer getProxy(Context context) {
        // The cast needs context.getApplicationContext() to be a WatshoodApplication; any other
        // application object throws ClassCastException.
        WatshoodApplication app = (WatshoodApplication) context.getApplicationContext();
        // The first call builds the server, with MyFileNameGenerator naming its cache files; later
        // calls return that same server.
        if (app.proxy == null) {
            app.proxy = new HttpProxyCacheServer.Builder(app)
                    .fileNameGenerator(new MyFileNameGenerator())
                    .build();
        }
        return app.proxy;
    }
}
