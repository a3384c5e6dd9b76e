package app.countrycodes

import com.valteria.android.data.countrycodes.model.CountryCodesResponse
import io.reactivex.Single

/**
 * Remote list of phone country codes.
 */
interface CountryCodesRepository {

    fun getCountryCodes(): Single<CountryCodesResponse>
}
