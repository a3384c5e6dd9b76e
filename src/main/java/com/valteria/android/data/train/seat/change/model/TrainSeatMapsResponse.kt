/*
 * Holds one seat-map entry: its seat id, wagon code, row and column position, status and type, all
 * nullable.
 */
package com.valteria.android.data.train.seat.change.model

import java.io.Serializable

data class TrainSeatMapsResponse(
    var stamFormSeatId: String? = null,
    var wagonCode: String? = null,
    var row: Int? = null,
    var column: Int? = null,
    var columnCode: String? = null,
    var status: Boolean? = null,
    var type: String? = null
) :
    Serializable
