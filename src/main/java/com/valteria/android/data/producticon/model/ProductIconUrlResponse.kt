package com.valteria.android.data.producticon.model

import ia.c_2

/**
 * Both fields are nullable, so an entry may lack its device origin or image URL.
 */
data class ProductIconUrlResponse(
    @c_2("device_origin")
    val deviceOrigin: String?,
    @c_2("image_url")
    val imageUrl: String?
)
