/*
 * Presents one selected hotel room: it fills the view with the room's gallery, header, facilities,
 * cancellation rules and price, keeps the stay dates and totals in step, and reports page views.
 * updateSearch must run first, because it sets the lateinit search model that nearly every other
 * method reads. onStart registers hotelObserver with the injected factory, and each hotel reload
 * then swaps in the matching room by plan code and binds it again. Date edits write the search
 * model back to HotelSearchState, which restoreDates reads on the next updateSearch, so changes
 * carry across screens.
 */
package app.hotel.roomdetail

import android.app.Activity
import android.content.Intent
import app.base.DateStore
import app.base.HotelBookingState
import app.base.HotelSearchState
import app.core.BaseComponent
import app.core.LoginSession
import app.deeplink3.HotelTransactionHelper
import app.hotel.state.HotelDetailState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.hotel.detail.model.CancellationPolicyModelView
import com.valteria.android.helpers.AdvertisingHelper
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.dateOrNow
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.model.hotel.DetailTransactionModelView
import com.valteria.android.presentation.model.hotel.HotelFacilityModelView
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import com.valteria.android.presentation.model.hotel.RoomImageModelView
import com.valteria.android.presentation.model.hotel.RoomModelView
import hotel.HotelSearchPresenter
import hotel.tracking.HotelPageTracker
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import model.RoomImage

/**
 * The view is nullable and set to null by detachView, so every later view call becomes a no-op
 * instead of reaching a finished screen.
 */
class RoomDetailPresenter(private var view: HotelSearchView?) : BaseComponent() {

    /**
     * Used only by bindRefund, to choose the refund icon from a policy's tag flag.
     */
    @Inject
    lateinit var baseLogic: HotelTransactionHelper
    /**
     * Loads hotel data and pushes it to hotelObserver; it is released in detachView.
     */
    @Inject
    lateinit var factory: HotelSearchPresenter

    /**
     * Set only in updateSearch; any method that reads it before then throws because the property
     * is not yet initialized.
     */
    private lateinit var hotelSearch: HotelSearchModelView
    /**
     * Set to true by onScrollPosition and never reset here; createHotelDetail picks its short or
     * long per-room wording from it.
     */
    private var isScrolledPast1dp: Boolean = false
    /**
     * Tracks the last collapse state handled by onAppBarScrolled, so each view call there fires
     * once per threshold crossing.
     */
    private var isPriceCollapsed: Boolean = false
    /**
     * When true, bindFacilities lists every facility, not only the first six; onFacilitiesToggle
     * sets it.
     */
    private var isFacilityDialogSizeSet: Boolean = false
    /**
     * Filled by bindGallery and passed unchanged to the view by trackRoomSelect; it stays empty
     * until a room with pictures is bound.
     */
    private var galleryImages: List<RoomImage> = emptyList()
    private var imageCaptions: List<String> = emptyList()
    /**
     * Built on first use with the search model current at that moment, so a later updateSearch
     * does not change the tracker's searchModel.
     */
    private val tracker: HotelPageTracker by lazy {
        HotelPageTracker(AppController.instance).also {
            it.searchModel = hotelSearch
        }
    }
    /**
     * Origin label kept from updateSearch (null becomes empty) and forwarded with each dated hotel
     * search.
     */
    private var from: String = ""

    // Picks the updated version of the selected room from freshly loaded hotel data
    private val hotelObserver = object : Observer<HotelModelView> {
        // Does nothing when no room is selected. Otherwise the room with the same plan code in the
        // new data replaces the selection and is bound again.
        override fun onNext(t: HotelModelView) {
            val selectedRoom = hotelSearch.selectedRoom
            if (selectedRoom != null) {
                // The hotel is replaced only when the stored booking matches this search, and the
                // old searchType is copied over because the new hotel object would not carry it.
                if (HotelBookingState.matchesSearch(hotelSearch)) {
                    hotelSearch.hotel = HotelBookingState.applyBookingToHotel(t).also {
                        it.searchType = hotelSearch.hotel?.searchType
                    }
                }
                // If no room matches, the previous room and its bound views stay as they are.
                val room = findRoom(selectedRoom, t.rooms)
                if (room != null) {
                    hotelSearch.selectedRoom = room
                    bindRoom(room)
                }
            }
        }

        override fun onSubscribe(d: Disposable) {
        }

        override fun onComplete() {
        }

        // Load errors are dropped, so the screen keeps showing whatever was bound last.
        override fun onError(e: Throwable) {
        }
    }

