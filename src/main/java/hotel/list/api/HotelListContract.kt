/*
 * Defines a hotel search service: callers subscribe observers, start a full or basic search from
 * one request, and dispose of pending calls.
 */
package hotel.list.api

import com.valteria.android.data.hotel.list.model.HotelListRequest
import com.valteria.android.data.hotel.list.model.HotelListResponse
import io.reactivex.Observer

interface HotelListContract {

    fun search(hotelListRequest: HotelListRequest)

    fun subscribe(resultHotelListListener: Observer<HotelListResponse>)

    fun dispose()

    fun searchBasic(hotelListRequest: HotelListRequest)
}
