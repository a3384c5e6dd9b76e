package app.booking.view2

/**
 * Screen contract for the hotel price breakdown driven by HotelSummaryPresenter. A null price text
 * means that row is not shown.
 */
interface HotelSummaryView {
    fun showPriceBreakdown(
        hotelName: String,
        roomPlanName: String,
        range: String,
        basePrice: String,
        taxAndServiceCharge: String,
        coupon: String?,
        pepePoint: String?,
        uniqueCode: String?,
        uniqueAmountColor: Pair<Int, Int>,
        handlingFee: String?,
        total: String
    )
}
