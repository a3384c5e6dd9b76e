/*
 * Reads a hotel order detail from an Intent and pushes it to the view contract.
 * loadOrderFromIntent stores the order in orderDetail, the one piece of state every bind helper
 * reads, then populateView runs the helpers. The room helpers first fill one SearchFilter whose
 * fields carry visibility flags, drawable ids and texts rather than search criteria, and only
 * after all nine have run is it passed to showSelectedItem and showPaymentOption. Price, facility,
 * plan and hotel-level data go straight to separate contract calls, and text and number formatting
 * is handed to the injected HotelOrderFormatter.
 */
package app.hotel.booking

import android.content.Intent
import android.view.View.GONE
import app.search.model.SearchFilter
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.presentation.constant.HotelConstants.BedType
import com.valteria.android.presentation.constant.HotelConstants.HotelClass
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelOrderDetailModelView
import com.valteria.android.presentation.model.hotel.RoomModelView
import javax.inject.Inject

class HotelCompleteDataDetailPresenter(hotelCompleteDataDetailContract: HotelOrderDetailView) {

    private val contract = hotelCompleteDataDetailContract

    /**
     * Filled by appComponent.inject in init; reading it before that would throw
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var hotelCompleteDataDetailLogic: HotelOrderFormatter

    /**
     * Null until loadOrderFromIntent runs, and null again if the extra is missing or of another
     * type, so every helper reads it through safe calls.
     */
    private var orderDetail: HotelOrderDetailModelView? = null

    init {
        // Must run before any method touches hotelCompleteDataDetailLogic, because that lateinit
        // field is only filled here.
        AppController.appComponent.inject(this)
    }

    private fun bindPlanExplain(room: RoomModelView) {
        if (room.planExplain.isNotEmpty()) {
            contract.showMessage(room.planExplain)
        } else {
            contract.showRetry()
        }
    }

    private fun buildStayAndRoomText(): String {
        // Night count and room count fill the string resource's placeholders in that order; the
        // same text feeds both showPaymentOption and showLink.
        return AppController.instance.getString(
            R.string.num_stay_and_room_with_doted, orderDetail?.hotelSearch?.nightCount, orderDetail?.hotelSearch?.roomCount)
    }

    private fun resolveHotelAddress(): String {
        return orderDetail?.hotelSearch?.hotel?.address ?: ""
    }

    private fun bindGuestAndRoomInfo() {
        val roomTitle = hotelCompleteDataDetailLogic.buildRoomTitle(orderDetail?.room)
        val stayText = buildStayAndRoomText()
        contract.showLink(roomTitle, stayText)
    }

    private fun bindDates(searchFilter: SearchFilter) {
        // The pattern gives short weekday, day of month, short month name and four-digit year.
        val checkOut = DateHelper.dateParseToString(orderDetail?.checkOut, "EEE, d MMM yyyy")
        val actualCheckOutTime = orderDetail?.hotelSearch?.selectedRoom?.checkOutLastTime
        val checkOutTime = hotelCompleteDataDetailLogic.formatCheckTime(actualCheckOutTime)
        searchFilter.checkOutDate = hotelCompleteDataDetailLogic.formatStayPeriod(orderDetail)
        // Joins the formatted date and the formatted check-out time with a bullet between spaces.
        searchFilter.guestType = "$checkOut \u2022 $checkOutTime"
    }

    private fun bindHotelGrade(hotel: HotelModelView) {
        // Each grade from 0 to 5 triggers exactly one contract call; any other value leaves the
        // view untouched.
        when (hotel.grade) {
            0 -> contract.showDetailPage()
            1 -> contract.showEmpty()
            2 -> contract.resetView()
            3 -> contract.hideConfirm()
            4 -> contract.showProgress()
            5 -> contract.hideLoading()
        }
    }

    private fun bindRoomTitle(searchFilter: SearchFilter) {
        val hotelName = orderDetail?.room?.hotel?.name ?: ""
        searchFilter.region = hotelName
        searchFilter.checkInDate = hotelCompleteDataDetailLogic.buildRoomTitle(orderDetail?.room)

        // Visibility flag: 0 equals View.VISIBLE, so the room type row shows only when a room type
        // name exists.
        if (orderDetail?.room?.roomTypeName.isNullOrEmpty()) {
            searchFilter.minStars = GONE
        } else {
            searchFilter.minStars = 0
        }
    }

