/*
 * Runs the device camera through startActivityForResult. Each capture passes a permission check,
 * creates a target file, gives the camera app that file's Uri as the output, and keeps the file in
 * a field. onActivityResult then reports the kept file to the host, not the result data. The two
 * file fields go through the saved-state bundle so they are still set when the result arrives.
 * Results and failures reach the host only if the attached context implements
 * ImageCaptureListener; otherwise they are dropped.
 */
package com.dalnora.watshood.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.PermissionUtils;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

/**
 * The camera stage of the create-post screen. A tap on the camera area (or the host's capture
 * button, through {@link #capturePicture()}) takes a photo with the device camera, a long press
 * records a video; the file lands in the app's storage and is handed to the host.
 */
public class ImageCaptureFragment extends Fragment {

    /**
     * Tell the two camera results apart in onActivityResult.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1101;
    private static final int REQUEST_VIDEO_CAPTURE = 1102;
    /**
     * Bundle keys for the file paths; each is written only when its file is set.
     */
    private static final String KEY_PICTURE_FILE = "picture_file";
    private static final String KEY_VIDEO_FILE = "video_file";

    /**
     * Receives what the camera produced.
     */
    public interface ImageCaptureListener {
        void onPictureCaptured(Uri pictureUri);

        void onVideoCaptured(File videoFile);

        void onCaptureFailed(String error);
    }

    @Inject
    PermissionUtils permissionUtils;

    @Inject
    ImageUtils imageUtils;

    private ImageCaptureListener listener;
    // Files handed to the camera app; kept across a recreation while the camera is open.
    private File pictureFile;
    private File videoFile;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection happens here, before any tap can reach the capture methods that use
        // permissionUtils and imageUtils.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        // A host that does not implement the interface leaves listener null, and every callback
        // site checks for that.
        if (context instanceof ImageCaptureListener) {
            listener = (ImageCaptureListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null on first creation; an absent key reads back as null and leaves that file unset.
        if (savedInstanceState != null) {
            String picturePath = savedInstanceState.getString(KEY_PICTURE_FILE);
            String videoPath = savedInstanceState.getString(KEY_VIDEO_FILE);
            pictureFile = picturePath != null ? new File(picturePath) : null;
            videoFile = videoPath != null ? new File(videoPath) : null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_capture, container, false);
        View captureArea = view.findViewById(R.id.image_capture_layout);
        captureArea.setOnClickListener(v -> capturePicture());
        // Returning true consumes the long press, so the tap handler does not also fire and start
        // a photo capture.
        captureArea.setOnLongClickListener(v -> {
            captureVideo();
            return true;
        });
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (pictureFile != null) {
            outState.putString(KEY_PICTURE_FILE, pictureFile.getAbsolutePath());
        }
        if (videoFile != null) {
            outState.putString(KEY_VIDEO_FILE, videoFile.getAbsolutePath());
        }
    }

    /**
     * Opens the camera for a photo. Without the camera and storage permissions they are asked
     * for first, and the user taps again once they are granted.
     */
    public void capturePicture() {
        Activity activity = getActivity();
        // A detached fragment or a failed permission check ends here without any failure callback.
        if (activity == null || !permissionUtils.checkImagePermission(activity)) {
            return;
        }
        try {
            // A thrown RuntimeException is reported too, and a null message falls back to the
            // generic error in notifyFailure.
            pictureFile = imageUtils.getTempFile(activity);
        } catch (IOException | RuntimeException e) {
            notifyFailure(e.getLocalizedMessage());
            return;
        }
        Uri outputUri = imageUtils.getUriFromFile(activity, pictureFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the full result to this Uri instead of returning it
        // in the result data.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        // Grants the camera app read and write access to the Uri so it can write the file.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startCamera(intent, REQUEST_IMAGE_CAPTURE);
    }

    /**
     * Opens the camera for a video, after the audio, camera and storage permissions.
     */
    public void captureVideo() {
        Activity activity = getActivity();
        if (activity == null || !permissionUtils.checkVideoPermission(activity)) {
            return;
        }
        // This helper signals failure with null instead of an exception.
        videoFile = imageUtils.getVideoTempFile(activity);
        if (videoFile == null) {
            notifyFailure(getString(R.string.image_capture_error));
            return;
        }
        Uri outputUri = imageUtils.getUriFromFile(activity, videoFile);
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startCamera(intent, REQUEST_VIDEO_CAPTURE);
    }

    private void startCamera(Intent intent, int requestCode) {
        // Null means no installed app handles the intent; without this check
        // startActivityForResult would throw ActivityNotFoundException.
        if (intent.resolveActivity(requireContext().getPackageManager()) == null) {
            notifyFailure(getString(R.string.image_capture_no_camera));
            return;
        }
        // Started from the fragment so the result returns to this fragment's onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture returns quietly, with no failure callback, and the created file
        // stays in place.
        if (resultCode != Activity.RESULT_OK || listener == null) {
            return;
        }
        if (requestCode == REQUEST_IMAGE_CAPTURE && pictureFile != null) {
            // The photo is reported as a file Uri built from pictureFile, not as the Uri given to
            // the camera.
            listener.onPictureCaptured(Uri.fromFile(pictureFile));
        } else if (requestCode == REQUEST_VIDEO_CAPTURE && videoFile != null) {
            listener.onVideoCaptured(videoFile);
        }
    }

    private void notifyFailure(String error) {
        if (listener != null) {
            listener.onCaptureFailed(error != null ? error : getString(R.string.image_capture_error));
        }
    }
}
