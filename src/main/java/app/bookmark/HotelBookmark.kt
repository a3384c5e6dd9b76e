/*
 * Serializable value object for one bookmarked hotel, holding the display fields: name, image,
 * stars, location, review, prices, discount and promo. It reports hotelId as its identifier.
 * Equality and hashing, though, compare every field, so two bookmarks with the same id but
 * different prices are not equal.
 */
package app.bookmark

import com.valteria.android.presentation.model.hotel.SpecialPromoInfoModelView
import java.io.Serializable
import util.Identified

class HotelBookmark(
  val hotelId: String,
  val hotelName: String,
  val hotelImage: String,
  val hotelStar: Int,
  val cityName: String?,
  val areaName: String,
  val reviewScore: Double,
  val reviewWording: String,
  val reviewTotal: Int,
  val price: Long?,
  val netPrice: Long?,
  val rackPrice: Long?,
  val discount: String?,
  val discountAdditionalWording: String?,
  val isShowDiscountedPrice: Boolean,
  val specialPromoInfo: SpecialPromoInfoModelView?
) : Serializable, Identified {

  /**
   * Only hotelId is used here, unlike equals, which also compares all the other fields.
   */
  override fun getIdentifier(): String = hotelId

  /**
   * Compares field by field. Nullable fields use Kotlin's null-safe !=, so two nulls count as a
   * match, and specialPromoInfo relies on that type's own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HotelBookmark) return false

    if (hotelId != other.hotelId) return false
    if (hotelName != other.hotelName) return false
    if (hotelImage != other.hotelImage) return false
    if (hotelStar != other.hotelStar) return false
    if (cityName != other.cityName) return false
    if (areaName != other.areaName) return false
    if (reviewScore != other.reviewScore) return false
    if (reviewWording != other.reviewWording) return false
    if (reviewTotal != other.reviewTotal) return false
    if (price != other.price) return false
    if (netPrice != other.netPrice) return false
    if (rackPrice != other.rackPrice) return false
    if (discount != other.discount) return false
    if (discountAdditionalWording != other.discountAdditionalWording) return false
    if (isShowDiscountedPrice != other.isShowDiscountedPrice) return false
    if (specialPromoInfo != other.specialPromoInfo) return false

    return true
  }

  /**
   * Folds each field in with the usual 31 multiplier, and a null field adds 0. It covers the same
   * fields as equals, so equal bookmarks hash alike. Int overflow simply wraps around.
   */
  override fun hashCode(): Int {
    var result = hotelId.hashCode()
    result = 31 * result + hotelName.hashCode()
    result = 31 * result + hotelImage.hashCode()
    result = 31 * result + hotelStar.hashCode()
    result = 31 * result + (cityName?.hashCode() ?: 0)
    result = 31 * result + areaName.hashCode()
    result = 31 * result + reviewScore.hashCode()
    result = 31 * result + reviewWording.hashCode()
    result = 31 * result + reviewTotal.hashCode()
    result = 31 * result + (price?.hashCode() ?: 0)
    result = 31 * result + (netPrice?.hashCode() ?: 0)
    result = 31 * result + (rackPrice?.hashCode() ?: 0)
    result = 31 * result + (discount?.hashCode() ?: 0)
    result = 31 * result + (discountAdditionalWording?.hashCode() ?: 0)
    // The Boolean adds 1 for true and 0 for false after the multiply.
    result = 31 * result + (if (isShowDiscountedPrice) 1 else 0)
    result = 31 * result + (specialPromoInfo?.hashCode() ?: 0)
    return result
  }

  /**
   * Prints every field by name, and null fields print as null.
   */
  override fun toString(): String {
    return "HotelBookmark(hotelId=$hotelId, hotelName=$hotelName, hotelImage=$hotelImage, hotelStar=$hotelStar, cityName=$cityName, areaName=$areaName, reviewScore=$reviewScore, reviewWording=$reviewWording, reviewTotal=$reviewTotal, price=$price, netPrice=$netPrice, rackPrice=$rackPrice, discount=$discount, discountAdditionalWording=$discountAdditionalWording, isShowDiscountedPrice=$isShowDiscountedPrice, specialPromoInfo=$specialPromoInfo)"
  }
}
