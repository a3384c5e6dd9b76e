/*
 * View operations that PriceDetailPresenter calls to show price detail, toggle and fill the
 * discount, and set badge visibility.
 */
package app.pricedetail

import app.hotel.state.HotelDetailState
import com.valteria.android.presentation.model.hotel.HotelBadgeModelView

interface PriceDetailView {
  fun showPriceDetail(detail: HotelDetailState)

  fun showDiscount()

  fun hideDiscount()

  fun setDiscountText(discountText: String)

  fun setBadgeVisibility(visibility: Int, badge: HotelBadgeModelView?)
}
