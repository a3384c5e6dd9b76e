package com.valteria.android.data.producticon.model

import ia.c_2

/**
 * Every field is nullable, so callers must handle a missing id, title or list.
 */
data class ProductIconDataResponse(
    @c_2("id")
    val id: String?,
    @c_2("title")
    val title: String?,
    @c_2("list")
    val list: List<ProductIconUrlResponse>?
)
