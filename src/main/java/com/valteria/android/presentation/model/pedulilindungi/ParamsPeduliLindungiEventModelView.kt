/*
 * Event parameters, with Gson mapping screenName to the JSON key screen_name.
 */
package com.valteria.android.presentation.model.pedulilindungi

import com.google.gson.annotations.SerializedName

class ParamsPeduliLindungiEventModelView(
    @SerializedName("screen_name")
    val screenName: String? = ""
)
