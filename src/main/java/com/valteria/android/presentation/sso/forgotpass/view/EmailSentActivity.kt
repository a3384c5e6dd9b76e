/*
 * Shows the confirmation screen after a password reset email is requested. start() puts the
 * caller's text in the "message" extra, onCreate hands it to DialogPresenter, and the showMessage
 * and dismiss callbacks style the window, fill the title and close the screen. The presenter keeps
 * this activity as its listener until onDestroy detaches it.
 */
package com.valteria.android.presentation.sso.forgotpass.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.core.BindingActivity
import app.databinding.ActionCardBinding2
import app.forgotpassword.DialogListener
import app.forgotpassword.DialogPresenter
import app.ui2.SystemUiHelper
import com.valteria.android.R

class EmailSentActivity : BindingActivity<ActionCardBinding2>(), DialogListener {

  /**
   * Internal so EmailSentClickListener can call notifyDismiss on it.
   */
  internal val presenter = DialogPresenter(this)

  companion object {
    fun start(activity: Activity, message: String) {
      val intent = Intent(activity, EmailSentActivity::class.java)
      intent.putExtra("message", message)
      activity.startActivity(intent)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The message is not written to the view here; it goes to the presenter, and the title is
    // filled only when showMessage is called back.
    presenter.notifyMessage(intent.getStringExtra("message"))
  }

  override fun onDestroy() {
    super.onDestroy()
    presenter.detachListener()
  }

  override fun showMessage(message: String) {
    getToolbar()?.navigationIcon?.mutate()?.setTint(SystemUiHelper.getColorCompat(R.color.dark_grey))
    supportActionBar?.setDisplayShowTitleEnabled(false)

    window?.let {
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
      window.statusBarColor = ContextCompat.getColor(this, R.color.drawer_separator_color)
      window.setBackgroundDrawableResource(R.color.pale_grey_two)
    }

    with(binding) {
      titleView.text = message
      // Each showMessage call attaches a fresh listener with a 1000 ms throttle.
      actionButton.setOnClickListener(EmailSentClickListener(1000L, this@EmailSentActivity))
    }
  }

  override fun dismiss() {
    finish()
  }

  override fun getLayoutId() = R.layout.activity_email_sent
}
