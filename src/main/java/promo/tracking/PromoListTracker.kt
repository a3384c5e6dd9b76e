/*
 * Sends analytics events for the promo list screen through EventTracker, always under one fixed
 * screen name; promo clicks also pass a fixed product name, while tag clicks omit it.
 */
package promo.tracking

import com.valteria.android.helpers.EventTracker

object PromoListTracker {
    private const val SCREEN_NAME = "PromoList"

    fun trackScreen() {
        EventTracker.logOpenScreen(screenName = SCREEN_NAME)
    }

    fun trackPromoClick(clickValue: String) {
        EventTracker.logClickButton(
            screenName = SCREEN_NAME,
            productName = "Promo",
            clickValue = clickValue
        )
    }

    fun trackTag(tag: String) {
        EventTracker.logClickButton(
            screenName = SCREEN_NAME,
            clickValue = tag
        )
    }
}
