package app.feature.refund

import com.valteria.android.presentation.constant.PaymentMethod

/**
 * @see RefundReviewPresenter
 * */
class PaymentTypeChecker {

    /**
     * Credit card and PayLater count as credit; RefundReviewPresenter then shows no refund bank.
     */
    fun isCreditPaymentType(groupPaymentType: PaymentMethod): Boolean {
        return groupPaymentType == PaymentMethod.CREDIT_CARD ||
                groupPaymentType == PaymentMethod.PAY_LATER
    }

}
