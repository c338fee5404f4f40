/*
 * Sets ImageCaptureFragment's permissionUtils and imageUtils fields from two Dagger Providers,
 * taking a value from each one every time injectMembers runs. The static inject methods each write
 * one field directly, and injectMembers hands its work to them. create is a plain factory over the
 * same constructor.
 */
package com.dalnora.watshood.view.fragment;

import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageCaptureFragment_MembersInjector implements MembersInjector<ImageCaptureFragment> {
  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  public ImageCaptureFragment_MembersInjector(Provider<PermissionUtils> permissionUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider) {
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<ImageCaptureFragment> create(
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider) {
    return new ImageCaptureFragment_MembersInjector(permissionUtilsProvider, imageUtilsProvider);
  }

  @Override
  public void injectMembers(ImageCaptureFragment instance) {
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  public static void injectPermissionUtils(ImageCaptureFragment instance,
      PermissionUtils permissionUtils) {
    // Writes the field directly, so ImageCaptureFragment must keep this field non-private and in
    // this package.
    instance.permissionUtils = permissionUtils;
  }

  public static void injectImageUtils(ImageCaptureFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
