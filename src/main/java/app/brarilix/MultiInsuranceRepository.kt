package app.brarilix

import com.valteria.android.presentation.model.brarilix.MultiInsuranceDetailModelView
import com.valteria.android.presentation.model.brarilix.MultiInsuranceModelView

/**
 * The result comes back only through the listeners, never as a return value. email is
 * the only input that may be null.
 */
interface MultiInsuranceRepository {
    fun fetchMultiInsurance(
            flow: String,
            isInternational: Boolean,
            passengerCount: Int,
            totalSegment: Int,
            arrivalAirportCode: String,
            departAirportCode: String,
            isRoundTrip: String,
            amount: Int,
            email: String?,
            responseListener: (MultiInsuranceModelView) -> Unit,
            errorListener: (Throwable) -> Unit)

    fun fetchMultiInsuranceDetail(
            planId: String,
            onSuccess: (MultiInsuranceDetailModelView) -> Unit,
            onError: (Throwable) -> Unit)

    fun clearCache()
}