    /**
     * Injection has to finish before baseLogic or factory is used; both are lateinit.
     */
    init {
        AppController.appComponent.inject(this)
    }

    /**
     * A null search is ignored entirely, with no dates restored and nothing bound.
     */
    fun updateSearch(search: HotelSearchModelView?, from: String?) {
        if (search != null) {
            hotelSearch = search
            this.from = from.orEmpty()
            view?.dismissDialog()
            // Dates are restored before the totals are worked out, so bindDetailTransaction uses
            // the saved night count and not the incoming one.
            restoreDates()
            bindDetailTransaction(hotelSearch.selectedRoom)
            bindRoom(hotelSearch.selectedRoom)
        }
    }

    /**
     * Copies any login info held in HotelBookingState into the session; if there is none, the
     * session is left unchanged.
     */
    fun syncPendingSelection() {
        val info = HotelBookingState.loginInfo
        if (info != null) {
            LoginSession.setLoginInfo(info)
        }
    }

    /**
     * Hands the gallery and captions from the last bindGallery to the view, with empty strings in
     * place of missing room or hotel names.
     */
    fun trackRoomSelect(roomIndex: Int) {
        val roomName = hotelSearch.selectedRoom?.roomTypeName
        val hotelId = hotelSearch.hotel?.id
        val hotelName = hotelSearch.hotel?.name
        view?.showRoomList(
            galleryImages,
            imageCaptions,
            roomName.orEmpty(),
            roomIndex,
            hotelId.orEmpty(),
            hotelName.orEmpty()
        )
    }

    /**
     * Calls expirationNotifier first, then asks for the hotel again with its check-in date
     * formatted as yyyy-MM-dd plus room, night and guest counts.
     */
    fun trackHotelDetail() {
        expirationNotifier()
        factory.searchHotelsWithDates(
            hotelSearch.hotel?.id.orEmpty(),
            DateHelper.dateParseToString(hotelSearch.checkInDate, "yyyy-MM-dd").orEmpty(),
            hotelSearch.roomCount,
            hotelSearch.nightCount,
            hotelSearch.guessNumber,
            DateStore.date,
            from
        )
    }

    /**
     * Plain string comparison. It orders zero-padded HH:mm values the same way as the times
     * themselves, for example "22:00" is later than "02:00".
     */
    private fun isLaterThan(pDateRemove: String, pDateBase: String): Boolean {
        return pDateRemove.compareTo(pDateBase) > 0
    }

    /**
     * Removes the observer before releasing the factory, so no reload arrives after the view is
     * cleared.
     */
    fun detachView() {
        onStop()
        factory.release()
        view = null
    }

    /**
     * With RESULT_OK, only request 44 is handled, and only if the intent carries a "Message"
     * extra. Result code 22 is matched on its own, whatever the request code.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                44 -> data?.getStringExtra("Message")
                        ?.let { view?.showTitle(it) }
            }
            22 -> view?.showContent()
        }
    }

    /**
     * Paired with onStop; hotel updates reach this presenter only while it is registered.
     */
    override fun onStart() {
        factory.addHotelObserver(hotelObserver)
    }

    override fun onStop() {
        factory.removeHotelObserver(hotelObserver)
    }

    fun showPriceDetail(originalPrice: String, cancelable: Boolean, discountAmount: String, discountAdditionalWording: String) {
        view?.showBookingInfo(createHotelDetail(originalPrice, cancelable, discountAmount, discountAdditionalWording))
    }

