/*
 * Serializable add-on entry holding a title, a description and a link.
 */
package com.valteria.android.presentation.model.flight

import java.io.Serializable

class FlightFreeAntigenAddOnsModelView(
    val title: String,
    val description: String,
    val link: String
) : Serializable
