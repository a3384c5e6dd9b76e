/*
 * Describes a bus operator in order history, with nullable code, name and logo, and refund and
 * reschedule flags that default to false.
 */
package com.valteria.android.data.history.model.bus

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class HistoryOperatorBusResponse (

        var operatorCode: String?,
        var operatorName: String?,
        var operatorLogo: String?,
        var operatorIsRefundable: Boolean = false,
        var operatorIsReschedulable: Boolean = false

): Serializable
