/*
 * Holds the screen name, final price, other fee and coupon code for payment analytics.
 */
package com.valteria.android.presentation.payment.webview.model

import androidx.annotation.Keep

@Keep
class WebViewPaymentAnalyticModelView {
    var screenName: String? = ""
    var finalPrice: Int? = 0
    var otherFee: Int? = 0
    var couponCode: String? = ""
}