    /**
     * Positions 0 and 1 are ignored; anything past them sets the flag for good and calls
     * scrollToTop.
     */
    fun onScrollPosition(firstPosition: Int) {
        if (firstPosition > 1) {
            isScrolledPast1dp = true
            view?.scrollToTop()
        }
    }

    /**
     * Up to six facilities: the flag is set and the facilities are bound again in full before the
     * sheet opens. More than six: the flag is cleared and the list is refreshed.
     */
    fun onFacilitiesToggle(totalRoomFacility: Int) {
        if (totalRoomFacility <= 6) {
            isFacilityDialogSizeSet = true
            hotelSearch.selectedRoom?.let(::bindFacilities)
            view?.showFilterSheet()
        } else {
            isFacilityDialogSizeSet = false
            view?.refreshList()
        }
    }

    /**
     * alpha is the fraction of the app bar scrolled away, for example offset -150 over range 300
     * gives 0.5. If the range is 0 the result is NaN or infinite, and neither branch runs.
     */
    fun onAppBarScrolled(verticalOffset: Int, totalScrollRange: Int) {
        val alpha = Math.abs(verticalOffset).toFloat() / totalScrollRange
        when {
            // Each branch flips the flag, so reaching 1.0 and dropping below it alternate and
            // never repeat the same call twice in a row.
            alpha == 1.0f && isPriceCollapsed -> {
                view?.clearFilters()
                isPriceCollapsed = !isPriceCollapsed
            }
            alpha < 1.0f && !isPriceCollapsed -> {
                view?.goBack()
                isPriceCollapsed = !isPriceCollapsed
            }
        }
    }

    // Copies the dates of the last saved search into the current one
    private fun restoreDates() {
        val saved = HotelSearchState.hotelSearch
        if (saved != null) {
            hotelSearch.checkInDate = saved.checkInDate
            hotelSearch.checkOutDate = saved.checkOutDate
            hotelSearch.stayDate = saved.stayDate
            hotelSearch.nightCount = saved.nightCount
        }
    }

    /**
     * Keeps the calendar days but sets the clock times from the selected room's check-in start and
     * check-out last times.
     */
    private fun bindDates() {
        hotelSearch.checkInDate = getCheckInTime(hotelSearch)
        hotelSearch.checkOutDate = getCheckOutTime(hotelSearch)
    }

    /**
     * Sets the check-out date from check-in rather than moving check-in, then saves through
     * commitDates without checking the minimum stay.
     */
    fun changeNightCount(selectedNight: Int) {
        hotelSearch.nightCount = selectedNight
        // addDaysToDate takes one day off, so the stay moves forward by selectedNight days:
        // check-in on the 10th with 2 nights gives check-out on the 12th.
        hotelSearch.checkOutDate = addDaysToDate(
            hotelSearch.checkInDate.dateOrNow(), selectedNight + 1
        )
        view?.showBanner(DateHelper.dateParseToString(hotelSearch.checkOutDate, "d MMM"))
        commitDates()
    }

    /**
     * Example: minimumStay 3 and nightCount 2 shows the prompt with 3 and saves nothing; a count
     * of 3 or more saves the dates.
     */
    fun checkMinimumStay() {
        val minimumStay = hotelSearch.selectedRoom?.minimumStay
        if (hotelSearch.nightCount < minimumStay.intOrZero()) {
            view?.showRoomCount(minimumStay.intOrZero())
        } else {
            commitDates()
        }
    }

    /**
     * Writes the dated search to HotelSearchState, which restoreDates copies back on the next
     * updateSearch.
     */
    private fun commitDates() {
        bindDates()
        HotelSearchState.hotelSearch = hotelSearch
        view?.showSearchModel(hotelSearch)
    }

