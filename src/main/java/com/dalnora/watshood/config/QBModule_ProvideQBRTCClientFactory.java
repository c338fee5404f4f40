/*
 * Supplies a QBRTCClient that QBModule creates from an Android Context. get() forwards the stored
 * context provider to provideInstance, which resolves the Context and calls the proxy. The proxy
 * invokes the module and enforces a non-null result.
 */
package com.dalnora.watshood.config;

import android.content.Context;

import com.quickblox.videochat.webrtc.QBRTCClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QBModule_ProvideQBRTCClientFactory
    implements Factory<QBRTCClient> {
  private final QBModule module;

  private final Provider<Context> contextProvider;

  public QBModule_ProvideQBRTCClientFactory(
      QBModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public QBRTCClient get() {
    return provideInstance(module, contextProvider);
  }

  public static QBRTCClient provideInstance(
      QBModule module, Provider<Context> contextProvider) {
    // The Context is looked up at each call, not when the factory is built.
    return proxyProvideQBRTCClient(module, contextProvider.get());
  }

  public static QBModule_ProvideQBRTCClientFactory create(
      QBModule module, Provider<Context> contextProvider) {
    return new QBModule_ProvideQBRTCClientFactory(module, contextProvider);
  }

  public static QBRTCClient proxyProvideQBRTCClient(
      QBModule instance, Context context) {
    // A null client from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideQBRTCClient(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
