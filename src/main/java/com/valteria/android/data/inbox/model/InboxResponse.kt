package com.valteria.android.data.inbox.model

import ia.c_2
import java.io.Serializable

/**
 * Serializable, so every property type must stay serializable; the defaults are empty strings and
 * 0, not null.
 */
class InboxResponse(
    var id: Int? = 0,
    var title: String? = "",
    var desc: String? = "",
    @c_2("detail_url")
    var detailUrl: String? = "",
    var icon: String? = "",
    var category: String? = "",
    @c_2("publish_date")
    var publishDate: String? = ""
) : Serializable
