/*
 * Builds immutable, serializable order-history rows from HistoryDataItemResponse through
 * fromResponse, which turns missing strings and lists into empty ones, looks up the PaymentStatus
 * and parses the trip start date. Equality and hashing cover all thirteen properties, while
 * getIdentifier exposes only the order number, so two rows can share an identifier yet compare
 * unequal after a status or refund change.
 */
package app.booking.state

import com.valteria.android.data.history.model.list.HistoryDataItemResponse
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.constant.PaymentStatus
import util.Identified
import java.io.Serializable
import java.util.Date

class HistoryOrderModelView(
    final val orderType: Int,
    final val orderName: String,
    final val orderInfo: String,
    final val orderAdditionalInfo: List<String>,
    final val orderNumber: String,
    final val orderStatus: PaymentStatus,
    final val orderStatusMessage: String,
    final val paymentPageUrl: String?,
    final val ttl: Long?,
    final val tripStartDate: Date?,
    final val refundActive: Boolean,
    final val refundPostIssuance: Boolean,
    final val refundStatusDescription: String?
): Serializable, Identified {

    /**
     * Returns the order number, which fromResponse leaves empty for every response that lacked
     * one, so such orders all share one identifier.
     */
    override fun getIdentifier(): String = orderNumber

    /**
     * Compares the properties in declaration order and stops at the first difference; the list,
     * date and nullable values use their own equals, and the same thirteen properties feed
     * hashCode, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HistoryOrderModelView) return false

        if (orderType != other.orderType) return false
        if (orderName != other.orderName) return false
        if (orderInfo != other.orderInfo) return false
        if (orderAdditionalInfo != other.orderAdditionalInfo) return false
        if (orderNumber != other.orderNumber) return false
        if (orderStatus != other.orderStatus) return false
        if (orderStatusMessage != other.orderStatusMessage) return false
        if (paymentPageUrl != other.paymentPageUrl) return false
        if (ttl != other.ttl) return false
        if (tripStartDate != other.tripStartDate) return false
        if (refundActive != other.refundActive) return false
        if (refundPostIssuance != other.refundPostIssuance) return false
        if (refundStatusDescription != other.refundStatusDescription) return false

        return true
    }

    /**
     * Uses the 31-multiplier scheme over the same properties as equals, with null adding 0. For
     * example, orderType 2 gives 62 plus orderName's hash after the second step, and Int
     * arithmetic wraps on overflow.
     */
    override fun hashCode(): Int {
        var result = orderType
        result = 31 * result + orderName.hashCode()
        result = 31 * result + orderInfo.hashCode()
        result = 31 * result + orderAdditionalInfo.hashCode()
        result = 31 * result + orderNumber.hashCode()
        result = 31 * result + orderStatus.hashCode()
        result = 31 * result + orderStatusMessage.hashCode()
        result = 31 * result + (paymentPageUrl?.hashCode() ?: 0)
        result = 31 * result + (ttl?.hashCode() ?: 0)
        result = 31 * result + (tripStartDate?.hashCode() ?: 0)
        // booleans contribute 1 or 0
        result = 31 * result + (if (refundActive) 1 else 0)
        result = 31 * result + (if (refundPostIssuance) 1 else 0)
        result = 31 * result + (refundStatusDescription?.hashCode() ?: 0)
        return result
    }

    /**
     * Labels orderType as type and the refund flags as isRefundActive and isRefundPostIssuance, so
     * the printed keys differ from the property names.
     */
    override fun toString(): String =
        "HistoryOrderModelView(type=$orderType, orderName=$orderName, orderInfo=$orderInfo, " +
        "orderAdditionalInfo=$orderAdditionalInfo, orderNumber=$orderNumber, orderStatus=$orderStatus, " +
        "orderStatusMessage=$orderStatusMessage, paymentPageUrl=$paymentPageUrl, ttl=$ttl, " +
        "tripStartDate=$tripStartDate, isRefundActive=$refundActive, isRefundPostIssuance=$refundPostIssuance, " +
        "refundStatusDescription=$refundStatusDescription)"

    companion object {
        fun fromResponse(response: HistoryDataItemResponse): HistoryOrderModelView {
            // All three parts are null when the response has no tripStartDate.
            val dateResponse = response.tripStartDate?.date
            val timeResponse = response.tripStartDate?.time
            val timezoneOffset = response.tripStartDate?.timezone

            val type = response.type.intOrZero()
            val orderName = response.orderName ?: ""
            val orderInfo = response.orderInfo ?: ""
            val orderAdditionalInfo = response.orderAdditionalInfo ?: emptyList()
            val orderNumber = response.orderNumber ?: ""
            // Picks the first PaymentStatus whose value equals the response status, with a null
            // status compared as the empty string. first throws NoSuchElementException when
            // nothing matches, so an unknown status fails the whole conversion.
            val orderStatus = PaymentStatus.values().first { it.value == (response.orderStatus ?: "") }
            val orderStatusMessage = response.orderStatusMessage ?: ""
            val paymentPageUrl = response.paymentPageUrl
            val ttl = response.ttl
            // Each date and time part passes through intOrZero before parsing, and the timezone
            // goes in exactly as received, which can be null.
            val tripStartDate = DateHelper.parseDateTimeZoneModel(
                dateResponse?.day.intOrZero(),
                dateResponse?.month.intOrZero(),
                dateResponse?.year.intOrZero(),
                timeResponse?.hour.intOrZero(),
                timeResponse?.minute.intOrZero(),
                timezoneOffset
            )
            // The refund flags pass through booleanOrFalse, while ttl, paymentPageUrl and
            // refundStatusDescription stay nullable exactly as received.
            val refundActive = response.isRefunded.booleanOrFalse()
            val refundPostIssuance = response.isRefundPostIssuance.booleanOrFalse()
            val refundStatusDescription = response.refundDescription

            return HistoryOrderModelView(
                orderType = type,
                orderName = orderName,
                orderInfo = orderInfo,
                orderAdditionalInfo = orderAdditionalInfo,
                orderNumber = orderNumber,
                orderStatus = orderStatus,
                orderStatusMessage = orderStatusMessage,
                paymentPageUrl = paymentPageUrl,
                ttl = ttl,
                tripStartDate = tripStartDate,
                refundActive = refundActive,
                refundPostIssuance = refundPostIssuance,
                refundStatusDescription = refundStatusDescription
            )
        }
    }
}
