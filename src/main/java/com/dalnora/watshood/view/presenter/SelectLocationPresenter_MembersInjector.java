/*
 * Dagger MembersInjector for SelectLocationPresenter. Here locationAPIProvider names the Provider,
 * while in the presenter the field of the same name receives the object that Provider returns,
 * fetched again on each injectMembers call.
 */
package com.dalnora.watshood.view.presenter;

import com.dalnora.watshood.backend.LocationAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectLocationPresenter_MembersInjector
    implements MembersInjector<SelectLocationPresenter> {
  private final Provider<LocationAPIProvider> locationAPIProvider;

  public SelectLocationPresenter_MembersInjector(
      Provider<LocationAPIProvider> locationAPIProvider) {
    this.locationAPIProvider = locationAPIProvider;
  }

  public static MembersInjector<SelectLocationPresenter> create(
      Provider<LocationAPIProvider> locationAPIProvider) {
    return new SelectLocationPresenter_MembersInjector(locationAPIProvider);
  }

  @Override
  public void injectMembers(SelectLocationPresenter instance) {
    injectLocationAPIProvider(instance, locationAPIProvider.get());
  }

  public static void injectLocationAPIProvider(
      SelectLocationPresenter instance, LocationAPIProvider locationAPIProvider) {
    instance.locationAPIProvider = locationAPIProvider;
  }
}
