/*
 * Persists a hotel detail response as one JSON string in shared preferences and reports the
 * outcome to its observers. save serializes the response with the inherited gson and writes the
 * string. It then reads and parses the string back, so observers receive the round-tripped copy.
 * Any exception along the way is recorded in Crashlytics and then sent to each observer as
 * onError. Only one response is kept, since every save overwrites the same key.
 */
package hotel.detail

import api.base.JsonStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import com.valteria.android.AppController
import com.valteria.android.data.hotel.detail.model.HotelDetailResponse
import com.valteria.android.helpers.PrefsHelper
import io.reactivex.Observer

class HotelDetailCacheStore : JsonStore(), HotelDetailCache {
    companion object {
        /**
         * Changing this key leaves data stored under the old key unread.
         */
        private const val HOTEL_DETAIL_CACHE = "hotel_detail_revampp"
    }

    private var observers: MutableSet<Observer<HotelDetailResponse>> = mutableSetOf()

    private fun readCache(): HotelDetailResponse {
        val json = PrefsHelper.getString(
            AppController.appContext,
            HOTEL_DETAIL_CACHE
        )
        // TypeToken captures the full type so Gson can use it at runtime.
        val type = object : TypeToken<HotelDetailResponse>() {}.type
        return gson.fromJson(json, type)
    }

    private fun notifySuccess(response: HotelDetailResponse) {
        if (observers.isNotEmpty()) {
            for (observer in observers) {
                observer.onNext(response)
                observer.onComplete()
            }
        }
    }

    private fun notifyError(e: Throwable) {
        if (observers.isNotEmpty()) {
            for (observer in observers) {
                observer.onError(e)
            }
        }
    }

    override fun save(data: HotelDetailResponse) {
        val json = gson.toJson(data)
        try {
            PrefsHelper.putString(
                AppController.appContext,
                HOTEL_DETAIL_CACHE, json
            )
            // Read the stored copy back so observers get what was persisted
            notifySuccess(readCache())
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            notifyError(e)
        }
    }
}
