/*
 * Fills the three injected fields of VerifyNumberActivity (presenter, toast helper and Gson) from
 * Dagger providers. injectMembers asks each provider for an instance on every call and writes it
 * through the matching static setter. The setters assign the activity's package-private fields
 * directly, so this class must stay in the activity's package.
 */
package com.dalnora.watshood.view.activity;

import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.VerifyNumberPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class VerifyNumberActivity_MembersInjector
    implements MembersInjector<VerifyNumberActivity> {
  private final Provider<VerifyNumberPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<Gson> gsonProvider;

  public VerifyNumberActivity_MembersInjector(
      Provider<VerifyNumberPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<Gson> gsonProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<VerifyNumberActivity> create(
      Provider<VerifyNumberPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<Gson> gsonProvider) {
    return new VerifyNumberActivity_MembersInjector(
        presenterProvider, toastUtilsProvider, gsonProvider);
  }

  @Override
  public void injectMembers(VerifyNumberActivity instance) {
    // The three assignments are independent of each other. Whether each get() returns a new or a
    // shared instance depends on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectPresenter(
      VerifyNumberActivity instance, VerifyNumberPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(
      VerifyNumberActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectGson(VerifyNumberActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
