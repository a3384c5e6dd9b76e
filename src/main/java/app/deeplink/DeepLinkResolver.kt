/*
 * Maps a deep-link URI to the screen the app should open, and falls back to HOME when no link or
 * path is found.
 */
package app.deeplink

import android.net.Uri
import app.deeplink3.DeepLinkParser
import com.valteria.android.presentation.constant.AnalyticsConstants.ScreenName

class DeepLinkResolver : DeepLinkParser() {

    fun resolveScreen(uri: Uri?): ScreenName {
        var screenName = ScreenName.HOME
        val link: Uri? = resolveDeepLink(uri)
        if (link != null) {
            val path = link?.path
            if(!path.isNullOrEmpty()){
                // A path whose first segment is bus-travel picks a bus screen. For example,
                // /bus-travel/search-results splits into "", "bus-travel" and "search-results" and
                // gives BUS_SEARCH, while /bus-travel/ drops its trailing empty segment and gives
                // BUS_HOME; search-results is matched anywhere in the path.
                val temp = path.split("/".toRegex()).dropLastWhile{
                    it.isEmpty()
                }.toTypedArray()

                if (temp.isNotEmpty()) {
                    // index 0 is the empty segment before the leading slash
                    if (temp[1].equals("bus-travel", ignoreCase = true)) {
                        screenName = if (path.contains("search-results")) {
                            ScreenName.BUS_SEARCH
                        } else {
                            ScreenName.BUS_HOME
                        }
                    }
                } else {
                    screenName = ScreenName.HOME
                }
            }

        }

        return screenName
    }

}
