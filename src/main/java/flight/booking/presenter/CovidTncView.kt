/*
 * Display calls for a test's instructions: a title, numbered items with a top-margin resource, and
 * clinic list visibility.
 */
package flight.booking.presenter

import lansarex.modelview.ClinicModelView

interface CovidTncView {

  fun addTncItem(number: String, tncText: String, marginRes: Int)
  fun showTncTitle(title: String)
  fun hideTncList()
  fun showTncList(clinic: List<ClinicModelView>)
  fun clearTncItems()
  fun hideTnc()
  fun showTnc()
  fun showNoTnc()
}
