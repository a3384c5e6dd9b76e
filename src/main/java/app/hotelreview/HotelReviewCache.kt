/*
 * Stores a hotel review response as JSON in shared preferences under a fixed key and pushes the
 * stored value to registered observers. save serializes with the inherited gson and writes the
 * string. It then reads the same key back and parses it, so observers get the round-tripped copy
 * rather than the object passed in.
 */
package app.hotelreview

import com.google.gson.reflect.TypeToken
import com.valteria.android.AppController
import com.valteria.android.data.hotel.review.model.HotelReviewResponse
import com.valteria.android.helpers.PrefsHelper
import java.lang.reflect.Type
import io.reactivex.Observer
import api.base.JsonStore

class HotelReviewCache : JsonStore(), HotelReviewStore {

    /**
     * Built anew on each read; the anonymous TypeToken subclass captures the type that Gson needs
     * for parsing.
     */
    private val hotelReviewType: Type
        get() = object : TypeToken<HotelReviewResponse>() {}.getType()

    private val observerList: MutableSet<Observer<HotelReviewResponse>>

    init {
        observerList = LinkedHashSet()
    }

    private fun lastCachedHotelReviewResponse(): HotelReviewResponse {
        val prefsHelper = PrefsHelper
        val json = prefsHelper.getString(AppController.instance,
                "hotel_review_revampp")
        val type = hotelReviewType
        return gson.fromJson<HotelReviewResponse>(json, type)
    }

    private fun observeLoadingSubscribers(response: HotelReviewResponse) {
        if (observerList.isNotEmpty()) {
            for (subscriber in observerList) {
                subscriber.onNext(response)
                subscriber.onComplete()
            }
        }
    }

    private fun observeErrorSubscribers(e: Throwable) {
        if (observerList.isNotEmpty()) {
            for (subscriber in observerList) {
                subscriber.onError(e)
            }
        }
    }

    /**
     * Any exception from writing, reading back or parsing goes to observers through onError
     * instead of reaching the caller.
     */
    override fun save(data: HotelReviewResponse) {
        val json = gson.toJson(data)
        try {
            PrefsHelper.putString(AppController.instance,
                    "hotel_review_revampp", json)
            observeLoadingSubscribers(lastCachedHotelReviewResponse())
        } catch (e: Exception) {
            observeErrorSubscribers(e)
        }

    }
}
