/*
 * Provides SelectChatUsersPresenter objects by delegating each get() call to the ActivityModule
 * given at construction. Each call is routed through provideInstance() and
 * proxyProvideSelectChatUsersPresenter().
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.messages.SelectChatUsersPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideSelectChatUsersPresenterFactory
    implements Factory<SelectChatUsersPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvideSelectChatUsersPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SelectChatUsersPresenter get() {
    // Calls the module anew every time. Whether the same presenter comes back depends on
    // provideSelectChatUsersPresenter(), not on this class.
    return provideInstance(module);
  }

  public static SelectChatUsersPresenter provideInstance(ActivityModule module) {
    return proxyProvideSelectChatUsersPresenter(module);
  }

  public static ActivityModule_ProvideSelectChatUsersPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideSelectChatUsersPresenterFactory(module);
  }

  public static SelectChatUsersPresenter proxyProvideSelectChatUsersPresenter(
      ActivityModule instance) {
    // Stops a null presenter here with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.provideSelectChatUsersPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
