/*
 * Gson model of one alternative accommodation for an order: a missing key keeps the 0 or empty
 * default, and an explicit JSON null sets the field to null.
 */
package com.valteria.android.data.accomodation.teldevex.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class AlternativeAccommodationDataResponse {
  @SerializedName("order_id") var orderId: Int? = 0

  @SerializedName("alternative_accomodation_title")
  var alternativeAccomodationTitle: String? = ""

  @SerializedName("alternative_accomodation_image")
  var alternativeAccomodationImage: String? = ""

  @SerializedName("alternative_accomodation_id")
  var alternativeAccomodationId: String? = ""
}
