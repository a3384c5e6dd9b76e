/*
 * Promo display settings: an isActive flag plus title, image, description and colour strings, all
 * nullable with false or empty-string defaults.
 */
package com.valteria.android.data.flight.list.model

import java.io.Serializable

class SpecialPromoInfoResponse(
    val isActive: Boolean? = false,
    val title: String? = "",
    val image: String? = "",
    val description: String? = "",
    val colorCodeText: String? = "",
    val colorCodeBackground: String? = ""
) : Serializable
