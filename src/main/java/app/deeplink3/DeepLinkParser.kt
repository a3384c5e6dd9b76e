/*
 * Turns an incoming deep link URI into the link the app routes on, and reads campaign parameters
 * from URL strings. Links containing the fixed host string checked in resolveDeepLink have the
 * link embedded in their af_dp or af_web_dp value pulled out. Other links lose a single trailing
 * slash or every "/#".
 */
package app.deeplink3

import android.net.Uri

open class DeepLinkParser {

    // Extracts the link embedded in the af_dp or af_web_dp query value.
    private fun parseAfDeepLink(data: Uri?) = when {

        data != null && data.toString().contains("af_dp") -> {
            // Only the encoded colon and slash are decoded. The value is cut at the first '&', so
            // later parameters of the outer link are dropped.
            val uri = data.toString()
                    .substring(data.toString().indexOf("af_dp=https") + 14, data.toString().length)
                    .replace("%3A", ":")
                    .replace("%2F", "/")

            Uri.parse(uri.takeIf { !it.contains("&") } ?: uri.substring(0, uri.indexOf("&")))
        }
        data != null && data.toString().contains("af_web_dp") -> {
            val uri = data.toString()
                    .substring(data.toString().indexOf("af_web_dp=https") + 18, data.toString().length)
                    .replace("%3A", ":")
                    .replace("%2F", "/")

            Uri.parse(uri.takeIf { !it.contains("&") } ?: uri.substring(0, uri.indexOf("&")))
        }
        else -> data
    }

    fun resolveDeepLink(data: Uri?) = when {

        data != null && data.toString().contains("travel.onelink.example") -> parseAfDeepLink(data)
        // Branch order matters: a link ending in '/' only loses that slash and keeps any "/#".
        data != null && data.toString().endsWith("/") ->
            Uri.parse(data.toString().removeSuffix("/"))
            data != null ->
            Uri.parse(data.toString().replace("/#",""))
        else -> data
    }

    fun extractUtmParam(uri: String, utmParam: String) : String {
        // Returns the first value when the parameter repeats, otherwise an empty string.
        return if (!Uri.parse(uri).getQueryParameters(utmParam).isNullOrEmpty()) {
            Uri.parse(uri).getQueryParameters(utmParam)[0]
        } else ""
    }

    fun isSearchEngineUrl(url: String): Boolean {
        return url.contains("google")
                || url.contains("baidu")
                || url.contains("bing")
                || url.contains("yahoo")
    }

    fun hasUtmParams(utmSource: String, utmMedium: String, utmCampaign: String) : Boolean {
        return utmSource.isNotEmpty() || utmMedium.isNotEmpty() || utmCampaign.isNotEmpty()
    }

}
