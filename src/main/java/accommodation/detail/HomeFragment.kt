/*
 * Screen fragment that hosts child fragments, shows product icons and a background image, and
 * answers a HomePresenter that calls back through its HomeScreenView methods. onFragmentViewReady
 * sets everything up in a fixed order: scroll listener, children created or re-found by class-name
 * tag, clicks, icon and background loads, and then window styling while the restored bundle is
 * still held. Scrolling fades a toolbar card around a 12 px offset and forwards each event to the
 * children. A location flow runs from scrollToTop through LocationHelper, the camera permission
 * manager and a settings check, and sectionD moves between progress, disabled and idle states
 * along the way.
 */
package accommodation.detail

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Bitmap
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.base.Coordinates
import app.base.DebouncedClickListener
import app.base.FlightSearchStore
import app.base.HotelSearchState
import app.base.TrainSearchState
import app.core.BaseConnectivityBindingFragment
import app.core.ContactStore
import app.core.LoginSession
import app.core.PeduliLindungiTokenStore
import app.databinding.ShimmerPageBinding
import app.peldaren.ExoticDestinationFragment
import app.home.ActionCallback
import app.home.DialogActionListener
import app.home2.HomePresenter
import app.home2.HomeScreenView
import app.home2.LoadingListener
import app.hotel.contract.PagingListener
import app.hotel.recentsearch.HotelDealsFragment
import app.ui2.ShimmerController
import app.ui2.SystemUiHelper
import app.util.getStatusBarHeight
import app.util.replaceChildFragmentAllowingStateLoss
import com.appboy.Appboy
import com.bumptech.glide.Glide
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.R
import com.valteria.android.helpers.ApiRequestRewriter
import com.valteria.android.helpers.CameraPermission
import com.valteria.android.helpers.DisplayHelper
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.LocationHelper
import com.valteria.android.helpers.PermissionManagerImpl
import com.valteria.android.helpers.TextFormatter
import com.valteria.android.helpers.ThemeMode
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.booleanOrTrue
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isVisible
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.setVisibleOrHidden
import com.valteria.android.presentation.common.view.TOSActivity
import com.valteria.android.presentation.model.common.BannerModelView
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.pedulilindungi.view.PeduliLindungiActivity
import com.valteria.android.presentation.promo.view.PromoListActivity
import com.valteria.android.presentation.sso.auth.login.view.LoginActivity
import hotel.deals.view.HotelDealsDataView
import imageload.GlideImageLoader
import com.bumptech.glide.request.target.CustomTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.activity.result.contract.ActivityResultContracts

