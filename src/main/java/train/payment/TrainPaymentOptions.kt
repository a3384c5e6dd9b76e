/*
 * Train payment contract: observable payment-method groups plus a request by total amount.
 */
package train.payment

import payment.group.PaymentMethodGroupObservable

interface TrainPaymentOptions : PaymentMethodGroupObservable {

    fun requestPaymentOptions(totalAmount: Int)
}
