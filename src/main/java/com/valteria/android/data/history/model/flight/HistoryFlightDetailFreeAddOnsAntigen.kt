/*
 * Free antigen add-on text made of a title, a description and a link, all required non-null
 * strings.
 */
package com.valteria.android.data.history.model.flight

import java.io.Serializable

class HistoryFlightDetailFreeAddOnsAntigen(
    val title: String,
    val description: String,
    val link: String
) : Serializable
