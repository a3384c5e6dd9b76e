/*
 * Shows a non-cancelable confirmation panel for a train order and reports the user's choice to the
 * parent as a fragment result under TRAIN_ORDER_DIALOG_REQ_KEY, carrying a DialogButton value.
 * newInstance stores the order detail in the arguments. On the first view creation, the buttons
 * are wired and a presenter is built with this dialog as its TripListener; it is given the order
 * detail, then sends order events and tracks the screen. The TripListener callbacks fill the
 * departure, return and guest text views. Each button exit and back press tracks a confirm event,
 * "1" for the positive button and "0" otherwise, and then dismisses.
 */
package train.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.core.os.bundleOf
import com.valteria.android.R
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.train.TrainOrderDetailModelView
import app.core.BaseBindingFragment
import app.core.DialogButton
import app.databinding.SeatPanelBinding
import app.train.format.TrainOrderConfirmationPresenter
import app.train.format.TripListener

class TrainOrderConfirmationDialog : BaseBindingFragment<SeatPanelBinding>(), TripListener {

    private var presenter: TrainOrderConfirmationPresenter? = null

    //region Functions
    private fun initState(savedInstanceState: Bundle?) {
        // A restored state means the dialog was recreated, so instead of rebuilding it posts a
        // negative result and closes. On this new instance presenter is still null, so no confirm
        // event is tracked.
        if (savedInstanceState != null) {
            sendNegativeResult()
        } else {
            bindButtons()
            initPresenter()
        }
    }

    private fun sendNegativeResult() {
        val result = bundleOf("TRAIN_ORDER_DIALOG_ON_CLICK_DATA" to DialogButton.NEGATIVE_BUTTON)
        setFragmentResult("TRAIN_ORDER_DIALOG_REQ_KEY", result)

        presenter?.trackConfirmEvent("0")
        dismiss()
    }

    private fun bindButtons() {
        with(binding) {
            titleText.setOnClickListener {
                // Both buttons are disabled first so a second tap cannot post another result
                // before the dialog is dismissed.
                titleText.isEnabled = false
                button.isEnabled = false
                sendNegativeResult()
            }
            button.setOnClickListener {
                titleText.isEnabled = false
                button.isEnabled = false
                val result = bundleOf("TRAIN_ORDER_DIALOG_ON_CLICK_DATA" to DialogButton.POSITIVE_BUTTON)
                setFragmentResult("TRAIN_ORDER_DIALOG_REQ_KEY", result)
                presenter?.trackConfirmEvent("1")
                dismiss()
            }
        }
    }

    private fun initPresenter() {
        TrainOrderConfirmationPresenter(this).also { presenter = it }.apply {
            // as? yields null when the argument is missing or is not a TrainOrderDetailModelView,
            // and that null is passed on to the presenter.
            bindOrderDetail(arguments?.getSerializable("EXTRA_TRAIN_ORDER_DETAIL_DATA") as? TrainOrderDetailModelView)
            sendOrderEvents()
            trackScreen()
        }
    }

    override fun onTripSelected(trainName: String, returnDate: String, returnTrip: String) {
        with(binding) {
            // Only the return-trip callback makes rowEnd visible.
            rowEnd.setVisible()
            seventhText.text = trainName
            thirdText.text = returnDate
            ninthText.text = returnTrip
        }
    }

    override fun onTripChanged(trainName: String, departureDate: String, departureTrip: String) {
        with(binding) {
            sixthText.text = trainName
            secondText.text = departureDate
            eighthText.text = departureTrip
        }
    }

    override fun onDateSelected(guestString: String) {
        with(binding) {
            fourthText.text = guestString
        }
    }
    //endregion

    //region Dialog Lifecycle
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A back press tracks "0" and dismisses without posting a fragment result. Without an
        // activity, the superclass's dialog is returned instead.
        activity?.let {
            return object : Dialog(it, theme) {
                override fun onBackPressed() {
                    super.onBackPressed()
                    presenter?.trackConfirmEvent("0")
                    dismiss()
                }
            }
        }

        return super.onCreateDialog(savedInstanceState)
    }

    //endregion

    //region Fragment Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initState(savedInstanceState)
    }

    override fun onViewReady() {
        // Do Nothing
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter = null
    }

    override fun getLayoutId(): Int = R.layout.dialog_train_order_confirmation
    //endregion

    companion object {

        fun newInstance(trainOrderDetailModelView: TrainOrderDetailModelView): TrainOrderConfirmationDialog {
            return TrainOrderConfirmationDialog().apply {
                val bundle = Bundle()
                bundle.putSerializable("EXTRA_TRAIN_ORDER_DETAIL_DATA", trainOrderDetailModelView)
                arguments = bundle
                isCancelable = false
            }
        }
    }
}
