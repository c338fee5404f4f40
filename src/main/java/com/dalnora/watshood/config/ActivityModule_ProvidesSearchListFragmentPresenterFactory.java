/*
 * Supplies a SearchListPresenter, drawn from ActivityModule.providesSearchListFragmentPresenter,
 * to the dependency graph. The constructor stores the module and get() forwards it to the static
 * provideInstance. The proxy makes the actual module call and enforces a non-null result.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.search.SearchListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesSearchListFragmentPresenterFactory
    implements Factory<SearchListPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesSearchListFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SearchListPresenter get() {
    return provideInstance(module);
  }

  public static SearchListPresenter provideInstance(ActivityModule module) {
    return proxyProvidesSearchListFragmentPresenter(module);
  }

  /**
   * Convenience for new: builds a factory bound to the given module without checking it.
   */
  public static ActivityModule_ProvidesSearchListFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesSearchListFragmentPresenterFactory(module);
  }

  public static SearchListPresenter proxyProvidesSearchListFragmentPresenter(
      ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providesSearchListFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
