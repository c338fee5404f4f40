/*
 * Dagger members injector for SelectChatUsersFragment, shaped like the other injectors here:
 * injectMembers fetches a SelectChatUsersPresenter and then a ToastUtils from their providers and
 * assigns each to the fragment through a static setter. The setters write the fields directly and
 * can be used alone to set a single dependency.
 */
package com.dalnora.watshood.view.fragment.messages;

import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.messages.SelectChatUsersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectChatUsersFragment_MembersInjector implements MembersInjector<SelectChatUsersFragment> {
  private final Provider<SelectChatUsersPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public SelectChatUsersFragment_MembersInjector(
      Provider<SelectChatUsersPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<SelectChatUsersFragment> create(
      Provider<SelectChatUsersPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new SelectChatUsersFragment_MembersInjector(presenterProvider, toastUtilsProvider);
  }

  /**
   * Each injection calls get() on both providers anew, so sharing of instances depends on their
   * scoping.
   */
  @Override
  public void injectMembers(SelectChatUsersFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectPresenter(SelectChatUsersFragment instance,
      SelectChatUsersPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(SelectChatUsersFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
