/*
 * Contract for searching train stations by name, returning a Single.
 */
package train.station

import app.location.Station
import io.reactivex.Single

interface StationRepository {

    fun searchStations(stationName: String): Single<List<Station>>
}
