package bus.search

import com.valteria.android.data.bus.pickpoint.model.BelmeTecFilterSearchResponse
import v10.s_2

interface PickPointFilterApi {

    /**
     * Boarding and arrival lookups share one signature. Only the path segment and the name of the
     * other side's filter differ.
     */
    @v10.f_2("https://busapi.travelapp.example/bus/search/v1/pickpoint/boarding/{from}/{to}")
    fun searchBoarding(
            @s_2("from") fromCityId: String,
            @s_2("to") toCityId: String,
            @v10.t_2("year") year: Int,
            @v10.t_2("month") month: Int,
            @v10.t_2("day") day: Int,
            @v10.t_2("page") page: Int,
            @v10.t_2("search") search: String?,
            @v10.t_2("arrivalPoints") destinationPoints: String?
    ): jy.t_2<s10.t_2<BelmeTecFilterSearchResponse>>


    /**
     * Here destinationPoints is sent as boardingPoints, the mirror of searchBoarding.
     */
    @v10.f_2("https://busapi.travelapp.example/bus/search/v1/pickpoint/arrival/{from}/{to}")
    fun searchArrival(
            @s_2("from") fromCityId: String,
            @s_2("to") toCityId: String,
            @v10.t_2("year") year: Int,
            @v10.t_2("month") month: Int,
            @v10.t_2("day") day: Int,
            @v10.t_2("page") page: Int,
            @v10.t_2("search") search: String?,
            @v10.t_2("boardingPoints") destinationPoints: String?
    ): jy.t_2<s10.t_2<BelmeTecFilterSearchResponse>>

}
