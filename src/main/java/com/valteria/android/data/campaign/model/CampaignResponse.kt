/*
 * Serializable envelope of status, message, error and campaign list; only error lacks a default
 * and must be passed.
 */
package com.valteria.android.data.campaign.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CampaignResponse(
        var status: String? = "",
        var message: String? = "",
        @SerializedName("error") val error: String?,
        var data: List<CampaignDataResponse> = ArrayList()) : Serializable
