/*
 * Presenter that pushes a HotelDetailState into the price detail dialog contract. It sets the
 * night label first, then possibly the discount visibility, then the text details. Close simply
 * forwards to the contract.
 */
package app.pricedetail

import android.view.View.VISIBLE
import app.core.BaseComponent
import app.hotel.state.HotelDetailState
import com.valteria.android.R

class HotelPriceDetailDialogPresenter(
  private val contract: HotelPriceDetailDialogContract
) : BaseComponent() {

  /**
   * Shows the check-in date text when it is non-empty, and otherwise the one-night string
   * resource.
   */
  private fun bindNightLabel(hotelDetails: HotelDetailState?) {
    if (hotelDetails != null && hotelDetails.checkInDate.length > 0) {
      contract.showNightLabel(hotelDetails.checkInDate)
    } else {
      contract.showNightLabelRes(R.string.hotel_price_detail_one_night)
    }
  }

  fun close() {
    contract.onClose()
  }

  fun bindDetails(hotelDetails: HotelDetailState?) {
    // With a null state, nothing is sent to the contract.
    hotelDetails?.let {
      bindNightLabel(it)

      // The discount is only made visible here, when checkOutDate is non-empty. Nothing in this
      // presenter sets it back.
      if (hotelDetails.checkOutDate.length > 0) {
        contract.setDiscountVisibility(VISIBLE)
      }

      contract.showDetails(
          hotelDetails.hotelName,
          hotelDetails.checkOutDate,
          hotelDetails.roomSummary,
          hotelDetails.guestSummary,
          hotelDetails.priceText
      )
    }
  }
}
