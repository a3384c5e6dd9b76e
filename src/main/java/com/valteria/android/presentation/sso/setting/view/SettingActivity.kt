/*
 * Runs the account settings screen as the view half of ProfileSecurityPresenter. Lifecycle events,
 * debounced clicks and activity results go to the presenter, which calls back into the view
 * methods here to show dialogs, snackbars and provider cards, or to start provider flows. For
 * Google and Facebook, the credential is first stored in pendingCredential, and
 * linkPendingCredential later attaches it to the current Firebase user, reporting through
 * linkProvider or handleError. Apple links directly through a Firebase activity flow. Facebook
 * results reach their callback only after setFacebookLinked has registered it and
 * onUnhandledActivityResult feeds the callback manager.
 */
package com.valteria.android.presentation.sso.setting.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import app.core.BindingActivity
import app.core.PeduliLindungiTokenStore
import app.databinding.DetailScreenBinding
import app.ui2.SystemUiHelper
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.R
import com.valteria.android.helpers.SnackbarHelper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.resolveText
import com.valteria.android.helpers.setInvisible
import com.valteria.android.helpers.setVisibilityOr
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.common.view.TOSActivity
import com.valteria.android.presentation.sso.auth.login.view.LoginActivity
import com.valteria.android.presentation.sso.changeemail.view.ChangeEmailActivity
import com.valteria.android.presentation.sso.changepassword.view.ChangePasswordActivity
import app.base.ConfirmDialog
import common.info.InfoItem
import password.VerifyPasswordBottomSheet
import ui.profile.security.ProfileSecurityPresenter
import ui.profile.security.ProfileSecurityView

/**
 * The presenter drives every screen change through the ProfileSecurityView methods below. It is
 * attached at construction and detached in onDestroy.
 */
class SettingActivity : BindingActivity<DetailScreenBinding>(), ProfileSecurityView {

    override fun getLayoutId(): Int = R.layout.activity_setting

    /**
     * Holds the Google or Facebook credential from the moment it is obtained until
     * linkPendingCredential uses it. It is never cleared here, so a later link reuses the last one
     * stored.
     */
    private var pendingCredential: AuthCredential? = null
    /**
     * Only the latest sheet from showVerifyPassword or showSetPassword is kept.
     * dismissPasswordDialog and hideProgressAndShowError reach that sheet alone.
     */
    private var passwordDialog: VerifyPasswordBottomSheet? = null
    /**
     * The presenter is built while the activity itself is being constructed, before onCreate, with
     * this activity as its attached view.
     */
    private val presenter = ProfileSecurityPresenter(attachedView = this)

    /**
     * This is lazy because getString needs the activity's resources, which are not available
     * during construction.
     */
    private val googleSignInOptions: GoogleSignInOptions by lazy {
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
    }

    private val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()
    /**
     * Used only by showAppleLoginPrompt. It asks Apple for the email and name scopes.
     */
    private val appleProvider: OAuthProvider = OAuthProvider.newBuilder("apple.com")
        .setScopes(listOf("email", "name"))
        .build()
    /**
     * Created lazily on first use by startGoogleSignIn, storeGoogleCredential's caller flow, or
     * signOutProviders.
     */
    private val googleSignInClient: GoogleSignInClient by lazy { GoogleSignIn.getClient(this, googleSignInOptions) }
    /**
     * This is nullable so onDestroy can drop it. setFacebookLinked dereferences it with !!, so
     * calling that after onDestroy throws.
     */
    private var callbackManager: CallbackManager? = CallbackManager.Factory.create()

    /**
     * The user's name is formatted into the description. Only the first value from the sheet's
     * callback is used, and it goes to presenter.verifyPassword.
     */
    override fun showVerifyPassword(name: String) {
        passwordDialog = VerifyPasswordBottomSheet.newInstance(
            InfoItem(
                title = getString(R.string.user_account_password_verification),
                description = getString(R.string.user_account_password_verification_dsc, name),
                highlighted = false
            )
        )
        passwordDialog?.showWithCallback(supportFragmentManager) { password, _ ->
            presenter.verifyPassword(password = password)
        }
    }

