/*
 * Fills a passenger row. The title is the salutation plus name, or a numbered default when there
 * is no name. The subtitle is hidden, and the icon reflects whether the passenger's data is
 * verified. Tapping the row reports the passenger and position to the adapter's listener.
 */
package passenger

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.content.res.AppCompatResources
import app.core.BaseBindingViewHolder
import app.databinding.TitledImageBinding
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.presentation.model.sso.PassengerModelView

class PassengerViewHolder(parent: ViewGroup, @LayoutRes layout: Int) :
    BaseBindingViewHolder<PassengerModelView, TitledImageBinding>(parent, layout) {

    /**
     * Left empty because row binding needs the position and listener, which only `bindPassenger`
     * receives.
     */
    override fun bind(item: PassengerModelView) {}

    fun bindPassenger(
        item: PassengerModelView,
        position: Int,
        listener: PassengerAdapter.OnPassengerClickListener?
    ) {
        binding.apply {
            // Uses position + 1, so the first row shows number 1.
            val defaultTitle = root.context.getString(R.string.train_order_passenger_default_title, position + 1)
            // A null or empty name falls back to the default title; a null title is passed on as
            // an empty string.
            val individualTitle = item.name?.takeIf { it.isNotEmpty() }?.let { buildPassengerTitle(item.title ?: "", it) }

            hide(subtitleView)
            titleView.text = individualTitle ?: defaultTitle
            container.setOnClickListener { dispatchClick(listener, item, position, it) }
            // Unverified data shows the alert icon; verified data shows the edit icon.
            imageView.background = if (!item.isDataVerified) AppCompatResources.getDrawable(
                root.context, R.drawable.ic_alert) else AppCompatResources.getDrawable(
                root.context, R.drawable.edit_passenger)
        }
    }

    private fun dispatchClick(listener: PassengerAdapter.OnPassengerClickListener?,
                              item: PassengerModelView, position: Int, view: View) {
        // Does nothing when no listener is set; the clicked view is not used.
        listener?.onPassengerClick(item, position)
    }

    private fun buildPassengerTitle(title: String, name: String): String =
        with(binding) {
            with(root.context) {
                // Only these three titles map to abbreviated salutations; any other title,
                // including an empty one, becomes a single space.
                val salutation = when (title) {
                    "Tuan" -> getString(R.string.user_passenger_salutation_mr_abrv)
                    "Nona" -> getString(R.string.user_passenger_salutation_miss_abrv)
                    "Nyonya" -> getString(R.string.user_passenger_salutation_mrs_abrv)
                    else -> " "
                }
                getString(R.string.two_format_string, salutation, name)
            }
        }
}
