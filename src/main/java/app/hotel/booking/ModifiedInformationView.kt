/*
 * Receives the modified-booking display: title text, old and new prices, a header with detail
 * rows, and one of two action states.
 */
package app.hotel.booking

import com.valteria.android.presentation.model.hotel.ModifiedInformationDetailModelView

interface ModifiedInformationView {

    fun showPrices(oldPrice: String?, newPrice: String)

    fun showDetailsHeader()

    fun showDetail(detail: ModifiedInformationDetailModelView)

    fun clearDetails()

    fun showTitleText(titleData: String?)

    fun showPriceChangeOnly()

    fun showNoChange()

}
