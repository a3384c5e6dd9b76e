/*
 * Supplies the header map that overrides WebFileChooser's. The headers are filled once at
 * construction with the login token, the signed-in user id and the device origin; the user id is
 * an empty string when no one is signed in. The class also logs a single custom analytics event
 * for the refund pages.
 */
package app.refund4

import android.content.Context
import com.appboy.Appboy
import com.google.firebase.auth.FirebaseAuth
import app.core.LoginSession
import app.permission.CameraPermission
import app.permission.WebFileChooser
import app.refund.view.SearchItemListener

class RefundWebViewPresenter(private val contract: SearchItemListener, cameraPermission: CameraPermission) : WebFileChooser(contract, cameraPermission) {

    private var hasLoggedPageView = false
    override val headers = HashMap<String, String>()
    private var source = "Refund"

    init {
        headers["sso-token"] = LoginSession.getToken()
        headers["external-id"] = FirebaseAuth.getInstance().currentUser?.uid ?: ""
        headers["device-origin"] = "android"
    }


    /**
     * One flag covers both URL checks, so only the first matching page per presenter is logged and
     * later matches are ignored. A null URL logs nothing.
     */
    fun logPageView(context: Context, url: String?) {
        if (url != null && url.contains("/refund/history") && !hasLoggedPageView) {
            hasLoggedPageView = true
            Appboy.getInstance(context).logCustomEvent("flight_history_page_new")
        }
        if (url != null && url.contains("/refund/flight") && !hasLoggedPageView) {
            hasLoggedPageView = true
            Appboy.getInstance(context).logCustomEvent("flight_refund_submit_page_new")
        }
    }

}
