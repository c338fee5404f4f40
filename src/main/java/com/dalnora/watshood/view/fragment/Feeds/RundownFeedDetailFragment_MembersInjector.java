/*
 * Fills the seven dependency fields of a RundownFeedDetailFragment from the providers given at
 * construction. The create factory and the constructor only store the providers, and nothing is
 * fetched until injectMembers runs. That method calls get() on each provider once, in declaration
 * order, and hands each result to the matching static setter. The setters write straight into the
 * fragment's fields, so those fields must stay visible from this package. A setter can also be
 * called alone to set one field without a provider.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import com.dalnora.watshood.manager.MentionTextManagerImpl;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.feeds.RundownFeedDetailFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RundownFeedDetailFragment_MembersInjector implements MembersInjector<RundownFeedDetailFragment> {
  /**
   * Providers are held instead of their values, so each injectMembers call goes back to them, and
   * a fragment receives whatever get() returns at that moment.
   */
  private final Provider<RundownFeedDetailFragmentPresenter> presenterProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<MediaUtils> mediaUtilsProvider;

  private final Provider<MentionTextManagerImpl> mentionTextManagerProvider;

  public RundownFeedDetailFragment_MembersInjector(
      Provider<RundownFeedDetailFragmentPresenter> presenterProvider,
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
   * Takes the same argument order as the constructor and adds no checks, so a null provider only
   * shows up when injectMembers calls get() on it.
   */
  public static MembersInjector<RundownFeedDetailFragment> create(
      Provider<RundownFeedDetailFragmentPresenter> presenterProvider,
      Provider<PermissionUtils> permissionUtilsProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<ImageUtils> imageUtilsProvider,
      Provider<MediaUtils> mediaUtilsProvider,
      Provider<MentionTextManagerImpl> mentionTextManagerProvider) {
    return new RundownFeedDetailFragment_MembersInjector(presenterProvider, permissionUtilsProvider, toastUtilsProvider, stringUtilsProvider, imageUtilsProvider, mediaUtilsProvider, mentionTextManagerProvider);
  }

  @Override
  public void injectMembers(RundownFeedDetailFragment instance) {
    // The presenter is assigned first and the mention text manager last. If a provider throws, the
    // fields before it are already assigned and the rest keep their old values.
    injectPresenter(instance, presenterProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectMediaUtils(instance, mediaUtilsProvider.get());
    injectMentionTextManager(instance, mentionTextManagerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so passing null clears the fragment's presenter.
   */
  public static void injectPresenter(RundownFeedDetailFragment instance,
      RundownFeedDetailFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPermissionUtils(RundownFeedDetailFragment instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  public static void injectToastUtils(RundownFeedDetailFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectStringUtils(RundownFeedDetailFragment instance,
      StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectImageUtils(RundownFeedDetailFragment instance,
      ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectMediaUtils(RundownFeedDetailFragment instance, MediaUtils mediaUtils) {
    instance.mediaUtils = mediaUtils;
  }

  public static void injectMentionTextManager(RundownFeedDetailFragment instance,
      MentionTextManagerImpl mentionTextManager) {
    instance.mentionTextManager = mentionTextManager;
  }
}
