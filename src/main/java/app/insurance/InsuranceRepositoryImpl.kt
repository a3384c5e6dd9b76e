/*
 * Connects two upstream sources to two sets of presentation observers. Product responses from
 * serviceAPI become InsuranceModelView, and config responses from serviceFirebase become
 * InsuranceConfigModelView. The constructor attaches one internal observer to each source. Callers
 * then register with subscribeInsurance or subscribeConfig and call fetchInsurance, whose answer
 * comes back through those observers. Each upstream value or error is passed to every observer in
 * the matching set, and completion from either source is never forwarded.
 */
package app.insurance

import com.valteria.android.data.insurance.model.InsuranceConfigResponse
import com.valteria.android.data.insurance.model.InsurancePlansResponse
import com.valteria.android.data.insurance.model.InsuranceRequest
import com.valteria.android.data.insurance.model.InsuranceResponse
import com.valteria.android.data.insurance.model.InsuranceResponseData
import com.valteria.android.presentation.model.insurance.InsuranceBenefitsModelView
import com.valteria.android.presentation.model.insurance.InsuranceConfigModelView
import com.valteria.android.presentation.model.insurance.InsuranceModelView
import com.valteria.android.presentation.model.insurance.InsurancePlanModelView
import io.reactivex.observers.DisposableObserver
import insurance.InsuranceConfigSource
import insurance.InsuranceProductRepository
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class InsuranceRepositoryImpl(

    private val serviceAPI: InsuranceProductRepository,

    private val serviceFirebase: InsuranceConfigSource

) : InsuranceRepository {

    // Observers are registered before the observer sets are created.
    init {
        // Each source gets one observer instance, and nothing in this class removes it again.
        serviceAPI.addObserver(apiObserver())
        serviceFirebase.addObserver(firebaseObserver())
    }

    /**
     * HashSet keeps one entry per observer, so subscribing the same observer twice still gives one
     * delivery per value.
     */
    private val insuranceObservers = HashSet<Observer<InsuranceModelView>>()
    private val configObservers = HashSet<Observer<InsuranceConfigModelView>>()

    private fun apiObserver() =
        object : DisposableObserver<InsuranceResponse>() {

            // next value
            override fun onNext(value: InsuranceResponse) {
                notifyInsurance(value)
            }

            override fun onError(e: Throwable) {
                notifyInsuranceError(e)
            }

            override fun onComplete() {
                // no op
            }
        }

    /**
     * Unlike apiObserver, this is a plain Observer, so the Disposable passed to onSubscribe is
     * dropped and the subscription cannot be cancelled from here.
     */
    private fun firebaseObserver() =
        object : Observer<InsuranceConfigResponse> {

            // subscription
            override fun onSubscribe(d: Disposable) {
                // no op
            }

            // next value
            override fun onNext(value: InsuranceConfigResponse) {
                notifyConfig(value)
            }

            override fun onError(e: Throwable) {
                notifyConfigError(e)
            }

            override fun onComplete() {
                // no op
            }
        }

    override fun subscribeInsurance(observer: Observer<InsuranceModelView>) {
        insuranceObservers.add(observer)
    }

    override fun unsubscribeInsurance(observer: Observer<InsuranceModelView>) {
        insuranceObservers.remove(observer)
        // Every unsubscribe also calls serviceAPI.clear(), even while other insurance observers
        // remain in the set.
        serviceAPI.clear()
    }

    override fun subscribeConfig(observer: Observer<InsuranceConfigModelView>) {
        configObservers.add(observer)
    }

    override fun unsubscribeConfig(observer: Observer<InsuranceConfigModelView>) {
        configObservers.remove(observer)
    }

    override fun fetchInsurance(

        merchantName: String,

        tripOrigin: String,

        tripDestination: String,

        tripType: String,

        numberOfPassenger: Int,

        totalTripPrice: Int,

        trainClass: String

    ) {
        // The request is filled field by field from the arguments; the response arrives later
        // through apiObserver and notifyInsurance.
        serviceAPI.requestProduct(

            InsuranceRequest().apply {

                this.merchantName = merchantName

                this.tripOrigin = tripOrigin

                this.tripDestination = tripDestination

                this.tripType = tripType

                this.numberOfPassenger = numberOfPassenger

                this.totalTripPrice = totalTripPrice

                this.trainClass = trainClass

            }

        )

    }

    private fun notifyInsurance(response: InsuranceResponse) {

        insuranceObservers.forEach {

            // Mapping happens inside the loop, so each observer gets its own InsuranceModelView
            // instance; with no observers nothing is mapped.
            it.onNext(response.toPresentation())

        }

    }

    private fun notifyConfig(response: InsuranceConfigResponse) {

        configObservers.forEach {

            it.onNext(response.toPresentation())

        }

    }

    private fun notifyInsuranceError(error: Throwable) {

        insuranceObservers.forEach {

            // Observers stay in the set after receiving an error.
            it.onError(error)

        }

    }

    private fun notifyConfigError(e: Throwable) {

        configObservers.forEach { it.onError(e) }

    }

    private fun InsuranceConfigResponse.toPresentation(): InsuranceConfigModelView {
        return InsuranceConfigModelView().apply {
            // Only isActive is copied; every other field of the config view keeps its default.
            isActive = this@toPresentation.isActive
        }
    }

    private fun InsuranceResponse.toPresentation(): InsuranceModelView {
        // Only the first entry of data is mapped; when data is null or empty the result is an
        // InsuranceModelView with all fields at their defaults.
        return InsuranceModelView().also { insurance ->

            data?.firstOrNull()?.let { data ->

                insurance.id = data.id

                insurance.description = data.description

                insurance.name = data.name

                insurance.plan = data.mapPlan()

                insurance.productCode = data.productCode

                insurance.providerId = data.providerId

                insurance.providerName = data.providerName

                insurance.urlDescription = data.urlDescription

            }

        }
    }

    /**
     * Only plans[0] is mapped into the single plan, so an empty plans collection throws an
     * index-out-of-bounds exception here.
     */
    private fun InsuranceResponseData.mapPlan() = InsurancePlanModelView().also { plan ->

        plans[0].also { dataPlan ->

            plan.id = dataPlan.id

            plan.name = dataPlan.name

            plan.planCode = dataPlan.planCode

            plan.pricePax = dataPlan.pricePax

            plan.priceTotal = dataPlan.priceTotal

            plan.priceType = dataPlan.priceType

            plan.clientInsuranceTitle = dataPlan.clientInsuranceTitle

            // A null toggleStatus becomes an empty string and so false; "true" or "TRUE" give
            // true, and any other text such as "1" gives false.
            plan.toggleStatus = dataPlan.toggleStatus.orEmpty().parseBoolean()

            plan.benefits = dataPlan.mapBenefits()

        }

    }

    /**
     * Builds one InsuranceBenefitsModelView per benefit in the same order; an empty benefits list
     * gives an empty mutable list.
     */
    private fun InsurancePlansResponse.mapBenefits() =
        benefits.mapTo(mutableListOf<InsuranceBenefitsModelView>()) { dataBenefit ->

            val benefit = InsuranceBenefitsModelView()

            benefit.description = dataBenefit.description

            benefit.icon = dataBenefit.icon

            benefit

        }

    private fun String.parseBoolean() = equals(other = "true", ignoreCase = true)

}
