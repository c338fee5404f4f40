/*
 * Fills the seven injected fields of a MessageListAdapter from javax.inject providers. The
 * constructor or the static create factory stores one Provider per dependency. injectMembers then
 * calls get on each provider in a fixed order and hands each value to a static per-field setter.
 * Those setters write the adapter's fields directly, so this class has to stay in the adapter's
 * package, and any one of them can also be called on its own to set a single field.
 */
package com.dalnora.watshood.view.adapter.message;

import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.ralsazo.quickblox.holder.QbUsersHolder;
import com.ralsazo.quickblox.manager.QBChatManager;
import com.ralsazo.quickblox.model.TimeAgo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListAdapter_MembersInjector implements MembersInjector<MessageListAdapter> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them again; whether
   * that yields a shared or a new object depends on how each provider is scoped.
   */
  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<TimeAgo> timeAgoProvider;

  private final Provider<QBChatManager> qbChatManagerProvider;

  private final Provider<QBManager> qbManagerProvider;

  private final Provider<QbUsersHolder> qbUsersHolderProvider;

  public MessageListAdapter_MembersInjector(Provider<DateUtils> dateUtilsProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<ImageUtils> imageUtilsProvider,
      Provider<TimeAgo> timeAgoProvider, Provider<QBChatManager> qbChatManagerProvider,
      Provider<QBManager> qbManagerProvider, Provider<QbUsersHolder> qbUsersHolderProvider) {
    this.dateUtilsProvider = dateUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.timeAgoProvider = timeAgoProvider;
    this.qbChatManagerProvider = qbChatManagerProvider;
    this.qbManagerProvider = qbManagerProvider;
    this.qbUsersHolderProvider = qbUsersHolderProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns only the MembersInjector
   * interface type.
   */
  public static MembersInjector<MessageListAdapter> create(Provider<DateUtils> dateUtilsProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<ImageUtils> imageUtilsProvider,
      Provider<TimeAgo> timeAgoProvider, Provider<QBChatManager> qbChatManagerProvider,
      Provider<QBManager> qbManagerProvider, Provider<QbUsersHolder> qbUsersHolderProvider) {
    return new MessageListAdapter_MembersInjector(dateUtilsProvider, stringUtilsProvider, imageUtilsProvider, timeAgoProvider, qbChatManagerProvider, qbManagerProvider, qbUsersHolderProvider);
  }

  @Override
  public void injectMembers(MessageListAdapter instance) {
    // Each get runs once per call, in the order written; if a provider throws, the fields set
    // before it stay set and the later ones are left as they were.
    injectDateUtils(instance, dateUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectTimeAgo(instance, timeAgoProvider.get());
    injectQbChatManager(instance, qbChatManagerProvider.get());
    injectQbManager(instance, qbManagerProvider.get());
    injectQbUsersHolder(instance, qbUsersHolderProvider.get());
  }

  /**
   * Each static setter only assigns, with no null check, so passing null leaves the field null.
   */
  public static void injectDateUtils(MessageListAdapter instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectStringUtils(MessageListAdapter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectImageUtils(MessageListAdapter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectTimeAgo(MessageListAdapter instance, TimeAgo timeAgo) {
    instance.timeAgo = timeAgo;
  }

  public static void injectQbChatManager(MessageListAdapter instance, QBChatManager qbChatManager) {
    instance.qbChatManager = qbChatManager;
  }

  public static void injectQbManager(MessageListAdapter instance, QBManager qbManager) {
    instance.qbManager = qbManager;
  }

  public static void injectQbUsersHolder(MessageListAdapter instance,
      QbUsersHolder qbUsersHolder) {
    instance.qbUsersHolder = qbUsersHolder;
  }
}
