/*
 * Runs a login screen that offers email and password sign-in plus Apple, Google and Facebook
 * sign-in. It leaves the decisions to LoginPresenter and implements AuthView so the presenter can
 * call back to show errors, messages and loading, fill or clear inputs, navigate, or finish.
 * onCreate prepares the three providers first, then hands the launch extras to the presenter, then
 * attaches the listeners and the name dialog. Each social button asks the presenter to sign out,
 * shows loading, records the provider, then starts that provider's flow. The Apple result is
 * handled inline, and the Google and Facebook results come back through onActivityResult.
 */
package com.valteria.android.presentation.sso.auth.login.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.auth.AuthView
import app.auth.LoginPresenter
import app.base.ChangeNameDialog
import app.core.BindingActivity
import app.databinding.LoginScreenBinding
import app.ui2.SystemUiHelper
import com.facebook.CallbackManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.R
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.orFalse
import com.valteria.android.helpers.hide
import com.valteria.android.presentation.main.parent.view.MainActivity
import com.valteria.android.presentation.sso.auth.register.view.RegisterActivity
import com.valteria.android.presentation.sso.forgotpass.view.ForgotPasswordActivity

/**
 * Is the AuthView for the LoginPresenter it creates, and must stay attached until onDestroy
 * detaches it.
 */
class LoginActivity : BindingActivity<LoginScreenBinding>(), AuthView {

  private val firebaseAuth = FirebaseAuth.getInstance()
  private val presenter = LoginPresenter(view = this)
  private var googleSignInOptions: GoogleSignInOptions? = null
  private var googleSignInClient: GoogleSignInClient? = null
  private var googleSignInIntent: Intent? = null

  private var dialogFragment: ChangeNameDialog? = null
  /**
   * Is nullable so onDestroy can drop it; the Facebook button callback and forwardFacebookResult
   * both use this instance.
   */
  private var callbackManager: CallbackManager? = CallbackManager.Factory.create()

  /**
   * Is built again on each Apple click, so every build uses the scopes set in requestAppleScopes.
   */
  private val appleProvider: OAuthProvider.Builder =
    OAuthProvider.newBuilder("apple.com")

  /**
   * Must run before the first Apple click, which is why onCreate calls it before setupListeners.
   */
  private fun requestAppleScopes() {
    appleProvider.setScopes(listOf("email", "name"))
  }

  private fun setupFacebookLogin() {
    // The spread operator passes the resource string array as separate permission arguments.
    binding.facebookLoginButton.setPermissions(*resources.getStringArray(
      R.array.common_metadata_facebook_permissions
    ))
    binding.facebookLoginButton.let {
      presenter.registerFacebookCallback(callbackManager, it)
    }
  }

  /**
   * Asks for an ID token for the web client ID plus the email address; the sign-in intent is made
   * once here and reused on every Google click.
   */
  private fun setupGoogleSignIn() {
    googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
      .requestIdToken(getString(R.string.default_web_client_id))
      .requestEmail()
      .build()
    googleSignInOptions?.let {
      googleSignInClient = GoogleSignIn.getClient(this, it)
    }
    googleSignInIntent = googleSignInClient?.signInIntent
  }

  private fun setupDialog(savedInstanceState: Bundle?) {
    // Starts with a new dialog; on restore the lookup replaces it and gives null if no dialog with
    // that tag exists, leaving showNameDialog with nothing to show.
    var dialog: ChangeNameDialog? = ChangeNameDialog.create()
    // After a configuration change the dialog is taken back from the fragment manager
    if (savedInstanceState != null) {
      dialog = supportFragmentManager.findFragmentByTag(
        ChangeNameDialog::class.java.simpleName
      ) as? ChangeNameDialog
    }
    dialogFragment = dialog

    // The listener and the error callback go on whichever instance is kept, new or restored.
    dialog?.run {
      listener =
        object : ChangeNameDialog.NameSelectListener {
          override fun onSelected(newName: String) {
            presenter.submitName(newName)
            dialogFragment?.dismiss()
          }
        }
      callback = { errorMessage: String ->
        presenter.showMessage(errorMessage)
      }
    }
  }

