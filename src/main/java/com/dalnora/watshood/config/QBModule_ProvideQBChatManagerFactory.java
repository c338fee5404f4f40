/*
 * Builds a QBChatManager through QBModule from five collaborators: dialog utils, a users holder,
 * string utils, date-time utils and message utils. The factory stores one Provider for each, and
 * get() passes them to the static provideInstance. provideInstance resolves every provider once
 * per call and hands the resulting objects to proxyProvideQBChatManager. That method calls the
 * module and rejects a null result. Other factories in this package take a Provider of
 * QBChatManager, so this chain runs whenever they resolve it.
 */
package com.dalnora.watshood.config;

import com.ralsazo.quickblox.holder.QbUsersHolder;
import com.ralsazo.quickblox.manager.QBChatManager;
import com.ralsazo.quickblox.utils.DateTimeUtils;
import com.ralsazo.quickblox.utils.qb.QBMessageUtils;
import com.ralsazo.quickblox.utils.qb.QbDialogUtils;
import com.ralsazo.utils.stringutils.StringUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QBModule_ProvideQBChatManagerFactory
    implements Factory<QBChatManager> {
  private final QBModule module;

  private final Provider<QbDialogUtils> qbDialogUtilsProvider;

  private final Provider<QbUsersHolder> qbUsersHolderProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<QBMessageUtils> qbMessageUtilsProvider;

  /**
   * Stores the providers without calling them, so building the factory never triggers creation of
   * any dependency.
   */
  public QBModule_ProvideQBChatManagerFactory(
      QBModule module,
      Provider<QbDialogUtils> qbDialogUtilsProvider,
      Provider<QbUsersHolder> qbUsersHolderProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<QBMessageUtils> qbMessageUtilsProvider) {
    this.module = module;
    this.qbDialogUtilsProvider = qbDialogUtilsProvider;
    this.qbUsersHolderProvider = qbUsersHolderProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.qbMessageUtilsProvider = qbMessageUtilsProvider;
  }

  @Override
  public QBChatManager get() {
    return provideInstance(
        module,
        qbDialogUtilsProvider,
        qbUsersHolderProvider,
        stringUtilsProvider,
        dateTimeUtilsProvider,
        qbMessageUtilsProvider);
  }

  public static QBChatManager provideInstance(
      QBModule module,
      Provider<QbDialogUtils> qbDialogUtilsProvider,
      Provider<QbUsersHolder> qbUsersHolderProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<QBMessageUtils> qbMessageUtilsProvider) {
    // Java evaluates arguments left to right, so the providers are queried in the order dialog
    // utils, users holder, string utils, date-time utils, message utils. If one of them throws,
    // the later ones are not called and no manager is built.
    return proxyProvideQBChatManager(
        module,
        qbDialogUtilsProvider.get(),
        qbUsersHolderProvider.get(),
        stringUtilsProvider.get(),
        dateTimeUtilsProvider.get(),
        qbMessageUtilsProvider.get());
  }

  public static QBModule_ProvideQBChatManagerFactory create(
      QBModule module,
      Provider<QbDialogUtils> qbDialogUtilsProvider,
      Provider<QbUsersHolder> qbUsersHolderProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<QBMessageUtils> qbMessageUtilsProvider) {
    return new QBModule_ProvideQBChatManagerFactory(
        module,
        qbDialogUtilsProvider,
        qbUsersHolderProvider,
        stringUtilsProvider,
        dateTimeUtilsProvider,
        qbMessageUtilsProvider);
  }

  /**
   * Takes already-resolved objects, so callers that hold the dependencies can build a manager
   * without any Provider wrappers.
   */
  public static QBChatManager proxyProvideQBChatManager(
      QBModule instance,
      QbDialogUtils qbDialogUtils,
      QbUsersHolder qbUsersHolder,
      StringUtils stringUtils,
      DateTimeUtils dateTimeUtils,
      QBMessageUtils qbMessageUtils) {
    // The argument order here must match the module method's parameter list.
    return Preconditions.checkNotNull(
        instance.provideQBChatManager(
            qbDialogUtils, qbUsersHolder, stringUtils, dateTimeUtils, qbMessageUtils),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
