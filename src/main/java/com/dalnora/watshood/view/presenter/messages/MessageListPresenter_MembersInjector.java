/*
 * Fills the dependency fields of a MessageListPresenter that already exists, following Dagger's
 * MembersInjector contract. Seventeen javax.inject Provider objects come in through create or the
 * constructor and are kept unchanged, and nothing is fetched from them until injectMembers runs.
 * Each injectMembers call asks every provider for a value once. It writes each value into the
 * matching presenter field through a static per-field setter, so those fields must be reachable
 * from this package. The static setters can also be called on their own to set a single field
 * without any Provider.
 */
package com.dalnora.watshood.view.presenter.messages;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.PushNotificationManager;
import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.message.MessageListAdapter;
import com.dalnora.watshood.view.adapter.message.MessageSearchListAdapter;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.ralsazo.quickblox.holder.QbDialogHolder;
import com.ralsazo.quickblox.listenerImpl.AllDialogsMessageListener;
import com.ralsazo.quickblox.listenerImpl.SystemMessagesListener;
import com.ralsazo.quickblox.manager.QBChatManager;
import com.ralsazo.quickblox.manager.QBDialogsManager;
import com.ralsazo.quickblox.model.TimeAgo;
import com.ralsazo.quickblox.utils.DateTimeUtils;
import com.ralsazo.quickblox.utils.qb.QBMessageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected presenter field and keeps no other state, so one injector can
 * serve any number of presenters, each receiving whatever its providers return at that moment.
 */
public final class MessageListPresenter_MembersInjector implements MembersInjector<MessageListPresenter> {
  /**
   * Each provider field is final and set once by the constructor, and its type argument matches
   * the type of the presenter field it feeds; this one feeds adapter.
   */
  private final Provider<MessageListAdapter> adapterProvider;

  private final Provider<MessageSearchListAdapter> searchListAdapterProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<UserLoginManager> loginManagerProvider;

  private final Provider<PushNotificationManager> pushnotificationManagerProvider;

  private final Provider<AllDialogsMessageListener> allDialogsMessagesListenerProvider;

  private final Provider<SystemMessagesListener> systemMessagesListenerProvider;

  private final Provider<QbDialogHolder> qbDialogHolderProvider;

  private final Provider<QBRequestGetBuilder> requestBuilderProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<TimeAgo> timeAgoProvider;

  private final Provider<QBChatManager> qbChatManagerProvider;

  private final Provider<QBDialogsManager> qbDialogsManagerProvider;

  private final Provider<QBManager> qbManagerProvider;

  private final Provider<QBMessageUtils> qbMessageUtilsProvider;

  /**
   * Only stores the providers and calls none of them, so a provider that would fail only fails
   * later, inside injectMembers. A null provider is accepted here and shows up as a
   * NullPointerException at its get() call.
   */
  public MessageListPresenter_MembersInjector(
      Provider<MessageListAdapter> adapterProvider,
      Provider<MessageSearchListAdapter> searchListAdapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<UserLoginManager> loginManagerProvider,
      Provider<PushNotificationManager> pushnotificationManagerProvider,
      Provider<AllDialogsMessageListener> allDialogsMessagesListenerProvider,
      Provider<SystemMessagesListener> systemMessagesListenerProvider,
      Provider<QbDialogHolder> qbDialogHolderProvider,
      Provider<QBRequestGetBuilder> requestBuilderProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<TimeAgo> timeAgoProvider,
      Provider<QBChatManager> qbChatManagerProvider,
      Provider<QBDialogsManager> qbDialogsManagerProvider,
      Provider<QBManager> qbManagerProvider,
      Provider<QBMessageUtils> qbMessageUtilsProvider) {
    // Assignment order here has no effect on behaviour; the order that matters is the one in
    // injectMembers.
    this.adapterProvider = adapterProvider;
    this.searchListAdapterProvider = searchListAdapterProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.pushnotificationManagerProvider = pushnotificationManagerProvider;
    this.allDialogsMessagesListenerProvider = allDialogsMessagesListenerProvider;
    this.systemMessagesListenerProvider = systemMessagesListenerProvider;
    this.qbDialogHolderProvider = qbDialogHolderProvider;
    this.requestBuilderProvider = requestBuilderProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.timeAgoProvider = timeAgoProvider;
    this.qbChatManagerProvider = qbChatManagerProvider;
    this.qbDialogsManagerProvider = qbDialogsManagerProvider;
    this.qbManagerProvider = qbManagerProvider;
    this.qbMessageUtilsProvider = qbMessageUtilsProvider;
  }

