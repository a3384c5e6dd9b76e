/*
 * Runs the sign-up screen: it collects email, password, confirmation and name, and offers Apple,
 * Google and Facebook sign-in, while LoginPresenter does the logic and calls back through the
 * LoginView methods here. Form setup, field watchers and debounced click listeners are wired in
 * showLoading; the nested listeners call the presenter through the activity. Social sign-ins end
 * in Firebase, either through signInWithCredential or through Firebase's own Apple flow, and both
 * hand an AuthResult or an error to the presenter. Lifecycle calls are forwarded as well: resume
 * and pause map to the presenter's start and stop, and destroy detaches it.
 */
package com.valteria.android.presentation.sso.auth.register.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.OAuthProvider
import com.valteria.android.R
import com.valteria.android.helpers.AlphabeticTextWatcher
import com.valteria.android.helpers.SnackbarHelper
import com.valteria.android.helpers.TermsTextHelper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.show
import com.valteria.android.presentation.common.view.TOSActivity
import com.valteria.android.presentation.sso.auth.login.view.LoginActivity
import com.valteria.android.presentation.sso.verification.view.ResendEmailActivity
import app.base.ChangeNameDialog
import app.core.BindingActivity
import app.databinding.LoginFormBinding
import app.ui2.SystemUiHelper
import login3.LoginPresenter
import login3.LoginView

class RegisterActivity : BindingActivity<LoginFormBinding>(), LoginView, TermsTextHelper.UrlClickListener {
    
    /**
     * Created in onCreate and set to null in onStop, so showContactEmpty does nothing after the
     * activity has stopped.
     */
    private var nameChangeDialog: ChangeNameDialog? = null
    /**
     * Built during construction with this activity as its view; the nested click listeners reach
     * it through activity.presenter, and onDestroy detaches it.
     */
    private val presenter = LoginPresenter(this)

    /**
     * Passed to the presenter in onLoginInfoUpdated and fed results in onOtherResult; it is set to
     * null in onDestroy, so later results are dropped by the safe call.
     */
    private var callbackManager: CallbackManager? = CallbackManager.Factory.create()
    private val firebaseAuth = FirebaseAuth.getInstance()

    /**
     * Used only by onAppleSelected; asks for the email and name scopes.
     */
    private val appleProvider = OAuthProvider
        .newBuilder("apple.com")
        .setScopes(listOf("email", "name"))
        .build()

    /**
     * Lazy, so getString runs only after the activity has a context, not while its fields are
     * first built.
     */
    private val googleSignInOptions: GoogleSignInOptions by lazy {
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
    }

    /**
     * Shared by onGoogleSelected, which launches sign-in, and onLoginFailed, which signs out.
     */
    private val googleSignInClient: GoogleSignInClient by lazy {
        GoogleSignIn.getClient(this, googleSignInOptions)
    }

    override fun getLayoutId(): Int = R.layout.activity_register

