/*
 * Decodes images from content URIs, or copies existing bitmaps, into Bitmaps limited to a target
 * size and turned to match their EXIF orientation. Each URI path that computes a sample size reads
 * only the image bounds through one stream, closes it, and then reopens the URI in decodeBitmap
 * for the full decode. That decode applies inSampleSize and then calls resizeBitmap. On
 * OutOfMemoryError it retries with a larger sample size. Streams come from ioUtils and orientation
 * from exifUtils, so the URI must be openable more than once.
 */
package com.ralsazo.quickblox.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapFactory.Options
import android.graphics.Matrix
import android.net.Uri

import java.io.InputStream

class DecoderUtils(
    internal var ioUtils: IOUtils,
    internal var exifUtils: ExifUtils
) {


    /**
     * The getter builds a fresh Options on every access, so a caller can change inSampleSize
     * without affecting any other decode. inScaled false keeps the decoded pixel size free of
     * density scaling.
     */
    val defaultOptions: Options
        get() {
            val opt = BitmapFactory.Options()
            opt.inScaled = false
            opt.inPreferredConfig = Bitmap.Config.ARGB_8888
            opt.inDither = false
            opt.inJustDecodeBounds = false
            opt.inPurgeable = true
            opt.inInputShareable = true
            opt.inTempStorage = ByteArray(16 * 1024)
            return opt
        }


    /**
     * The limits are widened by 1.2 so subsampling is coarser only for images well above the
     * target; the final resize trims to maxW by maxH. For example, 4000x3000 with 1000x1000 gives
     * limits of 1200x1200 and ceil(3.33) = 4. A negative bound keeps the sample size at 1 and
     * skips the resize.
     */
    fun decode(context: Context, uri: Uri, maxW: Int, maxH: Int): Bitmap? {
        val stream = ioUtils.openInputStream(context, uri)
        var bitmap: Bitmap? = null
        if (stream != null) {
            val orientation = exifUtils.getExifOrientation(context, uri)
            val size = IntArray(2)
            val success = decodeImageBounds(stream, size)
            // The bounds-only decode consumes the stream, so it is closed here and decodeBitmap
            // opens a new one.
            ioUtils.closeSilently(stream)
            if (success) {
                var sampleSize = 1
                if (maxW >= 0 && maxH >= 0) {
                    sampleSize = computeSampleSize(
                        size[0], size[1], (maxW * 1.2).toInt(),
                        (maxH * 1.2).toInt(), orientation
                    )
                }
                val options = defaultOptions
                options.inSampleSize = sampleSize
                bitmap = decodeBitmap(context, uri, options, maxW, maxH, orientation, 0)
            }
        }
        return bitmap
    }

    /**
     * The limits are the image's own size times 1.2, so an unrotated image gets sample size 1. A
     * 4000x3000 image with orientation 90 is swapped to 3000x4000 against 4800x3600, so 4000/3600
     * gives 2.
     */
    fun decodeWithouSize(context: Context, uri: Uri): Bitmap? {
        val stream = ioUtils.openInputStream(context, uri)
        var bitmap: Bitmap? = null
        if (stream != null) {
            val orientation = exifUtils.getExifOrientation(context, uri)
            val size = IntArray(2)
            val success = decodeImageBounds(stream, size)
            ioUtils.closeSilently(stream)
            if (success) {
                var sampleSize = 1
                if (size[0] >= 0 && size[1] >= 0) {
                    sampleSize = computeSampleSize(
                        size[0], size[1], (size[0] * 1.2).toInt(),
                        (size[1] * 1.2).toInt(), orientation
                    )
                }
                val options = defaultOptions
                options.inSampleSize = sampleSize
                bitmap =
                    decodeBitmap(context, uri, options, size[0], size[1], orientation, 0)
            }
        }
        return bitmap
    }

    /**
     * The sample size uses maxWidth and maxHeight with no margin, for example 4000x3000 into
     * 1000x1000 gives 4. The later resize is bounded by the original image size, so it only
     * rotates and never shrinks further.
     */
    fun decodeWithSize(
        context: Context,
        uri: Uri,
        maxWidth: Int,
        maxHeight: Int
    ): Bitmap? {
        val stream = ioUtils.openInputStream(context, uri)
        var bitmap: Bitmap? = null
        if (stream != null) {
            val orientation = exifUtils.getExifOrientation(context, uri)
            val size = IntArray(2)
            val success = decodeImageBounds(stream, size)
            ioUtils.closeSilently(stream)
            if (success) {
                var sampleSize = 1
                if (size[0] >= 0 && size[1] >= 0) {
                    sampleSize = computeSampleSize(
                        size[0], size[1], maxWidth,
                        maxHeight, orientation
                    )
                }
                val options = defaultOptions
                options.inSampleSize = sampleSize
                bitmap =
                    decodeBitmap(context, uri, options, size[0], size[1], orientation, 0)
            }
        }
        return bitmap
    }

    /**
     * Decodes at full resolution with no sampling, resizing or rotation. It returns null when the
     * URI cannot be opened or decoding throws.
     */
    fun decode(context: Context, uri: Uri): Bitmap? {
        val stream = ioUtils.openInputStream(context, uri)
        if (stream != null) {
            exifUtils.getExifOrientation(context, uri)
            val result = decodeImageBounds(stream)
            ioUtils.closeSilently(stream)
            return result
        }
        return null
    }


    /**
     * Scales an already decoded bitmap to fit maxW by maxH through resizeBitmapForImageView, which
     * can also enlarge it. When either bound is not positive, a plain copy of the input is
     * returned.
     */
    fun decode(context: Context, bitmap: Bitmap, maxW: Int, maxH: Int): Bitmap? {
        var result: Bitmap? = null
        val size = IntArray(2)
        var sampleSize = 1
        if (maxW >= 0 && maxH >= 0) {
            sampleSize = computeSampleSize(
                size[0], size[1], (maxW * 1.2).toInt(),
                (maxH * 1.2).toInt()
            )
        }
        val options = defaultOptions
        options.inSampleSize = sampleSize
        result = decodeBitmap(context, bitmap, options, maxW, maxH, 0)
        return result
    }


    /**
     * Each pass reopens the URI, because a stream cannot be rewound after a failed decode. The
     * method returns null when the URI cannot be opened, when the data cannot be decoded, or after
     * pass 20.
     */
    fun decodeBitmap(
        context: Context, uri: Uri, options: Options,
        maxW: Int, maxH: Int, orientation: Int, pass: Int
    ): Bitmap? {

        // give up after too many out-of-memory retries
        if (pass > 20) return null

        var result: Bitmap? = null
        val stream = ioUtils.openInputStream(context, uri)
        if (stream != null) {
            try {
                result =
                        BitmapFactory.decodeStream(stream, null, options)
                ioUtils.closeSilently(stream)
                // The result is resized only when both bounds are positive, so a zero or negative
                // bound returns the sampled decode as is.
                if (result != null && maxW > 0 && maxH > 0) {
                    val scaledBitmap =
                        resizeBitmap(result, maxW, maxH, orientation)
                    // resizeBitmap can return its own input, so the decoded bitmap is recycled
                    // only when a different bitmap came back.
                    if (result != scaledBitmap) {
                        result.recycle()
                        result = scaledBitmap
                    }
                }
            } catch (e: OutOfMemoryError) {
                ioUtils.closeSilently(stream)
                if (result != null) {
                    result.recycle()
                    result = null
                }
                // The same Options object goes to the next pass, so each retry decodes with a
                // sample size one larger than the last.
                options.inSampleSize++
                result =
                    decodeBitmap(context, uri, options, maxW, maxH, orientation, pass + 1)
            }

        }
        return result
    }


    fun decodeBitmap(
        context: Context, bitmap: Bitmap?, options: Options,
        maxW: Int, maxH: Int, pass: Int
    ): Bitmap {

        // The input must be non-null or this line throws. The copy is the fallback result when the
        // bounds are not positive or every retry runs out of memory.
        var result = Bitmap.createBitmap(bitmap!!)
        if (maxW > 0 && maxH > 0 ) {
            try {
                val scaledBitmap =
                    resizeBitmapForImageView(bitmap, maxW, maxH, 0)
                result = scaledBitmap
            } catch (e: OutOfMemoryError) {
                // inSampleSize has no effect on this path; after 20 passes the unscaled copy is
                // returned.
                if (pass < 20) {
                    options.inSampleSize++
                    result =
                        decodeBitmap(context, bitmap, options, maxW, maxH, pass + 1)
                }
            }
        }
        return result
    }


    /**
     * Reads only the header. When either dimension is not positive, such as for data that cannot
     * be decoded, outSize is left untouched and false is returned.
     */
    fun decodeImageBounds(stream: InputStream, outSize: IntArray): Boolean {
        val options = Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeStream(stream, null, options)
        if (options.outHeight > 0 && options.outWidth > 0) {
            outSize[0] = options.outWidth
            outSize[1] = options.outHeight
            return true
        }
        return false
    }

    /**
     * Only Exception is caught, so an OutOfMemoryError, which is an Error, still propagates to the
     * caller.
     */
    fun decodeImageBounds(stream: InputStream): Bitmap? {
        return try {
            BitmapFactory.decodeStream(stream)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Takes the ratio of image to limit on each axis and rounds the larger one up. Any orientation
     * other than 0 or 180 swaps width and height first, so the limits apply to the image as
     * displayed.
     */
    private fun computeSampleSize(
        bitmapW: Int,
        bitmapH: Int,
        maxW: Int,
        maxH: Int,
        orientation: Int
    ): Int {
        var bitmapW = bitmapW
        var bitmapH = bitmapH
        // rotated images have width and height swapped
        if (orientation != 0 && orientation != 180) {
            val tmp = bitmapW
            bitmapW = bitmapH
            bitmapH = tmp
        }
        return Math.ceil(Math.max(bitmapW / maxW.toDouble(), bitmapH / maxH.toDouble())).toInt()
    }

    /**
     * This is the same ratio rule as the overload above, applied without any orientation swap.
     */
    private fun computeSampleSize(bitmapW: Int, bitmapH: Int, maxW: Int, maxH: Int): Int {
        return Math.ceil(Math.max(bitmapW / maxW.toDouble(), bitmapH / maxH.toDouble())).toInt()
    }





    /**
     * Fits the input inside the bounds while keeping its aspect ratio, and never scales up. For
     * example, 3000x2000 into 1000x1000 has r = 1.5, and tempHeight = 666 fits, giving 1000x666.
     * An input that already fits keeps its own size.
     */
    @Throws(OutOfMemoryError::class)
    fun resizeBitmapWithMaxSize(input: Bitmap, inMaxWidth: Int, inMaxHeight: Int): Bitmap {

        var maxWidth = inMaxWidth
        var maxHeight = inMaxHeight

        val width = input.width
        val height = input.height

        //aspect ratio of the input
        val r = width.toFloat() / height.toFloat()

        if (width > maxWidth && height > maxHeight) {
            if (width > height) {
                val tempHeight = (maxWidth / r).toInt()
                if (tempHeight > maxHeight) { //resize on max height
                    maxWidth = (maxHeight * r).toInt()
                } else {
                    maxHeight = tempHeight
                }
            } else {
                val tempWidth = (maxHeight * r).toInt()
                if (tempWidth <= maxWidth) {
                    maxWidth = tempWidth
                } else {
                    maxHeight = (maxWidth / r).toInt()
                }
            }
        } else if (width <= maxWidth) {
            if (height > maxHeight) {
                maxWidth = (maxHeight * r).toInt()
            } else {
                maxWidth = width//don't scale up
                maxHeight = height
            }
        } else {
            maxHeight = (maxWidth / r).toInt()
        }

        val bitmap = Bitmap.createScaledBitmap(input, maxWidth, maxHeight, true)

        return bitmap
    }


    /**
     * For 90 or 270 the target is swapped before fitting, so the image fits once it is rotated.
     * For example, 2000x1000 into 500x800 at 90 fits against 800x500, becomes 800x400, and rotates
     * to 400x800. The input itself is returned when nothing changes or it is recycled, so callers
     * must compare before recycling it.
     */
    @JvmOverloads
    @Throws(OutOfMemoryError::class)
    fun resizeBitmap(input: Bitmap, inDestWidth: Int, inDestHeight: Int, rotation: Int = 0): Bitmap {
        var destWidth = inDestWidth
        var destHeight = inDestHeight
        val width = input.width
        val height = input.height

        if (rotation == 90 || rotation == 270) {
            val tmp = destWidth
            destWidth = destHeight
            destHeight = tmp
        }

        var scaled = false
        // A 2000x1000 input into 500x500 becomes 500x250; the axis that overshoots its limit the
        // most is matched, so both sides fit.
        if (width > destWidth || height > destHeight) {
            scaled = true
            if (width.toFloat() / destWidth > height.toFloat() / destHeight) {
                destHeight = (height * (destWidth.toFloat() / width)).toInt()
            } else {
                destWidth = (width * (destHeight.toFloat() / height)).toInt()
            }

        } else {
            scaled = false
            destWidth = width
            destHeight = height
        }

        if (!scaled && rotation == 0) {
            return input
        }

        if (input.isRecycled) {
            return input
        }

        val bitmap: Bitmap
        if (rotation == 0) {
            bitmap = Bitmap.createScaledBitmap(input, destWidth, destHeight, true)
        } else {
            val m = Matrix()
            // The matrix scales first and rotates second, so the scale factors apply to the
            // unrotated width and height.
            m.postScale(destWidth / width.toFloat(), destHeight / height.toFloat())
            m.postRotate(rotation.toFloat())
            bitmap = Bitmap.createBitmap(input, 0, 0, width, height, m, true)
        }

        return bitmap
    }

    /**
     * Works like resizeBitmap but also enlarges images smaller than the target. The same input is
     * returned when no scaling or rotation is needed, or when the input is recycled.
     */
    @Throws(OutOfMemoryError::class)
    fun resizeBitmapForImageView(
        input: Bitmap,
        inDestWidth: Int,
        inDestHeight: Int,
        rotation: Int
    ): Bitmap {
        var destWidth = inDestWidth
        var destHeight = inDestHeight
        val width = input.width
        val height = input.height

        if (rotation == 90 || rotation == 270) {
            val tmp = destWidth
            destWidth = destHeight
            destHeight = tmp
        }

        var scaled = false
        if (width > destWidth || height > destHeight) {
            scaled = true
            if (width.toFloat() / destWidth > height.toFloat() / destHeight) {
                destHeight = (height * (destWidth.toFloat() / width)).toInt()
            } else {
                destWidth = (width * (destHeight.toFloat() / height)).toInt()
            }

        } else if (width >= destWidth && height >= destHeight) {
            scaled = false
            destWidth = width
            destHeight = height
        } else {
            // smaller than the target: scale up to fill it
            scaled = true
            // A portrait image shorter than the target is scaled by its height, so 100x200 into
            // 400x400 becomes 200x400. Otherwise the width decides, so 200x100 becomes 400x200.
            // This check uses the unswapped inDestHeight.
            if (height > width && height < inDestHeight) {
                destWidth = (width * (inDestHeight.toFloat() / height)).toInt()
            } else {
                destHeight = (height * (destWidth.toFloat() / width)).toInt()
            }
        }

        if (!scaled && rotation == 0) {
            return input
        }

        if (input.isRecycled) {
            return input
        }

        val bitmap: Bitmap
        if (rotation == 0) {
            bitmap = Bitmap.createScaledBitmap(input, destWidth, destHeight, true)
        } else {
            val m = Matrix()
            m.postScale(destWidth / width.toFloat(), destHeight / height.toFloat())
            m.postRotate(rotation.toFloat())
            bitmap = Bitmap.createBitmap(input, 0, 0, width, height, m, true)
        }

        return bitmap
    }
}