    override fun showAppleAsLinked() {
        binding.firstCardBinding.apply {
            imageOne.setVisible()
            textOne.setInvisible()
            textOne.setOnClickListener(null)
        }
    }

    override fun showGoogleAsLinked() {
        binding.thirdCardBinding.apply {
            imageOne.setVisible()
            textOne.setInvisible()
            textOne.setOnClickListener(null)
        }
    }

    override fun openChangePassword() = ChangePasswordActivity.start(activity = this)

    /**
     * The sheet's first value is passed as newPassword and its second as oldPassword. The
     * highlighted flag is true here, unlike in showVerifyPassword.
     */
    override fun showSetPassword() {
        passwordDialog = VerifyPasswordBottomSheet.newInstance(
            InfoItem(
                title = getString(R.string.user_account_create_password),
                description = getString(R.string.user_account_create_password_dsc),
                highlighted = true
            )
        )
        passwordDialog?.showWithCallback(supportFragmentManager) { password, confirm ->
            presenter.changePassword(newPassword = password, oldPassword = confirm)
        }
    }

    /**
     * Does nothing when no credential has been stored or no Firebase user is signed in. Otherwise
     * the task's outcome goes back to the presenter.
     */
    override fun linkPendingCredential() {
        pendingCredential?.let {
            firebaseAuth.currentUser?.linkWithCredential(it)?.addOnCompleteListener { task ->
                if (task.isSuccessful) presenter.linkProvider()
                else presenter.handleError(task.exception)
            }
        }
    }

    override fun showProgress() = showLoadingDialog()

    override fun hideProgress() = dismissLoadingDialog()

    override fun openChangeEmail() = ChangeEmailActivity.start(activity = this)

    /**
     * Links Apple straight to the current Firebase user without using pendingCredential. If no
     * user is signed in, nothing starts and the presenter hears nothing.
     */
    override fun showAppleLoginPrompt() {
        firebaseAuth.currentUser
            ?.startActivityForLinkWithProvider(this, appleProvider)
            ?.addOnSuccessListener { presenter.linkProvider() }
            ?.addOnFailureListener { presenter.handleError(it) }
    }

    /**
     * Besides the card changes shared with Apple and Google, this greys the Facebook button and
     * stops it taking clicks.
     */
    override fun showFacebookAsLinked() {
        binding.facebookLoginButton.setBackgroundColor(SystemUiHelper.getColorCompat(R.color.grey_bg2, this))
        binding.facebookLoginButton.isClickable = false
        binding.secondCardBinding.apply {
            imageOne.setVisible()
            textOne.setInvisible()
            textOne.setOnClickListener(null)
        }
    }

    /**
     * The message can be any type that resolveText accepts, and it is resolved against the root
     * view's context.
     */
    override fun showSuccessMessage(message: Any) {
        binding.run {
            SnackbarHelper.showIconSnackbar(this@SettingActivity, firstContainer, message.resolveText(root.context))
        }
    }

    /**
     * The type string is the single format argument for the messageId string.
     */
    override fun showErrorWithArg(messageId: Int, type: String) {
        SnackbarHelper.showSnackbarWithDuration(this, binding.firstContainer, getString(messageId, type))
    }

    /**
     * The sign-in result comes back through onActivityResult with request code 701, which is
     * forwarded to the presenter.
     */
    override fun startGoogleSignIn() {
        startActivityForResult(googleSignInClient.signInIntent, 701)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.onProfileHomeShown()
    }

    /**
     * The presenter is detached before super.onDestroy. Nulling callbackManager makes
     * onUnhandledActivityResult skip any Facebook result that arrives late.
     */
    override fun onDestroy() {
        presenter.detachView()
        callbackManager = null
        super.onDestroy()
    }

