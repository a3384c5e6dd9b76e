/*
 * Fetches seat classes through the API and passes the call to the inherited wrapRequest, which
 * turns the Response into the nullable list.
 */
package app.flight.seatclass

import api.base.BaseServiceAPI
import com.valteria.android.data.flight.seatclass.model.FlightSeatClassDataResponse
import io.reactivex.Single

class FlightSeatClassRepositoryImpl(private val api: FlightSeatClassApi) : BaseServiceAPI(), FlightSeatClassRepository {

    override fun getSeatClasses(): Single<List<FlightSeatClassDataResponse>?> {
        return wrapRequest(api.getSeatClasses())
    }

}
