/*
 * Lists facility groups, each row showing the group's icon, its name and one text line per
 * facility; the lines are built in code, not from a layout. The list passed to the constructor is
 * submitted at once, so the adapter shows data without a separate submitList call.
 */
package hoteldetail

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import app.core.BaseBindingViewHolder
import app.core.BaseListAdapter
import app.databinding.IconContainerBinding
import app.hotel.model.HotelGroupFacilityPageModelView
import com.valteria.android.R
import com.valteria.android.helpers.DisplayHelper

class FacilityGroupAdapter(facilityGroups: List<HotelGroupFacilityPageModelView>) : BaseListAdapter<HotelGroupFacilityPageModelView, FacilityGroupAdapter.FacilityGroupViewHolder>() {

    init {
        submitList(facilityGroups)
    }

    override fun createViewHolder(parent: ViewGroup) = FacilityGroupViewHolder(parent)

    class FacilityGroupViewHolder(parent: ViewGroup) : BaseBindingViewHolder<HotelGroupFacilityPageModelView, IconContainerBinding>(parent, R.layout.row_hotel_group_facility) {

        private fun addFacilityText(it: String, layout: LinearLayout) {
            val ctx = layout.context
            // The style reaches the TextView through a themed context with defStyleAttr 0, and the
            // 12dp top padding spaces each line from the one above.
            val tv = TextView(ContextThemeWrapper(ctx, R.style.Body2_Regular_Blackish), null, 0)
            tv.setPadding(0, DisplayHelper.dpToPx(ctx, 12), 0, 0)
            tv.text = it
            layout.addView(tv)
        }

        private fun addFacilities(facilities: List<String>, layout: LinearLayout) {
            with(binding) {
                // Holders are recycled, so the old lines are removed first; otherwise a rebind
                // would append to the previous group's facilities.
                container.removeAllViews()
                facilities.forEach { addFacilityText(it, layout) }
            }
        }

        override fun bind(item: HotelGroupFacilityPageModelView) {
            with(binding) {
                icon.setImageResource(item.logo)
                text.text = item.groupName

                val facilities = item.facilities
                addFacilities(facilities, container)
            }
        }
    }
}
