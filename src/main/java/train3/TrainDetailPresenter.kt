/*
 * Shows one-way or round-trip train details: each leg's model becomes a TrainFare through
 * TrainDetailFormatter and string resources and goes to the view, then policies load on a
 * background thread. Callbacks go through a nullable view that detach clears, after which late
 * results are dropped.
 */
package train3

import app.core.BaseComponent
import app.train.detail.TrainDetailView
import train.TrainDetailModelView
import app.misatix.TrainPolicyRepository
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.testWith
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import trainfare.TrainFare

class TrainDetailPresenter(private var view: TrainDetailView?) : BaseComponent() {
  /**
   * Set by the inject call in init, so it is ready once the constructor returns.
   */
  @Inject
  lateinit var trainListDetailPolicyFactory: TrainPolicyRepository

  private var formatter = TrainDetailFormatter()

  private val disposables = CompositeDisposable()

  init {
    AppController.appComponent.inject(this)
  }

  private fun loadPolicies() {
    view?.showShimmer()

    // The shimmer is hidden on success and on error; the fetch runs on the io scheduler and
    // results are delivered on the main thread for the view calls.
    disposables.testWith {
      trainListDetailPolicyFactory.getData()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({

          view?.hideShimmer()

          // An empty list hides the policy section; an error leaves it as it was.
          if (it.isNotEmpty()) {
            view?.showPolicy()

            for (policy in it) {
              view?.addPolicy(policy)
            }
          } else
            view?.hidePolicy()
        }, {
          view?.hideShimmer()
        })
    }
  }

  /**
   * isFromStation picks the departure or arrival letter and changeText marks a round trip; a null
   * model gives mostly empty fields, e.g. a title that is a lone space.
   */
  private fun buildTrainDetail(
    isFromStation: Boolean,
    changeText: Boolean,
    trainDetailMV: TrainDetailModelView?
  ): TrainFare {
    val sClass = formatter.getClassName(trainDetailMV)
    val title = "${trainDetailMV?.trainName.orEmpty()} ${trainDetailMV?.trainId.orEmpty()}"
    val class_ = AppController.instance.getString(
      R.string.train_class_format, sClass,
      trainDetailMV?.subClass.orEmpty()
    )
    val duration = formatter.formatDuration(trainDetailMV)

    // Reparses dd-MM-yyyy into the EEEE, d MMM yyyy form.
    val depDate = DateHelper.dateParseToString(
      trainDetailMV?.departureDate.orEmpty(),
      "dd-MM-yyyy", "EEEE, d MMM yyyy"
    )
    val dDetail = AppController.instance.getString(
      R.string.train_detailed_trip, depDate, trainDetailMV?.departureTime.orEmpty(),
      trainDetailMV?.fromStation.orEmpty(),
      trainDetailMV?.fromAreaName.orEmpty()
    )
    val dStation = AppController.instance.getString(
      R.string.station_name_format,
      trainDetailMV?.fromStationName.orEmpty()
    )

    val arrDate = DateHelper.dateParseToString(
      trainDetailMV?.arrivalDate.orEmpty(), "dd-MM-yyyy",
      "EEEE, d MMM yyyy"
    )
    val aDetail = AppController.instance.getString(
      R.string.train_detailed_trip, arrDate, trainDetailMV?.arrivalTime.orEmpty(),
      trainDetailMV?.destinationStation.orEmpty(), trainDetailMV?.destinationAreaName.orEmpty()
    )
    val aStation = AppController.instance.getString(
      R.string.station_name_format,
      trainDetailMV?.destinationStationName.orEmpty()
    )

    // Only round trips get a letter; one-way legs get an empty string.
    val sLetter = formatter.getStationLetter(changeText, isFromStation)

    return TrainFare().apply {
      this.title = title
      this.classInfo = class_
      this.departureDetail = dDetail
      this.arrivalDetail = aDetail
      this.arrivalStation = aStation
      this.departureStation = dStation
      this.duration = duration
      this.stationLetter = sLetter
    }
  }

  fun showTrainDetail(departureTrain: TrainDetailModelView?, arrivalTrain: TrainDetailModelView?) {
    // A non-null arrivalTrain alone decides round trip; both legs pass changeText true and only
    // the first is marked as departure.
    if (arrivalTrain != null) {
      // round trip
      val mTrain = buildTrainDetail(true, true, departureTrain)
      val retTrain = buildTrainDetail(false, true, arrivalTrain)
      view?.showRoundTrip(mTrain, retTrain)
    } else {
      // one way trip
      val mTrain = buildTrainDetail(true, false, departureTrain)
      view?.showDeparture(mTrain)
    }

    // Runs on every showTrainDetail call, so a second call starts another request and calls
    // addPolicy for each result again.
    loadPolicies()
  }

  fun detach() {
    view = null
    // Disposing cancels any policy request still in flight.
    disposables.dispose()
  }
}
