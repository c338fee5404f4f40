/*
 * Both entry points first put a new ImagePickResultFragment on the activity, then show a dialog.
 * That dialog's listener gets the fragment and the fragment's two temporary files, so the gallery
 * or camera result comes back to the fragment's onActivityResult. The fragment keeps the caller's
 * request code and both file paths in its arguments, so it can report with the right code even
 * when recreated. It then calls onImagePicked, onImagePickError or onImagePickClosed on the
 * activity and removes itself, whatever the outcome.
 */
package com.ralsazo.quickblox.imagepick;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ralsazo.quickblox.imagepick.fragment_old.ImageSourcePickDialogFragmentOld;
import com.ralsazo.quickblox.imagepick.fragment_old.MediaPickFromCameraDialogFragmentOld;
import com.ralsazo.quickblox.utils.qb.QBFileUtils;
import com.ralsazo.quickblox.utils.qb.QBImageUtils;

import java.io.File;

/**
 * Starts picking an image or video for the chat: pickAnImage lets the user choose gallery or
 * camera, pickFromCamera goes to the camera. A small fragment without a view, added to the
 * activity, receives the picker's result and reports the picked file to the activity, which must
 * be an OnImagePickedListener, with the request code the pick was started with.
 */
public class ImagePickHelperOld {

    /**
     * A single tag for every pick, so only one result fragment lives on an activity at a time.
     */
    private static final String RESULT_FRAGMENT_TAG = ImagePickHelperOld.class.getSimpleName();

