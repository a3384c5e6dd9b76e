/*
 * Persists the AppsFlyer, Firebase and Google Analytics client ids, a continuing-user flag and the
 * last version-apps payload in shared preferences through SharedPrefsHelper, always using
 * AppController.appContext. Each value has its own key constant, and a getter reads the same key
 * its save method writes, so it returns whatever that save last stored. The version payload is
 * kept as Gson JSON of VersionAppsResponse and mapped back to a VersionAppsModelView on read.
 * Until saveVersionApps has run, getVersionApps yields only an empty view.
 */
package app.core

import com.appsflyer.AppsFlyerLib
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valteria.android.AppController
import com.valteria.android.data.versioning.model.response.VersionAppsResponse
import com.valteria.android.helpers.SharedPrefsHelper
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.model.common.VersionAppsModelView
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException

internal object AppIdentityStore {

    /**
     * Public, unlike the other keys, so code outside this object can refer to the Firebase id
     * entry.
     */
    const val KEY_FIREBASE_ID: String = "firebase_id"
    private const val KEY_APPS_FLYER_ID: String = "apps_flyer_id"
    private const val KEY_GA_CLIENT_ID: String = "ga_client_id"
    private const val KEY_VERSION_APPS: String = "version_apps"
    private const val KEY_CONTINUES_USER: String = "continues_user"

    /**
     * One Gson instance serves both saveVersionApps and getVersionApps, so writes and reads use
     * the same default settings.
     */
    private var gson = Gson()

    private fun getVersionAppsJson(): String? {
        val application = AppController.appContext
        return SharedPrefsHelper.getString(application, KEY_VERSION_APPS)
    }

    fun getAppsFlyerId(): String {
        val application = AppController.appContext
        return SharedPrefsHelper.getString(application, KEY_APPS_FLYER_ID)
    }

    fun getFirebaseId(): String {
        val application = AppController.appContext
        return SharedPrefsHelper.getString(application, KEY_FIREBASE_ID)
    }

    fun getGaClientId(): String {
        val application = AppController.appContext
        return SharedPrefsHelper.getString(application, KEY_GA_CLIENT_ID)
    }

    /**
     * Copies the announcement fields plus the top-level name and status into a new view. When
     * nothing stored parses to a response, or the response has no announcementsResponse, it
     * returns a default VersionAppsModelView untouched instead of null.
     */
    fun getVersionApps(): VersionAppsModelView {
        val json = getVersionAppsJson()
        val type = object : TypeToken<VersionAppsResponse>() {}.type
        val apps = gson.fromJson<VersionAppsResponse>(json, type)

        val versionApp = VersionAppsModelView()
        if (apps == null) {
            return versionApp
        }

        val announce = apps.announcementsResponse ?: return versionApp

        versionApp.name = apps.name
        versionApp.analytics = announce.analytics
        versionApp.imageUrl = announce.imageUrl
        versionApp.message = announce.message
        versionApp.messageHtml = announce.messageHtml
        versionApp.type = announce.type.intOrZero()
        versionApp.url = announce.url
        versionApp.status = apps.status.intOrZero()

        return versionApp
    }

    /**
     * True only when the stored int is exactly 1, so after setContinuesUser(2), or any value other
     * than 1, this reads back as false.
     */
    val isContinuesUser get() = SharedPrefsHelper.run {
        val application = AppController.appContext
        val key = KEY_CONTINUES_USER
        getInt(application, key) == 1
    }

    fun saveAppsFlyerId() {
        // Asks the AppsFlyer SDK for its UID at call time and stores it, so getAppsFlyerId has a
        // value only after this has run.
        val appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(AppController.appContext)
        val application = AppController.appContext
        val key = KEY_APPS_FLYER_ID
        SharedPrefsHelper.putString(application, key, appsFlyerUID)
    }

    fun setContinuesUser(value: Int) {
        val application = AppController.appContext
        val key = KEY_CONTINUES_USER
        SharedPrefsHelper.putInt(application, key, value)
    }

    fun saveFirebaseId(firebaseId: String) {
        val application = AppController.appContext
        val key = KEY_FIREBASE_ID
        SharedPrefsHelper.putString(application, key, firebaseId)
    }

    /**
     * Copies only the first line of the gaClientId file in the app's files directory into
     * preferences. If opening or reading throws IOException, for example when the file does not
     * exist, the error goes to Crashlytics and nothing is stored.
     */
    fun saveGaClientIdFromFile() {
        try {
            val f = run {
                val path = AppController.appContext.filesDir.toString() + "/gaClientId"
                File(path)
            }

            val br = BufferedReader(FileReader(f))
            val result = br.readLine()

            run {
                val application = AppController.appContext
                val key = KEY_GA_CLIENT_ID
                SharedPrefsHelper.putString(application, key, result)
            }

            br.close()
        } catch (e: IOException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun saveVersionApps(versionApps: VersionAppsResponse) {
        val json = gson.toJson(versionApps)
        val application = AppController.appContext
        val key = KEY_VERSION_APPS
        SharedPrefsHelper.putString(application, key, json)
    }
}
