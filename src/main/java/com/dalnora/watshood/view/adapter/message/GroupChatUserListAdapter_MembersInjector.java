/*
 * Dagger member injector for GroupChatUserListAdapter. It copies an ImageUtils from its provider
 * into the adapter's package-visible imageUtils field. This runs when the adapter's constructor
 * asks the application component to inject it.
 */
package com.dalnora.watshood.view.adapter.message;

import com.dalnora.watshood.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupChatUserListAdapter_MembersInjector implements MembersInjector<GroupChatUserListAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  public GroupChatUserListAdapter_MembersInjector(Provider<ImageUtils> imageUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<GroupChatUserListAdapter> create(
      Provider<ImageUtils> imageUtilsProvider) {
    return new GroupChatUserListAdapter_MembersInjector(imageUtilsProvider);
  }

  @Override
  public void injectMembers(GroupChatUserListAdapter instance) {
    // Calls the provider once per injection, so scoping decides whether adapters share one helper.
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  public static void injectImageUtils(GroupChatUserListAdapter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
