/*
 * Declares a synchronous source of stations offered for train search.
 */
package app.trainstation

import com.valteria.android.presentation.model.train.TrainSearchStationModelView

interface TrainSearchStationSource {

  fun getStations(): List<TrainSearchStationModelView>
}
