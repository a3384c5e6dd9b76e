package mockflipper

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import okhttp3.EventListener

/**
 * OkHttp call events for the Flipper network plugin of debug builds. It keeps the plugin it was
 * made with and reports no events.
 */
class ApiEventListener(private val networkFlipper: NetworkFlipperPlugin) : EventListener()
