/*
 * Contract for submitting an app rating and receiving the response through RxJava observers.
 */
package app.rating2

import com.valteria.android.data.rating.model.request.RatingAppRequest
import com.valteria.android.data.rating.model.response.RatingAppResponse
import io.reactivex.Observer

interface RatingView {
    fun submitRating(ratingAppRequest: RatingAppRequest)
    fun addObserver(observer: Observer<RatingAppResponse>)
}
