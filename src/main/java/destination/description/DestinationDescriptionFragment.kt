/*
 * Acts as the view side of BusTripDetailContract. It reads a BookingState from its arguments,
 * hands it to the presenter and fills the views when the presenter calls the set and show methods.
 * showExoticDestination hides the header section and shows the route section with two texts.
 * showInternationalFlight shows the header, hides the route section and the four step sections,
 * then asks the presenter to render steps. Each step method shows one of those four sections and
 * sets its icon, label, background and one child's visibility.
 */
package destination.description

import android.os.Bundle
import android.view.View
import app.base.BindingFragment
import app.databinding.ItineraryDetailBinding
import app.ui2.SystemUiHelper
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import app.ui.bustripcontract.BusTripDetailContract
import app.ui.bustripcontract.BusTripDetailPresenter
import booking.BookingState
import imageload.GlideImageLoader

class DestinationDescriptionFragment : BindingFragment<ItineraryDetailBinding>(),
    BusTripDetailContract {

    /**
     * Created with the fragment itself as the view, so presenter callbacks land in the methods
     * below.
     */
    private val presenter: BusTripDetailPresenter =
        BusTripDetailPresenter(this)

    override fun getLayoutResId() = R.layout.fragment_destination_description

    companion object Factory {
        /**
         * The argument key here must match the one read in onFragmentViewReady.
         */
        fun newInstance(descriptionModelView: BookingState) =
            DestinationDescriptionFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("destination_description_model", descriptionModelView)
                }
            }
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        // The cast is as?, so a missing argument or one of another type is passed to the presenter
        // as null.
        presenter.bind(
            arguments?.getSerializable("destination_description_model") as? BookingState
        )
    }

    override fun setOriginName(content: String) {
        binding.baggageText.setText(content)
    }

    override fun setOriginAddress(content: String) {
        binding.priceText.setText(content)
    }

    override fun showExoticDestination(visitRecommendation: String, visitDuration: String) {
        binding.run {
            headerSection.hide()
            routeSection.setVisible()
            totalText.setText(visitRecommendation)
            dateText.setText(visitDuration)
        }
    }

    override fun showInternationalFlight() {
        binding.run {
            headerSection.setVisible()
            routeSection.hide()
            priceSection.hide()
            detailSection.hide()
            legSection.hide()
            returnLegSection.hide()
        }
        // Steps are rendered only after their sections are hidden, so each step method reveals its
        // own section.
        presenter.renderSteps()
    }

    /**
     * visible is a View visibility constant for a single child, and bg is a drawable resource id
     * for the section background.
     */
    override fun showFirstStep(visible: Int, iconUrl: String, monthName: String, bg: Int) {
        binding.run {
            priceSection.setVisible()
            arrivalTime.visibility = visible
            GlideImageLoader.loadDrawable(
                iconUrl, root.context, image_thumbmail = 0f
            ).into(airlineLogo)
            airlineName.text = monthName
            priceSection.background = SystemUiHelper.getDrawableCompat(bg)
        }
    }

    override fun showSecondStep(visible: Int, iconUrl: String, monthName: String, bg: Int) {
        binding.run {
            detailSection.setVisible()
            arrivalAirport.visibility = visible
            GlideImageLoader.loadDrawable(
                iconUrl, root.context, image_thumbmail = 0f
            ).into(departureIcon)
            flightNumber.text = monthName
            detailSection.background = SystemUiHelper.getDrawableCompat(bg)
        }
    }

    override fun showThirdStep(visible: Int, iconUrl: String, monthName: String, bg: Int) {
        binding.run {
            legSection.setVisible()
            duration.visibility = visible
            GlideImageLoader.loadDrawable(
                iconUrl, root.context, image_thumbmail = 0f
            ).into(arrivalIcon)
            departureTime.text = monthName
            legSection.background = SystemUiHelper.getDrawableCompat(bg)
        }
    }

    override fun showFourthStep(visible: Int, iconUrl: String, monthName: String, bg: Int) {
        binding.run {
            returnLegSection.setVisible()
            cabinClass.visibility = visible
            GlideImageLoader.loadDrawable(
                iconUrl, root.context, image_thumbmail = 0f
            ).into(baggageIcon)
            departureAirport.text = monthName
            // Unlike the other three steps, this one passes root.context to getDrawableCompat.
            returnLegSection.background = SystemUiHelper.getDrawableCompat(bg, root.context)
        }
    }
}