    /**
     * If there is no last signed-in Google account or it has no ID token, an empty string is
     * passed as the token.
     */
    override fun storeGoogleCredential() {
        pendingCredential = GoogleAuthProvider.getCredential(GoogleSignIn.getLastSignedInAccount(this)?.idToken.orEmpty(), null)
    }

    override fun startFacebookLogin() {
        // The login result reaches the callback registered in setFacebookLinked only if
        // that method has already run.
        binding.facebookLoginButton.performClick()
    }

    /**
     * This is the only place the Facebook callback manager receives activity results. Without it,
     * the callback registered in setFacebookLinked would never fire.
     */
    override fun onUnhandledActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun showErrorMessage(message: Any) {
        binding.run {
            SnackbarHelper.showSnackbarWithDuration(this@SettingActivity, firstContainer, message.resolveText(root.context))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returned activity's result code becomes this activity's result before the presenter
        // sees it. A later finishAsLoggedOut overwrites it with RESULT_OK and the logged-out
        // extra.
        this.setResult(resultCode)
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Clears the Firebase session, the Facebook login, the stored token and the Google client.
     * Google's signOut returns a task that is not waited on.
     */
    override fun signOutProviders() {
        firebaseAuth.signOut()
        LoginManager.getInstance().logOut()
        PeduliLindungiTokenStore.clearToken()
        googleSignInClient.signOut()
    }

    override fun dismissPasswordDialog() {
        passwordDialog?.dismiss()
    }

    /**
     * Only confirming calls presenter.logout. Cancelling leaves everything unchanged, and the
     * dialog title is empty.
     */
    override fun confirmLogout() {
        ConfirmDialog.create(this).showWithButtons("", getString(R.string.sign_out), "OK", "Batal",
            object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    presenter.logout()
                }

                override fun onCancel() {}
            })
    }

    /**
     * The error appears inside the current password sheet. If no sheet has been created, only the
     * loading dialog is dismissed.
     */
    override fun hideProgressAndShowError(message: String) {
        dismissLoadingDialog()

        passwordDialog?.showError(message)
    }

    /**
     * Styles the status bar and window, then wires the email, password, logout, terms and privacy
     * rows. The provider cards get their listeners from setAppleLinked, setFacebookLinked and
     * setGoogleLinked instead.
     */
    override fun showProfileHome() {
        getToolbar()?.navigationIcon?.mutate()?.setTint(SystemUiHelper.getColorCompat(R.color.dark_grey))
        window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = SystemUiHelper.getColorCompat(R.color.drawer_separator_color, binding.root.context)
            setBackgroundDrawableResource(R.color.pale_grey_two)
        }

