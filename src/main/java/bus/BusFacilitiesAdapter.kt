/*
 * Lists bus facilities, each row showing a name and, when the facility has a logo, an image loaded
 * through Glide with an error placeholder.
 */
package bus

import android.view.ViewGroup
import app.core.BaseBindingViewHolder
import app.core.BaseListAdapter
import app.databinding.FacilityBinding
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.bus.BusFacilitiesModelView
import imageload.GlideImageLoader

class BusFacilitiesAdapter : BaseListAdapter<BusFacilitiesModelView, BusFacilitiesAdapter.BusFacilityViewHolder>() {
  override fun createViewHolder(parent: ViewGroup): BusFacilityViewHolder {
    return BusFacilityViewHolder(parent)
  }

  class BusFacilityViewHolder(view: ViewGroup) :
      BaseBindingViewHolder<BusFacilitiesModelView, FacilityBinding>(view, R.layout.row_bus_facility) {

    override fun bind(item: BusFacilitiesModelView) {
      binding.run {
        // Both branches set visibility because view holders are reused, so a row without a logo
        // must hide an image view that an earlier item made visible.
        if (item.logo.isNotEmpty()) {
          imageFacility.setVisible()
          GlideImageLoader
              .loadWithErrorPlaceholder(item.logo, AppController.instance)
              .into(imageFacility)
        } else {
          imageFacility.hide()
        }
        textViewFacility.text = item.name
      }
    }
  }
}
