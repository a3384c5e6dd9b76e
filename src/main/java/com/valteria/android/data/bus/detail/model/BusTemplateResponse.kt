/*
 * Pairs a template id with its seat layouts, one BusLayoutResponse each.
 */
package com.valteria.android.data.bus.detail.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class BusTemplateResponse(
    var id: String? = "",
    var layout: List<BusLayoutResponse>? = listOf()
) : Serializable
