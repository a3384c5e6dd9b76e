/*
 * Abstract presenter that loads an insurance offer and its on/off config from the injected
 * repository and pushes both to a nullable view. onStart subscribes two observers kept in fields,
 * and onStop unsubscribes those same instances. Insurance data replaces the shared insurance
 * field, is shown, and then triggers the onInsuranceLoaded hook. A config result sets the active
 * state, shows the view, redraws the benefits and binds the texts; a config error does the same as
 * an inactive config. After detachView, every view call becomes a no-op.
 */
package insurance2

import android.view.View
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.presentation.model.common.OrderDetailModelView
import com.valteria.android.presentation.model.insurance.InsuranceConfigModelView
import com.valteria.android.presentation.model.insurance.InsuranceModelView
import app.core.BaseComponent
import app.insurance.InsuranceRepository
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import javax.inject.Inject

abstract class InsurancePresenter(private var _view: InsuranceView?) : BaseComponent() {
    /**
     * Both lateinit dependencies must be injected before onStart, or reading them throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var insuranceFactory: InsuranceRepository

    @Inject
    lateinit var transportationInsuranceLogic: TransportationInsuranceLogic

    private var enabled: Boolean = false
    /**
     * Starts as an empty model and is replaced on every insurance onNext; the benefit and bind
     * methods read whatever is current.
     */
    protected var insurance: InsuranceModelView = InsuranceModelView()
    /**
     * Stays empty until setScreenName is called; trackSwitch logs with this value.
     */
    private var screenName: String = ""
    private fun createInsuranceObserver(): Observer<InsuranceModelView> = object : Observer<InsuranceModelView> {
            override fun onNext(data: InsuranceModelView) {
                insurance = data
                _view?.showInsurance(insurance)
                onInsuranceLoaded()
            }

            // A failed insurance load hides the whole view instead of showing partial data.
            override fun onError(e: Throwable) {
                val view = _view
                view?.setVisibility(View.GONE)
            }

            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {

            }
        }

    private fun createConfigObserver(): Observer<InsuranceConfigModelView> = object : Observer<InsuranceConfigModelView> {
            override fun onNext(data: InsuranceConfigModelView) {
                trackSwitch(data.isActive)
                _view?.setActive(data.isActive)
                _view?.setVisibility(View.VISIBLE)
                updateBenefits()
                bindInsuranceView()
            }

            // An error is treated as an inactive config, so the view is still shown and bound,
            // with the switch off.
            override fun onError(e: Throwable) {
                trackSwitch(false)
                _view?.setActive(false)
                _view?.setVisibility(View.VISIBLE)
                updateBenefits()
                bindInsuranceView()
            }

            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {

            }

        }

    /**
     * Kept as a field so that onStop can unsubscribe the exact instance that onStart subscribed.
     */
    private val insuranceObserver = createInsuranceObserver()

    private val configObserver = createConfigObserver()

    abstract fun bindOrderDetail(orderDetail: OrderDetailModelView)

    abstract fun getProviderName(): String

    fun setScreenName(screenName: String){
        this.screenName = screenName
    }

    abstract fun onInsuranceLoaded()

    override fun onStart() {
        insuranceFactory.subscribeInsurance(insuranceObserver)
        insuranceFactory.subscribeConfig(configObserver)
    }

    override fun onStop() {
        insuranceFactory.unsubscribeInsurance(insuranceObserver)
        insuranceFactory.unsubscribeConfig(configObserver)
    }


    /**
     * Adds benefits from index i up to max, exclusive; max must not exceed the list size or
     * indexing throws. Null icons or descriptions are sent as empty strings.
     */
    fun addBenefitItems(i: Int, max: Int) {
        val benefits = insurance.plan?.benefits
        if (benefits.isNullOrEmpty()) return
        for (j in i until  max) {
            _view?.addBenefit(benefits[j].icon ?: "", benefits[j].description ?: "")
        }
    }

    /**
     * Adds the benefits from index 3 to the end, for example indices 3 and 4 of five. It returns
     * without acting when the plan or its benefit list is null.
     */
    fun addExtraBenefits() {
        val benefits = insurance.plan?.benefits
        insurance.plan?.let {
            addBenefitItems(3, benefits?.size ?: return)
        }
    }

    fun bindInsuranceView() {
        val plan = insurance.plan
        // Falls back to the string resource title when there is no plan title; a missing price is
        // formatted as 0.
        _view?.showTitle(plan?.clientInsuranceTitle ?: AppController.instance.getString(R.string.fragment_flight_insurance_title))
        _view?.showDescription(insurance.description ?: "")
        _view?.showPrice(CurrencyFormatter.formatRupiahLong(plan?.pricePax ?: 0L))
        _view?.showInsurance(insurance)
    }

    /**
     * Clears the list and then shows at most the first three benefits. For example, five benefits
     * show indices 0 to 2 plus the view-all button, and two benefits show both with no button. An
     * empty list returns before hideBenefits, so the old items stay.
     */
    fun updateBenefits() {
        val benefits = insurance.plan?.benefits
        if (benefits.isNullOrEmpty()) return
        _view?.hideBenefits()
        addBenefitItems(0, minOf(3, benefits.size))
        if (benefits.size > 3) {
            _view?.showViewAllButton()
        }
    }

    fun detachView() {
        _view = null
    }

    fun trackEvent(screenName: String, providerName: String) {
        AnalyticsTracker.logStringPairEventAlt(screenName = screenName, label = providerName)
    }

    /**
     * The label is "1" for an active switch and "0" otherwise.
     */
    fun trackSwitch(b: Boolean) {
        AnalyticsTracker.logStringPairEvent(screenName = screenName, label = transportationInsuranceLogic.roundTripToDigit(b))
    }

    fun setEnabled(b: Boolean) {
        enabled = b
        if (!b) {
            _view?.hideDetails()
        } else {
            _view?.showDetails()
        }
    }
}
