/*
 * Shows one row per non-infant passenger, and each row holds baggage sections for that passenger.
 * onBindViewHolder sets the holder's itemPosition to the passenger's index in the full list before
 * calling bind. bind clears the row and passes the passenger to the holder's
 * AdditionalBaggagePresenter, which was created with the holder as its BaggagePassengerListener.
 * The holder's submitPassengers and submitBaggage callbacks each inflate one section and append it
 * to the row's container. A selectable section has a spinner, and each pick goes back through the
 * presenter's addBaggageOption.
 */
package baggage

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseBindingViewHolder
import app.databinding.AdditionalBaggageBinding
import app.databinding.AdditionalBaggageUnavailableBinding
import app.databinding.LinearLayoutTextBinding2
import app.flight.baggage.AdditionalBaggagePresenter
import app.flight.baggage2.BaggagePassengerListener
import com.valteria.android.R
import com.valteria.android.helpers.expandSalutation
import com.valteria.android.helpers.orZero
import com.valteria.android.helpers.views.OpenCloseSpinner
import com.valteria.android.presentation.constant.SegmentConstants.PassengerType.INFANT
import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import flight2.DeviceQuery.TripDirection

class BaggageAdapter(private val listener: BaggageAdapterListener, private val passengers: List<PassengerModelView>?, val flightItem: FlightItemModelView?, val baggageData: FlightBuyBaggageDataModelView?, private val flightType: TripDirection) : RecyclerView.Adapter<BaggageAdapter.BaggageViewHolder>() {

    /**
     * Infants never get a row, and a null passenger list gives a count of zero.
     */
    override fun getItemCount(): Int = passengers?.filter { it.passengerType != INFANT }?.size.orZero()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaggageViewHolder = BaggageViewHolder(parent.context, parent)

    override fun onBindViewHolder(holder: BaggageViewHolder, position: Int) {
        // The filtered list is rebuilt on every bind, and position indexes into it; with [adult,
        // infant, child], position 1 is the child, whose full-list index is 2.
        val passenger = passengers?.filter { it.passengerType != INFANT }?.get(position)

        // This must be set before bind, because bind passes itemPosition to showBaggageOptions.
        // It is the passenger's index in the full list, which replacePassenger writes to.
        holder.itemPosition = passengers?.indexOf(passenger).orZero()

        holder.bind(passenger)
    }

    /**
     * The class is inner so its callbacks can read the adapter's listener, baggageData, flightItem
     * and flightType.
     */
    inner class BaggageViewHolder(private val context: Context, private val parent: ViewGroup) : BaseBindingViewHolder<PassengerModelView?, LinearLayoutTextBinding2>(parent, R.layout.row_additional_baggage), BaggagePassengerListener {

        /**
         * Each holder owns its own presenter, which has this holder as its callback target.
         */
        private var helper = AdditionalBaggagePresenter(this)

        var itemPosition = 0

        /**
         * Builds a section with a spinner of baggageList labels; originIndex and destIndex are
         * only passed on to the presenter for finding the preselected option and recording a pick.
         */
        override fun submitPassengers(baggageList: List<String>, passenger: PassengerModelView?, originIndex: Int, destIndex: Int, departureAirport: String, arrivalAirport: String, freeBaggageText: String) {
            val bindingPassengers = AdditionalBaggageBinding.inflate(LayoutInflater.from(context), parent, false)

            bindingPassengers.titleText.text = context.getString(R.string.common_message_2_texts_arrow_tmpl_abrv, departureAirport, arrivalAirport)

            bindingPassengers.subtitleText.text = context.getString(R.string.flight_baggage_destination, freeBaggageText)

            // The passenger header is rewritten on each callback, so several sections for one
            // passenger leave the same header text.
            binding.textView.text = context.getString(R.string.two_format_string, passenger?.title?.expandSalutation(binding.root.context), passenger?.name)

            // The section is inflated with attachToRoot false and attached here, so it is added to
            // the container exactly once.
            binding.container.addView(bindingPassengers.root)

            val adapter: ArrayAdapter<String> = ArrayAdapter(binding.root.context, R.layout.view_spinner_baggage, baggageList)

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            // TYPE_NULL stops the soft keyboard, so the field only acts as the spinner's visible
            // face.
            bindingPassengers.inputEditText.inputType = InputType.TYPE_NULL

            // Opens the spinner on tap instead of the keyboard, ignoring taps within a second of the last one
            bindingPassengers.inputEditText.setOnTouchListener(object : View.OnTouchListener {
                private var mLastClickTime: Long = 0

                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(view: View, event: MotionEvent?): Boolean {
                    if (event?.action == MotionEvent.ACTION_UP) {
                        // An event is not consumed if it comes too soon after the last tap; if the
                        // last tap was at 5000 ms, a tap at 5600 is ignored and a tap at 6200
                        // opens the spinner.
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return false
                        }

                        bindingPassengers.inputEditText.requestFocus()
                        bindingPassengers.spinner.performClick()

                        // The time is recorded only after the spinner actually opened, so ignored
                        // taps don't extend the wait.
                        mLastClickTime = SystemClock.elapsedRealtime()
                    }

                    // Every other event, including ACTION_DOWN, is consumed, so the EditText's own
                    // touch handling never runs.
                    return true
                }

            })

            bindingPassengers.spinner.adapter = adapter

            // The selection is set before the listener is attached, but a Spinner can still report
            // its initial selection after layout, which fills the text field.
            bindingPassengers.spinner.setSelection(helper.findBaggageIndex(passenger, destIndex, flightType, baggageData))

            bindingPassengers.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapter: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                    bindingPassengers.inputEditText.setText(helper.getOptionAt(baggageList, pos))

                    // Each pick, including a repeated report of the preselected one, is recorded
                    // through the presenter.
                    helper.addBaggageOption(pos, passenger, baggageData, originIndex, destIndex, flightType)
                }

