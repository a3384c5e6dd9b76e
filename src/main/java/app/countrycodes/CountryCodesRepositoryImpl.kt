package app.countrycodes

import api.base.BaseServiceAPI
import com.valteria.android.data.countrycodes.model.CountryCodesResponse
import io.reactivex.Single

class CountryCodesRepositoryImpl(
    private val api: CountryCodesApi
) : BaseServiceAPI(), CountryCodesRepository {

    /**
     * The caller picks the schedulers; an error answer fails the Single.
     */
    override fun getCountryCodes(): Single<CountryCodesResponse> =
        unwrapResponse(api.getCountryCodes(getDefaultHeaders()))
}
