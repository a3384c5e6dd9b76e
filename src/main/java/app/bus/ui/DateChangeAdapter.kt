/*
 * Lists date rows from SessionState items and styles each row as selected, disabled or default.
 * The three setters only store state and do not notify, so the caller must call a notify method
 * after them. The depart date lives in a ValueHolder shared with every row holder. On bind, a row
 * shows the item's name, email and phone, then compares its birthDate with the selected date,
 * today and the depart date to pick a style, which also sets whether the row is enabled. A tap
 * reaches onDateClick only when the row is enabled.
 */
package app.bus.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseBindingViewHolder
import app.databinding.RowChangeDateBinding
import app.session.SessionState
import app.util.isBeforeDay
import app.util.isSameDay
import app.util.isToday
import com.valteria.android.R
import com.valteria.android.helpers.booleanOrFalse
import java.util.Date
import util.ValueHolder

class DateChangeAdapter(
    private val onDateClick: (SessionState) -> Unit,
) : RecyclerView.Adapter<DateChangeAdapter.DateViewHolder>() {

    /**
     * Must be set through setSelectedDate before any row binds, because bind reads it and a
     * lateinit read before it is set throws.
     */
    private lateinit var selectedDate: Date
    /**
     * One holder is shared by reference with every DateViewHolder, so setDepartDate changes what
     * all rows compare against on their next bind.
     */
    private val departDateHolder = ValueHolder<Date?>(null)

    private val dateList: MutableList<SessionState> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        return DateViewHolder(parent, R.layout.row_change_date, departDateHolder)
    }

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        holder.bind(dateList[position])
    }

    override fun getItemCount(): Int {
        return dateList.size
    }

    /**
     * Replaces the contents without notifying, so the caller must notify before the rows change on
     * screen.
     */
    fun replaceDates(newDateList: List<SessionState>) {
        dateList.clear()
        dateList.addAll(newDateList)
    }

    fun setDepartDate(date: Date?) {
        departDateHolder.value = date
    }

    fun setSelectedDate(date: Date) {
        selectedDate = date
    }

    inner class DateViewHolder(
        parent: ViewGroup,
        layoutId: Int,
        private val departDate: ValueHolder<Date?>,
    ) : BaseBindingViewHolder<SessionState, RowChangeDateBinding>(parent, layoutId) {

        private fun onItemClick(itemBinding: RowChangeDateBinding, adapter: DateChangeAdapter, item: SessionState, view: View) =
            itemBinding.apply {
                // The enabled flag set by the bind state decides at tap time whether onDateClick
                // runs, so disabled rows ignore taps.
                if (root.isEnabled) {
                    adapter.onDateClick.invoke(item)
                }
            }

        private fun bindSelectedState() {
            binding.apply {
                // Each state sets isEnabled itself because holders are recycled. Without this, a
                // row reused after showing a disabled date would stay unclickable.
                root.isEnabled = true
                textView3.setTextColor(
                    ContextCompat.getColor(root.context, R.color.blackish)
                )
                textView1.setTextColor(
                    ContextCompat.getColor(root.context, R.color.blackish)
                )
                textView2.setTextColor(
                    ContextCompat.getColor(root.context, R.color.orangish)
                )
                linearLayout.setBackgroundResource(
                    R.drawable.rounded_border_orange
                )
            }
        }

        private fun bindDefaultState() {
            binding.apply {
                root.isEnabled = true
                textView3.setTextColor(
                    ContextCompat.getColor(root.context, R.color.blackish)
                )
                textView1.setTextColor(
                    ContextCompat.getColor(root.context, R.color.blackish)
                )
                textView2.setTextColor(
                    ContextCompat.getColor(root.context, R.color.grayish)
                )
                linearLayout.setBackgroundResource(
                    R.drawable.rounded_border_edittext
                )
            }
        }

        private fun bindDisabledState() {
            binding.apply {
                root.isEnabled = false
                textView3.setTextColor(
                    ContextCompat.getColor(root.context, R.color.breadcump_disable)
                )
                textView1.setTextColor(
                    ContextCompat.getColor(root.context, R.color.breadcump_disable)
                )
                textView2.setTextColor(
                    ContextCompat.getColor(root.context, R.color.breadcump_disable)
                )
                linearLayout.setBackgroundResource(
                    R.drawable.rounded_border_edittext
                )
            }
        }

        override fun bind(item: SessionState): Unit = binding.run {
            val adapter = this@DateChangeAdapter
            textView2.text = item.name
            textView3.text = item.email
            textView1.text = item.phone

            // The selected case wins over the others: if the selected date is today, the row is
            // styled as selected and stays enabled.
            val isSelectedDate = item.birthDate.isSameDay(selectedDate)
            val isToday = item.birthDate.isToday()
            // With no depart date set, the let gives null. Otherwise it is true for dates before
            // the depart day.
            val isBeforeDepartureDate = departDate.value?.let { item.birthDate.isBeforeDay(it) }.booleanOrFalse()

            when {
                isSelectedDate -> {
                    bindSelectedState()
                }

                // The or operator evaluates both flags, and either one being true disables the
                // row.
                isToday or isBeforeDepartureDate -> {
                    bindDisabledState()
                }

                else -> {
                    bindDefaultState()
                }
            }

            // The listener is set again on every bind, so a click carries the item currently bound
            // to this holder.
            root.setOnClickListener { onItemClick(this, adapter, item, it) }
        }
    }
}
