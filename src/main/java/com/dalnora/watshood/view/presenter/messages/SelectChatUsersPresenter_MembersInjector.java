/*
 * Fills the nine dependency fields of a SelectChatUsersPresenter that already exists, using
 * Dagger's MembersInjector contract. Providers are stored at construction and are only asked for
 * values inside injectMembers, one get() per field per call. Each value is written straight into a
 * presenter field reachable from this package, either through injectMembers or through the
 * matching static setter called alone.
 */
package com.dalnora.watshood.view.presenter.messages;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.view.adapter.message.SelectChatUserAdapter;
import com.dalnora.watshood.view.adapter.message.SelectedChatUsersAdapter;
import com.ralsazo.quickblox.holder.QbDialogHolder;
import com.ralsazo.quickblox.holder.QbUsersHolder;
import com.ralsazo.quickblox.manager.QBChatManager;
import com.ralsazo.quickblox.manager.QBDialogsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Stateless apart from its providers, so one instance can inject many presenters, and each call
 * reads fresh values from the providers.
 */
public final class SelectChatUsersPresenter_MembersInjector implements MembersInjector<SelectChatUsersPresenter> {
  /**
   * Final provider fields, one per presenter field, each set once by the constructor and never
   * replaced.
   */
  private final Provider<SelectChatUserAdapter> selectUsersAdapterProvider;

  private final Provider<SelectedChatUsersAdapter> selectedUsersAdapterProvider;

  private final Provider<QBChatManager> qbChatManagerProvider;

  private final Provider<UserLoginManager> loginManagerProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<QBManager> qbManagerProvider;

  private final Provider<QBDialogsManager> qbDialogsManagerProvider;

  private final Provider<QbUsersHolder> qbUsersHolderProvider;

  private final Provider<QbDialogHolder> qbDialogHolderProvider;

  /**
   * Stores the providers without calling any of them, so any failure from a provider appears only
   * when injectMembers runs.
   */
  public SelectChatUsersPresenter_MembersInjector(
      Provider<SelectChatUserAdapter> selectUsersAdapterProvider,
      Provider<SelectedChatUsersAdapter> selectedUsersAdapterProvider,
      Provider<QBChatManager> qbChatManagerProvider,
      Provider<UserLoginManager> loginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<QBManager> qbManagerProvider,
      Provider<QBDialogsManager> qbDialogsManagerProvider,
      Provider<QbUsersHolder> qbUsersHolderProvider,
      Provider<QbDialogHolder> qbDialogHolderProvider) {
    this.selectUsersAdapterProvider = selectUsersAdapterProvider;
    this.selectedUsersAdapterProvider = selectedUsersAdapterProvider;
    this.qbChatManagerProvider = qbChatManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.qbManagerProvider = qbManagerProvider;
    this.qbDialogsManagerProvider = qbDialogsManagerProvider;
    this.qbUsersHolderProvider = qbUsersHolderProvider;
    this.qbDialogHolderProvider = qbDialogHolderProvider;
  }

  /**
   * Static factory that forwards its parameters to the constructor in the same order; the distinct
   * Provider type arguments make a swapped pair fail to compile.
   */
  public static MembersInjector<SelectChatUsersPresenter> create(
      Provider<SelectChatUserAdapter> selectUsersAdapterProvider,
      Provider<SelectedChatUsersAdapter> selectedUsersAdapterProvider,
      Provider<QBChatManager> qbChatManagerProvider,
      Provider<UserLoginManager> loginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<QBManager> qbManagerProvider,
      Provider<QBDialogsManager> qbDialogsManagerProvider,
      Provider<QbUsersHolder> qbUsersHolderProvider,
      Provider<QbDialogHolder> qbDialogHolderProvider) {
    return new SelectChatUsersPresenter_MembersInjector(
        selectUsersAdapterProvider,
        selectedUsersAdapterProvider,
        qbChatManagerProvider,
        loginManagerProvider,
        backendAPIProvider,
        qbManagerProvider,
        qbDialogsManagerProvider,
        qbUsersHolderProvider,
        qbDialogHolderProvider);
  }

  /**
   * Injects all nine fields in declaration order, calling each provider's get() once; a repeated
   * call overwrites every field again.
   */
  @Override
  public void injectMembers(SelectChatUsersPresenter instance) {
    // A null instance still triggers this get() before the field write throws a
    // NullPointerException, and if a later get() throws, the fields set before it stay assigned.
    injectSelectUsersAdapter(instance, selectUsersAdapterProvider.get());
    injectSelectedUsersAdapter(instance, selectedUsersAdapterProvider.get());
    injectQbChatManager(instance, qbChatManagerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectQbManager(instance, qbManagerProvider.get());
    injectQbDialogsManager(instance, qbDialogsManagerProvider.get());
    injectQbUsersHolder(instance, qbUsersHolderProvider.get());
    // Last step, so the dialog holder is written only after all eight earlier fields succeed.
    injectQbDialogHolder(instance, qbDialogHolderProvider.get());
  }

  /**
   * Direct field write with no null check; the setters below behave the same way.
   */
  public static void injectSelectUsersAdapter(SelectChatUsersPresenter instance,
      SelectChatUserAdapter selectUsersAdapter) {
    instance.selectUsersAdapter = selectUsersAdapter;
  }

  public static void injectSelectedUsersAdapter(SelectChatUsersPresenter instance,
      SelectedChatUsersAdapter selectedUsersAdapter) {
    instance.selectedUsersAdapter = selectedUsersAdapter;
  }

  public static void injectQbChatManager(SelectChatUsersPresenter instance,
      QBChatManager qbChatManager) {
    instance.qbChatManager = qbChatManager;
  }

  public static void injectLoginManager(SelectChatUsersPresenter instance,
      UserLoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectBackendAPIProvider(SelectChatUsersPresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectQbManager(SelectChatUsersPresenter instance, QBManager qbManager) {
    instance.qbManager = qbManager;
  }

  public static void injectQbDialogsManager(SelectChatUsersPresenter instance,
      QBDialogsManager qbDialogsManager) {
    instance.qbDialogsManager = qbDialogsManager;
  }

  public static void injectQbUsersHolder(SelectChatUsersPresenter instance,
      QbUsersHolder qbUsersHolder) {
    instance.qbUsersHolder = qbUsersHolder;
  }

  /**
   * Stores the holder exactly as given, and whether it is shared with other presenters depends
   * only on what qbDialogHolderProvider returns.
   */
  public static void injectQbDialogHolder(SelectChatUsersPresenter instance,
      QbDialogHolder qbDialogHolder) {
    instance.qbDialogHolder = qbDialogHolder;
  }
}
