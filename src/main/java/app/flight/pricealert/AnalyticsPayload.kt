/*
 * Holds analytics flags that Gson serializes under snake_case keys, each defaulting to 0, plus a
 * source string.
 */
package app.flight.pricealert

import com.google.gson.annotations.SerializedName

class AnalyticsPayload {
  @SerializedName("is_login") var isLogin: Int? = 0
  @SerializedName("ab_test_variant") var abTestVariant: Int? = 0
  @SerializedName("is_final_price") var isFinalPrice: Int? = 0

  var source: String? = ""
}
