/*
 * Turns payment method group responses into GroupPaymentMethodModelView objects and pushes them to
 * registered Rx observers. The base class subscribes its own callback to PaymentMethodService when
 * it is constructed, and each response then flows through dispatchResponse. That method either
 * reports certain codes as MessageException errors, or maps the response and sends onNext followed
 * by onComplete to every observer. The observer set and the service are exposed only to
 * subclasses, which must fill the set. merchantType is read at mapping time, so it must be set
 * before a response arrives if it is to appear in the view.
 */
package payment.group

import com.valteria.android.data.hotel.payment.model.BedTypeResponse
import com.valteria.android.data.payment.method.model.CancelPolicyWordingResponse
import com.valteria.android.data.payment.method.model.CancellationPolicyPaymentResponse
import com.valteria.android.data.payment.method.model.DetailTransactionResponse
import com.valteria.android.data.payment.method.model.ModifiedInformationDtoResponse
import com.valteria.android.data.payment.method.model.ModifiedInformationResponse
import com.valteria.android.data.payment.method.model.PaymentMethodGroupResponse
import com.valteria.android.domain.base.MessageException
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isNotNull
import com.valteria.android.helpers.toBreakfast
import com.valteria.android.presentation.constant.ProductType
import com.valteria.android.presentation.model.hotel.BedTypeModelView
import com.valteria.android.presentation.model.hotel.CancellationPolicyRulesModelView
import com.valteria.android.presentation.model.hotel.DetailTransactionModelView
import com.valteria.android.presentation.model.hotel.ModifiedInformationDetailModelView
import com.valteria.android.presentation.model.hotel.ModifiedInformationModelView
import com.valteria.android.presentation.model.hotel.PepePointModelView
import com.valteria.android.presentation.model.payment.GroupPaymentMethodModelView
import io.reactivex.Observer
import payment.PaymentMethodService
import io.reactivex.disposables.Disposable

abstract class PaymentMethodGroupRepository(paymentMethodOptionServiceAPI: PaymentMethodService) : PaymentMethodGroupObservable {

    private var paymentMethodOptionService: PaymentMethodService = paymentMethodOptionServiceAPI
    /**
     * A set, so registering the same observer twice still delivers only once; iteration order is
     * not defined.
     */
    private var observers: MutableSet<Observer<GroupPaymentMethodModelView>> = HashSet()
    private var merchantType: ProductType? = null

    /**
     * Bridges service events into this class; completion and subscription are ignored, so the
     * Disposable is never kept.
     */
    private val callback = object : Observer<PaymentMethodGroupResponse> {

        override fun onNext(paymentMethodGroupResponse: PaymentMethodGroupResponse) {
            dispatchResponse(paymentMethodGroupResponse)
        }

        override fun onError(e: Throwable) {
            dispatchError(e)
        }

        override fun onComplete() {

        }

        override fun onSubscribe(d: Disposable) {

        }
    }

    /**
     * Registers the callback as soon as the object is built, before any subclass constructor runs.
     */
    init {
        paymentMethodOptionService.addObserver(callback)
    }

    /**
     * Copies scalar fields straight over and hands nested parts to the helpers below, each of
     * which returns an empty view or list instead of null.
     */
    private fun toModelView(response: PaymentMethodGroupResponse): GroupPaymentMethodModelView {

        val pepePointResponses = response.pepePointList

        val view = GroupPaymentMethodModelView()
        val pepePointModelView = ArrayList<PepePointModelView>()

        // A null point list leaves pepePointModelView empty; each entry is reordered into point,
        // value, message.
        pepePointResponses?.forEach {

            val message = it.message
            val point = it.point
            val value = it.value
            pepePointModelView += PepePointModelView(point, value, message)
        }

        view.bedTypes = toBedTypeModels(response.bedTypes)
        view.pepePoint = response.pepePoint
        view.cancellationPolicyWording = buildCancellationPolicy(
                response.cancelPolicyWording,
                response.cancelPolicyPayment,
                response.refundableFlag,
                response.refund,
                response.cancellationWording
        )
        view.detailTransaction = toDetailTransactionModel(response.detailTransaction)
        view.cancellationWording = response.cancellationWording
        view.merchantType = merchantType
        view.pepePointModelView = pepePointModelView
        view.responseCode = response.responseCode.intOrZero()
        view.responseMessage = response.responseMessage
        view.hotelPictureUrl = response.hotelPictureUrl
        view.roomPictureUrl = response.roomPictureUrl
        view.orderCode = response.orderCode
        view.hotelBookingNoCum = response.hotelNumberCum
        view.modifiedInformationModelView = toModifiedInformation(response.modifiedInformationDtoResponse)
        view.isBreakfast = response.isBreakfastFlag.toBreakfast()
        view.isRefundable = response.refundableFlag.isRefundable()
        view.refund = response.refund
        return view
    }

    private fun createError(message: String): Throwable {
        return MessageException(message)
    }

    private fun toBedTypeModel(response: BedTypeResponse): BedTypeModelView {

        return BedTypeModelView(
                response.id,
                response.description
        )
    }

    private fun toBedTypeModels(list: List<BedTypeResponse>?): List<BedTypeModelView> {

        return list?.map { toBedTypeModel(it) } ?: ArrayList()
    }

