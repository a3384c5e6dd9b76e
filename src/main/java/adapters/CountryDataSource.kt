/*
 * Contract for loading countries from an optional Context and pushing the resulting lists to
 * registered observers.
 */
package adapters

import android.content.Context
import com.valteria.android.presentation.model.common.CountryModelView
import io.reactivex.Observer

internal interface CountryDataSource {
    fun addObserver(observer: Observer<List<CountryModelView>>)
    fun removeObserver(observer: Observer<List<CountryModelView>>)
    fun loadCountries(context: Context?)
}
