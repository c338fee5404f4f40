/*
 * Fills a RatingCommentFragment's presenter and toastUtils fields from two Dagger providers.
 * create and the constructor only store the providers. injectMembers takes one value from each
 * provider per call and passes it to a static setter, which writes the field directly, so both
 * fields must be reachable from this package.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.menu.RatingCommentsFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingCommentFragment_MembersInjector
    implements MembersInjector<RatingCommentFragment> {
  private final Provider<RatingCommentsFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public RatingCommentFragment_MembersInjector(
      Provider<RatingCommentsFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<RatingCommentFragment> create(
      Provider<RatingCommentsFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new RatingCommentFragment_MembersInjector(presenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(RatingCommentFragment instance) {
    // Each call asks the providers again, so whether fragments share a presenter depends on the
    // provider's scope, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * Static, so a caller can set one field by hand, for example in a test, without building an
   * injector.
   */
  public static void injectPresenter(
      RatingCommentFragment instance, RatingCommentsFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(RatingCommentFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
