/*
 * Receives a trip detail to render; TripDetailFragment implements it for its presenter.
 */
package app.bus.detail

import com.valteria.android.presentation.model.bus.BusTripDetailModelView

interface BusTripDetailListener {

    fun bindTripDetail(dataTrip: BusTripDetailModelView)
}
