/*
 * Small text checks plus a price per room per night for hotel transaction details.
 */
package app.deeplink3

import com.valteria.android.presentation.model.hotel.DetailTransactionModelView
import app.core.GsonProvider

open class HotelTransactionHelper : GsonProvider() {
    /**
     * Adds tax to price, divides by rooms times nights and drops any fraction. For example, 1000
     * plus 50 over 2 rooms and 3 nights gives 175.0. A null count gives 0.0.
     */
    fun calculatePricePerUnit(
        detailTransactionModelView: DetailTransactionModelView,
        numRoom: Int?,
        numNight: Int?
    ) = if (numRoom != null && numNight != null)
        (detailTransactionModelView.price + detailTransactionModelView.taxSc)
            .div(numRoom.toInt() * numNight.toInt())
            .toInt()
            .toDouble()
    else 0.0

    fun isNotTypeTwo(type: String?) = type != "2"

    fun isNotBlankText(text: String?) = text.isNullOrBlank().not()
}
