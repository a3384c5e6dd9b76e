/*
 * Shows the detail screen for one hotel room, with every piece of content pushed in by a
 * RoomDetailPresenter through the HotelSearchView callbacks. The presenter is built with this
 * activity as its view, and each callback writes to one part of the collapsing-header binding,
 * such as the header, the price block, the facility and policy lists, or the thumbnails. Lifecycle
 * calls go in a fixed order: onCreate hands the launch extras to updateSearch, onResume calls
 * onStart then syncPendingSelection then trackHotelDetail, onPause calls onStop, and onDestroy
 * detaches the view. HotelBookingState is written to the instance-state bundle and read back from
 * it.
 */
package com.valteria.android.presentation.hotel.room.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.google.android.material.appbar.AppBarLayout
import com.valteria.android.R
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.TextFormatter
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setHtmlTextOnGroup
import com.valteria.android.helpers.setSafeOnClickListener
import com.valteria.android.helpers.setTextOrHide
import com.valteria.android.helpers.setTextOrHideWithContainer
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.setVisibleOrHide
import com.valteria.android.presentation.base.view.HeaderView
import com.valteria.android.presentation.hotel.booking.view.HotelCompleteDataActivity
import com.valteria.android.presentation.model.hotel.HotelSearchModelView

import app.core.BindingActivity
import app.base.HotelBookingState
import app.databinding.BottomSectionBinding
import app.databinding.CollapsingHeaderBinding
import app.databinding.ContentBinding
import app.databinding.SymbolTextRowBinding
import app.hotel.roomdetail.HotelSearchView
import app.hotel.roomdetail.RoomDetailPresenter
import app.hotel.state.HotelDetailState
import app.solsatix.RoomNightChangeDialog
import app.ui2.SystemUiHelper
import app.util.createChooserIntent
import app.util.createSharePendingIntent
import app.util.startChooserSafely
import hotel.pricedetail.HotelPriceDetailSheet
import imageload.GlideImageLoader
import model.RoomImage
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Takes its layout from getLayoutId and also listens to AppBarLayout offsets, which it forwards to
 * the presenter.
 */
class RoomDetailActivity : BindingActivity<CollapsingHeaderBinding>(), HotelSearchView, AppBarLayout.OnOffsetChangedListener {

    /**
     * A single presenter is created with the activity, so every callback and click below talks to
     * the same instance until onDestroy detaches it.
     */
    private val presenter: RoomDetailPresenter = RoomDetailPresenter(this)

    override fun getLayoutId() = R.layout.activity_room_detail

    /**
     * Makes the facilities toggle visible and, on each click, sends the current number of facility
     * rows so the presenter can choose between expanding and collapsing.
     */
    override fun showNetworkError() = binding.bottomSection.run {
        btnFacilitiesMore.setVisible()
        btnFacilitiesMore.setSafeOnClickListener {
            presenter.onFacilitiesToggle(linearLayoutFacilities.childCount)
        }
    }

    /**
     * Each of the four thumbnails gets a fixed position from 1 to 4, and that position is reported
     * when it is tapped.
     */
    override fun showFilterState(isVisible: Boolean, thumbnailFirst: String?, thumbnailSecond: String?, thumbnailThird: String?, thumbnailFourth: String?) = binding.bottomSection.run {
        linearLayoutThumbnails.setVisibleOrHide(isVisible)
        imageViewThumbnail1.loadThumbnail(thumbnailFirst, 1)
        imageViewThumbnail2.loadThumbnail(thumbnailSecond, 2)
        imageViewThumbnail3.loadThumbnail(thumbnailThird, 3)
        imageViewThumbnail4.loadThumbnail(thumbnailFourth, 4)
    }

    override fun showTitle(message: String) {
        Helper.showSnackbar(this@RoomDetailActivity, binding.bottomSection.scrollViewRoot, message)
    }

