package com.valteria.android.presentation.model.bus

import java.io.Serializable

/**
 * Serializable because BelmeTecModelView holds one and must serialize whole.
 */
data class BelmeTecCityModelView(
    var id : String = "",
    var name : String = "",
    var shortName :String = ""
) : Serializable{
}
