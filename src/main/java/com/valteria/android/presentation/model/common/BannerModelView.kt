/*
 * Carries one promo banner as non-null, Serializable fields built from a server response, and uses
 * its id as a string identifier.
 */
package com.valteria.android.presentation.model.common

import com.valteria.android.data.banner.promo.model.response.BannerResponse
import com.valteria.android.helpers.booleanOrTrue
import com.valteria.android.helpers.intOrZero
import util.Identified
import java.io.Serializable

data class BannerModelView(var id: Int, var name: String,  var image: String, var description: String, var url: String, var shareable: Boolean): Serializable,Identified {

    override fun getIdentifier(): String = id.toString()

    companion object {

        // Null text fields become empty strings, so the view never holds null text; id and
        // shareable are defaulted by the intOrZero and booleanOrTrue helpers.
        fun from(response: BannerResponse): BannerModelView {
            return BannerModelView(
                    response.id.intOrZero(),
                    response.name.orEmpty(),
                    response.image.orEmpty(),
                    response.description.orEmpty(),
                    response.url.orEmpty(),
                    response.shareable.booleanOrTrue()
            )
        }
    }
}
