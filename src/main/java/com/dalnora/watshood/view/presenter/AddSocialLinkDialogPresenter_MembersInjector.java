/*
 * Dagger members injector for AddSocialLinkDialogPresenter. It holds one Provider per @Inject
 * field, and injectMembers takes a value from each and assigns it straight to the presenter's
 * field. Direct assignment from this class works because those fields are package-private in the
 * same package.
 */
package com.dalnora.watshood.view.presenter;

import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.menu.AddSocialLinkItemAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSocialLinkDialogPresenter_MembersInjector implements MembersInjector<AddSocialLinkDialogPresenter> {
  private final Provider<AddSocialLinkItemAdapter> socialLinkItemAdapterProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  public AddSocialLinkDialogPresenter_MembersInjector(
      Provider<AddSocialLinkItemAdapter> socialLinkItemAdapterProvider,
      Provider<StringUtils> stringUtilsProvider) {
    this.socialLinkItemAdapterProvider = socialLinkItemAdapterProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  public static MembersInjector<AddSocialLinkDialogPresenter> create(
      Provider<AddSocialLinkItemAdapter> socialLinkItemAdapterProvider,
      Provider<StringUtils> stringUtilsProvider) {
    return new AddSocialLinkDialogPresenter_MembersInjector(socialLinkItemAdapterProvider, stringUtilsProvider);
  }

  @Override
  public void injectMembers(AddSocialLinkDialogPresenter instance) {
    // Calls get() on each provider once per injected instance, adapter first, then the string
    // helper.
    injectSocialLinkItemAdapter(instance, socialLinkItemAdapterProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  /**
   * These static setters let a single field be set without building a whole injector.
   */
  public static void injectSocialLinkItemAdapter(AddSocialLinkDialogPresenter instance,
      AddSocialLinkItemAdapter socialLinkItemAdapter) {
    instance.socialLinkItemAdapter = socialLinkItemAdapter;
  }

  public static void injectStringUtils(AddSocialLinkDialogPresenter instance,
      StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }
}
