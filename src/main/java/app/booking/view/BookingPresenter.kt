/*
 * Drives a room photo gallery screen from a step value. bind picks the room group, shows the tabs
 * and details, and shows the first room or the chosen one. It keeps the group and the current
 * images as state for later title updates. Step 3 takes the group as given and hides the details;
 * other steps build the group from the hotel, and step 0 also shows the room at the passed index.
 * load sends hotel analytics on step 0 and bus analytics otherwise, reading bus data from a view
 * model scoped to the current activity.
 */
package app.booking.view

import androidx.lifecycle.ViewModelProvider
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.TrackingPathHelper
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.presentation.model.bus.BusTripSearchModelView
import app.bus.analytics.BusAnalyticsTracker
import app.bus.viewmodel.BusOrderViewModel
import app.base.HotelSearchState
import app.core.TripDirection
import app.hotel.model.HotelDetail
import model.HotelRoomDetail
import model.HotelRoomGroup
import model.RoomImage

class BookingPresenter(private val contract: HotelListView) {
    /**
     * Set only by bind; the values 0 and 3 choose different paths in most methods below.
     */
    var step = 0
        private set

    /**
     * Images of the room last passed to showItem; updateTitle reads captions from this list by
     * position.
     */
    private var items: List<RoomImage>? = ArrayList<RoomImage>()
    private var state: HotelRoomGroup? = null

    /**
     * Order matters: state must be set before the empty check, and the first room is shown before
     * the details. On step 0 the room at index is shown last, so its tab stays highlighted. index
     * must lie within the room list, because it is read directly.
     */
    fun bind(step: Int, index: Int, roomPosition: Int, rooms: HotelRoomGroup?, hotel: HotelDetail?) {
        this.step = step
        applyState(rooms, hotel)

        val list = state?.rooms
        // A null group on step 3, or a hotel with no room groups, ends here with an exception
        // shown and nothing else drawn.
        if (list.isNullOrEmpty()) {
            contract.showException(NullPointerException())
            return
        }

        contract.showMessage(list[index].title)
        selectFirstItem(roomPosition, list)
        showDetails(list)
        selectItemIfFirstStep(list, index, roomPosition)
    }

    fun refreshStep() {
        // Step 3 passes 4; every other step passes 1.
        contract.showLoading(if (step == 3) 4 else 1)
    }

    private fun applyState(rooms: HotelRoomGroup?, hotel: HotelDetail?) {
        // On step 3 the passed group is used as is; the hotel is ignored.
        if (step == 3) {
            state = rooms
            return
        }
        // Missing hotel fields become empty strings and an empty room list, which bind then treats
        // as empty.
        val group = HotelRoomGroup()
        group.title = hotel?.guestName ?: ""
        group.description = hotel?.contact ?: ""
        group.rooms = hotel?.roomGroups ?: emptyList()
        state = group
    }

    private fun selectItemIfFirstStep(list: List<HotelRoomDetail>, index: Int, roomPosition: Int) {
        if (step == 0) {
            selectItem(list, index, roomPosition)
        }
    }

    private fun selectItem(list: List<HotelRoomDetail>, index: Int, roomPosition: Int) {
        if (list.size >= index) {
            showItem(index, list.size, list[index])
            // subtitle holds an item count as text, written by HotelGalleryMapper, so "3" parses
            // to 3; text that is not a number throws NumberFormatException.
            contract.showCounter(roomPosition, list[index].subtitle.toInt())
        }
    }

    fun showItem(position: Int, size: Int, item: HotelRoomDetail?) {
        highlightTab(position, size)
        contract.showCount(position)
        if (item != null) {
            contract.showProgress(1, item.subtitle.toInt())
            // An empty image list is treated like null, so nothing is pushed to the view. items is
            // still replaced below, so captions from the previous room are not reused.
            val images = item.images?.takeIf { it.isNotEmpty() }
            if (images != null) {
                contract.showItems(images)
                contract.showHotelList(images, state?.title ?: "", state?.description ?: "")
            }
            items = item.images
        }
        // The title is rebuilt from the caption of the first image of the room just shown.
        updateTitle(0)
    }

