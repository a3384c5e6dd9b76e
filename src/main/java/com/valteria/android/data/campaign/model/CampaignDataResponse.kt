/*
 * Serializable campaign entry; all fields are nullable strings except isActive, which defaults to
 * false.
 */
package com.valteria.android.data.campaign.model

import java.io.Serializable

class CampaignDataResponse(
        var id: String? = "",
        var title: String? = "",
        var description: String? = "",
        var order: String? = "",
        var image: String? = "",
        var url: String? = "",
        var isActive: Boolean = false) : Serializable
