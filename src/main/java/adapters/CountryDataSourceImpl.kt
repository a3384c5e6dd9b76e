/*
 * Connects CountryListRepository to presentation observers. The init block registers an internal
 * callback on the repository, and loadCountries starts a fetch. Each response that reaches the
 * callback is mapped to CountryModelView items and sent to every observer in the set, and errors
 * are sent the same way. Observers stay registered until they are removed.
 */
package adapters

import android.content.Context
import app.countrydata.CountryListRepository
import com.valteria.android.data.country.model.response.CountryListResponse
import com.valteria.android.data.country.model.response.CountryResponse
import com.valteria.android.presentation.model.common.CountryModelView
import io.reactivex.disposables.Disposable
import io.reactivex.Observer

internal class CountryDataSourceImpl(private val countryServiceFile: CountryListRepository) : CountryDataSource {

    private val observers: MutableSet<Observer<List<CountryModelView>>> = HashSet()

    private fun toModelViews(response: CountryListResponse): List<CountryModelView> {
        // A null data list yields an empty list, and a null code or name becomes an empty string.
        return response.data?.map { toModelView(it) }.orEmpty()
    }

    private fun toModelView(response: CountryResponse): CountryModelView {
        return CountryModelView().apply {
            code = response.code.orEmpty()
            name = response.name.orEmpty()
        }
    }

    private fun notifyObservers(response: CountryListResponse) {
        val list = toModelViews(response)
        // Every observer gets onNext and then onComplete for each response, but it stays in the
        // set.
        observers.forEach { observer ->
            observer.onNext(list)
            observer.onComplete()
        }
    }

    private fun notifyErrors(e: Throwable) {
        observers.forEach { observer ->
            observer.onError(e)
        }
    }

    override fun addObserver(observer: Observer<List<CountryModelView>>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: Observer<List<CountryModelView>>) {
        if (observers.isNotEmpty()) {
            observers.remove(observer)
        }
    }

    override fun loadCountries(context: Context?) {
        // With a null context nothing is fetched and no observer is called.
        context?.let { countryServiceFile.fetchCountries(it) }
    }

    private val responseCallback: Observer<CountryListResponse> = object : Observer<CountryListResponse> {

        override fun onNext(countries: CountryListResponse) {
            notifyObservers(countries)
        }

        override fun onError(e: Throwable) {
            notifyErrors(e)
        }

        override fun onSubscribe(d: Disposable) {}
        override fun onComplete() { }
    }

    /**
     * This block must come after the responseCallback declaration, because initialisers run in
     * source order; placed earlier, it would register null.
     */
    init {
        countryServiceFile.addObserver(responseCallback)
    }

}
