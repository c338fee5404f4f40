/*
 * Fills the four helper fields of an OtherImageFileMessageHolder from Providers. The constructor
 * and create only store the providers. injectMembers then asks each provider for a value at call
 * time and writes it through the matching static setter: date helper, image helper, user holder,
 * then QuickBlox manager. Each setter assigns a package-private field of the holder directly,
 * which is why this class sits in the holder's package.
 */
package com.dalnora.watshood.view.viewholder.messages;

import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.ralsazo.quickblox.holder.QbUsersHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherImageFileMessageHolder_MembersInjector implements MembersInjector<OtherImageFileMessageHolder> {
  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<QbUsersHolder> qbUsersHolderProvider;

  private final Provider<QBManager> qbManagerProvider;

  public OtherImageFileMessageHolder_MembersInjector(Provider<DateUtils> dateUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider, Provider<QbUsersHolder> qbUsersHolderProvider,
      Provider<QBManager> qbManagerProvider) {
    this.dateUtilsProvider = dateUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.qbUsersHolderProvider = qbUsersHolderProvider;
    this.qbManagerProvider = qbManagerProvider;
  }

  public static MembersInjector<OtherImageFileMessageHolder> create(
      Provider<DateUtils> dateUtilsProvider, Provider<ImageUtils> imageUtilsProvider,
      Provider<QbUsersHolder> qbUsersHolderProvider, Provider<QBManager> qbManagerProvider) {
    return new OtherImageFileMessageHolder_MembersInjector(dateUtilsProvider, imageUtilsProvider, qbUsersHolderProvider, qbManagerProvider);
  }

  @Override
  public void injectMembers(OtherImageFileMessageHolder instance) {
    // get() is called on every injection, so whether holders share one helper instance depends on
    // each provider, not on this class.
    injectDateUtils(instance, dateUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectQbUsersHolder(instance, qbUsersHolderProvider.get());
    injectQbManager(instance, qbManagerProvider.get());
  }

  public static void injectDateUtils(OtherImageFileMessageHolder instance, DateUtils dateUtils) {
    // The value is stored exactly as the provider returned it, with no check.
    instance.dateUtils = dateUtils;
  }

  public static void injectImageUtils(OtherImageFileMessageHolder instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectQbUsersHolder(OtherImageFileMessageHolder instance,
      QbUsersHolder qbUsersHolder) {
    instance.qbUsersHolder = qbUsersHolder;
  }

  public static void injectQbManager(OtherImageFileMessageHolder instance, QBManager qbManager) {
    instance.qbManager = qbManager;
  }
}
