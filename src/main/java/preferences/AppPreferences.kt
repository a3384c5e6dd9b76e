package preferences

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * The app's key-value store: the default shared preferences of the application, the same file
 * the older SharePreferenceHelpers reads and writes.
 */
object AppPreferences {
    @Suppress("DEPRECATION")
    fun getPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext ?: context)
}
