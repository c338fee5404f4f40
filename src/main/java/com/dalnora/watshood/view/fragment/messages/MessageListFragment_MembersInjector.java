/*
 * Dagger members injector for MessageListFragment: injectMembers takes one MessageListPresenter
 * and then one ToastUtils from its providers and assigns them to the fragment's fields through the
 * static setters. The setters write the fields directly, so those fields must not be private, and
 * each setter can also be called alone.
 */
package com.dalnora.watshood.view.fragment.messages;

import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.messages.MessageListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListFragment_MembersInjector implements MembersInjector<MessageListFragment> {
  private final Provider<MessageListPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public MessageListFragment_MembersInjector(Provider<MessageListPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<MessageListFragment> create(
      Provider<MessageListPresenter> presenterProvider, Provider<ToastUtils> toastUtilsProvider) {
    return new MessageListFragment_MembersInjector(presenterProvider, toastUtilsProvider);
  }

  /**
   * Calls get() on each provider anew per injection; the providers' scoping decides whether
   * instances are shared.
   */
  @Override
  public void injectMembers(MessageListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectPresenter(MessageListFragment instance,
      MessageListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(MessageListFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
