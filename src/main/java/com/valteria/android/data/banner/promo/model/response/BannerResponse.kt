/*
 * Holds one promo banner; every field is a nullable var, so callers must null-check each one.
 */
package com.valteria.android.data.banner.promo.model.response

import java.io.Serializable

class BannerResponse (
    var id: Int?,
    var name: String?,
    var image: String?,
    var description: String?,
    var url: String?,
    var shareable: Boolean?
): Serializable
