package app.adapters

import android.view.ViewGroup
import app.core.BaseListAdapter
import kotlin.math.max
import kotlin.math.min
import util.StringId
import util.ValueHolder

class CapacityAdapter(numbers: List<String>) : BaseListAdapter<StringId, CapacityViewHolder>() {

    init {
        submitList(with(StringId.Factory) { numbers.ofList() })
    }

    /**
     * One holder is shared by every view holder, so changing it here changes what every bind
     * compares against.
     */
    private val activeIndex: ValueHolder<Int> = ValueHolder<Int>(0)

    fun updateActiveIndex(index: Int) {
        val previousIndex = activeIndex.value
        activeIndex.value = index
        // Refreshes the previously active row, then up to three rows around the new index: index 5
        // of 10 redraws rows 4 to 6, and index 0 redraws rows 0 to 2.
        notifyItemChanged(previousIndex)
        notifyItemRangeChanged(max(index - 1, 0), min(3, currentList.size - index + 1))
    }

    override fun createViewHolder(parent: ViewGroup): CapacityViewHolder {
        return CapacityViewHolder(parent, activeIndex)
    }
}
