/*
 * Shows a list of countries in a RecyclerView and binds each row's name. The name is highlighted
 * against the current search query when that query is non-empty. updateCountries swaps in a new
 * list and query together, then redraws every row. Row clicks go to the constructor callback, and
 * repeat taps within 1000 ms are dropped. The text is set inside a coroutine on a Main-dispatcher
 * scope owned by the adapter. cancelPending cancels that scope, and any text update queued on it
 * is dropped.
 */
package countrypicker

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleTextBinding
import app.core.BaseBindingViewHolder
import com.valteria.android.R
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.fromHtmlSafe
import com.valteria.android.presentation.model.common.CountryModelView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CountriesAdapter(private val onClick: (CountryModelView) -> Unit) : RecyclerView.Adapter<CountriesAdapter.CountryViewHolder>() {
    private val countries = mutableListOf<CountryModelView>()
    /**
     * Read by every bind, so a query change only shows up on rows bound after updateCountries.
     */
    private var query = ""
    private val scope = CoroutineScope(Dispatchers.Main)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CountryViewHolder(parent, R.layout.row_country_list)

    override fun getItemCount() = countries.size

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.bind(countries[position])
    }

    fun updateCountries(newCountryList: List<CountryModelView>, query: String) {
        // Query is set before notifyDataSetChanged so the rebind uses the new query.
        this.query = query
        countries.apply {
            clear()
            addAll(newCountryList)
        }
        // No diffing is done; every row is rebound.
        notifyDataSetChanged()
    }

    fun cancelPending() {
        scope.cancel()
    }

    inner class CountryViewHolder(parent: ViewGroup, layoutRes: Int): BaseBindingViewHolder<CountryModelView, SingleTextBinding>(parent, layoutRes) {
        override fun bind(item: CountryModelView) {
            // Ignores clicks that come within a second of the last handled one
            binding.root.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(view: View) {
                    // Example: handled at 5000 ms, tap at 5600 gives 600 < 1000 and is ignored; a
                    // tap at 6100 is handled. The timestamp is taken after the callback returns,
                    // so a slow callback stretches the window.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
                    this@CountriesAdapter.onClick(item)
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })

            scope.launch {
                binding.textView.text = if (query.isEmpty()) item.name else {
                    Helper.highlightString(item.name, query, R.color.orange).fromHtmlSafe()
                }
            }
        }
    }
}
