package imageload

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * The entry point Glide's annotation processor generates for the app's GlideModuleApp; the build
 * runs no annotation processor, so it hands out Glide's own request managers. The module's default
 * options reach them through Glide's manifest/annotation discovery only, as with plain Glide.
 */
object GlideApp {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)

    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)
}

/** The same generated entry point under the name the view helpers use. */
typealias ImageRequests = GlideApp
