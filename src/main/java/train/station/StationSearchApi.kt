package train.station

import app.location.Station
import jy.t_2
import v10.f_2

interface StationSearchApi {


    /**
     * The station name is sent under the parameter name "point".
     */
    @f_2(value = "https://train-search.example/train/v1/search/stations")
    fun searchStations(
        @v10.t_2(value = "point") stationName: String
    ): t_2<s10.t_2<List<Station>>>
}
