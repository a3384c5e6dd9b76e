package com.valteria.android.data.rating.model.response

import ia.c_2

import java.io.Serializable

/**
 * status defaults to an empty string but stays nullable, so check for both.
 */
class RatingAppResponse(
    @c_2("status")
    var status: String? = ""
) : Serializable