                override fun onNothingSelected(adapter: AdapterView<*>?) {}
            }

            bindingPassengers.spinner.setEventListener(object : OpenCloseSpinner.OpenCloseListener {
                override fun onClosed() {
                    bindingPassengers.inputLayout.setEndIconDrawable(R.drawable.chevron_down_orange)
                    bindingPassengers.inputLayout.setEndIconTintList(ContextCompat.getColorStateList(binding.root.context, R.color.orange_text_default))
                    // Focus moves from the field to the section root so the field does not stay
                    // highlighted after the dropdown closes.
                    bindingPassengers.inputEditText.clearFocus()
                    bindingPassengers.root.requestFocus()
                }

                override fun onOpened() {
                    bindingPassengers.inputLayout.setEndIconDrawable(R.drawable.chevron_up_orange)
                    bindingPassengers.inputLayout.setEndIconTintList(ContextCompat.getColorStateList(binding.root.context, R.color.orange_text_default))
                }

            })
        }

        /**
         * Builds a read-only section with a message and no spinner; the header comes from raw
         * title and name strings instead of a passenger object.
         */
        override fun submitBaggage(title: String, name: String, departureAirport: String, arrivalAirport: String, freeBaggageText: String) {
            val baggage = AdditionalBaggageUnavailableBinding.inflate(LayoutInflater.from(context), parent, false)

            baggage.titleText.text = context.getString(R.string.common_message_2_texts_arrow_tmpl_abrv, departureAirport, arrivalAirport)

            baggage.messageText.text = context.getString(R.string.flight_baggage_destination, freeBaggageText)

            binding.textView.text = context.getString(R.string.two_format_string, title.expandSalutation(binding.root.context), name)

            binding.container.addView(baggage.root)
        }

        /**
         * Forwards the presenter's selection to the adapter's listener unchanged.
         */
        override fun selectPassenger(passenger: PassengerModelView, position: Int) {
            listener.onPassengerSelected(passenger, position)
        }

        override fun bind(passenger: PassengerModelView?) {
            // Recycled holders still hold the sections of their previous passenger, and without
            // this clear, sections would pile up on every rebind.
            binding.container.removeAllViews()
            helper.showBaggageOptions(passenger, baggageData, itemPosition, flightItem)
        }

    }

    /**
     * Implemented by the adapter's owner to receive passenger selections made from a row.
     */
    interface BaggageAdapterListener {

        fun onPassengerSelected(passenger: PassengerModelView, position: Int)

    }

}
