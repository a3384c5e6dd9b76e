package app.flight.seatclass

import api.base.BaseServiceAPI
import com.valteria.android.data.flight.seatclass.model.FlightSeatClassDataResponse
import jy.t_2

class FlightSeatClassRepositoryImpl(private val api: FlightSeatClassApi) : BaseServiceAPI(), FlightSeatClassRepository {

    /**
     * wrapRequest turns the raw Response into the nullable list.
     */
    override fun getSeatClasses(): t_2<List<FlightSeatClassDataResponse>?> {
        return wrapRequest(api.getSeatClasses())
    }

}
