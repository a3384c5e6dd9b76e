/*
 * Shows a notice that an activation email went to an address and lets the user resend it or go
 * back, with RegisterActivationPresenter choosing each outcome through the RegisterActivationView
 * callbacks. Launcher starts it for a result and passes the email and a from-login flag as extras,
 * which onCreate reads back and binds to the presenter. Styling and click listeners are set only
 * when the presenter calls showResendNotice. Results from activities launched here go to the
 * presenter, which can call forwardActivityResult to hand them to the caller and close.
 */
package com.valteria.android.presentation.sso.verification.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.core.BindingActivity
import com.valteria.android.R
import com.valteria.android.helpers.SnackbarHelper
import com.valteria.android.helpers.fromHtmlSafe
import com.valteria.android.presentation.sso.auth.login.view.LoginActivity
import app.databinding.ButtonTextBinding
import app.register.RegisterActivationPresenter
import app.register.RegisterActivationView
import app.ui2.SystemUiHelper

class ResendEmailActivity : BindingActivity<ButtonTextBinding>(), RegisterActivationView {
  private val presenter = RegisterActivationPresenter(this)

  companion object Launcher {
    // The extra keys must match those read in onCreate, and 1502 is the request code the caller
    // will see in its own onActivityResult.
    fun start(activity: Activity, email: String, isFromLogin: Boolean) {
      Intent(activity, ResendEmailActivity::class.java).apply {
        putExtra("EXTRA_EMAIL", email)
        putExtra("is_from_login", isFromLogin)
      }.run { activity.startActivityForResult(this, 1502) }
    }
  }

  override fun showResendNotice(stringResId: Int, email: String) {
    getToolbar()?.navigationIcon?.mutate()?.setTint(SystemUiHelper.getColorCompat(R.color.dark_grey))
    supportActionBar?.setDisplayShowTitleEnabled(false)

    window?.apply {
      clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
      addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

      statusBarColor = ContextCompat.getColor(this@ResendEmailActivity, R.color.drawer_separator_color)
      setBackgroundDrawableResource(R.color.pale_grey_two)
    }

    // The email is the format argument of the given string resource, and the formatted text goes
    // through fromHtmlSafe before display.
    binding.priceText.text = getString(stringResId, email).fromHtmlSafe()
    binding.actionButton.setOnClickListener(object : View.OnClickListener {
      private var lastClickTime = 0L

      // Same one-second guard as the other button but with its own timestamp: after a handled tap
      // at 2000 ms, a tap at 2500 ms is ignored.
      override fun onClick(view: View) {
        // Ignore taps within a second of the last handled one
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
        presenter.requestActivation()
        lastClickTime = SystemClock.elapsedRealtime()
      }
    })
    binding.dateText.setOnClickListener(object : View.OnClickListener {
      private var lastClickTime = 0L

      override fun onClick(view: View) {
        // Ignore taps within a second of the last handled one
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
        presenter.onBack()
        lastClickTime = SystemClock.elapsedRealtime()
      }
    })
  }

  override fun showSuccess(message: String) {
    // Closes the dialog opened by showLoading before the snackbar appears; showError does the same
    // for failures.
    dismissLoadingDialog()
    SnackbarHelper.showSnackbar(this, binding.cardLayout, message)
  }

  override fun showLoading() {
    showLoadingDialog()
  }

  override fun showError(message: String) {
    dismissLoadingDialog()
    SnackbarHelper.showErrorSnackbar(this, binding.cardLayout, message)
  }

  override fun showPendingScreen() {
    LoginActivity.start(this)
  }

  override fun forwardActivityResult(resultCode: Int, data: Intent?) {
    // The result is set before finish, so the caller receives this code and data.
    setResult(resultCode, data)
    finish()
  }

  override fun showVerifiedScreen() {
    onBackPressed()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    presenter.handleActivityResult(requestCode, resultCode, data)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A missing email is bound as an empty string and a missing flag as false, so the presenter
    // never gets null.
    val email = intent.getStringExtra("EXTRA_EMAIL")
    val isFromLogin = intent.getBooleanExtra("is_from_login", false)
    presenter.bindEmail(email ?: "", isFromLogin)
  }

  override fun getLayoutId(): Int = R.layout.activity_resend_email

  override fun onDestroy() {
    super.onDestroy()
    // The presenter is cleared after the activity's own teardown.
    presenter.clear()
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so coming back from another activity tracks the screen again.
    presenter.trackScreen()
  }
}
