/*
 * Serializable, mutable price record of price, rawPrice and taxSc, each defaulting to zero.
 */
package com.valteria.android.presentation.model.hotel

import java.io.Serializable

data class DetailTransactionModelView(var price: Double = 0.0,
                                      var rawPrice: Double = 0.0,
                                      var taxSc: Double = 0.0) : Serializable