    /**
     * Turns the toggle into its "see less" form with an up chevron and a fade-in; refreshList
     * turns it back.
     */
    override fun showFilterSheet() = binding.bottomSection.run {
        btnFacilitiesMore.text = getString(R.string.common_action_see_less)
        btnFacilitiesMore.setCompoundDrawablesWithIntrinsicBounds(null, null, SystemUiHelper.getDrawableCompat(R.drawable.chevron_up, btnFacilitiesMore.context), null)
        btnFacilitiesMore.startAnimation(AnimationUtils.loadAnimation(btnFacilitiesMore.context, R.anim.fade_in_anim))
    }

    override fun hideLoading() = binding.bottomSection.run {
        btnFacilitiesMore.hide()
    }

    override fun showHotelDetail(hotelDetailIcon: Int, caption: String) = binding.bottomSection.run {
        this.imageViewRefundable.setImageResource(hotelDetailIcon)
        this.textViewRefundable.text = caption
    }

    /**
     * Expects at least six rows. With 10 rows, removeViews(6, 4) drops indices 6 to 9 and keeps 0
     * to 5.
     */
    override fun refreshList() = binding.bottomSection.run {
        btnFacilitiesMore.text = getString(R.string.common_action_see_more_v3)
        btnFacilitiesMore.setCompoundDrawablesWithIntrinsicBounds(null, null, SystemUiHelper.getDrawableCompat(R.drawable.chevron_down, btnFacilitiesMore.context), null)
        btnFacilitiesMore.startAnimation(AnimationUtils.loadAnimation(btnFacilitiesMore.context, R.anim.fade_in_anim))
        // Collapse the list back to the first six facilities
        linearLayoutFacilities.removeViews(6, linearLayoutFacilities.childCount - 6)
    }

    /**
     * super runs first, then the presenter gets the same result, including the one from the
     * request code 92 launch flow.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Home closes the screen and share asks the presenter to bind the hotel info; both cases still
     * fall through to super for the return value.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.action_share -> {
                presenter.bindHotelInfo()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returning true makes the inflated share menu visible.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_share_shadow, menu)
        return true
    }

    /**
     * Clears every facility row, so later showHotelName calls start from an empty list.
     */
    override fun finishScreen() = binding.bottomSection.run {
        linearLayoutFacilities.removeAllViews()
    }

    /**
     * Sets only the check-out text and leaves check-in as it is.
     */
    override fun showBanner(checkOutDate: String) = binding.bottomSection.run {
        textViewCheckOut.text = checkOutDate
    }

    override fun showDialog(checkInTime: String, checkOutTime: String) = binding.bottomSection.run {
        textViewCheckIn.text = checkInTime
        textViewCheckOut.text = checkOutTime
    }

