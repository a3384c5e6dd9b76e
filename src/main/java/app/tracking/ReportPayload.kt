/*
 * Describes a report body that Gson maps from the keys build, data, datetime, id, program and
 * version. The data key holds a list of nested Segment entries, each with a segment and a type
 * string. Every field is nullable and has an empty default, but only data and the segment fields
 * have getters.
 */
package app.tracking

import com.google.gson.annotations.SerializedName

class ReportPayload(

    @SerializedName("build")
    private val build: String? = "",

    @SerializedName("data")
    private val data: List<Segment>? = emptyList(),

    @SerializedName("datetime")
    private val datetime: String? = "",

    @SerializedName("id")
    private val id: String? = "",

    @SerializedName("program")
    private val program: String? = "",

    @SerializedName("version")
    private val version: String? = "") {

    class Segment(
        @SerializedName("segment")
        private val segment: String? = "",

        @SerializedName("type")
        private val type: String? = "") {

        fun getSegment() = segment
        fun getType() = type

    }

    fun getData() = data

}
