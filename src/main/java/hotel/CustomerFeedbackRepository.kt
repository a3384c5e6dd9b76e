/*
 * Submits one customer feedback request and returns its response as an RxJava Single.
 */
package hotel

import com.valteria.android.data.hotel.detail.model.SubmitCustomerFeedbackRequest
import com.valteria.android.data.hotel.detail.model.SubmitCustomerFeedbackResponse
import io.reactivex.Single

interface CustomerFeedbackRepository {
    fun submitFeedback(request: SubmitCustomerFeedbackRequest): Single<SubmitCustomerFeedbackResponse>
}
