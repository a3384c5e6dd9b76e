package com.valteria.android.presentation.model.bus

import java.io.Serializable

/**
 * Serializable because PickPointModelView holds one and must serialize whole.
 */
data class PickPointCityModelView(
    var id : String = "",
    var name : String = "",
    var shortName :String = ""
) : Serializable{
}
