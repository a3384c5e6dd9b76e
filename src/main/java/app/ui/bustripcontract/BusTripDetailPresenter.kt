/*
 * Turns a BookingState into calls on BusTripDetailContract. bind stores the state and at once
 * pushes the destination and origin views. renderSteps is called separately and draws up to four
 * step rows from the stored options. Before any bind, the default BookingState created at
 * construction is used.
 */
package app.ui.bustripcontract

import android.view.View
import app.core.BaseComponent
import booking.BookingState
import com.valteria.android.R
import com.valteria.android.helpers.DestinationType

class BusTripDetailPresenter(private val contract: BusTripDetailContract) : BaseComponent() {

    private var tripDetail: BookingState? = BookingState()

    fun bind(data: BookingState?) {
        // A null argument keeps the previous state and makes no contract calls.
        data?.let {
            tripDetail = it
            showDestination()
            showOrigin()
        }
    }

    fun renderSteps() {
        tripDetail?.items?.options?.forEachIndexed { index, data ->
            val backgroundId: Int
            val visibility: Int
            // A selected step gets the grey background and a visible icon; other steps get white
            // and an invisible icon that still takes layout space.
            if(data.selected) {
                backgroundId = R.drawable.bg_rounded_border_grey_bg3
                visibility = View.VISIBLE
            } else {
                backgroundId = R.drawable.bg_rounded_border_white
                visibility = View.INVISIBLE
            }
            val stepTitle = data.label ?: ""
            val description = data.description ?: ""
            // Only indexes 0 to 3 have a target; a fifth or later option is skipped.
            when(index) {
                0 -> contract.showFirstStep(visibility, stepTitle, description, backgroundId)
                1 -> contract.showSecondStep(visibility, stepTitle, description, backgroundId)
                2 -> contract.showThirdStep(visibility, stepTitle, description, backgroundId)
                3 -> contract.showFourthStep(visibility, stepTitle, description, backgroundId)
            }
        }
    }

    private fun showDestination() {
        val tripType = tripDetail?.tripType
        handleDestinationType(tripType)
    }

    private fun handleDestinationType(destinationType: DestinationType?) {
        destinationType?.let {
            // Any other type makes no contract call, and an exotic destination without a contact
            // shows nothing.
            when(it) {
                DestinationType.FLIGHT_INTERNATIONAL -> contract.showInternationalFlight()
                DestinationType.EXOTIC_DESTINATION -> {
                    tripDetail?.contact?.let {
                        val destination = it.name ?: ""
                        val code = it.code ?: ""
                        contract.showExoticDestination(destination, code)
                    }

                }
            }
        }
    }

    private fun showOrigin() {
        tripDetail?.let {
            // The origin name comes from comment and the address from reference, with null turned
            // into empty text.
            val origin = it.comment ?: ""
            val originAddress = it.reference ?: ""
            contract.setOriginName(origin)
            contract.setOriginAddress(originAddress)
        }

    }
}
