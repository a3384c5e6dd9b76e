/*
 * Declares a repository with separate observer registration for insurance product results and
 * insurance config. fetchInsurance returns nothing, so a caller must subscribe first and receive
 * the outcome through its registered observer.
 */
package app.insurance

import com.valteria.android.presentation.model.insurance.InsuranceConfigModelView
import com.valteria.android.presentation.model.insurance.InsuranceModelView
import io.reactivex.Observer

interface InsuranceRepository {

    fun subscribeInsurance(observer: Observer<InsuranceModelView>)

    fun unsubscribeInsurance(observer: Observer<InsuranceModelView>)

    fun subscribeConfig(observer: Observer<InsuranceConfigModelView>)

    fun unsubscribeConfig(observer: Observer<InsuranceConfigModelView>)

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
