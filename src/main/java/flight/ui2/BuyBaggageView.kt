/*
 * Lists the calls a baggage presenter makes to fill a sheet's depart and return columns with trip
 * headers, baggage rows, add-on rows or placeholders, and the total price.
 */
package flight.ui2

interface BuyBaggageView {
    fun addDepartAddOn(passengerName: String, rapidPrice: String)
    fun addReturnAddOn(passengerName: String, rapidPrice: String)

    fun showDepartBaggage(passengerInfo: String, buyPrice: String)
    fun showReturnBaggage(passengerInfo: String, buyPrice: String)

    fun showDepartTrip(flightTrip: String)
    fun showReturnTrip(flightTrip: String)

    fun setTotalBaggagePrice(totalBuyBaggagePrice: String)

    fun hideDepartSection()
    fun hideReturnSection()

    fun addEmptyDepartAddOn()
    fun addEmptyReturnAddOn()
}
