/*
 * Binds one access entry: an icon chosen from the category code, the name in the subtitle and the
 * distance in the title.
 */
package hoteldetail

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import app.core.BaseBindingViewHolder
import app.databinding.ImageTextSeparatorBaseBinding
import com.valteria.android.R
import com.valteria.android.presentation.model.hotel.HotelAccessModelView

class HotelAccessViewHolder(parent: ViewGroup) : BaseBindingViewHolder<HotelAccessModelView, ImageTextSeparatorBaseBinding>(parent, R.layout.row_hotel_access) {

    /**
     * Codes match case-insensitively, so "TR" and "tr" both pick the transportation icon. Any code
     * outside the four listed gets the other icon.
     */
    @DrawableRes
    private fun iconForCategory(category: String): Int {
        return when {
            category.equals("tr", ignoreCase = true) -> R.drawable.ic_nearby_place_transportation
            category.equals("at", ignoreCase = true) -> R.drawable.ic_nearby_place_entertainment
            category.equals("cu", ignoreCase = true) -> R.drawable.ic_nearby_place_restaurant
            category.equals("sh", ignoreCase = true) -> R.drawable.ic_nearby_place_shoping
            else -> R.drawable.ic_nearby_place_other
        }
    }

    /**
     * The icon is set on every bind, so a recycled row never keeps the previous category's image.
     */
    override fun bind(item: HotelAccessModelView) {
        binding.run {
            iconView.setImageResource(iconForCategory(item.categoryCode))
            subtitleText.text = item.name
            titleText.text = item.distance
        }
    }
}
