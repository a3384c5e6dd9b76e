package app.flight.sort

import app.dialog2.GeneralDialogModelView
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import com.valteria.android.presentation.model.flight.TravelInspirationRouteModel
import flight2.DeviceQuery.SortOrder

/**
 * The travel inspiration screen, driven by TravelInspirationPresenter.
 */
interface TravelInspirationView {
    /**
     * The search summary: travel date, passenger count and seat class.
     */
    fun showRouteError(date: String, pax: String, seat: String)

    /**
     * The route title: origin name and code, then the destination group name.
     */
    fun showSearchError(fromName: String, from: String, toName: String)

    fun showLoading()

    /**
     * The route request is answered; the loading state ends.
     */
    fun hideKeyboard()

    /**
     * Routes were found and the list is shown.
     */
    fun showEmptyState()

    fun showInspirationRoute(route: TravelInspirationRouteModel)

    /**
     * No route was found.
     */
    fun hideLoading()

    /**
     * The request failed without a connection.
     */
    fun showSortDialog()

    /**
     * The request failed; the dialog offers a retry.
     */
    fun showDateSelector(dialog: GeneralDialogModelView)

    fun showSortOption(sortOrder: SortOrder)

    // Leaving the screen towards the screen it was opened from.
    fun refreshList()

    fun showFilterDialog()

    fun hideEmptyState()

    fun showRetry()

    /**
     * Leaves the screen without keeping the search.
     */
    fun showPassengerSelector(searchModel: FlightSearchModelView?, position: Int)

    /**
     * The shared search is no longer a travel inspiration search; its results are shown instead.
     */
    fun showSearchResult(searchModel: FlightSearchModelView)
}
