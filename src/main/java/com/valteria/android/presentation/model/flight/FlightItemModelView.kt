/*
 * Serializable, mutable record of one flight listing: airline, dates and times, fare totals per
 * passenger type, passenger counts, stops, promo tags and banner text. Fields start empty, zero,
 * false or null and are filled in by assignment after the no-argument construction. Identity
 * ignores nearly all of this data, so sets and maps tell items apart only by flightKey and
 * crawlUpdated.
 */
package com.valteria.android.presentation.model.flight

import com.valteria.android.presentation.flight.home.model.FlightSeatClassModelView
import flight2.DeviceQuery
import java.io.Serializable
import java.util.Date

class FlightItemModelView : Serializable {
  var airlineClass: String = ""

  var airline: AirlineModelView? = null

  var arrivalDate: Date? = null

  var arrivalDateTime: Date? = null

  var departureDate: Date? = null

  var departureDateTime: Date? = null

  var duration: String = ""

  var facilities: FlightFacilityModelView? = null

  var flightID: String = ""

  var flightKey: String = ""

  var price: Double? = 0.0

  var rank: Int = 0

  var tripDetailModelViews: List<FlightTripDetailModelView> = emptyList()

  var isShowOriginalPrice = false

  var isBannerLimitedResult = false

  var isMultiMaskapai = false

  var isOverrideRank = false

  var totalDisplayAdultFare: Double? = 0.0

  var totalDisplayChildFare: Double? = 0.0

  var totalDisplayInfantFare: Double? = 0.0

  var totalDisplayFare: Double? = 0.0

  var totalBaggage: Double? = 0.0

  var adultNum: Int? = 0

  var childNum: Int? = 0

  var infantNum: Int? = 0

  var stop: Int? = 0

  var crawlUpdated: String = ""

  var promo: Int? = 0

  var specialPromoTagModelView: List<SpecialPromoInfoItemModelView> = emptyList()

  var flightFilterBy: List<String> = emptyList()

  var vendorCode: String = ""

  var seatClassCode: String = FlightSeatClassModelView.defaultFlightSeatClass.code

  var titleBannerLimitedResult: String = ""

  var messageBannerLimitedResult: String = ""

  var className: String = ""

  var displayMarkdownPriceFromPage: String = ""

  var refundableStatus: DeviceQuery.RefundPolicy? = null

  var addOnsAirlineParams: String? = null

  var flightCode: String = ""

  var smartInfoItemModelView: SmartInfoItemModelView? = null

  /**
   * Two items are equal only when both flightKey and crawlUpdated match, so the same key with a
   * different crawlUpdated counts as a distinct item.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing runtime classes means an instance of a subclass is never equal to a plain
    // FlightItemModelView.
    if (javaClass != other?.javaClass) return false

    other as FlightItemModelView

    if (flightKey != other.flightKey) return false
    if (crawlUpdated != other.crawlUpdated) return false

    return true
  }

  /**
   * Hashing flightKey alone stays consistent with equals, since equal items always share a key;
   * items with key "A" but different crawlUpdated values collide in hashing yet stay unequal.
   */
  override fun hashCode(): Int {
    return flightKey.hashCode()
  }
}
