/*
 * Creates a StorageManager by calling QBModule.provideStorageManager with a
 * SharedPreferenceManager and a StringUtils taken from their providers. Both dependencies are
 * fetched only when get() is called. The factory holds no state beyond the module and the two
 * providers.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.qb.manager.StorageManager;
import com.dalnora.watshood.utils.StringUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QBModule_ProvideStorageManagerFactory implements Factory<StorageManager> {
  private final QBModule module;

  /**
   * Each get() on this provider supplies the SharedPreferenceManager that is passed to the module.
   */
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  /**
   * Supplies the StringUtils argument in the same deferred way.
   */
  private final Provider<StringUtils> stringUtilsProvider;

  public QBModule_ProvideStorageManagerFactory(QBModule module,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<StringUtils> stringUtilsProvider) {
    this.module = module;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  @Override
  public StorageManager get() {
    return provideInstance(module, sharedPreferenceManagerProvider, stringUtilsProvider);
  }

  public static StorageManager provideInstance(QBModule module,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<StringUtils> stringUtilsProvider) {
    // The providers are queried left to right, preference manager first, before the module method
    // runs. If either one throws, the exception propagates and no StorageManager is built.
    return proxyProvideStorageManager(module, sharedPreferenceManagerProvider.get(), stringUtilsProvider.get());
  }

  public static QBModule_ProvideStorageManagerFactory create(QBModule module,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<StringUtils> stringUtilsProvider) {
    return new QBModule_ProvideStorageManagerFactory(module, sharedPreferenceManagerProvider, stringUtilsProvider);
  }

  public static StorageManager proxyProvideStorageManager(QBModule instance,
      SharedPreferenceManager sharedPreferenceManager, StringUtils stringUtils) {
    // A null StorageManager from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideStorageManager(sharedPreferenceManager, stringUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
