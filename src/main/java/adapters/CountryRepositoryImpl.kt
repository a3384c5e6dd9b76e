/*
 * Maps the synchronously loaded country list to CountryModelView items. A null code or name
 * becomes an empty string, and missing data yields an empty list, never null.
 */
package adapters

import app.countrydata.CountryListLoader
import com.valteria.android.presentation.model.common.CountryModelView

internal class CountryRepositoryImpl(private val countriesService: CountryListLoader) : CountryRepository {

    override fun getCountries(): List<CountryModelView>? {
        return countriesService.loadCountryList()?.data?.map { CountryModelView().apply {
            code = it.code.orEmpty()
            name = it.name.orEmpty()
        }}.orEmpty()
    }

}
