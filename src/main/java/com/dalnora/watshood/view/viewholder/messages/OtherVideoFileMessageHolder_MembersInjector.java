/*
 * Fills the four helper fields of an OtherVideoFileMessageHolder from Providers. The constructor
 * and create only keep the providers. injectMembers draws one value from each provider when called
 * and assigns it through the matching static setter, in the order date helper, image helper, user
 * holder, QuickBlox manager. The setters write the holder's package-private fields directly, which
 * ties this class to the holder's package.
 */
package com.dalnora.watshood.view.viewholder.messages;

import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.ralsazo.quickblox.holder.QbUsersHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherVideoFileMessageHolder_MembersInjector implements MembersInjector<OtherVideoFileMessageHolder> {
  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<QbUsersHolder> qbUsersHolderProvider;

  private final Provider<QBManager> qbManagerProvider;

  public OtherVideoFileMessageHolder_MembersInjector(Provider<DateUtils> dateUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider, Provider<QbUsersHolder> qbUsersHolderProvider,
      Provider<QBManager> qbManagerProvider) {
    this.dateUtilsProvider = dateUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.qbUsersHolderProvider = qbUsersHolderProvider;
    this.qbManagerProvider = qbManagerProvider;
  }

  public static MembersInjector<OtherVideoFileMessageHolder> create(
      Provider<DateUtils> dateUtilsProvider, Provider<ImageUtils> imageUtilsProvider,
      Provider<QbUsersHolder> qbUsersHolderProvider, Provider<QBManager> qbManagerProvider) {
    return new OtherVideoFileMessageHolder_MembersInjector(dateUtilsProvider, imageUtilsProvider, qbUsersHolderProvider, qbManagerProvider);
  }

  @Override
  public void injectMembers(OtherVideoFileMessageHolder instance) {
    // The providers are asked anew on each injection, so sharing between holders depends only on
    // what each provider returns.
    injectDateUtils(instance, dateUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectQbUsersHolder(instance, qbUsersHolderProvider.get());
    injectQbManager(instance, qbManagerProvider.get());
  }

  public static void injectDateUtils(OtherVideoFileMessageHolder instance, DateUtils dateUtils) {
    // Stored exactly as supplied; a null is not rejected.
    instance.dateUtils = dateUtils;
  }

  public static void injectImageUtils(OtherVideoFileMessageHolder instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectQbUsersHolder(OtherVideoFileMessageHolder instance,
      QbUsersHolder qbUsersHolder) {
    instance.qbUsersHolder = qbUsersHolder;
  }

  public static void injectQbManager(OtherVideoFileMessageHolder instance, QBManager qbManager) {
    instance.qbManager = qbManager;
  }
}