    /**
     * Totals scale with nights and rooms, for example discountedPrice 500000 for 2 nights and 1
     * room gives 1000000. A null room leaves the previous transaction in place.
     */
    private fun bindDetailTransaction(room: RoomModelView?) {
        if (room != null) {
            val tempTransaction = DetailTransactionModelView()
            tempTransaction.price = room.discountedPrice * hotelSearch.nightCount * hotelSearch.roomCount
            tempTransaction.taxSc = CurrencyFormatter.cleanAmountString(room.taxPrice).toDouble() * hotelSearch.nightCount * hotelSearch.roomCount
            hotelSearch.detailTransaction = tempTransaction
        }
    }

    private fun trackPageView() {
        tracker.trackPageView("HotelRoomDetail")
    }

    /**
     * Binds the parts in a fixed order and records a page view each time. A null room is only
     * reported to Crashlytics and leaves the view as it was.
     */
    private fun bindRoom(room: RoomModelView?) {
        if (room != null) {
            bindGallery(room)
            bindRoomHeader(hotelSearch, room)
            bindFacilities(room)
            bindCancellation(room)
            bindPrice(room)
            trackPageView()
        } else {
            FirebaseCrashlytics.getInstance().recordException(
                NullPointerException()
            )
        }
    }

    /**
     * Sends the first image at medium size, a flag for whether a second image exists, and small
     * URLs for images two to five, with null where one is missing.
     */
    private fun bindGallery(room: RoomModelView) {
        val gallery = room.gallery
        if (gallery.isNotEmpty()) {
            galleryImages = toGalleryItems(gallery)
            imageCaptions = galleryCaptions(gallery)
            view?.showWarning(galleryImages.first().urlMediumSize)
            view?.showFilterState(
                galleryImages.getOrNull(1) != null,
                galleryImages.getOrNull(1)?.urlSmallSize,
                galleryImages.getOrNull(2)?.urlSmallSize,
                galleryImages.getOrNull(3)?.urlSmallSize,
                galleryImages.getOrNull(4)?.urlSmallSize
            )
            // Only galleries of more than five pictures pass their count as text, for example 7
            // gives "7".
            if (gallery.size > 5) view?.openWebPage(gallery.size.toString())
        } else {
            view?.showEmptyState()
            view?.showFilterState(false, null, null, null, null)
        }
    }

    private fun bindRoomHeader(search: HotelSearchModelView, room: RoomModelView) {
        val hotelName = search.hotel?.name
        val roomName = makeRoomName(room)
        val roomDescription = cleanupDescription(room.roomTypeExplain)
        val planDescription = room.planExplain
        // A size label is built only when both the value and the metric are non-empty, for example
        // "24" and "m²" give "24m²".
        val roomSizeLabel = if (room.roomSize.orEmpty().isNotEmpty() && room.roomSizeMetric.orEmpty().isNotEmpty()) {
            room.roomSize + room.roomSizeMetric
        } else {
            ""
        }
        view?.showAlert(room.roomTypeName, hotelName.orEmpty())
        view?.showBookingConfirm(roomName, hotelName.orEmpty(), roomDescription, planDescription, room.roomCapacityMaximum, roomSizeLabel)
        bindBreakfast(room)
        bindWifi(room)
        bindRefund(room)
        bindBedType(room)
    }

    /**
     * NONE and SUITE give no wording. The view always gets the bed icon, with empty text when
     * there is no wording.
     */
    private fun bindBedType(room: RoomModelView) {
        val bedType = when (room.bedType) {
            HotelConstants.BedType.NONE, HotelConstants.BedType.SUITE -> ""
            HotelConstants.BedType.SINGLE -> HotelConstants.BedType.SINGLE.wording
            HotelConstants.BedType.DOUBLE -> HotelConstants.BedType.DOUBLE.wording
            HotelConstants.BedType.TRIPLE -> HotelConstants.BedType.TRIPLE.wording
            HotelConstants.BedType.FOUR -> HotelConstants.BedType.FOUR.wording
            HotelConstants.BedType.QUEEN -> HotelConstants.BedType.QUEEN.wording
            HotelConstants.BedType.KING -> HotelConstants.BedType.KING.wording
            HotelConstants.BedType.TWIN -> HotelConstants.BedType.TWIN.wording
            HotelConstants.BedType.OTHER -> HotelConstants.BedType.OTHER.wording
            // EAN rooms use the room's own bed text in place of a fixed label, and null becomes
            // empty in the call below.
            HotelConstants.BedType.EAN -> room.bedTypeString
        }
        view?.showRoomPlan(R.drawable.bed_type_active, bedType.orEmpty())
    }

