/*
 * Train holder with the flight type's seven fields; as separate data classes, instances of the two
 * never compare equal.
 */
package com.valteria.android.presentation.model.markdown

import java.io.Serializable

data class TrainMarkDownModelView(
    val isExist: Boolean,
    val title: String,
    val titleDetail: String,
    val textButton: String,
    val defaultVoucher: String,
    val voucherList: Map<Int, String>,
    val isAuto: Boolean
) : Serializable
