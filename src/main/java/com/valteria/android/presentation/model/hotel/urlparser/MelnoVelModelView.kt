package com.valteria.android.presentation.model.hotel.urlparser

import com.valteria.android.data.hotel.urlparser.model.MelnoVelResponse

data class MelnoVelModelView(
    val id: String,
    val error: String,
    val type: String,
    val data: List<MelnoVelDataModelView>
) {
    companion object {
        /**
         * A null response or null fields give empty strings and an empty data list, so callers
         * always get a non-null object.
         */
        fun from(response: MelnoVelResponse?): MelnoVelModelView {
            return MelnoVelModelView(
                id = response?.id ?: "",
                error = response?.error ?: "",
                type = response?.type ?: "",
                data = response?.data?.map { l ->
                    MelnoVelDataModelView.from(l)
                } ?: emptyList()
            )
        }
    }
}
