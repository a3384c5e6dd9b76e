package com.valteria.android.data.versioning.model.response

import ia.c_2
import java.io.Serializable

/**
 * A no-argument instance starts with a new AnnouncementsResponse rather than null, and with status
 * 0.
 */
data class VersionAppsResponse(
    @c_2("name") var name: String? = "",
    @c_2("announcements") var announcementsResponse: AnnouncementsResponse? = AnnouncementsResponse(),
    @c_2("status") var status: Int? = 0
): Serializable
