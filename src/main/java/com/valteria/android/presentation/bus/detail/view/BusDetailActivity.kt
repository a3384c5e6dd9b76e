/*
 * Drives a bus trip detail screen: the activity implements BusOrderView and creates a
 * BusDetailPresenter with itself, so the presenter can fill text, images, prices and visibility
 * through the override methods, while clicks, lifecycle events and app bar scrolling are passed
 * back to it. onCreate shows a loading dialog, restores the saved order and trip direction into
 * the presenter, attaches the view and adds the trip detail fragment; showContent later dismisses
 * that dialog. The order and trip direction are saved with the instance state and read back after
 * recreation, and fragments are added only when no tagged instance survived. The thumbnail and
 * retry listeners in this package reach the presenter through this activity.
 */
package com.valteria.android.presentation.bus.detail.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.valteria.android.AppController
import com.valteria.android.R
import app.base.DebouncedClickListener
import app.bus.detail.BusOperatorFragment
import app.bus.detail.BusOrderView
import app.bus.detail.BusTripDetailFragment
import app.busdetail2.BusDetailPresenter
import app.core.BindingActivity
import app.core.TripDirection
import app.databinding.MainScreenBinding
import com.valteria.android.helpers.SnackbarHelper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.setVisibleOrHide
import com.valteria.android.helpers.strikeThrough
import com.valteria.android.helpers.visible
import imageload.GlideImageLoader
import model.HotelRoomGroup
import com.valteria.android.presentation.bus.completedata.view.BusCompleteDataActivity
import com.valteria.android.presentation.bus.list.view.BusListActivity
import com.valteria.android.presentation.common.view.MerchantGalleryActivity
import com.valteria.android.presentation.model.bus.BusModelView
import com.valteria.android.presentation.model.bus.BusOrderModelView
import com.valteria.android.presentation.model.bus.BusTripDetailModelView
import com.valteria.android.view.CustomCollapsingToolbarLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy

