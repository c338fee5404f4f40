/*
 * Builds a RingtonePlayer with QBModule.provideRingtonePlayer, passing a Context taken from an
 * injected provider. The Context is looked up only when get() runs, not when the factory is
 * constructed.
 */
package com.dalnora.watshood.config;

import android.content.Context;

import com.ralsazo.quickblox.utils.RingtonePlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QBModule_ProvideRingtonePlayerFactory implements Factory<RingtonePlayer> {
  private final QBModule module;

  /**
   * Source of the Context handed to the module; holding a Provider defers the lookup to each call.
   */
  private final Provider<Context> contextProvider;

  public QBModule_ProvideRingtonePlayerFactory(QBModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RingtonePlayer get() {
    return provideInstance(module, contextProvider);
  }

  public static RingtonePlayer provideInstance(QBModule module,
      Provider<Context> contextProvider) {
    // contextProvider.get() runs on every call, so each RingtonePlayer receives whatever Context
    // the provider yields at that moment.
    return proxyProvideRingtonePlayer(module, contextProvider.get());
  }

  public static QBModule_ProvideRingtonePlayerFactory create(QBModule module,
      Provider<Context> contextProvider) {
    return new QBModule_ProvideRingtonePlayerFactory(module, contextProvider);
  }

  public static RingtonePlayer proxyProvideRingtonePlayer(QBModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideRingtonePlayer(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
