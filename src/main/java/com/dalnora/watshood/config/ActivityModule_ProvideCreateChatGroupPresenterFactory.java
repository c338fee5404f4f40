/*
 * Adapts ActivityModule.provideCreateChatGroupPresenter to Dagger's Factory interface: get calls
 * provideInstance, which calls the proxy, which calls the module method. No instance is kept here,
 * so whether callers share one presenter depends on the module method.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.messages.CreateChatGroupPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideCreateChatGroupPresenterFactory
    implements Factory<CreateChatGroupPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvideCreateChatGroupPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CreateChatGroupPresenter get() {
    return provideInstance(module);
  }

  /**
   * Static, so the presenter can be obtained from a module without building a factory.
   */
  public static CreateChatGroupPresenter provideInstance(ActivityModule module) {
    return proxyProvideCreateChatGroupPresenter(module);
  }

  public static ActivityModule_ProvideCreateChatGroupPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideCreateChatGroupPresenterFactory(module);
  }

  public static CreateChatGroupPresenter proxyProvideCreateChatGroupPresenter(
      ActivityModule instance) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideCreateChatGroupPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