class HomeFragment : BaseConnectivityBindingFragment<ShimmerPageBinding>(), HomeScreenView, BannerSliderFragment.Listener,
    PagingListener, LoadingListener {

    /**
     * Internal rather than private so RetryFlashSaleClickListener and RetryHotelDealsClickListener
     * can call loadHistory on it. It is built with this fragment as its view.
     */
    internal val presenter = HomePresenter(this)
    /**
     * Receives onMoreRequested when the greeting set by showCity is tapped. It is set by
     * setHomeListener and dropped in onDestroyView.
     */
    private var listener: OnMoreClickListener? = null
    /**
     * Written only by setConfig with a non-null value, and dropped in onDestroyView.
     */
    private var configData: ActionCallback? = null
    /**
     * Receives the showMessage text with result code 0 after all sign-outs. It is set by
     * setNavigationListener.
     */
    private var callback: DialogActionListener? = null
    /**
     * Holds the Glide targets from showDates and showError, which onPause clears. Every add goes
     * through ?., so nothing is recorded while the list is null.
     */
    private var glideTargets: MutableList<CustomTarget<Bitmap>>? = null
    /**
     * Holds the restored bundle only while onFragmentViewReady runs, so applyTopPadding and
     * setLoading can read the saved inset and toolbar state. It is null at all other times.
     */
    private var savedState: Bundle? = null
    /**
     * Status bar top inset used below Android R. It is saved under KEY_INSET so a restore without
     * root insets can reuse it.
     */
    private var insetTop = 0
    /**
     * Flipped by the scroll listener. While true, reaching the top fades cardView to 0 and sets
     * the flag false. While false, scrolling past 12 px fades cardView to 1 and sets it true.
     */
    private var toolbarTransparent = true

    /**
     * Grows by one status bar height on each computeStatusBarOffset call and resets to 0 in
     * onResume. With a 24 px bar, successive button_more taps scroll to 24, 48, then 72.
     */
    private var statusBarOffset = 0
    /**
     * The current cardView fade. It is cancelled before a new one starts so that two animators
     * never write alpha at once.
     */
    private var toolbarAnimator: ValueAnimator? = null
    /**
     * Kept so onDestroyView can unregister the listener added in registerScrollListener.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * Child fragment references are set by the init methods and nulled in onDestroyView. The
     * scroll listener calls into each one that is non-null.
     */
    private var dealsFragment: AlternativeAccommodationFragment? = null
    private var infoUpdateFragment: InfoUpdateFragment? = null

    private var tripFragment: NewsFragment? = null
    private var bannerFragment: BannerSliderFragment? = null
    /**
     * Shimmer over the banner frame, started by onLoadingStarted and stopped by onLoadingFinished.
     */
    private var bannerShimmer: ShimmerController? = null
    private var hotelFragment: ExoticDestinationFragment? = null
    private var travelBlogFragment: TravelBlogFragment? = null
    private var accommodationFragment: AccommodationFragment? = null
    /**
     * Banner read from the launching intent by consumeBannerIntent. It is set back to null once it
     * is handed to the presenter.
     */
    private var banner: BannerModelView? = null

    /**
     * Gets its fused client in initLocationClient, is started by scrollToTop and is stopped in
     * onPause.
     */
    private val locationHelper = LocationHelper()

    private val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()

    /**
     * Lazy because getString needs an attached fragment. It is first built when showMessage signs
     * out of Google.
     */
    private val signInOptions: GoogleSignInOptions by lazy {
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
    }

    /**
     * requireActivity throws if this is first used while the fragment is detached.
     */
    private val signInClient: GoogleSignInClient by lazy {
        GoogleSignIn.getClient(requireActivity(), signInOptions)
    }

    /**
     * Camera permission flow started by requestLocationPermission. Denial, rationale and prompt
     * all show the camera reminder, and only a grant reaches
     * presenter.onLocationPermissionGranted.
     */
    private val permissionManager = PermissionManagerImpl(this)
        .createInfo(CameraPermission)
        .withDenied { showCameraPermissionReminder() }
        .withRationale { showCameraPermissionReminder() }
        .withGranted { presenter.onLocationPermissionGranted() }
        .withPrompt { showCameraPermissionReminder() }
        .bindLifecycle(this)

    /**
     * Registered as a property initializer because AndroidX requires registration before the
     * fragment is created. showHotels launches it, and the callback ignores the grant map and
     * always asks the presenter for a location.
     */
    private val locationPermissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        presenter.requestLocation()
    }

    /**
     * One debounced listener that dispatches on view id. Any id not matched below is ignored.
     */
    private val clickListener = DebouncedClickListener {
        when (it.id) {
            R.id.button_login -> {
                openLogin()
            }

            R.id.text_view_see_all_banner -> {
                openPromoList()
            }

            R.id.button_more -> {
                // The scroll target grows with each tap until onResume resets statusBarOffset.
                binding.nestedScroll.smoothScrollTo(0, computeStatusBarOffset())
            }

            R.id.layout_cardview_peduli_lindungi -> {
                // Starts the location flow in scrollToTop instead of scrolling.
                scrollToTop()
            }

            R.id.image_view_hotel -> {
                openHotelSearch()
            }

            R.id.third_text_view -> {
                // Acts as the retry in the banner error section.
                bannerFragment?.refreshBanners()
            }

            R.id.image_view_flight -> {
                openFlightSearch()
            }

            R.id.image_view_bus -> {
                openBusSearch()
            }

            R.id.image_view_train -> {
                openTrainSearch()
            }
        }
    }

    /**
     * The result is ignored. The request is made once per view setup.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        }

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices request
        // nothing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Opens a banner passed in the activity intent under the banner extra, at most once per
     * intent. The extra is removed after opening, so later closeSearch calls do nothing.
     */
    private fun consumeBannerIntent() {
        activity?.let { activity ->
            val intentValue = activity.intent?.getSerializableExtra("banner")
            if (intentValue != null) {
                // The cast throws if the extra is some other Serializable type.
                banner = activity.intent.getSerializableExtra("banner") as BannerModelView
                openIntentBanner(banner!!)
                activity.intent.removeExtra("banner")
            }
        }
    }

    /**
     * Shared by onNetworkError and onBannerError. It keeps the banner row, hides the see-all text
     * and the banner frame, and fills sectionA with the title and message.
     */
    private fun showErrorState(title: String, message: String) {
        binding.linear4.setVisible()
        binding.text5.hide()
        binding.frame3.hide()
        binding.sectionA.root.setVisible()
        binding.sectionA.firstTextView.text = title
        binding.sectionA.secondTextView.text = message
    }

    private fun initLocationClient() {
        // Does nothing when detached, which leaves LocationHelper without a client.
        activity?.let { locationHelper.setFusedClient(LocationServices.getFusedLocationProviderClient(it)) }
    }

    /**
     * Called on every scroll change. It forwards the event to the presenter and to each child
     * fragment, then fades the toolbar card around a 12 px offset.
     */
    private fun registerScrollListener() {
        val scrollListener = ViewTreeObserver.OnScrollChangedListener {
            presenter.onScrollEnd(binding.nestedScroll)
            dealsFragment?.trackImpressions()
            hotelFragment?.attachItemClickListener()
            travelBlogFragment?.setupList()
            accommodationFragment?.reloadData()
            infoUpdateFragment?.checkVisibleItems()
            tripFragment?.checkVisibleItems()
            // Holds the scroll offset, not the content height.
            val totalHeight = binding.nestedScroll.scrollY
            // Example: scrollY 5 with the flag true tints the status bar dark (below M), clears
            // the flag and fades cardView from its current alpha to 0.
            if (totalHeight <= 12 && toolbarTransparent) {
                setStatusBarTint(toolbarTransparent)
                toolbarTransparent = false
                if (toolbarAnimator != null) {
                    toolbarAnimator?.cancel()
                }
                // Starts from the current alpha, so a fade cut off at 0.6 resumes from 0.6 with a
                // fresh 500 ms duration.
                val toolbarAnimator = createAlphaAnimator(binding.cardView.alpha, 0f)
                toolbarAnimator.start()
                this.toolbarAnimator = toolbarAnimator
            }
            // Example: scrollY 40 with the flag false sets the orange tint (below M), sets the
            // flag and fades cardView to 1.
            if (totalHeight > 12 && !toolbarTransparent) {
                setStatusBarTint(toolbarTransparent)
                toolbarTransparent = true
                if (toolbarAnimator != null) {
                    toolbarAnimator?.cancel()
                }
                val toolbarAnimator = createAlphaAnimator(binding.cardView.alpha, 1f)
                toolbarAnimator.start()
                this.toolbarAnimator = toolbarAnimator
            }
        }
        scrollChangedListener = scrollListener
        binding.nestedScroll.viewTreeObserver?.addOnScrollChangedListener(scrollListener)
    }

    /**
     * All these views share clickListener, so every tap passes through its debounce.
     */
    private fun setClickListeners() {
        binding.actionButton.setOnClickListener(clickListener)
        binding.image6.setOnClickListener(clickListener)
        binding.image3.setOnClickListener(clickListener)
        binding.image7.setOnClickListener(clickListener)
        binding.image2.setOnClickListener(clickListener)
        binding.text5.setOnClickListener(clickListener)
        binding.sectionB.buttonLogin.setOnClickListener(clickListener)
        binding.sectionA.thirdTextView.setOnClickListener(clickListener)
        binding.image8.setOnClickListener(clickListener)
    }

    /**
     * Applies window styling through setLoading(true) before sizing the toolbar, while savedState
     * still holds any restored values.
     */
    private fun setupWindowInsets() {
        setLoading(true)
        applyTopPadding()
    }

    private fun applyTopPadding() {
        // The base height is read once. The inset listener adds to this captured value, so
        // repeated inset passes don't keep growing the toolbar.
        val toolbarHeight = binding.footerLayout.layoutParams.height
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and later the height tracks each inset dispatch, so a 56 px toolbar with a
            // 24 px status bar becomes 80 px with 24 px top padding. CONSUMED stops the insets
            // from reaching children.
            ViewCompat.setOnApplyWindowInsetsListener(binding.footerLayout) { view, insets ->
                val statusTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                view.layoutParams.height = toolbarHeight + statusTop
                view.setPadding(
                    view.paddingLeft, statusTop,
                    view.paddingRight,
                    view.paddingBottom
                )
                WindowInsetsCompat.CONSUMED
            }
        } else {
            // Below R the inset is read once. If the decor view has no root insets yet, the saved
            // KEY_INSET value is used, or 0 if there is none.
            insetTop =
                activity?.window?.decorView?.let { ViewCompat.getRootWindowInsets(it) }
                    ?.getInsets(WindowInsetsCompat.Type.statusBars())?.top
                    ?: savedState?.getInt(KEY_INSET).intOrZero()
            binding.footerLayout.layoutParams.height = toolbarHeight + insetTop
            binding.footerLayout.setPadding(
                binding.footerLayout.paddingLeft, insetTop,
                binding.footerLayout.paddingRight,
                binding.footerLayout.paddingBottom
            )
        }
    }

    /**
     * Sets enabled on every descendant of viewGroup and recurses into nested groups, but leaves
     * viewGroup itself unchanged.
     */
    private fun setViewTreeEnabled(viewGroup: ViewGroup, value: Boolean) {
        for (i in 0 until viewGroup.childCount) {
            val childView = viewGroup.getChildAt(i)
            childView.isEnabled = value
            if (childView is ViewGroup) {
                setViewTreeEnabled(childView, value)
            }
        }
    }

    /**
     * On first creation a new child is added under its class simple name. After a restore the
     * FragmentManager has re-created the child, so it is found by that tag instead, and the field
     * stays null if it is absent. The other init methods follow the same pattern.
     */
    private fun initAccommodationFragment(savedInstanceState: Bundle?) {
        val fragment: AccommodationFragment
        if (savedInstanceState != null) {
            accommodationFragment = childFragmentManager.findFragmentByTag(AccommodationFragment::class.java.simpleName) as? AccommodationFragment
        } else {
            fragment = AccommodationFragment()
            childFragmentManager.beginTransaction()
                .replace(R.id.frame_layout_accom, fragment, AccommodationFragment::class.java.simpleName)
                .commit()
            accommodationFragment = fragment
        }
    }

    private fun initBannerFragment(savedInstanceState: Bundle?) {
        val fragment: BannerSliderFragment
        if (savedInstanceState != null) {
            bannerFragment = childFragmentManager.findFragmentByTag(BannerSliderFragment::class.java.simpleName) as? BannerSliderFragment
        } else {
            fragment = BannerSliderFragment()
            childFragmentManager.beginTransaction()
                .replace(R.id.frame_layout_banner, fragment, BannerSliderFragment::class.java.simpleName)
                .commit()
            bannerFragment = fragment
        }
        // Runs on both paths so that a re-found banner fragment also reports back to this
        // fragment.
        bannerFragment?.setListener(this)
    }

    /**
     * Keeps no field for the campaign list, so nothing else here calls into it.
     */
    private fun initCampaignFragment(savedInstanceState: Bundle?) {
        val fragment = CampaignListFragment()
        if (savedInstanceState != null) {
            childFragmentManager.findFragmentByTag(CampaignListFragment::class.java.simpleName)
        } else {
            childFragmentManager.beginTransaction()
                .replace(R.id.frame_layout_campaign, fragment, CampaignListFragment::class.java.simpleName)
                .commit()
        }
    }

    private fun initInfoUpdateFragment(savedInstanceState: Bundle?) {
        val fragment: InfoUpdateFragment
        if (savedInstanceState != null) {
            infoUpdateFragment = childFragmentManager.findFragmentByTag(InfoUpdateFragment::class.java.simpleName) as? InfoUpdateFragment
        } else {
            fragment = InfoUpdateFragment()
            childFragmentManager.beginTransaction()
                .replace(R.id.frame_layout_info_update, fragment, InfoUpdateFragment::class.java.simpleName)
                .commit()
            infoUpdateFragment = fragment
        }
    }

    private fun openLogin() {
        // Started for a result on the host activity, not on this fragment.
        LoginActivity.startForResult(requireActivity())
    }

    private fun openTosPage(fragment: Fragment, url: String, title: String) {
        TOSActivity.launchFromActivity(fragment.requireActivity(), url, title)
    }

    private fun initTravelBlogFragment(savedInstanceState: Bundle?) {
        val fragment: TravelBlogFragment
        if (savedInstanceState != null) {
            travelBlogFragment = childFragmentManager.findFragmentByTag(TravelBlogFragment::class.java.simpleName) as? TravelBlogFragment
        } else {
            fragment = TravelBlogFragment()
            childFragmentManager.beginTransaction()
                .replace(R.id.frame_layout_travel_blog, fragment, TravelBlogFragment::class.java.simpleName)
                .commit()
            travelBlogFragment = fragment
        }
    }

    private fun initNewsFragment(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            tripFragment = childFragmentManager.findFragmentByTag(NewsFragment::class.java.simpleName) as? NewsFragment
        } else {
            tripFragment = NewsFragment().also {
                childFragmentManager.beginTransaction()
                    .replace(R.id.frame_layout_news, it, NewsFragment::class.java.simpleName)
                    .commit()
            }
        }
    }

    private fun initAlternativeAccommodationFragment(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            dealsFragment = childFragmentManager.findFragmentByTag(AlternativeAccommodationFragment::class.java.simpleName) as? AlternativeAccommodationFragment
        } else {
            dealsFragment = AlternativeAccommodationFragment().also {
                childFragmentManager.beginTransaction()
                    .replace(R.id.frame_layout_accom_alternative, it, AlternativeAccommodationFragment::class.java.simpleName)
                    .commit()
            }
        }
    }

    private fun initExoticDestinationFragment(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            hotelFragment = childFragmentManager.findFragmentByTag(ExoticDestinationFragment::class.java.simpleName) as? ExoticDestinationFragment
        } else {
            hotelFragment = ExoticDestinationFragment().also {
                childFragmentManager.beginTransaction()
                    .replace(R.id.frame_layout_exotic_destination, it, ExoticDestinationFragment::class.java.simpleName)
                    .commit()
            }
        }
    }

    /**
     * Acts only below Android M, where true gives the 40% dark tint and false the orange one. On M
     * and later, setLoading makes the bar transparent instead.
     */
    private fun setStatusBarTint(isTransparent: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            activity?.window?.setStatusBarColor(
                if (isTransparent) SystemUiHelper.getColorCompat(
                    R.color.black_dark_40percent,
                    binding.root.context
                ) else SystemUiHelper.getColorCompat(R.color.orange_harmony, binding.root.context)
            )
        }
    }

    /**
     * Not started here. Each frame writes the animated value to cardView.alpha over 500 ms.
     */
    private fun createAlphaAnimator(startAlpha: Float, endAlpha: Float): ValueAnimator {
        return ValueAnimator.ofFloat(startAlpha, endAlpha).also {
            it.setDuration(500)
            it.addUpdateListener { valueAnimator ->
                if (valueAnimator.animatedValue != null) {
                    binding.cardView.alpha = valueAnimator.animatedValue as Float
                }
            }
        }
    }

    private fun openIntentBanner(banner: BannerModelView) {
        this.banner = null
        presenter.onBannerClick(banner)
    }

    /**
     * Dispatches permissionManager, whose grant callback calls
     * presenter.onLocationPermissionGranted.
     */
    private fun requestLocationPermission() {
        permissionManager.dispatch()
    }

    /**
     * Adds one status bar height to statusBarOffset and returns the new total. When detached it
     * returns 0 and leaves the offset unchanged.
     */
    private fun computeStatusBarOffset(): Int {
        var output = 0
        activity?.let {
            if (isAdded) {
                statusBarOffset += it.getStatusBarHeight()
                output = statusBarOffset
            }
        }
        return output
    }

    /**
     * The presenter answers through showDates for the icons and showError for the background.
     */
    private fun refreshHomeData() {
        presenter.loadProductIcons()
        presenter.loadMainBackground()
    }

    private fun logAppboyMainEvent() {
        Appboy.getInstance(requireContext()).logCustomEvent("Main")
    }

    /**
     * onLoadingStarted and onLoadingFinished use this controller through ?., so they skip the
     * shimmer until this has run.
     */
    private fun initBannerShimmer() {
        bannerShimmer = ShimmerController(binding.shimmerLayout, binding.frame3)
    }

    /**
     * Order matters here. savedState is set first so setupWindowInsets can read it, and it is
     * cleared last so later setLoading calls don't reapply the restored toolbar state.
     */
    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        super.onFragmentViewReady(view, savedInstanceState)
        savedState = savedInstanceState
        registerScrollListener()
        initBannerShimmer()
        initBannerFragment(savedInstanceState)
        initCampaignFragment(savedInstanceState)
        initInfoUpdateFragment(savedInstanceState)
        initAccommodationFragment(savedInstanceState)
        initAlternativeAccommodationFragment(savedInstanceState)
        initTravelBlogFragment(savedInstanceState)
        initNewsFragment(savedInstanceState)
        initExoticDestinationFragment(savedInstanceState)
        setClickListeners()
        refreshHomeData()
        presenter.onStart()
        launchCoroutine()
        onPostViewCreated()
        initLocationClient()
        setupWindowInsets()
        requestNotificationPermission()
        savedState = null
    }

    /**
     * Empty hook that is called after the presenter starts and launchCoroutine runs.
     */
    open fun onPostViewCreated() {
    }

    private fun openBusSearch() {
        presenter.openNavTab4()
    }

    private fun openFlightSearch() {
        // Flight, hotel and train searches clear their stored state before switching tab. Bus
        // search clears nothing.
        FlightSearchStore.getInstance().reset()
        presenter.openNavTab2()
    }

    private fun openHotelSearch() {
        HotelSearchState.clear()
        presenter.openNavTab1()
    }

    private fun openMoreMenu() {
        listener?.onMoreRequested()
    }

    private fun openPromoList() {
        // The presenter is told first, and then PromoListActivity starts with promo_menu.
        presenter.onSeeAllClick()
        PromoListActivity.start(requireContext(), "promo_menu")
    }

    private fun openTrainSearch() {
        TrainSearchState.clear()
        presenter.openNavTab3()
    }

    protected open fun launchCoroutine() {
        // Runs on the main dispatcher in lifecycleScope, so it is cancelled if the fragment is
        // destroyed first.
        lifecycleScope
            .launch(Dispatchers.Main) {
                presenter.trackMainScreen()
                logAppboyMainEvent()
            }
    }

    /**
     * Only true does anything, and false returns without changes. It sets the status bar flags and
     * a white window background, restores toolbar state during setup, and then applies
     * edge-to-edge.
     */
    override fun setLoading(visible: Boolean) {
        if (visible) {
            activity?.window?.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                setBackgroundDrawableResource(R.color.white)
                // savedState is non-null only during onFragmentViewReady, so the saved toolbar
                // flag and the matching card alpha are restored only then.
                savedState?.apply {
                    toolbarTransparent = getBoolean(KEY_TOOLBAR_STATE, true).booleanOrTrue()
                    setStatusBarTint(toolbarTransparent)
                    binding.cardView.alpha = if (toolbarTransparent) 0f else 1f
                }
                // From M on, the bar is made transparent. Below M the tint follows scroll: it is
                // dark at or under 12 px, and orange above that only when the flag is false.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    setStatusBarColor(
                        SystemUiHelper.getColorCompat(
                            R.color.transparent,
                            requireContext()
                        )
                    )
                } else {
                    if (binding.nestedScroll.scrollY <= 12) {
                        setStatusBarTint(true)
                    } else if (binding.nestedScroll.scrollY > 12 && !toolbarTransparent) {
                        setStatusBarTint(false)
                    }
                }
            }
            // If the activity lacks linear_layout_root, the appearance and edge-to-edge steps are
            // skipped.
            val linearLayout: LinearLayout =
                activity?.findViewById(R.id.linear_layout_root) ?: return
            SystemUiHelper.setStatusBarAppearance(ThemeMode.DARK, getActivity())
            SystemUiHelper.setEdgeToEdge(linearLayout, getActivity(), true)
        }
    }

    override fun onDestroyView() {
        // Unregisters the scroll listener before the binding goes away, then stops the presenter
        // and drops every child reference.
        scrollChangedListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(it) }
        scrollChangedListener = null
        presenter.onDestroyView()
        presenter.onStop()
        listener = null
        configData = null
        callback = null
        bannerFragment = null
        hotelFragment = null
        dealsFragment = null
        travelBlogFragment = null
        accommodationFragment = null
        infoUpdateFragment = null
        tripFragment = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Stops the presenter and location updates. Clearing each recorded Glide target calls its
        // onLoadCleared, which puts the placeholder back.
        presenter.onStop()
        presenter.setLoading(false)
        locationHelper.stop()
        val requestManager = Glide.with(this)
        glideTargets?.forEach { requestManager.clear(it) }
    }

    override fun onResume() {
        super.onResume()
        // Resets the offset so the first button_more tap after resuming scrolls to one status bar
        // height.
        statusBarOffset = 0
        refreshHomeOnResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            putInt(KEY_INSET, insetTop)
            // Stores the negated flag, which setLoading reads straight back into
            // toolbarTransparent. A flag of true is therefore restored as false with cardView
            // alpha 1.
            putBoolean(KEY_TOOLBAR_STATE, !toolbarTransparent)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only on first creation.
        presenter.loadHistory()
    }

    /**
     * Public so the host can re-run the presenter start and the search restore.
     */
    fun refreshHomeOnResume() {
        runWhenAdded {
            presenter.onStart()
            presenter.restoreSearch()
        }
    }

    override fun showMessage(message: String?) {
        // Signs out of Firebase, Facebook and Google and clears the stored login, contact, product
        // values and token. It then passes the message to callback with code 0, using an empty
        // string for null.
        firebaseAuth.signOut()
        LoginManager.getInstance().logOut()
        signInClient.signOut()
        LoginSession.clearLoginInfo()
        ContactStore.clearSavedContact()
        ApiRequestRewriter.resetProductValues()
        PeduliLindungiTokenStore.clearToken()
        callback?.onResult(0, message ?: "")
    }

    override fun showNoConnection() {
        // This is sectionD's idle state: enabled, icon shown, progress hidden, card clickable.
        // hideBanner sets the progress state and refreshHeader sets the disabled one.
        setViewTreeEnabled(binding.sectionD.root as ViewGroup, true)
        presenter.setLoading(false)
        binding.sectionD.icon.setVisible()
        binding.sectionD.progressBar.hide()
        binding.sectionD.card.setOnClickListener(clickListener)
    }

    open fun showCameraPermissionReminder() {
        // Resets sectionD first. The snackbar needs a context, so it is skipped when detached.
        showNoConnection()
        context?.let {
            Helper.showSnackbarWithSettingsAction(
                it,
                binding.constraintLayout,
                getString(R.string.peduli_lindungi_permission_camera_reminder)
            )
        }
    }

    override fun trackView() {
        showNoConnection()
        // API 31 and later get a different reminder text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Helper.showSnackbarWithSettingsAction(
                binding.root.context,
                binding.constraintLayout,
                getString(R.string.peduli_lindungi_permission_location_reminder_os_12)
            )
        } else {
            Helper.showSnackbarWithSettingsAction(
                binding.root.context,
                binding.constraintLayout,
                getString(R.string.peduli_lindungi_permission_location_reminder)
            )
        }
    }

    override fun showProgress() {
        // Shows the GPS error snackbar.
        Helper.showSnackbarWithDuration(
            binding.root.context,
            binding.constraintLayout,
            getString(R.string.msg_error_gps)
        )
    }

    override fun hideProgress() {
        with(binding) {
            // Acts only while the linear2 placeholder is up. Once HomeBackgroundTarget hides it,
            // this method, showRetry and openCalendar change nothing.
            if (linear2.isVisible()) {
                image1.setImageDrawable(
                    SystemUiHelper.getDrawableCompat(
                        R.drawable.ic_home_background_loading,
                        root.context
                    )
                )
                text1.text = root.context.getString(R.string.home_background_loading)
            }
        }
    }

    override fun showRetry() {
        with(binding) {
            if (linear2.isVisible()) {
                image1.setImageDrawable(
                    SystemUiHelper.getDrawableCompat(
                        R.drawable.ic_home_background_api_down,
                        root.context
                    )
                )
                text1.text = root.context.getString(R.string.home_background_api_error)
            }
        }
    }

    override fun getActivityContext(): Activity {
        // Throws if called while detached.
        return requireActivity()
    }

    override fun onNetworkError() {
        showErrorState(
            getString(R.string.common_error_no_internet_error_v5),
            getString(R.string.common_error_no_internet_error_v6)
        )
    }

    override fun onBannerError() {
        showErrorState(
            getString(R.string.common_error_system_error_v3_tc),
            getString(R.string.common_error_retry_load_v1_sc)
        )
    }

    override fun isLoggedIn(): Boolean? {
        // Returns null when detached. Otherwise it is true only if both CAMERA and
        // ACCESS_FINE_LOCATION are granted.
        val context = this.context ?: return null
        return ContextCompat.checkSelfPermission(
            context,
            android.Manifest.permission.CAMERA
        ) == android.content.pm.PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    context,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ) == android.content.pm.PackageManager.PERMISSION_GRANTED
    }

    override fun refreshHeader() {
        // This is the disabled state: the whole section is disabled and the card has no click
        // listener.
        setViewTreeEnabled(binding.sectionD.root as ViewGroup, false)
        binding.sectionD.icon.setVisible()
        binding.sectionD.progressBar.hide()
        binding.sectionD.card.setOnClickListener(null)
    }

    override fun hideLoading() {
        runWhenAdded {
            binding.divider.setVisible()
        }
    }

    override fun refreshList() {
        runWhenAdded {
            binding.divider.hide()
        }
    }

    override fun showDates(
        trainIcon: String,
        flightIcon: String,
        hotelIcon: String,
        busIcon: String
    ) {
        runWhenAdded {
            val ctx = requireContext()
            // Icons map to views as train to image7, flight to image3, hotel to image6 and bus to
            // image2.
            val trainTarget = GlideImageLoader.loadBitmapWithSignature(trainIcon, ctx).into(TrainIconTarget(binding))
            val flightTarget = GlideImageLoader.loadBitmapWithSignature(flightIcon, ctx).into(FlightIconTarget(binding))
            val hotelTarget = GlideImageLoader.loadBitmapWithSignature(hotelIcon, ctx).into(HotelIconTarget(binding))
            val busTarget = GlideImageLoader.loadBitmapWithSignature(busIcon, ctx).into(BusIconTarget(binding))
            glideTargets?.add(trainTarget)
            glideTargets?.add(flightTarget)
            glideTargets?.add(hotelTarget)
            glideTargets?.add(busTarget)
        }
    }

    override fun showGuestInfo(title: String, url: String, isExternal: Boolean?) {
        TOSActivity.launchFromActivity(
            requireActivity(),
            url,
            title,
            isCheckWifi = isExternal.booleanOrFalse()
        )
    }

    override fun showHotels() {
        // Asks for fine and coarse location. The launcher's callback requests a location whatever
        // the answer is.
        locationPermissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    override fun showSignIn() {
        runWhenAdded {
            val mLocationRequest = LocationHelper.createLocationRequest()
            val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)
            builder.setAlwaysShow(true)
            val task =
                LocationServices.getSettingsClient(requireActivity())
                    .checkLocationSettings(builder.build())
            task.addOnCompleteListener {
                try {
                    // getResult rethrows the task's ApiException on failure. Success means the
                    // settings allow location, so a location is requested.
                    task.getResult(ApiException::class.java)
                    presenter.requestLocation()
                } catch (exception: ApiException) {
                    // Failures are passed to the presenter.
                    presenter.onLocationError(exception)
                }
            }
        }
    }

    override fun onRangeChanged(position: Int, itemCount: Int) {

    }

    override fun showHotelData() {

    }

    override fun showLocation(locationModelView: Coordinates) {
        // Skipped when detached.
        context?.let {
            PeduliLindungiActivity.start(it, locationModelView)
        }
    }

    fun onLocationPermissionGranted() {
        presenter.requestLocation()
    }

    override fun showGoogleError(exception: ApiException) {
        try {
            // A non-resolvable exception fails this cast. Like a failing resolution start, it is
            // then recorded in Crashlytics.
            val status: ResolvableApiException = exception as ResolvableApiException
            // The result returns to the host activity with SIGN_IN_REQUEST_CODE.
            status.startResolutionForResult(
                requireActivity(),
                SIGN_IN_REQUEST_CODE
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance()
                .recordException(e)
        }
    }

    override fun showMap() {
        runWhenAdded {
            val errorLayout = binding.sectionC
            errorLayout.root.setVisible()
            // Both retry icons reload history through the presenter. Each one ignores taps within
            // 1000 ms of its last accepted tap.
            errorLayout.iconFirst.setOnClickListener(
                RetryFlashSaleClickListener(
                    1000L, this
                )
            )
            errorLayout.iconSecond.setOnClickListener(
                RetryHotelDealsClickListener(
                    1000L,
                    this
                )
            )
        }
    }

    override fun hideMap() {
        runWhenAdded {
            // Removes every container added by showHotelDetail.
            binding.linear1.removeAllViews()
        }
    }

    override fun onRefresh() {

    }

    override fun clearFilters() {
        runWhenAdded {
            binding.sectionC.root.hide()
        }
    }

    override fun showHotelDetail(hotelDeals: HotelDealsDataView, hotelList: HotelModelView) {
        runWhenAdded {
            // Each call appends a new container with a generated id, so several deals lists can
            // sit in linear1 at once.
            val container = FrameLayout(requireContext())
            container.id = ViewCompat.generateViewId()
            binding.linear1.addView(container)
            // Allowing state loss lets the commit go through even after state has been saved.
            replaceChildFragmentAllowingStateLoss(
                container.id,
                HotelDealsFragment.newInstance(hotelDeals, hotelList, false, this)
            )
        }
    }

    override fun showBanner(bannerModelView: BannerModelView) {
        // The impression is tracked before the page opens with the banner's url and name.
        presenter.trackBannerImpression(bannerModelView)
        openTosPage(this, bannerModelView.url, bannerModelView.name)
    }

    override fun onBannerSelected(bannerModelView: BannerModelView) {
        this.banner = null
        presenter.onBannerShare(bannerModelView)
    }

    override fun openSearch() {
        if (binding.actionButton.isShown) {
            binding.actionButton.hide()
        }
    }

    override fun closeSearch() {
        // Opens any banner still waiting in the launch intent.
        consumeBannerIntent()
    }

    override fun onBannersLoaded() {
        binding.linear4.setVisible()
        binding.text5.setVisible()
        binding.frame3.setVisible()
    }

    override fun showEmptyState() {
        binding.sectionD.root.hide()
    }

    override fun onBannerEmpty() {
        binding.linear4.hide()
        binding.frame3.hide()
        binding.sectionA.root.hide()
    }

    override fun showError(imageUrl: String?) {
        runWhenAdded {
            // On success, HomeBackgroundTarget hides the linear2 placeholder and shows the image
            // in image5.
            glideTargets?.add(GlideImageLoader.loadBitmapWithSignature(imageUrl, binding.root.context).into(
                HomeBackgroundTarget(
                    binding
                )
            ))
        }
    }

    override fun onLoadingFinished() {
        runWhenAdded {
            bannerShimmer?.stop()
            binding.frame3.hide()
            binding.sectionA.root.hide()
        }
    }

    override fun onLoadingStarted() {
        runWhenAdded {
            bannerShimmer?.start()
        }
    }

    override fun openCalendar() {
        with(binding) {
            if (linear2.isVisible()) {
                image1.setImageDrawable(
                    SystemUiHelper.getDrawableCompat(
                        R.drawable.ic_home_background_no_internet,
                        root.context
                    )
                )
                text1.text = root.context.getString(R.string.home_background_no_internet)
            }
        }
    }

    /**
     * Greets with a shortened name, and tapping the greeting opens the more menu. hideSignIn
     * rebinds the same view to open login.
     */
    override fun showCity(userName: String) {
        binding.sectionB.root.hide()
        binding.text7.text = binding.root.context.getString(
            R.string.user_account_greeting_tmpl_v1,
            TextFormatter.shortenName(userName)
        )
        binding.text7.setOnClickListener { openMoreMenu() }
    }

    override fun hideSignIn() {
        binding.sectionB.root.setVisible()
        binding.text7.text =
            binding.root.context.getString(R.string.user_account_greeting_unauthorized)
        binding.text7.setOnClickListener { openLogin() }
    }

    override fun setBookingEnabled(visible: Boolean) {
        runWhenAdded {
            binding.linear1.setVisibleOrHidden(visible)
        }
    }

    override fun scrollToTop() {
        // sectionD shows its progress state, and the presenter is marked loading while the
        // location is fetched.
        hideBanner()
        presenter.setLoading(true)
        val lHelperListener = object : LocationHelper.LocationResultListener {
            // A location fix stores the coordinates and then starts the camera permission flow.
            override fun onLocationReceived(location: Location) {
                presenter.setSearchCoordinates(location.latitude, location.longitude)
                requestLocationPermission()
            }

            // If location is turned off, the settings check in showSignIn runs.
            override fun onLocationDisabled() {
                showSignIn()
            }

            override fun onPermissionDenied() {
                presenter.requestLocationPermission()
            }

            // Nothing happens here, so sectionD keeps its progress state.
            override fun onLocationUnavailable() {
            }
        }

        locationHelper.start(binding.root.context, lHelperListener, false, false)
    }

    override fun hideBanner() {
        // This is the progress state: enabled, icon hidden, progress shown, card not clickable.
        setViewTreeEnabled(binding.sectionD.root as ViewGroup, true)
        binding.sectionD.icon.hide()
        binding.sectionD.progressBar.setVisible()
        binding.sectionD.card.setOnClickListener(null)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_home
    }

    fun setHomeListener(listener: OnMoreClickListener) {
        this.listener = listener
    }

    interface OnMoreClickListener {
        fun onMoreRequested()
    }

    override fun onConnectivityLost() {
        binding.actionButton.setVisible()
        // Reloads the icons and background only if the placeholder is still showing.
        if (binding.linear2.isVisible()) {
            presenter.loadProductIcons()
            presenter.loadMainBackground()
        }
    }

    override fun onRetry() {
        // The completion listener fires for both success and failure, so the presenter always gets
        // the task. Failures are also recorded.
        FirebaseAnalytics.getInstance(requireActivity())
            .appInstanceId
            .addOnFailureListener { exception -> FirebaseCrashlytics.getInstance().recordException(exception) }
            .addOnCompleteListener { task -> presenter.onTokenResult(task) }
    }

    override fun onConnectivityRestored() {
        // Hides the action button, shows sectionD's progress state and hands hotel search handling
        // to the presenter.
        binding.actionButton.hide()
        hideBanner()
        presenter.onHotelSearchClick()
    }

    fun hideMoreButtonIfVisible() {
        // Shows the action button, and only while the fragment is visible.
        if (isVisible) {
            binding.actionButton.setVisible()
        }
    }

    fun setNavigationListener(listener: DialogActionListener) {
        this.callback = listener
    }

    fun setConfig(config: ActionCallback?) {
        // Null is ignored, and the previous config stays in place.
        if (config != null) {
            configData = config
            presenter.setNavigationMenuListener(config)
        }
    }

    companion object {
        private const val KEY_INSET = "home_insets"
        private const val KEY_TOOLBAR_STATE = "home_toolbar_state"
        /**
         * Request code for the location-settings resolution started in showGoogleError.
         */
        private const val SIGN_IN_REQUEST_CODE = 1001
    }
}
