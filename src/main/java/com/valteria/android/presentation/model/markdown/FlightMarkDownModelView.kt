/*
 * Serializable data holder of flight display texts, a default voucher, vouchers keyed by integer
 * and two flags.
 */
package com.valteria.android.presentation.model.markdown

import java.io.Serializable

data class FlightMarkDownModelView(
    val isExist: Boolean,
    val title: String,
    val titleDetail: String,
    val textButton: String,
    val defaultVoucher: String,
    val voucherList: Map<Int, String>,
    val isAuto: Boolean
) : Serializable
