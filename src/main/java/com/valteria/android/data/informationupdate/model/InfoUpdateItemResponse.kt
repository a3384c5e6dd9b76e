/*
 * Mutable item with nullable fields: order defaults to 0, isActive to false, and the rest to null.
 */
package com.valteria.android.data.informationupdate.model

data class InfoUpdateItemResponse(
    var id: String? = null,
    var title: String? = null,
    var description: String? = null,
    var order: Int? = 0,
    var image: String? = null,
    var url: String? = null,
    var isActive: Boolean? = false
)
