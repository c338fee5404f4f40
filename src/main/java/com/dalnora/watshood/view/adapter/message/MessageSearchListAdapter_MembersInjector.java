/*
 * Sets the two injected fields of MessageSearchListAdapter from stored providers. injectMembers
 * gets the image helper first and the login manager second, and passes each to a static setter
 * that writes the field directly.
 */
package com.dalnora.watshood.view.adapter.message;

import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSearchListAdapter_MembersInjector implements MembersInjector<MessageSearchListAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  public MessageSearchListAdapter_MembersInjector(Provider<ImageUtils> imageUtilsProvider,
      Provider<UserLoginManager> userLoginManagerProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
  }

  public static MembersInjector<MessageSearchListAdapter> create(
      Provider<ImageUtils> imageUtilsProvider, Provider<UserLoginManager> userLoginManagerProvider) {
    return new MessageSearchListAdapter_MembersInjector(imageUtilsProvider, userLoginManagerProvider);
  }

  @Override
  public void injectMembers(MessageSearchListAdapter instance) {
    // Both fields are filled on every call. The adapter reads userLoginManager in
    // setSearchListItems and imageUtils while binding rows, so injection must come first.
    injectImageUtils(instance, imageUtilsProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
  }

  public static void injectImageUtils(MessageSearchListAdapter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectUserLoginManager(MessageSearchListAdapter instance,
      UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }
}
