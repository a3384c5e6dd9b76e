package com.valteria.android.presentation.model.hotel.urlparser

import com.valteria.android.data.hotel.urlparser.model.MelnoVelDataResponse

data class MelnoVelDataModelView(val param: String, val value: String) {
    companion object {
        /**
         * A null param or value becomes an empty string, so callers never receive null.
         */
        fun from(response: MelnoVelDataResponse) : MelnoVelDataModelView {
            return MelnoVelDataModelView(
                param = response?.param ?: "",
                value = response?.value ?: ""
            )
        }
    }
}
