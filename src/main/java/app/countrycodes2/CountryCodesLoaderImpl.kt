/*
 * Loads country codes from the repository on the IO scheduler and delivers them on the main
 * thread. A result always goes through onSuccess. A failed request delivers the same one-entry
 * default list as a response with no data, so callers never see an error. dispose releases the
 * shared CompositeDisposable.
 */
package app.countrycodes2

import app.countrycodes.CountryCodesRepository
import com.valteria.android.data.countrycodes.model.CountryCodesResponse
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.testWith
import com.valteria.android.presentation.model.countrycodes.CountryCodesModelView
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class CountryCodesLoaderImpl(private val serviceAPI: CountryCodesRepository) : CountryCodesLoader {

    private val disposables = CompositeDisposable()

    override fun fetchCountryCodes(onSuccess: (List<CountryCodesModelView>) -> Unit) {
        disposables.testWith {
            serviceAPI.getCountryCodes()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { onSuccess(mapResponse(it)) },
                            { onSuccess(defaultCountryCodes()) })
        }
    }

    /**
     * A null response or null data gives the default list, but an empty data list maps to an empty
     * list. Null fields become empty strings, and the id goes through intOrZero.
     */
    private fun mapResponse(response: CountryCodesResponse?) = response?.data?.map {
        CountryCodesModelView(it.country ?: "", it.isoCode ?: "",
                it.countryCode ?: "", it.id.intOrZero())
    } ?: defaultCountryCodes()


    /**
     * Single Indonesia entry with dial code 62 and id 1, used for both errors and missing data.
     */
    private fun defaultCountryCodes() = listOf(
            CountryCodesModelView("Indonesia", "ID", "62", 1))


    override fun dispose() {
        disposables.dispose()
    }


}
