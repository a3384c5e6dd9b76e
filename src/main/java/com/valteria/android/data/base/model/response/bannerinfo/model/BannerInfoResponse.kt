/*
 * Serializable banner entry with an optional description, image URL, icon image URL and landing
 * page URL.
 */
package com.valteria.android.data.base.model.response.bannerinfo.model

import java.io.Serializable

class BannerInfoResponse(
    val description: String? = null,

    val imageUrl: String? = null,

    val landingPageUrl: String? = null,

    val imageUrlIcon: String? = null
) : Serializable
