/*
 * Logs a share event for analytics. It looks up the chosen app's label in AdvertisingHelper's
 * share-target map, falls back to the msg_share_other string when that label is missing or empty,
 * then logs according to type.
 */
package app.core

import android.content.Context
import com.valteria.android.R
import com.valteria.android.helpers.AdvertisingHelper
import com.valteria.android.helpers.AnalyticsTracker

class ShareHelper(private val context: Context) {
    fun shareContent(packageName: String, type: Int, pageContent: String) {
        var result: String? = AdvertisingHelper.getShareTargets()[packageName]
        if (result != null && !(result.length > 0)) result = null
        if (result == null) result = context.getString(R.string.msg_share_other)
        // Any type other than the two constants logs nothing. For the detail type, pageContent 123
        // becomes the page name HotelDetailInfoScreen/123.
        when (type) {
            TYPE_HOTEL_RESULT -> AnalyticsTracker.logContentShare(pageContent, result)
            TYPE_HOTEL_DETAIL -> {
                val pageName = "HotelDetailInfoScreen/$pageContent"
                AnalyticsTracker.logPageShare(pageName, result)
            }
        }
    }

    companion object {
        const val TYPE_HOTEL_DETAIL = 1
        const val TYPE_HOTEL_RESULT = 2
    }
}
