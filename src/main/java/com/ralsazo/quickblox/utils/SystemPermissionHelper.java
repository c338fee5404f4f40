package com.ralsazo.quickblox.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks and asks for the permissions needed to take and save pictures for the chat: the camera,
 * and before Android 10 (scoped storage) writing to external storage.
 */
public class SystemPermissionHelper {

    private static final int PERMISSIONS_FOR_SAVE_FILE_IMAGE_REQUEST = 1010;

    public SystemPermissionHelper() {
    }

    public boolean isSaveImagePermissionGranted(Activity activity) {
        if (activity == null) {
            return false;
        }
        for (String permission : getImagePermissions()) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for the image permissions not granted yet; the answer comes to the activity's
     * onRequestPermissionsResult.
     */
    public void requestPermissionsForImage(Activity activity) {
        if (activity == null) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : getImagePermissions()) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]),
                    PERMISSIONS_FOR_SAVE_FILE_IMAGE_REQUEST);
        }
    }

    private List<String> getImagePermissions() {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return permissions;
    }
}
