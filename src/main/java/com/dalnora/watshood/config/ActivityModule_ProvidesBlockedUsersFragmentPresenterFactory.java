/*
 * Supplies BlockedUsersFragmentPresenter instances by forwarding get() through provideInstance()
 * and proxyProvidesBlockedUsersFragmentPresenter(). The last step calls
 * providesBlockedUsersFragmentPresenter() on the ActivityModule stored at construction.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.menu.BlockedUsersFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesBlockedUsersFragmentPresenterFactory
    implements Factory<BlockedUsersFragmentPresenter> {
  /**
   * Final reference shared by all get() calls. A null module fails only when get() calls through
   * it.
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesBlockedUsersFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BlockedUsersFragmentPresenter get() {
    return provideInstance(module);
  }

  public static BlockedUsersFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesBlockedUsersFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesBlockedUsersFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesBlockedUsersFragmentPresenterFactory(module);
  }

  public static BlockedUsersFragmentPresenter proxyProvidesBlockedUsersFragmentPresenter(
      ActivityModule instance) {
    // Rejects a null presenter with a NullPointerException and this message, so get() returns only
    // non-null values.
    return Preconditions.checkNotNull(
        instance.providesBlockedUsersFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
