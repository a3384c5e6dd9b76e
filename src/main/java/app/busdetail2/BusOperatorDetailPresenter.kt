/*
 * Sends a bus model's operator name, logo and facility visibility to the operator view.
 */
package app.busdetail2

import android.view.View.GONE
import android.view.View.VISIBLE
import app.bus.detail.BusOperatorView
import app.core.BaseComponent
import com.valteria.android.presentation.model.bus.BusFacilitiesModelView
import com.valteria.android.presentation.model.bus.BusModelView

class BusOperatorDetailPresenter(private var busOperatorDetailContract: BusOperatorView) : BaseComponent() {
    fun showOperator(busModelView: BusModelView) {
        // showNameAndType is called only when the operator and its name are both non-null.
        busModelView.busOperator?.name?.let {
            busOperatorDetailContract.showNameAndType(it, busModelView.seatClass)
        }

        // A non-empty logo string shows the logo and makes facilities visible; an empty one hides
        // facilities and leaves the logo untouched.
        if (busModelView.logo.length > 0) {
            busOperatorDetailContract.showLogo(busModelView.logo)
            busOperatorDetailContract.showFacilitiesVisibility(VISIBLE)
        } else {
            busOperatorDetailContract.showFacilitiesVisibility(GONE)
        }
    }

    fun showFacilities(list: List<BusFacilitiesModelView>) {
        // An empty facility list hides the container; any entry shows it.
        val visibility = if (list.isEmpty()) GONE else VISIBLE
        busOperatorDetailContract.setContainerVisibility(visibility)
    }
}
