/*
 * Fills TutorialSlideShowActivity's only injected field, its SharedPreferenceManager. The provider
 * given to the constructor or create is kept. Each injectMembers call takes a fresh get() result
 * and assigns it through the static method, which a caller can also use directly with an instance
 * it already has.
 */
package com.dalnora.watshood.view.activity;

import com.dalnora.watshood.manager.SharedPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialSlideShowActivity_MembersInjector implements MembersInjector<TutorialSlideShowActivity> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public TutorialSlideShowActivity_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static MembersInjector<TutorialSlideShowActivity> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new TutorialSlideShowActivity_MembersInjector(sharedPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(TutorialSlideShowActivity instance) {
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
  }

  public static void injectSharedPreferenceManager(TutorialSlideShowActivity instance,
      SharedPreferenceManager sharedPreferenceManager) {
    // Plain assignment that overwrites any earlier value, including with null.
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
