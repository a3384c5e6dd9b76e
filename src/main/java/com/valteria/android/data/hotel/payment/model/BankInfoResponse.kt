package com.valteria.android.data.hotel.payment.model

import ia.c_2
import java.io.Serializable

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor.
 */
class BankInfoResponse(
    @c_2("bank_name")
    var bankName: String = "",
    @c_2("branch")
    var branch: String = "",
    @c_2("a_n")
    var accountHolderName: String = "",
    @c_2("acc_number")
    var accountHolderNumber: String = ""
): Serializable
