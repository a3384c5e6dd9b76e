package app.busdetail2

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.bus.detail.BusOrderView
import app.bus.viewmodel.BusOrderViewModel
import app.core.BaseComponent
import app.core.TripDirection
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.DateHelper
import com.valteria.android.presentation.model.bus.BusOrderModelView
import com.valteria.android.presentation.model.bus.BusTripDetailModelView
import com.valteria.android.presentation.model.bus.BusTripSearchModelView
import model.HotelRoomDetail
import model.HotelRoomGroup
import model.RoomImage

/**
 * Detail of the bus trip chosen on the bus list: route, operator, photos, trip detail, price and
 * terms. The trip comes from the shared bus order, from the depart or return leg of the current
 * trip direction.
 */
class BusDetailPresenter(private var view: BusOrderView?) : BaseComponent() {

    private val viewModel: BusOrderViewModel = ViewModelProvider(
        AppController.instance,
        AppController.instance.viewModelFactory
    ).get(BusOrderViewModel::class.java)

    private var trip: BusTripDetailModelView? = null
    private var photoUrls: List<String> = emptyList()
    private var toolbarVisible: Boolean? = null

    val busOrder: BusOrderModelView?
        get() = viewModel.busOrder

    val tripState: TripDirection?
        get() = viewModel.tripType.value

    /**
     * "Operator: name", set by the view once it has the operator name.
     */
    var trackingSource: String = ""
        private set

    val routeName: String?
        get() = trip?.let { "${it.departPoint?.name.orEmpty()} - ${it.arrivalPoint?.name.orEmpty()}" }

    val terms: String
        get() = trip?.bus?.busOperator?.termsLong.orEmpty()

