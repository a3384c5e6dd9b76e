/*
 * Declares what a flight search screen must offer so that a presenter can drive it. This covers
 * loading, retry and empty states, results, the date, passenger, sort and filter dialogs, and
 * route or search errors that carry both route ends and a message.
 */
package app.flight.sort

import com.valteria.android.presentation.model.flight.FlightSearchModelView
import com.valteria.android.presentation.model.flight.TravelInspirationRouteModel
import app.dialog2.GeneralDialogModelView
import flight2.DeviceQuery.SortOrder

interface FlightSearchView {
    fun showLoading()

    fun hideKeyboard()

    fun hideLoading()

    fun showRetry()

    fun showEmptyState()

    fun hideEmptyState()

    fun showSearchResult(modelView: FlightSearchModelView)

    fun showDateSelector(model: GeneralDialogModelView)

    fun refreshList()

    fun showRouteError(
        from: String,
        to: String,
        message: String
    )

    fun showInspirationRoute(modelView: TravelInspirationRouteModel)

    fun showSearchError(
        from: String,
        to: String,
        message: String
    )

    fun showPassengerSelector(
        modelView: FlightSearchModelView,
        maxPax: Int
    )

    fun showSortDialog()

    /**
     * Receives the sort order to mark as current, of the same SortOrder type that
     * SortBottomSheetFragment posts back as its result.
     */
    fun showSortOption(sortItem: SortOrder)

    fun showFilterDialog()
}
