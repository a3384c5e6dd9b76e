/*
 * Receives the filtered country list together with the query that produced it.
 */
package app.country

import com.valteria.android.presentation.model.common.CountryModelView

interface CountryListCallback {
    fun onCountriesFiltered(countries: List<CountryModelView>, query: String)
}