    /**
     * The trip is shown once the screen has started, when its fragments have their views.
     */
    fun attachView(activity: AppCompatActivity) {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                ensureTripLoaded()
            }
        })
    }

    fun restoreOrder(order: BusOrderModelView?) {
        order?.let { viewModel.busOrder = it }
    }

    fun restoreTripState(tripDirection: TripDirection?) {
        tripDirection?.let { viewModel.setTripType(it) }
    }

    /**
     * Reads the chosen trip of the current direction and shows it, or the error view when the
     * order holds none.
     */
    fun ensureTripLoaded() {
        val current = if (tripState == TripDirection.RETURN) viewModel.getReturnTrip() else viewModel.getDepartTrip()
        trip = current
        view?.showContent()
        if (current == null) {
            view?.hideProgress()
            return
        }
        showTrip(current)
        view?.hideKeyboard()
    }

    private fun showTrip(current: BusTripDetailModelView) {
        val tripSearch = busOrder?.orderDetail?.tripSearch as? BusTripSearchModelView
        view?.showPassengerInfo(
            current.departPoint?.name.orEmpty(),
            current.arrivalPoint?.name.orEmpty(),
            DateHelper.dateParseToString(
                if (tripState == TripDirection.RETURN) tripSearch?.dateReturn else tripSearch?.dateDepart,
                "EEE, d MMM yyyy"
            ) ?: "",
            tripSearch?.adultNumber?.toString() ?: ""
        )
        view?.showMessage(routeName.orEmpty())
        current.bus?.let { view?.showOperator(it) }
        view?.showTripDetail(current)
        view?.showBookingSummary(
            current.bus?.busOperator?.name.orEmpty(),
            current.bus?.busOperator?.termsShort,
            R.string.bus_search_description_name,
            R.string.bus_search_description_name
        )
        showPrice(current)
        showPhotos(current)
    }

    private fun showPrice(current: BusTripDetailModelView) {
        val discounted = current.oldPrice > current.price
        view?.showPaymentDetail(
            if (discounted) View.VISIBLE else View.GONE,
            CurrencyFormatter.formatRupiahLong(current.oldPrice),
            CurrencyFormatter.formatRupiahLong(current.price),
            R.string.bus_seat_chair,
            View.GONE,
            View.VISIBLE
        )
    }

    /**
     * The first photo is the main image and the next four fill the thumbnails; when there are
     * more, the last thumbnail shows how many are left.
     */
    private fun showPhotos(current: BusTripDetailModelView) {
        photoUrls = current.bus?.busOperator?.operatorImage.orEmpty()
            .map { it.imageMediumURL.ifEmpty { it.imageSmallURL } }
            .filter { it.isNotEmpty() }
        if (photoUrls.isEmpty()) {
            view?.showRetry()
            return
        }
        view?.showOffline()
        view?.showCurrency(photoUrls[0])
        val thumbnails = photoUrls.drop(1)
        if (thumbnails.isEmpty()) {
            view?.showWarning(R.string.bus_search_distance, photoUrls.size.toString())
            return
        }
        view?.clearFields()
        thumbnails.getOrNull(0)?.let { view?.showTitle(it) }
        thumbnails.getOrNull(1)?.let { view?.showHeader(it) }
        thumbnails.getOrNull(2)?.let { view?.showCode(it) }
        thumbnails.getOrNull(3)?.let { view?.showNote(it) }
        if (thumbnails.size > 4) {
            view?.showDate("+${thumbnails.size - 4}")
        }
    }

    /**
     * Opens the photo gallery at the given photo.
     */
    fun selectTab(index: Int) {
        if (photoUrls.isEmpty()) return
        val group = HotelRoomGroup().apply {
            title = trip?.bus?.busOperator?.name.orEmpty()
            rooms = listOf(HotelRoomDetail().apply {
                this.index = 0
                title = trip?.bus?.busOperator?.name.orEmpty()
                subtitle = photoUrls.size.toString()
                images = photoUrls.map { url -> RoomImage().apply { this.url = url; urlMediumSize = url } }
            })
        }
        view?.showSeatDetail(index.coerceAtMost(photoUrls.size - 1), group)
    }

    /**
     * The last thumbnail opens the gallery at its photo.
     */
    fun showVideo() {
        selectTab(4)
    }

    /**
     * Continues when the trip still has seats, else tells the user: the depart trip of a round
     * trip goes on to the list of return trips, any other to the booking form.
     */
    fun checkAvailability() {
        val current = trip ?: return
        if (current.availableSeat > 0 && (busOrder?.orderDetail?.tripSearch as? BusTripSearchModelView)?.isRoundTrip == true
                && tripState != TripDirection.RETURN) {
            viewModel.setTripType(TripDirection.RETURN)
            view?.navigationToListBus()
        } else if (current.availableSeat > 0) {
            view?.showLoginPrompt()
        } else {
            view?.showPassengerCount(R.string.bus_seat_full_message)
        }
    }

    fun setTrackingSource(source: String) {
        trackingSource = source
    }

    /**
     * Terms are shown only when the operator has some.
     */
    fun getTncVisibility(route: String): Int =
        if (route.isNotEmpty()) View.VISIBLE else View.GONE

    /**
     * Results of the screens opened from here (gallery, booking form) need no action on the
     * detail.
     */
    fun showSystemError(resultCode: Int) {
    }

    fun resetTripSelection() {
        val order = busOrder ?: return
        if (tripState == TripDirection.RETURN) {
            order.orderDetail?.trip?.returns = emptyList()
        } else {
            order.orderDetail?.trip?.departs = emptyList()
        }
        viewModel.busOrder = order
    }

    fun updateRouteInfo() {
        routeName?.let { view?.showMessage(it) }
    }

    /**
     * The toolbar turns transparent once the header image is scrolled fully out.
     */
    fun onSizeChanged(scrollRange: Int, verticalOffset: Int) {
        val visible = scrollRange + verticalOffset == 0
        if (toolbarVisible != visible) {
            toolbarVisible = visible
            view?.setToolbarVisibility(visible)
        }
    }

    fun trackScreen(screenName: String) {
        AnalyticsTracker.setScreenName(screenName)
    }

    fun trackContentView() {
        trip?.let { AnalyticsTracker.setScreenName("BusDetail/${it.routeId}") }
    }

    fun release() {
        trip = null
    }

    fun detachView() {
        view = null
    }
}
