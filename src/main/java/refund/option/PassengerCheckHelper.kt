/*
 * Counts and classifies passengers for one trip direction, reading isRefundable and isSelected for
 * DEPART and isReturnRefundable and isReturnSelected for RETURN. FlightOptionPresenter uses these
 * counts for header tri-states and the submit decision. It also uses the two View.GONE-keyed
 * helpers to pick the expand icon and its visibility.
 */
package refund.option

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import app.core.TripDirection
import app.refund.RefundReasonModel
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.presentation.model.sso.PassengerModelView

/**
 * Helper for checking and aggregating passenger selection state.
 */
class PassengerCheckHelper {

    @Suppress("FunctionMaxLength")
    private fun isNonRefundable(
        tripType: TripDirection,
        passengerModelView: PassengerModelView
    ): Boolean {
        return ((tripType == TripDirection.DEPART) && (!passengerModelView.isRefundable)) ||
                ((tripType == TripDirection.RETURN) &&
                        (!passengerModelView.isReturnRefundable))
    }

    @Suppress("FunctionMaxLength", "FunctionParameterNaming")
    private fun isRefundable(
        tripType: TripDirection,
        passengerModelView: PassengerModelView
    ): Boolean {
        return ((tripType == TripDirection.DEPART) && (passengerModelView.isRefundable)) ||
                ((tripType == TripDirection.RETURN) &&
                        (passengerModelView.isReturnRefundable))
    }

    @Suppress("FunctionMaxLength", "FunctionParameterNaming")
    private fun isSelectedRefundable(
        tripType: TripDirection,
        passengerModelView: RefundReasonModel
    ): Boolean {
        return (tripType == TripDirection.DEPART && passengerModelView.isSelected &&
                passengerModelView.isRefundable) || (tripType == TripDirection.RETURN &&
                passengerModelView.isReturnSelected && passengerModelView.isReturnRefundable)
    }

    /**
     * Counts passengers refundable in the direction, whether selected or not. updateCheckState
     * compares this with countSelected to pick the tri-state.
     */
    fun countRefundable(tripType: TripDirection, listPassengerModelView: List<PassengerModelView>): Int {
        var count = 0
        listPassengerModelView.forEach {
            if (isRefundable(tripType, it)) {
                count++
            }
        }
        return count
    }

    /**
     * Counts only passengers that are both selected and refundable for the direction, so a
     * selected non-refundable one is not counted. Every element must be a RefundReasonModel
     * because of the cast.
     */
    fun countSelected(tripType: TripDirection, listPassengerModelView: List<PassengerModelView>): Int {
        var count = 0
        if (listPassengerModelView.isNotEmpty()) {
            listPassengerModelView.forEach {
                if (isSelectedRefundable(tripType, it as RefundReasonModel)) {
                    count++
                }
            }
        }
        return count
    }

    /**
     * Returns 4 when every passenger is non-refundable for the direction, including an empty list,
     * where 0 equals size 0. Otherwise it returns 0. Example: 3 passengers with 2 non-refundable
     * gives 0.
     */
    fun allCheckState(tripType: TripDirection, listPassengerModelView: List<PassengerModelView>): Int {
        var count = 0
        listPassengerModelView.forEach {
            if (isNonRefundable(tripType, it)) {
                count++
            }
        }
        // 4 when no passenger is refundable for the trip
        return if (count == listPassengerModelView.size) {
            4
        } else
            0
    }

    /**
     * Passing View.GONE picks chevron_up and any other value picks chevron_down_orange.
     * ContextCompat may return null.
     */
    fun getChevronDrawable(index: Int): Drawable? = when (index) {
        View.GONE ->
            ContextCompat.getDrawable(AppController.instance, R.drawable.chevron_up)
        else ->
            ContextCompat.getDrawable(AppController.instance, R.drawable.chevron_down_orange)
    }

    /**
     * Inverts the argument against View.GONE: GONE yields VISIBLE, anything else yields GONE.
     */
    fun getIconVisibility(index: Int): Int = when (index) {
        View.GONE -> View.VISIBLE
        else -> View.GONE
    }
}
