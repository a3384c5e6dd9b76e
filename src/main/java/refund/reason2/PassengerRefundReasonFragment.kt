/*
 * Shows one passenger's refund reason form: a row that opens a bottom sheet of reasons, and a
 * free-text remark with a length counter. newInstance writes three arguments, and
 * onFragmentViewReady reads them back by the same keys and hands them to the presenter. After
 * that, reason picks from the sheet and every remark edit also go to the presenter. The presenter
 * reports back through the RefundErrorView methods, and the parent reads the collected result
 * through getPassenger.
 */
package refund.reason2

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import app.base.BindingFragment
import app.core.TripDirection
import app.databinding.FormBinding3
import app.refund.RefundReasonModel
import app.refund.reason.RefundErrorView
import app.refund.reason.RefundReasonPresenter
import com.valteria.android.R
import com.valteria.android.presentation.model.refund.ReasonDataModelView
import java.io.Serializable

class PassengerRefundReasonFragment : BindingFragment<FormBinding3>(), RefundErrorView {

    /**
     * Built with this fragment as its view when the fragment object is created, so it exists
     * before any view or argument does.
     */
    private val presenter = RefundReasonPresenter(this)

    companion object {
        // The keys must match those read in onFragmentViewReady. reasonList is cast with a hard
        // cast, so a list that is not Serializable at runtime throws ClassCastException here.
        fun newInstance(passenger: RefundReasonModel, reasonList: List<ReasonDataModelView>, tripType: TripDirection) =
                PassengerRefundReasonFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("passengerModelViewExtra", passenger)
                        putSerializable("reasonOptionExtra", reasonList as Serializable)
                        putSerializable("passengerType", tripType)
                    }
                }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_refund_reason_passenger

    private fun setupReasonPicker() {
        binding.firstLayout.setOnClickListener { onReasonPickerClick(it) }
    }

    private fun onReasonPickerClick(view: View) {
        showReasonPicker()
    }

    private fun showReasonPicker() {
        val listener = object : RefundReasonBottomSheet.OnReasonSelectedListener {
            override fun onSelected(reason: ReasonDataModelView, index: Int) {
                // The index is kept with the reason so that reopening the sheet preselects it
                // through getSelectedIndex.
                presenter.selectReason(reason, index)
            }
        }
        // Inside run, tag is the sheet's own Fragment tag. Showing it on childFragmentManager
        // makes the sheet a child of this fragment.
        RefundReasonBottomSheet.newInstance(presenter.getReasons(), presenter.getSelectedIndex(), listener, Gravity.TOP or Gravity.CENTER_HORIZONTAL).run {
            show(this@PassengerRefundReasonFragment.childFragmentManager, tag)
        }
    }

    private fun updateCharCount() {
        // Fills the template with the current length and the fixed limit 255; for example, 12
        // typed characters give "12" and "255".
        binding.firstText.text = getString(R.string.common_message_2_texts_slash_tmpl, binding.inputField.length().toString(), "255")
    }

    private fun setupRemarkWatcher() {
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The presenter receives the whole remark after each change, not only the edited
                // part.
                presenter.setNote(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateCharCount()
            }
        })
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        // Safe casts mean a missing or wrongly typed argument reaches the presenter as null
        // instead of throwing.
        presenter.setup(
                arguments?.get("passengerModelViewExtra") as? RefundReasonModel,
                arguments?.get("reasonOptionExtra") as? MutableList<ReasonDataModelView>,
                arguments?.get("passengerType") as? TripDirection)

        setupReasonPicker()
        setupRemarkWatcher()
        // Sets the counter once before any edit, since the watcher only updates it on changes.
        updateCharCount()
    }

    /**
     * The parent collects this passenger's reason data here, as built up by the presenter.
     */
    fun getPassenger(): RefundReasonModel = presenter.getReasonHolder()

    override fun showDepartError(name: String) {
        binding.secondText.text = name
    }

    /**
     * Unlike showDepartError, which only sets secondText, this reveals secondLayout, hides
     * thirdText and writes the reason into fourthText.
     */
    override fun showReturnError(reason: String) {
        binding.run {
            secondLayout.visibility = View.VISIBLE
            thirdText.visibility = View.GONE
            fourthText.text = reason
        }
    }
}
