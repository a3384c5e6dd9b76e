package com.valteria.android.data.banner.promo.model.response

import java.io.Serializable

/**
 * Both fields may be absent from the payload.
 */
class BannerTagResponse(
    var id: Int?,
    var name: String?
) : Serializable
