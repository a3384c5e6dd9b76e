/*
 * Gives web requests fixed headers: token, ads id, app version, origin and device model. It turns
 * a share event's JSON into plain text for the listener. When a URL finishes loading, it navigates
 * home if that URL equals the stored url, and otherwise hides loading.
 */
package app.webbridge

import app.core.LoginSession
import app.permission.CameraPermission
import app.permission.WebFileChooser
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.helpers.AdvertisingHelper
import com.valteria.android.helpers.DeviceInfo
import org.json.JSONObject
import java.util.HashMap

class WebViewPresenter constructor(
        listener: ShareListener?,
        cameraPermissionContract: CameraPermission
) : WebFileChooser(listener, cameraPermissionContract) {
    private var listener: ShareListener? = listener
    /**
     * The headers are read once when the presenter is built, so later changes to the session token
     * are not picked up.
     */
    override val headers: HashMap<String, String> = hashMapOf(
            Pair("sso-token", LoginSession.getToken()),
            Pair("device-id", AdvertisingHelper.getAdsId()),
            Pair("app-version", DeviceInfo.getVersionName()),
            Pair("device-origin", "android"),
            Pair("device-model", DeviceInfo.getDeviceModel()))

    init {
        // onUrlLoaded goes home only when a loaded URL equals this value exactly.
        url = "NPWP Referral"
    }

    private fun parseText(param: String): String {
        return try {
            val jsonObject = JSONObject(param)
            // For example, {"text":"hi"} gives "hi". Bad JSON or a missing "text" key records the
            // exception and gives "".
            jsonObject.getString("text")
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            ""
        }
    }

    override fun dispatchEvent(eventName: String, value: String) {
        // Base handling runs for every event first, and a "share" event then also passes the
        // parsed text to shareText.
        super.dispatchEvent(eventName, value)
        if (eventName == "share") listener?.shareText(parseText(value))
    }

    fun onUrlLoaded(url: String?) {
        if (url == this.url) {
            listener?.navigateHome()
        } else {
            listener?.hideLoading()
        }
    }
}
