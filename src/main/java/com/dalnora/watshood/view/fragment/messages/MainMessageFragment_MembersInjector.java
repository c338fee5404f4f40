/*
 * Dagger members injector that fills the presenter, stringUtils and qbChatManager fields of a
 * MainMessageFragment. injectMembers takes one value from each provider, in the order presenter,
 * string utilities, chat manager, and passes each to a static setter that assigns the field
 * directly, so those fields must be visible to this package. The static setters can also be called
 * on their own to set a single field.
 */
package com.dalnora.watshood.view.fragment.messages;

import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.presenter.MainMessageFragmentPresenter;
import com.ralsazo.quickblox.manager.QBChatManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainMessageFragment_MembersInjector implements MembersInjector<MainMessageFragment> {
  private final Provider<MainMessageFragmentPresenter> presenterProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<QBChatManager> qbChatManagerProvider;

  public MainMessageFragment_MembersInjector(
      Provider<MainMessageFragmentPresenter> presenterProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<QBChatManager> qbChatManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.qbChatManagerProvider = qbChatManagerProvider;
  }

  public static MembersInjector<MainMessageFragment> create(
      Provider<MainMessageFragmentPresenter> presenterProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<QBChatManager> qbChatManagerProvider) {
    return new MainMessageFragment_MembersInjector(presenterProvider, stringUtilsProvider, qbChatManagerProvider);
  }

  /**
   * Calls get() on every provider each time it runs, so whether two fragments share an instance
   * depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(MainMessageFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectQbChatManager(instance, qbChatManagerProvider.get());
  }

  public static void injectPresenter(MainMessageFragment instance,
      MainMessageFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringUtils(MainMessageFragment instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectQbChatManager(MainMessageFragment instance,
      QBChatManager qbChatManager) {
    instance.qbChatManager = qbChatManager;
  }
}
