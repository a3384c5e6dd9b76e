/*
 * Gson envelope for alternative accommodations, holding a numeric status, a message and a list of
 * entries.
 */
package com.valteria.android.data.accomodation.teldevex.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class AlternativeAccommodationResponse {
  @SerializedName("status") var status: Int? = 0

  @SerializedName("message") var message: String? = ""

  /**
   * An explicit JSON null here yields null, not the empty list.
   */
  @SerializedName("data") var data: List<AlternativeAccommodationDataResponse>? = ArrayList()
}
