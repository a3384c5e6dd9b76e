package com.valteria.android.presentation.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.valteria.android.helpers.AnalyticsTracker

class ShareFileReceiver : BroadcastReceiver() {

    /**
     * A missing extra or a null intent passes null to AnalyticsTracker; only screenName falls back to an
     * empty string.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        val type: String? = intent?.getStringExtra("type")
        val merchantType: String? = intent?.getStringExtra("merchantType")
        val screenName: String? = intent?.getStringExtra("screenName")
        val orderCode: String? = intent?.getStringExtra("orderCode")
        AnalyticsTracker.logScreenFourStringEvent(type, merchantType, screenName ?: "", orderCode)
    }
}