  /**
   * Reads the Analytics app instance ID asynchronously and hands it to the presenter as its token.
   */
  private fun fetchAppInstanceId() {
    val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    firebaseAnalytics.appInstanceId.apply {
      addOnFailureListener {
        FirebaseCrashlytics.getInstance().recordException(it)
      }
      // The complete listener runs on success and failure alike, so the presenter always gets a
      // token. After a failure the exception is recorded first and then setToken receives "".
      addOnCompleteListener {
        val result = if (it.isSuccessful) it.result else null
        presenter.setToken(result ?: "")
      }
    }
  }

  private fun submitLogin() {
    // Passes the raw field text; empty fields still reach the presenter, which decides about
    // errors such as showEmptyPasswordError.
    presenter.submitLogin(
      email = binding.emailInput.text.toString(),
      password = binding.passwordInput.text.toString()
    )
  }

  private fun openForgotPassword() {
    ForgotPasswordActivity.start(this)
  }

  private fun clearEmailError() {
    binding.emailLayout.error = null
  }

  private fun clearPasswordError() {
    binding.passwordLayout.error = null
  }

  private fun setupToolbar() {
    // mutate() keeps the tint from spreading to other drawables that share the icon's state.
    getToolbar()?.navigationIcon?.mutate()?.setTint(SystemUiHelper.getColorCompat(R.color.dark_grey))
    binding.headerBinding.run {
      imageView.hide()
    }

    // Android applies statusBarColor only when the translucent status flag is cleared and system
    // bar backgrounds are drawn.
    window?.apply {
      clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
      addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
      statusBarColor = ContextCompat.getColor(this@LoginActivity, R.color.drawer_separator_color)
    }
  }

