/*
 * Shows one row per passenger, each with a spinner of rapid-test options for the departure or the
 * return leg, and reports each choice with the row's adapter position. The options are each test's
 * name with its formatted price, then "Tidak Memilih", which is reported as a null test, then a
 * trailing empty entry. The spinner adapter hides that entry and uses it as "no selection". On
 * bind, the spinner is reset to that hidden entry and the listeners are attached. Then the booked
 * test, or else a free test, is selected, so that choice goes through onItemSelected. Touching the
 * read-only text field opens the spinner, with a 1000 ms debounce.
 */
package addons.covidtest

import android.annotation.SuppressLint
import android.os.SystemClock
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseBindingViewHolder
import app.databinding.SearchFormBinding2
import com.valteria.android.R
import com.valteria.android.helpers.PriceFormatter
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.expandSalutation
import com.valteria.android.helpers.views.OpenCloseSpinner
import com.valteria.android.presentation.model.flight.FlightBuyRapidTestBookModelView
import com.valteria.android.presentation.model.sso.PassengerModelView

class PassengerCovidTestAdapter(
    private val list: List<PassengerModelView>,
    private val covidTestList: List<FlightBuyRapidTestBookModelView>,
    private val isDeparture: Boolean,
    private val listener: PassengerClickListener
) : RecyclerView.Adapter<PassengerCovidTestAdapter.PassengerViewHolder>() {

    interface PassengerClickListener {
        /**
         * A null model means the passenger chose "Tidak Memilih"; otherwise it is the matching
         * entry of covidTestList.
         */
        fun onTestSelected(model: FlightBuyRapidTestBookModelView?, adapterPosition: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassengerViewHolder {
        // Every holder shares the same test list, leg flag and listener, so the options are the
        // same for every passenger.
        return PassengerViewHolder(parent, covidTestList, isDeparture, listener)
    }

    override fun onBindViewHolder(holder: PassengerViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount() = list.size

    class PassengerViewHolder(
        val parent: ViewGroup,
        private val covidTestList: List<FlightBuyRapidTestBookModelView>,
        private val isDeparture: Boolean,
        private val listener: PassengerClickListener
    ) : BaseBindingViewHolder<PassengerModelView, SearchFormBinding2>(parent, R.layout.item_add_ons_rapid_test_passenger) {

        override fun bind(item: PassengerModelView) {
            binding.textView.text = parent.context.getString(
                R.string.common_message_2_texts_space_tmpl,
                item.title?.expandSalutation(parent.context), item.name
            )

            preselectOption(item)
        }

        /**
         * Rebuilt on every call. Indices 0..n-1 match covidTestList, n is "Tidak Memilih" and n+1
         * is the empty entry; with two tests the list has four entries.
         */
        private fun getTestNames(): MutableList<String> {
            val list = mutableListOf<String>()

            // A null name becomes "" and a price that does not parse gives null before
            // doubleOrZero.
            covidTestList.map {
                list.add(
                    parent.context.getString(
                        R.string.common_message_2_texts_parentheses_tmpl, it.name
                            ?: "",
                        PriceFormatter.formatRupiah(it.price?.toDoubleOrNull().doubleOrZero())
                    )
                )
            }

            val newList = mutableListOf<String>()
            newList.addAll(list)
            newList.add("Tidak Memilih")
            newList.add("")

            return newList
        }

        // the trailing empty entry is hidden from the spinner and used as "nothing selected"
        private fun getNoneIndex(): Int {
            // With two tests the list is [A, B, "Tidak Memilih", ""], so this returns 3.
            return getTestNames().lastIndex
        }

        private fun preselectOption(model: PassengerModelView) {
            // check existing rapid test on passenger object
            val rapidTest = if (isDeparture) model.flightBuyRapidTestBookingDepart
            else model.flightBuyRapidTestBookingReturn

            // map list of string from list of covid test model
            val testNames = getTestNames()

            // An exact match on the booked test name. With no booking or a blank name, nothing
            // matches.
            var selectedIndex = covidTestList.indexOfFirst { test ->
                !rapidTest?.name.isNullOrBlank() && test.name == rapidTest?.name
            }
            // The first test whose price parses to exactly 0.0; a null or non-numeric price never
            // matches. It is the default when no booking matches.
            var zeroPriceIndex = covidTestList.indexOfFirst { test -> test.price?.toDoubleOrNull() == 0.0 }

            val customAdapter = object : ArrayAdapter<String>(
                parent.context,
                R.layout.view_spinner_baggage,
                testNames
            ) {
                override fun getCount(): Int {
                    // The count is the list size minus one, so the trailing empty entry never
                    // shows in the dropdown.
                    return getNoneIndex()
                }
            }

            // TYPE_NULL keeps the keyboard from opening, so the field only shows the spinner's
            // choice.
            binding.inputEditText.inputType = InputType.TYPE_NULL
            binding.spinner.adapter = customAdapter
            binding.inputEditText.setText("")
            // Clears any text and selection left from an earlier passenger in a recycled holder.
            binding.spinner.setSelection(getNoneIndex())

            // Listeners are attached before the preselection below, so that selection is reported
            // to the listener like a user choice.
            setupSpinnerListeners()

            // A booked test wins over a free test. If neither is found, the spinner stays on the
            // hidden entry and nothing is reported.
            if (selectedIndex != -1) {
                binding.spinner.setSelection(selectedIndex)
            } else {
                if(zeroPriceIndex != -1) {
                    binding.spinner.setSelection(zeroPriceIndex)
                }
            }
        }

        private fun setupSpinnerListeners() {
            binding.inputEditText.setOnTouchListener(TouchDebounceListener(1000, this))
            binding.spinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The hidden entry is ignored, so the reset to it during bind neither fills
                    // the field nor reports a choice.
                    if (position != getNoneIndex()) {
                        binding.inputEditText.setText(getTestNames()[position])
                        selectOption(position)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            })

            binding.spinner.setEventListener(object : OpenCloseSpinner.OpenCloseListener {
                override fun onClosed() {
                    binding.inputLayout.apply {
                        setEndIconDrawable(R.drawable.chevron_down_orange)
                        setEndIconTintList(
                            ContextCompat.getColorStateList(
                                this@PassengerViewHolder.parent.context,
                                R.color.orange_text_default
                            )
                        )
                    }
                    // On close, focus moves from the field to the row's root, so the field does
                    // not stay focused.
                    binding.inputEditText.clearFocus()
                    binding.root.requestFocus()
                }

                override fun onOpened() {
                    binding.inputLayout.apply {
                        setEndIconDrawable(R.drawable.chevron_up_orange)
                        setEndIconTintList(
                            ContextCompat.getColorStateList(
                                this@PassengerViewHolder.parent.context,
                                R.color.orange_text_default
                            )
                        )
                    }
                }
            })
        }

        private fun selectOption(index: Int) {
            // Index n is "Tidak Memilih" and reports null. Any lower index maps directly onto
            // covidTestList. Test labels always include a price in parentheses, so they cannot
            // equal this text.
            if (getTestNames()[index] == "Tidak Memilih") {
                listener.onTestSelected(null, adapterPosition)
            } else {
                listener.onTestSelected(covidTestList[index], adapterPosition)
            }
        }

        class TouchDebounceListener(
            private val debounceTime: Long,
            private val viewHolder: PassengerViewHolder
        ) : View.OnTouchListener {
            private var lastClickTime: Long = 0

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Only ACTION_UP opens the spinner. Every other event returns true and is
                // consumed, so the field never handles it itself.
                if (event?.action == MotionEvent.ACTION_UP) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) {
                        // A debounced ACTION_UP returns false, unlike all other events, and does
                        // not update lastClickTime.
                        return false
                    }

                    // The field takes focus before the spinner opens.
                    viewHolder.binding.inputEditText.requestFocus()
                    viewHolder.binding.spinner.performClick()

                    lastClickTime = SystemClock.elapsedRealtime()
                }

                return true
            }
        }
    }
}
