package app.filter.ui

import app.dialog2.GeneralDialogModelView
import app.flight.model2.FlightSearchFilter
import app.sort.FlightListAdapter
import com.valteria.android.helpers.CacheExpiration
import com.valteria.android.presentation.model.flight.FlightBannerModelView
import com.valteria.android.presentation.model.flight.FlightFilterModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.FlightScheduleAlternativeBannerModel
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import com.valteria.android.presentation.model.flight.SmartInfoItemModelView
import com.valteria.android.presentation.model.markdown.TorleVelModelView

/**
 * This is the contract between the flight list screen and its presenter. Each method only renders
 * or changes screen state and returns nothing.
 */
interface FlightListView {
    fun onError()

    fun onRetry()

    fun showLoading()

    fun hideLoading()

    fun hideSearchProgress()

    fun hideProgress()

    fun dismissDialog()

    fun scrollToTop()

    fun onBackPressed()

    fun hideBanner()

    fun hideFilterBadge()

    fun closeFilters()

    fun hideDetailPanel()

    fun hideKeyboard()

    fun showRefreshHint()

    fun showFilterOptions(filterOptions: List<FlightFilterModelView>)

    fun showFilterSheet()

    fun dismissFilterSheet()

    fun showSortSheet()

    /**
     * returnFlights is the only nullable list here. Both filters and the departure list must be
     * supplied.
     */
    fun renderFilterState(
        originalFilter: FlightSearchFilter, savedFilter: FlightSearchFilter,
        departureFlights: MutableList<FlightItemModelView>,
        returnFlights: MutableList<FlightItemModelView>?
    )

    fun clearFilters()

    fun selectTab(position: Int)

    fun showSearchSummary(searchInfo: CacheExpiration)

    fun showTitle(date: String)

    fun setRefreshing(refreshing: Boolean)

    /**
     * roundTrip tells the screen how to render the given items. The list is taken as passed.
     */
    fun showFlightItems(flight: List<FlightItemModelView>, roundTrip: Boolean)

    fun showFilterBadge()

    fun showItemCount(count: Int)

    fun showPromoDetail(data: GeneralDialogModelView)

    fun showRetryButton()

    /**
     * flightItemPosition refers to a position in the shown list, and finalFilterData is the filter
     * that produced these results.
     */
    fun showFilteredResults(
        flightSearchModelView: FlightSearchModelView,
        flightItemPosition: Int, finalFilterData: FlightSearchFilter
    )

    fun highlightItem(flightItemPosition: Int)

    fun showRoute(departName: String, destinationName: String)

    fun showWarning(warningText: String)

    fun showAirlineName(departureAirlineNames: String)

    fun showDepartureDate(departureDate: String)

    fun showOfflineNotice()

    fun setPage(pageIndex: Int)

    /**
     * returnFlight, flightSearchModelView and smartInfoItem may be null, but departureFlight is
     * always required.
     */
    fun showSmartInfo(
        departureFlight: FlightItemModelView, returnFlight: FlightItemModelView?,
        flightSearchModelView: FlightSearchModelView?,
        smartInfoItem: SmartInfoItemModelView?, isH625: Boolean
    )

    fun showAlternativeSchedule(scheduleAlternativeItem: FlightScheduleAlternativeBannerModel)

    fun showBanner(
        flight: FlightSearchModelView,
        departureFlight: FlightItemModelView,
        bannerData: FlightBannerModelView
    )

    fun showSubtitle(usedPointDescription: String)

    fun showSearchResult(departureDestinationLabel: FlightSearchModelView)

    fun hideSearchResult()

    fun hideWarning()

    fun showSearchTab(searchTab: FlightListAdapter.FlightItemViewHolder)

    fun showErrorMessage(errorMessage: String)

    fun showCalendar()

    fun showPromoInfo(promoExpiry: GeneralDialogModelView)

    fun showNoFlights()

    fun hideNoFlights()

    /**
     * canSort switches sorting on or off for the current results.
     */
    fun setSortEnabled(canSort: Boolean)

    /**
     * Unlike showSmartInfo, a comparison requires both a departure and a return flight.
     */
    fun showComparison(
        flightSearchModelView: FlightSearchModelView,
        departureFlight: FlightItemModelView, returnFlight: FlightItemModelView
    )

    fun showEmptyState()

    fun showMarkdownBanner(notice: TorleVelModelView)
}
