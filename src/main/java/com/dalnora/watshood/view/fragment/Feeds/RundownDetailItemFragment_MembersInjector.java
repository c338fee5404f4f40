/*
 * Fills the seven dependency fields of a RundownDetailItemFragment once the fragment already
 * exists. One Provider is held per dependency, passed in through the constructor or the static
 * create factory. injectMembers asks each Provider for a value and hands it to a matching static
 * setter that writes the field on the fragment. Those setters can also be called on their own to
 * set a single field. Because the fields are assigned directly, the fragment must declare them
 * non-private and visible from this package.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import com.dalnora.watshood.manager.MentionTextManagerImpl;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.feeds.RundownDetailItemFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RundownDetailItemFragment_MembersInjector
    implements MembersInjector<RundownDetailItemFragment> {
  /**
   * Providers are stored instead of the values themselves, so each injectMembers call runs a fresh
   * get(). Whether that returns a new object or a shared one depends on the binding behind the
   * Provider, not on this class.
   */
  private final Provider<RundownDetailItemFragmentPresenter> presenterProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<MediaUtils> mediaUtilsProvider;

  private final Provider<MentionTextManagerImpl> mentionTextManagerProvider;

  public RundownDetailItemFragment_MembersInjector(
      Provider<RundownDetailItemFragmentPresenter> presenterProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<MediaUtils> mediaUtilsProvider,
      Provider<MentionTextManagerImpl> mentionTextManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.mediaUtilsProvider = mediaUtilsProvider;
    this.mentionTextManagerProvider = mentionTextManagerProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type. Callers can
   * therefore depend on the interface and not on this concrete class.
   */
  public static MembersInjector<RundownDetailItemFragment> create(
      Provider<RundownDetailItemFragmentPresenter> presenterProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<MediaUtils> mediaUtilsProvider,
      Provider<MentionTextManagerImpl> mentionTextManagerProvider) {
    return new RundownDetailItemFragment_MembersInjector(
        presenterProvider,
        permissionUtilsProvider,
        toastUtilsProvider,
        stringUtilsProvider,
        imageUtilsProvider,
        mediaUtilsProvider,
        mentionTextManagerProvider);
  }

  /**
   * Fields are filled in a fixed order, from presenter to mentionTextManager. If any get() throws,
   * every field after it stays unset. A null instance fails with NullPointerException at the first
   * setter, after presenterProvider.get() has already run.
   */
  @Override
  public void injectMembers(RundownDetailItemFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectMediaUtils(instance, mediaUtilsProvider.get());
    injectMentionTextManager(instance, mentionTextManagerProvider.get());
  }

  /**
   * Each static setter overwrites any existing value without a null check, so a null argument
   * clears the field.
   */
  public static void injectPresenter(
      RundownDetailItemFragment instance, RundownDetailItemFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPermissionUtils(
      RundownDetailItemFragment instance, PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  public static void injectToastUtils(RundownDetailItemFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectStringUtils(
      RundownDetailItemFragment instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectImageUtils(RundownDetailItemFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectMediaUtils(RundownDetailItemFragment instance, MediaUtils mediaUtils) {
    instance.mediaUtils = mediaUtils;
  }

  public static void injectMentionTextManager(
      RundownDetailItemFragment instance, MentionTextManagerImpl mentionTextManager) {
    instance.mentionTextManager = mentionTextManager;
  }
}
