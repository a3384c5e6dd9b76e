/*
 * Gson model of one accommodation entry: title, image URL, check-in value, night, guest and room
 * counts, a type and a link.
 */
package com.valteria.android.data.accomodation.accom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class AccomDataResponse : Serializable {
  @SerializedName("id") var id: String? = ""

  @SerializedName("title") var title: String? = ""

  @SerializedName("image") var urlImage: String? = ""

  @SerializedName("check-in") var checkIn: String? = ""

  @SerializedName("night") var night: Int? = 0

  @SerializedName("guest") var guest: Int? = 0

  @SerializedName("room") var room: Int? = 0

  @SerializedName("type") var type: String? = ""

  @SerializedName("url") var url: String? = ""
}
