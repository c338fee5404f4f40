/*
 * Dagger member injector for MessageChatAdapter. It sets the adapter's package-visible dateUtils
 * field from its provider when the adapter's constructor requests injection.
 */
package com.dalnora.watshood.view.adapter.message;

import com.dalnora.watshood.utils.DateUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageChatAdapter_MembersInjector implements MembersInjector<MessageChatAdapter> {
  private final Provider<DateUtils> dateUtilsProvider;

  public MessageChatAdapter_MembersInjector(Provider<DateUtils> dateUtilsProvider) {
    this.dateUtilsProvider = dateUtilsProvider;
  }

  public static MembersInjector<MessageChatAdapter> create(Provider<DateUtils> dateUtilsProvider) {
    return new MessageChatAdapter_MembersInjector(dateUtilsProvider);
  }

  @Override
  public void injectMembers(MessageChatAdapter instance) {
    // Takes a DateUtils from the provider for each adapter injected.
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  public static void injectDateUtils(MessageChatAdapter instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }
}
