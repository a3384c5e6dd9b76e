/*
 * Contract for storing a hotel review response.
 */
package app.hotelreview

import com.valteria.android.data.hotel.review.model.HotelReviewResponse

interface HotelReviewStore {

    fun save(data: HotelReviewResponse)
}
