/*
 * Converts raw booking-history strings and numeric codes into app-level dates, passenger types,
 * payment statuses, payment links, card type models and payment methods for subclasses, which also
 * inherit the token-refreshing base. Each helper is an independent lookup with no shared state, so
 * mappers can call them in any order. Every helper except parseDateTime returns a fixed default on
 * null or unrecognized input instead of throwing.
 */
package app.history.train

import auth.session.TokenRefreshBase
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.isTrue
import com.valteria.android.presentation.constant.PaymentMethod
import com.valteria.android.presentation.constant.PaymentStatus
import com.valteria.android.presentation.constant.SegmentConstants.PassengerType
import com.valteria.android.presentation.model.payment.CardTypeModelView
import java.util.Date

abstract class BaseMapper : TokenRefreshBase() {
    /**
     * Open so subclasses can read another layout; the default pattern expects a date, a space,
     * then a 24-hour time with seconds.
     */
    open fun parseDateTime(strDate: String?): Date? =
        DateHelper.dateParseToDate(strDate, "yyyy-MM-dd HH:mm:ss")

    /**
     * Null, empty and unmatched text all give ADULT, so only "anak" or "bayi", in any case, yield
     * CHILD or INFANT.
     */
    protected fun toPassengerType(strType: String?): PassengerType {
        if (strType.isNullOrEmpty()) {
            return PassengerType.ADULT
        }

        return if (strType.equals("dewasa", ignoreCase = true)) {
            PassengerType.ADULT
        } else if (strType.equals("anak", ignoreCase = true)) {
            PassengerType.CHILD
        } else if (strType.equals("bayi", ignoreCase = true)) {
            PassengerType.INFANT
        } else {
            PassengerType.ADULT
        }
    }

    /**
     * Returns the first PaymentStatus whose value equals the input ignoring case; any string
     * matching no value becomes CANCELLED.
     */
    protected fun toPaymentStatus(paymentStatus: String): PaymentStatus {
        return PaymentStatus.values().find { status ->
            paymentStatus.equals(status.value, ignoreCase = true)
        } ?: PaymentStatus.CANCELLED
    }

    // Picks the link that belongs to the status prefix, or an empty string
    protected fun pickPaymentLink(status: String?, urlStatus: String?, urlMt: String?): String {
        // A prefix test, so a status that only starts with the continue-payment value still
        // selects urlStatus; that branch is checked first and wins over the pending one.
        return when {
            status?.startsWith(PaymentStatus.CONTINUE_PAYMENT.value).isTrue() -> urlStatus
                ?: ""
            status?.startsWith(PaymentStatus.PENDING_PAYMENT.value).isTrue() -> urlMt
                ?: ""
            else -> ""
        }
    }

    /**
     * Always returns a new model despite the nullable type; cardTypeValue is set only for the two
     * spellings of each store, normalized to "indomart" or "alfamart".
     */
    protected fun toCardTypeModel(type: String?): CardTypeModelView? {
        return CardTypeModelView().apply {
            if (type.isNullOrEmpty()) {
                return@apply
            }

            when {
                type.equals("indomart", ignoreCase = true) || type.equals("indomaret", ignoreCase = true) ->
                    cardTypeValue = "indomart"
                type.equals("alfamart", ignoreCase = true) || type.equals("alfamaret", ignoreCase = true) ->
                    cardTypeValue = "alfamart"
            }
        }
    }

    // Maps a numeric payment method code; unknown codes fall back to bank transfer
    protected fun toPaymentMethod(payMethodCode: Int): PaymentMethod {
        return when (payMethodCode) {
            800 -> PaymentMethod.CREDIT_CARD
            300 -> PaymentMethod.INTERNET_BANKING
            400 -> PaymentMethod.BANK_TRANSFER
            // Codes 1100 and 1900 both give ATM_TRANSFER, while 400 and any unlisted code give
            // BANK_TRANSFER.
            1100, 1900 -> PaymentMethod.ATM_TRANSFER
            1200 -> PaymentMethod.OVER_THE_COUNTER
            1500 -> PaymentMethod.VIRTUAL_ACCOUNT
            7100 -> PaymentMethod.PAY_LATER
            else -> PaymentMethod.BANK_TRANSFER
        }
    }
}
