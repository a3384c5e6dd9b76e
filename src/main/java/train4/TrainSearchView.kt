/*
 * Declares the display operations a train search screen offers its caller: route, dates, passenger
 * counts, the search form, banner info, loading, empty and error states, and hand-offs to booking
 * details or departure options. Only signatures are declared, so any call order or threading is
 * left to the implementer.
 */
package train4

import app.flight.model.SearchParams
import model.BannerInfoModelView
import com.valteria.android.presentation.model.train.TrainHomeModelView
import com.valteria.android.presentation.model.train.TrainSearchModelView
import java.util.Date

interface TrainSearchView {
    fun showRoute(departureCity: String, arrivalCity: String)
    fun showDateRange(departureDate: String, arrivalDate: String)
    /**
     * showInfants lets the caller hide the infant count independently of its value.
     */
    fun showPassengerCount(adultsCount: Int, infantsCount: Int, showInfants: Boolean)
    fun showTitle(title: String)
    fun showSearchForm(model: TrainSearchModelView)
    fun showError()
    fun hideBannerInfo()
    fun showProgress()
    fun showLoading()
    fun hideLoading()
    fun showEmpty()
    /**
     * Receives departure, arrival and current dates as Date objects, unlike the preformatted
     * strings that showDateRange takes.
     */
    fun showBookingDetails(bookingId: String, searchParams: SearchParams, adultCount: Int, showInfants: Boolean,
                           oneWay: Boolean, departureDate: Date, arrivalDate: Date, currentDate: Date)
    fun showDepartureOptions(bannerInfoModel: BannerInfoModelView)
    fun showNoInfantError()
    fun showStation(title: String?, subtitle: String?)
    fun showTrain(title: String?, subtitle: String?)
    fun showHome(data: TrainHomeModelView)

}
