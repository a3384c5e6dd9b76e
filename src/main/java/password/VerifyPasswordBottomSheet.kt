/*
 * Collects a password, and a confirmation when the presenter asks for one, inside a bottom sheet
 * that is kept expanded. Submit sends both fields to PasswordPresenter, which answers through the
 * PasswordContract methods: field errors, showing or hiding the confirmation field, account text
 * and finally onPasswordConfirmed. That last call runs the callback stored by showWithCallback,
 * while a sheet shown any other way keeps the no-op default. Typing in a field clears that field's
 * error.
 */
package password

import account.PasswordContract
import account.PasswordPresenter
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.FragmentManager
import app.base.BindingBottomSheetFragment
import app.bottomsheet.CustomFormBottomSheet
import app.databinding.InputFormBinding3
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.setSafeOnClickListener
import common.info.InfoItem

class VerifyPasswordBottomSheet : BindingBottomSheetFragment<InputFormBinding3>(), PasswordContract {

    private val presenter: PasswordPresenter = PasswordPresenter(this)

    /**
     * The second parameter is nullable, matching confirmedPassword in onPasswordConfirmed.
     */
    private var onNextClick: (text: String, text2: String?) -> Unit = { _, _ -> }

    private fun bindListeners() {
        // The texts of both fields are sent on every submit, including while secondLayout is
        // hidden.
        binding.submitButton.setSafeOnClickListener {
            presenter.submitPassword(
                binding.firstInput.text.toString(),
                binding.secondInput.text.toString()
            )
        }

        // Editing the password also hides secondLabel, the general message set by showError, along
        // with the field error.
        binding.firstInput.doOnTextChanged { text, _, _, _ ->
            text.toString()

            binding.secondLabel.hide()
            binding.firstLayout.clearError()
        }

        binding.secondInput.doOnTextChanged { text, _, _, _ ->
            text.toString()
            binding.secondLayout.clearError()
        }
        binding.secondLabel.setSafeOnClickListener {
            binding.secondLabel.hide()
        }
    }

    private fun expandOnLayout(view: View) {
        // The listener is registered once and fires on every global layout pass, each time setting
        // the sheet back to expanded.
        view.viewTreeObserver.addOnGlobalLayoutListener { expandSheet() }
    }

    /**
     * Requires the dialog to be a BottomSheetDialog that contains design_bottom_sheet; the !!
     * throws if that view is not found.
     */
    private fun expandSheet() {
        val behavior = BottomSheetBehavior.from(
            (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        )
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Null-safe, so an absent layout is skipped; turning isErrorEnabled off as well as clearing
     * the text removes the error area from the layout.
     */
    private fun TextInputLayout?.clearError() {
        this?.error = null
        this?.isErrorEnabled = false
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The safe cast gives null when the argument is missing or of another type, and that null
        // is passed on to bindState.
        val passwordVerificationPageModelView = arguments?.getSerializable("VerifyPasswordPageModelView") as? InfoItem

        presenter.bindState(passwordVerificationPageModelView)
        expandOnLayout(view)
        bindListeners()
    }

    fun showWithCallback(
        manager: FragmentManager,
        onNextClick: (text: String, text2: String?) -> Unit
    ) {
        this.onNextClick = onNextClick
        show(manager, CustomFormBottomSheet::class.java.simpleName)
    }

    fun showError(message: String) {
        binding.secondLabel.setVisible()
        binding.secondLabel.text = message
    }

    /**
     * Hides thirdLabel, which showConfirmationRequired makes visible, while the password error is
     * shown on firstLayout.
     */
    override fun showPasswordError(messageRes: Int) {
        binding.thirdLabel.hide()
        binding.firstLayout.error = getString(messageRes)
    }

    override fun showConfirmError(messageRes: Int) {
        binding.secondLayout.error = getString(messageRes)
    }

    /**
     * Exact inverse of showConfirmationRequired: the same two views are hidden there and shown
     * here.
     */
    override fun hideConfirmationRequired() {
        binding.thirdLabel.hide()
        binding.secondLayout.hide()
    }

    override fun onPasswordConfirmed(password: String, confirmedPassword: String?) {
        onNextClick(password, confirmedPassword)
    }

    override fun showConfirmationRequired() {
        binding.thirdLabel.setVisible()
        binding.secondLayout.setVisible()
    }

    override fun showAccountInfo(title: String, description: String) {
        binding.fourthLabel.text = title
        binding.firstLabel.text = description
    }

    companion object Factory {
        fun newInstance(passwordVerificationPageModelView: InfoItem): VerifyPasswordBottomSheet {
            val fragment = VerifyPasswordBottomSheet()
            val bundle = Bundle()
            bundle.putSerializable("VerifyPasswordPageModelView", passwordVerificationPageModelView)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.fragment_verify_password_bottom_sheet

}
