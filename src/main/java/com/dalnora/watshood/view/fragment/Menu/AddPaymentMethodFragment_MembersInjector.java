/*
 * Supplies AddPaymentMethodFragment with its presenter by assigning the field directly. create and
 * the constructor only capture the provider; nothing is resolved until injectMembers calls
 * presenterProvider.get(), once per injected instance.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.view.presenter.menu.AddPaymentMethodFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPaymentMethodFragment_MembersInjector
    implements MembersInjector<AddPaymentMethodFragment> {
  private final Provider<AddPaymentMethodFragmentPresenter> presenterProvider;

  public AddPaymentMethodFragment_MembersInjector(
      Provider<AddPaymentMethodFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddPaymentMethodFragment> create(
      Provider<AddPaymentMethodFragmentPresenter> presenterProvider) {
    return new AddPaymentMethodFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddPaymentMethodFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the presenter field with no check, so the field must stay non-private for this
   * assignment to compile.
   */
  public static void injectPresenter(AddPaymentMethodFragment instance,
      AddPaymentMethodFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
