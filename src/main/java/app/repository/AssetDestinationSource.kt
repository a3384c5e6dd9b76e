/*
 * Loads popular destinations by reading the destination_popular.json asset as text and parsing it
 * with Gson into a Station list. Malformed JSON is recorded to Crashlytics and yields an empty
 * list.
 */
package app.repository

import com.google.common.reflect.TypeToken
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.valteria.android.AppController
import app.location.Station

/**
 * Get destinations from asset json file.
 */
class AssetDestinationSource : DestinationSource {
    override fun getPopularDestinations(): List<Station> {
        // The asset is read before the try block, so a missing or unreadable asset throws instead
        // of returning an empty list.
        val jsonString = AppController.instance
            .assets
            .open("destination_popular.json")
            .bufferedReader()
            .use { it.readText() }

        return try {
            val listType = object: TypeToken<List<Station>>() {}.type
            Gson().fromJson(jsonString, listType)
        } catch (e: JsonParseException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            emptyList()
        }
    }
}
