/*
 * Returns country views synchronously; the declared result may be null.
 */
package adapters

import com.valteria.android.presentation.model.common.CountryModelView

internal interface CountryRepository {
    fun getCountries(): List<CountryModelView>?
}