    private fun bindBreakfast(room: RoomModelView) {
        var icon: Int
        var description: Int
        if (room.isBreakfast) {
            icon = R.drawable.facility_with_breakfast_m
            description = R.string.hotel_detail_facility_breakfast_included
        } else {
            icon = R.drawable.facility_no_breakfast_m
            description = R.string.hotel_detail_facility_breakfast_not_included
        }
        view?.showNightCount(icon, description)
    }

    /**
     * The icon and text depend on isWifi, but whether they are shown at all depends on isShowWifi.
     */
    private fun bindWifi(room: RoomModelView) {
        var icon: Int
        var description: Int

        if (room.isWifi) {
            icon = R.drawable.facility_with_wifi_m
            description = R.string.hotel_detail_facility_wifi_included
        } else {
            icon = R.drawable.facility_no_wifi_m
            description = R.string.hotel_detail_facility_wifi_not_included
        }

        if (room.isShowWifi) {
            view?.showTimeRange(icon, description)
        } else {
            view?.resetSearch()
        }
    }

    /**
     * Example: nine facilities with the flag unset send only the first six names; with the flag
     * set, all nine are sent.
     */
    private fun bindFacilities(room: RoomModelView) {
        view?.finishScreen()
        val facilities = facilityNames(room.roomFacilities)
        if (facilities.isNotEmpty()) {
            if (facilities.size > 6) {
                view?.showNetworkError()
            } else {
                view?.hideLoading()
            }
            if (isFacilityDialogSizeSet) {
                facilities.forEach { view?.showHotelName(it) }
            } else {
                facilities.take(6)
                    .forEach { view?.showHotelName(it) }
            }
        } else {
            view?.showNoRooms()
        }
    }

    /**
     * Check-in is shown as a range and check-out as a single time. The policy lines are shown only
     * when at least one line was built.
     */
    private fun bindCancellation(room: RoomModelView) {
        view?.showDialog(getCheckInRange(room), timeWord(room.checkOutLastTime))
        val lines = room.cancellationPolicy?.let(::buildCancellationLines)
        if (lines != null && lines.isNotEmpty()) {
            view?.showLoading()
            lines.forEach { view?.showMessage(it) }
        } else {
            view?.showCalendar()
        }
    }

    /**
     * finalDiscount is cut to a whole number for the label, for example 12.7 gives "12%".
     */
    private fun bindPrice(room: RoomModelView) {
        var strikePrice = CurrencyFormatter.formatRupiah(room.finalCrossedPrice)
        val displayPrice = CurrencyFormatter.formatRupiah(room.finalPrice)
        val promoValue = room.finalDiscount.toInt()
        val promoPercent = "${promoValue}%"
        var hasPromo = room.isShowDiscountedPrice
        // With no whole-number discount, the struck price becomes the real price and the promo is
        // hidden, whatever isShowDiscountedPrice says.
        if (promoValue == 0) {
            view?.hideKeyboard()
            strikePrice = displayPrice
            hasPromo = false
        }
        view?.showSearchSummary(strikePrice, hasPromo, promoPercent, displayPrice, room.discountAdditionalWording)
        bindDiscount(room)
    }

    private fun bindDiscount(room: RoomModelView) {
        if (room.isShowDiscountedPrice) {
            view?.showSearchError(room.discountAdditionalWording)
        } else {
            view?.showSearchError("")
            view?.hideKeyboard()
        }
    }

