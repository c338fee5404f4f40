package com.dalnora.watshood.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.dalnora.watshood.config.WatshoodApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MultipartUtils {

    @Inject
    DecoderUtils decoderUtils;
    @Inject
    ImageUtils imageUtils;
    @Inject
    IOUtils ioUtils;
    @Inject
    StringUtils stringUtils;

    public MultipartUtils() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    public MultipartBody.Part getPictureInMultiPart(Context context, Uri pictureUri, String tag, String pictureParName) {
        MultipartBody.Part multipartBodyPart = null;
        File pictureFile;
        if (pictureUri != null && !stringUtils.isBlankOrEmpty(pictureUri.toString())) {
            try {
                pictureFile = new File(UtilityMethods.getRealPathFromUri(context, pictureUri));
            } catch (Exception e) {
                // Any exception from the real-path lookup falls back to treating the Uri's whole
                // text as a file path.
                pictureFile = new File(pictureUri.toString());
            }
            File resizedFile = imageUtils.getUploadImageResizedUri(context, pictureFile, pictureUri);

            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), resizedFile);
            // The filename comes from the unresized pictureFile, so the server sees the original
            // name even though the bytes are the resized copy.
            multipartBodyPart = MultipartBody.Part.createFormData(pictureParName, pictureFile.getName(), requestFile);
        }
        return multipartBodyPart;
    }

    public MultipartBody.Part getPictureInMultiPart(Context context, Uri pictureUri, String pictureParName) {
        MultipartBody.Part multipartBodyPart = null;
        File pictureFile;
        if (pictureUri != null && !stringUtils.isBlankOrEmpty(pictureUri.toString())) {
            try {
                pictureFile = new File(UtilityMethods.getRealPathFromUri(context, pictureUri));
            } catch (Exception e) {
                pictureFile = new File(pictureUri.toString());
            }
            File file = imageUtils.getUploadImageResizedUri(context, pictureFile, pictureUri);

            RequestBody requestFile = RequestBody.create(null, file);
            multipartBodyPart = MultipartBody.Part.createFormData(pictureParName, pictureFile.getName(), requestFile);
        }
        return multipartBodyPart;
    }

    public MultipartBody.Part getCoverPictureInMultiPart(Context context, Uri pictureUri, String tag, String pictureParName) {
        MultipartBody.Part multipartBodyPart = null;
        File pictureFile;
        // pictureUri is dereferenced before any null check, so callers must pass a non-null Uri;
        // only blank text yields null.
        if (!stringUtils.isBlankOrEmpty(pictureUri.toString())) {

            try {
                pictureFile = new File(UtilityMethods.getRealPathFromUri(context, pictureUri));
            } catch (Exception e) {
                pictureFile = new File(pictureUri.toString());
            }
            File resizedFile = imageUtils.getUploadImageResizedUri(context, pictureFile, pictureUri);

            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), resizedFile);
            multipartBodyPart = MultipartBody.Part.createFormData(pictureParName, pictureFile.getName(), requestFile);
        }
        return multipartBodyPart;
    }

    public MultipartBody.Part getVideoInMultiPart(Context context, Uri videoUri, String tag, String videoParName) {
        MultipartBody.Part multipartBodyPart = null;
        File videoFile;
        if (!stringUtils.isBlankOrEmpty(videoUri.toString())) {
            // From API 24 (Android 7.0) the content is copied through IOUtils into the video temp
            // file from ImageUtils, so the part does not depend on a real-path lookup.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                videoFile = ioUtils.getFileFromContentUri(context, videoUri, imageUtils.getVideoTempFile(context));
            } else {
                try {
                    videoFile = new File(UtilityMethods.getRealPathFromUri(context, videoUri));
                } catch (Exception e) {
                    // This fallback uses the Uri's path component, whereas the picture methods
                    // fall back to the whole Uri text.
                    videoFile = new File(videoUri.getPath());
                }
            }
            RequestBody requestFile = RequestBody.create(MediaType.parse("video/*"), videoFile);
            multipartBodyPart = MultipartBody.Part.createFormData(videoParName, videoFile.getName(), requestFile);
        }
        return multipartBodyPart;
    }

    public MultipartBody.Part getVideoInMultiPart(Context context, File videoFile, String tag, String videoParName) {
        MultipartBody.Part multipartBodyPart = null;
        // Only the absolute path text is checked; a non-empty path still produces a part whether
        // or not the file exists.
        if (!stringUtils.isBlankOrEmpty(videoFile.getAbsolutePath().toString())) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("video/*"), videoFile);
            multipartBodyPart = MultipartBody.Part.createFormData(videoParName, videoFile.getName(), requestFile);
        }
        return multipartBodyPart;
    }

    /**
     * Returns one entry per input Uri, in order. A null or blank Uri adds a null entry rather than
     * being skipped, and a null list throws on iteration.
     */
    public List<MultipartBody.Part> getPictureMultiPartList(Context context, List<Uri> pictures, String pictureParName) {
        List<MultipartBody.Part> multipartBodyPartList = new ArrayList<>();
        for (Uri pictureUri : pictures) {
            multipartBodyPartList.add(getPictureInMultiPart(context, pictureUri, "", pictureParName));
        }
        return multipartBodyPartList;
    }

    /**
     * videoParName is the video form-field name. As with pictures, blank Uris add null entries.
     */
    public List<MultipartBody.Part> getVideoMultiPartList(Context context, List<Uri> videos, String videoParName) {
        List<MultipartBody.Part> multipartBodyPartList = new ArrayList<>();
        // videoUri is dereferenced without a null check, so a null element throws instead of
        // adding a null entry.
        for (Uri videoUri : videos) {
            multipartBodyPartList.add(getVideoInMultiPart(context, videoUri, "", videoParName));
        }
        return multipartBodyPartList;
    }

}
