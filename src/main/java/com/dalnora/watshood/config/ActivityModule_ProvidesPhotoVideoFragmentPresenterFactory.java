/*
 * Feeds PhotoVideoFragmentPresenter instances to Dagger from an ActivityModule. get() is the
 * instance route, while provideInstance and the proxy are static routes that take the module
 * directly. All three end in one call to providesPhotoVideoFragmentPresenter followed by a null
 * check.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.menu.PhotoVideoFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesPhotoVideoFragmentPresenterFactory
    implements Factory<PhotoVideoFragmentPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesPhotoVideoFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public PhotoVideoFragmentPresenter get() {
    // No memoising happens here: repeated get() calls reach the module each time.
    return provideInstance(module);
  }

  public static PhotoVideoFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesPhotoVideoFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesPhotoVideoFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesPhotoVideoFragmentPresenterFactory(module);
  }

  public static PhotoVideoFragmentPresenter proxyProvidesPhotoVideoFragmentPresenter(
      ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providesPhotoVideoFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
