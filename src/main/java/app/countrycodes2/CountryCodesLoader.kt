/*
 * Contract for loading country codes through a success callback and releasing pending work.
 */
package app.countrycodes2

import com.valteria.android.presentation.model.countrycodes.CountryCodesModelView

interface CountryCodesLoader {

    fun fetchCountryCodes(onSuccess: (List<CountryCodesModelView>) -> Unit)

    fun dispose()
}
