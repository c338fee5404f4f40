/*
 * Supplies an AppRTCAudioManager to the dependency graph by asking QBModule to build one from an
 * Android Context. get() hands off to the static provideInstance, which pulls the Context from its
 * provider at that moment and passes it to proxyProvideAppRTCAudioManager. That method calls the
 * module and rejects a null result.
 */
package com.dalnora.watshood.config;

import android.content.Context;

import com.quickblox.videochat.webrtc.AppRTCAudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QBModule_ProvideAppRTCAudioManagerFactory
    implements Factory<AppRTCAudioManager> {
  private final QBModule module;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the module and the Context provider; no Context is fetched until get() runs.
   */
  public QBModule_ProvideAppRTCAudioManagerFactory(
      QBModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppRTCAudioManager get() {
    return provideInstance(module, contextProvider);
  }

  public static AppRTCAudioManager provideInstance(
      QBModule module, Provider<Context> contextProvider) {
    return proxyProvideAppRTCAudioManager(module, contextProvider.get());
  }

  public static QBModule_ProvideAppRTCAudioManagerFactory create(
      QBModule module, Provider<Context> contextProvider) {
    return new QBModule_ProvideAppRTCAudioManagerFactory(module, contextProvider);
  }

  public static AppRTCAudioManager proxyProvideAppRTCAudioManager(
      QBModule instance, Context context) {
    // A null from the module method becomes a NullPointerException carrying this message, so it
    // never reaches an injection site.
    return Preconditions.checkNotNull(
        instance.provideAppRTCAudioManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
