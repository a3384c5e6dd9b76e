/*
 * Screens the presenter opens once a deep link is classified or redirected.
 */
package app.deeplink2

import com.valteria.android.presentation.model.flight.FlightSearchModelView

interface FlightDeepLinkView {

    fun showFlightHome()

    fun showFlightSearch(searchModel: FlightSearchModelView)

    fun openDefault()

    fun openOneLink()

}
