/*
 * Shows travel inspiration routes in a RecyclerView list that DiffUtil updates by city code. Each
 * row binds the city, an optional country, the formatted cheapest price and a cover image whose
 * height comes from the first image's data. A throttled click handler forwards the row's model to
 * the adapter's listener.
 */
package wellevex

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTravelInspirationStaggeredBinding
import com.valteria.android.R
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.roundToPx
import com.valteria.android.helpers.setVisibleOrHide
import com.valteria.android.presentation.model.flight.TravelInspirationRouteDetailModel
import imageload.GlideImageLoader

class TravelInspirationRouteAdapter(
    private val listener: (TravelInspirationRouteDetailModel) -> Unit
) : ListAdapter<TravelInspirationRouteDetailModel, TravelInspirationRouteAdapter.RouteViewHolder>(RouteDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouteViewHolder {
        val binding = ItemTravelInspirationStaggeredBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RouteViewHolder(binding)
    }

    /**
     * Binds the item at this position, passing the same listener to every row.
     */
    override fun onBindViewHolder(holder: RouteViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    class RouteViewHolder(
        private val binding: ItemTravelInspirationStaggeredBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Expects imageList to hold at least one entry, since first() throws on an empty list. The
         * cheapest price is passed through doubleOrZero before formatting.
         */
        fun bind(item: TravelInspirationRouteDetailModel, listener: (TravelInspirationRouteDetailModel) -> Unit) {
            with(binding) {
                textTitle.text = item.cityName
                bindCountry(item)
                includeRating.titleText.text =
                    CurrencyFormatter.formatRupiah(item.cheapestPrice.doubleOrZero())

                // A failed load shows the broken-image drawable. The loaded image is
                // center-cropped into imageCover.
                GlideImageLoader.loadWithErrorPlaceholder(
                    item.imageList.first().url,
                    binding.root.context,
                    needErrorImage = R.drawable.hotel_broken_image
                )
                    .centerCrop()
                    .into(imageCover)

                imageCover.requestLayout()
                // The cover height is the first image's height converted by roundToPx, so row
                // heights follow the image data.
                imageCover.layoutParams.height = roundToPx(item.imageList.first().height)

                // A new listener is created on every bind, so its click timing starts fresh
                // whenever a holder is reused for another item.
                itemView.setOnClickListener(ThrottledClickListener(listener = listener, model = item))
            }
        }

        /**
         * The country text is set even when the view is hidden; visibility follows isShowCountry.
         */
        private fun bindCountry(model: TravelInspirationRouteDetailModel) = binding.textSubtitle.run {
            setVisibleOrHide(model.isShowCountry)
            text = model.countryName
        }

        // Ignores clicks that arrive within [interval] milliseconds of the last handled one.
        class ThrottledClickListener(
                private val interval: Long = 1000,
                private val listener: (TravelInspirationRouteDetailModel) -> Unit,
                private val model: TravelInspirationRouteDetailModel
        ) : View.OnClickListener {

            /**
             * Starts at 0, so the first click passes once the clock has run past the interval.
             */
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                // Example with an interval of 1000: a click handled at 5000 ms elapsed blocks a
                // click at 5600, but a click at 6100 goes through. The time is stamped after the
                // listener returns, so the gap counts from the end of the handler.
                if (SystemClock.elapsedRealtime() - lastClickTime < interval) { return }
                listener(model)
                lastClickTime = SystemClock.elapsedRealtime()
            }
        }
    }

    /**
     * Rows with the same cityCode are treated as one item that moved or changed. Their contents
     * are compared with equals, so a field change that equals detects rebinds the row.
     */
    class RouteDiffCallback : DiffUtil.ItemCallback<TravelInspirationRouteDetailModel>() {

        override fun areItemsTheSame(
            oldItem: TravelInspirationRouteDetailModel,
            newItem: TravelInspirationRouteDetailModel
        ): Boolean =
            oldItem.cityCode == newItem.cityCode


        override fun areContentsTheSame(
            oldItem: TravelInspirationRouteDetailModel,
            newItem: TravelInspirationRouteDetailModel
        ): Boolean =
            oldItem == newItem

    }

}
