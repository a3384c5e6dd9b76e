package app.hotel.detail

import com.valteria.android.data.hotel.detail.model.SubmitCustomerFeedbackRequest
import com.valteria.android.data.hotel.detail.model.SubmitCustomerFeedbackResponse
import io.reactivex.Single

/**
 * Sends a customer feedback form of a hotel.
 */
interface CustomerFeedbackRepository {

    fun submit(request: SubmitCustomerFeedbackRequest): Single<SubmitCustomerFeedbackResponse>
}