    /**
     * The share text is built from the hotel name and page URL and used as both the subject and
     * the body. The bundle with type 1 and the URL goes into the pending intent, and its
     * intentSender is passed to the chooser.
     */
    override fun showConfirmDialog(hotelName: String, pageUrl: String) {
        val bundle = Bundle().apply {
            putInt("type", 1)
            putString("value", pageUrl)
        }
        val pendingIntent = this@RoomDetailActivity.createSharePendingIntent(bundle = bundle)
        val message = getString(R.string.msg_share_content, hotelName, pageUrl)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, message)
            putExtra(Intent.EXTRA_TEXT, message)
        }
        startChooserSafely(createChooserIntent(intent, getString(R.string.msg_share_to), pendingIntent.intentSender))
    }

    /**
     * Shows the secondary header over a transparent toolbar; goBack reverses this with a gradient
     * background.
     */
    override fun clearFilters() {
        binding.secondaryHeader.setVisible()
        getToolbar()?.background = ContextCompat.getDrawable(this, android.R.color.transparent)
    }

    /**
     * Closes the activity.
     */
    override fun showContent() = finish()

    override fun resetSearch() = binding.bottomSection.run {
        linearLayoutWifi.hide()
    }

    /**
     * Replaces the per-night label with its alternative wording.
     */
    override fun scrollToTop() = binding.contentSection.run {
        textViewPerNight.text = getString(R.string.msg_per_night_alternative)
    }

    /**
     * The title and subtitle go to the secondary header, and the main header is set to empty
     * strings.
     */
    override fun showAlert(title: String, subtitle: String) = binding.run {
        secondaryHeader.setHeaderText(title, subtitle)
        headerView.setHeaderText("", "")
    }

    /**
     * Replaces the logo with the background image, loaded with no disk cache. A tap reports
     * position 0, the same channel the thumbnails use for positions 1 to 4.
     */
    override fun showWarning(imageUrl: String) = binding.run {
        logoImage.hide()
        backgroundImage.setVisible()
        GlideImageLoader.loadWithErrorPlaceholder(imageUrl, backgroundImage.context, 0.5f).diskCacheStrategy(DiskCacheStrategy.NONE).into(backgroundImage)
        backgroundImage.setSafeOnClickListener {
            presenter.trackRoomSelect(0)
        }
    }

    /**
     * onStop is paired with the onStart call in onResume.
     */
    override fun onPause() {
        super.onPause()

        presenter.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.detachView()
    }

    /**
     * Hooks the app bar offset listener and makes the toolbar the action bar, with an up arrow and
     * an empty title; the home item in onOptionsItemSelected relies on that up arrow.
     */
    override fun dismissDialog() {
        binding.run {
            appBar.addOnOffsetChangedListener(this@RoomDetailActivity)
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setTitle("")
        }
    }

    /**
     * Opens the gallery at the given page, passing the hotel id and name along.
     */
    override fun showRoomList(galleries: List<RoomImage>, captions: List<String>, roomTypeName: String, page: Int, hotelId: String, hotelName: String) {
        RoomGalleryActivity.start(this@RoomDetailActivity, galleries, roomTypeName, captions, page, hotelId, hotelName)
    }

    /**
     * Adds the policy as a bulleted row in the blackish colour to the cancellation-policy
     * container, which showLoading empties.
     */
    override fun showMessage(cancellationPolicy: String) = binding.bottomSection.run {
        linearLayoutCancellationPolicy.addFacilityRow(cancellationPolicy, ContextCompat.getColor(this@RoomDetailActivity, R.color.blackish))
    }

    /**
     * When the price sheet calls back, it runs the same minimum-stay check as the choose-room
     * button.
     */
    override fun showBookingInfo(priceBreakdown: HotelDetailState) {
        val priceDetailSheet = HotelPriceDetailSheet.newInstance(priceBreakdown)
        priceDetailSheet.showWithCallback(supportFragmentManager, HotelPriceDetailSheet::class.java.simpleName) {
            presenter.checkMinimumStay()
        }
    }

    /**
     * Line breaks in the description become HTML before it is set. The highlight and bed-type
     * texts are passed together with their containers, so the helper handles each container along
     * with its text.
     */
    override fun showBookingConfirm(roomName: String, hotelName: String, description: String?, highlight: String?, guests: Int, bedType: String?) = binding.bottomSection.run {
        textViewRoomPlanName.text = roomName
        textViewHotelName.text = hotelName
        textViewRoomDescription.setHtmlTextOnGroup(TextFormatter.toHtmlLineBreaks(description), layoutRoomDescription)
        textViewRoomAdditionalInfo.setTextOrHideWithContainer(highlight, linearLayoutAdditionalInformation)
        textViewRoomCapacity.text = getString(R.string.msg_guest_each_room_with_number, guests)
        textViewRoomSize.setTextOrHideWithContainer(bedType, linearLayoutRoomSize)
    }

    /**
     * Writes the message into the tax-included label through setTextOrHide.
     */
    override fun showSearchError(message: String?) {
        binding.contentSection.textViewTaxIncluded.setTextOrHide(message)
    }

    /**
     * Inflates a bullet row without attaching it and then adds it to this group. If the text
     * starts with the paid label, compared ignoring case, textViewFirst is shown and the label is
     * removed. For example, a row of the label followed by " Parking" shows " Parking" beside that
     * marker.
     */
    private fun ViewGroup.addFacilityRow(rowText: String, rowColor: Int) = SymbolTextRowBinding.inflate(layoutInflater, this@addFacilityRow, false).run {
        textViewSecond.text = "•"
        textViewSecond.setTextColor(rowColor)
        val hotelDetailPaid = getString(R.string.hotel_detail_facility_paid)
        if (rowText.startsWith(hotelDetailPaid, true)) {
            textViewFirst.visibility = View.VISIBLE
            textViewThird.text = rowText.removePrefix(hotelDetailPaid)
        } else {
            textViewThird.text = rowText
        }
        textViewThird.setTextColor(rowColor)
        this@addFacilityRow.addView(root)
    }

    /**
     * Reads the extras that start() puts in. The as? cast gives null when the model is missing or
     * of another type, and the query string may also be null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = this@RoomDetailActivity.intent
        if (intent != null) {
            presenter.updateSearch((intent.getSerializableExtra("EXTRA_HOTEL_SEARCH_MODEL") as? HotelSearchModelView), intent.getStringExtra("EXTRA_SPH_QUERY"))
        }
    }

    /**
     * Stores the HotelBookingState object itself under its class name.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putSerializable(HotelBookingState::class.java.name, HotelBookingState)
    }

    /**
     * copyFrom gets null if the key is absent or holds another type.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        HotelBookingState.copyFrom(savedInstanceState.getSerializable(HotelBookingState::class.java.name) as? HotelBookingState)
    }

    /**
     * Runs on every return to the screen, so both the selection sync and the tracking call repeat
     * after each pause.
     */
    override fun onResume() {
        super.onResume()

        presenter.onStart()
        presenter.syncPendingSelection()
        presenter.trackHotelDetail()
    }

    /**
     * The offset runs from 0 when fully expanded to minus the total scroll range when fully
     * collapsed. With a range of 300, an offset of -150 is half collapsed.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        presenter.onAppBarScrolled(verticalOffset, appBarLayout.totalScrollRange)
    }

    /**
     * Opens the booking data screen with the current search model.
     */
    override fun showSearchModel(hotelSearch: HotelSearchModelView) {
        HotelCompleteDataActivity.start(this@RoomDetailActivity, hotelSearch)
    }

    /**
     * Reverses showWarning by hiding the background image and showing the logo again.
     */
    override fun showEmptyState() = binding.run {
        backgroundImage.hide()
        logoImage.setVisible()
    }

    override fun goBack() = binding.run {
        secondaryHeader.hide()
        getToolbar()?.background = ContextCompat.getDrawable(this@RoomDetailActivity, R.drawable.bg_gradient_black_transparent_top)
    }

    /**
     * Adds a black bulleted row to the facilities list, the same list that refreshList trims and
     * finishScreen clears.
     */
    override fun showHotelName(facility: String) {
        binding.bottomSection.linearLayoutFacilities.addFacilityRow(facility, ContextCompat.getColor(this@RoomDetailActivity, R.color.black))
    }

    /**
     * Opens the night picker with the current count, and the chosen count goes to
     * changeNightCount.
     */
    override fun showRoomCount(dates: Int) {
        RoomNightChangeDialog(this@RoomDetailActivity).showWithListener(dates, object : RoomNightChangeDialog.OnRoomNightChangeListener {
            override fun onNightsChanged(nights: Int) {
                presenter.changeNightCount(nights)
            }
        })
    }

    /**
     * Fills the price block and wires its clicks. Every call adds another pre-draw listener that
     * stays registered, so the line count is sent before each draw. Tapping the price opens the
     * price detail, and the choose-room button runs the minimum-stay check.
     */
    override fun showSearchSummary(originalPrice: String, isDiscountVisible: Boolean, discount: String, finalPrice: String, discountAdditionalWording: String) {
        binding.contentSection.run {
            textViewCrossedPrice.text = originalPrice
            viewCrossed.setVisibleOrHide(isDiscountVisible)
            textViewDiscount.text = discount
            textViewFinalPrice.text = finalPrice
            imageViewChevron.setImageResource(R.drawable.chevron_up)
            // Returning true lets the frame draw. The presenter only receives textViewPerNight's line
            // count.
            fun onLayout(): Boolean {
                presenter.onScrollPosition(textViewPerNight.lineCount)
                return true
            }
            val observer = textViewPerNight.viewTreeObserver
            observer.addOnPreDrawListener {
                onLayout()
            }
            linearLayoutPrice.setSafeOnClickListener {
                presenter.showPriceDetail(originalPrice, isDiscountVisible, discount, discountAdditionalWording)
            }
            buttonChooseRoom.setSafeOnClickListener {
                presenter.checkMinimumStay()
            }
        }
    }

    /**
     * Hides the discount label, the crossed-price row and the discount price row together.
     */
    override fun hideKeyboard() = binding.contentSection.run {
        textViewDiscount.hide()
        relativeLayoutCrossedPrice.hide()
        linearLayoutDiscountPrice.hide()
    }

    /**
     * The bed-type container is passed so that the helper can act on it together with the caption.
     */
    override fun showRoomPlan(bedTypeIcon: Int, caption: String) = binding.bottomSection.run {
        this.imageViewBedTypes.setImageResource(bedTypeIcon)
        textViewBedTypes.setTextOrHideWithContainer(caption, linearLayoutBedType)
    }

    /**
     * nightIconTitle is a string resource id and is resolved with getString.
     */
    override fun showNightCount(nightIcon: Int, nightIconTitle: Int) = binding.bottomSection.run {
        this.imageViewBreakfast.setImageResource(nightIcon)
        textViewBreakfast.text = getString(nightIconTitle)
    }

    /**
     * Shows the dark overlay and the image-count label, and writes the size text into that label.
     */
    override fun openWebPage(size: String) = binding.bottomSection.run {
        viewBlackScreen.setVisible()
        textViewImageCount.setVisible()
        textViewImageCount.text = size
    }

    /**
     * Hides the cancellation-policy container without clearing its rows.
     */
    override fun showCalendar() = binding.bottomSection.run {
        linearLayoutCancellationPolicy.hide()
    }

    /**
     * Removes the cancellation-policy rows; the container stays visible.
     */
    override fun showLoading() = binding.bottomSection.run {
        linearLayoutCancellationPolicy.removeAllViews()
    }

    /**
     * Hides the whole facilities container.
     */
    override fun showNoRooms() = binding.bottomSection.run {
        linearLayoutFacilitiesContainer.hide()
    }

    /**
     * Shows the row, then sets its icon and the text that timeRange resolves to.
     */
    override fun showTimeRange(timeRangeIcon: Int, timeRange: Int) = binding.bottomSection.run {
        linearLayoutWifi.setVisible()
        imageViewWifi.setImageResource(timeRangeIcon)
        textViewWifi.text = getString(timeRange)
    }

    /**
     * A null or empty URL disables the view, so its tap listener does not fire, but the loader is
     * still called and can show its error placeholder.
     */
    private fun ImageView.loadThumbnail(imageUrl: String?, imagePosition: Int) = this@loadThumbnail.run {
        isEnabled = !imageUrl.isNullOrEmpty()
        GlideImageLoader.loadWithErrorPlaceholder(imageUrl, this@RoomDetailActivity, 0.5f).diskCacheStrategy(DiskCacheStrategy.NONE).into(this@loadThumbnail)
        setSafeOnClickListener {
            presenter.trackRoomSelect(imagePosition)
        }
    }

    companion object {
        /**
         * Uses startActivityForResult with request code 92 and the two extras that onCreate reads
         * back.
         */
        fun start(context: Activity, searchModel: HotelSearchModelView, sph: String) {
            val intent = Intent(context, RoomDetailActivity::class.java).apply {
                putExtra("EXTRA_HOTEL_SEARCH_MODEL", searchModel)
                putExtra("EXTRA_SPH_QUERY", sph)
            }
            context.startActivityForResult(intent, 92)
        }
    }
}
