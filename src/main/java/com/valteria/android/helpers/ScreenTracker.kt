/*
 * Sends a Google Analytics screen-view hit, after setting the screen name on the app's tracker,
 * with campaign parameters parsed from campaignData. A null tracker skips both calls, and any
 * exception is swallowed.
 */
package com.valteria.android.helpers

import com.google.android.gms.analytics.HitBuilders
import com.valteria.android.AppController

object ScreenTracker {
    fun trackScreen(screenName: String, campaignData: String) {
        try {
            val appController = AppController.instance
            val tracker = appController.getTracker()
            tracker?.setScreenName(screenName)
            tracker?.send(HitBuilders.ScreenViewBuilder().setCampaignParamsFromUrl(campaignData).build())
        } catch (e: Exception) {

        }
    }
}
