/*
 * Shows the changes to a modified booking by pushing a title, an old/new price pair, a list of
 * change details and an action state to the view. It also records whether breakfast and
 * refundability were gained or lost. bind does all of this, but only when the payment group is
 * flagged as modified. bind fills the shared oldPrice, newPrice and flag fields as it goes. The
 * tracking methods work only from the order detail passed to them and do not depend on bind.
 * detach drops the view, so later display calls do nothing while the fields still update.
 */
package app.hotel.booking

import app.core.BaseComponent
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.EventTracker
import com.valteria.android.helpers.HotelSearchParams
import com.valteria.android.helpers.PriceFormatter
import com.valteria.android.helpers.TrackingPathHelper
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.longOrZero
import com.valteria.android.presentation.model.hotel.DetailTransactionModelView
import com.valteria.android.presentation.model.hotel.HotelOrderDetailModelView
import com.valteria.android.presentation.model.hotel.ModifiedInformationModelView
import com.valteria.android.presentation.model.payment.GroupPaymentMethodModelView

class ModifiedInformationPresenter(

    private var view: ModifiedInformationView?

) : BaseComponent() {

    /**
     * This is set only when bind sees the price-change flag. Otherwise it stays 0.
     */
    private var oldPrice: Long = 0L

    private var newPrice: Long = 0L

    /**
     * This stays empty until bind reaches its flag step. After that it holds "NULL", "1" or "0".
     */
    private var breakfastFlag: String = ""

    private var refundableFlag: String = ""

    private fun getFormattedPrice(detailTransaction: DetailTransactionModelView?): String {
        // Adds price and taxSc, counting a missing value as zero, and toLong truncates the sum.
        // For example, 500000.75 plus 55000.5 gives 555001.
        newPrice = (detailTransaction?.price.doubleOrZero() + detailTransaction?.taxSc.doubleOrZero()).toLong()
        return PriceFormatter.formatRupiahLong(newPrice)
    }

    // "NULL" when unchanged, "1" when gained, "0" when lost
    private fun getBreakfastFlag(oldBreakfast: Boolean, newBreakfast: Boolean) {
        // The four branches cover every true/false pair, so each call overwrites the flag.
        when {
            oldBreakfast && newBreakfast -> breakfastFlag = "NULL"
            !oldBreakfast && !newBreakfast -> breakfastFlag = "NULL"
            !oldBreakfast && newBreakfast -> breakfastFlag = "1"
            oldBreakfast && !newBreakfast -> breakfastFlag = "0"
        }
    }

    /**
     * Uses the same mapping as the breakfast flag: unchanged gives "NULL", gained gives "1" and
     * lost gives "0".
     */
    private fun getRefundableFlag(oldFlag: Boolean, newFlag: Boolean) {
        when {
            oldFlag && newFlag -> refundableFlag = "NULL"
            !oldFlag && !newFlag -> refundableFlag = "NULL"
            !oldFlag && newFlag -> refundableFlag = "1"
            oldFlag && !newFlag -> refundableFlag = "0"
        }
    }

    private fun trackRoomDetailChange() {
        AnalyticsTracker.logScreenOnlyEvent(
            TrackingPathHelper.buildHotelRoomPath("HotelPopUpRoomDetailChange")
        )
    }

    private fun trackHotelDetail(orderDetail: HotelOrderDetailModelView) {
        val hotelSearch = orderDetail.hotelSearch
        val hotel = hotelSearch?.hotel
        // Takes sixteen positional values. A template such as "${hotel?.id}" yields the text
        // "null" when the hotel is missing. The net price is truncated to an Int.
        AnalyticsTracker.logSixteenFieldEvent(
            "Hotel",
            "HotelPopUpRoomDetailChange",
            "${hotel?.id}",
            hotel?.name,
            hotel?.city,
            "",
            "${hotel?.netPrice?.doubleOrZero()?.toInt()}",
            "",
            DateHelper.dateParseToString(hotelSearch?.checkInDate, "yyyy-MM-dd"),
            DateHelper.dateParseToString(hotelSearch?.checkOutDate, "yyyy-MM-dd"),
            "${hotelSearch?.nightCount}",
            "${hotelSearch?.roomCount}",
            "${hotelSearch?.guessNumber}",
            hotelSearch?.selectedRoom?.roomTypeCode,
            hotelSearch?.selectedRoom?.planCode,
            hotelSearch?.orderCode ?: ""
        )
    }

    private fun showTitleChange(modifiedInformationModelView: ModifiedInformationModelView?) {
        view?.showTitleText(modifiedInformationModelView?.titleString)
    }

    private fun showDetailList(modifiedInformationModelView: ModifiedInformationModelView?) {
        // An empty list is treated like null, so the view is not cleared and any earlier rows
        // stay.
        val details = modifiedInformationModelView
            ?.modifiedInformationDetailList
            ?.takeIf { it.isNotEmpty() }

        details?.let {
            // Clearing first keeps repeated binds from stacking duplicate rows.
            view?.clearDetails()
            view?.showDetailsHeader()

            for (detailData in it) {
                view?.showDetail(detailData)
            }
        }
    }

    private fun showPriceChange(
        modifiedInformationModelView: ModifiedInformationModelView?,
        orderDetail: HotelOrderDetailModelView?
    ) {
        // A missing old price is stored as 0, but it is passed to the view as null text.
        oldPrice = modifiedInformationModelView?.oldPrice.longOrZero()

        view?.showPrices(
            modifiedInformationModelView?.oldPrice?.let {
                PriceFormatter.formatRupiahLong(it)
            },
            getFormattedPrice(orderDetail?.detailTransaction)
        )
    }

    private fun showActionState(modifiedInformationModelView: ModifiedInformationModelView?) {
        // This is true only when the price-change flag is set and the detail list is non-empty. A
        // price change with an empty list still shows the no-change state.
        val hasChanges = modifiedInformationModelView
            ?.takeIf { it.isPriceChangeFlg }
            ?.modifiedInformationDetailList
            ?.isNotEmpty() == true

        if (hasChanges) {
            view?.showPriceChangeOnly()
        } else {
            view?.showNoChange()
        }
    }

    fun bind(
        groupPaymentMethod: GroupPaymentMethodModelView?,
        orderDetail: HotelOrderDetailModelView?,
        oldBreakfast: Boolean,
        oldRefundable: Boolean
    ) {
        val modifiedInformationModelView =
            groupPaymentMethod?.modifiedInformationModelView

        // A null isModifiedFlg counts as not modified.
        val shouldBind = groupPaymentMethod != null &&
                modifiedInformationModelView?.isModifiedFlg == true

        // The explicit null check lets groupPaymentMethod be smart-cast to non-null for the flag
        // steps below.
        if (!shouldBind || groupPaymentMethod == null) return

        showTitleChange(modifiedInformationModelView)

        // Prices are shown only for a price change. showActionState decides the action state
        // separately.
        if (modifiedInformationModelView?.isPriceChangeFlg == true) {
            showPriceChange(modifiedInformationModelView, orderDetail)
        }

        showDetailList(modifiedInformationModelView)
        showActionState(modifiedInformationModelView)

        // Compares the caller's earlier values with the group's new ones.
        getBreakfastFlag(oldBreakfast, groupPaymentMethod.isBreakfast)
        getRefundableFlag(oldRefundable, groupPaymentMethod.isRefundable)
    }

    fun trackAction(orderDetail: HotelOrderDetailModelView?, action: String) {
        // Nothing is logged without a hotel search.
        val hotelSearch = orderDetail?.hotelSearch ?: return

        // formatRange combines the room and night counts. The final price is truncated to an Int
        // and is null when no room is selected.
        EventTracker.logClickButton(
            "HotelPopUpRoomDetailChange",
            "Hotel",
            hotelSearch.hotel?.id,
            null,
            DateHelper.dateParseToString(
                hotelSearch.checkInDate,
                "yyyy-MM-dd"
            ),
            DateHelper.dateParseToString(
                hotelSearch.checkOutDate,
                "yyyy-MM-dd"
            ),
            null,
            null,
            hotelSearch.selectedRoom?.finalPrice?.doubleOrZero()?.toInt(),
            "${hotelSearch.guessNumber}",
            HotelSearchParams.formatRange(hotelSearch.roomCount, hotelSearch.nightCount),
            action,
            null,
            hotelSearch.selectedRoom?.roomTypeCode ?: "",
            hotelSearch.selectedRoom?.planCode ?: ""
        )
    }

    /**
     * The screen event is always logged, while the hotel detail event needs an order detail.
     */
    fun trackRoomDetailView(orderDetail: HotelOrderDetailModelView?) {
        trackRoomDetailChange()
        orderDetail?.let { trackHotelDetail(it) }
    }

    fun detach() {
        view = null
    }

}
