/*
 * Shows train order details with an insurance toggle that is gated by a reminder dialog. Once
 * binding is ready, the switch is locked and the dialog is shown. Either choice unlocks the switch
 * and reports its state, together with the screen name, to the reminder listener. newInstance
 * passes the model and the screen name in as arguments.
 */
package app.train.ui

import android.os.Bundle
import app.databinding.ToggleOptionBinding
import insurance.InsuranceFragment
import app.train.presenter.TrainOrderDetailPresenter
import com.valteria.android.helpers.checkedFlag
import com.valteria.android.presentation.model.train.TrainOrderDetailModelView

class TrainOrderDetailFragment : InsuranceFragment<TrainOrderDetailPresenter>() {

    override fun initPresenter() {
        presenter = TrainOrderDetailPresenter(this)
    }

    override fun onBindingReady() = runWhenBound {
        val binding = binding as ToggleOptionBinding
        // The switch stays locked until the user answers the dialog, so it cannot change while the
        // dialog is open.
        binding.toggleSwitch.isClickable = false

        val trainInsuranceReminderDialog = TrainInsuranceReminderDialog.create()
        trainInsuranceReminderDialog.showWithCallbacks(
            childFragmentManager,
            {
                // The positive choice forces the switch on before reporting, so the listener
                // receives the checked state.
                binding.toggleSwitch.isChecked = true
                binding.toggleSwitch.isClickable = true
                reminderListener?.onReminderChanged(binding.toggleSwitch.isChecked.checkedFlag, screenName)
            }, {
                // The negative choice leaves the switch as it was and reports that unchanged
                // state.
                binding.toggleSwitch.isClickable = true
                reminderListener?.onReminderChanged(binding.toggleSwitch.isChecked.checkedFlag, screenName)
            }
        )
    }

    companion object {
        fun newInstance(
            trainOrderDetailModelView: TrainOrderDetailModelView,
            screenName: String
        ) = TrainOrderDetailFragment().apply {
            val bundle = Bundle()
            bundle.apply {
                putString("screenName", screenName)
                putSerializable("transportationDetailData", trainOrderDetailModelView)
            }
            arguments = bundle
        }
    }
}