class BusDetailActivity : BindingActivity<MainScreenBinding>(), BusOrderView,
        AppBarLayout.OnOffsetChangedListener, CustomCollapsingToolbarLayout.OnCollapseChangeListener {

    /**
     * Set by setupTripDetailFragment to either a new fragment or the one restored by the
     * FragmentManager; showTripDetail does nothing while this is still null.
     */
    private var tripDetailFragment: BusTripDetailFragment? = null
    /**
     * Non-null only when the activity is recreated; showOperator and setupTripDetailFragment read
     * it to decide whether a fragment must be added.
     */
    private var savedBundle: Bundle? = null

    /**
     * Created together with the activity and handed this view; internal so the click listener
     * classes in this package can call it; attachView runs in onCreate, and release then
     * detachView run in onDestroy.
     */
    internal val presenter: BusDetailPresenter = BusDetailPresenter(this)

    override fun getLayoutId(): Int = R.layout.activity_bus_detail

    companion object {
        fun start(activity: Activity) {
            // Started for a result with request code 44.
            activity.startActivityForResult(Intent(activity, BusDetailActivity::class.java), 44)
        }
    }

    override fun showMessage(route: String) {
        binding.text11.text = route
    }

    override fun showEmptyState() {
        // Clears the trip selection before finishing, as onBackPressed does.
        presenter.resetTripSelection()
        finish()
    }

    override fun showNote(url: String) = loadImage(binding.stickyView.imageViewThumbnail4, url)

    override fun clearFields() {
        binding.stickyView.root.visible()
        binding.stickyView.layoutVideoThumbnail.hide()
    }

    override fun showTitle(url: String) = loadImage(binding.stickyView.imageViewThumbnail1, url)

    override fun showSeatPrice(colorSeat: Int, seatBusText: Int) {
        // Both arguments are resource ids: colorSeat is a drawable and seatBusText a string.
        binding.image1.setImageDrawable(AppCompatResources.getDrawable(AppController.appContext, colorSeat))
        binding.text3.text = getString(seatBusText)
    }

    /**
     * Shows the dark overlay and the count text over the image strip and hides text4; showWarning
     * does the reverse by showing text4 and hiding the whole strip.
     */
    override fun showDate(total: String) {
        binding.text4.hide()
        binding.stickyView.viewBlackScreen.visible()
        binding.stickyView.textViewImageCount.visible()
        binding.stickyView.textViewImageCount.text = total
    }

    override fun showCode(url: String) = loadImage(binding.stickyView.imageViewThumbnail3, url)


    /**
     * Debounced handler for the main action button, which asks the presenter to check availability
     * again.
     */
    private val retryClickListener: View.OnClickListener = DebouncedClickListener {
        presenter.checkAvailability()
    }

    private val policyClickListener = View.OnClickListener { view -> handlePolicyClick(view) }

    private val howToUseClickListener = View.OnClickListener { view -> handleHowToUseClick(view) }

    override fun showLoginPrompt() {
        BusCompleteDataActivity.start(this)
    }

    override fun showOffline() {
        binding.image3.hide()
        binding.image2.visible()
    }

    /**
     * Unlike showOffline, this also hides the sticky image strip along with swapping image2 for
     * image3.
     */
    override fun showRetry() {
        binding.image2.hide()
        binding.image3.visible()
        binding.stickyView.root.hide()
    }

    /**
     * Mirror image of showErrorView: both dismiss the loading dialog and hide linear1, but this
     * one shows the main content (coordinator and card4) and hides the error section.
     */
    override fun hideKeyboard() {
        showContent()
        binding.coordinatorLayout.visible()
        binding.card4.visible()
        binding.linear1.hide()
        binding.sectionView.root.hide()
    }

    private fun showErrorView() {
        showContent()
        binding.coordinatorLayout.hide()
        binding.card4.hide()
        binding.linear1.hide()
        binding.sectionView.root.visible()
    }

    override fun showPassengerInfo(fromPoint: String, toPoint: String, date: String, adultNumber: String) {
        val titleHeader = getString(R.string.bus_toolbar_title_template, fromPoint, toPoint)
        val subtitleHeader = getString(R.string.bus_toolbar_subtitle_template, date, adultNumber)
        binding.headerView.setHeaderText(titleHeader, subtitleHeader)
    }

    override fun showPassengerCount(message: Int) {
        val rooLayout = binding.relativeLayout
        val countPassengerChair = getString(message)
        SnackbarHelper.showSnackbarWithDuration(this, rooLayout, countPassengerChair)
    }

    /**
     * Shows the error section with the system error text; its titleText doubles as the retry
     * button, bound to TryAgainClickListener in bindClickListeners.
     */
    override fun hideProgress() {
        showErrorView()
        val errorView = binding.sectionView
        errorView.detailText.text = getString(R.string.common_error_system_error_v3_tc)
        errorView.titleText.text = getString(R.string.common_error_retry_load_v2_tc)
    }

    override fun showNoInternetError() {
        showErrorView()
        val errorView = binding.sectionView
        errorView.detailText.text = getString(R.string.common_error_no_internet_error_v7)
        errorView.titleText.text = getString(R.string.common_action_retry_v1_tc)
    }

    /**
     * Builds the header text from the dashed template as "tnc text - busName" and stores "operator
     * text: busName" as the tracking source later sent to the policy screen; a null route is
     * treated as empty when the presenter decides card6 visibility.
     */
    override fun showBookingSummary(busName: String, route: String?, tncId: Int, busOperatorId: Int) {
        val codeWithTicket = getString(R.string.common_message_2_texts_dashed_tmpl, getString(tncId), busName)
        presenter.setTrackingSource(getString(R.string.common_message_2_texts_colon_tmpl, getString(busOperatorId), busName))
        binding.card6.visibility = presenter.getTncVisibility(route ?: "")
        binding.text12.text = codeWithTicket
    }

    /**
     * The visibility arguments are View visibility constants; the strike price is crossed out even
     * while hidden, and the same price text fills both text7 and text9.
     */
    override fun showPaymentDetail(visibilityDiscount: Int, strikePrice: String?, priceText: String?, buttonText: Int, isCouponVisible: Int, layoutVisible: Int) {
        binding.text8.visibility = visibilityDiscount
        binding.text8.text = strikePrice
        binding.text8.strikeThrough()
        binding.text7.text = priceText
        binding.actionButton.text = getString(buttonText)
        binding.text9.text = priceText
        binding.linear3.visibility = isCouponVisible
        binding.constraintLayout.visibility = layoutVisible
    }

    override fun navigationToListBus() {
        BusListActivity.start(this, "")
    }

    /**
     * Opens the gallery at the given photo index with request code 3.
     */
    override fun showSeatDetail(index: Int, galleryPageModelView: HotelRoomGroup) {
        val bundle = Bundle()
        bundle.putInt("index_gallery", index)
        bundle.putSerializable("photos_gallery", galleryPageModelView)
        MerchantGalleryActivity.start(this, bundle, 3)
    }

    override fun showHeader(url: String) = loadImage(binding.stickyView.imageViewThumbnail2, url)

    override fun showCurrency(url: String) = loadImage(binding.image2, url)

    override fun showOperator(busModelView: BusModelView) {
        val operatorBusFragment = BusOperatorFragment()
        val bundleBusOperatorDetail = Bundle()
        bundleBusOperatorDetail.putSerializable("BusOperatorDetail", busModelView)
        operatorBusFragment.arguments = bundleBusOperatorDetail

        // On first creation the fragment is always added; after recreation it is added only if no
        // BusOperatorFragment exists under its tag, since the FragmentManager restores existing
        // ones, and in that case the freshly built fragment and its arguments are dropped.
        if (savedBundle == null || supportFragmentManager.findFragmentByTag(BusOperatorFragment::class.java.simpleName) !is BusOperatorFragment) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.frame_layout_bus_operator, operatorBusFragment, BusOperatorFragment::class.java.simpleName)
                    .commit()
        }
    }

    override fun setLoading(loading: Boolean) {
        binding.headerView.setVisibleOrHide(loading)
    }

    /**
     * The message resource is formatted with "1" and operatorImageSize as its two arguments.
     */
    override fun showWarning(message: Int, operatorImageSize: String) {
        val aboutInfo = getString(message, "1", operatorImageSize)
        binding.text4.visible()
        binding.text4.text = aboutInfo
        binding.stickyView.root.hide()
    }

    override fun setToolbarVisibility(isToolbarVisible: Boolean) {
        // true gives a transparent toolbar, false the black-to-transparent gradient background.
        if (isToolbarVisible) setToolbarTransparent() else setToolbarGradient()
    }

    override fun showTripDetail(busTripDetailModelView: BusTripDetailModelView) {
        tripDetailFragment?.showTripDetail(busTripDetailModelView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is forwarded, for every request code, including results from the
        // gallery opened with code 3.
        presenter.showSystemError(resultCode)
    }

    /**
     * Both the system back key and the toolbar up arrow (via handleNavigationClick) reset the trip
     * selection before leaving.
     */
    override fun onBackPressed() {
        presenter.resetTripSelection()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored first, because setupTripDetailFragment and showOperator check it.
        savedBundle = savedInstanceState
        setupToolbar()
        bindClickListeners()
        showLoadingDialog()
        // Runs before attachView, so the presenter already holds the restored order and trip
        // direction when the view is attached.
        restoreState(savedInstanceState)
        presenter.attachView(this)
        setupTripDetailFragment()
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // Keys must match those written in onSaveInstanceState.
            val busOrderModelView: BusOrderModelView? = savedInstanceState.getSerializable("bus_order_model_view_state") as BusOrderModelView
            presenter.restoreOrder(busOrderModelView)
            // This key is written only when the presenter had a non-null trip state.
            val tripDirection: TripDirection? = savedInstanceState.getSerializable("bus_trip_type_state") as TripDirection
            presenter.restoreTripState(tripDirection)
        }
    }

    private fun setupToolbar() {
        // The activity listens to its own app bar offset and collapse changes; only the offset
        // drives the presenter.
        binding.appBar.addOnOffsetChangedListener(this)
        binding.collapsingToolbar.setListener(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("")
        binding.toolbar.setNavigationOnClickListener { view -> handleNavigationClick(view) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // State is written before super so it lands in the same bundle that restoreState reads.
        outState.putSerializable("bus_order_model_view_state", presenter.busOrder)
        val tripType = presenter.tripState
        if (tripType != null) {
            outState.putSerializable("bus_trip_type_state", tripType)
        }

        super.onSaveInstanceState(outState)
    }

    private fun handleNavigationClick(view: View) {
        onBackPressed()
    }

    private fun loadImage(view: ImageView, url: String) {
        // Loads with the bus error image as placeholder and disk caching turned off, so these
        // images are not stored on disk.
        GlideImageLoader.loadWithErrorPlaceholder(url, this, 0.5f, R.drawable.bg_error_bus_image)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(view)
    }

    private fun handleHowToUseClick(view: View) {
        BusDetailEticketActivity.start(this)
        presenter.trackScreen("BusHowToUse")
    }

    private fun handlePolicyClick(view: View) {
        val routeInfo = presenter.routeName
        // A null route name is sent as an empty string, along with the tracking source set in
        // showBookingSummary and the presenter's terms.
        BusDetailTncActivity.start(this, routeInfo ?: "", presenter.trackingSource, presenter.terms)
        presenter.trackScreen("BusPolicy")
        presenter.updateRouteInfo()
    }

    private fun setToolbarTransparent() {
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
    }

    private fun setToolbarGradient() {
        binding.toolbar.background = ContextCompat.getDrawable(this, R.drawable.bg_gradient_black_transparent_top)
    }

    /**
     * The first load has ended: the loading dialog shown in onCreate goes away.
     */
    override fun showContent() {
        dismissLoadingDialog()
    }

    // Lets the retry listener show the inherited loading dialog
    internal fun showLoadingForRetry() {
        showLoadingDialog()
    }

    /**
     * Thumbnail and retry listeners share a 1000 ms debounce: image2 selects tab 0, thumbnails 1
     * to 3 select tabs 1 to 3, the fourth thumbnail layout opens the video and the error title
     * retries loading.
     */
    private fun bindClickListeners() {
        with(binding) {
            card6.setOnClickListener(policyClickListener)
            linear2.setOnClickListener(howToUseClickListener)
            actionButton.setOnClickListener(retryClickListener)
            image2.setOnClickListener(ThumbnailOneClickListener(1000L, this@BusDetailActivity))
            stickyView.imageViewThumbnail1.setOnClickListener(ThumbnailTwoClickListener(1000L, this@BusDetailActivity))
            stickyView.imageViewThumbnail2.setOnClickListener(ThumbnailThreeClickListener(1000L, this@BusDetailActivity))
            stickyView.imageViewThumbnail3.setOnClickListener(ThumbnailFourClickListener(1000L, this@BusDetailActivity))
            stickyView.relativeLayoutThumbnail4.setOnClickListener(VideoThumbnailClickListener(1000L, this@BusDetailActivity))
            sectionView.titleText.setOnClickListener(TryAgainClickListener(1000L, this@BusDetailActivity))
        }
    }

    private fun setupTripDetailFragment() {
        var fragment = BusTripDetailFragment()
        // The tag is the fragment's simple class name, or an empty string if it has none; the
        // lookup and the add use the same tag.
        val tag = fragment::class.simpleName ?: ""
        val existing = supportFragmentManager.findFragmentByTag(tag)

        if (savedBundle == null || existing !is BusTripDetailFragment) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.frame_layout_trip_detail_info, fragment, tag)
                    .commit()
        } else {
            // Reusing the restored fragment keeps showTripDetail pointed at the instance that is
            // actually on screen.
            fragment = existing
        }
        tripDetailFragment = fragment
    }

    /**
     * The toolbar look follows the app bar offset (onOffsetChanged), so the collapse state itself
     * changes nothing here.
     */
    override fun onCollapseChanged(isCollapse: Boolean) {
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Passes the app bar's total scroll range (through intOrZero) and the current offset; the
        // presenter works out the toolbar look from these.
        presenter.onSizeChanged(appBarLayout?.totalScrollRange.intOrZero(), verticalOffset)
    }

    override fun onResume() {
        super.onResume()
        // Tracking runs on every resume, including returns from the gallery, policy and other
        // screens.
        presenter.trackScreen("BusDetail")
        presenter.trackContentView()
    }

    override fun onDestroy() {
        // The presenter is released before the view is detached.
        presenter.release()
        presenter.detachView()
        super.onDestroy()
    }

}
