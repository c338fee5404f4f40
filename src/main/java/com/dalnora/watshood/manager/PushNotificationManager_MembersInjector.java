/*
 * Dagger members injector that fills PushNotificationManager's package-private
 * sharedPreferenceManager and stringUtils fields from Providers, used by the component's inject
 * call in that class's constructor.
 */
package com.dalnora.watshood.manager;

import com.dalnora.watshood.utils.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationManager_MembersInjector implements MembersInjector<PushNotificationManager> {
    /**
     * Each Provider is queried on every injection, so whether instances share one object depends
     * on how the component scopes it.
     */
    private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;
    private final Provider<StringUtils> stringUtilsProvider;

    public PushNotificationManager_MembersInjector(Provider<SharedPreferenceManager> sharedPreferenceManagerProvider, Provider<StringUtils> stringUtilsProvider) {
        this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
        this.stringUtilsProvider = stringUtilsProvider;
    }

    public static MembersInjector<PushNotificationManager> create(Provider<SharedPreferenceManager> sharedPreferenceManagerProvider, Provider<StringUtils> stringUtilsProvider) {
        return new PushNotificationManager_MembersInjector(sharedPreferenceManagerProvider, stringUtilsProvider);
    }

    @Override
    public void injectMembers(PushNotificationManager instance) {
        // Both fields are filled here before the constructor goes on to read
        // sharedPreferenceManager, which is why the constructor can seed its counter right after
        // inject returns.
        injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
        injectStringUtils(instance, stringUtilsProvider.get());
    }

    /**
     * Static setters write the fields directly, which works only because those fields are
     * package-private and this class sits in the same package.
     */
    public static void injectSharedPreferenceManager(PushNotificationManager instance, SharedPreferenceManager sharedPreferenceManager) {
        instance.sharedPreferenceManager = sharedPreferenceManager;
    }

    public static void injectStringUtils(PushNotificationManager instance, StringUtils stringUtils) {
        instance.stringUtils = stringUtils;
    }
}
