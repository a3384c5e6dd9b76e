/*
 * Helper functions for sharing, hashing and the advertising ID. getShareTargets builds a fresh map
 * from ShareTargets pairs. md5Hex turns a string into a lowercase hex digest. The advertising ID
 * is read from SharedPrefsHelper under one fixed key, and fetched through Play Services on the IO
 * dispatcher when nothing is stored. getIdThread and getAdsIdAsync use the same lookup: the first
 * blocks its caller and the second returns a Deferred to await. Play Services and IO failures are
 * sent to Crashlytics and give an empty string.
 */
package com.valteria.android.helpers

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.AppController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.io.IOException
import java.security.MessageDigest

object AdvertisingHelper {

    @JvmStatic
    fun getShareTargets(): Map<String, String> = HashMap<String, String>().apply {
        put(ShareTargets.WHATSAPP.first, ShareTargets.WHATSAPP.second)
        put(ShareTargets.TWITTER.first, ShareTargets.TWITTER.second)
        put(ShareTargets.FACEBOOK.first, ShareTargets.FACEBOOK.second)
        put(ShareTargets.FACEBOOK_MESSENGER.first, ShareTargets.FACEBOOK_MESSENGER.second)
        put(ShareTargets.LINE.first, ShareTargets.LINE.second)
        put(ShareTargets.BBM.first, ShareTargets.BBM.second)
        put(ShareTargets.SAMSUNG_EMAIL.first, ShareTargets.SAMSUNG_EMAIL.second)
        put(ShareTargets.GMAIL.first, ShareTargets.GMAIL.second)
        put(ShareTargets.GOOGLE_MESSAGES.first, ShareTargets.GOOGLE_MESSAGES.second)
    }

    @JvmStatic
    fun md5Hex(message: String?): String {
        return try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update((message ?: "").toByteArray(Charsets.UTF_8))
            val hash = digest.digest()
            val hexString = StringBuilder()
            for (aMessageDigest in hash) {
                // Masking with 0xFF maps signed bytes to 0..255, so -1 gives "ff" and not a
                // sign-extended value; the loop below pads 10 ("a") to "0a", which keeps the
                // digest at 32 characters.
                var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                while (h.length < 2) h = "0$h"
                hexString.append(h)
            }
            hexString.toString()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return ""
        }
    }

    /**
     * Returns what is stored right now. When nothing is stored, a background fetch is launched and
     * "" is returned at once, because the coroutine assigns adsId only after this getter has
     * returned. A later read sees the ID once the fetch has saved it.
     */
    val adsID: String
        get() {
            var adsId = SharedPrefsHelper.getString(AppController.appContext, "advertising_id_revampp")
            if (adsId.isEmpty()) {
                CoroutineScope(Dispatchers.IO).launch {
                    adsId = getAdsIdAsync(AppController.appContext).await()
                    // Saves even an empty result, so a failed fetch leaves the key empty and the
                    // next read tries again.
                    SharedPrefsHelper.putString(AppController.appContext, "advertising_id_revampp", adsId)
                }
            }
            return adsId
        }

    /**
     * The stored advertising ID, read the same way as adsID.
     */
    @JvmStatic
    fun getAdsId(): String = adsID

    /**
     * Fetches the advertising ID on the calling thread, so it must not run on the main thread. A
     * null context or a Play Services or IO failure gives "".
     */
    @JvmStatic
    fun getIdThread(context: Context?): String {
        var info: AdvertisingIdClient.Info? = null
        try {
            if (context != null) {
                info = AdvertisingIdClient.getAdvertisingIdInfo(context)
            }
        } catch (e: GooglePlayServicesNotAvailableException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: GooglePlayServicesRepairableException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: IOException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return info?.id ?: ""
    }

    /**
     * Each call starts a new IO-dispatcher coroutine that is not tied to any lifecycle; callers
     * must await the Deferred to get the ID, or "" on failure.
     */
    fun getAdsIdAsync(context: Context?) = CoroutineScope(Dispatchers.IO).async {
        var info: AdvertisingIdClient.Info? = null
        try {
            if (context != null) {
                info = AdvertisingIdClient.getAdvertisingIdInfo(context)
            }
        } catch (e: GooglePlayServicesNotAvailableException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: GooglePlayServicesRepairableException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: IOException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        info?.id ?: ""
    }
}
