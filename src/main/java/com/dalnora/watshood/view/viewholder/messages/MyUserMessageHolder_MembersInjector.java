/*
 * Fills the four injected fields of a MyUserMessageHolder from providers. injectMembers asks each
 * provider for a value on every call, so whether a holder gets a shared or a new helper depends on
 * how that provider is scoped. The static single-field setters write the holder's package-private
 * fields directly, which requires this class to be in the same package.
 */
package com.dalnora.watshood.view.viewholder.messages;

import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.ralsazo.quickblox.manager.QBChatManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyUserMessageHolder_MembersInjector implements MembersInjector<MyUserMessageHolder> {
  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<QBManager> qbManagerProvider;

  private final Provider<QBChatManager> qbChatManagerProvider;

  public MyUserMessageHolder_MembersInjector(Provider<DateUtils> dateUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider, Provider<QBManager> qbManagerProvider,
      Provider<QBChatManager> qbChatManagerProvider) {
    this.dateUtilsProvider = dateUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.qbManagerProvider = qbManagerProvider;
    this.qbChatManagerProvider = qbChatManagerProvider;
  }

  /**
   * Same as the constructor; the providers are only stored, and nothing is fetched until
   * injectMembers runs.
   */
  public static MembersInjector<MyUserMessageHolder> create(Provider<DateUtils> dateUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider, Provider<QBManager> qbManagerProvider,
      Provider<QBChatManager> qbChatManagerProvider) {
    return new MyUserMessageHolder_MembersInjector(dateUtilsProvider, imageUtilsProvider, qbManagerProvider, qbChatManagerProvider);
  }

  @Override
  public void injectMembers(MyUserMessageHolder instance) {
    // Every field is overwritten on each call, including ones already set, in the order dateUtils,
    // imageUtils, qbManager, qbChatManager.
    injectDateUtils(instance, dateUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectQbManager(instance, qbManagerProvider.get());
    injectQbChatManager(instance, qbChatManagerProvider.get());
  }

  public static void injectDateUtils(MyUserMessageHolder instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectImageUtils(MyUserMessageHolder instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectQbManager(MyUserMessageHolder instance, QBManager qbManager) {
    instance.qbManager = qbManager;
  }

  public static void injectQbChatManager(MyUserMessageHolder instance,
      QBChatManager qbChatManager) {
    instance.qbChatManager = qbChatManager;
  }
}