    fun updateTitle(position: Int) {
        // On step 3 the title is left unchanged.
        if (step == 3) {
            return
        }

        var title = ""
        // Example: description "Sea view" and caption "Balcony" give "Sea view - Balcony"; a blank
        // description with the same caption gives " - Balcony".
        if ((state?.description?.let { !it.isBlank() }).booleanOrFalse()) {
            title = title + "" + state?.description
        }

        val subtitle = items?.getOrNull(position)?.caption
            ?.takeIf { !it.isBlank() }

        if (subtitle != null) {
            title = "$title - $subtitle"
        }

        contract.showTitle(title)
    }

    private fun showDetails(list: List<HotelRoomDetail>) {
        when {
            // Step 3 shows the empty state and no details.
            step == 3 -> contract.showEmpty()
            list.size == 1 -> contract.showDetail(list[0])
            else -> list.forEach { detail ->
                if (!detail.subtitle.equals("0", ignoreCase = true)) {
                    contract.showDetail(detail)
                }
            }
        }
    }

    private fun selectFirstItem(roomPosition: Int, list: List<HotelRoomDetail>) {
        val size = list.size
        if (size != 0) {
            showItem(0, size, list[0])
            contract.showCounter(roomPosition, list[0].subtitle.toInt())
        }
    }

    private fun highlightTab(position: Int, count: Int) {
        // Every tab from 0 to count - 1 is restyled on each call. Only the tab at position gets
        // the bold orange style; a position outside that range leaves all tabs grey.
        for (i in 0 until count) {
            if (i == position) {
                contract.showRoomCounts(i, R.style.Body2_Bold_orange_harmony, R.color.orange_harmony)
            } else {
                contract.showRoomCounts(i, R.style.Body2_Regular_GreyNeutralTuna300, R.color.grey_neutral_tuna_300)
            }
        }
    }

    fun centerOffset(tabWidth: Int, tabsWidth: Int, currentScroll: Int): Int {
        // Integer division truncates. For example, tabWidth 100, tabsWidth 300 and currentScroll
        // 40 give 300 - 50 + 20 = 270.
        return tabsWidth - tabWidth / 2 + currentScroll / 2
    }

    fun load() {
        if (step == 0) {
            loadHotel()
        } else {
            loadBus()
        }
    }

    private fun loadHotel() {
        val hotelSearch = HotelSearchState.hotelSearch
        // The screen event is logged on every call; the detailed event below is logged only when a
        // search with a hotel exists.
        AnalyticsTracker.logScreenOnlyEvent(TrackingPathHelper.buildHotelSearchPath("HotelPhotoGallery"))

        if (hotelSearch != null && hotelSearch.hotel != null) {
            // Unused slots are filled with empty strings. The net price goes through doubleOrZero
            // and then toInt, which truncates, so 1250.9 becomes "1250"; a null price becomes the
            // text "null".
            AnalyticsTracker.logSixteenFieldEvent(
                "Hotel",
                TrackingPathHelper.buildHotelSearchPath("HotelPhotoGallery"),
                hotelSearch.hotel?.id.toString(),
                hotelSearch.hotel?.name,
                hotelSearch.hotel?.city,
                "",
                (hotelSearch.hotel?.netPrice?.let { it.doubleOrZero().toInt() }).toString(),
                "",
                DateHelper.dateParseToString(hotelSearch.checkInDate, "yyyy-MM-dd"),
                DateHelper.dateParseToString(hotelSearch.checkOutDate, "yyyy-MM-dd"),
                hotelSearch.nightCount.toString(),
                hotelSearch.roomCount.toString(),
                hotelSearch.guessNumber.toString(),
                "",
                "",
                ""
            )
        }
    }

    private fun loadBus() {
        val activity = AppController.currentActivity
        // The provider uses the activity as owner, so this is the same instance that other code
        // scoped to that activity gets.
        val viewModel = ViewModelProvider(activity, activity.defaultViewModelProviderFactory)
            .get(BusOrderViewModel::class.java)

        BusAnalyticsTracker.apply {
            // The safe cast gives null when the search object has another type.
            setSearchModel(viewModel.busOrder?.orderDetail?.tripSearch as? BusTripSearchModelView)
            setTripType(viewModel.tripType.value as TripDirection?)
            // The gallery event is sent only when a depart trip exists; the return trip may be
            // null.
            viewModel.getDepartTrip()?.let {
                trackGallery(it, viewModel.getReturnTrip())
            }
        }
    }
}
