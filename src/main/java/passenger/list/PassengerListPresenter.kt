/*
 * Loads the signed-in user's passengers from PassengerRepository and turns each result or error
 * into calls on PassengerListContract. The repository is observed between onStart and onStop.
 * Every list it emits replaces the cached passengers and may update the passenger limit.
 * applyState maps a small set of integer states onto view calls and always starts from resetViews.
 * The cached list and limit also decide whether adding a passenger opens the options or shows the
 * limit message.
 */
package passenger.list

import android.view.View
import app.core.BaseComponent
import app.core.LoginSession
import app.passenger2.PassengerRepository
import javax.inject.Inject
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.exceptions.SessionRevokedException
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.model.sso.PassengerModelView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * PASSENGER LIST PRESENTER
 * Keeps the passenger list's business and presentation logic away from its view.
 */
class PassengerListPresenter(
    private val contract: PassengerListContract
) : BaseComponent() {
    private var passengers: List<PassengerModelView> = mutableListOf()
    /**
     * Default limit, used until a non-empty list supplies one from its last item.
     */
    private var maxPassengers: Int = 20

    @Inject
    lateinit var passengerFactory: PassengerRepository

    init {
        AppController.appComponent.inject(this)
    }

    private val observer = object : Observer<List<PassengerModelView>> {
        override fun onNext(passengerModelViews: List<PassengerModelView>) {
            passengers =
                if (passengerModelViews.isEmpty())
                    mutableListOf()
                else {
                    // An empty emission keeps the previous limit; otherwise the last item's
                    // maxPassenger, passed through intOrZero, becomes the limit.
                    maxPassengers = passengerModelViews.last().maxPassenger.intOrZero()
                    passengerModelViews
                }
            /* show even empty view state */
            applyState(State.CONTENT_VIEW_STATE)
            refreshDisplay()
        }

        override fun onError(throwable: Throwable) {
            if (throwable is SessionRevokedException) {
                contract.showErrorMessage(throwable.message ?: "")
            } else {
                val errorMessage = throwable.message
                val noInternetMessage =
                    AppController.appContext.getString(R.string.common_error_no_internet_error_v1)
                // Network failures are recognised only by the message containing the localized
                // no-internet string; any other message, or no message, gives the generic error
                // state.
                if (errorMessage != null && errorMessage.contains(noInternetMessage)) {
                    applyState(State.NETWORK_ERROR_STATE)
                } else
                    applyState(State.ERROR_VIEW_STATE)
            }
        }

        override fun onSubscribe(d: Disposable) {

        }

        override fun onComplete() {

        }
    }

    private fun refreshDisplay() {
        contract.showPassengerList(passengers)
        applyState(State.CONTENT_VIEW_STATE)
    }

    private fun applyState(viewState: Int) {
        contract.resetViews()
        when (viewState) {
            State.LOADING_VIEW_STATE, State.INITIAL_VIEW_STATE -> {
                contract.showLoading()
            }
            State.CONTENT_VIEW_STATE -> {
                if (passengers.isNotEmpty()) {
                    contract.hideEmptyState()
                    contract.hideProgress()
                    // The visibility passed to setListVisibility depends on the limit: with a
                    // limit of 5, four passengers keep it VISIBLE and five switch it to GONE.
                    if (passengers.size.intOrZero() < maxPassengers) {
                        contract.setListVisibility(View.VISIBLE)
                    } else
                        contract.setListVisibility(View.GONE)
                } else contract.showEmptyState()
            }
            State.ERROR_VIEW_STATE -> {
                contract.showError()
            }
            State.NETWORK_ERROR_STATE -> {
                contract.showNoInternet()
                contract.hideProgress()
            }
        }
    }

    override fun onStart() {
        // Registers the shared observer; onStop removes the same instance.
        passengerFactory.observePassengerSelection(observer)
    }

    override fun onStop() {
        passengerFactory.removePassengerObserver(observer)
    }

    fun onAddPassengerClick() {
        // Below the limit, the options open with index 0 selected; at or above it, for example 20
        // of 20, the limit message reports the maximum.
        if (passengers.size.intOrZero() < maxPassengers)
            contract.showPassengerOptions(passengers,0)
        else contract.showMaxLimitReached(maxPassengers)
    }

    fun resetAndReload() {
        contract.resetViews()
        contract.hideEmptyState()
        contract.showLoading()
        // resetViews and showLoading run again inside applyState when reloadPassengers sets the
        // loading state.
        reloadPassengers()
    }

    fun reloadPassengers(): Unit? {
        applyState(State.LOADING_VIEW_STATE)
        passengerFactory.deletePassenger(LoginSession.getToken())
        return Unit
    }

    object State {
        const val INITIAL_VIEW_STATE = 0
        const val LOADING_VIEW_STATE = 1
        const val CONTENT_VIEW_STATE = 2
        const val ERROR_VIEW_STATE = 3
        const val NETWORK_ERROR_STATE = 4
    }

    fun onPassengerSelected(passenger: PassengerModelView?) {
        contract.openPassengerForm(passenger,passengers,false,1)
    }

    fun trackScreenView(){
        AnalyticsTracker.logScreenOnlyEvent("ProfilePassengerList")
    }
}
