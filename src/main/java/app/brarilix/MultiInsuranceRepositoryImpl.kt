/*
 * Fetches multi-insurance offers and plan details from an Rx-based service and turns the responses
 * into presentation models that are handed to callbacks. Each fetch builds its input, runs the
 * service call on the IO scheduler, observes on the Android main thread and passes the
 * subscription to cache through testWith. clearCache clears that shared CompositeDisposable. The
 * private mappers run only inside the success callbacks. The offer mapping keeps nulls as they
 * are, while the detail mapping replaces most missing values with empty strings or empty lists.
 */
package app.brarilix

import app.insurance.multi.MultiInsuranceConfigSource

import com.valteria.android.data.brarilix.model.MultiInsuranceBenefitsResponse
import com.valteria.android.data.brarilix.model.MultiInsuranceDetailDocumentResponse
import com.valteria.android.data.brarilix.model.MultiInsuranceDetailInsuranceContactResponse
import com.valteria.android.data.brarilix.model.MultiInsuranceDetailResponse
import com.valteria.android.data.brarilix.model.MultiInsurancePlansResponse
import com.valteria.android.data.brarilix.model.MultiInsuranceRequest
import com.valteria.android.data.brarilix.model.MultiInsuranceResponse
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.testWith
import com.valteria.android.presentation.model.brarilix.MultiInsuranceBenefitsModelView
import com.valteria.android.presentation.model.brarilix.MultiInsuranceDetailDocumentModelView
import com.valteria.android.presentation.model.brarilix.MultiInsuranceDetailInsuranceContactModelView
import com.valteria.android.presentation.model.brarilix.MultiInsuranceDetailModelView
import com.valteria.android.presentation.model.brarilix.MultiInsuranceModelView
import com.valteria.android.presentation.model.brarilix.MultiInsurancePlanModelView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * serviceAPI is a different type from the interface implemented here, even though both share a
 * simple name, which is why its type is written with the full package.
 */
class MultiInsuranceRepositoryImpl(
        private val serviceAPI: app.insurance.multi.MultiInsuranceRepository,
        private val serviceFirebase: MultiInsuranceConfigSource) : MultiInsuranceRepository {
    /**
     * Both fetch methods share this container. Calling clear() on it disposes what it holds but,
     * unlike dispose(), leaves it able to accept later additions.
     */
    private val cache = CompositeDisposable()

    /**
     * Nothing is defaulted here: if data is null, the model gets a null id, a null scheme name and
     * a null plan list.
     */
    private fun toModelView(response: MultiInsuranceResponse): MultiInsuranceModelView =
            MultiInsuranceModelView(
                    response.data?.id,
                    response.data?.schemeName,
                    toPlanModelViews(response.data?.plans))

    /**
     * A null list maps to null and an empty list maps to an empty list.
     */
    private fun toBenefitModelViews(list: List<MultiInsuranceBenefitsResponse>?): List<MultiInsuranceBenefitsModelView>? =
            list?.map { MultiInsuranceBenefitsModelView(it.title, it.icon, it.description) }

    /**
     * A contact object is always built. For a null response, all four fields become empty strings.
     */
    private fun toContactModelView(response: MultiInsuranceDetailInsuranceContactResponse?): MultiInsuranceDetailInsuranceContactModelView =
            MultiInsuranceDetailInsuranceContactModelView(
                    response?.whatsapp ?: "",
                    response?.icon ?: "",
                    response?.telephone ?: "",
                    response?.email ?: "")

    /**
     * Unlike the benefits mapper, this one turns a null list into an empty list, so the document
     * list in the detail model is never null.
     */
    private fun toDocumentModelViews(list: List<MultiInsuranceDetailDocumentResponse>?): List<MultiInsuranceDetailDocumentModelView> =
            (list ?: emptyList()).map { MultiInsuranceDetailDocumentModelView(it.description, it.title, it.items) }

    /**
     * Example: if data is null, every string field becomes "", claimProcedure, termsAndConditions
     * and the documents become empty lists, and the contact holds four empty strings. Benefits
     * stay null, and price and id go through doubleOrZero and intOrZero.
     */
    private fun toDetailModelView(response: MultiInsuranceDetailResponse): MultiInsuranceDetailModelView =
            MultiInsuranceDetailModelView(
                    toBenefitModelViews(response.data?.benefits),
                    response.data?.claimProcedureTitle ?: "",
                    response.data?.documentTitle ?: "",
                    toDocumentModelViews(response.data?.document),
                    response.data?.icon ?: "",
                    response.data?.planCode ?: "",
                    response.data?.productCode ?: "",
                    response.data?.planName ?: "",
                    response.data?.planShortBrief ?: "",
                    response.data?.price.doubleOrZero(),
                    response.data?.benefitsTitle ?: "",
                    response.data?.claimProcedure ?: emptyList(),
                    toContactModelView(response.data?.insuranceContact),
                    response.data?.id.intOrZero(),
                    response.data?.insuranceContactTitle ?: "",
                    response.data?.planDescription ?: "",
                    response.data?.termsAndConditionsTitle ?: "",
                    response.data?.termsAndConditions ?: emptyList())

    /**
     * A null list gives null. Each plan's fields are copied unchanged, and only its benefits are
     * remapped.
     */
    private fun toPlanModelViews(list: List<MultiInsurancePlansResponse>?): List<MultiInsurancePlanModelView>? =
            list?.map {
                MultiInsurancePlanModelView(
                        it.price,
                        toBenefitModelViews(it.benefits),
                        it.id,
                        it.planCode,
                        it.planName,
                        it.productCode,
                        it.planDescription,
                        it.icon,
                        it.toggleStatus)
            }

    override fun fetchMultiInsurance(
            flow: String,
            isInternational: Boolean,
            passengerCount: Int,
            totalSegment: Int,
            arrivalAirportCode: String,
            departAirportCode: String,
            isRoundTrip: String,
            amount: Int,
            email: String?,
            responseListener: (MultiInsuranceModelView) -> Unit,
            errorListener: (Throwable) -> Unit) {

        // This value is read again on every call and passed as the last argument of the request.
        val isCheapestPlanInFlightSearchEnabled = serviceFirebase.getConfig().value

        // The arguments are positional and follow the request constructor's order, not this
        // method's: isInternational comes before flow, and amount sits right after totalSegment.
        val request = MultiInsuranceRequest(
                isInternational,
                flow,
                passengerCount,
                totalSegment,
                amount,
                arrivalAirportCode,
                departAirportCode,
                isRoundTrip,
                email,
                isCheapestPlanInFlightSearchEnabled
        )

        // The network call runs on the IO scheduler. Because of observeOn, both listeners and the
        // toModelView mapping run on the Android main thread.
        cache testWith {
            serviceAPI.getMultiInsurance(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ data -> responseListener(toModelView(data)) }, { error -> errorListener(error) })
        }
    }

    override fun fetchMultiInsuranceDetail(
            planId: String,
            onSuccess: (MultiInsuranceDetailModelView) -> Unit,
            onError: (Throwable) -> Unit) {

        // Threading works the same way as in fetchMultiInsurance, and planId is passed to the
        // service unchanged.
        cache testWith {
            serviceAPI.getMultiInsuranceDetail(planId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ data -> onSuccess(toDetailModelView(data)) }, { error -> onError(error) })
        }
    }

    /**
     * Disposes whatever the fetches have placed in cache. The container stays usable, so later
     * fetches can still add to it.
     */
    override fun clearCache() = cache.clear()
}
