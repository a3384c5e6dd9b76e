/*
 * Serializable holder for an optional title and a list of banner entries.
 */
package com.valteria.android.data.base.model.response.bannerinfo.model

import java.io.Serializable

class BannerInfoMainResponse(
    val title: String? = null,

    val data: List<BannerInfoResponse>? = null
) : Serializable