    /**
     * Reads only the first cancellation rule, and does nothing when it is missing or its tag flag
     * is blank.
     */
    private fun bindRefund(room: RoomModelView) {
        val policy = room.cancellationPolicy?.cancellationPolicyRules?.firstOrNull()
        if (policy != null && !policy.tagFlag.isNullOrBlank()) {
            // The blank check above guarantees a non-null flag here, so the let block always
            // returns an icon.
            val refundFacility = policy.tagFlag?.let {
                if(baseLogic.isNotTypeTwo(it)){
                    R.drawable.facility_with_refund
                }else{
                    R.drawable.facility_no_refund
                }
            }!!
            view?.showHotelDetail(refundFacility, policy.refundable)
        }
    }

    fun bindHotelInfo() {
        view?.showConfirmDialog(hotelSearch.hotel?.name.orEmpty(), hotelSearch.hotel?.url.orEmpty())
    }

    /**
     * A logged-in email sends the session id with the ads id; with no email, both the email and
     * the id are sent as empty strings.
     */
    private fun expirationNotifier() {
        val email = LoginSession.getEmail() ?: ""
        if (email.isNotEmpty()) {
            factory.searchHotels(
                email,
                AdvertisingHelper.getAdsId(),
                LoginSession.getSafeId()
            )
        } else {
            factory.searchHotels("", AdvertisingHelper.getAdsId(), "")
        }
    }

    // "24:00" is shown as "00:00"
    private fun normalizeMidnight(time: String): String {
        return if (time == "24:00") "00:00" else time
    }

    /**
     * Returns null when there are no rules or the rule list is empty; otherwise it returns every
     * rule's fee description split into lines, skipping rules with no description.
     */
    private fun buildCancellationLines(policy: CancellationPolicyModelView): List<String>? {
        return policy.cancellationPolicyRules
            ?.takeIf { it.isNotEmpty() }
            ?.let { rules ->
                val lines = ArrayList<String>()
                for (rule in rules) {
                    if (!rule.cancellationFeeDescription.isNullOrEmpty()) {
                        // Limit 0 means no limit, so "A\nB" becomes two lines.
                        val parts = Regex("\n").split(rule.cancellationFeeDescription.orEmpty(), 0)
                        parts.takeIf { it.isNotEmpty() }?.let { lines.addAll(it) }
                    }
                }
                lines
            }
    }

    /**
     * A missing last check-in time falls back to the start time, which gives a range such as
     * "14:00 - 14:00".
     */
    private fun getCheckInRange(room: RoomModelView): String {
        val start = timeWord(room.checkInStartTime)
        return formatTimeRange(start, timeWord(room.checkInLastTime ?: room.checkInStartTime))
    }

    // Marks a range that ends on the next day with "(+1)"
    private fun formatTimeRange(start: String, end: String): String {
        val range = "$start - $end"
        // Example: "22:00" and "02:00" give "22:00 - 02:00 (+1)", while "14:00" and "22:00" get no
        // suffix.
        return if (isLaterThan(start, end)) "$range (+1)" else range
    }

    /**
     * Room-based fields stay at their defaults when no room is selected; the passed-in values and
     * the wording are always set.
     */
    private fun createHotelDetail(originalPrice: String, cancelable: Boolean, discountAmount: String, discountAdditionalWording: String): HotelDetailState {
        return HotelDetailState().apply {
            hotelName = hotelSearch.hotel?.name.orEmpty()

            val room = hotelSearch.selectedRoom
            if (room != null) {
                checkOutDate = makeRoomName(room)
                roomSummary = CurrencyFormatter.formatRupiah(room.discountedPrice)
                guestSummary = CurrencyFormatter.normalizeDecimal(room.taxPrice)
                priceText = CurrencyFormatter.formatRupiah(room.finalPrice)
                hotelAddress = CurrencyFormatter.formatWholeNumber(room.pointRewardNet)
                badge = room.hotelBadgeModelView
            }

            cancelPolicy = discountAmount
            visible = cancelable
            discountText = discountAdditionalWording
            badgeLabel = originalPrice
            // The short form is used once the list has been scrolled past position 1.
            promoText = if(isScrolledPast1dp){
                "/kamar/malam"
            }else{
                "per kamar per malam"
            }
        }
    }

