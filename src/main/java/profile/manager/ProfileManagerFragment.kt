/*
 * Profile screen that shows either a logged-out header with login and register buttons or a
 * signed-in profile summary, and sends menu taps to other activities. A ProfilePresenter built
 * with this fragment as its view drives the layout through the ProfileView callbacks:
 * onFragmentViewReady and onResume ask it for login state, and it answers with showLoading for the
 * logged-out layout or onProfileSaved for the signed-in one. After that it calls
 * setFactoryVisible, and the points and rewards callbacks keep the summary's status text and
 * shimmer up to date. The authenticated flag, set by setLoading, decides whether showError sends
 * the user back to login. The presenter is stopped in onPause, started again on resume, and
 * detached in onDestroyView.
 */
package profile.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.base.BindingFragment
import app.databinding.DetailBinding
import app.databinding.DualButtonBinding
import app.databinding.ItemIconTextBinding
import app.home.DialogActionListener
import app.home.MainView
import app.home2.LoadingListener
import app.ui2.ShimmerController
import app.ui2.SystemUiHelper
import com.valteria.android.R
import com.valteria.android.helpers.PriceFormatter
import com.valteria.android.helpers.TextFormatter
import com.valteria.android.helpers.ThemeMode
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.setVisibleIf
import com.valteria.android.presentation.common.view.TOSActivity
import com.valteria.android.presentation.referral.view.ReferralWebViewActivity
import com.valteria.android.presentation.refund.webview.view.RefundWebViewActivity
import com.valteria.android.presentation.sso.auth.login.view.LoginActivity
import com.valteria.android.presentation.sso.auth.register.view.RegisterActivity
import com.valteria.android.presentation.sso.passenger.list.view.PassengerListActivity
import com.valteria.android.presentation.sso.profile.view.ProfileEditActivity
import com.valteria.android.presentation.sso.session.view.ManageSessionActivity
import com.valteria.android.presentation.sso.setting.view.SettingActivity
import profile.ProfilePresenter
import profile.ProfileView
import refund.form.RefundForm
import util.NamePair

/**
 * Implementing ProfileView lets the presenter created below push every result back into this
 * fragment's binding.
 */
class ProfileManagerFragment : BindingFragment<DetailBinding>(), LoadingListener, ProfileView {

    /**
     * Built eagerly with this fragment as its view, so presenter callbacks can arrive from the
     * first presenter call in onFragmentViewReady until detachView in onDestroyView.
     */
    private val presenter: ProfilePresenter = ProfilePresenter(this)
    /**
     * Set through setListener and used only by hideLoading, which calls its onConfirm. It is
     * cleared in onDestroyView so the fragment does not keep the host's listener past its view.
     */
    private var listener: DialogActionListener? = null
    /**
     * Cleared in onDestroyView together with listener.
     */
    private var pendingListener: MainView? = null
    /**
     * Stays null until initPepePointHelper runs as the last step of onFragmentViewReady. The
     * refresh callbacks check for null, so a refresh callback that arrives before then skips the
     * shimmer but still shows or hides the status text.
     */
    private var pepePointHelper: ShimmerController? = null
    /**
     * Holds the last value passed to setLoading. showError only redirects to login while it is
     * true.
     */
    private var authenticated: Boolean = false

    override fun getLayoutResId(): Int = R.layout.fragment_profile_manager

