/*
 * Carries a rating submission as JSON, where appVersion and osVersion go out under the keys appVer
 * and osVer.
 */
package com.valteria.android.data.rating.model.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Strings default to empty and ratingFlag defaults to 0, so an instance can be built with no
 * arguments.
 */
class RatingAppRequest(
    @SerializedName("deviceID")
    var deviceID: String? = "",
    @SerializedName("appVer")
    var appVersion: String? = "",
    @SerializedName("osVer")
    var osVersion: String? = "",
    @SerializedName("ratingFlag")
    var ratingFlag: Int = 0,
    @SerializedName("ratingValue")
    var ratingValue: String? = "",
    @SerializedName("feedback")
    var feedback: String? = "",
    @SerializedName("appType")
    var appType: String? = ""
) : Serializable
