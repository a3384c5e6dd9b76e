/*
 * Serializable holder of a point label, a numeric value and a message, all nullable.
 */
package com.valteria.android.presentation.model.hotel

import java.io.Serializable

class PepePointModelView(
    val point: String? = null,
    val value: Double? = null,
    val message: String? = null) : Serializable
