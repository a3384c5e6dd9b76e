package com.valteria.android.data.versioning.model.response

import ia.c_2
import java.io.Serializable

/**
 * Every field defaults to a non-null value, either 0 or an empty string, yet each may still be set
 * to null.
 */
data class AnnouncementsResponse(
    @c_2("type")    var type: Int? = 0,
    @c_2("imageUrl") var imageUrl: String? = "",
    @c_2("message")  var message: String? = "",
    @c_2("messageHtml")    var messageHtml: String? = "",
    @c_2("url")      var url: String? = "",
    @c_2("analytics") var analytics: String? = ""
): Serializable
