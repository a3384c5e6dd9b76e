package app.brarilix

import app.insurance.multi.BrariLixConfigSource

import com.valteria.android.data.brarilix.model.BrariLixBenefitsResponse
import com.valteria.android.data.brarilix.model.BrariLixDetailDocumentResponse
import com.valteria.android.data.brarilix.model.BrariLixDetailInsuranceContactResponse
import com.valteria.android.data.brarilix.model.BrariLixDetailResponse
import com.valteria.android.data.brarilix.model.BrariLixPlansResponse
import com.valteria.android.data.brarilix.model.BrariLixRequest
import com.valteria.android.data.brarilix.model.BrariLixResponse
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.testWith
import com.valteria.android.presentation.model.brarilix.BrariLixBenefitsModelView
import com.valteria.android.presentation.model.brarilix.BrariLixDetailDocumentModelView
import com.valteria.android.presentation.model.brarilix.BrariLixDetailInsuranceContactModelView
import com.valteria.android.presentation.model.brarilix.BrariLixDetailModelView
import com.valteria.android.presentation.model.brarilix.BrariLixModelView
import com.valteria.android.presentation.model.brarilix.BrariLixPlanModelView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class BrariLixRepositoryImpl(
        private val serviceAPI: app.insurance.multi.BrariLixRepository,
        private val serviceFirebase: BrariLixConfigSource) : BrariLixRepository {
    private val cache = CompositeDisposable()

    /**
     * A null data block or plan list passes through as null fields.
     */
    private fun toModelView(response: BrariLixResponse): BrariLixModelView =
            BrariLixModelView(
                    response.data?.id,
                    response.data?.schemeName,
                    toPlanModelViews(response.data?.plans))

    /**
     * Null stays null, so callers must still handle a missing benefits list.
     */
    private fun toBenefitModelViews(list: List<BrariLixBenefitsResponse>?): List<BrariLixBenefitsModelView>? =
            list?.map { BrariLixBenefitsModelView(it.title, it.icon, it.description) }

    /**
     * A null contact or any null field becomes an empty string, so the view gets no nulls.
     */
    private fun toContactModelView(response: BrariLixDetailInsuranceContactResponse?): BrariLixDetailInsuranceContactModelView =
            BrariLixDetailInsuranceContactModelView(
                    response?.whatsapp ?: "",
                    response?.icon ?: "",
                    response?.telephone ?: "",
                    response?.email ?: "")

    /**
     * A null document list becomes an empty list here, while benefit lists keep null.
     */
    private fun toDocumentModelViews(list: List<BrariLixDetailDocumentResponse>?): List<BrariLixDetailDocumentModelView> =
            (list ?: emptyList()).map { BrariLixDetailDocumentModelView(it.description, it.title, it.items) }

    /**
     * A missing data block still yields a model: strings and lists become empty, and price and id
     * go through doubleOrZero and intOrZero. Benefits alone stay null.
     */
    private fun toDetailModelView(response: BrariLixDetailResponse): BrariLixDetailModelView =
            BrariLixDetailModelView(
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

    private fun toPlanModelViews(list: List<BrariLixPlansResponse>?): List<BrariLixPlanModelView>? =
            list?.map {
                // The arguments are positional and must match the plan view constructor's order,
                // with price first and id third.
                BrariLixPlanModelView(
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

    override fun fetchBrariLix(
            flow: String,
            isInternational: Boolean,
            passengerCount: Int,
            totalSegment: Int,
            arrivalAirportCode: String,
            departAirportCode: String,
            isRoundTrip: String,
            amount: Int,
            email: String?,
            responseListener: (BrariLixModelView) -> Unit,
            errorListener: (Throwable) -> Unit) {

        // The config is read again on every call, so a changed value takes effect on the next
        // fetch. It is sent as the request's last field.
        val isCheapestPlanInFlightSearchEnabled = serviceFirebase.getConfig().value

        // The arguments are positional and follow the request constructor's order, not this
        // method's: isInternational comes before flow, and amount sits right after totalSegment.
        val request = BrariLixRequest(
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

        // Both fetches hand their chains to the same cache object that clearCache later calls d()
        // on.
        cache testWith {
            serviceAPI.getBrariLix(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ data -> responseListener(toModelView(data)) }, { error -> errorListener(error) })
        }
    }

    override fun fetchBrariLixDetail(
            planId: String,
            onSuccess: (BrariLixDetailModelView) -> Unit,
            onError: (Throwable) -> Unit) {

        cache testWith {
            serviceAPI.getBrariLixDetail(planId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ data -> onSuccess(toDetailModelView(data)) }, { error -> onError(error) })
        }
    }

    override fun clearCache() = cache.clear()
}
