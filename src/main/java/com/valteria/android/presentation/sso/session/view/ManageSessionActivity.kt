/*
 * Lists the user's sessions and lets them revoke one, revoke all, or retry a failed load, acting
 * as the view for SessionListPresenter, which drives every screen change through the
 * SessionListView callbacks. The presenter holds this activity from construction, is reloaded in
 * onCreate, started in onResume, stopped in onPause and detached in onDestroy. Window styling, the
 * list adapter and all button listeners are wired only when the presenter calls
 * showRefreshLoading. The adapter is given this activity as its SessionActionListener, so
 * onLogoutClick hands the chosen session to the presenter for confirmation.
 */
package com.valteria.android.presentation.sso.session.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.core.BaseConnectivityActivity
import com.valteria.android.R
import com.valteria.android.helpers.SnackbarHelper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.setVisibleOrGone
import com.valteria.android.presentation.model.sso.UserSessionModelView
import com.valteria.android.presentation.sso.auth.login.view.LoginActivity
import com.valteria.android.presentation.sso.changepassword.view.ChangePasswordActivity
import app.databinding.ButtonListBinding
import revokesession.RevokeSessionDialog
import app.session.list.SessionActionListener
import app.session.list.SessionAdapter
import app.sessions.SessionListPresenter
import app.sessions.SessionListView
import app.ui2.SystemUiHelper

class ManageSessionActivity : BaseConnectivityActivity<ButtonListBinding>(), SessionListView, SessionActionListener {
  /**
   * Built during field initialisation, before onCreate, and paired with detachView in onDestroy.
   */
  private val presenter = SessionListPresenter(this)
  private val sessionAdapter = SessionAdapter(this)

  companion object Launcher {
    fun start(activity: Activity) {
      Intent(activity, ManageSessionActivity::class.java).run { activity.startActivity(this) }
    }
  }

  override fun onLogoutClick(session: UserSessionModelView) {
    presenter.confirmRevokeSession(session)
  }

  override fun showConfirmDialog(showWarning: Boolean, message: String?, onRevoke: () -> Unit) {
    // The presenter's onRevoke callback goes to the dialog, so revocation runs only if the dialog
    // invokes it.
    RevokeSessionDialog.newInstance(showWarning, message).showDialog(supportFragmentManager, onRevoke)
  }

  override fun showLoading() {
    showLoadingDialog()
  }

  override fun hideLoading() {
    dismissLoadingDialog()
  }

  override fun showRevokedMessage(message: String) {
    LoginActivity.startWithMessage(this, message)
  }

  override fun showSessions(sessions: List<UserSessionModelView>) {
    // The reverse of showErrorWithRetry, so after either call just one of the error container and
    // the scroll view is shown.
    binding.containerOne.hide()
    binding.scroll.setVisible()
    sessionAdapter.submitList(sessions)
  }

  override fun showRefreshLoading() {
    // mutate gives this toolbar its own drawable state, so the tint does not spread to other users
    // of the same icon.
    getToolbar()?.navigationIcon?.mutate()?.setTint(SystemUiHelper.getColorCompat(R.color.dark_grey))
    binding.footer.imageView.hide()

    // Android applies statusBarColor only when translucent status is cleared and system bar
    // backgrounds are drawn, so the flag changes must come before the colour.
    window?.apply {
      clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
      addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

      statusBarColor = ContextCompat.getColor(this@ManageSessionActivity, R.color.drawer_separator_color)
      setBackgroundDrawableResource(R.color.pale_grey_two)
    }

    // The list shows nothing until this runs, though showSessions may submit data to the adapter
    // earlier.
    binding.list.adapter = sessionAdapter
    binding.buttonThree.setOnClickListener(object : View.OnClickListener {
      private var lastClickTime = 0L

      // Each listener keeps its own lastClickTime, so the two buttons never throttle each other.
      // With the last handled tap recorded at 5000 ms, a tap at 5600 gives 600 < 1000 and is
      // dropped, while one at 6100 goes through. The time is saved after the presenter call
      // returns, so the window starts when that call ends.
      override fun onClick(view: View) {
        // Ignore taps within a second of the last handled one
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
        presenter.revokeAllSessions()
        lastClickTime = SystemClock.elapsedRealtime()
      }
    })
    binding.buttonOne.setOnClickListener(object : View.OnClickListener {
      private var lastClickTime = 0L

      override fun onClick(view: View) {
        // Ignore taps within a second of the last handled one
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
        presenter.showEmptyState()
        lastClickTime = SystemClock.elapsedRealtime()
      }
    })
    // Not throttled, so every tap on the retry button starts another load; showErrorWithRetry sets
    // its label.
    binding.buttonTwo.setOnClickListener(::onActionClick)
  }

  private fun onActionClick(view: View) {
    presenter.loadSessions()
  }

  override fun setRevokeAllVisibility(visible: Boolean) {
    // A false value removes the button from the layout instead of merely hiding it.
    binding.buttonThree.setVisibleOrGone(visible)
  }

  override fun showErrorWithRetry(description: String, actionLabel: String) {
    binding.scroll.hide()
    binding.containerOne.setVisible()
    binding.title.text = description
    binding.buttonTwo.text = actionLabel
  }

  override fun showMessage(message: String) {
    SnackbarHelper.showSnackbar(this, binding.containerTwo, message)
  }

  override fun showErrorMessage(message: String) {
    SnackbarHelper.showErrorSnackbar(this, binding.containerTwo, message)
  }

  override fun hideRefresh() {
    ChangePasswordActivity.start(this)
  }

  override fun onConnectivityRestored() {
    presenter.showNoInternetError()
  }

  override fun onConnectivityLost() {
    presenter.loadSessions()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // super runs first, then the presenter receives the same request code, result and data.
    presenter.onActivityResult(requestCode, resultCode, data)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    presenter.reload()
  }

  override fun getLayoutId(): Int = R.layout.activity_manage_session

  override fun onDestroy() {
    // The presenter is detached before the activity's own teardown runs.
    presenter.detachView()
    super.onDestroy()
  }

  override fun onPause() {
    super.onPause()
    // Paired with onStart in onResume, so the presenter stops whenever the screen is paused, not
    // only when it is fully hidden.
    presenter.onStop()
  }

  override fun onResume() {
    super.onResume()
    presenter.onStart()
  }
}