    /**
     * Returns the first room with an equal plan code, or null. Two rooms that both have no code
     * also count as equal.
     */
    private fun findRoom(room: RoomModelView, rooms: List<RoomModelView>?): RoomModelView? {
        val planCode = planCodeOf(room)
        if (rooms != null) {
            for (candidate in rooms) {
                if (planCode == planCodeOf(candidate)) {
                    return candidate
                }
            }
        }
        return null
    }

    /**
     * Formats as HH:mm and then maps a "24:00" result to "00:00".
     */
    private fun timeWord(date: Date?): String {
        return normalizeMidnight(DateHelper.dateParseToString(date, "HH:mm"))
    }

    companion object {

        /**
         * A null check-in gives the current time. Otherwise the date keeps its day, and its hour
         * and minute come from the room's check-in start.
         */
        private fun getCheckInTime(search: HotelSearchModelView): Date {
            var args = Date()
            if (search.checkInDate != null) {
                val calendar = Calendar.getInstance()
                calendar.time = search.checkInDate.dateOrNow()
                calendar[Calendar.HOUR_OF_DAY] = DateHelper.dateParseToString(search.selectedRoom?.checkInStartTime, "HH").toInt()
                calendar[Calendar.MINUTE] = DateHelper.dateParseToString(search.selectedRoom?.checkInStartTime, "mm").toInt()

                args = calendar.time
            }
            return args
        }

        /**
         * The same as getCheckInTime, but uses the check-out date and the room's last check-out
         * time.
         */
        private fun getCheckOutTime(search: HotelSearchModelView): Date {
            var args = Date()
            if (search.checkOutDate != null) {
                val calendar = Calendar.getInstance()
                calendar.time = search.checkOutDate.dateOrNow()

                calendar[Calendar.HOUR_OF_DAY] = DateHelper.dateParseToString(search.selectedRoom?.checkOutLastTime, "HH").toInt()
                calendar[Calendar.MINUTE] = DateHelper.dateParseToString(search.selectedRoom?.checkOutLastTime, "mm").toInt()

                args = calendar.time
            }
            return args
        }

        private fun facilityNames(facilities: List<HotelFacilityModelView>): List<String> {
            return facilities.map { it.facilityName }
        }

        private fun galleryCaptions(pictures: List<RoomImageModelView>): List<String> {
            return pictures.map { it.caption }
        }

        private fun toGalleryItems(pictures: List<RoomImageModelView>): List<RoomImage> {
            return pictures.map { RoomImage.Factory.create(it) }
        }

        /**
         * Example: "Deluxe" with plan "Breakfast" gives "Deluxe - Breakfast"; a plan of "Regular
         * Plan" or "deluxe" gives "Deluxe".
         */
        private fun makeRoomName(room: RoomModelView): String {
            return if (room.planName.orEmpty().isNotEmpty() && !room.planName.orEmpty().equals("regular plan", ignoreCase = true)
                && !room.planName.orEmpty().equals(room.roomTypeName.orEmpty(), ignoreCase = true)
            ) {
                ("" + room.roomTypeName + " - " + room.planName).orEmpty()
            } else {
                ("" + room.roomTypeName).orEmpty()
            }
        }

        /**
         * Removes every "EANSPLIT" marker from the description text.
         */
        private fun cleanupDescription(pRoomTypeExplain: String): String {
            return pRoomTypeExplain.orEmpty().replace("EANSPLIT", "")
        }

        /**
         * Prefers planCode and falls back to afPlanCode; findRoom matches rooms on this value.
         */
        private fun planCodeOf(room: RoomModelView): String? {
            return room.planCode ?: room.afPlanCode
        }

        /**
         * Adds days minus one, so passing 1 leaves the date as it is and passing 3 moves it
         * forward two days.
         */
        private fun addDaysToDate(date: Date, days: Int): Date {
            return Calendar.getInstance().apply {
                time = date
                add(Calendar.DATE, days - 1)
            }.time
        }
    }
}
