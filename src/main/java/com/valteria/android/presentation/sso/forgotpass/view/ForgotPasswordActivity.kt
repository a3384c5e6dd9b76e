/*
 * Collects an email address and asks ForgotPasswordPresenter to send a reset message. The submit
 * button's throttled listener reads the input and calls submitEmail, and the presenter then drives
 * the screen through the ForgotPasswordView callbacks for loading, field errors, general errors
 * and success. Success opens EmailSentActivity and closes this screen, and onDestroy cancels any
 * request still running.
 */
package com.valteria.android.presentation.sso.forgotpass.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.core.BindingActivity
import app.databinding.TextInputFormBinding
import app.forgotpassword.ForgotPasswordPresenter
import app.forgotpassword.ForgotPasswordView
import app.ui2.SystemUiHelper
import com.valteria.android.R
import com.valteria.android.helpers.Helper

class ForgotPasswordActivity : BindingActivity<TextInputFormBinding>(), ForgotPasswordView {

  /**
   * Internal so ForgotPasswordClickListener can reach it from outside the class.
   */
  internal val presenter = ForgotPasswordPresenter(this)

  companion object {
    fun start(activity: Activity) {
      activity.startActivity(Intent(activity, ForgotPasswordActivity::class.java))
    }
  }

  /**
   * Closes the soft keyboard attached to the email field's window, with no extra flags.
   */
  private fun hideKeyboard() {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(binding.inputEditText.windowToken, 0)
  }

  private fun setupToolbar() {
    getToolbar()?.navigationIcon?.mutate()?.setTint(SystemUiHelper.getColorCompat(R.color.dark_grey))
    supportActionBar?.setDisplayShowTitleEnabled(false)

    window?.let {
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
      window.statusBarColor = ContextCompat.getColor(this, R.color.drawer_separator_color)
      window.setBackgroundDrawableResource(R.color.pale_grey_two)
    }
  }

  private fun setupSendButton() {
    binding.submitButton.setOnClickListener(ForgotPasswordClickListener(1000L, this@ForgotPasswordActivity))
  }

  override fun showSuccess(message: String) {
    EmailSentActivity.start(this, message)
    // Because this screen is finished, going back from the confirmation screen does not return to
    // the form.
    finish()
  }

  override fun clearEmailError() {
    binding.inputLayout.error = null
  }

  override fun showLoading() {
    hideKeyboard()
    showLoadingDialog()
  }

  override fun hideLoading() {
    dismissLoadingDialog()
  }

  override fun showError(message: String) {
    Helper.showSnackbarWithDuration(this, binding.inputContainer, message)
  }

  override fun showEmailError(messageRes: Int) {
    binding.inputLayout.error = getString(messageRes)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setupToolbar()
    setupSendButton()
  }

  override fun onDestroy() {
    super.onDestroy()
    presenter.cancelRequest()
  }

  override fun getLayoutId() = R.layout.activity_forgot_password

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so coming back from another screen records the screen again.
    presenter.trackScreen()
  }
}
