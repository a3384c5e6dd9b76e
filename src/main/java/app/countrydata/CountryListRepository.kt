package app.countrydata

import android.content.Context
import com.valteria.android.data.country.model.response.CountryListResponse
import jy.r_2

interface CountryListRepository {

    /**
     * Results go to observers registered with addObserver instead of being returned.
     */
    fun fetchCountries(context: Context)

    fun addObserver(observer: r_2<CountryListResponse>)

}
