/*
 * Displays a hotel booking's price breakdown in a bottom sheet. The companion's create stores the
 * hotel, night count, room count and order price in the fragment arguments. initView hands that
 * whole Bundle to the presenter, and showPriceBreakdown writes the formatted strings and color
 * resources it receives into the views. The close icon dismisses the sheet through a throttled
 * listener, and the presenter's view is released in onDestroy.
 */
package app.dialog

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.FragmentManager
import app.base.BindingBottomSheetFragment
import app.booking.state.HotelOrderPriceModelView
import app.booking.view2.HotelSummaryPresenter
import app.booking.view2.HotelSummaryView
import app.databinding.PriceBreakdownBinding
import app.ui2.SystemUiHelper
import com.valteria.android.R
import com.valteria.android.helpers.setTextOrHideGroup
import com.valteria.android.presentation.model.hotel.HotelModelView

class PriceBreakdownDialog : BindingBottomSheetFragment<PriceBreakdownBinding>(),
                             HotelSummaryView
{
  private val presenter = HotelSummaryPresenter(this)

  override fun getLayoutId(): Int = R.layout.dialog_history_detail_hotel_price_breakdown

  override fun initView(view: View, savedInstanceState: Bundle?) {
    // The Bundle, possibly null, goes to the presenter as is, carrying the "HOTEL", "NIGHT_COUNT",
    // "ROOM" and "HOTEL_ORDER_PRICE" entries that create writes.
    presenter.bindFromArguments(arguments)
    setupCloseButton()
  }

  private fun setupCloseButton() {
    binding.imageViewClose.setOnClickListener(PriceBreakdownCloseListener(
      interval = 1000,
      dialog   = this
    ))
  }

  override fun showPriceBreakdown(hotelName: String, roomPlanName: String, range: String, basePrice: String,
    taxAndServiceCharge: String, coupon: String?, pepePoint: String?, uniqueCode: String?,
    uniqueAmountColor: Pair<Int, Int>, handlingFee: String?, total: String) {
    binding.textViewHotelName.text = hotelName
    binding.textViewRoomPlanName.text = roomPlanName
    binding.textViewRange.text = range
    binding.textViewBasePrice.text = basePrice
    binding.textViewTaxAndServiceCharge.text = taxAndServiceCharge
    // Coupon, point, unique code and handling fee arrive as nullable strings and are passed with
    // the layout wrapping their row. Hotel, plan, range, base price, tax and total are always
    // assigned directly.
    binding.textViewCoupon.setTextOrHideGroup(coupon, binding.linearLayoutCoupon)
    binding.textViewPepePoint.setTextOrHideGroup(pepePoint, binding.linearLayoutPepePoint)
    binding.textViewUniqueCode.setTextOrHideGroup(uniqueCode, binding.linearLayoutUniqueCode)
    // uniqueAmountColor holds color resource ids: first tints the unique code value and second
    // tints its title. Both are resolved against the root view's context and are applied even when
    // uniqueCode is null.
    binding.textViewUniqueCode.setTextColor(SystemUiHelper.getColorCompat(uniqueAmountColor.first, binding.root.context))
    binding.textViewUniqueCodeTitle.setTextColor(SystemUiHelper.getColorCompat(uniqueAmountColor.second, binding.root.context))
    binding.textViewHandlingFee.setTextOrHideGroup(handlingFee, binding.linearLayoutHandlingFee)
    binding.textViewTotal.text = total
  }

  override fun onDestroy() {
    super.onDestroy()
    presenter.releaseView()
  }

  fun showDialog(ft: FragmentManager){
    show(ft, PriceBreakdownDialog::class.java.name)
  }

  // Dismisses the dialog, ignoring clicks that come within [interval] ms of the last handled one.
  class PriceBreakdownCloseListener(
    private val interval: Long,
    private val dialog: PriceBreakdownDialog
  ) :
    View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
      // Compares time since boot with the last dismissing click. With interval 1000, a second tap
      // 300 ms after a handled one returns early without dismissing.
      if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
        return
      }
      dialog.dismiss()
      lastClickTime = SystemClock.elapsedRealtime()
    }
  }

  companion object PriceBreakdownFactory {
    fun create(hotel: HotelModelView, nightCount: Int, roomCount: Int,
      orderPrice: HotelOrderPriceModelView): PriceBreakdownDialog {
      val fragment  = PriceBreakdownDialog()
      val arguments = Bundle()
      arguments.putSerializable("HOTEL", hotel)
      arguments.putInt("NIGHT_COUNT", nightCount)
      // The room count is stored under "ROOM" alongside the night count, both as plain ints.
      arguments.putInt("ROOM", roomCount)
      arguments.putSerializable("HOTEL_ORDER_PRICE", orderPrice)
      fragment.arguments = arguments
      return fragment
    }
  }
}
