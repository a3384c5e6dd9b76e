/*
 * Wraps the after field of a links object, empty by default.
 */
package com.valteria.android.data.localattraction.model

import com.google.gson.annotations.SerializedName

data class LinksResponse(
    @SerializedName("after") val after: String = ""
)
