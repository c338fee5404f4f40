/*
 * Decodes images from a Uri, or rescales an existing Bitmap, into Bitmaps sized toward a request
 * and rotated by an orientation read through exifUtils. The Uri paths read only the bounds with
 * decodeImageBounds, close that stream and pick an inSampleSize with computeSampleSize. They then
 * call decodeBitmap, which reopens the Uri, decodes and passes the result to resizeBitmap. On
 * OutOfMemoryError decodeBitmap raises inSampleSize on the same options object and calls itself
 * again, up to DECODER_RETRY_LIMIT. The Bitmap path goes to resizeBitmapForImageView, which can
 * also enlarge.
 */
package com.dalnora.watshood.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import com.dalnora.watshood.config.WatshoodApplication;

import java.io.InputStream;

import javax.inject.Inject;

public class DecoderUtils {
    @Inject IOUtils ioUtils;
    @Inject ExifUtils exifUtils;

    /**
     * ioUtils and exifUtils are set only by this injection, and every Uri-based method
     * dereferences them.
     */
    public DecoderUtils() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * Samples against a target 20% above the request, then decodeBitmap shrinks and rotates to
     * fit. Example: 4000x3000 at exif 0 with request 1000x800 gives targets 1200x960, ratios 3.33
     * and 3.125, and sample size 4; the roughly 1000x750 result already fits and comes back
     * unchanged.
     */
    public Bitmap decode(Context context, Uri uri, int reqWidth, int reqHeight) {
        InputStream inputStream = ioUtils.openInputStream(context, uri);
        if (inputStream == null) return null;

        //read exif orientation
        int exif = exifUtils.getExifOrientation(context, uri);

        //read bitmap size
        int[] imageSize = new int[2];
        // The bounds pass consumes the stream, so decodeBitmap must open the Uri again for the
        // pixel decode.
        boolean ok = decodeImageBounds(inputStream, imageSize);
        ioUtils.closeSilently(inputStream);
        if (!ok) return null;

        //compute sample size
        int sampleSize = 1;
        // A zero or negative requested size keeps sample size 1, and decodeBitmap then skips resizing.
        if (reqWidth > 0 && reqHeight > 0) {
            // exif is passed so that a 90 or 270 image is compared with its sides swapped.
            sampleSize = computeSampleSize(imageSize[0], imageSize[1], (int) (reqWidth * 1.2D), (int) (reqHeight * 1.2D), exif);
        }

        //decode bitmap
        BitmapFactory.Options options = getDefaultOptions();
        options.inSampleSize = sampleSize;
        return decodeBitmap(context, uri, options, reqWidth, reqHeight, exif, 0);
    }

    /**
     * Targets are the image's own size times 1.2, so each ratio is at most 1 and sample size is 1,
     * e.g. 4000/4800 = 0.83 rounds up to 1. At exif 0 the image's own bounds leave nothing to
     * shrink, so the pixels come back at full size.
     */
    public Bitmap decodeWithouSize(Context context, Uri uri) {
        InputStream inputStream = ioUtils.openInputStream(context, uri);
        if (inputStream == null) return null;

        //read exif orientation
        int exif = exifUtils.getExifOrientation(context, uri);

        //read bitmap size
        int[] imageSize = new int[2];
        boolean ok = decodeImageBounds(inputStream, imageSize);
        ioUtils.closeSilently(inputStream);
        if (!ok) return null;

        //compute sample size
        int sampleSize = 1;
        if (imageSize[0] >= 0 && imageSize[1] >= 0) {
            sampleSize = computeSampleSize(imageSize[0], imageSize[1], (int) (imageSize[0] * 1.2D), (int) (imageSize[1] * 1.2D));
        }

        //decode bitmap
        BitmapFactory.Options options = getDefaultOptions();
        options.inSampleSize = sampleSize;
        return decodeBitmap(context, uri, options, imageSize[0], imageSize[1], exif, 0);
    }

