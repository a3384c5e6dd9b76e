/*
 * Holds a parsed flight search result: flight items and alternative schedules in string-keyed
 * maps, plus status and completion fields, filters and banners. Gson reads the JSON keys named in
 * the annotations.
 */
package com.valteria.android.data.flight.list.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FlightListResponse(

    @field:SerializedName("seq_id")
    val seqId: String? = null,

    @field:SerializedName("seq_id_twoway")
    val seqIdTwoWay: Int? = null,

    val isTwoway: Boolean? = null,

    @SerializedName("_embeded")
    val embeded: Map<String, FlightItemResponse>? = null,

    val total: Int? = null,
    val status: Int? = null,
    val title: String? = null,
    val detail: String? = null,
    val completed: String? = null,
    var message: String? = null,
    val isFinish: Boolean? = null,
    val hasAlternative: Boolean? = null,
    val listFilter: List<FlightListFilterResponse>? = null,
    val banner: List<FlightListBannerResponse>? = null,
    val scheduleAlternative: Map<String, FlightItemResponse>? = null,
    val scheduleAlternativeBanner: FlightScheduleAlternativeBannerResponse? = null
) : Serializable
