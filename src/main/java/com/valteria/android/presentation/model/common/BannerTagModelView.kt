/*
 * Carries a banner tag's id and name; from keeps a null id but turns a null name into an empty
 * string.
 */
package com.valteria.android.presentation.model.common

import com.valteria.android.data.banner.promo.model.response.BannerTagResponse
import java.io.Serializable

data class BannerTagModelView(val id: Int?, val name: String) : Serializable {

    companion object {

        fun from(response: BannerTagResponse): BannerTagModelView = BannerTagModelView(response.id, response.name.orEmpty())
    }
}
