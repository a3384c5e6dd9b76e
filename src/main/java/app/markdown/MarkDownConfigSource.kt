/*
 * Contract that pairs a register call with a load call for each markdown kind; register first,
 * because a load notifies only the observers present at that time.
 */
package app.markdown

import com.valteria.android.data.gtm.model.FlightMarkDownResponse
import com.valteria.android.data.gtm.model.TrainMarkDownResponse
import io.reactivex.Observer

interface MarkDownConfigSource {

    fun subscribeFlight(observer: Observer<FlightMarkDownResponse>)

    fun loadFlightMarkDown()

    fun loadTrainMarkDown()

    fun subscribeTrain(observer: Observer<TrainMarkDownResponse>)
}
