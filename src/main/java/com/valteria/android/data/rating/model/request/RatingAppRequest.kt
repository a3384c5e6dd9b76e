package com.valteria.android.data.rating.model.request

import ia.c_2

import java.io.Serializable

/**
 * String fields default to empty and ratingFlag to 0, but the nullable types still accept an
 * explicit null.
 */
class RatingAppRequest(
    @c_2("deviceID")
    var deviceID: String? = "",
    @c_2("appVer")
    var appVersion: String? = "",
    @c_2("osVer")
    var osVersion: String? = "",
    @c_2("ratingFlag")
    var ratingFlag: Int = 0,
    @c_2("ratingValue")
    var ratingValue: String? = "",
    @c_2("feedback")
    var feedback: String? = "",
    @c_2("appType")
    var appType: String? = ""
) : Serializable
