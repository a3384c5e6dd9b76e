/*
 * Collects refund bank details: a bank picked from an autocomplete dropdown, plus two text fields.
 * The bank list comes from the fragment arguments through RefundBankFormPresenter, which shows it
 * by calling showBankList, and item clicks report the picked bank back to the presenter.
 * isFormValid passes the three texts to saveBankAccount, and the presenter can mark fields through
 * the show*Error callbacks. Typing in any field clears an error layout. The keyboard is hidden on
 * pause, on the Done action and when a bank is picked.
 */
package app.refund8

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import app.base.BindingFragment
import app.databinding.FormInputBinding
import app.refund.mvp.BankFormView
import app.refund.mvp.RefundBankFormPresenter
import com.valteria.android.R
import com.valteria.android.presentation.model.refund.RefundBankListModelView
import com.valteria.android.presentation.model.refund.RefundBankModelView

class RefundBankFragment : BindingFragment<FormInputBinding>(), BankFormView {
    private var presenter = RefundBankFormPresenter(this)

    private fun hideKeyboard() {
        // hideKeyboard needs a focused view for its window token, so it does nothing when there is
        // no activity or nothing has focus.
        if (activity?.currentFocus != null) {
            val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
        }
    }

    private fun clearAccountNameError() {
        binding.codeLayout.apply {
            error = null
            isErrorEnabled = false
        }
    }

    private fun clearBankNameError() {
        binding.nameLayout.apply {
            error = null
            isErrorEnabled = false
        }
    }

    private fun clearAccountNumberError() {
        binding.dropdownLayout.apply {
            error = null
            isErrorEnabled = false
        }
    }

    /**
     * This returns whatever the presenter holds from the last showSelectedBank call.
     */
    fun getSelectedBank() = presenter.selectedBank

    /**
     * Argument names map dropdownInput to bankName, nameInput to accountName and codeInput to
     * numberAccount. The Boolean result and any error callbacks come from the presenter.
     */
    fun isFormValid(): Boolean {
        return presenter.saveBankAccount(
            bankName = binding.dropdownInput.text.toString(),
            accountName = binding.nameInput.text.toString(),
            numberAccount = binding.codeInput.text.toString()
        )
    }

    override fun showNameError(message: Int) {
        binding.codeLayout.run {
            error = getString(message)
            isErrorEnabled = true
        }
    }

    /**
     * Without a context, the list is dropped. Each call builds a new adapter, so the filter's full
     * list is a copy of this call's list.
     */
    override fun showBankList(listBankName: List<RefundBankModelView>) {
        context?.let {
            val bankAdapter = RefundBankAdapter(it, listBankName)
            binding.dropdownInput.setAdapter(bankAdapter)
        }
    }

    override fun showBankName(name: String) {
        binding.dropdownInput.setText(name)
    }

    override fun showNumberError(message: Int) {
        binding.dropdownLayout.run {
            error = getString(message)
            isErrorEnabled = true
        }
    }

    override fun showBankError(message: Int) {
        binding.nameLayout.run {
            error = getString(message)
            isErrorEnabled = true
        }
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        // A missing argument or an object of another type arrives at the presenter as null.
        presenter.setBankListModel(arguments?.getSerializable("RefundBankListModelView") as? RefundBankListModelView)
        setupListeners()
    }

    private fun setupListeners() {
        with(binding) {
            dropdownInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s.toString().also { clearBankNameError() }
                }
            })
            nameInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s.toString().also { clearAccountNameError() }
                }
            })
            codeInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s.toString().also { clearAccountNumberError() }
                }
            })
            // Returning false leaves the Done action unconsumed, so the default editor handling
            // still runs after the keyboard is hidden.
            codeInput.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        hideKeyboard()
                    }
                }
                false
            }
            dropdownInput.onItemClickListener =
                AdapterView.OnItemClickListener { parent, _, position, _ ->
                    presenter.showSelectedBank(parent?.getItemAtPosition(position) as? RefundBankModelView)
                    hideKeyboard()
                }
            // Clicks that come within 1000 ms of the last accepted click are ignored.
            dropdownInput.setOnClickListener(ThrottledClickListener(1000L, this))
            // The listener fires both when focus is gained and when it is lost, and it asks for
            // the dropdown both times.
            dropdownInput.setOnFocusChangeListener { _, _ ->
                runWhenAdded { dropdownInput.showDropDown() }
            }
        }
    }

    /**
     * This is an inner class so that it can call the fragment's runWhenAdded.
     */
    private inner class ThrottledClickListener(
        private val interval: Long,
        private val formBinding: FormInputBinding
    ) : View.OnClickListener {
        /**
         * Starting at 0, the first click goes through as soon as elapsedRealtime is past the
         * interval.
         */
        private var lastClickTime = 0L

        override fun onClick(view: View?) {
            // With a 1000 ms interval, accepting a click at 5000 ms means a click at 5600 ms is
            // ignored (600 < 1000) and a click at 6100 ms is accepted (1100).
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }
            runWhenAdded { formBinding.dropdownInput.showDropDown() }
            // The time is stored only for accepted clicks, so ignored clicks do not push the
            // window further out.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_refund_bank
}
