/*
 * Reads a hotel, a night count, a room count and a price breakdown from a Bundle, formats them
 * into text and passes everything to the view in one showPriceBreakdown call. bindFromArguments
 * unpacks the arguments, and bindSummary formats the values. Zero-valued optional amounts become
 * null so the view can leave them out. The view is nullable and cleared by releaseView.
 */
package app.booking.view2

import android.os.Bundle
import app.booking.state.HotelOrderPriceModelView
import app.core.BaseComponent
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.presentation.model.hotel.HotelModelView
import kotlin.math.abs

class HotelSummaryPresenter(
		private var view: HotelSummaryView?
) : BaseComponent() {

	//region Private Functions

	private fun bindSummary(
			hotel: HotelModelView,
			night: Int,
			room: Int,
			pricing: HotelOrderPriceModelView
	) {
		// Only the first room's type name is shown. If rooms is non-null but empty, first()
		// throws.
		val roomName = hotel.rooms?.first()?.roomTypeName ?: ""
		val desc = AppController.instance.getString(
				R.string.num_stay_and_room_with_doted,
				night,
				room
		)
		val name = hotel.name ?: ""

		// A negative optional amount uses orangish for both colors, for example -5000 gives
		// (orangish, orangish). Zero or positive gives (grayish, blackish).
		fun priceColors(price: Long): Pair<Int, Int> {
			return when {
				price < 0 -> Pair(R.color.orangish, R.color.orangish)
				else -> Pair(R.color.grayish, R.color.blackish)
			}
		}

		fun discountPrice(discount: Long): String? {
			return when {
				discount == 0L -> null
				else -> "-" + CurrencyFormatter.formatRupiahLong(discount)
			}
		}

		fun price(price: Long): String? {
			return when {
				price == 0L -> null
				else -> CurrencyFormatter.formatRupiahLong(price)
			}
		}

		// A deduction of 0 gives null, and any other value gets a leading "-", so 15000 is shown
		// with a minus before the formatted amount.
		fun deductionPrice(price: Long): String? {
			return when {
				price == 0L -> null
				else -> "-" + CurrencyFormatter.formatRupiahLong(price)
			}
		}

		// Uses formatLong rather than formatRupiahLong and keeps the sign, so a negative amount
		// stays negative beside its orangish color.
		fun getNullIfZero(price: Long): String? {
			return when {
				abs(price) == 0L -> null
				else -> CurrencyFormatter.formatLong(price)
			}
		}

		// Room price, tax and total are formatted even when they are zero, and only the discount,
		// deduction, optional amount and amount fields can be null.
		view?.showPriceBreakdown(
				name,
				roomName,
				desc,
				CurrencyFormatter.formatRupiahLong(pricing.roomPrice),
				CurrencyFormatter.formatRupiahLong(pricing.tax),
				discountPrice(pricing.discount),
				deductionPrice(pricing.deduction),
				getNullIfZero(pricing.optionalAmount),
				priceColors(pricing.optionalAmount),
				price(pricing.amount),
				CurrencyFormatter.formatRupiahLong(pricing.total)
		)
	}

	//endregion

	//region Public Functions

	fun bindFromArguments(arguments: Bundle?) {
		arguments?.let {
			// If a key is missing, getSerializable returns null and the non-null cast throws,
			// while getInt silently falls back to 0.
			val hotel = it.getSerializable("HOTEL") as HotelModelView
			val night = it.getInt("NIGHT_COUNT")
			val room = it.getInt("ROOM")
			val pricing = it.getSerializable("HOTEL_ORDER_PRICE") as HotelOrderPriceModelView
			bindSummary(hotel, night, room, pricing)
		}
	}

	fun releaseView() {
		// After this call, every view?. call in bindSummary does nothing.
		view = null
	}

	//endregion
}
