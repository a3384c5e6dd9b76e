/*
 * Stores a passenger list as JSON through PrefsHelper under a fixed key and pushes loaded lists to
 * registered observers. loadPassengers reads and parses the stored string, then emits the result,
 * or emits an error if reading or parsing throws. savePassengers serialises and writes the list
 * and emits only errors. Serialisation uses the gson inherited from JsonStore.
 */
package data.passenger.cache

import com.valteria.android.AppController
import com.valteria.android.data.sso.passenger.model.response.PassengerListResponse
import com.valteria.android.helpers.PrefsHelper

import api.base.JsonStore

import app.util.emitError
import app.util.emitSuccess

import io.reactivex.Observer

class PassengerListCacheRepository : JsonStore(), PassengerListRepository {

    companion object {
        private const val CACHE_KEY = "listpassenger_revampp"
    }

    /**
     * A HashSet, so an observer added twice is held only once.
     */
    private val observers = hashSetOf<Observer<PassengerListResponse>>()

    private fun loadCachedList(): PassengerListResponse {
        val raw = PrefsHelper.getString(AppController.appContext, CACHE_KEY)
        // A TypeToken subclass keeps the generic type information that Gson needs to deserialise
        // the list.
        val type = PassengerListCacheTypeToken().type
        // Gson returns null for null or empty input, so this fallback gives observers an empty
        // response instead of null.
        return gson.fromJson(raw, type) ?: PassengerListResponse()
    }

    override fun addObserver(observer: Observer<PassengerListResponse>) {
        observers.add(observer)
    }

    override fun loadPassengers() {
        try {
            val data = loadCachedList()
            observers.emitSuccess(data)
        } catch (e: Exception) {
            observers.emitError(e)
        }
    }

    override fun savePassengers(data: PassengerListResponse) {
        // Serialisation runs outside the try, so a failure here reaches the caller rather than the
        // observers.
        val json = gson.toJson(data)
        try {
            PrefsHelper.putString(AppController.appContext, CACHE_KEY, json)
        } catch (e: Exception) {
            observers.emitError(e)
        }
    }

}
