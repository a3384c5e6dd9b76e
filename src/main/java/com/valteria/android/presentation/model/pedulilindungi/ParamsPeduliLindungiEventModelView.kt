package com.valteria.android.presentation.model.pedulilindungi

import ia.c_2

/**
 * When not passed, screenName is an empty string rather than null.
 */
class ParamsPeduliLindungiEventModelView(
    @c_2("screen_name")
    val screenName: String? = ""
)