    /**
     * Samples against the exact request with orientation, but passes the bounds rather than the
     * request to decodeBitmap, so only inSampleSize shrinks. Example: 4000x3000 with request
     * 1000x1000 gives ratios 4 and 3, so sample size 4. A zero request makes a ratio infinite,
     * which casts to Integer.MAX_VALUE.
     */
    public Bitmap decodeWithSize(Context context, Uri uri, int reqWidth, int reqHeight) {
        InputStream inputStream = ioUtils.openInputStream(context, uri);
        if (inputStream == null) return null;

        //read exif orientation
        int exif = exifUtils.getExifOrientation(context, uri);

        //read bitmap size
        int[] imageSize = new int[2];
        boolean ok = decodeImageBounds(inputStream, imageSize);
        ioUtils.closeSilently(inputStream);
        if (!ok) return null;

        //compute sample size
        int sampleSize = 1;
        if (imageSize[0] >= 0 && imageSize[1] >= 0) {
            sampleSize = computeSampleSize(imageSize[0], imageSize[1], reqWidth, reqHeight, exif);
        }

        //decode bitmap
        BitmapFactory.Options options = getDefaultOptions();
        options.inSampleSize = sampleSize;
        return decodeBitmap(context, uri, options, imageSize[0], imageSize[1], exif, 0);
    }

    /**
     * Full-size decode with BitmapFactory's default options, with no sampling, resizing or
     * rotation; a decode exception yields null.
     */
    public Bitmap decode(Context context, Uri uri) {
        InputStream inputStream = ioUtils.openInputStream(context, uri);
        if (inputStream == null) return null;

        int exif = exifUtils.getExifOrientation(context, uri);

        Bitmap bitmap = decodeImageBounds(inputStream);
        ioUtils.closeSilently(inputStream);

        return bitmap;
    }

    /**
     * imageSize is never filled, so both ratios are 0 (or NaN for a zero request) and any
     * non-negative request gives sample size 0.
     */
    public Bitmap decode(Context context, Bitmap sourceBitmap, int reqWidth, int reqHeight) {
        int[] imageSize = new int[2];

        //compute sample size
        int sampleSize = 1;
        if (reqWidth >= 0 && reqHeight >= 0) {
            sampleSize = computeSampleSize(imageSize[0], imageSize[1], (int) (reqWidth * 1.2D), (int) (reqHeight * 1.2D));
        }

        //decode bitmap
        BitmapFactory.Options options = getDefaultOptions();
        options.inSampleSize = sampleSize;
        return decodeBitmap(context, sourceBitmap, options, reqWidth, reqHeight, 0);
    }


    /**
     * The first call passes 0, so at most 21 attempts run before null.
     */
    public static final int DECODER_RETRY_LIMIT = 20;

