package data.passenger.cache

import com.valteria.android.data.sso.passenger.model.response.PassengerListResponse

import jy.r_2

/**
 * Loaded data and failures reach observers instead of return values.
 */
interface PassengerListRepository {
    fun addObserver(observer: r_2<PassengerListResponse>)
    fun loadPassengers()
    fun savePassengers(data: PassengerListResponse)
}
