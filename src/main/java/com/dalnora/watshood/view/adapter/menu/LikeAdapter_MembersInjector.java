/*
 * Fills LikeAdapter's two @Inject fields, imageUtils and loginManager, from providers that are
 * held from construction. injectMembers asks each provider for a value at the moment of the call
 * and writes it straight into the package-visible field, which is why those fields are not
 * private. The static inject methods do the same writes one field at a time with any given
 * instance.
 */
package com.dalnora.watshood.view.adapter.menu;

import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class LikeAdapter_MembersInjector implements MembersInjector<LikeAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<UserLoginManager> loginManagerProvider;

  /**
   * The providers are only stored here; no ImageUtils or UserLoginManager is obtained until
   * injectMembers runs.
   */
  public LikeAdapter_MembersInjector(Provider<ImageUtils> imageUtilsProvider,
      Provider<UserLoginManager> loginManagerProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  public static MembersInjector<LikeAdapter> create(Provider<ImageUtils> imageUtilsProvider,
      Provider<UserLoginManager> loginManagerProvider) {
    return new LikeAdapter_MembersInjector(imageUtilsProvider, loginManagerProvider);
  }

  @Override
  public void injectMembers(LikeAdapter instance) {
    // Each get() may return a new or a shared instance, depending on how the provider is scoped.
    injectImageUtils(instance, imageUtilsProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
  }

  @InjectedFieldSignature("com.dalnora.watshood.view.adapter.menu.LikeAdapter.imageUtils")
  public static void injectImageUtils(LikeAdapter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("com.dalnora.watshood.view.adapter.menu.LikeAdapter.loginManager")
  public static void injectLoginManager(LikeAdapter instance, UserLoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
