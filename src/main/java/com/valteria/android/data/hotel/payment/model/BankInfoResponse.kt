/*
 * Serializable bank account details; Gson's @SerializedName maps each snake_case JSON key, such as
 * acc_number, onto a camelCase property, with empty-string defaults.
 */
package com.valteria.android.data.hotel.payment.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BankInfoResponse(
    @SerializedName("bank_name")
    var bankName: String = "",
    @SerializedName("branch")
    var branch: String = "",
    @SerializedName("a_n")
    var accountHolderName: String = "",
    @SerializedName("acc_number")
    var accountHolderNumber: String = ""
): Serializable
