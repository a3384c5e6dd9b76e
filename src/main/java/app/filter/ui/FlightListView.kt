/*
 * Declares the callbacks a flight results screen implements: loading and error states, lists of
 * flight items, banners, filter sheets, date changes and booking navigation. It is a plain
 * interface with no default bodies, so an implementer must supply every member. Parameter
 * nullability is the only contract it states: some calls accept missing models and others require
 * them.
 */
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
import com.valteria.android.presentation.model.markdown.FlightMarkDownModelView

interface FlightListView {
    fun onError()

    fun onRetry()

    fun showLoading()

    fun hideSearchProgress()

    fun hideProgress()

    fun dismissDialog()

    fun scrollToTop()

    fun onBackPressed()

    fun hideBanner()

    fun hideNoInternet()

    fun showMaintenanceDialog()

    fun resetScrollPosition()

    fun hideKeyboard()

    fun showRefreshHint()

    /**
     * filters may be null, so implementations must handle a missing quick-filter list as well as
     * an empty one.
     */
    fun showQuickFilters(filters: List<FlightFilterModelView>?)

    fun showFilterSheet()

    fun dismissFilterSheet()

    fun completeLoadingAnimation()

    /**
     * savedFilter is the only nullable argument. The original filter and both lists must be
     * supplied.
     */
    fun renderFilterState(
        originalFilter: FlightSearchFilter, savedFilter: FlightSearchFilter?,
        departureFlights: List<FlightItemModelView>,
        returnFlights: List<FlightItemModelView>
    )

    fun showProgress()

    fun selectTab(position: Int)

    /**
     * Receives a CacheExpiration value from the helpers package rather than a presentation model.
     */
    fun showSearchSummary(searchInfo: CacheExpiration)

    fun showTitle(date: String)

    fun setRefreshing(refreshing: Boolean)

    /**
     * The list may be null; roundTrip is passed alongside it so the same call serves one-way and
     * return searches.
     */
    fun showFlightItems(flight: List<FlightItemModelView>?, roundTrip: Boolean)

    fun showFilterBadge()

    fun showItemCount(count: Int)

    fun showPromoDetail(data: GeneralDialogModelView)

    fun showRetryButton()

    /**
     * changeType tells which date is changed, and filter is the filter that produced these results.
     */
    fun openChangeDate(
        flightSearchModelView: FlightSearchModelView,
        changeType: Int, filter: FlightSearchFilter?
    )

    fun highlightItem(flightItemPosition: Int)

    fun showRoute(departName: String, destinationName: String)

    fun showWarning(warningText: String)

    fun showAirlineName(departureAirlineNames: String)

    fun showDepartureDate(departureDate: String)

    fun showOfflineNotice()

    fun setPage(pageIndex: Int)

    /**
     * departureFlight, returnFlight and smartInfoItem may be null, but flightSearchModelView is
     * always required.
     */
    fun showSmartInfo(
        departureFlight: FlightItemModelView?, returnFlight: FlightItemModelView?,
        flightSearchModelView: FlightSearchModelView,
        smartInfoItem: SmartInfoItemModelView?, isH625: Boolean
    )

    fun showAlternativeSchedule(scheduleAlternativeItem: FlightScheduleAlternativeBannerModel?)

    /**
     * All three arguments are nullable here, unlike showSmartInfo, which requires the search
     * model.
     */
    fun showBanner(
        flight: FlightSearchModelView?,
        departureFlight: FlightItemModelView?,
        bannerData: FlightBannerModelView?
    )

    fun showSubtitle(usedPointDescription: String)

    fun showSearchResult(departureDestinationLabel: FlightSearchModelView)

    fun hideSearchResult()

    fun hideWarning()

    /**
     * Takes a FlightListAdapter view holder directly, so implementers depend on that adapter's
     * nested type.
     */
    fun showSearchTab(searchTab: FlightListAdapter.FlightItemViewHolder)

    fun showDetailPanelHint()

    fun setupAdapter()

    fun showRetrySearchDialog()

    fun showErrorMessage(errorMessage: String)

    fun showCalendar()

    fun showPromoInfo(promoExpiry: GeneralDialogModelView)

    fun showNoFlights()

    fun setSortEnabled(canSort: Boolean)

    /**
     * Opens the booking of the chosen departure and, for a round trip, return flight.
     */
    fun showComparison(
        flightSearchModelView: FlightSearchModelView?,
        departureFlight: FlightItemModelView?, returnFlight: FlightItemModelView?
    )

    fun showEmptyState()

    /**
     * notice is non-null, unlike the arguments of the other banner call.
     */
    fun showMarkdownBanner(notice: FlightMarkDownModelView)
}
