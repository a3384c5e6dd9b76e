/*
 * Serializable payload for promo banner requests, carrying member, device, location and email
 * strings, with an optional tag that defaults to null.
 */
package com.valteria.android.data.banner.promo.model.request

import java.io.Serializable

data class PromoBannerRequest(
  val memberId: String,
  val deviceId: String,
  val latitude: String,
  val longitude: String,
  val email: String,
  val tag: Int? = null
) : Serializable {
  companion object {
    /**
     * Builds the flight promo request by fixing tag to 1.
     */
    fun createRequestFlightPromo(
      memberId: String,
      deviceId: String,
      latitude: String,
      longitude: String,
      email: String
    ): PromoBannerRequest = PromoBannerRequest(memberId, deviceId, latitude, longitude, email, 1)
  }
}