    /**
     * Does the screen's setup here: it tints the toolbar icon, colours the status bar and window,
     * sets up the terms link, adds the field watchers and attaches the 1000 ms debounced click
     * listeners.
     */
    override fun showLoading() {
        getToolbar()?.navigationIcon?.mutate()?.setTint(SystemUiHelper.getColorCompat(R.color.dark_grey))
        binding.includedForm.imageView.hide()
        window?.run {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@RegisterActivity, R.color.drawer_separator_color)
            setBackgroundDrawableResource(R.color.white)
        }
        setupTosLink()
        with(binding.scrollView) {
            // Lets the scroll view itself hold focus ahead of its input fields.
            descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
            isFocusable = true
            isFocusableInTouchMode = true
        }
        with(binding.emailInput) {
            // Typing in a field clears that field's error and shows its helper text again, if it
            // has one.
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s.toString()
                    clearFieldError(binding.emailLayout, null)
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })
        }
        with(binding.passwordInput) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s.toString()
                    clearFieldError(binding.passwordLayout, binding.forgotText)
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })
            // Added after the error-clearing watcher, and TextWatchers run in the order they were
            // added.
            addTextChangedListener(AlphabeticTextWatcher(this))
        }
        with(binding.confirmInput) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s.toString()
                    clearFieldError(binding.confirmLayout, binding.hintText)
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })
        }
        with(binding.nameInput) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s.toString()
                    clearFieldError(binding.nameLayout, null)
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })
        }
        binding.loginButton.setOnClickListener(RegisterButtonClickListener(1000L, this, binding))
        binding.logoImage.setOnClickListener(AppleSsoClickListener(1000L, this))
        binding.helpImage.setOnClickListener(GoogleSsoClickListener(1000L, this))
        binding.errorText.setOnClickListener(LoginHereClickListener(1000L, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only launchForLoginResult sets this extra; any other launch reads false.
        presenter.setLoggedIn(intent.getBooleanExtra("is_from_login", false))
        initNameDialog(savedInstanceState)
    }

    private fun setupTosLink() {
        // The listener slot on TermsTextHelper is shared; it is set here and cleared in onDestroy,
        // so link taps reach onUrlClicked only while this activity exists.
        TermsTextHelper.listener = this
        TermsTextHelper.applyPlainTosText(binding.footerText)
    }

    /**
     * Turning isErrorEnabled off as well as clearing the text removes the error row; the optional
     * helper view is shown again, the reverse of showFieldError.
     */
    private fun clearFieldError(textInputLayout: TextInputLayout, textView: TextView?) {
        with(textInputLayout) {
            error = null
            isErrorEnabled = false
        }
        textView?.show()
    }

    private fun showFieldError(messageId: Int, textInputLayout: TextInputLayout, textView: TextView?) {
        with(textInputLayout) {
            error = getString(messageId)
            isErrorEnabled = true
        }
        // The helper text is hidden while an error shows, so the two never appear together.
        textView?.hide()
    }

    private fun signInWithCredential(credential: AuthCredential) {
        // If a Firebase user is already signed in, nothing happens and the presenter gets no
        // callback; the SSO click listeners call onLoginFailed first, so this check passes.
        if (firebaseAuth.currentUser == null) {
            firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        presenter.handleFirebaseAuth(task.result)
                    } else {
                        // Passes true here, whereas the Apple flow in onAppleSelected passes
                        // false.
                        presenter.handleError(task.exception, true)
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the register event is logged each time the screen comes back,
        // and onPause stops the presenter again.
        presenter.onStart()
        presenter.logRegisterEvent()
    }

    override fun onPause() {
        super.onPause()
        presenter.onStop()
    }

    override fun onDestroy() {
        // Clears the shared terms listener and detaches the presenter before the activity is torn
        // down.
        TermsTextHelper.clearListener()
        presenter.detachView()
        callbackManager = null
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        nameChangeDialog = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the presenter, including the Google sign-in result started with
        // request code 701.
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onUrlClicked(url: String) {
        TOSActivity.launchWithAnalytics(this, url)
    }

    override fun onIntentResult(resultCode: Int, data: Intent?) {
        // Passes the result straight back to whoever started this activity, then closes.
        setResult(resultCode, data)
        finish()
    }

    override fun onOtherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Feeds the Facebook SDK; after onDestroy the manager is null and the call is skipped.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onLoginFailed() {
        // Signs out of Firebase, Facebook and Google, so the next provider attempt starts with no
        // signed-in user.
        firebaseAuth.signOut()
        LoginManager.getInstance().logOut()
        googleSignInClient.signOut()
    }

    override fun onProviderSelected() {
        showLoadingDialog()
    }

    override fun onCancelled() {
        dismissLoadingDialog()
    }

    override fun navigateToHome() {
        // Hides the keyboard for each of the four inputs before reporting RESULT_OK and closing.
        dismissLoadingDialog()
        SnackbarHelper.hideKeyboard(this, binding.emailInput, false)
        SnackbarHelper.hideKeyboard(this, binding.passwordInput, false)
        SnackbarHelper.hideKeyboard(this, binding.confirmInput, false)
        SnackbarHelper.hideKeyboard(this, binding.nameInput, false)
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showContactEmpty() {
        // Null after onStop, or when a recreated activity found no dialog, and then nothing is
        // shown.
        nameChangeDialog?.showIn(supportFragmentManager)
    }

    override fun showLoginView() {
        LoginActivity.start(this)
    }

    override fun showLoggedInView() {
        onBackPressed()
    }

    override fun hideLoading() {
        // Dismisses the loading dialog and enables the register and Facebook buttons again.
        onCancelled()
        binding.loginButton.isEnabled = true
        binding.bannerImage.isEnabled = true
    }

    override fun showRegisterLoading() {
        // Shows the loading dialog and disables the register button, so a second submit can't
        // start while one is running.
        onProviderSelected()
        binding.loginButton.isEnabled = false
        binding.bannerImage.isEnabled = true
    }

    override fun showEmailError(messageId: Int) {
        // The field-error callbacks all go through showFieldError; where a helper view is passed,
        // it is hidden while the message shows.
        showFieldError(messageId, binding.emailLayout, null)
    }

    override fun showPasswordError(messageId: Int) {
        showFieldError(messageId, binding.confirmLayout, binding.hintText)
    }

    override fun showPasswordConfirmError(messageId: Int) {
        showFieldError(messageId, binding.nameLayout, null)
    }

    override fun showNameError(messageId: Int) {
        showFieldError(messageId, binding.passwordLayout, binding.forgotText)
    }

    override fun onRegisterSuccess(email: String, isResend: Boolean) {
        // finish() only schedules the close, so the start call after it still launches from this
        // context.
        finish()
        ResendEmailActivity.start(this, email, isResend)
    }

    override fun onRegisterSubmit(
        sanitizedEmail: String,
        sanitizedFullName: String,
        sanitizedPassword: String,
        sanitizedPasswordConfirmation: String
    ) {
        // Clears all four errors before the sanitized values are written back into the inputs;
        // setText fires the watchers, which clear the errors again.
        clearFieldError(binding.emailLayout, null)
        clearFieldError(binding.passwordLayout, binding.forgotText)
        clearFieldError(binding.confirmLayout, binding.hintText)
        clearFieldError(binding.nameLayout, null)
        with(binding) {
            emailInput.setText(sanitizedEmail)
            passwordInput.setText(sanitizedFullName)
            confirmInput.setText(sanitizedPassword)
            nameInput.setText(sanitizedPasswordConfirmation)
        }
    }

    override fun onLoginInfoUpdated() {
        // The permission list comes from resources. The Facebook entry point is wired only here,
        // so bannerImage does nothing until the presenter calls this.
        val permission = resources.getStringArray(R.array.common_metadata_facebook_permissions)
        with(binding.facebookButton) {
            setPermissions(*permission)
        }
        presenter.registerFacebookCallback(callbackManager, binding.facebookButton)
        binding.bannerImage.setOnClickListener(FacebookSsoClickListener(1000L, this, binding))
    }

    override fun showErrorMessage(errorMessage: String) {
        SnackbarHelper.showSnackbarWithDuration(this, binding.scrollView, errorMessage)
    }

    override fun onAppleSelected() {
        // Firebase runs its own activity for this flow and reports back through these task
        // listeners, not through onActivityResult; unlike signInWithCredential, there is no check
        // for a current user here.
        firebaseAuth.startActivityForSignInWithProvider(this, appleProvider)
            .addOnSuccessListener { authResult ->
                presenter.handleFirebaseAuth(authResult)
            }
            .addOnFailureListener { exception ->
                presenter.handleError(exception, false)
            }
    }

    override fun onRetryLogin() {
        // Reuses the ID token of the last signed-in Google account and sends it through the same
        // signInWithCredential path.
        val googleSignInAccount = GoogleSignIn.getLastSignedInAccount(this)
        signInWithCredential(GoogleAuthProvider.getCredential(googleSignInAccount?.idToken ?: "", null))
    }

    override fun onFacebookToken(providerToken: String) {
        // Wraps the Facebook access token in a Firebase credential.
        val facebookToken = FacebookAuthProvider.getCredential(providerToken)
        signInWithCredential(facebookToken)
    }

    override fun onGoogleSelected() {
        val signInIntent = googleSignInClient.signInIntent
        // The result comes back in onActivityResult with request code 701 and is handed to the
        // presenter.
        startActivityForResult(signInIntent, 701)
    }

    // On recreation the dialog is taken from the fragment manager, if it is still there
    private fun initNameDialog(savedInstanceState: Bundle?) {
        // If saved state holds no dialog under the class-name tag, the field ends up null and the
        // name prompt is never shown.
        var dialog: ChangeNameDialog? = ChangeNameDialog.create()
        if (savedInstanceState != null) {
            dialog = supportFragmentManager.findFragmentByTag(ChangeNameDialog::class.java.simpleName) as? ChangeNameDialog
        }
        nameChangeDialog = dialog
        nameChangeDialog?.run {
            // A chosen name goes to the presenter before the dialog is dismissed.
            listener = object : ChangeNameDialog.NameSelectListener {
                override fun onSelected(newName: String) {
                    presenter.updateContactName(newName)
                    nameChangeDialog?.dismiss()
                }
            }
            // Errors reported by the dialog are passed to the presenter.
            callback = {
                presenter.onLoginError(it)
            }
        }
    }

    // The click listeners below ignore clicks that come within [interval] ms of the last handled one
    class RegisterButtonClickListener(
        private val interval: Long, private val activity: RegisterActivity, private val binding: LoginFormBinding
    ) : View.OnClickListener {
        /**
         * Starts at 0, so the first click passes once elapsedRealtime is past the interval.
         */
        private var lastClickTime: Long = 0L

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
            // Reads the four inputs in the order email, password, confirm, name.
            activity.presenter.submitRegistration(
                binding.emailInput.text.toString(),
                binding.passwordInput.text.toString(),
                binding.confirmInput.text.toString(),
                binding.nameInput.text.toString()
            )
            // Stamped after handling, so the quiet window starts when the click's work ends; if
            // the call throws, no time is stored.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    class FacebookSsoClickListener(
        private val interval: Long, private val activity: RegisterActivity, private val binding: LoginFormBinding
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0L

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
            // Signs out of every provider first, tells the presenter, then clicks facebookButton,
            // whose SDK callback was registered in onLoginInfoUpdated.
            activity.onLoginFailed()
            activity.presenter.selectFacebook()
            binding.facebookButton.performClick()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    class GoogleSsoClickListener(
        private val interval: Long, private val activity: RegisterActivity
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0L

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
            // Signs out of every provider before the presenter is told that Google was chosen.
            activity.onLoginFailed()
            activity.presenter.selectGoogle()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    class AppleSsoClickListener(
        private val interval: Long, private val activity: RegisterActivity
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0L

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
            // Same sign-out step as the other SSO buttons before Apple is selected.
            activity.onLoginFailed()
            activity.presenter.selectApple()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    class LoginHereClickListener(
        private val interval: Long, private val activity: RegisterActivity
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0L

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
            // Only the presenter is told; it decides where to go next.
            activity.presenter.notifyNextStep()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    companion object {
        /**
         * NEW_TASK lets a context that isn't an Activity start this screen; CLEAR_TOP removes
         * activities above an existing instance.
         */
        fun launch(context: Context) {
            val intent = Intent(context, RegisterActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        fun launchForResult(activity: Activity) {
            // Request code 1504 with no extra, so the presenter is told false.
            val intent = Intent(activity, RegisterActivity::class.java)
            activity.startActivityForResult(intent, 1504)
        }

        fun launchForLoginResult(activity: Activity) {
            // Request code 1503, and the extra makes onCreate pass true to presenter.setLoggedIn.
            val intent = Intent(activity, RegisterActivity::class.java).apply {
                putExtra("is_from_login", true)
            }
            activity.startActivityForResult(intent, 1503)
        }
    }
}
