/*
 * Presenter that maps a HotelDetailState and a badge onto a PriceDetailView it holds as nullable.
 * After detach, every call becomes a no-op. The state's visible flag decides whether the discount
 * is shown.
 */
package app.pricedetail

import android.view.View.GONE
import android.view.View.VISIBLE
import app.core.BaseComponent
import app.hotel.state.HotelDetailState
import com.valteria.android.helpers.isTrue
import com.valteria.android.presentation.model.hotel.HotelBadgeModelView

class PriceDetailPresenter(private var view: PriceDetailView?) : BaseComponent() {

  fun detach() {
    view = null
  }

  fun bindBadge(badge: HotelBadgeModelView?) {
    // The result is VISIBLE only when isTrue holds for the badge's active flag. The badge itself
    // is passed along even when it is hidden.
    val visibility = if (badge?.isActive.isTrue()) VISIBLE else GONE
    view?.setBadgeVisibility(visibility, badge)
  }

  fun bindPriceDetail(detail: HotelDetailState?) {
    // A null detail leaves the view untouched.
    detail?.let {
      if (!it.visible) {
        view?.hideDiscount()
      } else {
        view?.showDiscount()
      }
      view?.showPriceDetail(it)
    }
  }

  fun bindDiscountText(priceDetailModel: HotelDetailState) {
    if (priceDetailModel.visible) {
      view?.showDiscount()
      view?.setDiscountText(priceDetailModel.discountText)
    } else {
      view?.hideDiscount()
      // When hidden, the text is cleared so stale discount text does not linger.
      view?.setDiscountText("")
    }
  }
}