  /**
   * Static factory that returns the interface type and passes its parameters straight to the
   * constructor in the same order. Every Provider here has a different type argument, so passing
   * two of them in swapped positions would not compile.
   */
  public static MembersInjector<MessageListPresenter> create(
      Provider<MessageListAdapter> adapterProvider,
      Provider<MessageSearchListAdapter> searchListAdapterProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<UserLoginManager> loginManagerProvider,
      Provider<PushNotificationManager> pushnotificationManagerProvider,
      Provider<AllDialogsMessageListener> allDialogsMessagesListenerProvider,
      Provider<SystemMessagesListener> systemMessagesListenerProvider,
      Provider<QbDialogHolder> qbDialogHolderProvider,
      Provider<QBRequestGetBuilder> requestBuilderProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<TimeAgo> timeAgoProvider,
      Provider<QBChatManager> qbChatManagerProvider,
      Provider<QBDialogsManager> qbDialogsManagerProvider,
      Provider<QBManager> qbManagerProvider,
      Provider<QBMessageUtils> qbMessageUtilsProvider) {
    return new MessageListPresenter_MembersInjector(
        adapterProvider,
        searchListAdapterProvider,
        backendAPIProvider,
        sharedPreferenceManagerProvider,
        stringUtilsProvider,
        loginManagerProvider,
        pushnotificationManagerProvider,
        allDialogsMessagesListenerProvider,
        systemMessagesListenerProvider,
        qbDialogHolderProvider,
        requestBuilderProvider,
        dateTimeUtilsProvider,
        timeAgoProvider,
        qbChatManagerProvider,
        qbDialogsManagerProvider,
        qbManagerProvider,
        qbMessageUtilsProvider);
  }

  /**
   * Fills all seventeen fields of the given presenter. Each argument is evaluated before its
   * setter runs, so for a null instance adapterProvider.get() is still called once and the
   * NullPointerException comes at the first field write.
   */
  @Override
  public void injectMembers(MessageListPresenter instance) {
    // Steps run in declaration order. If a get() throws at the tenth step, the nine fields before
    // it are already assigned and the rest keep their old values, which leaves the presenter
    // partly injected.
    injectAdapter(instance, adapterProvider.get());
    injectSearchListAdapter(instance, searchListAdapterProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectPushnotificationManager(instance, pushnotificationManagerProvider.get());
    // The listener objects are only stored like any other value; nothing in this class registers
    // them with anything.
    injectAllDialogsMessagesListener(instance, allDialogsMessagesListenerProvider.get());
    injectSystemMessagesListener(instance, systemMessagesListenerProvider.get());
    injectQbDialogHolder(instance, qbDialogHolderProvider.get());
    injectRequestBuilder(instance, requestBuilderProvider.get());
    injectDateTimeUtils(instance, dateTimeUtilsProvider.get());
    injectTimeAgo(instance, timeAgoProvider.get());
    injectQbChatManager(instance, qbChatManagerProvider.get());
    injectQbDialogsManager(instance, qbDialogsManagerProvider.get());
    injectQbManager(instance, qbManagerProvider.get());
    // Calling injectMembers again on the same presenter repeats every get() and overwrites all
    // seventeen fields.
    injectQbMessageUtils(instance, qbMessageUtilsProvider.get());
  }

  /**
   * Writes the field directly with no check, so passing null clears it; the same holds for every
   * setter below.
   */
  public static void injectAdapter(MessageListPresenter instance, MessageListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSearchListAdapter(MessageListPresenter instance,
      MessageSearchListAdapter searchListAdapter) {
    instance.searchListAdapter = searchListAdapter;
  }

  public static void injectBackendAPIProvider(MessageListPresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectSharedPreferenceManager(MessageListPresenter instance,
      SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }

  public static void injectStringUtils(MessageListPresenter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectLoginManager(MessageListPresenter instance,
      UserLoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectPushnotificationManager(MessageListPresenter instance,
      PushNotificationManager pushnotificationManager) {
    instance.pushnotificationManager = pushnotificationManager;
  }

  public static void injectAllDialogsMessagesListener(MessageListPresenter instance,
      AllDialogsMessageListener allDialogsMessagesListener) {
    instance.allDialogsMessagesListener = allDialogsMessagesListener;
  }

  public static void injectSystemMessagesListener(MessageListPresenter instance,
      SystemMessagesListener systemMessagesListener) {
    instance.systemMessagesListener = systemMessagesListener;
  }

  public static void injectQbDialogHolder(MessageListPresenter instance,
      QbDialogHolder qbDialogHolder) {
    instance.qbDialogHolder = qbDialogHolder;
  }

  /**
   * The builder is stored as given, and whether two presenters share one builder depends only on
   * what requestBuilderProvider returns.
   */
  public static void injectRequestBuilder(MessageListPresenter instance,
      QBRequestGetBuilder requestBuilder) {
    instance.requestBuilder = requestBuilder;
  }

  public static void injectDateTimeUtils(MessageListPresenter instance,
      DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  public static void injectTimeAgo(MessageListPresenter instance, TimeAgo timeAgo) {
    instance.timeAgo = timeAgo;
  }

  public static void injectQbChatManager(MessageListPresenter instance,
      QBChatManager qbChatManager) {
    instance.qbChatManager = qbChatManager;
  }

  public static void injectQbDialogsManager(MessageListPresenter instance,
      QBDialogsManager qbDialogsManager) {
    instance.qbDialogsManager = qbDialogsManager;
  }

  public static void injectQbManager(MessageListPresenter instance, QBManager qbManager) {
    instance.qbManager = qbManager;
  }

  /**
   * Adding another injected presenter field needs a provider field, a constructor and create
   * parameter, an injectMembers step and a setter like this one.
   */
  public static void injectQbMessageUtils(MessageListPresenter instance,
      QBMessageUtils qbMessageUtils) {
    instance.qbMessageUtils = qbMessageUtils;
  }
}
