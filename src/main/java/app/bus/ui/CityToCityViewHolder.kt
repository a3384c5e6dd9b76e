/*
 * Binds the city-to-city footer row. The label is built from a string resource with the first two
 * values of the triple, and a tap on the search text runs the triple's callback, ignoring repeat
 * taps within one second of the last handled one.
 */
package app.bus.ui

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import app.core.BaseBindingViewHolder
import app.databinding.CityToCityBinding
import com.valteria.android.AppController
import com.valteria.android.R

class CityToCityViewHolder(
    parent: ViewGroup,
    layoutId: Int,
) : BaseBindingViewHolder<Triple<String, String, () -> Unit>, CityToCityBinding>(
    parent,
    layoutId,
) {
    override fun bind(item: Triple<String, String, () -> Unit>) {
        binding.apply {
            leftText.text = AppController.instance.getString(
                R.string.bus_search_city_to_city_alternative,
                item.first,
                item.second
            )
            // A new listener is created on each bind, so the debounce time resets whenever the row
            // is rebound.
            textViewSearchCityToCity.setOnClickListener(CityToCityClickListener(1_000L, item))
        }
    }

    // Ignores clicks that come within delayMillis of the last handled one
    private class CityToCityClickListener(
        private val delayMillis: Long,
        private val item: Triple<String, String, () -> Unit>,
    ) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < delayMillis) {
                return
            }
            item.third.invoke()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
