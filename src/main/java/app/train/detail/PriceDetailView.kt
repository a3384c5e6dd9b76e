package app.train.detail

/**
 * Implemented by PriceDetailFragment. Passenger names may be null and are formatted into string
 * resources together with their counts.
 */
interface PriceDetailView {
    fun showDepartHeader()
    fun showPrices(adultPrice: String, infantPrice: String)
    fun hideBabyRows()
    fun showDepartAdults(adultPassenger: String?, totalAdult: Int)
    fun showDepartInfants(infantPassenger: String?, totalInfant: Int)
    fun showReturnAdults(adultPassenger: String?, totalAdult: Int)
    fun showReturnInfants(infantPassenger: String?, totalInfant: Int)
    fun showPriceSummary(adultPrice: String, infantPrice: String, subTotal: String)
    fun showTotalPrice(strTotal: String)
}
