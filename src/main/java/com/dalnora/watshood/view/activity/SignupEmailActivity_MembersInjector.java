/*
 * Fills the seven @Inject fields of SignupEmailActivity from seven Dagger Providers, one per field
 * type. The constructor or create stores the providers. injectMembers then takes one instance from
 * each provider and assigns it through a static inject method that writes the field directly.
 * Those writes work because the activity's fields are package-private and this class shares their
 * package. The static methods can also be called one at a time to set a single field.
 */
package com.dalnora.watshood.view.activity;

import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.SignUpEmailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupEmailActivity_MembersInjector implements MembersInjector<SignupEmailActivity> {
    /**
     * Each provider is asked for a value on every injectMembers call; this class keeps no
     * instances of its own.
     */
    private final Provider<SignUpEmailPresenter> signUpEmailPresenterProvider;

    private final Provider<ToastUtils> toastUtilsProvider;

    private final Provider<ImageUtils> imageUtilsProvider;

    private final Provider<PermissionUtils> permissionUtilsProvider;

    private final Provider<DateUtils> dateUtilsProvider;

    private final Provider<StringUtils> stringUtilsProvider;

    private final Provider<MediaUtils> mediaUtilsProvider;

    public SignupEmailActivity_MembersInjector(
            Provider<SignUpEmailPresenter> signUpEmailPresenterProvider,
            Provider<ToastUtils> toastUtilsProvider,
            Provider<ImageUtils> imageUtilsProvider,
            Provider<PermissionUtils> permissionUtilsProvider,
            Provider<DateUtils> dateUtilsProvider,
            Provider<StringUtils> stringUtilsProvider,
            Provider<MediaUtils> mediaUtilsProvider) {
        this.signUpEmailPresenterProvider = signUpEmailPresenterProvider;
        this.toastUtilsProvider = toastUtilsProvider;
        this.imageUtilsProvider = imageUtilsProvider;
        this.permissionUtilsProvider = permissionUtilsProvider;
        this.dateUtilsProvider = dateUtilsProvider;
        this.stringUtilsProvider = stringUtilsProvider;
        this.mediaUtilsProvider = mediaUtilsProvider;
    }

    /**
     * A static factory with the same parameter order as the constructor, returning the instance
     * behind the MembersInjector interface.
     */
    public static MembersInjector<SignupEmailActivity> create(
            Provider<SignUpEmailPresenter> signUpEmailPresenterProvider,
            Provider<ToastUtils> toastUtilsProvider,
            Provider<ImageUtils> imageUtilsProvider,
            Provider<PermissionUtils> permissionUtilsProvider,
            Provider<DateUtils> dateUtilsProvider,
            Provider<StringUtils> stringUtilsProvider,
            Provider<MediaUtils> mediaUtilsProvider) {
        return new SignupEmailActivity_MembersInjector(
                signUpEmailPresenterProvider,
                toastUtilsProvider,
                imageUtilsProvider,
                permissionUtilsProvider,
                dateUtilsProvider,
                stringUtilsProvider,
                mediaUtilsProvider);
    }

    /**
     * Fields are set in declaration order. A Provider that throws stops the method, leaving the
     * remaining fields unset.
     */
    @Override
    public void injectMembers(SignupEmailActivity instance) {
        injectSignUpEmailPresenter(instance, signUpEmailPresenterProvider.get());
        injectToastUtils(instance, toastUtilsProvider.get());
        injectImageUtils(instance, imageUtilsProvider.get());
        injectPermissionUtils(instance, permissionUtilsProvider.get());
        injectDateUtils(instance, dateUtilsProvider.get());
        injectStringUtils(instance, stringUtilsProvider.get());
        injectMediaUtils(instance, mediaUtilsProvider.get());
    }

    /**
     * Assigns the field with no null check, so a null argument leaves the activity's presenter
     * null.
     */
    public static void injectSignUpEmailPresenter(
            SignupEmailActivity instance, SignUpEmailPresenter signUpEmailPresenter) {
        instance.signUpEmailPresenter = signUpEmailPresenter;
    }

    public static void injectToastUtils(
            SignupEmailActivity instance, ToastUtils toastUtils) {
        instance.toastUtils = toastUtils;
    }

    public static void injectImageUtils(
            SignupEmailActivity instance, ImageUtils imageUtils) {
        instance.imageUtils = imageUtils;
    }

    public static void injectPermissionUtils(
            SignupEmailActivity instance, PermissionUtils permissionUtils) {
        instance.permissionUtils = permissionUtils;
    }

    public static void injectDateUtils(
            SignupEmailActivity instance, DateUtils dateUtils) {
        instance.dateUtils = dateUtils;
    }

    public static void injectStringUtils(
            SignupEmailActivity instance, StringUtils stringUtils) {
        instance.stringUtils = stringUtils;
    }

    public static void injectMediaUtils(
            SignupEmailActivity instance, MediaUtils mediaUtils) {
        instance.mediaUtils = mediaUtils;
    }
}
