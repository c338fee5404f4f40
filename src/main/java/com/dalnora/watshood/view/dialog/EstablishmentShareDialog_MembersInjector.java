/*
 * Supplies the share dialog's six injected fields from Dagger providers. The constructor and the
 * create factory only store the providers. injectMembers then asks each provider for an instance
 * and passes it to the matching static setter, which assigns the field directly. Callers can also
 * use a setter alone to place one dependency without building the injector.
 */
package com.dalnora.watshood.view.dialog;

import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.feeds.EstablishmentSharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EstablishmentShareDialog_MembersInjector implements MembersInjector<EstablishmentShareDialog> {
  /**
   * Each provider is kept for the injector's lifetime and queried once per injectMembers call.
   */
  private final Provider<EstablishmentSharePresenter> presenterProvider;

  private final Provider<UserLoginManager> loginManagerProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public EstablishmentShareDialog_MembersInjector(
      Provider<EstablishmentSharePresenter> presenterProvider,
      Provider<UserLoginManager> loginManagerProvider, Provider<ImageUtils> imageUtilsProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and returns a new injector holding
   * them.
   */
  public static MembersInjector<EstablishmentShareDialog> create(
      Provider<EstablishmentSharePresenter> presenterProvider,
      Provider<UserLoginManager> loginManagerProvider, Provider<ImageUtils> imageUtilsProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new EstablishmentShareDialog_MembersInjector(presenterProvider, loginManagerProvider, imageUtilsProvider, stringUtilsProvider, dateUtilsProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(EstablishmentShareDialog instance) {
    // Every field is set before this method returns, and the dialog calls its injection before
    // presenter.init and setupViews, which use presenter, loginManager, imageUtils and dateUtils.
    injectPresenter(instance, presenterProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * These setters write the dialog's fields, which have no access modifier, so they work only from
   * within the dialog's package.
   */
  public static void injectPresenter(EstablishmentShareDialog instance,
      EstablishmentSharePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLoginManager(EstablishmentShareDialog instance,
      UserLoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectImageUtils(EstablishmentShareDialog instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectStringUtils(EstablishmentShareDialog instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectDateUtils(EstablishmentShareDialog instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectToastUtils(EstablishmentShareDialog instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
