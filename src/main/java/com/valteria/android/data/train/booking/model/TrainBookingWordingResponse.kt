/*
 * Holds display text for a booking notice.
 */
package com.valteria.android.data.train.booking.model

import java.io.Serializable

/**
 * Properties bind to same-named JSON keys.
 */
class TrainBookingWordingResponse(
        var icon: String?,
        var title: String?,
        var body: String?,
        var cta: String?
) : Serializable
