/*
 * Turns bridge events from the web page into token, active-page and analytics state, and drives
 * the contract with location-based URL requests. Setting location loads the page with the
 * coordinates and the stored token. onWebEvent then updates the in-memory token and the store, or
 * the active page, which navigateToActivePage reads later to choose a tab. postLocation posts with
 * the in-memory token, so it reflects any token the page has sent or revoked since.
 */
package app.webview2

import app.base.Coordinates
import app.core.BaseComponent
import app.core.PeduliLindungiTokenStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.BridgeAction
import com.valteria.android.helpers.TabType
import com.valteria.android.presentation.model.pedulilindungi.PeduliLindungiEventModelView

class PeduliLindungiPresenter(private val contract: PeduliLindungiContract) : BaseComponent() {

    /**
     * Kept in step with the token store by the location setter and by the send and revoke events;
     * postLocation reads only this copy.
     */
    private var token: String = ""
    private var activePage = ""

    var location: Coordinates
        = Coordinates()
        set(locationModelView) {
            field = locationModelView
            token = PeduliLindungiTokenStore.getToken().orEmpty()
            val params = HashMap<String, String>()
            params["longitude"] = locationModelView.longitude.toString()
            params["latitude"] = locationModelView.latitude.toString()
            params["token"] = token
            contract.loadUrlWithParams("https://booking.example/pedulilindungi", params)
        }

        private class EventModelTypeToken : TypeToken<PeduliLindungiEventModelView>()

    /**
     * Gson returns null for an empty string, and callers treat null as an event with no name.
     */
    private fun parseEventModel(eventJson: String): PeduliLindungiEventModelView? {
        return Gson().fromJson(eventJson, EventModelTypeToken().type)
    }

    private fun isRevokeTokenEvent(eventName: String): Boolean {
        return BridgeAction.REVOKE_TOKEN.name.equals(eventName)
    }

    private fun isOpenScreenEvent(eventName: String): Boolean {
        return eventName == "open_screen"
    }

    private fun isSendTokenEvent(eventName: String): Boolean {
        return BridgeAction.SEND_TOKEN.name.equals(eventName)
    }

    private fun isSetActivePageEvent(eventName: String): Boolean {
        return BridgeAction.SET_ACTIVE_PAGE.name.equals(eventName)
    }

    private fun isTrackEvent(eventName: String): Boolean {
        return BridgeAction.TRACK.name.equals(eventName)
    }


    /**
     * Only an event whose name is open_screen logs a screen, using its screen name or an empty
     * string when that is absent.
     */
    private fun handleTrackEvent(value: String) {
        val peduliLindungiEvent = parseEventModel(value)
        val screenName = peduliLindungiEvent?.name ?: ""
        if (isOpenScreenEvent(screenName)) {
            AnalyticsTracker.logScreenEvent(peduliLindungiEvent?.params?.screenName ?: "");
        }
    }

    /**
     * Event names that match none of the four bridge actions are ignored.
     */
    fun onWebEvent(eventName: String, value: String) {
        when {
            isSendTokenEvent(eventName) -> {
                token = value
                PeduliLindungiTokenStore.saveToken(token)
            }
            isRevokeTokenEvent(eventName) -> {
                token = ""
                PeduliLindungiTokenStore.clearToken()
            }
            isSetActivePageEvent(eventName) -> {
                activePage = value
            }
            isTrackEvent(eventName) -> {
                handleTrackEvent(value)
            }
        }
    }

    /**
     * Any value that matches neither the index tab nor the result tab shows the default view.
     */
    fun navigateToActivePage() {
        when {
            activePage == TabType.INDEX.value -> {
                contract.showIndex()
            }
            activePage == TabType.RESULT.value -> {
                contract.showResult()

            }
            else -> {
                contract.showDefault()
            }
        }
    }

    fun postLocation() {
        val params = HashMap<String, String>()
        params["longitude"] = location.longitude.toString()
        params["latitude"] = location.latitude.toString()
        params["token"] = token
        contract.postUrlWithParams("https://booking.example/pedulilindungi", params)
    }

}
