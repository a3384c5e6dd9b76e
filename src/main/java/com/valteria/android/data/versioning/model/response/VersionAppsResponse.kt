/*
 * Pairs a name and status with a nested AnnouncementsResponse from the key announcements; if that
 * key is absent, an empty default instance is used instead.
 */
package com.valteria.android.data.versioning.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VersionAppsResponse(
    @SerializedName("name") var name: String? = "",
    @SerializedName("announcements") var announcementsResponse: AnnouncementsResponse? = AnnouncementsResponse(),
    @SerializedName("status") var status: Int? = 0
): Serializable
