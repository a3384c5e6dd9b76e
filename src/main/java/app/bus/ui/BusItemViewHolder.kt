/*
 * Fills one bus search result card from a BusItemModelView: operator, prices, times, departure and
 * arrival points, pick-point distance and up to four facility icons. bind sets a throttled click
 * listener first, then updateSoldOutState may clear it, so a sold-out card is greyed, its icons
 * faded and it ignores taps. Each bind writes one of the two looks in full, because the holder is
 * reused for other buses.
 */
package app.bus.ui

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.core.BaseBindingViewHolder
import app.databinding.BigCardDetailBinding
import app.util.formatHourMinute
import com.valteria.android.R
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.OpacityLevel
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.isTrue
import com.valteria.android.helpers.loadImage
import com.valteria.android.helpers.setVisibilityOr
import com.valteria.android.helpers.show
import com.valteria.android.helpers.strikeThrough
import com.valteria.android.presentation.model.bus.BusFacilitiesModelView
import com.valteria.android.presentation.model.bus.BusItemModelView

class BusItemViewHolder(
  parent: ViewGroup,
  layoutRes: Int,
  onItemClick: (BusItemModelView) -> Unit,
  private val fromLocation: Boolean
) : BaseBindingViewHolder<BusItemModelView, BigCardDetailBinding>(parent, layoutRes) {

  /**
   * Invoked with the bound item when a card that is not sold out is tapped.
   */
  private var itemClickListener: (BusItemModelView) -> Unit

  init {
    itemClickListener = onItemClick
  }

  override fun bind(item: BusItemModelView) {
    val bus = item.bus

    // The card counts as available only when this is true; otherwise it takes the sold-out look
    // and loses its click listener.
    val isValid = bus?.status.isTrue()

    val hour = item.duration?.hour
    val mins = item.duration?.minute
    // Raw duration text passed to DateHelper.setDurationTranportFormat below; for example, 3 hours
    // and 45 minutes gives "3j 45m".
    val time = "${hour}j ${mins}m"

    // A new listener, and so a fresh lastClickTime, is made on every bind, so the one-second
    // throttle does not carry over between items.
    binding.root.setOnClickListener(object : View.OnClickListener {
      private var lastClickTime = 0L

      override fun onClick(view: View) {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
          return
        }
        itemClickListener.invoke(item)
        lastClickTime = SystemClock.elapsedRealtime()
      }
    })

    // Must run after the setOnClickListener call above, because for a sold-out bus it replaces
    // that listener with null.
    updateSoldOutState(isValid)

    updateDistanceVisibility(
      hasDistance = !item.pickPointDistance.isNullOrEmpty(),
      isSoldOut = !isValid
    )

    binding.run {
      textViewOrderStatus.text = bus?.busOperator?.name.orEmpty()
      imageViewLocationTo.loadImage(bus?.busOperator?.logo)

      val formatter = CurrencyFormatter

      // The old price shows struck through only when it is higher, e.g. oldPrice 150000 against
      // price 120000; its text is set either way.
      textViewOrderStatusDetail.visibility =
        if (item.oldPrice > item.price)
          View.VISIBLE
        else
          View.GONE
      textViewOrderStatusDetail.text = formatter.formatRupiahLong(item.oldPrice)
      textViewOrderStatusDetail.strikeThrough()
      textViewReviewMessage.text = formatter.formatRupiahLong(item.price)
      textViewNegoNamePrice.text = bus?.seatClass
      // INVISIBLE, unlike GONE, keeps the view's layout space when hidden.
      textViewTitleBooking.setVisibilityOr(item.arrivalTimeAvailable, View.INVISIBLE)
      textViewTitleBooking.text = DateHelper.setDurationTranportFormat(time)
      textViewFlightClassAndDuration.text = item.arrivalPoint?.name.orEmpty()

      textViewFlightNumber.setVisibilityOr(item.arrivalTimeAvailable, View.INVISIBLE)
      textViewFlightNumber.text = item.arrivalDate?.formatHourMinute()
      textViewOrderDate.text = item.departurePoint?.name.orEmpty()
      textViewOrderId.text = item.departureDate?.formatHourMinute()
      // Formats the text even with no distance; updateDistanceVisibility has already hidden
      // layoutRelative in that case.
      bindDistance(item.pickPointDistance.orEmpty())

      bindFacilities(bus?.facilities)
    }
  }

  /**
   * The top separator shows only when the distance row is shown and the bus is sold out.
   */
  private fun updateDistanceVisibility(hasDistance: Boolean, isSoldOut: Boolean) {
    if (hasDistance) {
      binding.layoutRelative.show()
      if (isSoldOut) {
        binding.lineSeparateTop.show()
      } else {
        binding.lineSeparateTop.hide()
      }
    } else {
      binding.layoutRelative.hide()
      binding.lineSeparateTop.hide()
    }
  }

  private fun updateSoldOutState(isValid: Boolean) {
    if (!isValid) {
      binding.root.setOnClickListener(null)
      applySoldOutColors()
      binding.lineSeparateBottom.show()
    } else {
      applyAvailableColors()
      binding.lineSeparateBottom.hide()
    }
  }

  /**
   * Fades the same four icons that bindFacilities fills; applyAvailableColors sets them back to
   * opaque.
   */
  private fun applySoldOutColors() {
    binding.textViewReviewMessage
      .setTextColor(ContextCompat.getColor(binding.root.context, R.color.grey_text))
    val level = OpacityLevel.TRANSLUCENT
    binding.imageViewBudgetInsurance.alpha = level.alpha
    binding.imageViewChangeDate.alpha = level.alpha
    binding.imageViewFlexibleDateLeft.alpha = level.alpha
    binding.imageViewFlexibleDateRight.alpha = level.alpha
  }

  private fun applyAvailableColors() {
    binding.textViewReviewMessage
      .setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorAppDealsText))
    val level = OpacityLevel.OPAQUE
    binding.imageViewBudgetInsurance.alpha = level.alpha
    binding.imageViewChangeDate.alpha = level.alpha
    binding.imageViewFlexibleDateLeft.alpha = level.alpha
    binding.imageViewFlexibleDateRight.alpha = level.alpha
  }

  private fun bindDistance(pickPointDistance: String) {
    val binding = binding
    val context = binding.root.context
    binding.textViewBookingNumber.text = if (fromLocation)
      context.getString(R.string.bus_search_distance_from_location, pickPointDistance)
    else
      context.getString(R.string.bus_search_distance, pickPointDistance)
  }

  /**
   * Slots map to facility positions 0 to 3; getOrNull yields a null logo for slots past the end of
   * a shorter list, and facilities after the fourth are not shown.
   */
  private fun bindFacilities(facilities: List<BusFacilitiesModelView>?) {
    if (facilities == null) {
      return
    }

    binding.imageViewBudgetInsurance.loadImage(facilities.getOrNull(0)?.logo)
    binding.imageViewChangeDate.loadImage(facilities.getOrNull(1)?.logo)
    binding.imageViewFlexibleDateLeft.loadImage(facilities.getOrNull(2)?.logo)
    binding.imageViewFlexibleDateRight.loadImage(facilities.getOrNull(3)?.logo)
  }
}
