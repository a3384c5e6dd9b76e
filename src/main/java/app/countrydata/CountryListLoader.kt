/*
 * Contract for sources that return a parsed country list, or null.
 */
package app.countrydata

import com.valteria.android.data.country.model.response.CountryListResponse

interface CountryListLoader {
    fun loadCountryList(): CountryListResponse?
}