    /**
     * Each attempt opens the Uri afresh, because an earlier attempt may have consumed its stream.
     * The caller's options object ends up holding the last inSampleSize that was tried.
     */
    public Bitmap decodeBitmap(Context context, Uri uri, BitmapFactory.Options options, int reqWidth, int reqHeight, int exif, int failedCount) {
        if (failedCount > DECODER_RETRY_LIMIT) return null;
        InputStream inputStream = ioUtils.openInputStream(context, uri);
        if (inputStream == null) return null;

        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            ioUtils.closeSilently(inputStream);
            // resizeBitmap can return the very instance it was given, so identity is checked
            // before the original is recycled.
            if (bitmap != null && reqWidth > 0 && reqHeight > 0) {
                Bitmap resizedBitmap = resizeBitmap(bitmap, reqWidth, reqHeight, exif);
                if (bitmap != resizedBitmap) {
                    bitmap.recycle();
                    bitmap = resizedBitmap;
                }
            }

        } catch (OutOfMemoryError ex) {
            // An OutOfMemoryError from either the decode or the resize lands here; a bitmap that
            // was decoded before a failed resize is recycled to free memory for the retry.
            ioUtils.closeSilently(inputStream);
            if (bitmap != null) {
                bitmap.recycle();
                bitmap = null;
            }

            //If decode operations is out of memories
            options.inSampleSize++;
            // Each retry raises the sample size by one, e.g. 4 then 5, and returns whatever the
            // deeper call gives.
            bitmap = decodeBitmap(context, uri, options, reqWidth, reqHeight, exif, failedCount + 1);
        }
        return bitmap;
    }

    /**
     * exif is passed as 0, so this path never rotates; with non-positive requests it returns
     * Bitmap.createBitmap(sourceBitmap) unchanged.
     */
    public Bitmap decodeBitmap(Context context, Bitmap sourceBitmap, BitmapFactory.Options options, int reqWidth, int reqHeight, int failedCount) {
        if (failedCount > DECODER_RETRY_LIMIT) return null;
        Bitmap bitmap = Bitmap.createBitmap(sourceBitmap);
        try {
            if (sourceBitmap != null && reqWidth > 0 && reqHeight > 0) {
                bitmap = resizeBitmapForImageView(sourceBitmap, reqWidth, reqHeight, 0);
            }
        } catch (OutOfMemoryError ex) {
            //If decode operations is out of memories
            options.inSampleSize++;
            // This retry gives null past the retry limit, and inSampleSize does not affect
            // resizing, so repeated OutOfMemoryErrors recurse with the same work.
            bitmap = decodeBitmap(context, sourceBitmap, options, reqWidth, reqHeight, failedCount + 1);
        }
        return bitmap;
    }

    /**
     * Reads only the header, allocating no pixels, and writes width then height into imageSize,
     * which needs a length of at least 2. Non-positive bounds return false and leave imageSize
     * untouched; the stream is not closed here.
     */
    public boolean decodeImageBounds(InputStream inputStream, int[] imageSize) {

        BitmapFactory.Options justBoundsOptions = new BitmapFactory.Options();
        justBoundsOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(inputStream, null, justBoundsOptions);
        if (justBoundsOptions.outHeight > 0 && justBoundsOptions.outWidth > 0) {
            imageSize[0] = justBoundsOptions.outWidth;
            imageSize[1] = justBoundsOptions.outHeight;
            return true;
        } else {
            return false;
        }
    }

    /**
     * catch Exception does not catch OutOfMemoryError, which still reaches the caller.
     */
    public Bitmap decodeImageBounds(InputStream inputStream) {
        try {
            return BitmapFactory.decodeStream(inputStream);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Returns the larger shrink ratio rounded up, so that both sampled sides fit the target. Any
     * exif other than 0 or 180 swaps the sides first: 3000x4000 at exif 90 becomes 4000x3000, and
     * against 1200x960 this gives max(3.33, 3.125), which rounds up to 4.
     */
    private int computeSampleSize(int width, int height, int reqWidth, int reqHeight, int exif) {
        int originalWidth = width;
        int originalHeight = height;
        if (exif != 0 && exif != 180) {
            originalWidth = height;
            originalHeight = width;
        }

        return (int) Math.ceil((double) Math.max((double) originalWidth / (double) reqWidth, (double) originalHeight / (double) reqHeight));
    }

    /**
     * Same ratio rule with no orientation swap.
     */
    private int computeSampleSize(int width, int height, int reqWidth, int reqHeight) {
        return (int) Math.ceil((double) Math.max((double) width / (double) reqWidth, (double) height / (double) reqHeight));
    }

    /**
     * Each call builds a new Options because decodeBitmap changes inSampleSize on retry. With
     * inScaled false, screen density does not scale the output, so its size depends only on
     * inSampleSize; ARGB_8888 takes 4 bytes per pixel.
     */
    public BitmapFactory.Options getDefaultOptions() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inDither = false;
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16 * 1024];
        return options;
    }

    /**
     * Fits the bitmap inside maxWidth x maxHeight while keeping c = width/height. Example:
     * 4000x3000 in a 1000x1000 box is over on both sides and landscape, so it becomes 1000 wide
     * and 1000/1.333 = 750 high. A bitmap that is over on neither side keeps its size but still
     * goes through createScaledBitmap.
     */
    public Bitmap resizeBitmapWithMaxSize(Bitmap bitmap, int maxWidth, int maxHeight) throws OutOfMemoryError {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float c = width / (float) height;
        if (width > maxWidth && height > maxHeight) {
            if (width > height) {
                width = maxWidth;
                height = (int) (width / c);
                // Clamping by width can still leave the height too large: 4000x3000 in a 1000x600
                // box goes to 1000x750, then to 800x600.
                if (height > maxHeight) {
                    height = maxHeight;
                    width = (int) (height * c);
                }
            } else {
                height = maxHeight;
                width = (int) (height * c);
                if (width > maxWidth) {
                    width = maxWidth;
                    height = (int) (width / c);
                }
            }
        } else if (width > maxWidth) {
            width = maxWidth;
            height = (int) (width / c);
        } else if (height > maxHeight) {
            height = maxHeight;
            width = (int) (height * c);
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public Bitmap resizeBitmap(Bitmap bitmap, int reqWidth, int reqHeight) throws OutOfMemoryError {
        return resizeBitmap(bitmap, reqWidth, reqHeight, 0);
    }

    /**
     * Fits the bitmap inside the request while keeping its aspect ratio, working in the bitmap's
     * unrotated frame, then rotates by exif as degrees. Example at exif 0 with request 1000x1000:
     * 4000x3000 becomes 1000x750, and 3000x4000 becomes 750x1000.
     */
    public Bitmap resizeBitmap(Bitmap bitmap, int reqWidth, int reqHeight, int exif) throws OutOfMemoryError {

        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();

        //Switch requestWidth,requestHeight if orientation not 0,180
        if (exif == 90 || exif == 270) {
            int temp = reqWidth;
            reqWidth = reqHeight;
            reqHeight = temp;
        }

        boolean needResize = false;
        if (originalWidth > reqWidth || originalHeight > reqHeight) {
            needResize = true;
            if (originalWidth > originalHeight && originalWidth > reqWidth) {
                reqHeight = (int) (originalHeight * ((float) reqWidth / originalWidth));
            } else {
                // Also taken for a landscape bitmap when only its height is over: 800x600 into
                // 1000x500 gives a width of 800*(500/600) = 666.
                reqWidth = (int) (originalWidth * ((float) reqHeight / originalHeight));
            }
        } else {
            reqWidth = originalWidth;
            reqHeight = originalHeight;
        }

        // Returning the same instance is what allows decodeBitmap's identity check to skip
        // recycling.
        if (!needResize && exif == 0) {
            return bitmap;
        }

        if (bitmap.isRecycled()) return bitmap;
        Bitmap scaledBitmap;
        if (exif == 0) {
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, reqWidth, reqHeight, true);
        } else {
            Matrix matrix = new Matrix();
            // Scaling happens before rotation, so at 90 or 270 the output has the scaled size with
            // its sides swapped.
            matrix.postScale((float) reqWidth / originalWidth, (float) reqHeight / originalHeight);
            matrix.postRotate(exif);
            scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, originalWidth, originalHeight, matrix, true);
        }
        return scaledBitmap;
    }

    /**
     * Works like resizeBitmap but also enlarges a bitmap that is smaller than the request. Example
     * at exif 0 with request 600x800: a 200x400 portrait is enlarged by its height to 400x800, and
     * a 400x200 landscape is enlarged by its width to 600x300.
     */
    public Bitmap resizeBitmapForImageView(Bitmap bitmap, int reqWidth, int reqHeight, int exif) throws OutOfMemoryError {
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();
        // requested height before any orientation switch
        int viewHeight = reqHeight;

        //Switch requestWidth,requestHeight if orientation not 0,180
        if (exif == 90 || exif == 270) {
            int temp = reqWidth;
            reqWidth = reqHeight;
            reqHeight = temp;
        }

        boolean needResize = false;
        if (originalWidth > reqWidth || originalHeight > reqHeight) {
            needResize = true;
            if (originalWidth > originalHeight && originalWidth > reqWidth) {
                reqHeight = (int) (originalHeight * ((float) reqWidth / originalWidth));
            } else {
                reqWidth = (int) (originalWidth * ((float) reqHeight / originalHeight));
            }
        } else {
            if (originalWidth < reqWidth || originalHeight < reqHeight) {
                // Portrait bitmaps shorter than the unswapped requested height are enlarged by
                // height; all others are enlarged by width.
                if (originalHeight > originalWidth && originalHeight < viewHeight) {
                    reqWidth = (int) (originalWidth * ((float) viewHeight / originalHeight));
                } else {
                    reqHeight = (int) (originalHeight * ((float) reqWidth / originalWidth));
                }
                needResize = true;
            } else {
                reqWidth = originalWidth;
                reqHeight = originalHeight;
            }
        }

        if (!needResize && exif == 0) {
            return bitmap;
        }

        if (bitmap.isRecycled()) return bitmap;

        Bitmap scaledBitmap;
        if (exif == 0) {
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, reqWidth, reqHeight, true);
        } else {
            Matrix matrix = new Matrix();
            matrix.postScale((float) reqWidth / originalWidth, (float) reqHeight / originalHeight);
            matrix.postRotate(exif);
            scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, originalWidth, originalHeight, matrix, true);
        }
        return scaledBitmap;
    }
}
