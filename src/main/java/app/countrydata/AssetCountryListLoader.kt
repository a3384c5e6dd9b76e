/*
 * Reads the bundled country_list_new.json asset as text on the calling thread and parses it into a
 * CountryListResponse with Gson. A JSON parse failure is recorded to Crashlytics and yields null.
 * Errors opening or reading the asset are not caught here and reach the caller.
 */
package app.countrydata

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.valteria.android.AppController
import com.valteria.android.data.country.model.response.CountryListResponse

/**
 * Asset country list response loader
 */
class AssetCountryListLoader : CountryListLoader {

    override fun loadCountryList(): CountryListResponse? {
        return AppController
            .instance
            .assets
            .open("country_list_new.json")
            .bufferedReader()
            .use {
                // use closes the reader even if reading throws.
                it.readText()
            }
            .let {
                try {
                    Gson().fromJson(it, CountryListResponse::class.java)
                } catch (e: JsonParseException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    null
                }
            }
    }
}
