/*
 * Fills the three @Inject fields of an OtherFileMessageHolder from providers. The constructor, or
 * create, keeps the three providers. injectMembers asks each provider for a value only when
 * injection happens, then stores it through the static inject methods in the order date, image,
 * users. Whether a provider returns a shared object or a new one each time depends on that
 * provider.
 */
package com.dalnora.watshood.view.viewholder.messages;

import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.ralsazo.quickblox.holder.QbUsersHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherFileMessageHolder_MembersInjector implements MembersInjector<OtherFileMessageHolder> {
  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<QbUsersHolder> qbUsersHolderProvider;

  public OtherFileMessageHolder_MembersInjector(Provider<DateUtils> dateUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider, Provider<QbUsersHolder> qbUsersHolderProvider) {
    this.dateUtilsProvider = dateUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.qbUsersHolderProvider = qbUsersHolderProvider;
  }

  public static MembersInjector<OtherFileMessageHolder> create(
      Provider<DateUtils> dateUtilsProvider, Provider<ImageUtils> imageUtilsProvider,
      Provider<QbUsersHolder> qbUsersHolderProvider) {
    return new OtherFileMessageHolder_MembersInjector(dateUtilsProvider, imageUtilsProvider, qbUsersHolderProvider);
  }

  @Override
  public void injectMembers(OtherFileMessageHolder instance) {
    // Each get runs per holder injected, so every new holder triggers three provider calls.
    injectDateUtils(instance, dateUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectQbUsersHolder(instance, qbUsersHolderProvider.get());
  }

  /**
   * The static setters write the package-private fields directly, which is why the holder cannot
   * make those fields private.
   */
  public static void injectDateUtils(OtherFileMessageHolder instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectImageUtils(OtherFileMessageHolder instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectQbUsersHolder(OtherFileMessageHolder instance,
      QbUsersHolder qbUsersHolder) {
    instance.qbUsersHolder = qbUsersHolder;
  }
}
