/*
 * Wraps a single status string read from the JSON key status, which defaults to empty.
 */
package com.valteria.android.data.rating.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RatingAppResponse(
    @SerializedName("status")
    var status: String? = ""
) : Serializable
