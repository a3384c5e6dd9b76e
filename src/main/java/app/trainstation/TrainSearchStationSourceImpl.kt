/*
 * Supplies train search stations by mapping each popular destination to a model view, keeping the
 * source's order.
 */
package app.trainstation

import app.repository.DestinationSource
import com.valteria.android.presentation.model.train.TrainSearchStationModelView

class TrainSearchStationSourceImpl(private val service: DestinationSource) : TrainSearchStationSource {

    override fun getStations(): List<TrainSearchStationModelView> =
        service.getPopularDestinations().map {
            TrainSearchStationModelView.from(it)
        }
}
