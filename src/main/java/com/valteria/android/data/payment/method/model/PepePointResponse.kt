/*
 * Holds one point entry; Gson matches JSON keys to the property names as written.
 */
package com.valteria.android.data.payment.method.model

import java.io.Serializable

class PepePointResponse(
    var point: String? = "",
    var value: Double? = 0.0,
    var message: String? = ""
) : Serializable
