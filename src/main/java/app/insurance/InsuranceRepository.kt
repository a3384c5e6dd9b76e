package app.insurance

import com.valteria.android.presentation.model.insurance.InsuranceConfigModelView
import com.valteria.android.presentation.model.insurance.InsuranceModelView
import jy.r_2

/**
 * Both observer kinds are registered and removed separately; insurance results and config results
 * reach different sets.
 */
interface InsuranceRepository {

    fun subscribeInsurance(observer: r_2<InsuranceModelView>)

    fun unsubscribeInsurance(observer: r_2<InsuranceModelView>)

    fun subscribeConfig(observer: r_2<InsuranceConfigModelView>)

    fun unsubscribeConfig(observer: r_2<InsuranceConfigModelView>)

    /**
     * Returns Unit, so any result reaches callers only through observers registered with
     * subscribeInsurance.
     */
    fun fetchInsurance(

        merchantName: String,

        tripOrigin: String,

        tripDestination: String,

        tripType: String,

        numberOfPassenger: Int,

        totalTripPrice: Int,

        trainClass: String

    )

}
