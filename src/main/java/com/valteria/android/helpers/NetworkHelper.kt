/*
 * Reads network details from the device: a local IPv4 address from the interface list, the WebView
 * user agent, and whether the app's ConnectivityManager reports an active network.
 */
package com.valteria.android.helpers

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.webkit.WebView
import com.valteria.android.AppController
import java.net.NetworkInterface
import java.util.Collections
import org.apache.http.conn.util.InetAddressUtils

object NetworkHelper{
    @Suppress("DEPRECATION")
    val localIpAddress: String
        get() {
            var ip = ""
            try {
                // Scans every interface and keeps the last non-loopback IPv4 address seen. With
                // none, or on any exception, the result is an empty string.
                val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
                interfaces.forEach {
                    val addrs = Collections.list(it.inetAddresses)
                    addrs.forEach { address ->
                        if (!address.isLoopbackAddress) {
                            if (InetAddressUtils.isIPv4Address(address.hostAddress)) {
                                ip = address.hostAddress
                            }
                        }
                    }
                }
            } catch (_: Exception) {

            }
            return ip
        }

    /**
     * Builds a throwaway WebView, so it must be called on the main thread.
     */
    @Suppress("DEPRECATION")
    fun getUserAgent(context: Context): String = WebView(context).settings.userAgentString

    fun isNetworkConnected(): Boolean {
        val connectivityManager =
            AppController.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

        return if (connectivityManager != null) {
            // From API 23, an active network counts as connected when it has capabilities; older
            // versions use NetworkInfo.isConnected. A missing service gives false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) != null
            } else {
                @Suppress("DEPRECATION")
                connectivityManager.activeNetworkInfo?.isConnected == true
            }
        } else false
    }
}
