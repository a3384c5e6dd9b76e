/*
 * Lists the baggage options per passenger type: adult, child and infant, each list nullable.
 */
package com.valteria.android.data.flight.list.model

import java.io.Serializable

class BaggageAllowance(
    val adult: List<BaggageAvailable>? = null,
    val child: List<BaggageAvailable>? = null,
    val infant: List<BaggageAvailable>? = null
) : Serializable
