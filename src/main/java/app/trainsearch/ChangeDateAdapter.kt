package app.trainsearch

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseBindingViewHolder
import app.databinding.RowChangeDateBinding
import app.session.SessionState
import train.TrainDetailModelView
import app.train.search.TrainDatePresenter
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import java.util.Date

/**
 * Adapter for displaying change date items. Each item is represented by [SessionState].
 */
class ChangeDateAdapter(
    private val list: List<SessionState>,
    private val listener: OnDateClickListener,
    private val helper: TrainDetailModelView?,
    private val presenter: TrainDatePresenter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Interface for the listener for date item click events.
     */
    interface OnDateClickListener {
        /**
         * Invoked only when the row was enabled at the time it was last bound.
         */
        fun onDateClick(item: SessionState)
    }

    /**
     * Returns the number of items in the data set.
     *
     * @return The number of items.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Called by RecyclerView to create a new ViewHolder.
     *
     * @param parent The ViewGroup into which the new View will be added.
     * @param viewType The view type of the new View.
     * @return The newly created ViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is not consulted, so header and content rows share the row_change_date layout
        // and the same holder type.
        return DateViewHolder(
            parent,
            R.layout.row_change_date,
            listener,
            helper,
            presenter
        )
    }

    /**
     * Called by RecyclerView to bind the data to a ViewHolder.
     *
     * @param holder The ViewHolder that should be updated with the data at the given position.
     * @param position The position of the item within the data set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // onCreateViewHolder only creates DateViewHolder, so this check always passes. It
            // exists to narrow the type for bind.
            if (holder is DateViewHolder) {
                val item = list[position]
                holder.bind(item)
            }
        }

    /**
     * Returns the view type of the item at the given position.
     *
     * @param position The position of the item within the data set.
     * @return The view type of the item.
     */
    override fun getItemViewType(position: Int): Int {
        // Only position 0 is ROW_HEADER. Every other position is ROW_CONTENT.
        return if (position == ROW_HEADER) {
            ROW_HEADER
        } else {
            ROW_CONTENT
        }
    }

    /**
     * ViewHolder class for the Change Date item.
     */
    inner class DateViewHolder(
        parent: ViewGroup,
        layout: Int,
        private val mListener: OnDateClickListener,
        private val helper: TrainDetailModelView?,
        private val presenter: TrainDatePresenter
    ) : BaseBindingViewHolder<SessionState, RowChangeDateBinding>(parent, layout) {

        private val context = binding.root.context
        /**
         * -1 means no start or end has been recorded. These four fields are recomputed from the
         * whole list each time setupRange runs, so they do not depend on earlier binds.
         */
        private var startPosition = -1
        private var endPosition = -1
        private var date: Date? = null
        private var isDate = false

        /**
         * Applies selected style to the date item.
         */
        private fun applySelectedStyle() {
            binding.textView3.setTextColor(ContextCompat.getColor(context, R.color.orange_light_4))
            val drawable = ContextCompat.getDrawable(context, R.drawable.rounded_border_orange)
            binding.linearLayout.background = drawable
            binding.root.isEnabled = true
        }

        /**
         * Applies default style to the date item.
         */
        private fun applyDefaultStyle() {
            binding.textView3.setTextColor(ContextCompat.getColor(context, R.color.blackish))
            binding.textView1.setTextColor(ContextCompat.getColor(context, R.color.blackish))
            binding.textView2.setTextColor(ContextCompat.getColor(context, R.color.grayish))
            val drawable = ContextCompat.getDrawable(context, R.drawable.rounded_border_edittext)
            binding.linearLayout.background = drawable
            binding.root.isEnabled = true
        }

        /**
         * Applies disabled style to the date item.
         */
        private fun applyDisabledStyle() {
            binding.textView3.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.breadcump_disable
                )
            )
            binding.textView1.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.breadcump_disable
                )
            )
            binding.textView2.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.breadcump_disable
                )
            )
            val drawable = ContextCompat.getDrawable(context, R.drawable.rounded_border_edittext)
            binding.linearLayout.background = drawable
            binding.root.isEnabled = false
        }

        /**
         * Called to bind the data to the ViewHolder.
         *
         * @param item The SessionState data item to be bound to the ViewHolder.
         */
        override fun bind(item: SessionState) {
            // This compares a position against the ROW_CONTENT constant. Only the row at index 1
            // is made non-recyclable, so it keeps its own holder and range fields.
            if (adapterPosition == ROW_CONTENT) {
                setIsRecyclable(false)
            }
            // Resetting first keeps a recycled holder from showing a previous row's colors. The
            // branches below override it.
            applyDefaultStyle()
            when {
                helper == null -> {
                    setupRange(item, adapterPosition)
                    // Once isDate is set, a verified item is disabled and the start row stays
                    // selected. Every other row reverts to default, overriding the selected style
                    // setupRange applied.
                    if (isDate) {
                        if (item.isVerified) {
                            applyDisabledStyle()
                        } else if (adapterPosition == startPosition) {
                            applySelectedStyle()
                        } else if (adapterPosition == endPosition) {
                            applyDefaultStyle()
                        } else if ((adapterPosition >= startPosition)
                            && startPosition + 1 <= adapterPosition && adapterPosition < endPosition) {
                            applyDefaultStyle()
                        } else {
                            applyDefaultStyle()
                        }
                    }
                }
                // helper is non-null here because the null case is handled above.
                helper.trainName != null -> {
                    setupRange(item, adapterPosition)
                    when {
                        // With an end and a start known, the end row is selected, rows after it
                        // and strictly between start and end are default, the start row is
                        // default, and rows before start are disabled. For example, start 2 and
                        // end 5 give 0–1 disabled, 2–4 default, 5 selected, 6+ default.
                        isDate && startPosition > -1 -> {
                            when {
                                adapterPosition == endPosition -> {
                                    applySelectedStyle()
                                }

                                adapterPosition > endPosition -> {
                                    applyDefaultStyle()
                                }

                                adapterPosition <= endPosition && startPosition + 1 <= adapterPosition && adapterPosition < endPosition -> {
                                    applyDefaultStyle()
                                }

                                else -> {
                                    when (adapterPosition) {
                                        startPosition -> {
                                            applyDefaultStyle()
                                        }

                                        else -> {
                                            applyDisabledStyle()
                                        }
                                    }
                                }
                            }
                        }

                        adapterPosition == startPosition && adapterPosition == endPosition -> {
                            applySelectedStyle()
                        }

                        adapterPosition == startPosition -> {
                            applyDefaultStyle()
                        }

                        else -> {
                            // Both dates are formatted to day precision, so the match ignores time
                            // of day and hits when birthDate falls on today. A null from either
                            // format skips this check.
                            val date1 = DateHelper.dateParseToString(
                                Date(),
                                "d MMMM yyyy"
                            )
                            val date2 = DateHelper.dateParseToString(
                                item.birthDate,
                                "d MMMM yyyy"
                            )

                            if (date1 != null && date2 != null) {
                                if (date1.equals(other = date2, ignoreCase = true)) {
                                    applyDisabledStyle()
                                }
                            }
                            // This is applied after the today check, so either condition disables
                            // the row.
                            if (presenter.isDateSelectable(item.birthDate)) {
                                applyDisabledStyle()
                            }
                        }
                    }
                }
                else -> {
                    // With a train detail but no train name, only the item's flags decide.
                    // Verified wins over remembered.
                    when {
                        item.isVerified -> {
                            applyDisabledStyle()
                        }

                        item.isRemembered -> {
                            applySelectedStyle()
                        }

                        else -> {
                            applyDefaultStyle()
                        }
                    }
                }
            }
            binding.textView1.text = item.phone
            binding.textView2.text = item.name
            binding.textView3.text = item.email
            // Read once after all styling. The click listener uses this captured value, so later
            // changes to isEnabled don't affect clicks until the row is bound again.
            val enabled = binding.root.isEnabled
            binding.linearLayout.setOnClickListener {
                if (enabled) {
                    mListener.onDateClick(item)
                }
            }
        }

        /**
         * Sets up the range of selected dates.
         *
         * @param item The SessionState data item.
         * @param position The position of the item within the data set.
         */
        private fun setupRange(item: SessionState, position: Int) {
            resetRange()
            // This disabled style is overwritten below if the item is also remembered or active.
            if (item.isVerified) {
                applyDisabledStyle()
            }
            when {
                // Remembered marks the start and active marks the end. An item that is both forms
                // a one-row range with start equal to end.
                item.isRemembered && item.isActive -> {
                    applySelectedStyle()
                    date = item.birthDate
                    isDate = true
                    startPosition = position
                    endPosition = position
                }

                // Remembered alone records the start and date but not isDate, so the range stays
                // open unless an active item exists in the list.
                item.isRemembered -> {
                    applySelectedStyle()
                    date = item.birthDate
                    startPosition = position
                }

                // Active alone closes the range. startPosition keeps the remembered row found in
                // the list, or -1.
                item.isActive -> {
                    applySelectedStyle()
                    isDate = true
                    endPosition = position
                }
            }
        }

        private fun resetRange() {
            val items = this@ChangeDateAdapter.list
            startPosition = items.indexOfFirst { it.isRemembered }
            endPosition = items.indexOfFirst { it.isActive }
            date = if (startPosition > -1) items[startPosition].birthDate else null
            isDate = endPosition > -1
        }
    }

    /**
     * Companion object for defining row type constants.
     */
    companion object {
        /**
         * ROW_CONTENT is also compared against positions in bind, where it selects index 1.
         */
        private const val ROW_HEADER = 0
        private const val ROW_CONTENT = 1
    }
}
