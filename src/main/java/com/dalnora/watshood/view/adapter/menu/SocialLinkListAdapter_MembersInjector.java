/*
 * Fills the @Inject field stringUtils of a SocialLinkListAdapter from the Provider it holds.
 * injectMembers asks the provider for a value on every call and passes it to the static
 * injectStringUtils. That static method can also set the field directly for an existing instance.
 */
package com.dalnora.watshood.view.adapter.menu;

import com.dalnora.watshood.utils.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialLinkListAdapter_MembersInjector implements MembersInjector<SocialLinkListAdapter> {
  private final Provider<StringUtils> stringUtilsProvider;

  public SocialLinkListAdapter_MembersInjector(Provider<StringUtils> stringUtilsProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
  }

  public static MembersInjector<SocialLinkListAdapter> create(
      Provider<StringUtils> stringUtilsProvider) {
    return new SocialLinkListAdapter_MembersInjector(stringUtilsProvider);
  }

  @Override
  public void injectMembers(SocialLinkListAdapter instance) {
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  public static void injectStringUtils(SocialLinkListAdapter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }
}
