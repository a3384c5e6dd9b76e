/*
 * Declares passenger persistence operations that carry a transaction code and observer
 * registration for passenger lists. All write methods take nullable passengers and codes except
 * deletePassenger, which requires a non-null code. The three observe methods share a single
 * removal method, removePassengerObserver.
 */
package app.passenger2

import com.valteria.android.data.sso.passenger.model.response.PassengerListResponse
import com.valteria.android.presentation.model.sso.PassengerModelView
import io.reactivex.Observer

interface PassengerRepository {
    fun savePassenger(passenger: PassengerModelView?, transactionCode: String?)
    fun insertPassenger(passenger: PassengerModelView?, transactionCode: String?)
    fun insertPassengers(passengers: List<PassengerModelView>?, transactionCode: String?)
    fun updatePassenger(passenger: PassengerModelView?, transactionCode: String?)
    fun deletePassenger(transactionCode: String)
    fun storePassengerResponse(response: PassengerListResponse)
    fun observePassengerList(observer: Observer<List<PassengerModelView>>?)
    fun observePassengerSelection(observer: Observer<List<PassengerModelView>>?)
    fun observeSavedPassengers(observer: Observer<List<PassengerModelView>>?)
    fun removePassengerObserver(observer: Observer<List<PassengerModelView>>?)
}
