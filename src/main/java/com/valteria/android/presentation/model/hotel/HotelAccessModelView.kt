/*
 * Maps an AccessInfoResponse into an immutable, Serializable attraction entry that reports its
 * code as its identifier through Identified.
 */
package com.valteria.android.presentation.model.hotel

import com.valteria.android.data.hotel.detail.model.AccessInfoResponse
import util.Identified

import java.io.Serializable

data class HotelAccessModelView(
        val code: String,
        val name: String,
        val categoryCode: String,
        val distance: String
) : Serializable, Identified {

    /**
     * The code serves as identity, so an entry whose code was missing gets "" and shares that
     * identifier with every other such entry.
     */
    override fun getIdentifier(): String {
        return code
    }

    companion object {
        fun from(response: AccessInfoResponse): HotelAccessModelView {
            // Each missing response field becomes an empty string.
            return HotelAccessModelView(
                    code = response.attractionCode ?: "",
                    name = response.attractionName?: "",
                    categoryCode = response.attractionCategoryCode?: "",
                    distance = response.distance?: ""
                        )
        }
    }
}