    /**
     * The result fragment and dialog go on the fragment's activity, so the report reaches that
     * activity rather than the fragment passed in. Nothing happens when the fragment has no
     * activity.
     */
    public void pickAnImage(Fragment fragment, int requestCode) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        // Must run before the dialog is built, because the dialog's listener needs the fragment
        // and its files.
        ImagePickResultFragment resultFragment = ImagePickResultFragment.start(activity, requestCode);
        ImageSourcePickDialogFragmentOld.Companion.show(activity.getFragmentManager(),
                new ImageSourcePickDialogFragmentOld.LoggableActivityImageSourcePickedListener(
                        activity, resultFragment, resultFragment.getVideoFile(), resultFragment.getImageFile()));
    }

    public void pickFromCamera(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        ImagePickResultFragment resultFragment = ImagePickResultFragment.start(activity, requestCode);
        MediaPickFromCameraDialogFragmentOld.Companion.show(activity.getFragmentManager(),
                new MediaPickFromCameraDialogFragmentOld.LoggableActivityCameraMediaPickedListener(
                        activity, resultFragment, resultFragment.getVideoFile(), resultFragment.getImageFile()));
    }

    /**
     * Receives the gallery or camera result and reports it to the activity's
     * OnImagePickedListener, then removes itself. The camera writes into the two files it hands
     * out (a picture or a video, whichever the user takes).
     */
    public static class ImagePickResultFragment extends Fragment {

        private static final String ARG_REQUEST_CODE = "requestCode";
        private static final String ARG_IMAGE_FILE = "imageFile";
        private static final String ARG_VIDEO_FILE = "videoFile";

        /**
         * Any earlier result fragment is removed, so a pick still waiting for its result is
         * replaced by the new one.
         */
        static ImagePickResultFragment start(Activity activity, int requestCode) {
            FragmentManager fragmentManager = activity.getFragmentManager();
            Fragment old = fragmentManager.findFragmentByTag(RESULT_FRAGMENT_TAG);
            if (old != null) {
                fragmentManager.beginTransaction().remove(old).commitAllowingStateLoss();
            }
            ImagePickResultFragment fragment = new ImagePickResultFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_REQUEST_CODE, requestCode);
            // The paths of both temporary files are fixed now, before the user chooses, and are
            // kept in the arguments.
            args.putString(ARG_IMAGE_FILE, QBImageUtils.INSTANCE.getTemporaryCameraFile().getAbsolutePath());
            args.putString(ARG_VIDEO_FILE, QBImageUtils.INSTANCE.getVideoTempFile().getAbsolutePath());
            fragment.setArguments(args);
            // State-loss commits let this run even after the activity has saved its state.
            // executePendingTransactions then attaches the fragment at once, so it is in place
            // before the caller shows the dialog.
            fragmentManager.beginTransaction().add(fragment, RESULT_FRAGMENT_TAG).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
            return fragment;
        }

        File getImageFile() {
            return new File(getArguments().getString(ARG_IMAGE_FILE));
        }

        File getVideoFile() {
            return new File(getArguments().getString(ARG_VIDEO_FILE));
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Results for any other request code are left alone, and the fragment stays attached.
            if (requestCode != QBImageUtils.GALLERY_REQUEST_CODE && requestCode != QBImageUtils.CAMERA_REQUEST_CODE) {
                return;
            }
            int pickRequestCode = getArguments().getInt(ARG_REQUEST_CODE);
            // An activity that is not an OnImagePickedListener gets no report, but the files are
            // still tidied and the fragment still removed.
            OnImagePickedListener listener = getActivity() instanceof OnImagePickedListener
                    ? (OnImagePickedListener) getActivity() : null;
            try {
                // On a cancelled pick, each temporary file is deleted if it is empty, so a camera
                // that wrote nothing leaves no files behind.
                if (resultCode != Activity.RESULT_OK) {
                    deleteIfEmpty(getImageFile());
                    deleteIfEmpty(getVideoFile());
                    if (listener != null) {
                        listener.onImagePickClosed(pickRequestCode);
                    }
                    return;
                }
                // A null file here means no readable file was found, and it is reported as an
                // error.
                File picked = requestCode == QBImageUtils.GALLERY_REQUEST_CODE
                        ? getGalleryFile(data) : getCameraFile(data);
                if (listener != null) {
                    if (picked != null) {
                        listener.onImagePicked(pickRequestCode, picked);
                    } else {
                        listener.onImagePickError(pickRequestCode, new Exception("The picked file could not be read"));
                    }
                }
            } catch (Exception e) {
                if (listener != null) {
                    listener.onImagePickError(pickRequestCode, e);
                }
            } finally {
                // Runs on success, error and cancel alike. The null check covers a fragment that
                // has already been detached.
                if (getFragmentManager() != null) {
                    getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                }
            }
        }

        private File getGalleryFile(Intent data) {
            // The gallery result carries a uri, which is turned into a file path. A missing or
            // unresolvable uri gives null.
            Uri uri = data == null ? null : data.getData();
            if (uri == null) {
                return null;
            }
            String path = QBFileUtils.getRealPathFromUri(getActivity(), uri);
            return path == null ? null : new File(path);
        }

        /**
         * Checks in order: a non-empty video file wins, then a non-empty image file, then a uri in
         * the result. For example, a 0-byte image file with a 2 MB video file gives the video and
         * deletes the empty image file.
         */
        private File getCameraFile(Intent data) {
            File imageFile = getImageFile();
            File videoFile = getVideoFile();
            if (videoFile.length() > 0) {
                deleteIfEmpty(imageFile);
                return videoFile;
            }
            if (imageFile.length() > 0) {
                deleteIfEmpty(videoFile);
                return imageFile;
            }
            // Used only when neither temporary file was written. Both empty files are removed
            // before the uri is resolved.
            if (data != null && data.getData() != null) {
                deleteIfEmpty(imageFile);
                deleteIfEmpty(videoFile);
                String path = QBFileUtils.getRealPathFromUri(getActivity(), data.getData());
                return path == null ? null : new File(path);
            }
            return null;
        }

        private void deleteIfEmpty(File file) {
            // Only empty files are deleted, so a file the camera wrote into is never removed here.
            if (file.exists() && file.length() == 0) {
                file.delete();
            }
        }
    }
}
