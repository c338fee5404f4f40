/*
 * Declares how the app's utility helpers are created for Dagger injection. Most methods build a
 * fresh object with no arguments. Those marked @Singleton are shared within a singleton-scoped
 * component, and the rest produce a new instance for each injection. getDeviceUtils is the only
 * method that needs a dependency, a Context the component must be able to provide.
 */
package com.dalnora.watshood.config;

import android.content.Context;

import com.dalnora.watshood.utils.ActivityLifecycleUtiility;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.DecoderUtils;
import com.dalnora.watshood.utils.ExifUtils;
import com.dalnora.watshood.utils.FileUtils;
import com.dalnora.watshood.utils.IOUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.MultipartUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.utils.ValidationUtils;
import com.ralsazo.quickblox.utils.DeviceUtils;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class UtilityModule {

    @Provides
    public ValidationUtils provideValidationUtils() {
        return new ValidationUtils();
    }

    @Provides
    public ToastUtils provideToastUtils() {
        return new ToastUtils();
    }

    @Provides
    public StringUtils provideStringUtils() {
        return new StringUtils();
    }

    @Provides
    @Singleton
    public ImageUtils provideImageUtils() {
        return new ImageUtils();
    }

    @Provides
    @Singleton
    public MediaUtils provideMediaUtils() {
        return new MediaUtils();
    }

    @Provides
    @Singleton
    public PermissionUtils permissionUtils() {
        return new PermissionUtils();
    }

    @Provides
    @Singleton
    public DateUtils dateUtils() {
        return new DateUtils();
    }

    @Provides
    @Singleton
    public DecoderUtils decoderUtils() {
        return new DecoderUtils();
    }

    @Provides
    @Singleton
    public ExifUtils exifUtils() {
        return new ExifUtils();
    }

    /**
     * IOUtils, FileUtils and MultipartUtils are unscoped, so each injection point gets its own new
     * object and state held in one is not seen by another.
     */
    @Provides
    public IOUtils ioUtils() {
        return new IOUtils();
    }


    @Provides
    public FileUtils getFileUtils() {
        return new FileUtils();
    }


    @Provides
    public MultipartUtils multipartUtils() {
        return new MultipartUtils();
    }

    /*    QB modules    */
    @Provides
    public DeviceUtils getDeviceUtils(Context context) {
        // Context comes from the graph, and a new DeviceUtils wraps it on each injection.
        return new DeviceUtils(context);
    }

    @Provides
    public ActivityLifecycleUtiility getActivityLifecycleUtility() {
        return new ActivityLifecycleUtiility();
    }
}
