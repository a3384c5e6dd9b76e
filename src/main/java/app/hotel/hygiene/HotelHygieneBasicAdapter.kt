/*
 * Shows strings as HotelHygieneBasicViewHolder rows; setItems wraps them as StringId through
 * StringId.Factory before submitting.
 */
package app.hotel.hygiene

import android.view.ViewGroup
import app.core.BaseListAdapter
import util.StringId

class HotelHygieneBasicAdapter : BaseListAdapter<StringId, HotelHygieneBasicViewHolder>() {
    override fun createViewHolder(parent: ViewGroup): HotelHygieneBasicViewHolder = HotelHygieneBasicViewHolder(parent)

    fun setItems(items: List<String>) = submitList(with(StringId.Factory) { items.ofList() })
}
