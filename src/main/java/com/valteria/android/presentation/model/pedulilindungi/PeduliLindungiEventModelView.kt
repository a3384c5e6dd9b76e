/*
 * Event with a name and optional parameters; the name defaults to empty.
 */
package com.valteria.android.presentation.model.pedulilindungi

class PeduliLindungiEventModelView(
    val name: String? = "",
    val params: ParamsPeduliLindungiEventModelView? = null
)
