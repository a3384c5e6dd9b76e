/*
 * Shows one bus or train trip in a bottom sheet. A factory stores the trip in the fragment
 * arguments under the key "TRIP". initView reads it back by its runtime type and hands it to a
 * TripDetailBinder. The dialog implements TripDetailView, whose showBusTrip, showTrainTrip and
 * setIcon fill a single item layout in place of the list. A debounced close icon dismisses the
 * sheet, and onDestroy detaches the binder that initView installed.
 */
package app.dialog

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.base.BindingBottomSheetFragment
import app.booking.view2.TripDetailBinder
import app.booking.view2.TripDetailView
import app.databinding.ImageListBinding
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.bus.BusTripDetailModelView
import com.valteria.android.presentation.model.train.TrainTripDetailModelView

class TransportTripDetailDialog: BindingBottomSheetFragment<ImageListBinding>(), TripDetailView {

    /**
     * Starts as a binder with no trip bound. initView replaces it, and onDestroy detaches
     * whichever instance is current at that point.
     */
    private var presenter: TripDetailBinder = TripDetailBinder(this)

    companion object Factory {
        // Both factories write under the same "TRIP" key, so initView tells bus from train only by
        // the stored object's runtime type.
        fun newBusInstance(trip: BusTripDetailModelView): TransportTripDetailDialog {
            val fragment = TransportTripDetailDialog()
            val args = Bundle()
            args.putSerializable("TRIP", trip)
            fragment.arguments = args
            return fragment
        }

        fun newTrainInstance(trip: TrainTripDetailModelView): TransportTripDetailDialog {
            val fragment = TransportTripDetailDialog()
            val args = Bundle()
            args.putSerializable("TRIP", trip)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_history_detail_transport_trip_detail
    }

    override fun initView(view: View, instanceState: Bundle?) {
        // Any argument that is not a train trip, including a missing one, takes the bus branch.
        // There the safe cast yields null instead of throwing, and bindTrip then receives null for
        // both trips.
        if (arguments?.getSerializable("TRIP") is TrainTripDetailModelView) {
            presenter = TripDetailBinder(this).apply {
                val trainTrip = arguments?.getSerializable("TRIP") as? TrainTripDetailModelView
                this.bindTrip(trainTrip, null)
            }
        } else {
            presenter = TripDetailBinder(this).apply {
                val busTrip = arguments?.getSerializable("TRIP") as? BusTripDetailModelView
                this.bindTrip(null, busTrip)
            }
        }

        bindCloseButton()
    }

    private fun bindCloseButton() {
        // Ignores repeated taps within one second of the last handled one
        binding.iconImage.setOnClickListener(
            object : View.OnClickListener {
                private var lastClickTime: Long = 0

                override fun onClick(v: View) {
                    // elapsedRealtime is unaffected by wall-clock changes. Example: taps at 5000
                    // ms and 5600 ms since boot; the second is dropped because 600 < 1000.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return
                    }
                    dismiss()
                    // Recorded after dismiss, so the window is measured only from a tap that was
                    // acted on.
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            }
        )
    }

    fun showDialog(manager: FragmentManager) {
        // Uses the class name as the fragment tag, so every instance shares one tag in the
        // manager.
        val tag = TransportTripDetailDialog::class.java.name
        show(manager, tag)
    }

    override fun showBusTrip(departTime: String, arrivalTime: String, durationHour: Int?, durationMinute: Int?, departArea: String, departPoint: String, arrivalArea: String, arrivalPoint: String, transportProvider: String, transportClass: String) {
        // Hides the list and shows the single trip item instead. Departure fills the fourth to
        // sixth text slots, arrival the first to third, duration the seventh, class the eighth and
        // provider the ninth. showTrainTrip uses the same slot layout.
        binding.itemList.hide()
        binding.itemBinding.root.setVisible()
        binding.captionText.text = getString(R.string.msg_booking_route)

        binding.itemBinding.textSixth.text = departTime
        binding.itemBinding.textThird.text = arrivalTime
        // Hours and minutes are first formatted by a string resource and then passed through
        // DateHelper. Null durations are handed to getString as they are.
        binding.itemBinding.textSeventh.text = DateHelper.setDurationTranportFormat(
            getString(R.string.bus_order_detail_duration, durationHour, durationMinute)
        )
        binding.itemBinding.textFourth.text = departArea
        binding.itemBinding.textFifth.text = departPoint
        binding.itemBinding.textFirst.text = arrivalArea
        binding.itemBinding.textSecond.text = arrivalPoint
        binding.itemBinding.textNinth.text = transportProvider
        binding.itemBinding.textEighth.text = transportClass
    }

    override fun setIcon(iconId: Int) {
        // requireContext throws if the dialog is not attached, so this must only run while the
        // dialog is attached.
        binding.itemBinding.imageIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), iconId))
    }

    override fun showTrainTrip(departTime: String, arrivalTime: String, duration: String, departArea: String, departCode: String, departPoint: String, arrivalArea: String, arrivalCode: String, arrivalPoint: String, transportProvider: String, transportProviderNumber: String, transportClass: String) {
        binding.itemList.hide()
        binding.itemBinding.root.setVisible()
        binding.captionText.text = getString(R.string.msg_booking_route)

        binding.itemBinding.textSixth.text = departTime
        binding.itemBinding.textThird.text = arrivalTime
        // Unlike the bus variant, the train duration arrives already formatted and is shown as is.
        binding.itemBinding.textSeventh.text = duration
        // Area and station code are joined through a two-value string resource. The arrival side
        // does the same, and a different two-value resource joins provider and train number.
        binding.itemBinding.textFourth.text = getString(R.string.common_message_2_texts_parentheses_tmpl, departArea, departCode)
        binding.itemBinding.textFifth.text = departPoint
        binding.itemBinding.textFirst.text = getString(R.string.common_message_2_texts_parentheses_tmpl, arrivalArea, arrivalCode)
        binding.itemBinding.textSecond.text = arrivalPoint
        binding.itemBinding.textNinth.text = getString(R.string.common_message_2_texts_space_tmpl, transportProvider, transportProviderNumber)
        binding.itemBinding.textEighth.text = transportClass
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the superclass teardown and detaches the binder installed by initView.
        presenter.detach()
    }
}
