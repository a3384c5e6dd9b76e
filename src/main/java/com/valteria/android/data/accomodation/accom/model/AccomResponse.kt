/*
 * Gson wrapper pairing a scenario string with a list of accommodation entries.
 */
package com.valteria.android.data.accomodation.accom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class AccomResponse : Serializable {
  @SerializedName("scenario") var scenario: String? = ""
  /**
   * Filled from the JSON key "filters", not "data".
   */
  @SerializedName("filters") var data: MutableList<AccomDataResponse>? = ArrayList()
}
