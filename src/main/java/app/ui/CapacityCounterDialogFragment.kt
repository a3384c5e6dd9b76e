/*
 * Shows a bottom sheet of counters built from a serialized CapacityCounterModelView argument and
 * lets a CounterPresenter, created with this fragment as its listener, drive it through the
 * BusResultListener callbacks. initView hands the argument to the presenter before asking for the
 * header and the counter mode, so the presenter holds its data before any later call. Each
 * onItemSelected callback inflates one counter row, appends it to layoutInfo and records the model
 * and view as a pair in counters; onRetry and onRefresh then apply their limits by list position.
 * Any row change, and the end of initView, calls presenter.showCounterMode. Results go to the host
 * through CounterListener or CapacityListener, which are cleared, and the presenter released, when
 * the view is destroyed.
 */
package app.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.base.BindingBottomSheetFragment
import app.booking.view.CounterPresenter
import app.databinding.ItemVoucherBinding
import app.databinding.LayoutMerchantCounterBinding
import app.hotel.recentsearch.IntPair
import app.model.IntTriple
import app.ui2.SystemUiHelper
import com.valteria.android.R
import com.valteria.android.helpers.setTopMargin
import com.valteria.android.view.counter.ValteRiaCounter
import model.CapacityCounterModelView
import model.PegiCounterModelView

class CapacityCounterDialogFragment : BindingBottomSheetFragment<ItemVoucherBinding>(), BusResultListener {

    /**
     * Stores the model under "argumentCounter", the same key readArguments reads back.
     */
    companion object Factory {
        fun newInstance(capacityCounter: CapacityCounterModelView): CapacityCounterDialogFragment {
            val args = Bundle()
            args.putSerializable("argumentCounter", capacityCounter)
            val fragment = CapacityCounterDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Receives the IntTriple forwarded by onPromoApplied and the dismissal reported from
     * onDismiss.
     */
    interface CounterListener {
        fun onCounterUpdated(promotionItemModelView: IntTriple)
        fun onCounterDialogDismissed()
    }

    /**
     * Receives the IntPair forwarded by onTripSelected and the dismissal reported from onDismiss.
     */
    interface CapacityListener {
        fun onCapacityDialogDismissed()
        fun onCapacityUpdated(index: IntPair)
    }
    private var counterListener: CounterListener? = null
    private var capacityListener: CapacityListener? = null
    /**
     * Rows in the order onItemSelected added them; onRetry reads positions 0, 1 and 2 and
     * onRefresh reads 0 and 1, so with fewer rows they throw IndexOutOfBoundsException.
     */
    private val counters = mutableListOf<Pair<PegiCounterModelView, ValteRiaCounter>>()
    /**
     * Built at construction with this fragment as its listener and released in onDestroyView.
     */
    private val presenter = CounterPresenter(this)


    override fun getLayoutId(): Int {
        return R.layout.fragment_merchant_capacity_counter
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        readArguments()
        requestData()
        bindClickListeners()
        presenter.showCounterMode()

    }

    private fun readArguments() {
        // A missing or differently typed argument becomes null through the safe cast, and that
        // null is what the presenter receives.
        val data = arguments?.getSerializable("argumentCounter")
        presenter.setCounterData(data as? CapacityCounterModelView)
    }

    private fun requestData() {
        presenter.showCounterHeader()
    }

    private fun bindClickListeners() {
        // Tapping textCode only asks the presenter to show the values, while buttonApply submits
        // and closes the sheet.
        binding.textCode.setOnClickListener(this::onSubmitClicked)
        binding.buttonApply.setOnClickListener(this::onConfirmClicked)
    }

    private fun onSubmitClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        submitCounters()
    }

    private fun onConfirmClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        presenter.submitCounters(counters)
        // Dismissing after the submit means the dismissal callbacks in onDismiss follow the
        // submission.
        dismiss()
    }

    private fun submitCounters() {
        presenter.showCounterValues(counters)
    }



    private fun clearListeners() {
        counterListener = null
        capacityListener = null
    }


    override fun onCounterChanged(counter: ValteRiaCounter, value: Int) {
        counter.value = value
    }

