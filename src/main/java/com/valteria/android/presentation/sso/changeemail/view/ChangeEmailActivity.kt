/*
 * Collects two text inputs and passes them to ChangeEmailPresenter, which answers through the
 * ChangeEmailView callbacks: the loading dialog, field errors, a snackbar, success or a revoked
 * session. The presenter's onStart, onStop and detachView follow the activity's own lifecycle.
 */
package com.valteria.android.presentation.sso.changeemail.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import app.changeemail.ChangeEmailPresenter
import app.changeemail.ChangeEmailView
import app.core.BindingActivity
import app.databinding.FormBinding2
import app.ui2.SystemUiHelper
import com.valteria.android.R
import com.valteria.android.helpers.Helper
import com.valteria.android.presentation.sso.auth.login.view.LoginActivity

/**
 * Form that changes the account email after the current password is entered. On success the new
 * message goes back to the caller under "message" with RESULT_OK.
 */
class ChangeEmailActivity : BindingActivity<FormBinding2>(), ChangeEmailView {

    companion object {
        /**
         * The caller gets the result under request code 102.
         */
        fun start(activity: Activity) {
            activity.startActivityForResult(Intent(activity, ChangeEmailActivity::class.java), 102)
        }
    }

    /**
     * Built together with the activity object, before onCreate runs, with this activity as its
     * view.
     */
    private val presenter = ChangeEmailPresenter(this)

    override fun getLayoutId(): Int = R.layout.activity_change_email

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
                // The text of nameInput goes first and the text of emailInput second.
                presenter.changeEmail(binding.nameInput.text.toString(), binding.emailInput.text.toString())
                // The timestamp is taken after the presenter call returns, so the 1000 ms window
                // starts then.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        presenter.trackScreen()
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
        // Detached before the framework destroys the activity.
        presenter.detachView()
        super.onDestroy()
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        dismissLoadingDialog()
    }

    override fun closeScreen() {
        finish()
    }

    override fun showChangeSuccess(message: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra("message", message))
        finish()
    }

    override fun showSessionRevoked(message: String) {
        // The screen closes without setting a result, so the caller gets RESULT_CANCELED.
        LoginActivity.startWithMessage(this, message)
        finish()
    }

    override fun showGeneralError(message: String) {
        Helper.showErrorSnackbar(this, binding.formLayout, message)
    }

    override fun showEmailError(message: String) {
        // The message appears under nameLayout, the field whose text is passed first to
        // changeEmail.
        binding.nameLayout.error = message
    }

    override fun showPasswordError(message: String) {
        // The message appears under emailLayout, the field whose text is passed second.
        binding.emailLayout.error = message
    }

    override fun clearErrors() {
        // Resets the same two layouts that the error methods set.
        binding.nameLayout.error = null
        binding.emailLayout.error = null
    }
}
