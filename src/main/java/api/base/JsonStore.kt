/*
 * Turns JSON strings into typed objects with Gson, and exposes a Gson for the "MMM dd, yyyy
 * hh:mm:ss a" date format plus a Realm default instance to subclasses. parseOrFallback first tries
 * the plain Gson. If that throws, it retries with a Gson that uses a long or a short date pattern.
 * If the retry also throws, the preference entry under the given key is removed and null is
 * returned. Both shared instances are created once, when the subclass is constructed.
 */
package api.base

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.valteria.android.AppController
import com.valteria.android.helpers.SharedPrefsHelper

import io.realm.Realm

import java.lang.reflect.Type

abstract class JsonStore {
    protected val gson: Gson = Gson()
    protected val defaultInstance: Realm
    protected val dateGson: Gson

    /**
     * Deletes the stored preference under prefKey; a null key deletes nothing.
     */
    private fun showError(prefKey: String?) {
        prefKey?.let {
            SharedPrefsHelper.remove(AppController.instance, prefKey)
        }
    }

    private fun <T> parseLongDate(jsonString: String, type: Type, key: String?): T? {
        var data: T?
        try {
            data = GsonBuilder().setDateFormat("MMM dd, yyyy hh:mm:ss a").create().fromJson(jsonString, type)
        } catch (e: Exception) {
            data = null
            showError(key)
        }

        return data
    }

    private fun <T> parseShortDate(jsonString: String, type: Type, key: String?): T? {
        var data: T?
        try {
            data = GsonBuilder().setDateFormat("MM/dd/yy hh:mm a").create().fromJson(jsonString, type)
        } catch (e: Exception) {
            data = null
            showError(key)
        }

        return data
    }

    /**
     * A NumberFormatException leads to the long date pattern and a JsonSyntaxException to the
     * "MM/dd/yy hh:mm a" pattern; any other exception reaches the caller.
     */
    protected fun <T> parseOrFallback(json: String, type: Type, preferenceKey: String): T? {
        var parsedData: T? = null
        try {
            parsedData = gson.fromJson(json, type)
        } catch (e: NumberFormatException) {
            parsedData = parseLongDate(json, type, preferenceKey)
        } catch (e: JsonSyntaxException) {
            parsedData = parseShortDate(json, type, preferenceKey)
        }
        return parsedData
    }

    init {
        val dateFormat = "MMM dd, yyyy hh:mm:ss a"
        dateGson = GsonBuilder().setDateFormat(dateFormat).create()
        defaultInstance = Realm.getDefaultInstance()
    }
}
