/*
 * Describes one announcement read by Gson, where each SerializedName repeats its property name.
 */
package com.valteria.android.data.versioning.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The defaults of 0 or empty string cover absent keys, but an explicit JSON null still yields
 * null, so callers must null-check.
 */
data class AnnouncementsResponse(
    @SerializedName("type")    var type: Int? = 0,
    @SerializedName("imageUrl") var imageUrl: String? = "",
    @SerializedName("message")  var message: String? = "",
    @SerializedName("messageHtml")    var messageHtml: String? = "",
    @SerializedName("url")      var url: String? = "",
    @SerializedName("analytics") var analytics: String? = ""
): Serializable
