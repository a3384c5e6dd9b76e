/*
 * Fixes the submit endpoint in url, which the inherited callApi sends params to.
 */
package com.valteria.apis.hotelpayment.submitpayment;

public class HotelPaymentSubmitApi extends HotelPaymentSubmitBaseApi {
    public HotelPaymentSubmitApi() {
        url = "https://api.hotels.example/v1/hotel/payment/submit/";
    }
}
