/*
 * Receives rapid-test results: loading toggles, one showTest per test, then a single, multiple or
 * empty layout.
 */
package flight.booking.presenter

import lansarex.modelview.ClinicModelView
import lansarex.modelview.HowToModelView

interface CovidTestView {
  fun showLoading()
  fun hideLoading()
  fun showTest(name: String, howTo: HowToModelView?, clinic: List<ClinicModelView>?)
  fun showMultipleTests()
  fun showSingleTest()
  fun showEmptyTests()
}
