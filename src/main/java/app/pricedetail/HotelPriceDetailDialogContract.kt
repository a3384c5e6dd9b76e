/*
 * View side of the hotel price detail dialog: night label, details, discount visibility and
 * closing.
 */
package app.pricedetail

interface HotelPriceDetailDialogContract {
  fun showNightLabel(checkInDate: String)

  fun showNightLabelRes(checkInDateRes: Int)

  fun showDetails(
    hotelName: String,
    checkOutDate: String,
    roomInfo: String,
    guestInfo: String,
    priceString: String
  )

  fun onClose()

  fun setDiscountVisibility(visibility: Int)
}
