/*
 * Lists TripAdvisor reviews, binding each model's rating image and five text fields into one row
 * layout; items arrive through the base list adapter.
 */
package hoteldetail

import android.view.ViewGroup
import app.core.BaseBindingViewHolder
import app.core.BaseListAdapter
import app.databinding.ImageFiveTextBinding
import com.valteria.android.R
import com.valteria.android.helpers.loadImage
import com.valteria.android.presentation.model.hotel.TripAdvisorReviewModelView

class TripAdvisorReviewAdapter : BaseListAdapter<TripAdvisorReviewModelView, TripAdvisorReviewAdapter.TripAdvisorReviewViewHolder>() {

    override fun createViewHolder(parent: ViewGroup) = TripAdvisorReviewViewHolder(parent)

    class TripAdvisorReviewViewHolder(parent: ViewGroup) : BaseBindingViewHolder<TripAdvisorReviewModelView, ImageFiveTextBinding>(parent, R.layout.row_hotel_trip_advisor_review) {
        // View names do not follow the fields: title goes to actionText, text to descriptionText,
        // userName to footerText, travelType to extraText and publishedDate to titleText. The
        // rating image loads through the loadImage helper.
        override fun bind(item: TripAdvisorReviewModelView) {
            with(binding) {
                actionText.text = item.title
                imageView.loadImage(item.ratingImage)
                descriptionText.text = item.text
                footerText.text = item.userName
                extraText.text = item.travelType
                titleText.text = item.publishedDate
            }
        }
    }
}
