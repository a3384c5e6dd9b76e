/*
 * Turns a serialized flight from a saved Bundle into formatted fare figures for a
 * FlightDetailsCallback. restoreState reads the smart-return flag first, then runs the adult,
 * child and infant fare steps and the total. Each of these switches between smart per-person
 * prices and display totals on that flag. The total is passed to showMessage last, and detachView
 * drops the view so that later calls skip it.
 */
package app.flight.details

import android.os.Bundle
import app.core.BaseComponent
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.model.flight.FlightItemModelView

class FarePresenter(private var view: FlightDetailsCallback?) : BaseComponent() {

    /**
     * Set only by restoreState, before any fare step reads it.
     */
    private var isSmartReturn = false

    /**
     * Smart mode sums the three smart totals and baggage, e.g. 500000 + 300000 + 50000 + 100000 =
     * 950000.0. Smart prices are used only when the flag is set and smart info exists.
     */
    private fun computeTotalFare(flight: FlightItemModelView): Double {
        return if (flight.smartInfoItemModelView == null || !isSmartReturn) {
            flight.totalDisplayFare.doubleOrZero() + flight.totalBaggage.doubleOrZero()
        } else {
            flight.smartInfoItemModelView?.totalSmartPriceAdult.intOrZero().toDouble() +
                    flight.smartInfoItemModelView?.totalSmartPriceChild.intOrZero() +
                    flight.smartInfoItemModelView?.totalSmartPriceInfant.intOrZero() +
                    flight.totalBaggage.doubleOrZero()
        }
    }

    private fun showAdultFare(flight: FlightItemModelView) {
        // Unlike computeTotalFare, this choice depends only on isSmartReturn; the display path
        // divides the adults' total by their count, e.g. 3000000 / 2 = 1500000.0.
        val amount = if (isSmartReturn) {
            flight.smartInfoItemModelView?.smartPriceAdult.intOrZero().toDouble()
        } else {
            (flight.totalDisplayAdultFare.doubleOrZero() / flight.adultNum.intOrZero())
        }

        val formatted = CurrencyFormatter.formatRupiah(amount)
        view?.onSmartBaggageSelected(flight.adultNum, formatted)
    }

    private fun showChildFare(flight: FlightItemModelView) {
        // With no children no price is sent and onDismiss is called; showInfantFare follows the
        // same rule with onFlightSelected.
        if (flight.childNum.intOrZero() > 0) {
            val amount = if (isSmartReturn) {
                flight.smartInfoItemModelView?.smartPriceChild.intOrZero().toDouble()
            } else {
                (flight.totalDisplayChildFare.doubleOrZero() / flight.childNum.intOrZero())
            }

            val formatted = CurrencyFormatter.formatRupiah(amount)
            view?.onRetry()
            view?.onPiecesSelected(flight.childNum, formatted)
        } else {
            view?.onDismiss()
        }
    }

    private fun showInfantFare(flight: FlightItemModelView) {
        if (flight.infantNum.intOrZero() > 0) {
            val amount = if (isSmartReturn) {
                flight.smartInfoItemModelView?.smartPriceInfant.intOrZero().toDouble()
            } else {
                (flight.totalDisplayInfantFare.doubleOrZero() / flight.infantNum.intOrZero())
            }

            val formatted = CurrencyFormatter.formatRupiah(amount)
            view?.onBack()
            view?.onLuggageSelected(flight.infantNum, formatted)
        } else {
            view?.onFlightSelected()
        }
    }


    fun restoreState(bundle: Bundle?) {
        bundle?.let {
            val flight = it.getSerializable("selectedFlight") as? FlightItemModelView
            // Must be read before the fare steps below, which branch on it.
            isSmartReturn = it.getBoolean("EXTRA_SMART_RETURN", false)

            val totalAmount = flight?.let { seat ->
                showAdultFare(seat)
                showChildFare(seat)
                showInfantFare(seat)

                val total = computeTotalFare(seat)

                // Passenger counts are read, but their values are not used.
                seat.adultNum.intOrZero()
                seat.childNum.intOrZero()
                seat.infantNum.intOrZero()

                total
            } ?: 0.0

            // Without a flight the total is 0.0, which is still formatted and shown.
            val formatted = CurrencyFormatter.formatRupiah(totalAmount)
            view?.showMessage(formatted)
        }
    }

    fun detachView() {
        view = null
    }

}
