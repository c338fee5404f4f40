/*
 * Dagger members injector for RatingCommentsFragmentPresenter. Each injectMembers call takes one
 * value from the adapter provider and one from the login manager provider, then assigns them
 * directly to the presenter's package-private fields.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.view.adapter.menu.RatingCommentAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingCommentsFragmentPresenter_MembersInjector implements MembersInjector<RatingCommentsFragmentPresenter> {
  private final Provider<RatingCommentAdapter> ratingCommentAdapterProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  public RatingCommentsFragmentPresenter_MembersInjector(Provider<RatingCommentAdapter> ratingCommentAdapterProvider, Provider<UserLoginManager> userLoginManagerProvider) {
    this.ratingCommentAdapterProvider = ratingCommentAdapterProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
  }

  public static MembersInjector<RatingCommentsFragmentPresenter> create(Provider<RatingCommentAdapter> ratingCommentAdapterProvider, Provider<UserLoginManager> userLoginManagerProvider) {
    return new RatingCommentsFragmentPresenter_MembersInjector(ratingCommentAdapterProvider, userLoginManagerProvider);
  }

  /**
   * When the presenter's constructor calls inject on the app component, these assignments fill
   * both fields before the constructor creates its list, so the adapter exists by the time init
   * runs.
   */
  @Override
  public void injectMembers(RatingCommentsFragmentPresenter instance) {
    injectRatingCommentAdapter(instance, ratingCommentAdapterProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
  }

  /**
   * Static setter so a component can inject this one field alone; whether each call gets a fresh
   * adapter depends on how the provider is scoped.
   */
  public static void injectRatingCommentAdapter(RatingCommentsFragmentPresenter instance,
      RatingCommentAdapter ratingCommentAdapter) {
    instance.ratingCommentAdapter = ratingCommentAdapter;
  }

  public static void injectUserLoginManager(RatingCommentsFragmentPresenter instance,
      UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }
}
