/*
 * Loads hotel filter settings from a config source. savePriceFilter pulls the price block and
 * stores it as JSON in preferences, and priceRange later reads that JSON back under the same key.
 * Type filters skip preferences and are mapped straight from the config each time the property is
 * read. savePriceFilter has to run before priceRange, or priceRange has no saved value to read.
 */
package app.hotelfilter

import app.hotel.filter.HotelFilterConfigRepository
import com.google.gson.Gson
import com.valteria.android.AppController
import com.valteria.android.data.hotel.filter.model.HotelFilterPriceFirebaseConfigResponse
import com.valteria.android.helpers.PrefsHelper
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.model.hotel.HotelFilterTypesModelView

internal class HotelFilterRepositoryImpl(firebaseServiceAPI: HotelFilterConfigRepository) : HotelFilterRepository {
    private val firebaseApi: HotelFilterConfigRepository = firebaseServiceAPI

    override fun savePriceFilter() {
        // Serialises only the price part of the config, and the key written here is the one that
        // priceRange reads.
        val hotelFilterPrice = firebaseApi.getHotelFilterConfig().hotelFilterPrice
        PrefsHelper.putString(AppController.instance,
                "hotelMaxFilterPricePreference", Gson().toJson(hotelFilterPrice))
    }

    override val typeFilters: List<HotelFilterTypesModelView>
        get() {
            // A null type list gives an empty list rather than null, so callers can iterate
            // without a null check.
            return firebaseApi.getHotelFilterTypes().hotelFilterTypes
                    ?.map {
                        HotelFilterTypesModelView(text = it.text,
                                paramValue = it.paramValue,
                                analytics = it.analytics)
                    }.orEmpty()
        }

    override val priceRange: Pair<Int, Int>
        get() {
            val hotelFilterPriceConfig = PrefsHelper.getString(AppController.instance,
                    "hotelMaxFilterPricePreference")

            // Gson returns null for null or empty input, and the safe calls below absorb that
            // null.
            val hotelFilterPrice = Gson().fromJson(hotelFilterPriceConfig, HotelFilterPriceFirebaseConfigResponse::class.java)

            // The first value is min and the second is max. A missing object or field is passed
            // through intOrZero.
            return Pair(hotelFilterPrice?.min.intOrZero(), hotelFilterPrice?.max.intOrZero())
        }

}
