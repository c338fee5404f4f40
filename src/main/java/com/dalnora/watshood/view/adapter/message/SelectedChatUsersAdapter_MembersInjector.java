/*
 * Fills the single imageUtils field of SelectedChatUsersAdapter from a provider. injectMembers
 * passes the value to the static setter, which writes the field directly.
 */
package com.dalnora.watshood.view.adapter.message;

import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectedChatUsersAdapter_MembersInjector implements MembersInjector<SelectedChatUsersAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  public SelectedChatUsersAdapter_MembersInjector(Provider<ImageUtils> imageUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<SelectedChatUsersAdapter> create(
      Provider<ImageUtils> imageUtilsProvider) {
    return new SelectedChatUsersAdapter_MembersInjector(imageUtilsProvider);
  }

  @Override
  public void injectMembers(SelectedChatUsersAdapter instance) {
    // The adapter calls imageUtils for every row it binds, so this must run before any row is
    // shown.
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  public static void injectImageUtils(SelectedChatUsersAdapter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
