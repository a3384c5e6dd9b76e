/*
 * Shows policy strings in a RecyclerView, one row per string, each rendered into the second text
 * view of its row binding.
 */
package app.flight.detail

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseBindingViewHolder
import app.databinding.ItemTwoTextBinding
import com.valteria.android.R
import com.valteria.android.helpers.fromHtmlSafe

class PolicyAdapter(policyData: List<String>) : RecyclerView.Adapter<PolicyAdapter.PolicyViewHolder>() {
    private val policies = policyData

    override fun onBindViewHolder(holder: PolicyViewHolder, position: Int) {
        holder.bind(policies)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PolicyViewHolder {
        return PolicyViewHolder(parent, R.layout.layout_flight_cancellation_policy)
    }

    override fun getItemCount(): Int = policies.size

    inner class PolicyViewHolder(parent: ViewGroup, layoutRes: Int) : BaseBindingViewHolder<List<String>, ItemTwoTextBinding>(parent, layoutRes) {

        override fun bind(item: List<String>) {
            // The row text comes from the adapter's own list at adapterPosition rather than from
            // the item argument, which receives the whole list.
            binding.textSecond.text = policies[adapterPosition].fromHtmlSafe()
        }
    }
}
