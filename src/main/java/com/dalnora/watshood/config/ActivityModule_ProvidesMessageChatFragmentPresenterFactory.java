/*
 * Supplies MessageChatPresenter for injection, although the module method is named
 * providesMessageChatFragmentPresenter. Each get forwards through provideInstance and the proxy
 * method, and a null return throws.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.messages.MessageChatPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesMessageChatFragmentPresenterFactory
    implements Factory<MessageChatPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesMessageChatFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * Each call goes to the module again; this class does not reuse earlier results.
   */
  @Override
  public MessageChatPresenter get() {
    return provideInstance(module);
  }

  public static MessageChatPresenter provideInstance(ActivityModule module) {
    return proxyProvidesMessageChatFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesMessageChatFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesMessageChatFragmentPresenterFactory(module);
  }

  public static MessageChatPresenter proxyProvidesMessageChatFragmentPresenter(
      ActivityModule instance) {
    // A NullPointerException with this message is thrown for a null presenter.
    return Preconditions.checkNotNull(
        instance.providesMessageChatFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
