/*
 * Filters an in-memory country list by the text a user types and reports each result to a
 * CountryListCallback. loadAllCountries fills the list from the injected CountryRepository and
 * reports it unfiltered, and observeQuery then filters on each final query from the stream.
 * Dependencies are injected in init, so countriesFactory is ready before any call. detach ends the
 * subscription and drops the listener, after which no results are reported.
 */
package app.country

import adapters.CountryRepository
import app.base.QueryTypePair
import com.valteria.android.AppController
import com.valteria.android.presentation.model.common.CountryModelView
import java.util.Locale
import javax.inject.Inject
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

class CountrySearchPresenter(private var listener: CountryListCallback?) {

    @Inject
    internal lateinit var countriesFactory: CountryRepository

    private var countries: List<CountryModelView> = emptyList()

    private var disposable: Disposable? = null

    init {
        AppController.appComponent.inject(this)
    }

    fun observeQuery(queryFlow: Flowable<QueryTypePair>) {
        disposable =
            queryFlow
                .filter {
                    // Only AFTER events pass; other query types never trigger filtering.
                    it.type == QueryTypePair.Type.AFTER
                }
                .map {
                    it.query.lowercase(Locale.ROOT).trim()
                }

                .subscribe { filterCountries(it) }
    }

    fun loadAllCountries() {
        // A null result becomes an empty list, so every later query then reports no countries.
        countries = countriesFactory.getCountries().orEmpty()
        listener?.onCountriesFiltered(countries, "")
    }

    private fun filterCountries(query: String) {
        val countriesFiltered = ArrayList<CountryModelView>()
        for (country in countries) {
            val text = country.name.lowercase(Locale.ROOT)
            // An empty query matches every name, since any string contains the empty string; a
            // query of "an" keeps every name containing those letters anywhere.
            if (text.contains(query)) {
                countriesFiltered.add(country)
            }
        }
        listener?.onCountriesFiltered(countriesFiltered, query)
    }

    fun detach() {
        disposable?.dispose()
        listener = null
    }
}
