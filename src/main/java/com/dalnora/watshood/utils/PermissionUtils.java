/*
 * Checks Android runtime permissions for pictures, video, location and contacts, and asks for the
 * missing ones. The check methods return true when every permission in their set is granted.
 * Otherwise they start a request for just the missing permissions and return false. The user's
 * answer then arrives later in the Activity's onRequestPermissionsResult, under a request code
 * from WatshoodConstants. Below API 23 runtime permissions do not exist, so the check methods
 * return true there without checking. The request helpers catch and log exceptions instead of
 * propagating them.
 */
package com.dalnora.watshood.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    public boolean checkImagePermission(Activity context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // All three checks must pass. If any fails, pictureReadPermissions asks only for those
        // still denied; for example, with the camera granted it requests read and write storage.
        if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            pictureReadPermissions(context);
            return false;
        }

    }

    public boolean checkVideoPermission(Activity context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            // videoPermissions rechecks each of the same three permissions, so the system dialog
            // lists only those still denied.
            videoPermissions(context);
            return false;
        }

    }

    public void videoPermissions(Activity context) {
        try {

            List<String> needed = new ArrayList<>();

            if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                needed.add(Manifest.permission.RECORD_AUDIO);
            }

            if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                needed.add(Manifest.permission.CAMERA);
            }

            if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                needed.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            // If every permission has been granted in the meantime, the array is empty and the
            // request is still sent with VIDEO_PERMISSION_REQUEST.
            context.requestPermissions(needed.toArray(new String[0]), WatshoodConstants.VIDEO_PERMISSION_REQUEST);
        } catch (Exception e) {
            Log.d("video Permission", String.valueOf(e.getMessage()));
        }
    }

    public void pictureReadPermissions(Activity context) {

        try {

            List<String> needed = new ArrayList<>();

            if (context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                needed.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                needed.add(Manifest.permission.CAMERA);
            }

            if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                needed.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            context.requestPermissions(needed.toArray(new String[0]), WatshoodConstants.MY_IMAGE_PERMISSIONS_REQUEST);
        } catch (Exception e) {
            Log.d("Picture Read Permission", String.valueOf(e.getMessage()));
        }
    }

    public boolean checkLocationPermission(Context context) {
        // The literal 23 is the same level as Build.VERSION_CODES.M used by the picture and video
        // checks.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        // A null context returns false without asking, whereas the pre-23 case returns true.
        if (context != null) {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                locationReadPermissions(context);
                return false;
            }
        }
        return false;
    }

    /**
     * Performs the same check as checkLocationPermission but never shows a prompt, for callers
     * that only need the current state.
     */
    public boolean checkLocationPermissionWithoutAskingPermission(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }

        return context != null && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }


    public void locationReadPermissions(Context context) {

        try {

            List<String> needed = new ArrayList<>();

            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                needed.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }

            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                needed.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            String[] inArray = needed.toArray(new String[0]);
            // The cast requires an Activity; any other Context throws ClassCastException, which
            // the catch logs, so no request is made.
            ActivityCompat.requestPermissions((Activity) context, inArray, WatshoodConstants.MY_LOCATION_PERMISSIONS_REQUEST);
        } catch (Exception e) {
            Log.d("Picture Read Permission", String.valueOf(e.getMessage()));
        }
    }

    public boolean isReadContactsPermissionAllowed(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        // Here the Activity cast is outside any try, so a non-Activity context throws
        // ClassCastException to the caller whenever contacts access is not yet granted.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.READ_CONTACTS},
                    WatshoodConstants.READ_CONTACTS_PERMISSION_REQUEST);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Reports the permission as granted on every API level without checking anything.
     */
    public boolean isPhoneStatePermissionAllowed(Context context) {
        return true;
    }

    public void showAllRequiredPermissions(Activity context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        try {
            List<String> needed = new ArrayList<>();

            context.requestPermissions(needed.toArray(new String[0]), 701);
        } catch (Exception e) {
            Log.d("Picture Read Permission", String.valueOf(e.getMessage()));
        }

    }
}
