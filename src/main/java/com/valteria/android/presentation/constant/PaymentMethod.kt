/*
 * Lists the payment methods as plain names, with no values attached.
 */
package com.valteria.android.presentation.constant

enum class PaymentMethod {
    BANK_TRANSFER,
    ATM_TRANSFER,
    VIRTUAL_ACCOUNT,
    CREDIT_CARD,
    INTERNET_BANKING,
    OVER_THE_COUNTER,
    PROMO_CREDIT_CARD,
    PAY_LATER
}