    private fun populateView() {
        val searchFilter = SearchFilter()

        val room = orderDetail?.room
        // The whole room section, including price, facilities and plan text, is skipped when the
        // order has no room.
        room?.apply {
            bindRoomTitle(searchFilter)
            bindDates(searchFilter)
            bindCancellationPolicy(searchFilter)
            bindBreakfast(room, searchFilter)
            bindWifiVisibility(room, searchFilter)
            bindWifi(room, searchFilter)
            bindFavourite(searchFilter)
            bindBedType(room, searchFilter)
            bindRoomSize(room, searchFilter)

            // Sent only after every bind helper above has written into searchFilter; moving it
            // earlier would pass a partly filled object.
            contract.showSelectedItem(searchFilter)

            contract.showPaymentOption(
                    searchFilter, buildStayAndRoomText(), resolveHotelAddress(), hotelCompleteDataDetailLogic.resolveRoomImageUrl(orderDetail)
            )

            bindFacilities()
            bindPlanExplain(room)
            bindPrice()
            bindGuestAndRoomInfo()
        }

        val hotel = orderDetail?.hotelSearch?.hotel
        // Hotel data is handled apart from the room block, so it still runs when room is null.
        hotel?.apply {
            bindHotelGrade(hotel)
            // bindFavouriteType runs only when favouriteHotelType is non-null.
            favouriteHotelType?.apply {
                bindFavouriteType(favouriteHotelType)
            }
            contract.showToast(type)
        }
    }

    private fun bindFavouriteType(hotelClass: HotelClass?) {
        // Only LUXE and COMFORT trigger a call; any other class does nothing.
        if (hotelClass == HotelClass.LUXE) {
            contract.showConfirm()
        } else if (hotelClass == HotelClass.COMFORT) {
            contract.refreshOrder()
        }
    }

    private fun bindFavourite(searchFilter: SearchFilter) {
        // A null room, hotel or flag counts as not favourite and hides the item.
        if (orderDetail?.room?.hotel?.isFavouriteHotelFlg == true) {
            searchFilter.nightCount = 0
        } else {
            searchFilter.nightCount = GONE
        }
    }

    private fun bindRoomSize(room: RoomModelView, searchFilter: SearchFilter) {
        var roomMeter = ""
        // Size and metric are joined with no space, e.g. "24" and "m2" give "24m2"; without a size
        // the text stays empty and the row is hidden.
        if (hotelCompleteDataDetailLogic.hasRoomSize(room)) {
            roomMeter = room.roomSize + room.roomSizeMetric
            searchFilter.sortOrder = 0
        } else {
            searchFilter.sortOrder = GONE
        }

        // The room's maximum capacity fills the per-room guest message.
        val roomGuest = AppController.instance.getString(R.string.msg_guest_each_room_with_number, room.roomCapacityMaximum)

        searchFilter.apply {
            subtitle = roomGuest
            source = roomMeter
        }
    }

    private fun bindPrice() {
        val formatter = CurrencyFormatter
        // Transaction values take precedence over room values; the room's discounted price falls
        // back to zero when absent.
        val discountPrice: Double = orderDetail?.detailTransaction?.price ?: orderDetail?.room?.discountedPrice.doubleOrZero()
        val taxSc: Double = orderDetail?.detailTransaction?.taxSc ?: formatter.cleanAmountString(orderDetail?.room?.taxPrice).toDouble()
        val totalPrice = hotelCompleteDataDetailLogic.calculateTotalPrice(orderDetail)
        // The discount price is truncated to a Long first, so 450000.75 becomes 450000 before
        // calculatePricePerNight combines it with the search.
        val pricePerNight = formatter.formatRupiahLong(
            hotelCompleteDataDetailLogic.calculatePricePerNight(orderDetail?.hotelSearch, discountPrice.toLong())
        )

        contract.showDialog(formatter.formatRupiah(discountPrice), formatter.formatRupiah(taxSc))
        contract.showError(pricePerNight)
        contract.showWarning(formatter.formatRupiahLong(totalPrice))
    }

    private fun bindCancellationPolicy(searchFilter: SearchFilter) {
        // Only the first cancellation rule is read; with no rules or a blank tagFlag, rating and
        // currency keep the values SearchFilter was built with.
        if (hotelCompleteDataDetailLogic.hasCancellationRules(orderDetail)) {
            if (hotelCompleteDataDetailLogic.isNotBlankText(orderDetail?.room?.cancellationPolicy
                            ?.cancellationPolicyRules?.get(0)?.tagFlag)) {
                val refundable = orderDetail?.room?.cancellationPolicy
                        ?.cancellationPolicyRules?.get(0)?.refundable ?: ""
                // isNotTypeTwo returning true picks the refund icon, otherwise the no-refund icon.
                val refundableRes: Int = if (hotelCompleteDataDetailLogic.isNotTypeTwo(
                                orderDetail?.room?.cancellationPolicy
                                        ?.cancellationPolicyRules?.get(0)?.tagFlag
                        )
                ) {
                    R.drawable.facility_with_refund
                } else {
                    R.drawable.facility_no_refund
                }
                searchFilter.rating = refundableRes
                searchFilter.currency = refundable
            }
        }
    }

