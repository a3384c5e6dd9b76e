/*
 * Shows country code entries in a list and reports the tapped entry through
 * CountrySelectionListener. Searching is left to the Filter passed in: filterCountries starts it,
 * and updateResults replaces the shown list, for example with the matches that filter produces.
 * Each row shows the country name with its ISO code above the dialing code.
 */
package countrycode

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import app.core.BaseBindingViewHolder
import app.core.BaseListAdapter
import app.databinding.TextPairBinding
import com.valteria.android.R
import com.valteria.android.presentation.model.countrycodes.CountryCodesModelView

class CountryCodesAdapter(
    private val listener: CountrySelectionListener,
    private val filter: Filter?
) : BaseListAdapter<CountryCodesModelView, CountryCodesAdapter.CountryCodeViewHolder>(),
    Filterable {

    fun updateResults(result: List<CountryCodesModelView>) {
        submitList(result)
        notifyDataSetChanged()
    }

    fun filterCountries(textInput: String) {
        // With a null filter, typing does nothing and the shown list stays as it is.
        filter?.filter(textInput)
    }

    override fun getFilter(): Filter? {
        return filter
    }

    override fun createViewHolder(parent: ViewGroup): CountryCodeViewHolder {
        return CountryCodeViewHolder(parent)
    }

    interface CountrySelectionListener {
        fun onCountrySelected(countryCode: CountryCodesModelView)
    }

    inner class CountryCodeViewHolder(parent: ViewGroup) :
        BaseBindingViewHolder<CountryCodesModelView, TextPairBinding>(
            parent,
            R.layout.item_country_codes
        ) {

        override fun bind(item: CountryCodesModelView) {
            with(binding) {
                title.text = root.context.getString(R.string.country_codes_item_name, item.country, item.isoCode)
                subtitle.text = root.context.getString(R.string.country_codes_item_number, item.countryCode)

                root.setOnClickListener(object : View.OnClickListener {

                    // Each bind creates a new listener, so a rebound row starts again from 0. The
                    // time is updated only for accepted taps. For example, taps at 5000 ms and
                    // 5600 ms send one selection, and a third tap at 6100 ms sends another.
                    private var lastClickTime: Long = 0

                    override fun onClick(divider: View?) {
                        // Ignores repeated clicks within one second
                        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                            return
                        }
                        listener.onCountrySelected(item)
                        lastClickTime = SystemClock.elapsedRealtime()
                    }
                })
            }
        }
    }
}