    /**
     * The menu listeners are set before the presenter is called, so the rows respond as soon as
     * any layout is shown. The shimmer helper is created after the three presenter calls.
     */
    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        hide(binding.footerInclude.imageView)
        setupMenu()
        presenter.loadAppVersion()
        presenter.onStart()
        presenter.refreshLoginInfo()
        initPepePointHelper()
    }

    private fun initPepePointHelper()
    {
        // Wraps the summary row's shimmerLayout and statusText; onPointsLoaded writes into that
        // same statusText, and the refresh callbacks show or hide it.
        pepePointHelper = ShimmerController(binding.itemEleven.shimmerLayout, binding.itemEleven.statusText)
    }

    // Each menu item ignores repeated taps within one second of the last handled one.
    private fun setupMenu() {
        binding.footerInclude.toolbar.setTitle(getString(R.string.user_profile_profile))
        setupLoginRegisterButtons()
        setupProfileEditItem()
        setupPassengerListItem()
        setupSettingItem()
        setupManageSessionItem()
        setupHelpCenterItem()
        setupNewsletterItem()
        setupTermsItem()
        setupPrivacyPolicyItem()
        setupReferralItem()
        setupRefundItem()
    }

    private fun setupProfileEditItem() {
        // Every setup method below follows one pattern: set the row's label and icon, then attach
        // a click listener that has its own lastClickTime.
        val item: ItemIconTextBinding = binding!!.itemOne
        item.textDescription.setText(getString(R.string.user_profile_edit_profile_v2))
        item.imageIcon.setImageResource(R.drawable.ic_edit_profile)
        item.root.setOnClickListener(object : View.OnClickListener {
            // Each listener has its own field, so the one-second window applies to that row alone;
            // tapping two different rows in quick succession opens both.
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                // The first tap passes whenever more than a second has gone by since boot, because
                // the field starts at 0. Example: a tap handled at 5000 ms stores 5000; a tap at
                // 5600 gives 600 < 1000 and is ignored; a tap at 6100 gives 1100 and is handled.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                this@ProfileManagerFragment.openProfileEdit()
                // The time is stored only after the action returns, and ignored taps never update
                // it. Taps every 600 ms are therefore handled at 5000, ignored at 5600 and handled
                // at 6200.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    private fun setupHelpCenterItem() {
        val item: ItemIconTextBinding = binding!!.itemTwo
        item.textDescription.setText(getString(R.string.user_account_help_center_full))
        item.imageIcon.setImageResource(R.drawable.ic_faq)
        item.root.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                // The help-center row goes through openTermsOfService, which also records a
                // help-center click on the presenter before opening the help center.
                this@ProfileManagerFragment.openTermsOfService()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    private fun setupLoginRegisterButtons() {
        val header: DualButtonBinding = binding!!.headerInclude
        // Login and register each have their own debounce field, so one of each can be triggered
        // within the same second.
        header.primaryButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                this@ProfileManagerFragment.openLogin()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        header.secondaryButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                this@ProfileManagerFragment.openRegister()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    private fun setupManageSessionItem() {
        val item: ItemIconTextBinding = binding!!.itemThree
        item.textDescription.setText(getString(R.string.user_account_manage_session))
        item.imageIcon.setImageResource(R.drawable.ic_manage_session)
        item.root.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                // Started directly, not through runWhenAdded. requireActivity throws if the
                // fragment is no longer attached when the tap is handled.
                ManageSessionActivity.start(this@ProfileManagerFragment.requireActivity())
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    private fun setupNewsletterItem() {
        val item: ItemIconTextBinding = binding!!.itemFour
        item.textDescription.setText(getString(R.string.user_campaign_newsletter))
        item.imageIcon.setImageResource(R.drawable.ic_newsletter)
        item.root.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                this@ProfileManagerFragment.openNewsletter()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    private fun setupPassengerListItem() {
        val item: ItemIconTextBinding = binding!!.itemFive
        item.textDescription.setText(getString(R.string.user_passenger_passenger_list))
        item.imageIcon.setImageResource(R.drawable.ic_passenger_list)
        item.root.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                this@ProfileManagerFragment.openPassengerList()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    private fun setupPrivacyPolicyItem() {
        val item: ItemIconTextBinding = binding!!.itemSix
        item.textDescription.setText(getString(R.string.user_privacy_policy))
        item.imageIcon.setImageResource(R.drawable.ic_lock_grey)
        item.root.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                this@ProfileManagerFragment.openPrivacyPolicy()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    private fun setupReferralItem() {
        val item: ItemIconTextBinding = binding!!.itemSeven
        item.textDescription.setText(getString(R.string.referral_title))
        item.imageIcon.setImageResource(R.drawable.ic_referral)
        item.root.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                // lastClickTime is set right after runWhenAdded returns, whether or not it ran the
                // block. The activity is opened with the row's own view context.
                this@ProfileManagerFragment.runWhenAdded {
                    val context: Context = item.root.context
                    val url: String = "https://www.travelportal.example/referral/"
                    ReferralWebViewActivity.openUrl(context, url)
                }
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    private fun setupRefundItem() {
        val item: ItemIconTextBinding = binding!!.itemEight
        item.textDescription.setText(getString(R.string.refund_history_menu_title))
        item.imageIcon.setImageResource(R.drawable.ic_refund)
        item.root.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                this@ProfileManagerFragment.runWhenAdded {
                    // requireContext is read inside the runWhenAdded block, so the context comes
                    // from the fragment at the moment the block runs.
                    val ctx: Context = this@ProfileManagerFragment.requireContext()
                    RefundWebViewActivity.startIfValid(ctx, "https://travelportal.example/refund/history")
                }
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    private fun setupTermsItem() {
        val item: ItemIconTextBinding = binding!!.itemTen
        item.textDescription.setText(getString(R.string.user_terms_condition))
        item.imageIcon.setImageResource(R.drawable.ic_document)
        item.root.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                this@ProfileManagerFragment.openTermsAndConditions()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    private fun setupSettingItem() {
        val item: ItemIconTextBinding = binding!!.itemNine
        item.textDescription.setText(getString(R.string.user_account_setting))
        item.imageIcon.setImageResource(R.drawable.ic_setting)
        item.root.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                // Like the manage-session row, this row calls requireActivity directly without
                // runWhenAdded.
                SettingActivity.start(this@ProfileManagerFragment.requireActivity())
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    /**
     * The version string from presenter.loadAppVersion is put into the app-version template and
     * shown in titleText.
     */
    override fun onAppVersionLoaded(version: String) {
        runWhenAdded {
            binding.titleText.setText(getString(R.string.common_metadata_app_version, version))
        }
    }

    /**
     * The refund row and dividerFour are always toggled together, so the divider appears or
     * disappears with the row it separates.
     */
    override fun setFactoryVisible(visible: Boolean) {
        val refundItem: ItemIconTextBinding = binding!!.itemEight
        val dividerView: View = binding!!.dividerFour
        refundItem.root.setVisibleIf(visible)
        dividerView.setVisibleIf(visible)
    }

    /**
     * true stores the flag, switches the status bar to light styling and asks the presenter for
     * user info. false only clears the flag and leaves the status bar as it was.
     */
    override fun setLoading(loading: Boolean) {
        authenticated = loading
        if (loading) {
            applyLightStatusBar()
            presenter.refreshUserInfo()
        }
    }

    /**
     * Puts the screen in the logged-out layout: header buttons and groupTwo shown, summary row and
     * groupOne hidden. onProfileSaved does the exact opposite.
     */
    override fun showLoading() {
        runWhenAdded {
            val groupMenuUnauthenticated: Group = binding!!.groupTwo
            val headerInclude: DualButtonBinding = binding!!.headerInclude
            val layoutProfileSummary = binding!!.itemEleven
            val groupMenuAuthenticated: Group = binding!!.groupOne
            setVisible(headerInclude.root)
            hide(layoutProfileSummary.root)
            setVisible(groupMenuUnauthenticated)
            hide(groupMenuAuthenticated)
        }
    }

    /**
     * Ignored while authenticated is false. A null message is passed on as an empty string.
     */
    override fun showError(message: String?) {
        if (authenticated) {
            LoginActivity.startRevoked(binding.root.context, message.orEmpty())
        }
    }

    /**
     * Does nothing until setListener has been called, or after onDestroyView has cleared the
     * listener.
     */
    override fun hideLoading() {
        if (listener != null) {
            listener!!.onConfirm()
        }
    }

    override fun onPause() {
        super.onPause()
        // onStop here pairs with the onStart that onResume triggers through loadProfileData, so
        // each pause and resume cycle stops and restarts the presenter.
        presenter.onStop()
    }

    override fun onResume() {
        super.onResume()
        loadProfileData()
    }

    /**
     * Used when the fragment sits in a pager. The profile screen is tracked each time it becomes
     * visible, not only the first time.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            presenter.trackProfileScreen()
        }
    }

    /**
     * Public so a host can force a reload, for example after a login. It runs presenter onStart,
     * onLoginComplete and refreshLoginInfo in that order inside runWhenAdded.
     */
    fun loadProfileData() {
        runWhenAdded {
            presenter.onStart()
            presenter.onLoginComplete()
            presenter.refreshLoginInfo()
        }
    }

    override fun onDestroyView() {
        // The presenter is stopped and detached before super.onDestroyView, so no later callback
        // reaches the view. Both listeners are dropped before the fragment's view goes away.
        presenter.onStop()
        presenter.detachView()
        pendingListener = null
        listener = null
        super.onDestroyView()
    }

    override fun onLoginSuccess(avatar: NamePair) {
        // Writes straight to the binding without runWhenAdded; onSessionStored does the same.
        binding.itemEleven.avatar.setAttribute(avatar)
    }

    /**
     * Switches to the signed-in layout first, then asks the presenter to report refund-row
     * visibility through setFactoryVisible, and finally fills in the greeting, the second text
     * line and the points.
     */
    override fun onProfileSaved(profileManagerPage: RefundForm) {
        runWhenAdded {
            val groupMenuAuthenticated: Group = binding!!.groupOne
            val groupMenuUnauthenticated: Group = binding!!.groupTwo
            val headerInclude: DualButtonBinding = binding!!.headerInclude
            val layoutProfileSummary = binding!!.itemEleven
            hide(headerInclude.root)
            hide(groupMenuUnauthenticated)
            setVisible(layoutProfileSummary.root)
            setVisible(groupMenuAuthenticated)
            presenter.notifyFactoryVisibility()
            bindAndShowProfile(profileManagerPage)
        }
    }

    override fun onRewardsLoaded(profileManagerPage: RefundForm) {
        // Refreshes only the greeting and the second text line; the points text is not touched
        // here.
        bindProfileSummary(profileManagerPage)
    }

    /**
     * Starts the shimmer and shows the status text; onTokenRefreshing stops it and hides the text.
     * Both skip the shimmer while pepePointHelper is still null.
     */
    override fun onRewardsRefreshing() {
        runWhenAdded {
            val layoutProfileSummary = binding!!.itemEleven
            val tvRewardsHeading: TextView = layoutProfileSummary.statusText
            if (pepePointHelper != null) {
                pepePointHelper!!.start()
            }
            setVisible(tvRewardsHeading)
        }
    }

    override fun onTokenRefreshing() {
        runWhenAdded {
            val layoutProfileSummary = binding!!.itemEleven
            val tvRewardsHeading: TextView = layoutProfileSummary.statusText
            if (pepePointHelper != null) {
                pepePointHelper!!.stop()
            }
            hide(tvRewardsHeading)
        }
    }

    override fun onSessionStored(avatar: NamePair) {
        binding.itemEleven.avatar.setAttribute(avatar)
    }

    /**
     * The count is formatted by PriceFormatter.formatWholeNumber, put into the points template and
     * written to statusText, the same view the shimmer helper wraps.
     */
    override fun onPointsLoaded(item: Long) {
        runWhenAdded {
            val layoutProfileSummary = binding!!.itemEleven
            val tvRewardsHeading: TextView = layoutProfileSummary.statusText
            val icon: String? = PriceFormatter.formatWholeNumber(item)
            val formatted: String? = getString(R.string.user_account_pepe_poin_tmpl_v2, icon)
            tvRewardsHeading.setText(formatted)
        }
    }

    private fun openProfileEdit() {
        runWhenAdded { ProfileEditActivity.start(this.requireActivity()) }
    }

    private fun openTermsOfService() {
        runWhenAdded {
            presenter.trackHelpCenterClick()
            val currentActivity: Activity = requireActivity()
            TOSActivity.openHelpCenter(activity = currentActivity)
        }
    }

    /**
     * Reads activity with a null check instead of requireActivity, so if the fragment has no
     * activity the tap does nothing rather than throwing.
     */
    private fun openPassengerList() {
        runWhenAdded {
            val currentActivity: Activity? = this.activity
            if (currentActivity != null) {
                currentActivity.startActivity(Intent(this.activity, PassengerListActivity::class.java))
            }
        }
    }

    private fun openNewsletter() {
        runWhenAdded {
            val activity2: Activity = requireActivity()
            val heading: String = getString(R.string.user_campaign_newsletter)
            TOSActivity.launchFromActivity(activity = activity2, url = "https://www.travelportal.example/newsletter", title = heading, isCheckWifi = false)
        }
    }

    /**
     * Unlike the other open methods, this one and openTermsAndConditions do not use runWhenAdded.
     * They read the context from binding.root and open the page through
     * TOSActivity.launchWithAnalytics.
     */
    private fun openPrivacyPolicy() {
        val context: Context = binding!!.root.context
        val url: String = "https://www.travelportal.example/privacy-policy/"
        TOSActivity.launchWithAnalytics(context = context, data = url)
    }

    private fun openTermsAndConditions() {
        val context: Context = binding!!.root.context
        val url: String = "https://www.travelportal.example/terms-and-conditions"
        TOSActivity.launchWithAnalytics(context = context, data = url)
    }

    private fun openLogin() {
        // Opened for a result on the host activity, so the host activity, not this fragment,
        // receives the login outcome.
        LoginActivity.startForResult(this.requireActivity())
    }

    private fun openRegister() {
        RegisterActivity.launchForResult(this.requireActivity())
    }

    /**
     * Public entry point for callers that hold an activity. A null activity is ignored.
     */
    fun openTermsFromActivity(activity: Activity?) {
        if (activity != null) {
            TOSActivity.openHelpCenter(activity = activity)
        }
    }

    /**
     * Replaces any earlier listener; hideLoading calls only the latest one.
     */
    fun setListener(listener: DialogActionListener) {
        this.listener = listener
    }

    private fun bindProfileSummary(item: RefundForm) {
        runWhenAdded {
            // The greeting template is filled with getReturnReason. The whole filled string,
            // template words included, is title-cased by TextFormatter before it is written to
            // detailText.
            val nameTemplateV2: String = this@ProfileManagerFragment.getString(R.string.user_account_greeting_tmpl_v2, item.getReturnReason())
            val profileItem = this@ProfileManagerFragment.binding!!.itemEleven
            val tvProfileName = profileItem.detailText
            val formattedName = TextFormatter.toTitleCase(nameTemplateV2)
            tvProfileName.setText(formattedName)
            val tvProfilePhone = profileItem.nameText
            // getDepartReason is written as is to nameText, with no formatting.
            val phoneText = item.getDepartReason()
            tvProfilePhone.setText(phoneText)
        }
    }

    /**
     * Nested runWhenAdded calls: bindProfileSummary and onPointsLoaded each wrap their work again.
     * The getTimestamp value is passed on as the points count.
     */
    private fun bindAndShowProfile(item: RefundForm) {
        runWhenAdded {
            bindProfileSummary(item)
            onPointsLoaded(item.getTimestamp())
        }
    }

    /**
     * The first block styles the window. Clearing FLAG_TRANSLUCENT_STATUS and adding
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are what let setStatusBarColor take effect; the window
     * background is also set.
     */
    private fun applyLightStatusBar() {
        val rawActivity: Activity? = this.activity
        if (rawActivity != null) {
            val currentWindow: Window? = rawActivity.window
            if (currentWindow != null) {
                currentWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                currentWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                val ctx: android.content.Context = currentWindow.context
                val statusBarColorRes: Int = R.color.drawer_separator_color
                val colorCompat: Int = SystemUiHelper.getColorCompat(statusBarColorRes, ctx)
                currentWindow.setStatusBarColor(colorCompat)
                currentWindow.setBackgroundDrawableResource(R.color.pale_grey_two)
            }
        }
        val hostActivity: Activity? = this.activity
        var rootWrapper: LinearLayout? = null
        if (hostActivity != null) {
            // Looks up the host's root LinearLayout by id. Hosts without that view get only the
            // window colors above.
            val activityRoot: LinearLayout? = hostActivity.findViewById(R.id.linear_layout_root)
            rootWrapper = activityRoot
        }
        // Returns when there is no activity or the root view is missing; the window changes made
        // above are kept.
        if (rootWrapper == null) {
            return
        }
        val statusBarMode: ThemeMode = ThemeMode.LIGHT
        SystemUiHelper.setStatusBarAppearance(mode = statusBarMode, activity = hostActivity)
        // Light status bar mode is applied first, then edge-to-edge is turned off on the root
        // layout found above.
        SystemUiHelper.setEdgeToEdge(activityRootLayout = rootWrapper, activity = hostActivity, edgeToEdge = false)
    }
}
