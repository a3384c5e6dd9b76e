package app.sort

import androidx.recyclerview.widget.DiffUtil
import com.valteria.android.presentation.model.flight.FlightItemModelView

/**
 * Rows are the same flight when their keys match; their content is unchanged while the key and
 * the crawl time both match, which is what FlightItemModelView.equals compares.
 */
class FlightItemDiffCallback : DiffUtil.ItemCallback<FlightItemModelView>() {

    override fun areItemsTheSame(oldItem: FlightItemModelView, newItem: FlightItemModelView): Boolean =
        oldItem.flightKey == newItem.flightKey

    override fun areContentsTheSame(oldItem: FlightItemModelView, newItem: FlightItemModelView): Boolean =
        oldItem == newItem
}
