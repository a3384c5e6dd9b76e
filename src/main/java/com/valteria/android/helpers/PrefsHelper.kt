/*
 * Reads and writes single typed values in the preferences returned by
 * AppPreferences.getPreferences, one key per call. Each writer edits, puts one value and applies.
 */
package com.valteria.android.helpers

import android.content.Context
import preferences.AppPreferences

object PrefsHelper {
    fun putString(activity: Context, key: String, value: String?) {
        val pref = AppPreferences.getPreferences(activity).edit()
        pref.putString(key, value)
        pref.apply()
    }

    /**
     * Yields "" for a missing key, a stored null, a null context (the !! throws inside the try) or
     * any other exception.
     */
    fun getString(context: Context?, key: String): String {
        return try {
            val pref = AppPreferences.getPreferences(context!!)
            pref.getString(key, "") ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun getBoolean(activity: Context, key: String): Boolean {
        return try {
            val pref = AppPreferences.getPreferences(activity)
            pref.getBoolean(key, false)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The default applies only to a missing key; an exception yields false.
     */
    fun getBooleanOrDefault(context: Context, key: String, default: Boolean): Boolean {
        return try {
            val pref = AppPreferences.getPreferences(context)
            pref.getBoolean(key, default)
        } catch (e: Exception) {
            false
        }
    }

    fun putBoolean(activity: Context, key: String, value: Boolean) {
        val pref = AppPreferences.getPreferences(activity).edit()
        pref.putBoolean(key, value)
        pref.apply()
    }

    /**
     * Not wrapped in try, so exceptions reach the caller; a missing key yields 0.
     */
    fun getInt(activity: Context, key: String): Int {
        val pref = AppPreferences.getPreferences(activity)
        return pref.getInt(key, 0)
    }

    fun putInt(activity: Context, key: String, value: Int) {
        val pref = AppPreferences.getPreferences(activity).edit()
        pref.putInt(key, value)
        pref.apply()
    }

    fun remove(context: Context, key: String) {
        AppPreferences.getPreferences(context).edit().remove(key).apply()
    }

    /**
     * A missing key yields 0L, which ExpirationTimer reads as a deadline long past.
     */
    fun getLong(activity: Context, key: String): Long {
        val pref = AppPreferences.getPreferences(activity)
        return pref.getLong(key, 0L)
    }

    fun putLong(activity: Context, key: String, value: Long) {
        val pref = AppPreferences.getPreferences(activity).edit()
        pref.putLong(key, value)
        pref.apply()
    }
}
