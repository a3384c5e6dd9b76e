/*
 * Works out and shows the fare breakdown for one or two train legs. bind stores the search model
 * and returns early when there is no departure leg. For each leg, passengers are multiplied by
 * unit price, with adults and infants priced separately and missing counts or prices treated as
 * zero. showTotalPrice adds the return leg's total, which calculateReturnPrice also renders as a
 * side effect, and pushes rupiah-formatted strings to the view. Infant rows are hidden when the
 * infant count is exactly 0.
 */
package train3

import app.core.BaseComponent
import app.train.detail.PriceDetailView
import train.TrainDetailModelView
import com.valteria.android.helpers.PriceFormatter
import com.valteria.android.helpers.orZero
import com.valteria.android.presentation.model.train.TrainSearchModelView

class TrainPricePresenter(view: PriceDetailView?) : BaseComponent() {

    private var view: PriceDetailView? = view
    private var trainSearch: TrainSearchModelView? = null

    /**
     * A null leg contributes 0 and shows no return rows. Otherwise the return rows are shown as a
     * side effect before the total is returned.
     */
    private fun calculateReturnPrice(detail: TrainDetailModelView?): Int {

        if (detail == null)
            return 0

        val returnAdultPrice = calculateAdultPrice(detail)
        val returnInfantPrice = calculateInfantPrice(detail)
        val totalPrice = returnAdultPrice + returnInfantPrice

        view?.showReturnAdults(detail.trainName, trainSearch?.adultNumber.orZero())
        view?.showReturnInfants(detail.trainName, trainSearch?.infantNumber.orZero())
        view?.showReturnPrices(formatPrice(calculateAdultPrice(detail)), formatPrice(calculateInfantPrice(detail)))

        return totalPrice
    }

    /**
     * For example, 2 adults at a price of 150000 give 300000. The product is computed in Int.
     */
    private fun calculateAdultPrice(detailModel: TrainDetailModelView): Int =
        trainSearch?.adultNumber.orZero() * detailModel.adultPrice?.toInt().orZero()

    private fun calculateInfantPrice(detailModel: TrainDetailModelView): Int =
        trainSearch?.infantNumber.orZero() * detailModel.infantPrice?.toInt().orZero()

    private fun showTotalPrice(departure: TrainDetailModelView, returnT: TrainDetailModelView?) {

        val departureAdultPrice = calculateAdultPrice(departure)
        val departureInfantPrice = calculateInfantPrice(departure)
        // The return leg is evaluated here, so its rows reach the view before the departure rows
        // below.
        val totalPrice = departureAdultPrice + departureInfantPrice + calculateReturnPrice(returnT)

        view?.showDepartAdults(departure.trainName, trainSearch?.adultNumber.orZero())
        view?.showDepartInfants(departure.trainName, trainSearch?.infantNumber.orZero())

        view?.showPriceSummary(formatPrice(calculateAdultPrice(departure)),
                formatPrice(calculateInfantPrice(departure)), formatPrice(totalPrice))

        view?.showTotalPrice(formatPrice(totalPrice))

        // A null trainSearch makes this null rather than 0, so the infant rows are left visible in
        // that case.
        if (trainSearch?.infantNumber == 0)
            view?.hideBabyRows()
    }

    //region presentation

    private fun formatPrice(price: Int): String {
        return PriceFormatter.formatRupiah(price.toDouble())
    }

    fun detach() {
        this.view = null
    }

    fun bind(departDetail: TrainDetailModelView?, returnDetail: TrainDetailModelView?, trainSearch: TrainSearchModelView?) {
        this.trainSearch = trainSearch
        // With no departure leg, the search model is still stored but nothing is shown.
        departDetail ?: return

        // The depart header is shown only when there is a return leg.
        if (returnDetail != null) {
            view?.showDepartHeader()
            showTotalPrice(departDetail, returnDetail)
        } else
            showTotalPrice(departDetail, null)
    }


    //endregion
}
