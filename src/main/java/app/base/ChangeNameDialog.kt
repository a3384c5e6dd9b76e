/*
 * Switches one three-section layout between the input section (topBinding), the error section
 * (middleBinding) and the success section (bottomBinding), always showing one section and hiding
 * the other two. ChangeNamePresenter drives the switching through the NameChangeView methods. The
 * order of calls is: onViewReady creates the presenter and then wires the input, submit calls
 * presenter.submitName, and the presenter answers with showNameError, showLoading and then
 * showSuccess, showConnectionError or finishWithResult. The loading bar and the card inside the
 * top section swap places through showLoading and showCardLayout. The presenter lives from
 * onViewReady until onDestroyView.
 */
package app.base

import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentManager
import com.valteria.android.R
import com.valteria.android.helpers.AlphabeticTextWatcher
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.clearErrorOnTextChange
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible

/**
 * Dialog hosting:
 * - input screen with validation
 * - success screen with name selection
 * - error screen with retry
 * Uses ChangeNamePresenter.
 */
class ChangeNameDialog : GeneralInputDialog(), NameChangeView {

    /**
     * create sets isCancelable to false, so back and outside touches cannot close the dialog. It
     * closes only through finishWithResult.
     */
    companion object {
        /**
         * Creates a non-cancelable dialog instance.
         */
        fun create(): ChangeNameDialog = ChangeNameDialog().also { it.isCancelable = false }
    }

    /**
     * Receives the name when the success button is pressed. The dialog stays open after that call.
     */
    var listener: NameSelectListener? = null
    /**
     * Called by finishWithResult with the message just before dismiss. The default does nothing.
     */
    var callback: (String) -> Unit = {}
    /**
     * Null before onViewReady and after onDestroyView. Every call uses ?., so clicks in those
     * windows do nothing.
     */
    private var presenter: ChangeNamePresenter? = null

    /**
     * Read when submit is clicked, not cached.
     */
    val inputName: String get() = binding.topBinding.inputEdit.text.toString()

    fun hideNameValidation() {
        binding.topBinding.root.hide()
    }

    fun hideErrorView() {
        binding.middleBinding.root.hide()
    }

    fun hideSuccessView() {
        binding.bottomBinding.root.hide()
    }

    /**
     * Initialize name input views: listeners and watchers.
     */
    fun setupViews() = with(binding.topBinding) {
        hideErrorView()
        hideSuccessView()
        inputEdit.addTextChangedListener(AlphabeticTextWatcher(inputEdit))
        root.setVisible()

        // Debounce: a click within 1000 ms of the last accepted one is ignored. For example, if a
        // click is accepted at 5000 ms, one at 5600 is dropped and one at 6000 passes, because
        // 6000 - 5000 is not below 1000.
        submitButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                if (android.os.SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                Helper.hideKeyboard(root.context, inputEdit, false)
                // The presenter either shows a field error or switches to loading and starts the
                // request.
                presenter?.submitName(inputName)
                lastClickTime = android.os.SystemClock.elapsedRealtime()
            }
        })
    }

    /**
     * The success section replaces the input section, and showCardLayout first hides the loading
     * bar left by showLoading.
     */
    override fun showSuccess(nameChanged: String?) {
        showCardLayout()
        hideNameValidation()
        hideErrorView()
        binding.bottomBinding.root.setVisible()
        binding.bottomBinding.buttonAction.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                if (android.os.SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                // A null name makes the button do nothing.
                nameChanged?.let { listener?.onSelected(it) }
                lastClickTime = android.os.SystemClock.elapsedRealtime()
            }
        })
    }

    /**
     * Interface for notifying host of name selection success.
     */
    interface NameSelectListener {
        fun onSelected(name: String)
    }

    /**
     * Used when the session is revoked: the host gets the message and then the dialog closes.
     */
    override fun finishWithResult(message: String) {
        callback.invoke(message)
        dismiss()
    }

    override fun showConnectionError() {
        showCardLayout()
        hideNameValidation()
        hideSuccessView()
        binding.middleBinding.root.setVisible()
        // Retry does not resubmit. It returns to the input section, where the user must submit
        // again.
        binding.middleBinding.actionButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                if (android.os.SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                setupViews()
                lastClickTime = android.os.SystemClock.elapsedRealtime()
            }
        })
    }

    /**
     * Loading replaces the card with the bar inside the top section; only showCardLayout reverses
     * this.
     */
    override fun showLoading() {
        binding.topBinding.loadingBar.setVisible()
        binding.topBinding.cardView.hide()
    }

    /**
     * The message is a string resource id, so getString needs the fragment to be attached.
     */
    override fun showNameError(message: Int) {
        binding.topBinding.inputLayout.error = getString(message)
        binding.topBinding.inputLayout.clearErrorOnTextChange()
    }

    private fun showCardLayout() {
        binding.topBinding.cardView.setVisible()
        binding.topBinding.loadingBar.hide()
    }

    fun showIn(manager: FragmentManager) {
        show(manager, ChangeNameDialog::class.java.simpleName)
    }

    /**
     * Disposing the presenter stops the running use case. Nulling it turns later clicks into
     * no-ops.
     */
    override fun onDestroyView() {
        super.onDestroyView().also {
            presenter?.dispose()
            presenter = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the window behind the layout stays transparent.
        dialog?.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * The presenter must exist before setupViews, because the submit handler calls it.
     */
    override fun onViewReady() {
        presenter = ChangeNamePresenter(this@ChangeNameDialog)
        setupViews()
    }

    override fun getLayoutId(): Int = R.layout.dialog_general_input
}
