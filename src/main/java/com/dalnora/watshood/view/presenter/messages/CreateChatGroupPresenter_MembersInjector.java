/*
 * Sets the seven dependency fields of a CreateChatGroupPresenter through Dagger's MembersInjector
 * contract: its user list adapter, QBManager, QBChatManager, login manager, QBDialogsManager,
 * multipart helper and multipart backend. The presenter is constructed elsewhere and handed to
 * injectMembers. injectMembers takes one value from each held provider and writes it through the
 * matching static setter. The setters assign the presenter's fields directly, so those fields must
 * stay visible to this package. No value is checked for null, and whatever a provider returns is
 * stored as it is.
 */
package com.dalnora.watshood.view.presenter.messages;

import com.dalnora.watshood.backend.MultiPartBackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.utils.MultipartUtils;
import com.dalnora.watshood.view.adapter.message.GroupChatUserListAdapter;
import com.ralsazo.quickblox.manager.QBChatManager;
import com.ralsazo.quickblox.manager.QBDialogsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateChatGroupPresenter_MembersInjector
    implements MembersInjector<CreateChatGroupPresenter> {
  /**
   * Each field keeps a provider, not an instance, so every injectMembers call asks its binding
   * again; scoping decides whether the same object comes back.
   */
  private final Provider<GroupChatUserListAdapter> adapterProvider;

  private final Provider<QBManager> qbManagerProvider;

  private final Provider<QBChatManager> qbChatManagerProvider;

  private final Provider<UserLoginManager> loginManagerProvider;

  private final Provider<QBDialogsManager> qbDialogsManagerProvider;

  private final Provider<MultipartUtils> multipartUtilsProvider;

  private final Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider;

  public CreateChatGroupPresenter_MembersInjector(
      Provider<GroupChatUserListAdapter> adapterProvider,
      Provider<QBManager> qbManagerProvider,
      Provider<QBChatManager> qbChatManagerProvider,
      Provider<UserLoginManager> loginManagerProvider,
      Provider<QBDialogsManager> qbDialogsManagerProvider,
      Provider<MultipartUtils> multipartUtilsProvider,
      Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider) {
    this.adapterProvider = adapterProvider;
    this.qbManagerProvider = qbManagerProvider;
    this.qbChatManagerProvider = qbChatManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.qbDialogsManagerProvider = qbDialogsManagerProvider;
    this.multipartUtilsProvider = multipartUtilsProvider;
    this.multiPartBackendAPIProvider = multiPartBackendAPIProvider;
  }

  /**
   * Static factory equal to calling the constructor; the seven providers must be passed in the
   * same order as the fields are declared.
   */
  public static MembersInjector<CreateChatGroupPresenter> create(
      Provider<GroupChatUserListAdapter> adapterProvider,
      Provider<QBManager> qbManagerProvider,
      Provider<QBChatManager> qbChatManagerProvider,
      Provider<UserLoginManager> loginManagerProvider,
      Provider<QBDialogsManager> qbDialogsManagerProvider,
      Provider<MultipartUtils> multipartUtilsProvider,
      Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider) {
    return new CreateChatGroupPresenter_MembersInjector(
        adapterProvider, qbManagerProvider, qbChatManagerProvider, loginManagerProvider,
        qbDialogsManagerProvider, multipartUtilsProvider, multiPartBackendAPIProvider);
  }

  @Override
  public void injectMembers(CreateChatGroupPresenter instance) {
    // Providers are queried one at a time in field order, adapter first and multipart backend
    // last. A provider that throws leaves the earlier fields already set and the later ones
    // untouched.
    injectAdapter(instance, adapterProvider.get());
    injectQbManager(instance, qbManagerProvider.get());
    injectQbChatManager(instance, qbChatManagerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectQbDialogsManager(instance, qbDialogsManagerProvider.get());
    injectMultipartUtils(instance, multipartUtilsProvider.get());
    injectMultiPartBackendAPIProvider(instance, multiPartBackendAPIProvider.get());
  }

  /**
   * Each static setter writes a single field and can be used with a value obtained elsewhere,
   * bypassing the providers.
   */
  public static void injectAdapter(CreateChatGroupPresenter instance,
      GroupChatUserListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectQbManager(CreateChatGroupPresenter instance, QBManager qbManager) {
    instance.qbManager = qbManager;
  }

  public static void injectQbChatManager(CreateChatGroupPresenter instance,
      QBChatManager qbChatManager) {
    instance.qbChatManager = qbChatManager;
  }

  public static void injectLoginManager(CreateChatGroupPresenter instance,
      UserLoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectQbDialogsManager(CreateChatGroupPresenter instance,
      QBDialogsManager qbDialogsManager) {
    instance.qbDialogsManager = qbDialogsManager;
  }

  public static void injectMultipartUtils(CreateChatGroupPresenter instance,
      MultipartUtils multipartUtils) {
    instance.multipartUtils = multipartUtils;
  }

  public static void injectMultiPartBackendAPIProvider(CreateChatGroupPresenter instance,
      MultiPartBackendAPIProvider multiPartBackendAPIProvider) {
    instance.multiPartBackendAPIProvider = multiPartBackendAPIProvider;
  }
}
