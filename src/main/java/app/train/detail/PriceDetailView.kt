package app.train.detail

/**
 * Implemented by PriceDetailFragment. Train names may be null and are formatted into string
 * resources together with their counts.
 */
interface PriceDetailView {
    fun showDepartHeader()
    fun showReturnPrices(adultPrice: String, infantPrice: String)
    fun hideBabyRows()
    fun showReturnAdults(trainName: String?, totalAdult: Int)
    fun showReturnInfants(trainName: String?, totalInfant: Int)
    fun showDepartAdults(trainName: String?, totalAdult: Int)
    fun showDepartInfants(trainName: String?, totalInfant: Int)
    fun showPriceSummary(adultPrice: String, infantPrice: String, subTotal: String)
    fun showTotalPrice(strTotal: String)
}
