/*
 * Contract for loading and saving a passenger list, where results reach registered observers
 * instead of being returned.
 */
package data.passenger.cache

import com.valteria.android.data.sso.passenger.model.response.PassengerListResponse

import io.reactivex.Observer

interface PassengerListRepository {
    fun addObserver(observer: Observer<PassengerListResponse>)
    fun loadPassengers()
    fun savePassengers(data: PassengerListResponse)
}
