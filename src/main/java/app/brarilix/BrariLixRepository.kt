package app.brarilix

import com.valteria.android.presentation.model.brarilix.BrariLixDetailModelView
import com.valteria.android.presentation.model.brarilix.BrariLixModelView

/**
 * The result comes back only through the listeners, never as a return value. email is
 * the only input that may be null.
 */
interface BrariLixRepository {
    fun fetchBrariLix(
            flow: String,
            isInternational: Boolean,
            passengerCount: Int,
            totalSegment: Int,
            arrivalAirportCode: String,
            departAirportCode: String,
            isRoundTrip: String,
            amount: Int,
            email: String?,
            responseListener: (BrariLixModelView) -> Unit,
            errorListener: (Throwable) -> Unit)

    fun fetchBrariLixDetail(
            planId: String,
            onSuccess: (BrariLixDetailModelView) -> Unit,
            onError: (Throwable) -> Unit)

    fun clearCache()
}
