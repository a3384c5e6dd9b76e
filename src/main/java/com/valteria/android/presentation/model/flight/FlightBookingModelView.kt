/*
 * Serializable booking result with an order number, hypermedia links, an error code with message
 * and description, and an optional detail.
 */
package com.valteria.android.presentation.model.flight

import androidx.annotation.Keep

import com.valteria.android.presentation.model.common.HypermediaModelView

import flight2.DeviceQuery

import java.io.Serializable

@Keep
class FlightBookingModelView(
        var orderNumber: String = "",
        var hypermedia: List<HypermediaModelView> = emptyList(),
        var code: DeviceQuery.ErrorCode = DeviceQuery.ErrorCode.NON_ERROR,
        var message: String = "",
        var description: String = "",
        var detail: FlightBookingDetailModelView? = null
): Serializable
