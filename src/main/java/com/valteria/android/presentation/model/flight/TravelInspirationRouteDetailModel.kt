/*
 * Turns route detail responses into non-null, serializable models. Missing strings become empty
 * through orEmpty, the flag and numbers pass through booleanOrFalse, intOrZero and doubleOrZero,
 * and each entry's images are converted by TravelInspirationRouteImageModel.
 */
package com.valteria.android.presentation.model.flight

import com.valteria.android.data.flight.welleVex.model.response.TravelInspirationRouteDetailResponse
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import java.io.Serializable

data class TravelInspirationRouteDetailModel (
    val countryName: String,
    val cityName: String,
    val cityCode: String,
    val isShowCountry: Boolean,
    val imageList: List<TravelInspirationRouteImageModel>,
    val score: Int,
    val cheapestPrice: Double
): Serializable {
    companion object {

        /**
         * A null list gives an empty list rather than null; otherwise the result keeps the input's
         * order and size, one model per response entry.
         */
        fun from(data: List<TravelInspirationRouteDetailResponse>?)
                : List<TravelInspirationRouteDetailModel> = data?.map {
            TravelInspirationRouteDetailModel(
                countryName = it.countryName.orEmpty(),
                cityName = it.cityName.orEmpty(),
                cityCode = it.cityCode.orEmpty(),
                isShowCountry = it.isShowCountry.booleanOrFalse(),
                imageList = TravelInspirationRouteImageModel.from(it.imageList),
                score = it.score.intOrZero(),
                cheapestPrice = it.cheapestPrice.doubleOrZero()
            )
        } ?: listOf()

    }
}
