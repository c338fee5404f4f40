/*
 * Helpers for Android images and video. They encode bitmaps to Base64 or JPEG bytes, write bitmaps
 * to app or public storage and expose them as Uris, build chooser intents for gallery and camera
 * sources, scale bitmaps to configured bounds, and load remote images into views with Glide. A
 * second group downloads remote frame, background and weather images, resizes them, and stores
 * them as PNGs in named folders under the app's external Pictures directory. On later calls the
 * stored file is reused, and the local path is reported through a callback or an Rx stream.
 * Decoding from Uris goes through the injected DecoderUtils. The constructor fills that field from
 * the application component, so an instance can only be built once the application object exists.
 */
package com.dalnora.watshood.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.dalnora.watshood.callback.CreatePostBackgroundDownloadCallback;
import com.dalnora.watshood.callback.ImageDownloadCallback;
import com.dalnora.watshood.callback.PictureFrameDownloadCallback;
import com.dalnora.watshood.callback.WeatherImageDownloadCallback;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.MediaType;
import com.dalnora.watshood.model.CreatePostBackgroundItem;
import com.dalnora.watshood.model.PictureFrameItem;
import com.dalnora.watshood.model.WeatherImageItem;

import id.zelory.compressor.Compressor;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ImageUtils {
    @Inject
    ExifUtils exifUtils;
    /**
     * Used for every decode from a Uri and for capping downloaded bitmaps before they are written.
     * It is null until the constructor's inject call has run.
     */
    @Inject
    DecoderUtils decoderUtils;

    public ImageUtils() {
        // Field injection happens here rather than through constructor parameters, so `new
        // ImageUtils()` is the only way to get a working instance.
        // WatshoodApplication.getInstance() must already return the running application, or this
        // line fails before any field is set.
        WatshoodApplication.getInstance().getAppComponent().inject(this);

    }

    /**
     * The three outcomes can be told apart. A null bitmap returns null. A bitmap that throws while
     * compressing or encoding returns the empty string. Otherwise it returns JPEG bytes at quality
     * 100, Base64-encoded with NO_WRAP, so the result is one line with no embedded newlines, ready
     * for a JSON body or form field.
     */
    public String getImageInBase64(Bitmap bitmap) {
        String encodedImage = "";
        if (bitmap != null) {
            try {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                byte[] byteArray = outputStream.toByteArray();
                encodedImage = Base64.encodeToString(byteArray, Base64.NO_WRAP);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            encodedImage = null;
        }

        return encodedImage;
    }

    /**
     * Builds a still image for a video Uri. On Android N and later it asks MediaMetadataRetriever
     * for the frame closest to one microsecond in, and returns null if anything throws. On older
     * releases it first tries the Uri's own path with ThumbnailUtils. If that gives no bitmap, it
     * retries with the path resolved by getRealPathFromVideoUri, which below N converts a content
     * Uri to a file path.
     */
    public Bitmap createThumbnailFromPath(Context context, Uri fileName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            MediaMetadataRetriever mMMR = null;
            try {
                mMMR = new MediaMetadataRetriever();
                mMMR.setDataSource(context, fileName);
                // getFrameAtTime takes its time in microseconds. With OPTION_CLOSEST it decodes
                // the exact nearest frame rather than snapping to a sync frame, so this returns
                // the very first picture of the clip.
                return mMMR.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        } else {
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(
                    fileName.getPath(),
                    MediaStore.Images.Thumbnails.MINI_KIND);
            if (bitmap == null) {
                bitmap = ThumbnailUtils.createVideoThumbnail(
                        getRealPathFromVideoUri(context, fileName).getPath(),
                        MediaStore.Images.Thumbnails.MINI_KIND);
            }
            return bitmap;
        }
    }

    /**
     * Same approach as the Uri overload, but the retriever gets a scheme-less Uri built from the
     * file's absolute path, and the pre-N branch uses that absolute path directly for both
     * ThumbnailUtils attempts. A failure on N and later returns null, and getVideoThumbnailUri
     * passes that result on.
     */
    public Bitmap createThumbnailFromPath(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            MediaMetadataRetriever mMMR = null;
            try {
                mMMR = new MediaMetadataRetriever();
                mMMR.setDataSource(context, Uri.parse(file.getAbsolutePath()));
                return mMMR.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        } else {
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(
                    file.getAbsolutePath(),
                    MediaStore.Images.Thumbnails.MINI_KIND);
            if (bitmap == null) {
                bitmap =ThumbnailUtils.createVideoThumbnail(
                        file.getAbsolutePath(),
                        MediaStore.Images.Thumbnails.MINI_KIND);
            }
            return bitmap;
        }
    }

    /**
     * Converts bitmap to byte
     *
     * @return byte value
     */
    public byte[] bitmapToByte(Bitmap bitmap) {
        // Always encodes as JPEG at quality 100, so any alpha channel is dropped. A null bitmap
        // throws a NullPointerException here because, unlike getImageInBase64, there is no null
        // check.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        return outputStream.toByteArray();
    }

    /**
     * Gets image url
     *
     * @param inContext to context
     * @param inImage   to bitmap
     * @return uri value
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        // The result comes only from MediaStore.Images.Media.insertImage. It adds the bitmap to
        // the shared image collection with the title "picture" and returns the new content Uri as
        // a string. A null return or any exception leaves uri null, and the cover and
        // video-thumbnail paths below then fall back to readWriteImage.
        Uri uri = null;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "picture", null);
            if (path != null) {
                uri = Uri.parse(path);
            }
        } catch (Exception e) {
        }
        return uri;
    }

    /**
     * Writes a PNG into a fresh temp file from getTempFile. The file name ends in ".jpg" even
     * though the content is PNG. PNG is lossless, so the quality argument of 50 has no effect on
     * the output. Returns a FileProvider Uri on N and later, or a file Uri before that. An
     * IOException returns null.
     */
    public Uri writeBitmapIntoFile(Context context, Bitmap bitmap) {
        OutputStream fOut;
        Uri uri = null;
        try {
            File file = getTempFile(context);
            fOut = new FileOutputStream(file);

            bitmap.compress(Bitmap.CompressFormat.PNG, 50, fOut);
            fOut.flush();
            fOut.close();
            uri = getUriFromFile(context, file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return uri;
    }

    /**
     * Saves the bitmap as a PNG in the public DCIM/Camera folder and returns a shareable Uri for
     * it. mkdir creates only that last folder level, so DCIM itself must already exist.
     */
    public Uri readWriteImage(Context context, Bitmap bitmap) {
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File myDir = new File(dcim, "Camera/");
        OutputStream fOut;
        if (!myDir.exists()) {
            myDir.mkdir();
        }
        // The name is the current time in milliseconds plus ".png". Two saves in the same
        // millisecond would share one name, and the second write replaces the first.
        File fileName = new File(myDir, String.valueOf(System.currentTimeMillis()) + ".png");

        try {
            fOut = new FileOutputStream(fileName);
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, fOut);
            fOut.flush();
            fOut.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The Uri is built outside the try block, so it is returned even when the write threw and
        // the file is missing or incomplete.
        return getUriFromFile(context, fileName);
    }

    /**
     * Same write as readWriteImage, but returns the File itself. getUploadImageResizedUri relies
     * on this to hand back a path.
     */
    public File readWriteImageInFile(Context context, Bitmap bitmap) {
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File myDir = new File(dcim, "Camera/");
        OutputStream fOut;
        if (!myDir.exists()) {
            myDir.mkdir();
        }
        File fileName = new File(myDir, String.valueOf(System.currentTimeMillis()) + ".png");

        try {
            fOut = new FileOutputStream(fileName);
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, fOut);
            fOut.flush();
            fOut.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileName;
    }

    /**
     * Builds a chooser that offers both a gallery pick and a document picker. Below API 19 the
     * second source is ACTION_GET_CONTENT with a combined type string. From 19 onward it is
     * ACTION_OPEN_DOCUMENT limited to openable items, where the real filter is the
     * EXTRA_MIME_TYPES pair of image and video, and setType only gives the base type the extra
     * refines.
     */
    @SuppressLint("InlinedApi")
    public Intent getContentFromGalleryIntent(final Context context, Uri destinationFileUri) {
        final List<Intent> intentList = new ArrayList<>();
        Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent takePictureIntent = null;
        if (Build.VERSION.SDK_INT < 19) {
            takePictureIntent = new Intent(Intent.ACTION_GET_CONTENT);
            takePictureIntent.setType("image/* video/*");
            takePictureIntent.putExtra("return-data", destinationFileUri);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, destinationFileUri);
        } else {
            takePictureIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            takePictureIntent.addCategory(Intent.CATEGORY_OPENABLE);
            takePictureIntent.setType("image/*");
            takePictureIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            takePictureIntent.putExtra("return-data", true);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, destinationFileUri);
        }
        addIntentsToList(context, intentList, pickPhoto);
        addIntentsToList(context, intentList, takePictureIntent);
        Intent intent = null;
        // The last resolved intent becomes the chooser's main target and the rest go in as
        // EXTRA_INITIAL_INTENTS. For example, if two gallery apps and one document picker resolve,
        // the document picker is the main target and the two gallery intents are listed first. If
        // nothing resolves the method returns null, so callers must check before starting an
        // activity.
        if (intentList.size() > 0) {
            intent = Intent.createChooser(intentList.remove(intentList.size() - 1), "Select Source");
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[0]));
        }
        return intent;
    }

    /**
     * Offers still-photo and video capture side by side, each writing to its own destination Uri.
     * EXTRA_VIDEO_QUALITY 1 asks the camera for its high-quality setting. Because capture intents
     * are resolved per package, a camera app that handles both actions appears twice, once for
     * each action.
     */
    public Intent getContentFromCameraIntent(final Context context, Uri destinationFileUri, Uri videodestinationFileUri) {
        final List<Intent> intentList = new ArrayList<>();
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePhotoIntent.putExtra("return-data", true);
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, destinationFileUri);

        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        takeVideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        takeVideoIntent.putExtra("return-data", true);
        takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videodestinationFileUri);
        addIntentsToList(context, intentList, takePhotoIntent);
        addIntentsToList(context, intentList, takeVideoIntent);
        Intent intent = null;
        if (intentList.size() > 0) {
            intent = Intent.createChooser(intentList.remove(intentList.size() - 1), "Select Source");
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[0]));
        }
        return intent;
    }

    /**
     * Gets pick image intent
     *
     * @return instance value
     */
    public Intent getPickImageIntent(final Context context, Uri destinationFileUri) {
        // The pick intent browses the external image collection, and the capture intent asks the
        // camera to write to destinationFileUri. Chooser assembly and the null-on-nothing-resolved
        // rule match getContentFromGalleryIntent.
        final List<Intent> intentList = new ArrayList<>();
        Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePhotoIntent.putExtra("return-data", true);
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, destinationFileUri);
        addIntentsToList(context, intentList, pickPhoto);
        addIntentsToList(context, intentList, takePhotoIntent);
        Intent intent = null;
        if (intentList.size() > 0) {
            intent = Intent.createChooser(intentList.remove(intentList.size() - 1), "Select Source");
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[0]));
        }
        return intent;
    }

    public Intent getPickVideoIntent(final Context context, Uri destinationFileUri) {
        final List<Intent> intentList = new ArrayList<>();
        Intent pickVideo = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickVideo.setDataAndType(destinationFileUri, "video/*");
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        takeVideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        takeVideoIntent.putExtra("return-data", true);
        takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, destinationFileUri);
        addIntentsToList(context, intentList, pickVideo);
        addIntentsToList(context, intentList, takeVideoIntent);
        Intent intent = null;
        if (intentList.size() > 0) {
            intent = Intent.createChooser(intentList.remove(intentList.size() - 1), "Select Source");
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[0]));
        }
        return intent;
    }

    public File getUploadImageResizedUri(Context context, File file) {
        if (file == null) return null;
        try {
            File compressFile = getTempFile(context);
            new Compressor(context)
                    .setQuality(50)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(compressFile.getAbsolutePath())
                    .compressToFile(file);
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Decodes the image from imageUri no larger than the MAX_IMAGE bounds, scales it to fit inside
     * that box while keeping its aspect ratio, and writes the result to DCIM/Camera through
     * readWriteImageInFile. If decoding gives no bitmap, the original file is returned unchanged.
     * If anything throws, null is returned. A null file returns null before any decoding.
     */
    public File getUploadImageResizedUri(final Context context, final File file, final Uri imageUri) {
        if (file == null) return null;
        Bitmap b = null;
        try {
            int cropWidth = WatshoodConstants.MAX_IMAGE_WIDTH;
            int cropHeight = WatshoodConstants.MAX_IMAGE_HEIGHT;
            b = decoderUtils.decode(context, imageUri, cropWidth, cropHeight);
            if (b != null) {
                int imageHeight = b.getHeight();
                int imageWidth = b.getWidth();
                int heightNew = 1;
                int widthNew = 1;
                // The longer side is checked first. With a hypothetical 1000 by 1000 box, a 3000
                // wide by 4000 tall image has a ratio of 1.333, so its height is capped at 1000
                // and its width becomes 1000 / 1.333 = 750. An image already inside the box keeps
                // its own size.
                if (imageHeight > imageWidth) {
                    float ratio = (float) imageHeight / (float) imageWidth;
                    if (imageHeight > cropHeight) {
                        widthNew = (int) (cropHeight / ratio);
                        heightNew = cropHeight;
                    } else if (imageWidth > cropWidth) {
                        heightNew = (int) (cropWidth * ratio);
                        widthNew = cropWidth;
                    } else {
                        heightNew = imageHeight;
                        widthNew = imageWidth;
                    }
                } else {
                    float ratio = (float) imageWidth / (float) imageHeight;
                    // For landscape or square images the ratio is width over height. With a 1000
                    // by 1000 box, a 4000 by 3000 image becomes 1000 by 750. The else-if mirrors
                    // the portrait case for when cropHeight is less than cropWidth.
                    if (imageWidth > cropWidth) {
                        heightNew = (int) (cropWidth / ratio);
                        widthNew = cropWidth;
                    } else if (imageHeight > cropHeight) {
                        widthNew = (int) (cropHeight * ratio);
                        heightNew = cropHeight;
                    } else {
                        heightNew = imageHeight;
                        widthNew = imageWidth;
                    }
                }
                // Scaling uses filtered resampling. The written file is a public DCIM PNG, not the
                // input file, so callers get a new path back.
                b = createResizeBitmap(b, widthNew, heightNew);
                return readWriteImageInFile(context, b);
            } else {
                return file;
            }
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Uses the same fit-inside-box arithmetic with the COVER_IMAGE bounds, but has no try block,
     * so decoding errors reach the caller. The scaled bitmap is stored first through MediaStore
     * and then, if that gives no Uri, in DCIM/Camera. The chosen Uri is turned back into a
     * filesystem path through UtilityMethods.getRealPathFromUri. If decoding returns null, the
     * input file is returned as is.
     */
    public File getCoverImageResizedUri(final Context context, final File file, final Uri imageUri) {
        if (file == null) return null;
        Bitmap b = null;
        File newFile = file;
        int cropWidth = WatshoodConstants.COVER_IMAGE_WIDTH;
        int cropHeight = WatshoodConstants.COVER_IMAGE_HEIGHT;
        b = decoderUtils.decode(context, imageUri, cropWidth, cropHeight);
        if (b != null) {
            int imageHeight = b.getHeight();
            int imageWidth = b.getWidth();
            int heightNew = 1;
            int widthNew = 1;
            if (imageHeight > imageWidth) {
                float ratio = (float) imageHeight / (float) imageWidth;
                if (imageHeight > cropHeight) {
                    widthNew = (int) (cropHeight / ratio);
                    heightNew = cropHeight;
                } else if (imageWidth > cropWidth) {
                    heightNew = (int) (cropWidth * ratio);
                    widthNew = cropWidth;
                } else {
                    heightNew = imageHeight;
                    widthNew = imageWidth;
                }
            } else {
                float ratio = (float) imageWidth / (float) imageHeight;
                if (imageWidth > cropWidth) {
                    heightNew = (int) (cropWidth / ratio);
                    widthNew = cropWidth;
                } else if (imageHeight > cropHeight) {
                    widthNew = (int) (cropHeight * ratio);
                    heightNew = cropHeight;
                } else {
                    heightNew = imageHeight;
                    widthNew = imageWidth;
                }
            }
            b = createResizeBitmap(b, widthNew, heightNew);
            Uri uri = getImageUri(context, b);
            if (uri == null) {
                uri = readWriteImage(context, b);
            }
            newFile = new File(UtilityMethods.getRealPathFromUri(context, uri));
        }
        return newFile;
    }

    /**
     * Scales against the MAX_IMAGE bounds using ratio = height / width. Note that the two computed
     * sizes are passed to createResizeBitmap height-first into its width-then-height parameters.
     */
    public Bitmap getResizedBitmapMax(Bitmap b) {
        int cropWidth = WatshoodConstants.MAX_IMAGE_WIDTH;
        int cropHeight = WatshoodConstants.MAX_IMAGE_HEIGHT;
        int imageHeight = b.getHeight();
        int imageWidth = b.getWidth();
        float ratio = (float) imageHeight / (float) imageWidth;
        int heightNew = 1;
        int widthNew = 1;
        // Traced with a hypothetical cropHeight of 1000, a 1500 by 3000 portrait has a ratio of 2,
        // so widthNew is 1000 and heightNew is 500. After the swapped call the output is 500 wide
        // and 1000 tall.
        if (b.getHeight() > b.getWidth()) {
            widthNew = cropHeight;
            heightNew = (int) (cropHeight / ratio);
        } else {
            // Traced with a hypothetical cropWidth of 1000, a 2000 by 1000 landscape has a ratio
            // of 0.5, so heightNew is 2000 and widthNew is 1000. After the swapped call the output
            // is 2000 wide and 1000 tall: the aspect ratio is kept, with the shorter side equal to
            // cropWidth.
            heightNew = (int) (cropWidth / ratio);
            widthNew = cropWidth;
        }
        b = createResizeBitmap(b, heightNew, widthNew);
        return b;
    }

    /**
     * Resize bitmap
     *
     * @param bitmap to bitmap
     * @return instance value
     */
    public Bitmap getResizedBitmap(final Bitmap bitmap) {
        // Scales so the shorter side becomes exactly 150 pixels and the longer side follows the
        // aspect ratio. A 300 by 600 bitmap becomes 150 by 300, and a 900 by 600 one becomes 225
        // by 150. A square bitmap takes the else branch and becomes 150 by 150. Images smaller
        // than 150 are scaled up, not left alone.
        int limit = 150;
        int bitmapHeight = bitmap.getHeight();
        int bitmapWidth = bitmap.getWidth();
        int newHeight, newWidth;
        if (bitmapHeight > bitmapWidth) {
            float ratio = (float) bitmapHeight / (float) bitmapWidth;
            newWidth = limit;
            newHeight = (int) (limit * ratio);
        } else {
            float ratio = (float) bitmapWidth / (float) bitmapHeight;
            newHeight = limit;
            newWidth = (int) (limit * ratio);
        }
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);

    }

    /**
     * Add intents to list
     *
     * @param context to context
     * @param list    to intent list
     * @param intent  intent to resolve
     * @return instance value
     */
    public List<Intent> addIntentsToList(Context context, List<Intent> list, Intent intent) {
        // Produces one copy of the intent for each activity that can handle it, each pinned with
        // setPackage. The chooser then lists specific apps rather than a single generic entry. Two
        // matching activities in one package add two identical entries. The passed list is mutated
        // in place and also returned.
        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resInfo) {
            String packageName = resolveInfo.activityInfo.packageName;
            Intent intentAction = new Intent(intent);
            intentAction.setPackage(packageName);
            list.add(intentAction);
        }
        return list;
    }

    /**
     * Gets temp file
     *
     * @return instance value
     */
    public File getTempFile(Context context) throws IOException {
        // Creates an empty file in the app-specific external Pictures folder, named "JPEG_" plus a
        // second-resolution timestamp. createTempFile appends its own unique digits, so two calls
        // within the same second still get distinct files. getExternalFilesDir can return null
        // when shared storage is unavailable, and the following mkdirs call then throws.
        File imageFile = null;
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp;
        File storage = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        storage.mkdirs();
        imageFile = File.createTempFile(imageFileName, ".jpg", storage);
        return imageFile;
    }

    /**
     * From Android N on, sharing a file: Uri with another app is refused, so a FileProvider
     * content Uri is built instead. The authority is the package name plus ".fileProvider" and
     * must match the provider declared for this app. FileProvider throws IllegalArgumentException
     * if the file lies outside its configured paths. A null file returns null.
     */
    public Uri getUriFromFile(Context context, File imageFile) {
        Uri uri = null;
        if (imageFile != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context,
                        context.getApplicationContext().getPackageName() + ".fileProvider",
                        imageFile);
            } else {
                uri = Uri.fromFile(imageFile);
            }
        }
        return uri;
    }

    /**
     * Same naming scheme as getTempFile, including the "JPEG_" prefix, but the file has an .mp4
     * suffix and lives in the app's Movies folder. Creation errors are swallowed and give a null
     * return instead of an exception.
     */
    public File getVideoTempFile(Context context) {
        File imageFile = null;
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp;
        File storage = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        storage.mkdirs();
        try {
            imageFile = File.createTempFile(imageFileName, ".mp4", storage);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageFile;
    }

    public Bitmap createResizeBitmap(Bitmap bitmap, int requiredWidth, int requiredHeight) {
        return Bitmap.createScaledBitmap(bitmap, requiredWidth, requiredHeight, true);
    }

    /**
     * Classifies a Uri as a photo or video by file extension and MimeTypeMap. For content Uris it
     * first tries the Uri text, which often has no extension, and falls back to the path resolved
     * by UtilityMethods.getRealPathFromUri. Other schemes go straight to that resolved path. A
     * null Uri, an unknown extension, or a MIME type that is neither image nor video returns null.
     */
    public MediaType getMediaTypeFromUri(Context context, Uri uri) {
        String mimeType = null;
        if (uri == null) {
            return null;
        }

        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            if (UtilityMethods.isNullString(extension))
                try {
                    extension = MimeTypeMap.getFileExtensionFromUrl(UtilityMethods.getRealPathFromUri(context, uri));
                } catch (Exception e) {

                }

            // MimeTypeMap matches extensions case-sensitively against lowercase keys, so "JPG"
            // must become "jpg" before the lookup.
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        } else {
            String extension = MimeTypeMap.getFileExtensionFromUrl(UtilityMethods.getRealPathFromUri(context, uri));
            if (extension != null) {
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            }
        }
        // The test is a substring match on the MIME type. "image/png" gives PHOTO, "video/mp4"
        // gives VIDEO, and "audio/mpeg" falls through to null. Image is checked first.
        if (mimeType == null) return null;
        else if (mimeType.toLowerCase().contains("image")) return MediaType.PHOTO;
        else if (mimeType.toLowerCase().contains("video")) return MediaType.VIDEO;
        else return null;
    }

    /**
     * Sizes the view to the full screen width and sets its height from the bitmap's aspect ratio.
     * On a 1080-pixel-wide screen, a 600 by 800 portrait (ratio 1.333) gives 1080 by 1440, and an
     * 800 by 600 landscape gives 1080 by 810. The bitmap is set as the view's background, not its
     * image source. getLayoutParams must be non-null, which means the view has to be inflated with
     * params or attached to a parent first.
     */
    public void setImageViewSize(ImageView imageView, Bitmap bitmap, Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int requireHeight;
        int requireWidth;
        int bitmapHeight = bitmap.getHeight();
        int bitmapWidth = bitmap.getWidth();
        if (bitmapHeight > bitmapWidth) {
            float ratio = (float) bitmapHeight / (float) bitmapWidth;
            requireWidth = displayMetrics.widthPixels;
            requireHeight = (int) ((float) requireWidth * ratio);
        } else {
            float ratio = (float) bitmapWidth / (float) bitmapHeight;
            requireWidth = displayMetrics.widthPixels;
            requireHeight = (int) ((float) requireWidth / ratio);
        }
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.height = requireHeight;
        params.width = requireWidth;
        imageView.setLayoutParams(params);
        imageView.setBackground(new BitmapDrawable(context.getResources(), bitmap));
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * From N onward the content Uri is returned unchanged because MediaMetadataRetriever reads it
     * directly. Older releases get a Uri parsed from the resolved filesystem path, which
     * ThumbnailUtils can open.
     */
    public Uri getRealPathFromVideoUri(Context context, Uri contentUri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return contentUri;
        } else {
            return Uri.parse(UtilityMethods.getRealPathFromUri(context, contentUri));
        }
    }

    /**
     * Full-size decode delegated to DecoderUtils, with no bounds applied here.
     */
    public Bitmap getBitmapImageFromUri(Context context, Uri uri) {

        return decoderUtils.decodeWithouSize(context, uri);

    }

    /**
     * Bounded decode, also delegated to DecoderUtils. The width and height are passed through
     * unchanged.
     */
    public Bitmap getBitmapWithSizeImageFromUri(Context context, Uri uri, int width, int height) {

        return decoderUtils.decodeWithSize(context, uri, width, height);

    }

    /**
     * Convenience overload with no request listener.
     */
    public void displayImageFromUrl(Context context, String imageUrl, ImageView target, Drawable placeholder) {
        displayImageFromUrl(context, imageUrl, target, placeholder, null);
    }

    /**
     * Loads the URL center-cropped, without the crossfade, with Glide's AUTOMATIC disk caching,
     * showing the given drawable while loading. A null requestListener is passed straight to Glide
     * together with the request.
     */
    public void displayImageFromUrl(Context context, String imageUrl, ImageView target, Drawable placeholder, RequestListener requestListener) {

        RequestOptions requestOptions = new RequestOptions()
                .dontAnimate()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(placeholder);

        if (requestListener != null) {

            Glide.with(context)
                    .load(imageUrl)
                    .apply(requestOptions)
                    .listener(requestListener)
                    .into(target);

        } else {

            Glide.with(context)
                    .load(imageUrl)
                    .apply(requestOptions)
                    .listener(requestListener)
                    .into(target);
        }
    }

    /**
     * Builds the same option set as the Drawable-placeholder display method, taking a resource id,
     * for callers that assemble their own Glide request.
     */
    public RequestOptions getRequestOptions(int placeholder) {

        return new RequestOptions()
                .dontAnimate()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(placeholder);
    }

    /**
     * No placeholder and no disk cache, so each load goes back to the source. Memory caching is
     * still allowed.
     */
    public RequestOptions getRequestOptionWithoutPlaceholder() {

        return new RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop();
    }

    /**
     * Unlike the Drawable overload, this skips both the disk and the memory cache. An image that
     * changes behind the same URL is therefore fetched again on every call.
     */
    public void displayImageFromUrl(Context context, String imageUrl, ImageView target, int placeholder, RequestListener requestListener) {

        RequestOptions requestOptions = new RequestOptions()
                .dontAnimate()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(placeholder);

        if (requestListener != null) {
            Glide.with(context)
                    .load(imageUrl)
                    .apply(requestOptions)
                    .listener(requestListener)
                    .into(target);
        } else {
            Glide.with(context)
                    .load(imageUrl)
                    .apply(requestOptions)
                    .listener(requestListener)
                    .into(target);
        }
    }

    /**
     * Same uncached request as the int-placeholder overload, without a listener. Taking an
     * Activity ties the request to that activity's lifecycle in Glide.
     */
    public void displayImageFromUrl(Activity context, String imageUrl, ImageView target, int placeholder) {

        RequestOptions requestOptions = new RequestOptions()
                .dontAnimate()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(placeholder);

        Glide.with(context)
                .load(imageUrl)
                .apply(requestOptions)
                .listener(null)
                .into(target);
    }

    /**
     * The resource is used both as the content and as its own placeholder, so the view shows it
     * right away while Glide decodes and crops it. Disk caching is off because a local resource
     * needs none.
     */
    public void displayImageFromResource(Context context, int resourceId, ImageView target, RequestListener requestListener) {

        RequestOptions requestOptions = new RequestOptions()
                .dontAnimate()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(resourceId);

        Glide.with(context)
                .load(resourceId)
                .apply(requestOptions)
                .listener(requestListener)
                .into(target);
    }

    /**
     * Delegates with a null listener, which takes the branch that attaches no listener.
     */
    public void displayRoundImageFromUrlWithCache(Context context, String imageUrl, ImageView target) {
        displayRoundImageFromUrlWithCache(context, imageUrl, target, null);
    }

    /**
     * Loads as a bitmap so the target can wrap it. Disk caching is automatic but the memory cache
     * is skipped, so each call decodes again.
     */
    public void displayRoundImageFromUrlWithCacheAndPlaceholder(Context
                                                                        context, String imageUrl, int placholderId, ImageView target) {

        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(true)
                .placeholder(placholderId);

        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .apply(requestOptions)
                .into(new BitmapImageViewTarget(target) {
                    // Overriding setResource replaces the target's plain setImageBitmap with a
                    // RoundedBitmapDrawable set to circular, which clips to a circle whose
                    // diameter is the shorter side. Only the loaded bitmap passes through here.
                    // The placeholder is set through a different path and keeps its own shape.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        target.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Same circular display without a placeholder. When a listener is given it observes the bitmap
     * request before the target's setResource runs.
     */
    public void displayRoundImageFromUrlWithCache(Context context, String imageUrl, ImageView target, RequestListener requestListener) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(true);

        if (requestListener != null) {
            Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .apply(requestOptions)
                    .listener(requestListener)
                    .into(new BitmapImageViewTarget(target) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            target.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(new BitmapImageViewTarget(target) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            target.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    /**
     * Automatic disk caching with a resource placeholder and no listener. It otherwise matches the
     * Drawable-placeholder overload.
     */
    public void displayImageFromUrlWithPlaceHolder(Context context, String imageUrl, ImageView target, int placholderId) {

        RequestOptions requestOptions = new RequestOptions()
                .dontAnimate()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(placholderId);


        Glide.with(context)
                .load(imageUrl)
                .apply(requestOptions)
                .into(target);
    }

    /**
     * Requests the URL as an animated GIF rather than a static bitmap. centerCrop is not applied,
     * so the view's own scale type decides the framing.
     */
    public void displayGifImageFromUrl(Context context, String imageUrl, ImageView target, Drawable placeholder, RequestListener requestListener) {

        RequestOptions requestOptions = new RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(placeholder);

        if (requestListener != null) {
            Glide.with(context)
                    .asGif()
                    .load(imageUrl)
                    .apply(requestOptions)
                    .listener(requestListener)
                    .into(target);
        } else {
            Glide.with(context)
                    .asGif()
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(target);
        }
    }

    /**
     * When imageUrlNetwork is given, it is loaded in parallel as a GIF thumbnail request. Glide
     * shows it until the main imageUrl finishes, and the main result replaces it once loaded. A
     * null imageUrlNetwork gives a plain single GIF load.
     */
    public void displayGifImageFromUrl(Context context, String imageUrl, ImageView target, String imageUrlNetwork, Drawable placeholder) {

        RequestOptions requestOptions = new RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(placeholder);

        if (imageUrlNetwork != null) {

            RequestBuilder<GifDrawable> requestBuilder = Glide.with(context)
                    .asGif()
                    .load(imageUrl)
                    .apply(requestOptions)
                    .thumbnail(Glide.with(context).asGif().load(imageUrlNetwork));
            requestBuilder.into(target);
        } else {
            Glide.with(context)
                    .asGif()
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(target);
        }
    }


    /**
     * Caches weather images under WEATHER_IMAGES, keyed by the item's title plus ".png". If the
     * file exists, the callback runs right away on the calling thread with a new item pointing at
     * the local path. Otherwise Glide downloads the bitmap and the callback runs later from
     * onResourceReady. Either way the caller receives a fresh WeatherImageItem, and the passed
     * item is never changed.
     */
    public void getSaveWeatherImageItems(Context context, WeatherImageItem weatherImageItem, WeatherImageDownloadCallback callback) {

        File picturesWeather = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "WEATHER_IMAGES");
        if (!picturesWeather.exists()) picturesWeather.mkdir();
        File file = new File(picturesWeather, weatherImageItem.getTitle() + ".png");
        if(file.exists()){
            WeatherImageItem newItem = new WeatherImageItem();
            newItem.setWeatherUrlLink(file.getAbsolutePath());
            newItem.setId(weatherImageItem.getId());
            newItem.setTitle(weatherImageItem.getTitle());
            callback.onWeatherImageDownload(newItem);
        }else {
            file.delete();
            Glide.with(context)
                    .asBitmap()
                    .load(weatherImageItem.getWeatherUrlLink())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // The link starts empty so that a failed write reports "" instead of
                            // the remote URL, and the caller can tell no local copy exists.
                            WeatherImageItem newItem = new WeatherImageItem();
                            newItem.setWeatherUrlLink("");
                            newItem.setId(weatherImageItem.getId());
                            newItem.setTitle(weatherImageItem.getTitle());
                            try {
                                FileOutputStream fOut = new FileOutputStream(file);
                                resource.compress(Bitmap.CompressFormat.PNG, 50, fOut);
                                fOut.flush();
                                fOut.close();
                                newItem.setWeatherUrlLink(file.getAbsolutePath());
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // Placed in finally so the callback fires exactly once per
                                // successful load, whether or not the PNG write succeeded.
                                callback.onWeatherImageDownload(newItem);
                            }
                        }
                    });
        }
    }

    /**
     * Starts background downloads of every non-empty frame URL into FRAME_IMAGES and returns at
     * once. The subscription is not kept, so nothing here can cancel the downloads.
     */
    public void downloadFrames(Context context, List<String> frames) {
        List<String> frameFiltered = new ArrayList<>();
        for (String frame : frames) {
            if (!frame.isEmpty()) {
                frameFiltered.add(frame);
            }
        }
        File mFrameFiles = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "FRAME_IMAGES");
        if (!mFrameFiles.exists()) mFrameFiles.mkdir();
        // flatMap subscribes to one download stream per path, and RxJava's default concurrency
        // limit of 128 applies. The success lambda runs once per emitted path, not once at the
        // end. A path with no "/" makes substring(-1) throw inside Flowable.create, which turns it
        // into onError. That ends the whole stream and logs the error, so later paths are not
        // downloaded.
        Flowable.fromIterable(frameFiltered).flatMap(path -> downloadWithBackPressure(context, mFrameFiles, path)).subscribe(result -> {
            Log.i("Frame Downloaded", "completed");
        }, e -> {
            Log.e("FrameDownloadError", e.toString());
        });

    }

    /**
     * Copies the input list, then for each item fetches the full image into BACKGROUND_IMAGES and
     * the icon into BACKGROUND_THUMB as two merged streams. Each item therefore emits up to two
     * paths. The folders are the same ones that getSavedBackgroundThumbItem and
     * getSavedBackgroundImageItem read from later.
     */
    public void downloadBackgroundImages(Context context, List<CreatePostBackgroundItem> backgroundNetworks) {
        List<CreatePostBackgroundItem> backgrounds = new ArrayList<>();
        for (CreatePostBackgroundItem background : backgroundNetworks) {
            backgrounds.add(background);
        }
        File backgroundFiles = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BACKGROUND_IMAGES");
        File mThumbnailFiles = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BACKGROUND_THUMB");
        if (!backgroundFiles.exists()) backgroundFiles.mkdir();
        if (!mThumbnailFiles.exists()) mThumbnailFiles.mkdir();

        // The image is downloaded into BACKGROUND_IMAGES and the icon into BACKGROUND_THUMB.
        Flowable.fromIterable(backgrounds).flatMap(background -> {
            return Flowable.merge(downloadWithBackPressure(context, backgroundFiles, background.getImage()),
                    downloadWithBackPressure(context, mThumbnailFiles, background.getIcon()));
        }).subscribe(result -> {

            Log.i("Frame Downloaded", "completed");
        }, e -> {
            Log.e("FrameDownloadError", e.toString());
        });


    }


    /**
     * Wraps one cached download as a Flowable that emits the original path once the file is on
     * disk, once the load failed, or at once if the file already existed. The local name is the
     * path's tail, including the slash: ".../frames/a.png" gives "/a.png", and new File(dir,
     * "/a.png") resolves to dir/a.png. With BUFFER, emissions wait in memory until the downstream
     * requests them.
     */
    private Flowable<String> downloadWithBackPressure(Context context, File mFrameFiles, String path) {
        return Flowable.create((FlowableEmitter<String> emitter) -> {

            String filename = path.substring(path.lastIndexOf("/"));
            File file = new File(mFrameFiles, filename);
            Log.i("Download Frames", "Frame downloading: " + path);
            if (file.exists()) {
                Log.i("Download Frames", "Using downloaded Frame : " + path);
                emitter.onNext(path);
            } else {
                Glide.with(context)
                        .asBitmap()
                        .load(path)
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {

                                // Failure also emits the path rather than an error, so one broken
                                // URL never aborts the merged stream in downloadFrames or
                                // downloadBackgroundImages. Returning false lets Glide still pass
                                // the failure to the target.
                                emitter.onNext(path);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                                // Returning false lets the bitmap continue on to the SimpleTarget
                                // below, where it is resized and saved.
                                return false;
                            }
                        })
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                Log.i("Download Frames", "Frame downloaded: " + path);
                                // The downloaded bitmap is capped to the MAX_IMAGE bounds by
                                // DecoderUtils before it is written, so the cached PNG is no
                                // larger than those bounds.
                                Bitmap bitmap = decoderUtils.resizeBitmapWithMaxSize(resource, WatshoodConstants.MAX_IMAGE_WIDTH, WatshoodConstants.MAX_IMAGE_HEIGHT);
                                PictureFrameItem newItem = new PictureFrameItem();
                                newItem.setFrameUrlLink("");
                                try {
                                    FileOutputStream fOut = new FileOutputStream(file);
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 50, fOut);
                                    fOut.flush();
                                    fOut.close();
                                    newItem.setFrameUrlLink(file.getAbsolutePath());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    // Emitted in finally, so the stream receives this path whether
                                    // or not the PNG write succeeded.
                                    emitter.onNext(path);
                                }
                            }
                        });
            }


        }, BackpressureStrategy.BUFFER);

    }

    /**
     * Callback form of the frame cache in FRAME_IMAGES, sharing its file naming with
     * downloadWithBackPressure. A frame fetched in the background is therefore found here as an
     * existing file. A cached file reports at once. A download reports after saving. A failed load
     * reports an empty PictureFrameItem.
     */
    public void getSavedFrameItem(Context context, String item, PictureFrameDownloadCallback callback) {
        File frameFolder = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "FRAME_IMAGES");
        if (!frameFolder.exists()) frameFolder.mkdir();
        String filename = item.substring(item.lastIndexOf("/"));
        File file = new File(frameFolder, filename);

        Log.i("Download Frames", "Frame downloading: " + item);
        if (file.exists()) {
            PictureFrameItem newItem =
                    new PictureFrameItem();

            newItem.setFrameUrlLink(file.getAbsolutePath());
            Log.i("Download Frames", "Using downloaded Frame : " + item);
            callback.onPictureFrameDownloaded(newItem);
        } else {
            file.delete();
            Glide.with(context)
                    .asBitmap()
                    .load(item)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // A new, empty item signals that the load failed, in contrast with a
                            // failed write, which reports an item whose link is "".
                            callback.onPictureFrameDownloaded(new PictureFrameItem());
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                            return false;
                        }
                    })
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Log.i("Download Frames", "Frame downloaded: " + item);
                            Bitmap bitmap = decoderUtils.resizeBitmapWithMaxSize(resource, WatshoodConstants.MAX_IMAGE_WIDTH, WatshoodConstants.MAX_IMAGE_HEIGHT);
                            PictureFrameItem newItem = new PictureFrameItem();
                            newItem.setFrameUrlLink("");
                            try {
                                FileOutputStream fOut = new FileOutputStream(file);
                                bitmap.compress(Bitmap.CompressFormat.PNG, 50, fOut);
                                fOut.flush();
                                fOut.close();
                                newItem.setFrameUrlLink(file.getAbsolutePath());
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // In finally, so the callback fires after every successful load
                                // even if writing the file threw, with the link left as "".
                                callback.onPictureFrameDownloaded(newItem);
                            }
                        }
                    });
        }

    }

    /**
     * First step of a two-step chain that mutates the passed item in place. The icon is cached in
     * BACKGROUND_THUMB and its field is rewritten to the local path, then
     * getSavedBackgroundImageItem does the same for the image and finally calls the callback. If
     * the icon load fails, the callback fires right away with the remote icon URL still in place,
     * and the image step is skipped.
     */
    public void getSavedBackgroundThumbItem(Context context, CreatePostBackgroundItem imageBackground, CreatePostBackgroundDownloadCallback callback) {
        File backgroundThumbFolder = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "BACKGROUND_THUMB");
        if (!backgroundThumbFolder.exists()) backgroundThumbFolder.mkdir();
        String filename = imageBackground.getIcon().substring(imageBackground.getIcon().lastIndexOf("/"));
        File file = new File(backgroundThumbFolder, filename);

        Log.i("Download_thumb", "Frame downloading: " + imageBackground.getIcon());
        if (file.exists()) {
            imageBackground.setIcon(file.getAbsolutePath());
            getSavedBackgroundImageItem(context, imageBackground, callback);
            // This log runs after the chained call and after setIcon, so it prints the local path,
            // not the remote URL.
            Log.i("Download_thumb", "Using downloaded Frame : " + imageBackground.getIcon());
        } else {
            file.delete();
            Glide.with(context)
                    .asBitmap()
                    .load(imageBackground.getIcon())
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            callback.onPictureBackgroundTextDownloaded(imageBackground);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                            return false;
                        }
                    })
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Log.i("Download_thumb", "Frame downloaded: " + imageBackground.getIcon());
                            Bitmap bitmap = decoderUtils.resizeBitmapWithMaxSize(resource, WatshoodConstants.MAX_IMAGE_WIDTH, WatshoodConstants.MAX_IMAGE_HEIGHT);
                            // Cleared before writing so a failed write leaves "" instead of the
                            // remote icon URL. The image step in finally still runs either way.
                            imageBackground.setIcon("");
                            try {
                                FileOutputStream fOut = new FileOutputStream(file);
                                bitmap.compress(Bitmap.CompressFormat.PNG, 50, fOut);
                                fOut.flush();
                                fOut.close();
                                imageBackground.setIcon(file.getAbsolutePath());
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                getSavedBackgroundImageItem(context, imageBackground, callback);
                            }
                        }
                    });
        }


    }

    /**
     * Turns a video file into a shareable image Uri. It grabs a frame with
     * createThumbnailFromPath, tries to store it through MediaStore, and falls back to a PNG in
     * DCIM/Camera when the insert gives no Uri.
     */
    public Uri getVideoThumbnailUri(final Context context, final File videoItem) {

        Uri uri = null;
        Bitmap bitmap = createThumbnailFromPath(context, videoItem);

        uri = getImageUri(context, bitmap);

        if (uri == null) {

            uri = readWriteImage(context, bitmap);
        }

        return uri;
    }

    /**
     * Second step of the background chain, also callable on its own. It caches the image in
     * BACKGROUND_IMAGES, rewrites the item's image field to the local path, and calls the callback
     * once. After a failed load the item is returned with its remote image URL unchanged. After a
     * failed write the field is "".
     */
    public void getSavedBackgroundImageItem(Context context, CreatePostBackgroundItem imageBackground, CreatePostBackgroundDownloadCallback callback) {
        File backgroundFolder = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "BACKGROUND_IMAGES");
        if (!backgroundFolder.exists()) backgroundFolder.mkdir();
        String filename = imageBackground.getImage().substring(imageBackground.getImage().lastIndexOf("/"));
        File file = new File(backgroundFolder, filename);

        Log.i("Download_background", "Frame downloading: " + imageBackground);
        if (file.exists()) {
            imageBackground.setImage(file.getAbsolutePath());
            Log.i("Download_background", "Using downloaded Frame : " + imageBackground.getImage());
            callback.onPictureBackgroundTextDownloaded(imageBackground);
        } else {
            file.delete();
            Glide.with(context)
                    .asBitmap()
                    .load(imageBackground.getImage())
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            callback.onPictureBackgroundTextDownloaded(imageBackground);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                            return false;
                        }
                    })
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Log.i("Download_background", "Frame downloaded: " + imageBackground.getImage());
                            Bitmap bitmap = decoderUtils.resizeBitmapWithMaxSize(resource, WatshoodConstants.MAX_IMAGE_WIDTH, WatshoodConstants.MAX_IMAGE_HEIGHT);
                            // Cleared before the write for the same reason as the icon: on failure
                            // the caller sees "" rather than a remote URL that looks like a local
                            // result.
                            imageBackground.setImage("");
                            try {
                                FileOutputStream fOut = new FileOutputStream(file);
                                bitmap.compress(Bitmap.CompressFormat.PNG, 50, fOut);
                                fOut.flush();
                                fOut.close();
                                imageBackground.setImage(file.getAbsolutePath());
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {

                                callback.onPictureBackgroundTextDownloaded(imageBackground);
                            }
                        }
                    });
        }


    }

    /**
     * String form of the background cache, reporting only a path. The callback receives the local
     * file path for a cached file or a successful save, the original remote URL when the load
     * fails, and "" when the write fails. The path alone shows which case happened.
     */
    public void getSavedBackgroundImageItem(Context context, String imageBackground, ImageDownloadCallback callback) {
        File backgroundFolder = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "BACKGROUND_IMAGES");
        if (!backgroundFolder.exists()) backgroundFolder.mkdir();
        String filename = imageBackground.substring(imageBackground.lastIndexOf("/"));
        File file = new File(backgroundFolder, filename);

        Log.i("Download_background", "Frame downloading: " + imageBackground);
        if (file.exists()) {
            Log.i("Download_background", "Using downloaded Frame : " + imageBackground);
            callback.onImageDownloaded(file.getAbsolutePath());
        } else {
            file.delete();
            Glide.with(context)
                    .asBitmap()
                    .load(imageBackground)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // The remote URL is handed back unchanged, so the caller can still
                            // show the image straight from the network.
                            callback.onImageDownloaded(imageBackground);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                            return false;
                        }
                    })
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Log.i("Download_background", "Frame downloaded: " + imageBackground);
                            Bitmap bitmap = decoderUtils.resizeBitmapWithMaxSize(resource, WatshoodConstants.MAX_IMAGE_WIDTH, WatshoodConstants.MAX_IMAGE_HEIGHT);
                            // Empty path tells the caller the file could not be written
                            String savedPath = "";
                            try {
                                FileOutputStream fOut = new FileOutputStream(file);
                                bitmap.compress(Bitmap.CompressFormat.PNG, 50, fOut);
                                fOut.flush();
                                fOut.close();
                                savedPath = file.getAbsolutePath();
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {

                                // In finally, so this overload also reports exactly once after a
                                // successful load, whatever happened during the write.
                                callback.onImageDownloaded(savedPath);
                            }
                        }
                    });
        }


    }


}
