/*
 * Declares what a train search screen must offer its presenter. This covers the search form and
 * passenger counts, date pickers and ranges, route and station names, and result lists and trip
 * summaries. It also covers promos, mark-down content, sorting, filters, progress and error
 * states.
 */
package app.train.search

import app.train.model.RouteFilter
import train.TrainDetailModelView
import com.valteria.android.helpers.CacheExpiration
import com.valteria.android.presentation.model.bus.BusReferenceModelView
import com.valteria.android.presentation.model.markdown.TrainMarkDownModelView
import com.valteria.android.presentation.model.train.TrainSearchModelView
import com.valteria.android.presentation.model.train.TrainTripModelView
import com.valteria.android.presentation.train.list.model.TrainListFilterModel
import java.util.Date

interface TrainSearchView {
    fun showLoginPrompt()
    /**
     * The train argument may be null.
     */
    fun showDepartTrains(trainSearch: TrainSearchModelView, train: TrainDetailModelView?)
    fun hideDatePicker()
    fun resetSearchForm()
    fun showReturnDate()
    fun showAdultCount(count: Int)
    fun showChildCount(it: Int)
    fun showInfantCount(it: Int)
    fun showSeatCount(it: Int)
    fun showDateRange(departDate: String, returnDate: String)
    fun showRouteInfo(origin: String, dest: String, departDate: String)
    fun hideRouteInfo()
    /**
     * Only the first train is required; the second train and the trip detail may be null.
     */
    fun showTripSummary(train: TrainDetailModelView, train2: TrainDetailModelView?, tripDetail: TrainTripModelView?)
    fun showTrainItems(trains: List<TrainDetailModelView>)
    fun showNoTrains()
    fun showPromoBanner()
    fun showPromo(promo: CacheExpiration)
    fun showPassengerPicker()
    fun showSearchForm()
    fun showRetryButton()
    fun showError(errorMsg: String)
    fun showMarkDown(markDown: TrainMarkDownModelView)
    fun showSortOptions()
    /**
     * Here the search model may be null while the train is required.
     */
    fun showSearchResult(trainSearch: TrainSearchModelView?, train: TrainDetailModelView, tripDetail: TrainTripModelView?)
    fun showDestinationName(name: String)
    fun showOriginName(name: String)
    fun showSearchTitle(s: String, trainSearch: TrainSearchModelView)
    fun showReturnPicker()
    fun showSearchProgress()
    fun hideSearchProgress()
    fun showDatePicker()
    fun hideSearchButton()
    /**
     * Departure bounds come as a pair of Dates, and the return side as an Int with a Boolean and
     * an optional bus reference.
     */
    fun showCalendarRange(calDepartDate: Pair<Date, Date>, calReturnDate: Int, b: Boolean, reference: BusReferenceModelView?)
    /**
     * Every argument may be null.
     */
    fun applyFilter(filterModel: TrainListFilterModel?, filter: RouteFilter?, trainSearch: TrainSearchModelView?)
}
