package app.booking.view2

import app.core.BaseComponent
import app.deeplink3.HotelTransactionHelper
import com.valteria.android.R
import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.model.hotel.RoomModelView

/**
 * Fills the room detail dialog of a hotel order: bed type, breakfast, refund, guests per room, room
 * size, wifi and the special requests. Rows without a value are hidden. After detach every view
 * call is a no-op.
 */
class RoomFacilityPresenter(private var view: PaymentDetailView?) : BaseComponent() {

    private val transactionHelper = HotelTransactionHelper()

    fun detach() {
        view = null
    }

    fun bind(room: RoomModelView, requests: List<String>?) {
        bindBedType(room)
        bindBreakfast(room)
        bindRefund(room)
        view?.showIcon(room.roomCapacityMaximum)
        view?.showCopyMessage(room.roomTypeName)
        bindRoomSize(room)
        bindWifi(room)
        bindSpecialRequests(requests)
    }

    private fun bindBedType(room: RoomModelView) {
        val bedType = when (room.bedType) {
            HotelConstants.BedType.NONE, HotelConstants.BedType.SUITE -> ""
            HotelConstants.BedType.EAN -> room.bedTypeString
            else -> room.bedType.wording
        }
        if (bedType.isNullOrEmpty()) {
            view?.showLoadingDialog()
        } else {
            view?.showTitleText(bedType)
        }
    }

    private fun bindBreakfast(room: RoomModelView) {
        if (room.isBreakfast) {
            view?.showCounter(R.drawable.facility_with_breakfast_m, R.string.hotel_detail_facility_breakfast_included)
        } else {
            view?.showCounter(R.drawable.facility_no_breakfast_m, R.string.hotel_detail_facility_breakfast_not_included)
        }
    }

    /**
     * Only the first cancellation rule is looked at; with no flagged rule the refund row is hidden.
     */
    private fun bindRefund(room: RoomModelView) {
        val policy = room.cancellationPolicy?.cancellationPolicyRules?.firstOrNull()
        val tagFlag = policy?.tagFlag
        if (policy != null && !tagFlag.isNullOrBlank()) {
            val icon = if (transactionHelper.isNotTypeTwo(tagFlag)) R.drawable.facility_with_refund else R.drawable.facility_no_refund
            view?.showStatusText(icon, policy.refundable)
        } else {
            view?.closeScreen()
        }
    }

    private fun bindRoomSize(room: RoomModelView) {
        if (room.roomSize.isNotEmpty() && room.roomSizeMetric.isNotEmpty()) {
            view?.showOrderCode(room.roomSize + room.roomSizeMetric)
        } else {
            view?.showRetry()
        }
    }

    private fun bindWifi(room: RoomModelView) {
        if (!room.isShowWifi) {
            view?.hideStatus()
        } else if (room.isWifi) {
            view?.showProgress(R.drawable.facility_with_wifi_m, R.string.hotel_detail_facility_wifi_included)
        } else {
            view?.showProgress(R.drawable.facility_no_wifi_m, R.string.hotel_detail_facility_wifi_not_included)
        }
    }

    /**
     * Each request goes on its own line.
     */
    private fun bindSpecialRequests(requests: List<String>?) {
        if (requests.isNullOrEmpty()) {
            view?.showEmptyState()
        } else {
            view?.showMessage(requests.joinToString("<br/>"))
        }
    }
}
