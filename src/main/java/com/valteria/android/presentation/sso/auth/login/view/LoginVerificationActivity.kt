/*
 * Verification screen that shows the email fixed at launch, a resend button and a login-here link,
 * both with debounced taps. The presenter is built with this activity as its view, and the
 * LoginView overrides are how it reports results back. onCreate styles the window, attaches the
 * listeners and then hands the presenter the email.
 */
package com.valteria.android.presentation.sso.auth.login.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.auth.LoginView
import app.auth.PasswordResetPresenter
import com.valteria.android.R
import com.valteria.android.helpers.HtmlHelper
import com.valteria.android.helpers.SnackbarHelper
import com.valteria.android.helpers.hide
import app.core.BindingActivity
import app.databinding.InputFormBinding4
import app.ui2.SystemUiHelper

class LoginVerificationActivity : BindingActivity<InputFormBinding4>(), LoginView {

    companion object {
        /**
         * Stores the email under the EXTRA_EMAIL key, which the email property reads back.
         */
        fun start(activity: Activity, email: String) {
            Intent(activity, LoginVerificationActivity::class.java)
                .apply {
                    putExtra("EXTRA_EMAIL", email)
                }
                .run(activity::startActivity)
        }
    }

    /**
     * It is internal so ResendClickListener can call resetPassword on it.
     */
    internal val presenter = PasswordResetPresenter(this)

    /**
     * Re-read from the launching intent on each access, with an empty string when the extra is
     * absent.
     */
    private val email: String
        get() = intent.getStringExtra("EXTRA_EMAIL") ?: ""

    override fun getLayoutId(): Int = R.layout.activity_login_verification

    override fun onResetSuccess(email: String) {
        // The text is formatted with the email, parsed as HTML and then turned into a plain
        // string, so any markup only removes tags and adds no styling.
        SnackbarHelper.showSuccessSnackbar(
            this,
            binding.constraintRoot,
            HtmlHelper.fromHtmlSafe(getString(
                R.string.verification_message_success_resend_verification_sc,
                email
            ))
                .toString(),
            R.drawable.ic_check_white_border_white
        )
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        dismissLoadingDialog()
    }

    override fun showErrorMessage(errorMessage: String) {
        SnackbarHelper.showErrorSnackbar(
            this,
            binding.constraintRoot,
            errorMessage,
            iconRes = R.drawable.ic_action_state_error_white
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        setupClickListeners()
        // This runs after the listeners are attached, passing the presenter the intent's email.
        presenter.setEmail(email)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.refresh()
    }

    override fun fillEmail(email: String) {
        // The field is neither focusable nor enabled, so the email is shown but cannot be edited.
        binding.inputField
            .apply {
                setText(email)
                setFocusable(false)
                setEnabled(false)
            }
    }

    /**
     * The suppression covers the deprecated window flag and statusBarColor setter below.
     */
    @Suppress("DEPRECATION")
    private fun setupWindow() {
        // mutate() keeps the tint from reaching other users of the same navigation icon drawable.
        getToolbar()
            ?.navigationIcon
            ?.mutate()
            ?.setTint(SystemUiHelper.getColorCompat(R.color.dark_grey))

        hide(binding.summaryView.imageView)
        // let the window draw the status bar background in the separator color
        window?.apply {
            // The translucent flag must be cleared for the statusBarColor set below to show.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@LoginVerificationActivity, R.color.drawer_separator_color)
        }
    }

    private fun setupClickListeners() {
        // Each listener has its own 1000 ms window and timestamp, so a tap on one never blocks the
        // other.
        binding.confirmButton.setOnClickListener(
            ResendClickListener(
                1000L,
                this
            )
        )
        binding.text2.setOnClickListener(
            LoginHereClickListener(
                1000L,
                this
            )
        )
    }
}
