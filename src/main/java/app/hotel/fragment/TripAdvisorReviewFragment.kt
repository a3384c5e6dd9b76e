/*
 * Shows a hotel's TripAdvisor rating summary, its sub-ratings and a list of its reviews, using a
 * model passed in through the fragment arguments. newInstance stores the model in a Bundle. When
 * the view is ready, the arguments go to TripAdvisorPresenter, which calls back through the
 * TripAdvisorView methods. showContent and showEmptyState switch between opposite states of the
 * divider and scroll view. The review list is drawn by a single adapter that lives as long as the
 * fragment and is attached to the list in showContent.
 */
package app.hotel.fragment

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.loadImage
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.hotel.TripAdvisorReviewModelView
import app.base.BindingFragment
import app.databinding.GalleryBinding
import app.databinding.SubRatingBaseBinding
import app.hotel.detail2.TripAdvisorPresenter
import app.hotel.detail2.TripAdvisorView
import app.hotel.model.HotelTripAdvisorPageModelView
import hoteldetail.TripAdvisorReviewAdapter

class TripAdvisorReviewFragment :
    BindingFragment<GalleryBinding>(),
    TripAdvisorView {

    /**
     * The presenter is built at field initialisation with this fragment as its view, so it exists
     * before any view does; its callbacks touch binding and must only arrive after
     * onFragmentViewReady.
     */
    private val presenter = TripAdvisorPresenter(this)

    private val adapter = TripAdvisorReviewAdapter()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_tripadvisor_review
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        // arguments holds the Bundle that newInstance built; it is null if the fragment was
        // created some other way.
        presenter.loadFromBundle(arguments)
    }

    override fun showContent() {
        binding.run {
            divider.hide()
            scrollView.setVisible()
            // showReviews can submit a list before this runs, because the adapter keeps the list
            // until it is attached here.
            list.adapter = adapter
        }
    }

    override fun showReviews(reviews: List<TripAdvisorReviewModelView>) {
        adapter.submitList(reviews)
    }

    override fun showRatingSummary(hotelTripAdvisor: HotelTripAdvisorPageModelView) {

        binding.run {
            labelSeven.text = hotelTripAdvisor.medianUserRating
            // The same ratingImage URL is loaded into this image and into all five per-level
            // images below.
            imageFive.loadImage(hotelTripAdvisor.ratingImage)

            val totalReview = getString(R.string.hotel_detail_review_total_review_tmpl, hotelTripAdvisor.totalReview)
            labelSix.text = totalReview

            imageTwo.loadImage(hotelTripAdvisor.ratingImage)
            // If ratingCount is null, each of the five level labels is given null text and shows
            // empty.
            labelTwo.text = hotelTripAdvisor.ratingCount?.excellent
            imageSix.loadImage(hotelTripAdvisor.ratingImage)
            labelFive.text = hotelTripAdvisor.ratingCount?.veryGood
            imageOne.loadImage(hotelTripAdvisor.ratingImage)
            labelOne.text = hotelTripAdvisor.ratingCount?.average
            imageThree.loadImage(hotelTripAdvisor.ratingImage)
            labelThree.text = hotelTripAdvisor.ratingCount?.poor
            imageFour.loadImage(hotelTripAdvisor.ratingImage)
            labelFour.text = hotelTripAdvisor.ratingCount?.terrible
        }
    }

    override fun showEmptyState() {
        binding.run {
            divider.setVisible()

            scrollView.hide()
        }

    }

    override fun showSubRating(term: String, imageUrl: String) {
        // The view is inflated with attachToRoot false and added by hand below. Each call appends
        // one more row to sectionTwo, and nothing here removes rows added by earlier calls.
        val subRatingBinding = DataBindingUtil.inflate<SubRatingBaseBinding>(
            layoutInflater, R.layout.row_hotel_trip_advisor_subrating, binding.sectionTwo, false
        )

        subRatingBinding.textViewSubRatingTitle.text = term
        subRatingBinding.imageViewSubRatingScore.loadImage(imageUrl)

        binding.sectionTwo.addView(subRatingBinding.root)
    }

    companion object {
        fun newInstance(hotelTripAdvisor: HotelTripAdvisorPageModelView): TripAdvisorReviewFragment {
            return TripAdvisorReviewFragment().apply {
                val bundle = Bundle()
                // This key must match the one the presenter reads. HotelTripAdvisorPageModelView must be
                // Serializable for this call to compile.
                bundle.putSerializable("HOTEL_TRIP_ADVISOR_REVIEW", hotelTripAdvisor)
                arguments = bundle
            }
        }
    }
}