    override fun onItemSelected(pegiCounter: PegiCounterModelView, index: Int) {
        // Inflating with layoutInfo as parent but not attaching gives the row that parent's layout
        // params before it is added explicitly.
        val itemView = LayoutMerchantCounterBinding.inflate(
                LayoutInflater.from(binding.root.context), binding.layoutInfo, false)

        itemView.root.setTopMargin(index)
        binding.layoutInfo.addView(itemView.root)

        counters.add(Pair(pegiCounter, itemView.counterView))

        itemView.textValue.text = pegiCounter.title
        itemView.textLabel.text = pegiCounter.description

        // A row with no currentValue starts at its minimum, e.g. currentValue null and minValue 1
        // shows 1.
        itemView.counterView.value = pegiCounter.currentValue ?: pegiCounter.minValue
        itemView.counterView.setOnValueChangedListener {
            // Every value change re-runs the same presenter call that initView ends with.
            presenter.showCounterMode()
        }
    }

    override fun onPromoApplied(capacity: IntTriple) {
        counterListener?.onCounterUpdated(capacity)

    }

    override fun onTripSelected(capacity: IntPair) {
        capacityListener?.onCapacityUpdated(capacity)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style must be set before super.onCreate so the frameless rounded theme applies when
        // the dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.RoundedTopCornerBottomSheetDialogTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearListeners()
        presenter.release()
    }

    // The first two counters share one maximum; the third may not exceed the first
    override fun onRetry() {
        val adultCounter = counters[0]
        // Counter 0 takes its limits from its own model; the maxValue of counter 0 also caps
        // counter 1 below.
        adultCounter.second.setEnableSubtract(adultCounter.second.value > adultCounter.first.minValue)
        adultCounter.second.setEnableAdd(adultCounter.second.value < adultCounter.first.maxValue)
        // Adding on counters 0 and 1 is judged on their sum: with maxValue 6, values 4 and 2 give
        // 6 < 6, false for both rows.
        adultCounter.second.setEnableAdd(adultCounter.second.value + counters[1].second.value < adultCounter.first.maxValue)
        counters[1].second.setEnableAdd(counters[1].second.value + adultCounter.second.value < adultCounter.first.maxValue)
        val infantCounter = counters[2]
        // Counter 2 may grow only while below its own maximum and below counter 0, e.g. counter 0
        // at 2 and counter 2 at 2 disables its add.
        infantCounter.second.setEnableAdd(infantCounter.second.value < infantCounter.first.maxValue && infantCounter.second.value < counters[0].second.value)
        // If counter 0 drops below counter 2, counter 2 is lowered by one per call, so a larger
        // gap closes only over repeated calls.
        if (infantCounter.second.value > counters[0].second.value) {
            infantCounter.second.decrement()
        }
    }

    // The second counter may not go below the first
    override fun onRefresh() {
        val guestCounter = counters[1]
        counters[0].second.setEnableSubtract(counters[0].second.value > counters[0].first.minValue)
        counters[0].second.setEnableAdd(counters[0].second.value < counters[0].first.maxValue)
        // Subtract on counter 1 is set first from its own minimum and then from counter 0's value;
        // with both at 2 the later check gives 2 > 2, false.
        guestCounter.second.setEnableSubtract(guestCounter.second.value > guestCounter.first.minValue)
        guestCounter.second.setEnableSubtract(guestCounter.second.value > counters[0].second.value)
        guestCounter.second.setEnableAdd(guestCounter.second.value < guestCounter.first.maxValue)
        // Counter 1 is raised by one per call while it is below counter 0.
        if (guestCounter.second.value < counters[0].second.value) {
            guestCounter.second.increment()
        }
    }

    override fun onLoadComplete() {
        // textCode turns orange when any row differs from its defaultValue and returns to the grey
        // hint colour once all match.
        if (counters.count { e -> e.second.value != e.first.defaultValue } > 0) {
            binding.textCode.setTextColor(SystemUiHelper.getColorCompat(R.color.orange_harmony, binding.root.context))
        } else {
            binding.textCode.setTextColor(SystemUiHelper.getColorCompat(R.color.grey_text_hint, binding.root.context))
        }
    }

    override fun onShowMessage(titleString: String, descriptionString: String) {
        // Presenter-supplied title and description go into textStatus and textExpiry.
        binding.textStatus.text = titleString
        binding.textExpiry.text = descriptionString

    }
    override fun onDismiss(dialog: DialogInterface) {
        // Each listener is called only if still set, so after onDestroyView has cleared them
        // nothing is notified.
        capacityListener?.onCapacityDialogDismissed()
        counterListener?.onCounterDialogDismissed()
        super.onDismiss(dialog)
    }

    /**
     * Lasts only until onDestroyView clears it; the host must set it again for a new view.
     */
    fun setCounterListener(listener: CounterListener?) {
        counterListener = listener
    }

    fun setCapacityListener(listener: CapacityListener?) {
        capacityListener = listener
    }
}
