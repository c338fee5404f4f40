/*
 * Sets the seven @Inject fields of FeedShareDialog from Dagger providers. The constructor or the
 * static create factory takes one provider per field. injectMembers then calls get on each
 * provider in declaration order and passes the result to a matching static setter that writes the
 * field directly. The static setters can also set a single field on their own, and because the
 * fields are package-private this class has to live in the dialog's package.
 */
package com.dalnora.watshood.view.dialog;

import com.dalnora.watshood.manager.MentionTextManagerImpl;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.feeds.FeedSharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedShareDialog_MembersInjector implements MembersInjector<FeedShareDialog> {
  /**
   * Each provider is stored as given and is not called until injectMembers, so whether a field
   * gets a new instance or a shared one depends on how the provider is scoped.
   */
  private final Provider<FeedSharePresenter> presenterProvider;

  private final Provider<UserLoginManager> loginManagerProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<MentionTextManagerImpl> mentionTextManagerProvider;

  public FeedShareDialog_MembersInjector(
      Provider<FeedSharePresenter> presenterProvider,
      Provider<UserLoginManager> loginManagerProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<MentionTextManagerImpl> mentionTextManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.mentionTextManagerProvider = mentionTextManagerProvider;
  }

  /**
   * Same as calling the constructor, with the result typed as the MembersInjector interface.
   */
  public static MembersInjector<FeedShareDialog> create(
      Provider<FeedSharePresenter> presenterProvider,
      Provider<UserLoginManager> loginManagerProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<MentionTextManagerImpl> mentionTextManagerProvider) {
    return new FeedShareDialog_MembersInjector(
        presenterProvider,
        loginManagerProvider,
        imageUtilsProvider,
        stringUtilsProvider,
        dateUtilsProvider,
        toastUtilsProvider,
        mentionTextManagerProvider);
  }

  @Override
  public void injectMembers(FeedShareDialog instance) {
    injectPresenter(instance, presenterProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectMentionTextManager(instance, mentionTextManagerProvider.get());
  }

  /**
   * Writes the field with no checks, and it must be set before the dialog's constructor continues,
   * because the constructor calls presenter.init right after injection.
   */
  public static void injectPresenter(FeedShareDialog instance, FeedSharePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLoginManager(FeedShareDialog instance, UserLoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectImageUtils(FeedShareDialog instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectStringUtils(FeedShareDialog instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectDateUtils(FeedShareDialog instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectToastUtils(FeedShareDialog instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectMentionTextManager(FeedShareDialog instance,
      MentionTextManagerImpl mentionTextManager) {
    instance.mentionTextManager = mentionTextManager;
  }
}
