package com.valteria.android.presentation.model.flight

import com.valteria.android.data.flight.welleVex.model.response.WelleVexRouteImageResponse
import com.valteria.android.helpers.intOrZero
import java.io.Serializable

data class WelleVexRouteImageModel(
    val url: String,
    val height: Int
): Serializable {
    companion object {
        /**
         * A null list gives an empty list. A null url becomes an empty string but still produces
         * an entry.
         */
        fun from(data: List<WelleVexRouteImageResponse>?)
                : List<WelleVexRouteImageModel> = data?.map {
            WelleVexRouteImageModel(
                url = it.url.orEmpty(),
                height = it.height.intOrZero()
            )
        } ?: listOf()
    }
}
