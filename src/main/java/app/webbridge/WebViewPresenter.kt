package app.webbridge

import app.core.LoginSession
import app.permission.CameraPermission
import app.permission.WebFileChooser
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.helpers.AdvertisingHelper
import com.valteria.android.helpers.DeviceInfo
import org.json.JSONObject
import util.isSameAs
import java.util.HashMap

class WebViewPresenter constructor(
        listener: ShareListener?,
        cameraPermissionContract: CameraPermission
) : WebFileChooser(listener, cameraPermissionContract) {
    private var listener: ShareListener? = listener
    private var url: String? = "NPWP Referral"
    private var headers: HashMap<String, String> = hashMapOf(
            Pair("sso-token", LoginSession.token),
            Pair("device-id", AdvertisingHelper.getAdsId()),
            Pair("app-version", DeviceInfo.versionName),
            Pair("device-origin", "android"),
            Pair("device-model", DeviceInfo.getDeviceModel()))

    private fun parseText(param: String): String {
        return try {
            val jsonObject = JSONObject(param)
            jsonObject.getString("text")
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            ""
        }
    }

    override fun dispatchEvent(eventName: String, value: String) {
        super.dispatchEvent(eventName, value)
        if (eventName == "share") listener?.shareText(parseText(value))
    }

    override fun getHeaders(): HashMap<String, String> {
        return headers
    }

    fun onUrlLoaded(url: String?) {
        if (url.isSameAs(getPageUrl())) {
            listener?.navigateHome()
        } else {
            listener?.hideLoading()
        }
    }
}
