/*
 * Callback that receives loaded flight items or an error message from ResultPresenter.
 */
package app.results

import model.FlightInformationItem

interface ResultListener {
    fun onItemsLoaded(items: List<FlightInformationItem>)

    fun onError(message: String)
}
