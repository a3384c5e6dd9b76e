package app.flight.pricealert

import ia.c_2

class AnalyticsPayload {
  /**
   * Each flag starts at 0 rather than null, and source starts empty.
   */
  @c_2("is_login") var isLogin: Int? = 0
  @c_2("ab_test_variant") var abTestVariant: Int? = 0
  @c_2("is_final_price") var isFinalPrice: Int? = 0

  var source: String? = ""
}
