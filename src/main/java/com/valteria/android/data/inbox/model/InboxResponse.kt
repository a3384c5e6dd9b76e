/*
 * Mutable, Java-serializable item whose nullable fields default to 0 for id and empty strings for
 * the rest.
 */
package com.valteria.android.data.inbox.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class InboxResponse(
    var id: Int? = 0,
    var title: String? = "",
    var desc: String? = "",
    @SerializedName("detail_url")
    var detailUrl: String? = "",
    var icon: String? = "",
    var category: String? = "",
    @SerializedName("publish_date")
    var publishDate: String? = ""
) : Serializable