    private fun bindBedType(room: RoomModelView, searchFilter: SearchFilter) {
        // NONE hides the bed row and leaves the icon and label unset.
        if (room.bedType == BedType.NONE) {
            searchFilter.maxPrice = GONE
        } else {
            searchFilter.maxPrice = 0
            searchFilter.minPrice = R.drawable.bed_type_active

            when (room.bedType) {
                BedType.SINGLE -> searchFilter.searchId = AppController.instance.getString(R.string.msg_bed_type_single)
                BedType.DOUBLE -> searchFilter.searchId = AppController.instance.getString(R.string.msg_bed_type_double)
                BedType.TRIPLE -> searchFilter.searchId = AppController.instance.getString(R.string.msg_bed_type_triple)
                BedType.FOUR -> searchFilter.searchId = AppController.instance.getString(R.string.msg_bed_type_four)
                BedType.QUEEN -> searchFilter.searchId = AppController.instance.getString(R.string.msg_bed_type_queen)
                BedType.KING -> searchFilter.searchId = AppController.instance.getString(R.string.msg_bed_type_king)
                BedType.TWIN -> searchFilter.searchId = AppController.instance.getString(R.string.msg_bed_type_twin)
                // EAN shows the room's own bedTypeString instead of a fixed string resource.
                BedType.EAN -> searchFilter.searchId = room.bedTypeString
                // OTHER and any unlisted bed type share the generic label.
                BedType.OTHER -> searchFilter.searchId = AppController.instance.getString(R.string.msg_bed_type_other)
                else -> searchFilter.searchId = AppController.instance.getString(R.string.msg_bed_type_other)
            }
        }
    }

    private fun bindBreakfast(room: RoomModelView, searchFilter: SearchFilter) {
        val breakfastValue: Int
        val breakfastText: String

        // The breakfast drawable goes into childCount and its text into hotelType.
        if (room.isBreakfast) {
            breakfastValue = R.drawable.facility_with_breakfast_m
            breakfastText = AppController.instance.getString(R.string.hotel_detail_facility_breakfast_included)
        } else {
            breakfastValue = R.drawable.facility_no_breakfast_m
            breakfastText = AppController.instance.getString(R.string.hotel_detail_facility_breakfast_not_included)
        }

        searchFilter.childCount = breakfastValue
        searchFilter.hotelType = breakfastText
    }

    private fun bindFacilities() {
        val facilities = hotelCompleteDataDetailLogic.buildCancellationTexts(orderDetail)

        // A null or empty list closes the page instead of showing hints; otherwise each text
        // becomes one showHint call, in list order.
        if (facilities.isNullOrEmpty()) {
            contract.closePage()
        } else {
            for (facility in facilities) {
                contract.showHint(facility)
            }
        }
    }

    private fun bindWifiVisibility(room: RoomModelView, searchFilter: SearchFilter) {
        // Visibility only: 0 shows the wifi row, GONE hides it, independent of whether wifi is
        // included.
        if (room.isShowWifi) {
            searchFilter.adultCount = 0
        } else {
            searchFilter.adultCount = GONE
        }
    }

    private fun bindWifi(room: RoomModelView, searchFilter: SearchFilter) {
        val wifiValue: Int
        val wifiText: String

        // The wifi drawable goes into roomCount and its text into language.
        if (room.isWifi) {
            wifiValue = R.drawable.facility_with_wifi_m
            wifiText = AppController.instance.getString(R.string.hotel_detail_facility_wifi_included)
        } else {
            wifiValue = R.drawable.facility_no_wifi_m
            wifiText = AppController.instance.getString(R.string.hotel_detail_facility_wifi_not_included)
        }

        searchFilter.roomCount = wifiValue
        searchFilter.language = wifiText
    }

    fun loadOrderFromIntent(intent: Intent?) {
        // A null intent returns early, keeping any previously loaded order and the current view.
        if (intent == null) return
        // as? turns a missing or differently typed extra into null, so populateView then shows
        // nothing instead of throwing.
        orderDetail = intent.getSerializableExtra("EXTRA_HOTEL_ORDER_DETAIL_MODEL_VIEW")
                as? HotelOrderDetailModelView
        populateView()
    }
}
