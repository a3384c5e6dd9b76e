/*
 * Resolves display names for pick points and forwards a selected trip to the trip-detail listener.
 * Dependency injection runs in init, on construction.
 */
package app.busdetail2

import app.bus.detail.BusTripDetailListener
import app.core.BaseComponent
import com.valteria.android.AppController
import com.valteria.android.presentation.model.bus.PickPointModelView
import com.valteria.android.presentation.model.bus.BusTripDetailModelView

class BusTripDetailPresenter(private val busDetailTripContract: BusTripDetailListener): BaseComponent() {
    init {
        AppController.appComponent.inject(this)
    }
    /**
     * A PICK_POINT type uses the point's own name; any other type uses its city's name.
     */
    private fun resolvePointName(point: PickPointModelView?): String? = point?.run {
        if (type == "PICK_POINT") name else city.name
    }

    /**
     * A null point or a null resolved name gives an empty string.
     */
    fun getPointName(point: PickPointModelView?): String = resolvePointName(point) ?: ""

    fun selectTrip(viewModel: BusTripDetailModelView?) {
        viewModel?.let { busDetailTripContract.bindTripDetail(it) }
    }
}
