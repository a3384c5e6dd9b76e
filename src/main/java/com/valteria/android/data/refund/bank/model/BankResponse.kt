/*
 * Wraps a status, a list of bank entries and an optional SSO error, and @Keep guards the class
 * against code shrinking.
 */
package com.valteria.android.data.refund.bank.model

import androidx.annotation.Keep

import com.valteria.android.data.base.model.response.BaseSsoErrorResponse

import java.io.Serializable

@Keep
data class BankResponse(
    val status: String? = "",
    val data: List<BankDataResponse>? = ArrayList(),
    val error: BaseSsoErrorResponse? = null
): Serializable
