/*
 * Accepts only LEGACY-provider events and classifies the event name by case-insensitive prefix.
 * The JSON value is parsed with Gson into a model, whose fields go to AnalyticsTracker. The
 * open-screen check runs before the button-click check. So "OPENSCREEN_faq" logs a screen,
 * "buttonClick_x" logs a click, and any other name is ignored. Malformed JSON makes Gson throw
 * JsonSyntaxException, which is not caught here.
 */
package app.booking.view

import com.google.gson.Gson
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.presentation.constant.AnalyticsProvider
import model.FAQClickEventModelView
import model.FAQOpenScreenEventModelView

/**
 * Handles legacy analytics events from the WebView JS bridge.
 * Parses JSON payloads from the web and fires the corresponding AnalyticsTracker calls.
 */
class LegacyEventTracker : JsonActionHandler {

    companion object {
        private const val ACTION_BUTTON_CLICK = "ButtonClick"
        private const val ACTION_OPEN_SCREEN = "openScreen"
    }

    /**
     * One Gson instance is reused for every parse.
     */
    private val gson = Gson()

    override fun handleAction(provider: AnalyticsProvider, eventName: String, value: String) {
        if (provider != AnalyticsProvider.LEGACY) return
        when {
            isOpenScreen(eventName) -> handleOpenScreen(value)
            isButtonClick(eventName) -> handleButtonEvent(value)
        }
    }

    private fun isButtonClick(action: String) =
        action.startsWith(ACTION_BUTTON_CLICK, true)

    private fun isOpenScreen(action: String) =
        action.startsWith(ACTION_OPEN_SCREEN, true)

    private fun handleButtonEvent(json: String) {
        parseButtonEvent(json).also {
            AnalyticsTracker.logScreenThreeStringEventV(it.type, it.screenName, it.result)
        }
    }

    private fun handleOpenScreen(json: String) {
        parseOpenScreenEvent(json).also {
            AnalyticsTracker.logScreenStringEvent(it.screenName, it.deviceId)
        }
    }

    private fun parseButtonEvent(json: String) =
        gson.fromJson(json, FAQClickEventModelView::class.java)

    private fun parseOpenScreenEvent(json: String) =
        gson.fromJson(json, FAQOpenScreenEventModelView::class.java)
}
