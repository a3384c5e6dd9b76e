/*
 * Sets the inherited url field to the order-detail endpoint.
 */
package com.valteria.apis.train.order;

public class TrainOrderDetailApi extends TrainOrderDetailBaseApi {

    public TrainOrderDetailApi() {
        url = "https://apitrain.valteria.com/train/v2/get/orderdetail";
    }
}
