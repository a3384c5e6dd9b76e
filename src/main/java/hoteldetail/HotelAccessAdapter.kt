/*
 * List of hotel access entries where every row is a HotelAccessViewHolder; items arrive through
 * the base adapter.
 */
package hoteldetail

import android.view.ViewGroup
import app.core.BaseListAdapter
import com.valteria.android.presentation.model.hotel.HotelAccessModelView

class HotelAccessAdapter : BaseListAdapter<HotelAccessModelView, HotelAccessViewHolder>() {

    override fun createViewHolder(parent: ViewGroup) = HotelAccessViewHolder(parent)
}
