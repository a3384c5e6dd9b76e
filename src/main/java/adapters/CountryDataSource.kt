package adapters

import android.content.Context
import com.valteria.android.presentation.model.common.CountryModelView
import reactive.Observer2

/**
 * Push-style country source. Results reach only observers registered when the response arrives.
 */
internal interface CountryDataSource {
    fun addObserver(observer: Observer2<List<CountryModelView>>)
    fun removeObserver(observer: Observer2<List<CountryModelView>>)
    fun loadCountries(context: Context?)
}
