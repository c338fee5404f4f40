/*
 * Fills the injected fields of EditPostFragment from eight Dagger providers: a presenter plus
 * permission, toast, image, location, string, media and mention-text helpers. The providers are
 * captured once at construction. Each injectMembers call asks every provider for a fresh value and
 * writes it straight into a fragment field, so those fields must be non-private and visible from
 * this package. The static injectX methods each set one field; injectMembers delegates to them,
 * and they can also be called on their own.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import com.dalnora.watshood.manager.MentionTextManagerImpl;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.feeds.EditPostFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Its only state is the providers, so one instance can inject any number of fragments.
 */
public final class EditPostFragment_MembersInjector implements MembersInjector<EditPostFragment> {

    private final Provider<EditPostFragmentPresenter> presenterProvider;
    private final Provider<PermissionUtils> permissionUtilsProvider;
    private final Provider<ToastUtils> toastUtilsProvider;
    private final Provider<ImageUtils> imageUtilsProvider;
    private final Provider<UserLocationManager> userLocationManagerProvider;
    private final Provider<StringUtils> stringUtilsProvider;
    private final Provider<MediaUtils> mediaUtilsProvider;
    private final Provider<MentionTextManagerImpl> mentionTextManagerProvider;

    /**
     * Argument order matches create. Each Provider has a different type argument, so passing two
     * of them in swapped positions would not compile.
     */
    public  EditPostFragment_MembersInjector(Provider<EditPostFragmentPresenter> presenterProvider, 
            Provider<PermissionUtils> permissionUtilsProvider, Provider<ToastUtils> toastUtilsProvider, Provider<ImageUtils> imageUtilsProvider, Provider<UserLocationManager> userLocationManagerProvider, Provider<StringUtils> stringUtilsProvider, Provider<MediaUtils> mediaUtilsProvider, Provider<MentionTextManagerImpl> mentionTextManagerProvider) {
        
        this.presenterProvider = presenterProvider;
        this.permissionUtilsProvider = permissionUtilsProvider;
        this.toastUtilsProvider = toastUtilsProvider;
        this.imageUtilsProvider = imageUtilsProvider;
        this.userLocationManagerProvider = userLocationManagerProvider;
        this.stringUtilsProvider = stringUtilsProvider;
        this.mediaUtilsProvider = mediaUtilsProvider;
        this.mentionTextManagerProvider = mentionTextManagerProvider;
    }

    /**
     * Factory that only calls the constructor and returns the result as the MembersInjector
     * interface.
     */
    public static MembersInjector<EditPostFragment> create(Provider<EditPostFragmentPresenter> presenterProvider, 
            Provider<PermissionUtils> permissionUtilsProvider, Provider<ToastUtils> toastUtilsProvider, Provider<ImageUtils> imageUtilsProvider, Provider<UserLocationManager> userLocationManagerProvider, Provider<StringUtils> stringUtilsProvider, Provider<MediaUtils> mediaUtilsProvider, Provider<MentionTextManagerImpl> mentionTextManagerProvider) {
        return new EditPostFragment_MembersInjector(presenterProvider, 
                permissionUtilsProvider, toastUtilsProvider, imageUtilsProvider, userLocationManagerProvider, stringUtilsProvider, mediaUtilsProvider, mentionTextManagerProvider);
    }


    @Override
    public void injectMembers(EditPostFragment instance) {
        
        // Each get() may yield a new object or a shared one, depending on how the provider is
        // scoped; nothing here caches it. The presenter is set first, but no step reads another
        // field, so the order does not change the result.
        injectPresenter(instance, presenterProvider.get());
        
        injectPermissionUtils(instance, permissionUtilsProvider.get());
        injectToastUtils(instance, toastUtilsProvider.get());
        injectImageUtils(instance, imageUtilsProvider.get());
        injectUserLocationManager(instance, userLocationManagerProvider.get());
        injectStringUtils(instance, stringUtilsProvider.get());
        injectMediaUtils(instance, mediaUtilsProvider.get());
        injectMentionTextManager(instance, mentionTextManagerProvider.get());
    }

    /**
     * Plain field assignment with no null check: a provider that returns null leaves the field
     * null.
     */
    public static void injectPresenter(EditPostFragment instance,
                                       EditPostFragmentPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectPermissionUtils(EditPostFragment instance,
                                             PermissionUtils permissionUtils) {
        instance.permissionUtils = permissionUtils;
    }

    public static void injectToastUtils(EditPostFragment instance,
                                        ToastUtils toastUtils) {
        instance.toastUtils = toastUtils;
    }

    public static void injectImageUtils(EditPostFragment instance,
                                        ImageUtils imageUtils) {
        instance.imageUtils = imageUtils;
    }

    public static void injectUserLocationManager(EditPostFragment instance,
                                                 UserLocationManager userLocationManager) {
        instance.userLocationManager = userLocationManager;
    }

    public static void injectStringUtils(EditPostFragment instance,
                                         StringUtils stringUtils) {
        instance.stringUtils = stringUtils;
    }

    public static void injectMediaUtils(EditPostFragment instance,
                                        MediaUtils mediaUtils) {
        instance.mediaUtils = mediaUtils;
    }

    /**
     * The field receives the concrete MentionTextManagerImpl type, so the fragment's field must
     * accept that class.
     */
    public static void injectMentionTextManager(EditPostFragment instance,
                                                MentionTextManagerImpl mentionTextManager) {
        instance.mentionTextManager = mentionTextManager;
    }

}
