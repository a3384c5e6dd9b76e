/*
 * Shows a contact's name, locked against editing, next to an editable phone number. It hands the
 * name and number from the fragment arguments to a PhoneFormPresenter built with this fragment as
 * its view. Through the PhoneFormView callbacks, the presenter fills the fields or shows a phone
 * error. A host can read the current number with getPhone or check it with isPhoneValid.
 */
package app.refund8

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.base.BindingFragment
import app.databinding.TextInputFieldsBinding
import app.refund.mvp.PhoneFormPresenter
import app.refund.mvp.PhoneFormView
import com.valteria.android.R

class ContactPhoneFragment : BindingFragment<TextInputFieldsBinding>(), PhoneFormView {
    private var presenter = PhoneFormPresenter(this)

    /**
     * The error flag is turned on before the message is set; clearPhoneError does the same two
     * steps in reverse order.
     */
    override fun showPhoneError(messageId: Int) {
        binding.secondInputLayout.run {
            isErrorEnabled = true
            error = getString(messageId)
        }
    }

    override fun showPhoneNumber(phone: String) {
        binding.secondInput.setText(phone)
    }

    private fun clearPhoneError() {
        binding.secondInputLayout.run {
            error = null
            isErrorEnabled = false
        }
    }

    override fun showContactName(name: String) {
        binding.firstInput.apply {
            setText(name)
            isEnabled = false
        }
    }

    fun getPhone() = binding.secondInput.text.toString()

    fun isPhoneValid(): Boolean {
        // The check runs on the field's current text each time it is called, so the result
        // reflects the latest edits.
        return presenter.validatePhoneNumber(binding.secondInput.text.toString())
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        // Missing arguments or missing keys become empty strings, so setContact always gets
        // non-null values.
        val name = arguments?.getString("extraNameContact") ?: ""
        val number = arguments?.getString("extraNumberContact") ?: ""
        presenter.setContact(name, number)
        // The listener is attached after setContact, so text the presenter writes while handling
        // setContact does not reach clearPhoneError.
        setupListeners()
    }

    private fun setupListeners() {
        binding.secondInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit to the phone field, including deleting text, clears a shown error.
                s.toString().also { clearPhoneError() }
            }
        })
    }

    override fun getLayoutResId(): Int = R.layout.fragment_refund_account
}
