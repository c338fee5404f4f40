/*
 * Sets the ten dependency fields of an existing MessageChatPresenter from Dagger providers. The
 * constructor, or the static create factory that forwards to it, stores one provider per field.
 * injectMembers then asks each provider for a value and passes it to the matching static inject
 * method, which writes it straight into the presenter's field. The fields are set by plain
 * assignment, so they must stay visible to this package. The presenter is never constructed here:
 * it must already exist.
 */
package com.dalnora.watshood.view.presenter.messages;

import com.dalnora.watshood.manager.PushNotificationManager;
import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.qb.manager.QBPushNotificationManager;
import com.dalnora.watshood.utils.FileUtils;
import com.dalnora.watshood.utils.IOUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.message.MessageChatAdapter;
import com.ralsazo.quickblox.manager.QBChatManager;
import com.ralsazo.quickblox.utils.qb.QBMessageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageChatPresenter_MembersInjector implements MembersInjector<MessageChatPresenter> {
  /**
   * Each provider is final and set once in the constructor, and all of them are asked again on
   * every injectMembers call, so one injector can fill many presenters.
   */
  private final Provider<MessageChatAdapter> adapterProvider;

  private final Provider<IOUtils> ioUtilsProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<QBChatManager> qbChatManagerProvider;

  private final Provider<QBMessageUtils> qbMessageUtilsProvider;

  /**
   * Supplies the QBPushNotificationManager written to notificationManager, which is a different
   * type and field from the PushNotificationManager that pushNotificationManagerProvider supplies.
   */
  private final Provider<QBPushNotificationManager> notificationManagerProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  public MessageChatPresenter_MembersInjector(
      Provider<MessageChatAdapter> adapterProvider,
      Provider<IOUtils> ioUtilsProvider,
      Provider<FileUtils> fileUtilsProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<QBChatManager> qbChatManagerProvider,
      Provider<QBMessageUtils> qbMessageUtilsProvider,
      Provider<QBPushNotificationManager> notificationManagerProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<UserLoginManager> userLoginManagerProvider) {
    this.adapterProvider = adapterProvider;
    this.ioUtilsProvider = ioUtilsProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.qbChatManagerProvider = qbChatManagerProvider;
    this.qbMessageUtilsProvider = qbMessageUtilsProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
  }

  /**
   * Passes the providers to the constructor in the same order; since every provider has a distinct
   * type, a mismatched argument fails to compile.
   */
  public static MembersInjector<MessageChatPresenter> create(
      Provider<MessageChatAdapter> adapterProvider,
      Provider<IOUtils> ioUtilsProvider,
      Provider<FileUtils> fileUtilsProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<QBChatManager> qbChatManagerProvider,
      Provider<QBMessageUtils> qbMessageUtilsProvider,
      Provider<QBPushNotificationManager> notificationManagerProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<UserLoginManager> userLoginManagerProvider) {
    return new MessageChatPresenter_MembersInjector(adapterProvider, ioUtilsProvider, fileUtilsProvider, sharedPreferenceManagerProvider, pushNotificationManagerProvider, qbChatManagerProvider, qbMessageUtilsProvider, notificationManagerProvider, stringUtilsProvider, userLoginManagerProvider);
  }

  /**
   * Calls get() on each provider once per call, in field order, and assigns each result at once,
   * so if a provider throws, the earlier fields are already written and the later ones stay unset.
   */
  @Override
  public void injectMembers(MessageChatPresenter instance) {
    injectAdapter(instance, adapterProvider.get());
    injectIoUtils(instance, ioUtilsProvider.get());
    injectFileUtils(instance, fileUtilsProvider.get());
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectQbChatManager(instance, qbChatManagerProvider.get());
    injectQbMessageUtils(instance, qbMessageUtilsProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
  }

  /**
   * Each inject method is public and static, so one field can be set without an injector instance;
   * none checks its argument, so a null is stored as given.
   */
  public static void injectAdapter(MessageChatPresenter instance, MessageChatAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectIoUtils(MessageChatPresenter instance, IOUtils ioUtils) {
    instance.ioUtils = ioUtils;
  }

  public static void injectFileUtils(MessageChatPresenter instance, FileUtils fileUtils) {
    instance.fileUtils = fileUtils;
  }

  public static void injectSharedPreferenceManager(MessageChatPresenter instance,
      SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }

  public static void injectPushNotificationManager(MessageChatPresenter instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectQbChatManager(MessageChatPresenter instance, QBChatManager qbChatManager) {
    instance.qbChatManager = qbChatManager;
  }

  public static void injectQbMessageUtils(MessageChatPresenter instance,
      QBMessageUtils qbMessageUtils) {
    instance.qbMessageUtils = qbMessageUtils;
  }

  public static void injectNotificationManager(MessageChatPresenter instance,
      QBPushNotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectStringUtils(MessageChatPresenter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectUserLoginManager(MessageChatPresenter instance,
      UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }
}
