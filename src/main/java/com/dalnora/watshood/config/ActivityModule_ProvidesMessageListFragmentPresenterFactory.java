/*
 * Supplies MessageListPresenter for injection from
 * ActivityModule.providesMessageListFragmentPresenter. On every request, get, provideInstance and
 * the proxy method run in that order, and null is refused.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.messages.MessageListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesMessageListFragmentPresenterFactory
    implements Factory<MessageListPresenter> {
  /**
   * Set once and shared by all get calls; the constructor does not check it.
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesMessageListFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MessageListPresenter get() {
    return provideInstance(module);
  }

  public static MessageListPresenter provideInstance(ActivityModule module) {
    return proxyProvidesMessageListFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesMessageListFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesMessageListFragmentPresenterFactory(module);
  }

  public static MessageListPresenter proxyProvidesMessageListFragmentPresenter(
      ActivityModule instance) {
    // A null presenter from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesMessageListFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
