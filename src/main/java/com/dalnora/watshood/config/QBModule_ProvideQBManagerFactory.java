/*
 * Builds a QBManager through QBModule from six collaborators: device utils, an Android Context,
 * the user login manager, the backend API provider, the shared-preference manager and the QB users
 * holder. The factory holds one Provider per collaborator. get() hands them to the static
 * provideInstance, which resolves all six and passes the objects to proxyProvideQBManager. That
 * method calls the module and enforces a non-null return.
 */
package com.dalnora.watshood.config;

import android.content.Context;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.qb.manager.QBManager;
import com.ralsazo.quickblox.holder.QbUsersHolder;
import com.ralsazo.quickblox.utils.DeviceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QBModule_ProvideQBManagerFactory
    implements Factory<QBManager> {
  private final QBModule module;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  /**
   * Unlike the other fields, this one is named without a Provider suffix, yet it still holds a
   * Provider of BackendAPIProvider that is resolved on each get().
   */
  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<QbUsersHolder> qbUsersHolderProvider;

  /**
   * Stores every provider as given; nothing is resolved until get() or provideInstance is called.
   */
  public QBModule_ProvideQBManagerFactory(
      QBModule module,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<Context> contextProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<QbUsersHolder> qbUsersHolderProvider) {
    this.module = module;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.contextProvider = contextProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.qbUsersHolderProvider = qbUsersHolderProvider;
  }

  @Override
  public QBManager get() {
    return provideInstance(
        module,
        deviceUtilsProvider,
        contextProvider,
        userLoginManagerProvider,
        backendAPIProvider,
        sharedPreferenceManagerProvider,
        qbUsersHolderProvider);
  }

  public static QBManager provideInstance(
      QBModule module,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<Context> contextProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<QbUsersHolder> qbUsersHolderProvider) {
    // Java evaluates arguments left to right, so the six providers are queried in declaration
    // order, starting with device utils and ending with the users holder. An exception from any
    // provider stops the later ones from being called, and no QBManager is produced.
    return proxyProvideQBManager(
        module,
        deviceUtilsProvider.get(),
        contextProvider.get(),
        userLoginManagerProvider.get(),
        backendAPIProvider.get(),
        sharedPreferenceManagerProvider.get(),
        qbUsersHolderProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the same seven arguments in the same order, so
   * a mix-up between the two same-typed positions would not be caught by the compiler only when
   * types coincide; here every type differs.
   */
  public static QBModule_ProvideQBManagerFactory create(
      QBModule module,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<Context> contextProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<QbUsersHolder> qbUsersHolderProvider) {
    return new QBModule_ProvideQBManagerFactory(
        module,
        deviceUtilsProvider,
        contextProvider,
        userLoginManagerProvider,
        backendAPIProvider,
        sharedPreferenceManagerProvider,
        qbUsersHolderProvider);
  }

  /**
   * Accepts resolved instances, so a caller can build a QBManager directly from objects it already
   * holds.
   */
  public static QBManager proxyProvideQBManager(
      QBModule instance,
      DeviceUtils deviceUtils,
      Context context,
      UserLoginManager userLoginManager,
      BackendAPIProvider backendAPIProvider,
      SharedPreferenceManager sharedPreferenceManager,
      QbUsersHolder qbUsersHolder) {
    // The argument order passed to the module mirrors the proxy's own parameter order. A null
    // result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideQBManager(
            deviceUtils,
            context,
            userLoginManager,
            backendAPIProvider,
            sharedPreferenceManager,
            qbUsersHolder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
