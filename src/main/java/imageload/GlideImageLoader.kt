/*
 * Builds preconfigured Glide requests for images loaded by URL or resource id, and clears Glide's
 * memory and disk caches. Each loader returns a RequestBuilder for the caller to complete and
 * start. Every loader attaches a placeholder, and most add a cache signature built from the
 * current year and week, so cached images are reused within a week and fetched again once the week
 * changes. loadWithProgress pairs an animated spinner placeholder with ProgressStopListener, which
 * stops that spinner when the request ends.
 */
package imageload

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.intOrZero
import java.util.Calendar

object GlideImageLoader {

    /**
     * Year plus week-of-year, so the signature text changes once a week and older cache entries
     * stop matching.
     */
    private const val DATE_FORMAT = "yyyy w"
    /**
     * Thumbnail multiplier: a half-size preview is loaded first while the full image loads.
     */
    private const val DEFAULT_THUMBNAIL_SIZE = 0.5f

    fun clearMemory(context : Context){
        Glide.get(context).clearMemory()
    }

    fun clearImage(context: Context, imageView: ImageView) {
        // Clearing the view's request runs on the calling thread.
        Glide.with(context).clear(imageView)
        val appContext = context.applicationContext
        // Glide does not allow clearDiskCache on the main thread, so it runs on a new thread that
        // holds the application context instead of the passed context.
        Thread { Glide.get(appContext).clearDiskCache() }.start()
    }

    fun loadBitmapWithSignature(
        url: String? = "",
        context: Context,
        withoutCache: Boolean = false,
        image_thumbmail: Float = DEFAULT_THUMBNAIL_SIZE
    ): RequestBuilder<Bitmap> {
        val calendar = Calendar.getInstance()

        // With withoutCache, the millisecond timestamp makes the key unique per call, so no
        // earlier cached result matches.
        val signature = if (withoutCache) {
            System.currentTimeMillis().toString()
        } else {
            DateHelper.dateParseToString(calendar.time, DATE_FORMAT)
        }

        return GlideApp.with(context)
            .asBitmap()
            .load(if (url == null) "" else url)
            .thumbnail(image_thumbmail)
            .placeholder(AppCompatResources.getDrawable(context, R.drawable.ic_picture_placeholder))
            .signature(ObjectKey(signature.orEmpty()))
    }

    fun loadDrawable(
            url: String? = "",
            context: Context,
            image_thumbmail: Float = DEFAULT_THUMBNAIL_SIZE
    ): RequestBuilder<Drawable> {
        val signature = DateHelper.dateParseToString(Calendar.getInstance().time, DATE_FORMAT)

        return GlideApp.with(context)
                .load(if (url == null) "" else url)
                .thumbnail(image_thumbmail)
                .placeholder(AppCompatResources.getDrawable(context, R.drawable.ic_picture_placeholder))
                .signature(ObjectKey(signature))
    }

    /**
     * Builds the same request as loadDrawable, but the caller must pass every argument.
     */
    fun loadDrawableCopy(
            url: String?,
            context: Context,
            image_thumbmail: Float
    ) : RequestBuilder<Drawable>
    {
        val signature = DateHelper.dateParseToString(Calendar.getInstance().time, DATE_FORMAT)

        return GlideApp.with(context)
                .load(if (url == null) "" else url)
                .thumbnail(image_thumbmail)
                .placeholder(AppCompatResources.getDrawable(context, R.drawable.ic_picture_placeholder))
                .signature(ObjectKey(signature))
    }

    /**
     * No signature is set, so cached entries for a resource do not expire weekly.
     */
    fun loadBitmapById(
        resourceId: Int? = 0,
        context: Context,
        image_thumbmail: Float = DEFAULT_THUMBNAIL_SIZE
    ): RequestBuilder<Bitmap> {
        return GlideApp.with(context)
                .asBitmap()
                .load(resourceId.intOrZero())
                .thumbnail(image_thumbmail)
                .placeholder(AppCompatResources.getDrawable(context, R.drawable.ic_picture_placeholder))
    }

    /**
     * No thumbnail is requested, so the spinner stays visible until the full image arrives or
     * fails.
     */
    fun loadWithProgress(
            url: String?,
            context: Context,
            color: Int = ContextCompat.getColor(context, R.color.black_real)
    ): RequestBuilder<Drawable> {

        val calendar = Calendar.getInstance()

        val circularProgressDrawable =
                CircularProgressDrawable(context).apply {
                    strokeWidth = 2f
                    centerRadius = 10f
                    setColorSchemeColors(color)
                    // The spinner is started before the request is built, so it animates as soon
                    // as it is shown as the placeholder.
                    start()
                }

        val glideStopListener = ProgressStopListener(circularProgressDrawable)

        val signature = DateHelper.dateParseToString(calendar.time, DATE_FORMAT)

        return GlideApp.with(context)
                .load(if (url == null) "" else url)
                .listener(glideStopListener)
                .placeholder(circularProgressDrawable)
                .signature(ObjectKey(signature))
    }

    /**
     * The needErrorImage drawable is shown when the load fails; without an argument it uses
     * bg_no_available_image.
     */
    fun loadWithErrorPlaceholder(
            url: String? = "",
            context: Context,
            image_thumbmail: Float = DEFAULT_THUMBNAIL_SIZE,
            needErrorImage: Int = R.drawable.bg_no_available_image
    ): RequestBuilder<Drawable> {
        val calendar = Calendar.getInstance()

        val signature = DateHelper.dateParseToString(calendar.time, DATE_FORMAT)

        return GlideApp.with(context)
                .load(if (url == null) "" else url)
                .thumbnail(image_thumbmail)
                .placeholder(AppCompatResources.getDrawable(context, R.drawable.ic_picture_placeholder))
                .error(AppCompatResources.getDrawable(context, needErrorImage))
                .signature(ObjectKey(signature))
    }

    // Stops and hides the progress placeholder once loading finishes, successfully or not
    class ProgressStopListener(private val progressDrawable: CircularProgressDrawable) : RequestListener<Drawable> {
        /**
         * Failure and success both stop the spinner, so it does not keep animating after the
         * request ends.
         */
        override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
        ): Boolean {
            progressDrawable.stop()
            // Hides the drawable without restarting its animation.
            progressDrawable.setVisible(false, false)
            // Returning false lets Glide go on to show the error or placeholder drawable on the
            // target.
            return false
        }

        override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
        ): Boolean {
            progressDrawable.stop()
            progressDrawable.setVisible(false, false)
            // Returning false lets Glide put the loaded resource on the target itself.
            return false
        }
    }
}
