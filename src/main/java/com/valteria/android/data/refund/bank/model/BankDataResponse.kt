package com.valteria.android.data.refund.bank.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * One bank a refund can be sent to.
 */
@Keep
data class BankDataResponse(
    val id: String? = "",
    val name: String? = "",
    val shortName: String? = ""
) : Serializable
