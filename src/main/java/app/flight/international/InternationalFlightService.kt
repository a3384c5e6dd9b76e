package app.flight.international

import com.valteria.android.data.garbenix.list.model.InternationalFlightResponse
import io.reactivex.Observer

/**
 * International flight destinations; each response reaches the subscribed observers.
 */
interface InternationalFlightService {

    fun subscribe(observer: Observer<InternationalFlightResponse>)
}
