/*
 * Fills the four helper fields of an OtherUserMessageHolder from Providers. The constructor and
 * create only keep the providers. injectMembers takes one value from each provider at call time
 * and assigns it through the matching static setter, in the order date helper, image helper, user
 * holder, QuickBlox manager. The setters write package-private fields of the holder, so this class
 * has to stay in the same package.
 */
package com.dalnora.watshood.view.viewholder.messages;

import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.ralsazo.quickblox.holder.QbUsersHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherUserMessageHolder_MembersInjector implements MembersInjector<OtherUserMessageHolder> {
  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<QbUsersHolder> qbUsersHolderProvider;

  private final Provider<QBManager> qbManagerProvider;

  public OtherUserMessageHolder_MembersInjector(Provider<DateUtils> dateUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider, Provider<QbUsersHolder> qbUsersHolderProvider,
      Provider<QBManager> qbManagerProvider) {
    this.dateUtilsProvider = dateUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.qbUsersHolderProvider = qbUsersHolderProvider;
    this.qbManagerProvider = qbManagerProvider;
  }

  public static MembersInjector<OtherUserMessageHolder> create(
      Provider<DateUtils> dateUtilsProvider, Provider<ImageUtils> imageUtilsProvider,
      Provider<QbUsersHolder> qbUsersHolderProvider, Provider<QBManager> qbManagerProvider) {
    return new OtherUserMessageHolder_MembersInjector(dateUtilsProvider, imageUtilsProvider, qbUsersHolderProvider, qbManagerProvider);
  }

  @Override
  public void injectMembers(OtherUserMessageHolder instance) {
    // Each provider is queried on every injection, so one instance is shared only if that provider
    // returns the same one each time.
    injectDateUtils(instance, dateUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectQbUsersHolder(instance, qbUsersHolderProvider.get());
    injectQbManager(instance, qbManagerProvider.get());
  }

  public static void injectDateUtils(OtherUserMessageHolder instance, DateUtils dateUtils) {
    // The value is assigned as given, with no null check.
    instance.dateUtils = dateUtils;
  }

  public static void injectImageUtils(OtherUserMessageHolder instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectQbUsersHolder(OtherUserMessageHolder instance,
      QbUsersHolder qbUsersHolder) {
    instance.qbUsersHolder = qbUsersHolder;
  }

  public static void injectQbManager(OtherUserMessageHolder instance, QBManager qbManager) {
    instance.qbManager = qbManager;
  }
}