  private fun setupListeners() {
    // Each DebounceClickListener instance keeps its own timer, so a second tap on the same button
    // within a second is dropped, while a tap on a different button is not.
    binding.loginButton.setOnClickListener(object : DebounceClickListener() {
      override fun onDebounceClick(view: View) {
        submitLogin()
      }
    })

    binding.secondHint.setOnClickListener(object : DebounceClickListener() {
      override fun onDebounceClick(view: View) {
        openForgotPassword()
      }
    })

    binding.secondLabel.setOnClickListener(object : DebounceClickListener() {
      override fun onDebounceClick(view: View) {
        presenter.handleBack()
      }
    })

    binding.emailInput.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(p0: CharSequence?,
                                     start: Int,
                                     count: Int,
                                     after: Int
      ) {
      }

      override fun onTextChanged(s: CharSequence?,
                                 start: Int,
                                 before: Int,
                                 count: Int
      ) {
        s.toString()
        // Any edit to the email clears its error, so an error set by showEmailError lasts only
        // until the user types.
        clearEmailError()
      }

      override fun afterTextChanged(p0: Editable?) {
      }
    })

    // Clears the error both when the field gains focus and when it loses it.
    binding.emailInput.setOnFocusChangeListener { _, _ ->
      clearEmailError()
    }

    binding.passwordInput.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(p0: CharSequence?,
                                     start: Int,
                                     count: Int,
                                     after: Int
      ) {
      }

      override fun onTextChanged(s: CharSequence?,
                                 start: Int,
                                 before: Int,
                                 count: Int
      ) {
        s.toString()
        clearPasswordError()
      }

      override fun afterTextChanged(p0: Editable?) {
      }
    })

    binding.passwordInput.setOnFocusChangeListener { _, _ ->
      clearPasswordError()
    }

    binding.firstLogoImage.setOnClickListener(object : DebounceClickListener() {
      override fun onDebounceClick(view: View) {
        presenter.signOut()
        showLoadingDialog()

        presenter.setProvider("Apple", "apple.com")
        // Firebase runs the Apple flow itself and reports back through this task, not through
        // onActivityResult.
        firebaseAuth
          .startActivityForSignInWithProvider(
            this@LoginActivity,
            appleProvider.build()
          )
          .addOnSuccessListener {
            // The signed-in user, possibly null, goes to the presenter, which takes over from the
            // loading state.
            presenter.onSignedInUser(
              it.user
            )
          }
          .addOnFailureListener {
            hideLoading()
            // A failure without a message still dismisses loading, through hideLoading and again
            // in showMessage, and shows an empty snackbar text.
            showMessage(it.message.orEmpty())
          }
      }
    })

    binding.thirdLogoImage.setOnClickListener(object : DebounceClickListener() {
      override fun onDebounceClick(view: View) {
        presenter.signOut()
        showLoadingDialog()

        presenter.setProvider("Google", "google.com")
        // The Google result returns through onActivityResult with request code 701 and is passed
        // to the presenter there.
        googleSignInIntent?.let { intent ->
          startActivityForResult(intent, 701)
        }
      }
    })

    binding.secondLogoImage.setOnClickListener(object : DebounceClickListener() {
      override fun onDebounceClick(view: View) {
        presenter.signOut()
        showLoadingDialog()

        presenter.setProvider("Facebook", "facebook.com")
        // Clicking the Facebook button starts its flow. The result reaches the callback registered
        // in setupFacebookLogin through forwardFacebookResult.
        binding.facebookLoginButton.performClick()
      }
    })
  }
  override fun goBack() {
    onBackPressed()
  }

  override fun showNameDialog() {
    dialogFragment?.showIn(supportFragmentManager)
  }

  override fun showLoginMessage(message: String) {
    Helper.showSnackbar(this, binding.rootLayout, message)
  }

  /**
   * Dismisses loading before showing the status snackbar, whereas showMessage shows its snackbar
   * first.
   */
  override fun showStatusMessage(message: String) {
    dismissLoadingDialog()
    Helper.showStatusSnackbar(this, binding.rootLayout, message)
  }

  override fun showEmailError(message: String) {
    binding.run {
      emailLayout.run {
        setError(message)
      }
    }
  }

  /**
   * Hides the keyboard for both inputs because either of them may hold focus.
   */
  override fun dismissDialog() {
    dismissLoadingDialog()
    Helper.hideKeyboard(this, binding.emailInput, false)
    Helper.hideKeyboard(this, binding.passwordInput, false)
  }

  override fun openLoginVerification() {
    // Sends the email as it stands in the field now, not a copy kept by the presenter.
    LoginVerificationActivity.start(this, binding.emailInput.text.toString())
  }

  override fun clearInputs() {
    binding.run {
      emailInput.setText("")
      passwordInput.setText("")
    }
  }

  override fun showLoginProgress() {
    showLoadingDialog()
  }

  override fun showMessage(message: String) {
    Helper.showSnackbarWithDuration(this, binding.rootLayout, message)
    dismissLoadingDialog()
  }

  override fun showLoading() {
    showLoadingDialog()
  }

  override fun getActivity(): Activity {
    return this
  }

  override fun showEmptyPasswordError() {
    binding.run {
      passwordLayout.run {
        setError(getString(R.string.user_account_empty_password_error))
      }
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_login
  }

  /**
   * Passes the code and data to whoever started this screen for a result, then closes it.
   */
  override fun handleResult(resultCode: Int, data: Intent?) {
    setResult(resultCode, data)
    finish()
  }

  override fun finishWithResultOk() {
    Helper.hideKeyboard(this, binding.emailInput, false)
    Helper.hideKeyboard(this, binding.passwordInput, false)
    setResult(RESULT_OK)
    finish()
  }

  /**
   * Unlike showMessage, this leaves any loading dialog on screen.
   */
  override fun showErrorMessage(message: String) {
    Helper.showSnackbarWithDuration(this, binding.rootLayout, message)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // The presenter gets every result, both request code 701 from Google and any Facebook result
    // it may pass to forwardFacebookResult.
    super.onActivityResult(requestCode, resultCode, data)
    presenter.onActivityResult(requestCode, resultCode, data)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    requestAppleScopes()
    setupGoogleSignIn()
    setupFacebookLogin()
    // Only starts the token lookup; the token reaches the presenter later, after onCreate has
    // returned.
    fetchAppInstanceId()
    setupToolbar()

    // Only startFromRegister sets this extra.
    val isFromRegister = intent.getBooleanExtra("is_from_register", false)

    // orFalse turns a missing extras bundle into false; startRevoked sets both this flag and the
    // message.
    val isRevoked = intent.extras?.getBoolean("isRevoked", false).orFalse()
    val message = intent.extras?.getString("message").orEmpty()
    presenter.configureRevoke(isFromRegister, isRevoked, message)
    presenter.restoreContact()

    setupListeners()
    setupDialog(savedInstanceState)
  }

  override fun onDestroy() {
    // The view is detached before super.onDestroy(). With callbackManager cleared, a Facebook
    // result that arrives later is ignored by forwardFacebookResult.
    presenter.detachView()
    callbackManager = null
    super.onDestroy()
  }

  override fun onPause() {
    super.onPause()
    presenter.onStop()
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so returning from another screen tracks a new login start each time.
    presenter.onStart()
    presenter.trackLoginStart()
  }

  override fun onStop() {
    super.onStop()
    // From here until onCreate runs again, showNameDialog has no dialog, and onSelected cannot
    // dismiss one.
    dialogFragment = null
  }

  override fun fillEmail(email: String) {
    binding.run {
      emailInput.run {
        setText(email)
      }
    }
  }

  override fun signOut() {
    // Signs out only the Google client; the Apple and Facebook sessions are not touched here.
    googleSignInClient?.signOut()
  }

  override fun forwardFacebookResult(requestCode: Int, resultCode: Int, data: Intent?) {
    callbackManager?.onActivityResult(requestCode, resultCode, data)
  }

  override fun openRegister() {
    RegisterActivity.launch(this)
  }

  override fun hideLoading() {
    dismissLoadingDialog()
  }

  companion object LoginActivityLauncher {

    /**
     * Opens MainActivity on tab 0 and then puts the revoked login screen on top of it.
     */
    fun startWithMessage(activity: Activity, message: String) {
      MainActivity.startWithTab(activity, 0)
      startRevoked(activity, message)
    }

    fun start(context: Context) {
      val intent = Intent(context, LoginActivity::class.java)
      // With NEW_TASK a non-Activity context can start this screen, and CLEAR_TOP removes
      // activities above an existing LoginActivity in the task.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      context.startActivity(intent)
    }

    fun startRevoked(context: Context, message: String) {
      val intent = Intent(context, LoginActivity::class.java).apply {
        putExtra("isRevoked", true)
        putExtra("message", message)
      }
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      context.startActivity(intent)
    }

    fun startForResult(activity: Activity) {
      // Request code 1504; the result comes from finishWithResultOk or handleResult.
      activity.startActivityForResult(Intent(activity, LoginActivity::class.java),
        1504
      )
    }

    fun startFromRegister(activity: Activity) {
      val intent = Intent(activity, LoginActivity::class.java).apply {
        putExtra("is_from_register", true)
      }
      // Request code 1503, with the extra that onCreate passes to configureRevoke as
      // isFromRegister.
      activity.startActivityForResult(intent, 1503)
    }
  }
}

// Ignores clicks that follow the previous handled click within the interval
private abstract class DebounceClickListener(private val interval: Long = 1000L) : View.OnClickListener {

  /**
   * Starts at zero, so the first click passes unless the device booted less than one interval ago.
   */
  private var lastClickTime = 0L

  override fun onClick(view: View) {
    // Example: after a click handled at 5000 ms, a click at 5600 gives 600 < 1000 and is dropped,
    // while one at 6100 is handled. Dropped clicks do not move the timer.
    if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
      return
    }
    onDebounceClick(view)
    // The time is taken after the handler returns, so the interval counts from the end of the
    // handled click.
    lastClickTime = SystemClock.elapsedRealtime()
  }

  abstract fun onDebounceClick(view: View)
}
