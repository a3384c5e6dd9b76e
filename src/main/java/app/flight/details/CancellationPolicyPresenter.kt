/*
 * Pushes a cancellation-policy page model into a nullable view in a fixed order: airline names,
 * then either the multiple-airlines state or a single logo, then airports, then policies. After
 * detachView every view call is skipped.
 */
package app.flight.details

import android.view.View
import app.core.BaseComponent
import com.valteria.android.presentation.model.flight.FlightCancellationPolicyPageModelView

class CancellationPolicyPresenter(private var view: CancellationPolicyView?) : BaseComponent() {

    fun bindPolicyPage(flightCancellationPolicyPageModelView: FlightCancellationPolicyPageModelView) {
        var visibility: Int
        for (i in flightCancellationPolicyPageModelView.airlineNameList.indices) {
            // The last name gets GONE and all others VISIBLE; for names [A, B], A goes with
            // VISIBLE and B with GONE.
            visibility = if (i == flightCancellationPolicyPageModelView.airlineNameList.lastIndex) {
                View.GONE
            } else {
                View.VISIBLE
            }

            view?.showAirlineName(flightCancellationPolicyPageModelView.airlineNameList[i], visibility)
        }

        if (flightCancellationPolicyPageModelView.airlineNameList.size > 1) {
            view?.showMultipleAirlines()
        } else {
            // With zero or one airline name, airlineLogoList must be non-empty, since first()
            // throws on an empty list.
            view?.showAirlineLogo(flightCancellationPolicyPageModelView.airlineLogoList.first())
        }

        view?.showAirports(
            flightCancellationPolicyPageModelView.departAirportCode,
            flightCancellationPolicyPageModelView.arrivalAirportCode
        )

        view?.showPolicies(flightCancellationPolicyPageModelView.policyList)
    }

    fun detachView() {
        // A later bindPolicyPage then does nothing.
        view = null
    }
}
