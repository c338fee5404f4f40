/*
 * Fills the six injected fields of RundownDetailFragmentNew from Dagger providers. create builds
 * an injector holding one Provider per dependency. injectMembers then calls get on each provider
 * and assigns the result through a static inject method, in the order presenter, string, toast,
 * permission, location and image utilities. The static methods write the package-visible fields
 * directly, so they must sit in the fragment's package.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.feeds.RundownDetailFragmentPresenterNew;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RundownDetailFragmentNew_MembersInjector implements MembersInjector<RundownDetailFragmentNew> {
    /**
     * One provider per injected field; get is called again on every injectMembers call, so whether
     * instances are shared depends on the provider's binding.
     */
    private final Provider<RundownDetailFragmentPresenterNew> presenterProvider;
    private final Provider<StringUtils> stringUtilsProvider;
    private final Provider<ToastUtils> toastUtilsProvider;
    private final Provider<PermissionUtils> permissionUtilsProvider;
    private final Provider<UserLocationManager> userLocationManagerProvider;
    private final Provider<ImageUtils> imageUtilsProvider;

    public RundownDetailFragmentNew_MembersInjector(Provider<RundownDetailFragmentPresenterNew> presenterProvider, Provider<StringUtils> stringUtilsProvider, Provider<ToastUtils> toastUtilsProvider, Provider<PermissionUtils> permissionUtilsProvider, Provider<UserLocationManager> userLocationManagerProvider, Provider<ImageUtils> imageUtilsProvider) {
        this.presenterProvider = presenterProvider;
        this.stringUtilsProvider = stringUtilsProvider;
        this.toastUtilsProvider = toastUtilsProvider;
        this.permissionUtilsProvider = permissionUtilsProvider;
        this.userLocationManagerProvider = userLocationManagerProvider;
        this.imageUtilsProvider = imageUtilsProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<RundownDetailFragmentNew> create(Provider<RundownDetailFragmentPresenterNew> presenterProvider, Provider<StringUtils> stringUtilsProvider, Provider<ToastUtils> toastUtilsProvider, Provider<PermissionUtils> permissionUtilsProvider, Provider<UserLocationManager> userLocationManagerProvider, Provider<ImageUtils> imageUtilsProvider) {
        return new RundownDetailFragmentNew_MembersInjector(presenterProvider, stringUtilsProvider, toastUtilsProvider, permissionUtilsProvider, userLocationManagerProvider, imageUtilsProvider);
    }

    @Override
    public void injectMembers(RundownDetailFragmentNew instance) {
        // Each value is fetched and assigned in turn; the fields are set without null checks.
        injectPresenter(instance, presenterProvider.get());
        injectStringUtils(instance, stringUtilsProvider.get());
        injectToastUtils(instance, toastUtilsProvider.get());
        injectPermissionUtils(instance, permissionUtilsProvider.get());
        injectUserLocationManager(instance, userLocationManagerProvider.get());
        injectImageUtils(instance, imageUtilsProvider.get());
    }

    /**
     * Each static setter assigns one field on its own, so a single dependency can be set without
     * the others.
     */
    public static void injectPresenter(RundownDetailFragmentNew instance, RundownDetailFragmentPresenterNew presenter) {
        instance.presenter = presenter;
    }

    public static void injectStringUtils(RundownDetailFragmentNew instance, StringUtils stringUtils) {
        instance.stringUtils = stringUtils;
    }

    public static void injectToastUtils(RundownDetailFragmentNew instance, ToastUtils toastUtils) {
        instance.toastUtils = toastUtils;
    }

    public static void injectPermissionUtils(RundownDetailFragmentNew instance, PermissionUtils permissionUtils) {
        instance.permissionUtils = permissionUtils;
    }

    public static void injectUserLocationManager(RundownDetailFragmentNew instance, UserLocationManager userLocationManager) {
        instance.userLocationManager = userLocationManager;
    }

    public static void injectImageUtils(RundownDetailFragmentNew instance, ImageUtils imageUtils) {
        instance.imageUtils = imageUtils;
    }
}