    /**
     * Chooses one source for the policy and fee text, then sets the refund tag and refund text
     * whichever source was used.
     */
    private fun buildCancellationPolicy(cancelPolicyWording: CancelPolicyWordingResponse?,
                                        cancellationPolicyPayment: CancellationPolicyPaymentResponse?,
                                        refundableFlag: String?,
                                        refund: String?,
                                        cancellationWording: String?
    ): CancellationPolicyRulesModelView {

        val cancellationPolicy = CancellationPolicyRulesModelView()

        // Branches are tried in order: structured wording wins over payment rules, and the plain
        // cancellationWording is used only when both are null.
        when {
            cancelPolicyWording.isNotNull() -> {
                cancellationPolicy.policy = cancelPolicyWording?.policy ?: ""
                cancellationPolicy.cancellationNote = cancelPolicyWording?.cancelNote ?: ""
                cancellationPolicy.cancellationFeeDescription = cancelPolicyWording?.cancelFeeDesc ?: ""
            }
            cancellationPolicyPayment.isNotNull() -> {
                val rules = cancellationPolicyPayment?.rules
                // Only the first rule is read; if the rules list is null or empty, policy and fee
                // stay at their defaults and cancellationWording is not used either.
                if (rules != null && rules.isNotEmpty()) {
                    val policy = rules[0].policy
                    cancellationPolicy.policy = policy ?: ""
                    cancellationPolicy.cancellationFeeDescription = rules[0].cancelFeeDesc
                }
            }
            else -> {
                cancellationPolicy.cancellationFeeDescription = cancellationWording
            }
        }

        // Only the exact string 1 gives tag 1; null, 0 or an empty flag all give 2.
        cancellationPolicy.tagFlag = if (refundableFlag == "1") "1" else "2"
        cancellationPolicy.refundable = refund ?: ""
        return cancellationPolicy
    }


    /**
     * With a null response, price, rawPrice and taxSc keep the defaults of a fresh
     * DetailTransactionModelView.
     */
    private fun toDetailTransactionModel(response: DetailTransactionResponse?): DetailTransactionModelView {
        val view = DetailTransactionModelView()

        if (response != null) {
            view.price = response.price.doubleOrZero()
            view.rawPrice = response.rawPrice.doubleOrZero()
            view.taxSc = response.taxSc.doubleOrZero()
        }
        return view
    }

    private fun String?.isRefundable(): Boolean {
        // True only for the string 1, since ignoring case changes nothing for a digit; null and
        // empty give false.
        return this != null && isNotEmpty() && this.equals("1", ignoreCase = true)
    }


    private fun toModifiedInformationDetail(response: ModifiedInformationResponse): ModifiedInformationDetailModelView {

        val modifiedInformationDetailModelView = ModifiedInformationDetailModelView()
        modifiedInformationDetailModelView.iconUrl = response.iconUrl
        modifiedInformationDetailModelView.beforeChanges = response.beforeChanges
        modifiedInformationDetailModelView.afterChanges = response.afterChanges

        return modifiedInformationDetailModelView
    }

    private fun toModifiedInformation(response: ModifiedInformationDtoResponse?): ModifiedInformationModelView {

        val modifiedInformationModelView = ModifiedInformationModelView()
        if (response != null) {
            // Kotlin's nullable equals returns false for a null flag, so only 1 marks the booking
            // as modified or price-changed.
            modifiedInformationModelView.isModifiedFlg = response.isModifiedFlg.equals("1", ignoreCase = true)
            modifiedInformationModelView.isPriceChangeFlg = response.isPriceChangeFlg.equals("1", ignoreCase = true)
            modifiedInformationModelView.oldPrice = response.oldPrice
            modifiedInformationModelView.titleString = response.titleString
            modifiedInformationModelView.modifiedInformationDetailList = toModifiedInformationDetails(response.modifiedInformationList).toMutableList()
        }
        return modifiedInformationModelView
    }

    private fun toModifiedInformationDetails(list: List<ModifiedInformationResponse>?): List<ModifiedInformationDetailModelView> {
        // A null list maps to an empty list.
        return list?.map { toModifiedInformationDetail(it) }?.toList() ?: ArrayList()
    }

    private fun dispatchResponse(response: PaymentMethodGroupResponse) {

        val responseCode = response.responseCode
        // Response codes 999 and 990 are passed to the observers as errors
        if (responseCode == 999 || responseCode == 990) {
            val responseMessage = response.responseMessage ?: ""
            // The cast holds because createError always builds a MessageException; the code goes
            // into messageDetail, while the response message, or an empty string, is passed to the
            // exception.
            val error = createError(responseMessage) as MessageException
            error.messageDetail = response.responseCode.intOrZero().toString()

            dispatchError(error)

        } else {
            val view = toModelView(response)
            // Every observer receives the same view instance, followed at once by onComplete.
            for (observer in observers) {
                observer.onNext(view)
                observer.onComplete()
            }
        }
    }

    private fun dispatchError(throwable: Throwable) {
        // Errors from the service and from the 999/990 path both reach every registered observer.
        for (observer in observers) observer.onError(throwable)
    }

    protected fun getPaymentMethodOptionService(): PaymentMethodService {
        return paymentMethodOptionService
    }

    /**
     * Returns the live set, not a copy, so subclasses add and remove observers through it.
     */
    protected fun getObservers(): MutableSet<Observer<GroupPaymentMethodModelView>> {
        return observers
    }

    /**
     * Affects only responses mapped after this call, since the value is copied into each view at
     * mapping time.
     */
    fun setMerchantType(merchantType: ProductType?) {
        this.merchantType = merchantType
    }

}
