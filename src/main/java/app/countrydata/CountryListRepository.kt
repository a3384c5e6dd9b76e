/*
 * Contract for pushing a fetched country list to observers registered through addObserver.
 */
package app.countrydata

import android.content.Context
import com.valteria.android.data.country.model.response.CountryListResponse
import io.reactivex.Observer

interface CountryListRepository {

    fun fetchCountries(context: Context)

    fun addObserver(observer: Observer<CountryListResponse>)

}
