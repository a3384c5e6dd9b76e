/*
 * Finds JPEG files in the app's external pictures directory and shrinks a photo in place.
 * compressImage reads the image bounds, decodes with a power-of-two sample size, turns the bitmap
 * upright from its EXIF orientation, scales it so the longer side equals the requested size, and
 * writes it back as JPEG over the source file. IOExceptions are sent to Crashlytics and not
 * rethrown.
 */
package com.valteria.android.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import androidx.exifinterface.media.ExifInterface
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.AppController
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object PhotoFileHelper {
    /**
     * Return the associated .jpg file in the external pictures directory, creating it if needed
     * @param filename the file's name
     */
    fun createPictureFile(filename: String?, context: Context =
        AppController.instance): File? {
        return try {
            val picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // ".jpg" is always appended, and a null filename becomes the text "null" in the
            // template.
            val storageDir = File(picturesDir, "$filename.jpg")

            // createNewFile leaves an existing file as it is, so any earlier contents are kept.
            storageDir.createNewFile()
            storageDir
        } catch (ex: IOException) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            null
        }
    }

    /**
     * Builds the same path as createPictureFile but does not create anything, so the returned file
     * may not exist.
     */
    fun getPictureFile(filename: String?, context: Context = AppController.instance): File? {
        return try {
            val picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            File(picturesDir, "$filename.jpg")
        } catch (ex: IOException) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            null
        }
    }

    /**
     * Compress an image into a smaller size, overwriting the file.
     */
    fun compressImage(f: File?, requiredSize: Int = 128) {
        if (f == null) return
        try {
            val filePath = f.absolutePath
            if (filePath.isNullOrEmpty()) {
                return
            }

            val b = decodeSampledBitmap(filePath, requiredSize)
            val rotated = applyExifRotation(b, f)

            val (scaledWidth, scaledHeight) = computeScaledSize(rotated, requiredSize)

            // Filtering is off here, so scaling picks nearest pixels.
            val scaled = Bitmap.createScaledBitmap(rotated, scaledWidth, scaledHeight, false)
            val out = FileOutputStream(f)
            // Quality is 100, so the smaller file size comes only from the reduced pixel
            // dimensions.
            scaled.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()

            b.recycle()
            rotated.recycle()
            scaled.recycle()
        } catch (e: IOException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqSize: Int
    ): Int = options.run {
        // For a 1000x800 image and reqSize 128, the halves are 500x400, and scale goes 1, 2, 4
        // (125 < 128 stops it), giving a 250x200 decode that stays at least reqSize on both sides.
        var scale = 1
        val (height, width) = outHeight to outWidth

        if (height > reqSize || width > reqSize) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            while (halfHeight / scale >= reqSize && halfWidth / scale >= reqSize) {
                scale *= 2
            }
        }

        scale
    }

    /**
     * Any failure reading EXIF keeps the bitmap as decoded.
     */
    private fun applyExifRotation(
        bitmap: Bitmap,
        f: File
    ): Bitmap = try {
        val exif = ExifInterface(f)
        val rotation = exif.rotationDegrees
        rotateBitmap(bitmap, rotation.toFloat())
    } catch (_: Exception) {
        bitmap
    }

    /**
     * The first decode only fills outWidth and outHeight, which calculateInSampleSize needs before
     * the real decode.
     */
    private fun decodeSampledBitmap(filePath: String, reqSize: Int): Bitmap {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(filePath, options)

        options.apply {
            inSampleSize = calculateInSampleSize(this, reqSize)
            inJustDecodeBounds = false
        }

        return BitmapFactory.decodeFile(filePath, options)
    }

    /**
     * A 250x200 bitmap has ratio 1.25, giving 128x102; a 200x250 one gives 102x128; a square one
     * gives 128x128.
     */
    private fun computeScaledSize(bitmap: Bitmap, reqSize: Int): Pair<Int, Int> = bitmap.run {
        var destWidth = reqSize
        var destHeight = reqSize
        val aspectRatio = width.toFloat() / height.toFloat()

        if (aspectRatio > 1) {
            destHeight = (reqSize / aspectRatio).toInt()
        } else {
            destWidth = (reqSize * aspectRatio).toInt()
        }

        destWidth to destHeight
    }

    private fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(
            source,
            0,
            0,
            source.width,
            source.height,
            matrix,
            true
        )
    }
}
