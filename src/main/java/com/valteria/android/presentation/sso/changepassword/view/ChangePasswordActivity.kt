/*
 * Sends three text inputs to ChangePasswordPresenter and shows its answers through the
 * PasswordView callbacks. Three sections can be switched between a create form and a change form.
 * Errors appear in three ways: as layout errors, as error texts filled from string resources by
 * showFieldError, or as a snackbar. clearErrors resets the first two kinds together.
 */
package com.valteria.android.presentation.sso.changepassword.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import app.core.BindingActivity
import app.databinding.PassengerFormBinding
import app.ui2.SystemUiHelper
import com.valteria.android.R
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.loadImageCached
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.sso.auth.login.view.LoginActivity
import password2.ChangePasswordPresenter
import password2.PasswordView

/**
 * Form that changes the account password, or creates one for an account without a password. On
 * success the server message goes back to the caller under "message" with RESULT_OK.
 */
class ChangePasswordActivity : BindingActivity<PassengerFormBinding>(), PasswordView {

    companion object {
        /**
         * The caller gets the result under request code 101.
         */
        fun start(activity: Activity) {
            // Without a result set, a back press returns RESULT_CANCELED to the caller.
            activity.startActivityForResult(Intent(activity, ChangePasswordActivity::class.java), 101)
        }
    }

    private val presenter = ChangePasswordPresenter(this)

    override fun getLayoutId(): Int = R.layout.activity_change_password

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mutate keeps the tint on this toolbar's icon instead of changing the drawable state
        // shared with other screens.
        getToolbar()?.navigationIcon?.mutate()?.setTint(SystemUiHelper.getColorCompat(R.color.dark_grey))
        binding.submitButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                // Taps within 1000 ms of the last accepted one are ignored.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
                // The argument order is phoneInput, emailInput, then nameInput.
                presenter.submit(
                    binding.phoneInput.text.toString(),
                    binding.emailInput.text.toString(),
                    binding.nameInput.text.toString()
                )
                // The timestamp is taken after submit returns, so the 1000 ms window starts then.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        // Runs after the submit listener is in place and before the screen view is tracked.
        presenter.initialize()
        presenter.trackScreenView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun showUserInfo(fullname: String, email: String) {
        // Here errorText5 and errorText1 hold the user's name and email, not error messages.
        binding.errorText5.text = fullname
        binding.errorText1.text = email
    }

    override fun showAvatar(avatar: String) {
        binding.avatarImage.loadImageCached(avatar)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        dismissLoadingDialog()
    }

    override fun clearErrors() {
        binding.phoneLayout.error = null
        binding.emailLayout.error = null
        binding.nameLayout.error = null
        // Hiding the texts as well means one call resets both kinds of field error.
        hideErrors()
    }

    override fun hideErrors() {
        binding.errorText2.hide()
        binding.errorText3.hide()
        binding.errorText4.hide()
    }

    override fun showCreatePasswordForm() {
        // No current password exists yet, so its field is hidden and the account header is shown.
        binding.section1.hide()
        binding.section2.setVisible()
        binding.section3.setVisible()
    }

    /**
     * Reverses each visibility set by showCreatePasswordForm.
     */
    override fun showChangePasswordForm() {
        binding.section1.setVisible()
        binding.section2.hide()
        binding.section3.hide()
    }

    override fun showOldPasswordError(resId: Int) {
        // Each field has its own text: errorText4 for the old password, errorText3 for the new
        // one, and errorText2 for the confirmation. These are the same three that hideErrors
        // hides.
        showFieldError(binding.errorText4, resId)
    }

    override fun showPasswordError(resId: Int) {
        showFieldError(binding.errorText3, resId)
    }

    override fun showConfirmationError(resId: Int) {
        showFieldError(binding.errorText2, resId)
    }

    override fun showError(message: String) {
        Helper.showErrorSnackbar(this, binding.formScroll, message)
    }

    override fun showSessionRevoked(message: String) {
        LoginActivity.startWithMessage(this, message)
        // Finishing removes this screen so the login screen does not return to it.
        finish()
    }

    override fun showPasswordSaved(message: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra("message", message))
        finish()
    }

    private fun showFieldError(errorView: TextView, resId: Int) {
        // The resource is resolved for the current configuration. The text stays visible until
        // hideErrors or clearErrors runs.
        errorView.text = getString(resId)
        errorView.setVisible()
    }
}
