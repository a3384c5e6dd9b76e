package train.station

import app.location.Station
import jy.t_2

interface StationRepository {

    /**
     * Returns the station list one wrapper level shallower than StationSearchApi does.
     */
    fun searchStations(stationName: String): t_2<List<Station>>
}
