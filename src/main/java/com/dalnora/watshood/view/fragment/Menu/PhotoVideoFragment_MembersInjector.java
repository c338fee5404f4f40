/*
 * Fills the three injected fields of PhotoVideoFragment (presenter, string helper, toast helper)
 * from providers handed in at construction. The constructor and the static create factory only
 * store the providers; nothing is fetched until injectMembers runs. injectMembers asks each
 * provider for a value and assigns it through a static helper, in the order presenter, string
 * helper, toast helper.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.menu.PhotoVideoFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoVideoFragment_MembersInjector implements MembersInjector<PhotoVideoFragment> {
  private final Provider<PhotoVideoFragmentPresenter> presenterProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public PhotoVideoFragment_MembersInjector(Provider<PhotoVideoFragmentPresenter> presenterProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<ToastUtils> toastUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<PhotoVideoFragment> create(
      Provider<PhotoVideoFragmentPresenter> presenterProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<ToastUtils> toastUtilsProvider) {
    return new PhotoVideoFragment_MembersInjector(presenterProvider, stringUtilsProvider, toastUtilsProvider);
  }

  /**
   * Each provider is asked once per call, so injecting two fragments asks each provider twice.
   */
  @Override
  public void injectMembers(PhotoVideoFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * The static setters write the package-private fields directly, which is why this class lives in
   * the fragment's package.
   */
  public static void injectPresenter(PhotoVideoFragment instance,
      PhotoVideoFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringUtils(PhotoVideoFragment instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectToastUtils(PhotoVideoFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