        binding.apply {
            footerBinding.imageView.hide()

            firstLinear.setOnClickListener(ChangeEmailClickListener(activity = this@SettingActivity))
            secondLinear.setOnClickListener(ChangePasswordClickListener(activity = this@SettingActivity))
            firstLabel.setOnClickListener(LogoutClickListener(activity = this@SettingActivity))
            firstRowBinding.run {
                textDescription.text = getString(R.string.user_terms_condition)
                imageIcon.setImageResource(R.drawable.ic_document)
                root.setOnClickListener(TermsClickListener(activity = this@SettingActivity))
            }

            secondRowBinding.run {
                textDescription.text = getString(R.string.user_privacy_policy)
                imageIcon.setImageResource(R.drawable.ic_lock_grey)
                root.setOnClickListener(PrivacyClickListener(activity = this@SettingActivity))
            }
        }
    }

    /**
     * The caller that opened this screen through start, with request code 1506, receives RESULT_OK
     * with the logged-out extra set to true. This replaces any result set in onActivityResult.
     */
    override fun finishAsLoggedOut() {
        val data = Intent()
        data.putExtra("EXTRA_IS_LOGGED_OUT", true)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun showSessionRevoked(message: String) = LoginActivity.startWithMessage(this, message)

    /**
     * Success moves the presenter on to startProviderLogin, and a failed task goes to handleError.
     * An exception thrown synchronously is only recorded to Crashlytics, and the presenter is not
     * told.
     */
    override fun signInWithFirebaseToken(token: String) {
        try {
            firebaseAuth.signInWithCustomToken(token).addOnCompleteListener {
                if (it.isSuccessful) presenter.startProviderLogin()
                else presenter.handleError(it.exception)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun openPrivacyPolicyPage() {
        TOSActivity.launchWithAnalytics(this, "https://www.company.example/privacy-policy/")
    }

    private fun openTermsPage() {
        TOSActivity.launchWithAnalytics(this, "https://www.company.example/terms-and-conditions")
    }

    /**
     * The presenter's stop and start are tied to pause and resume, so they also fire when a dialog
     * activity partly covers this screen.
     */
    override fun onPause() {
        super.onPause()
        presenter.onStop()
    }

    override fun onResume() {
        super.onResume()
        presenter.onStart()
    }

    /**
     * Permissions come from a string array resource. Each call registers the callback again on the
     * same button.
     */
    override fun setFacebookLinked(isLinked: Boolean) {
        binding.facebookLoginButton.setPermissions(*resources.getStringArray(R.array.common_metadata_facebook_permissions))
        binding.facebookLoginButton.registerCallback(callbackManager!!, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                // Stored before signInWithToken, because linkPendingCredential later links the
                // current user with pendingCredential.
                pendingCredential = FacebookAuthProvider.getCredential(result.accessToken.token)
                presenter.signInWithToken()
            }

            // Cancelling or failing only hides the progress dialog, and no message is shown.
            override fun onCancel() {
                hideProgress()
            }

            override fun onError(error: FacebookException) {
                hideProgress()
            }
        })
        binding.secondCardBinding.run {
            imageTwo.setImageResource(R.drawable.ic_facebook_blue)
            textTwo.text = getString(R.string.user_account_facebook)
            imageOne.setVisibilityOr(isLinked)
            textOne.setVisibilityOr(!isLinked, View.INVISIBLE)
            // The tap reaches presenter.selectFacebook, which may lead to startFacebookLogin
            // clicking the hidden Facebook button.
            textOne.setOnClickListener(FacebookLinkClickListener(activity = this@SettingActivity))
        }
    }

    override fun setGoogleLinked(isLinked: Boolean) {
        binding.thirdCardBinding.run {
            imageTwo.setImageResource(R.drawable.ic_google)
            textTwo.text = getString(R.string.user_account_google)
            imageOne.setVisibilityOr(isLinked)
            textOne.setVisibilityOr(!isLinked, View.INVISIBLE)
            // The tap reaches presenter.selectGoogle.
            textOne.setOnClickListener(GoogleLinkClickListener(activity = this@SettingActivity))
        }
    }

    /**
     * The click listener is always removed and the button always disabled. The greyed, unclickable
     * and hidden state is applied only when the icon drawable loads.
     */
    override fun disableFacebookLoginButton() {
        binding.facebookLoginButton.run {
            setOnClickListener(null)
            isEnabled = false

            val drawable = SystemUiHelper.getDrawableCompat(R.drawable.com_facebook_button_icon, binding.root.context)
            if (drawable != null) {
                // The icon is drawn at twice its intrinsic size. For example, a 24×20 drawable
                // gets bounds of 0, 0, 48, 40.
                val scale = 2f
                val width = (drawable.intrinsicWidth * scale).toInt()
                val height = (drawable.intrinsicHeight * scale).toInt()

                drawable.setBounds(0, 0, width, height)
                setCompoundDrawables(drawable, null, null, null)
                setBackgroundColor(SystemUiHelper.getColorCompat(R.color.grey_bg2, binding.root.context))
                isClickable = false
                visibility = View.GONE
            }
        }
    }

    override fun setAppleLinked(isLinked: Boolean) {
        binding.firstCardBinding.run {
            imageTwo.setImageResource(R.drawable.ic_apple)
            textTwo.text = getString(R.string.user_account_apple)
            imageOne.setVisibilityOr(isLinked)
            textOne.setVisibilityOr(!isLinked, View.INVISIBLE)
            // The tap reaches presenter.selectApple.
            textOne.setOnClickListener(AppleLinkClickListener(activity = this@SettingActivity))
        }
    }

    companion object {

        /**
         * Request code 1506 identifies this screen's result to the caller, which reads the
         * logged-out extra set by finishAsLoggedOut.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, SettingActivity::class.java)
            activity.startActivityForResult(intent, 1506)
        }
    }

    // Click listeners below ignore taps repeated within one second.
    private class ChangeEmailClickListener(private val activity: SettingActivity) : View.OnClickListener {

        /**
         * Each listener keeps its own timestamp, so taps on different rows are not debounced
         * against each other.
         */
        private var lastClickTime: Long = 0
        private val delay = 1_000L

        override fun onClick(v: View) {
            // For example, a tap accepted at 5000 ms sets lastClickTime to 5000. A tap at 5600
            // gives 600, which is below 1000, so it is ignored. A tap at 6000 gives exactly 1000
            // and is accepted. With lastClickTime at 0, the first tap passes once the device has
            // been up for at least a second.
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) return

            activity.presenter.openChangeEmailOrPassword()

            // The time is taken after the action runs, so the one-second window starts when the
            // presenter call or page launch returns.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private class ChangePasswordClickListener(private val activity: SettingActivity) : View.OnClickListener {

        private var lastClickTime: Long = 0
        private val delay = 1_000L

        override fun onClick(v: View) {
            // This uses the same timing rule as ChangeEmailClickListener, guarding
            // presenter.openChangePassword.
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) return

            activity.presenter.openChangePassword()

            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private class LogoutClickListener(private val activity: SettingActivity) : View.OnClickListener {

        private var lastClickTime: Long = 0
        private val delay = 1_000L

        override fun onClick(v: View) {
            // Debounces the logout row. The presenter decides whether confirmLogout's dialog is
            // shown.
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) return

            activity.presenter.confirmLogout()

            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private class TermsClickListener(private val activity: SettingActivity) : View.OnClickListener {

        private var lastClickTime: Long = 0
        private val delay = 1_000L

        override fun onClick(v: View) {
            // Debounces opening the terms page through TOSActivity.
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) return

            activity.openTermsPage()

            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private class PrivacyClickListener(private val activity: SettingActivity) : View.OnClickListener {

        private var lastClickTime: Long = 0
        private val delay = 1_000L

        override fun onClick(v: View) {
            // Debounces opening the privacy policy page through TOSActivity.
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) return

            activity.openPrivacyPolicyPage()

            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private class FacebookLinkClickListener(private val activity: SettingActivity) : View.OnClickListener {

        private var lastClickTime: Long = 0
        private val delay = 1_000L

        override fun onClick(v: View) {
            // Debounces selecting Facebook on the second provider card.
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) return

            activity.presenter.selectFacebook()

            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private class AppleLinkClickListener(private val activity: SettingActivity) : View.OnClickListener {

        private var lastClickTime: Long = 0
        private val delay = 1_000L

        override fun onClick(v: View) {
            // Debounces selecting Apple on the first provider card.
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) return

            activity.presenter.selectApple()

            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private class GoogleLinkClickListener(private val activity: SettingActivity) : View.OnClickListener {

        private var lastClickTime: Long = 0
        private val delay = 1_000L

        override fun onClick(v: View) {
            // Debounces selecting Google on the third provider card.
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) return

            activity.presenter.selectGoogle()

            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
