/*
 * Reads the bundled country_list.json asset on the calling thread and pushes the parsed
 * CountryListResponse to every registered RxJava Observer. fetchCountries reads and parses the
 * file, then notifies: each observer gets onNext with the response and then onComplete, or onError
 * if an exception escaped the read. Observers must be added before fetchCountries, because nothing
 * is cached or replayed to later ones. A missing or empty file or an I/O error yields a null
 * response, which observers see as onComplete alone.
 */
package app.countrydata

import android.content.Context
import api.base.JsonStore
import com.valteria.android.data.country.model.response.CountryListResponse
import java.io.IOException
import io.reactivex.Observer

/**
 * Asset repository for country list response
 */
class AssetCountryListRepository : JsonStore(), CountryListRepository {
    /**
     * A set, so adding the same observer twice still notifies it once.
     */
    private val observers = HashSet<Observer<CountryListResponse>>()

    private fun notifyObservers(response: CountryListResponse?, error: Throwable?) {
        if (error != null) {
            for (observer in observers) {
                observer.onError(error)
            }
        } else {
            for (observer in observers) {
                response?.let { observer.onNext(it) }
                observer.onComplete()
            }
        }
    }

    private fun readCountryListFile(context: Context): CountryListResponse? {
        try {
            val inputStream = context.assets.open("country_list.json")
            // Sizes the buffer from available() and does one read, so the parsed text is whatever
            // that single read returns.
            val byteArray = ByteArray(inputStream.available())
            val bytesRead = inputStream.read(byteArray)
            return if (bytesRead > 0) {
                inputStream.close()
                // gson comes from JsonStore; Gson parse errors are not IOExceptions, so they
                // propagate to fetchCountries and reach observers through onError.
                gson.fromJson(byteArray.toString(Charsets.UTF_8), CountryListResponse::class.java)
            } else {
                inputStream.close()
                null
            }
        } catch (ex: IOException) {
        }
        return null
    }

    override fun addObserver(observer: Observer<CountryListResponse>) {
        observers.add(observer)
    }

    override fun fetchCountries(context: Context) {
        try {
            val response = this.readCountryListFile(context)
            this.notifyObservers(response, null)
        } catch (ex: java.lang.Exception) {
            this.notifyObservers(null, ex)
        }

    }
}
