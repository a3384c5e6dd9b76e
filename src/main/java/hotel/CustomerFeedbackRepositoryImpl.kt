/*
 * Passes each feedback request unchanged to the injected service's submit call and returns that
 * Single as is, with no mapping or error handling.
 */
package hotel

import com.valteria.android.data.hotel.detail.model.SubmitCustomerFeedbackRequest
import com.valteria.android.data.hotel.detail.model.SubmitCustomerFeedbackResponse
import io.reactivex.Single

class CustomerFeedbackRepositoryImpl(
    private val customerFeedbackServiceAPI: app.hotel.detail.CustomerFeedbackRepository
) : CustomerFeedbackRepository {
    override fun submitFeedback(request: SubmitCustomerFeedbackRequest): Single<SubmitCustomerFeedbackResponse> = customerFeedbackServiceAPI.submit(
        request
    )
}
