package passenger2

import com.valteria.android.data.sso.passenger.model.response.PassengerListResponse
import com.valteria.android.data.sso.passenger.model.response.PassengerResponse
import io.reactivex.Observer

/**
 * The signed-in user's saved passengers on the server. Calls return nothing: the list reaches the
 * list observers, a single added, updated or deleted passenger the passenger observers.
 */
interface PassengerService {

    fun addPassengerListObserver(observer: Observer<PassengerListResponse>)

    fun addPassengerObserver(observer: Observer<PassengerResponse>)

    fun fetchPassengers(token: String)

    fun addPassenger(passenger: PassengerResponse, token: String)

    fun updatePassenger(passenger: PassengerResponse, token: String)

    fun deletePassenger(id: Int, token: String)
}
