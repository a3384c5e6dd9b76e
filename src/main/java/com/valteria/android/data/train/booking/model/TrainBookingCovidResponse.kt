/*
 * Carries vaccine and wallstreet flags plus wording, and wording has no default, so every
 * construction must pass it.
 */
package com.valteria.android.data.train.booking.model

import java.io.Serializable

class TrainBookingCovidResponse(
    var vaccine: Boolean? = false,
    var wallstreet: Boolean? = false,
    var wording: TrainBookingWordingResponse?
) : Serializable
