/*
 * Loads rapid-test offerings for a flight route and pushes them to a CovidTestView. bind stores
 * the flight and round-trip flag, then starts a request that runs on the IO scheduler; results
 * come back on the main thread and go to the single-test, multi-test or empty layout. dispose
 * clears the CompositeDisposable that testWith receives.
 */
package flight.booking.presenter

import com.valteria.android.AppController
import com.valteria.android.data.flight.lansaRex.model.FlightRapidTestRequest
import com.valteria.android.helpers.testWith
import com.valteria.android.presentation.model.flight.FlightItemModelView
import lansarex.modelview.RapidTestModelView
import app.core.BaseComponent
import app.flight.covidtest.RapidTestRepository
import javax.inject.Inject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class CovidTestPresenter(private var contract: CovidTestView) : BaseComponent() {
  @Inject lateinit var factory: RapidTestRepository

  private var flightItem: FlightItemModelView? = null
  private var roundTrip: Boolean = false
  private val disposables = CompositeDisposable()

  /**
   * Fills the lateinit factory; this must happen before loadCovidTests uses it.
   */
  init {
    AppController.appComponent.inject(this)
  }

  private fun showTestList(covidTests: List<RapidTestModelView>) {
    // One result also calls showSingleTest; two or more call showTest per item, then
    // showMultipleTests. Empty lists never get here because handleTests filters them.
    if (covidTests.size == 1) {
      val item = covidTests.first()
      contract.showTest(item.name, item.howTo, item.clinics)
      contract.showSingleTest()
    } else {
      covidTests.forEach {
        contract.showTest(it.name, it.howTo, it.clinics)
      }
      contract.showMultipleTests()
    }
  }

  private fun handleTests(covidTests: List<RapidTestModelView>?) {
    if (!covidTests.isNullOrEmpty()) {
      showTestList(covidTests)
    } else {
      contract.showEmptyTests()
    }
  }

  private fun loadCovidTests() {
    contract.showLoading()
    // Origin is the first segment's departure and destination the last segment's arrival, so a
    // connecting flight is queried end to end; missing data becomes an empty code.
    val from = flightItem?.tripDetailModelViews?.firstOrNull()?.departAirport?.code ?: ""
    val destination = flightItem?.tripDetailModelViews?.lastOrNull()?.arrivalAirport?.code ?: ""

    disposables testWith {
      factory.fetchRapidTest(
          FlightRapidTestRequest(
              from,
              destination,
              roundTrip
          )
      )
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              { response ->
                contract.hideLoading()
                handleTests(response)
              },
              {
                // Errors end in the same empty state as an empty response.
                contract.hideLoading()
                contract.showEmptyTests()
              }
          )
    }
  }

  fun dispose() {
    disposables.clear()
  }

  fun bind(flightItem: FlightItemModelView?, roundTrip: Boolean) {
    this.flightItem = flightItem
    this.roundTrip = roundTrip
    loadCovidTests()
  }
}
