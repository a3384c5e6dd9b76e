/*
 * Adapts a list of banks for an autocomplete dropdown, showing each bank's name in a standard
 * one-line row. Its filter matches typed text against a full copy of the list taken when the
 * adapter is built. It then replaces the adapter's contents with the matches. Choosing a row
 * writes the bank's name back into the text field.
 */
package app.refund8

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.valteria.android.presentation.model.refund.RefundBankModelView
import java.util.ArrayList
import java.util.Locale

class RefundBankAdapter(
    context: Context,
    private val items: List<RefundBankModelView>
) :
    ArrayAdapter<RefundBankModelView>(context, 0, items) {
        override fun getFilter(): Filter = myFilter

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as-is, and only its text is replaced below.
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(
                android.R.layout.simple_dropdown_item_1line,
                parent,
                false
            )
        // getOrNull leaves the row's text unchanged when the position is outside items.
        val payBankData = items.getOrNull(position)
        if (payBankData != null) {
            val cbmTitle: TextView = view.findViewById(android.R.id.text1)
            cbmTitle.text = payBankData.name
        }
        return view
    }

    /**
     * This property is set up during construction, so allItems copies the list before any
     * filtering has changed the adapter's contents.
     */
    private val myFilter: Filter = object : Filter() {
        private val allItems =  ArrayList(items)

        override fun convertResultToString(resultValue: Any?): CharSequence {
            // Anything that is not a RefundBankModelView turns into an empty string.
            return (resultValue as? RefundBankModelView)?.name.orEmpty()
        }

        // The match is a case-insensitive substring test on either name or shortName, using
        // Locale.ROOT. For example, typing "NAT" keeps a bank whose shortName is "national" and
        // drops one named "City Bank". A null constraint gives an empty FilterResults with count
        // 0.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            var oResults: FilterResults? = null
            constraint?.toString()?.let { search ->
                val filteredList = ArrayList<RefundBankModelView>()
                for (item in allItems) {
                    if (item.name.lowercase(Locale.ROOT).contains(constraint.toString().lowercase(Locale.ROOT)) ||
                        item.shortName.lowercase(Locale.ROOT).contains(constraint.toString().lowercase(Locale.ROOT))) {
                        filteredList.add(item)
                    }
                }
                oResults = FilterResults().apply {
                    values = filteredList
                    count = filteredList.size
                }
            } ?: let { oResults = FilterResults() }

            return oResults!!
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            val filteredList = results.values as? List<RefundBankModelView>
            // Only a result with at least one match replaces the contents. Each match is added
            // back one at a time before a single change notification.
            if (results.count > 0) {
                clear()
                filteredList?.forEach {
                    add(it)
                }
                notifyDataSetChanged()
            }
        }
    }
}
