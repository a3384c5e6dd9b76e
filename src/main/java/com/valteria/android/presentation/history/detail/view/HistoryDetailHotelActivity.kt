/*
 * Shows the detail screen for one hotel booking from the user's order history, in a passive-view
 * arrangement. The activity implements HistoryDetailHotelView, and HistoryDetailPresenter decides
 * which show* methods to call for the order's state; every click handler calls back into the
 * presenter. The presenter reads the launch intent in onCreate. Google Map readiness and voucher
 * download results are also forwarded to the presenter, which answers through view calls such as
 * showHotelMap and shareVoucher. Several show* variants fill the same shared binding rows with
 * different labels, so the state variant called last decides what a row shows.
 */
package com.valteria.android.presentation.history.detail.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.FileProvider
import calendar.HistoryCalendar
import com.facebook.login.LoginManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.auth.FirebaseAuth
import com.valteria.android.R
import com.valteria.android.helpers.ApiRequestRewriter
import com.valteria.android.helpers.DownloadHelper
import com.valteria.android.helpers.DisplayHelper
import com.valteria.android.helpers.SnackbarHelper
import com.valteria.android.helpers.fromHtmlSafe
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.loadImageCached
import com.valteria.android.helpers.setHtmlTextOnGroup
import com.valteria.android.helpers.setOptionalTextView
import com.valteria.android.helpers.setTextOrHide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.common.view.MapsActivity
import com.valteria.android.presentation.common.view.PDFViewerActivity
import com.valteria.android.presentation.common.view.TOSActivity
import com.valteria.android.presentation.hotel.detail.view.HotelDetailActivity
import com.valteria.android.presentation.hotel.review.view.HotelReviewWebViewActivity
import com.valteria.android.presentation.main.parent.view.MainActivity
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import com.valteria.android.presentation.model.hotel.RoomModelView
import com.valteria.android.presentation.model.sso.ContactModelView
import com.valteria.android.presentation.payment.webview.view.PaymentWebViewActivity
import app.core.BindingActivity
import app.core.CalendarHelper
import app.core.ContactStore
import app.core.LoginSession
import app.core.PeduliLindungiTokenStore
import app.databinding.BookingSummaryBinding
import app.databinding.ImageTextBinding4
import app.databinding.InfoGridBinding2
import app.databinding.RowSingleTextWithChevronBinding
import app.databinding.TwoTextBaseBinding
import app.dialog.EmergencyPhoneDialog
import app.dialog.GuestDetailDialog
import app.dialog.PriceBreakdownDialog
import app.dialog.OrderInfoDialog
import app.dialog.RoomDetailDialog
import app.util.createChooserIntent
import app.util.createSharePendingIntent
import app.util.startChooserSafely
import historydetail.HistoryDetailPresenter
import historydetail.HistoryDetailHotelView
import model.MapsPageModelView
import app.ui.toolbar.PermissionRequester
import app.booking.state.HotelOrderPriceModelView
import app.ui2.ShimmerController
import app.flight.pricealert.BaseOrder

/**
 * Serves as the view, the map-ready callback and the download listener, so the presenter, the map
 * fragment and DownloadHelper all report back into this one instance.
 */
class HistoryDetailHotelActivity :
  BindingActivity<BookingSummaryBinding>(),
  HistoryDetailHotelView,
  OnMapReadyCallback,
  DownloadHelper.DownloadListener {

  /**
   * Handles runtime permission prompts; onRequestPermissionsResult must forward grant results to
   * it or its listener never fires.
   */
  private val permissionHelper = PermissionRequester(this)

  /**
   * Built during construction with this activity as its view, so it exists before onCreate;
   * onCreate starts it with readIntent, and onDestroy tears it down.
   */
  private val presenter = HistoryDetailPresenter(this)
  /**
   * Reports success or failure through onDownloadSucceeded and onDownloadFailed below, and its
   * pending work is cancelled in onDestroy.
   */
  private val downloader = DownloadHelper(this, this)

  /**
   * Stays null until initShimmer runs, so every use goes through a safe call and is skipped before
   * that.
   */
  private var shimmerHelper: ShimmerController? = null
  /**
   * Stays null until onMapReady stores the map; showHotelMap does nothing while it is null.
   */
  private var googleMap: GoogleMap? = null

  private val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()

  /**
   * Lazy, so the web client id string is only read when a Google sign-out actually happens in
   * logoutAndGoHome.
   */
  private val googleSignInOptions: GoogleSignInOptions by lazy {
    GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
      .requestIdToken(getString(R.string.default_web_client_id))
      .requestEmail()
      .build()
  }
  private val googleSignInClient: GoogleSignInClient by lazy { GoogleSignIn.getClient(this, googleSignInOptions) }

  override fun getLayoutId(): Int = R.layout.activity_history_detail_hotel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Lets the presenter read the extras that start puts in the intent ("orderCode" and
    // "pageType") once super.onCreate has returned.
    presenter.readIntent(intent)
  }

  override fun initShimmer() {
    // Pairs the divider shimmer placeholder with the real scroll content so the controller can
    // switch between them.
    shimmerHelper = ShimmerController(binding.divider as ShimmerFrameLayout, binding.scrollContainer)
  }

  /**
   * Makes the map container visible before requesting the map; the map itself arrives later
   * through onMapReady.
   */
  override fun showMapFragment() {
    binding.priceSummary.fifthLayout.setVisible()

    // A safe cast, so if the layout has no SupportMapFragment with this id, no map is requested
    // and the map callbacks never run.
    val mapFragment = supportFragmentManager.findFragmentById(R.id.fragment_map) as? SupportMapFragment
    mapFragment?.getMapAsync(this)
  }

  override fun showHotelAndOrder(hotelName: String, orderCode: String) {
    binding.bottomBar.let {
      it.subtitleText.text = hotelName
      it.titleText.text = orderCode
    }
  }

  override fun bindAddToCalendar() {
    val button = binding.priceSummary.actionButton
    button.setVisible()
    button.setOnDebouncedClickListener {
      presenter.onAddToCalendarClick()
    }
  }

  /**
   * Fills the hotel card in priceSummary; refundUrl is taken but not bound here.
   */
  override fun showHotelDetails(hotelName: String, image: String?, starred: Int, hotelType: String,
                                hotelAddress: String, hotelPhone: String, roomType: String, checkInDate: String,
                                checkInTime: String, checkoutDate: String, checkOutTime: String, range: String,
                                refundUrl: String) {
    binding.priceSummary.let {
      it.fifteenthText.setOnDebouncedClickListener {
        presenter.onViewHotelClick()
      }
      it.ninthText.text = hotelName
      it.iconImage.loadImageCached(image)
      addStarIcons(it.seventhLayout, starred)
      // Hides the hotel type as INVISIBLE rather than GONE when it is empty, so it keeps its space
      // in the layout.
      it.sixteenthText.setTextOrHide(hotelType, View.INVISIBLE)

      it.eighthText.text = hotelAddress
      // A blank phone number is handled by setOptionalTextView; the click listener below still
      // dials whatever string was given.
      it.tenthText.setOptionalTextView(hotelPhone)
      it.fourteenthText.text = roomType
      it.thirdText.text = checkInDate
      it.fourthText.text = checkInTime
      it.sixthText.text = checkoutDate
      it.seventhText.text = checkOutTime
      it.thirteenthText.text = range

      // Binds the order-detail row inside the hotel card; tapping it asks the presenter to show
      // the room details.
      bindSingleTextRow(it.contentBinding, getString(R.string.msg_order_detail)) { presenter.onOrderDetailClick() }
      it.tenthText.setOnDebouncedClickListener { dialHotelPhone(hotelPhone) }
    }
  }

  /**
   * In this variant the check-in instruction row visibility follows checkInVisible, while the
   * price breakdown and guest rows are always shown.
   */
  override fun showCancelledSections(cancellationPolicies: String, totalPrice: String, checkInVisible: Boolean) {
    binding.let {
      it.layoutTax.setVisible()
      bindChevronRow(it.returnItinerary, getString(R.string.msg_price_breakdown), totalPrice) {
        presenter.onPriceBreakdownClick()
      }

      it.layoutNotes.setVisible()
      bindSingleTextRow(it.infantFareRow, getString(R.string.msg_guest_data)) {
        presenter.onGuestDataClick()
      }

      it.layoutFooter.visibility = if (checkInVisible) View.VISIBLE else View.GONE
      bindSingleTextRow(it.totalRow, getString(R.string.msg_check_in_instruction)) {
        presenter.onCheckInInstructionClick()
      }

      bindCancellationPolicies(cancellationPolicies)
      it.shadowView.setVisible()
    }
  }

  /**
   * Uses a different row set from showCancelledSections: guest data goes in childFareRow and
   * check-in instruction in infantFareRow, and layoutNotes, not layoutFooter, follows
   * checkInVisible.
   */
  override fun showCancelledSectionsFull(cancellationPolicies: String, totalPrice: String, checkInVisible: Boolean) {
    binding.let {
      it.childFareRow.root.setVisible()
      bindSingleTextRow(it.childFareRow, getString(R.string.msg_guest_data)) { presenter.onGuestDataClick() }

      it.layoutNotes.visibility = if (checkInVisible) View.VISIBLE else View.GONE
      bindSingleTextRow(it.infantFareRow, getString(R.string.msg_check_in_instruction)) {
        presenter.onCheckInInstructionClick()
      }

      it.layoutFooter.setVisible()
      bindSingleTextRow(it.totalRow, getString(R.string.msg_accomodation_tips)) {
        presenter.onAccommodationTipsClick()
      }

      bindCancellationPolicies(cancellationPolicies)

      it.departureItinerary.root.setVisible()
      bindChevronRow(it.departureItinerary, getString(R.string.msg_price_breakdown), totalPrice) {
        presenter.onPriceBreakdownClick()
      }

      it.layoutPromo.setVisible()
      bindDoubleTextRow(it.taxSection, getString(R.string.msg_order_receipt),
        getString(R.string.user_history_support_click_here)) { presenter.onOrderReceiptClick() }
      it.layoutLoading.setVisible()
    }
  }

  /**
   * Shows the price breakdown and guest data rows, placed in the same rows that
   * showCancelledSections uses.
   */
  override fun showPriceOnlySections(totalPrice: String) {
    binding.let {
      it.layoutTax.setVisible()
      bindChevronRow(it.returnItinerary, getString(R.string.msg_price_breakdown), totalPrice) {
        presenter.onPriceBreakdownClick()
      }

      it.layoutNotes.setVisible()
      bindSingleTextRow(it.infantFareRow, getString(R.string.msg_guest_data)) { presenter.onGuestDataClick() }
      it.shadowView.setVisible()
    }
  }

  /**
   * Puts the guest data row at the top (childFareRow) ahead of the price breakdown, and also shows
   * layoutInsurance.
   */
  override fun showPriceOnlySectionsTop(totalPrice: String) {
    binding.let {
      it.childFareRow.root.setVisible()
      bindSingleTextRow(it.childFareRow, getString(R.string.msg_guest_data)) { presenter.onGuestDataClick() }
      it.layoutTax.setVisible()
      bindChevronRow(it.returnItinerary, getString(R.string.msg_price_breakdown), totalPrice) {
        presenter.onPriceBreakdownClick()
      }

      it.layoutInsurance.setVisible()
      it.shadowView.setVisible()
    }
  }

  /**
   * For a paid order, adds the accommodation tips, price breakdown and order receipt rows, plus
   * the write-review button.
   */
  override fun showPaidSections(totalPrice: String, writeReview: Boolean) {
    binding.let {
      it.childFareRow.root.setVisible()
      bindSingleTextRow(it.childFareRow, getString(R.string.msg_guest_data)) { presenter.onGuestDataClick() }
      it.layoutFooter.setVisible()
      bindSingleTextRow(it.totalRow, getString(R.string.msg_accomodation_tips)) {
        presenter.onAccommodationTipsClick()
      }

      it.departureItinerary.root.setVisible()
      bindChevronRow(it.departureItinerary, getString(R.string.msg_price_breakdown), totalPrice) {
        presenter.onPriceBreakdownClick()
      }

      it.layoutPromo.setVisible()
      bindDoubleTextRow(it.taxSection, getString(R.string.msg_order_receipt),
        getString(R.string.user_history_support_click_here)) { presenter.onOrderReceiptClick() }
      it.shadowView.setVisible()

      it.layoutContent.setVisible()
      // The listener is attached anyway, but a disabled button delivers no clicks, so the review
      // page only opens when writeReview is true.
      it.confirmButton.isEnabled = writeReview
      it.confirmButton.setOnDebouncedClickListener { presenter.onWriteReviewClick() }
    }
  }

  override fun showOrderInstruction(instruction: String) {
    binding.seatSection.let {
      it.root.setVisible()
      it.titleText.text = instruction
    }
  }

  override fun showPriceSection(totalPrice: String) {
    binding.let {
      it.childFareRow.root.setVisible()
      bindSingleTextRow(it.childFareRow, getString(R.string.msg_guest_data)) { presenter.onGuestDataClick() }
      it.layoutTax.setVisible()
      bindChevronRow(it.returnItinerary, getString(R.string.msg_price_breakdown), totalPrice) {
        presenter.onPriceBreakdownClick()
      }
      it.shadowView.setVisible()
    }
  }

  /**
   * Fills the pending-payment block: an optional payment channel line, a button that asks the
   * presenter to resolve the payment, and the help row for this order.
   */
  override fun showPaymentPending(orderCode: String, actionDescription: String, channel: String?) {
    binding.insuranceSection.let {
      it.root.setVisible()
      it.secondText.setOptionalTextView(channel)

      it.actionButton.text = actionDescription
      it.actionButton.setOnDebouncedClickListener { presenter.onPayResolveClick() }

      bindHelpRow(it.search, orderCode)
    }
  }

  /**
   * Binds the cancellation policy text, then the price breakdown and guest data rows in the rows
   * used for the cancelled-with-price state.
   */
  override fun showCancelledPriceSections(cancellationPolicies: String, totalPrice: String) {
    binding.let {
      bindCancellationPolicies(cancellationPolicies)

      it.departureItinerary.root.setVisible()
      bindChevronRow(it.departureItinerary, getString(R.string.msg_price_breakdown), totalPrice) {
        presenter.onPriceBreakdownClick()
      }

      it.layoutTotal.setVisible()
      bindSingleTextRow(it.adultFareRow, getString(R.string.msg_guest_data)) { presenter.onGuestDataClick() }
      it.shadowView.setVisible()
    }
  }

  override fun showItineraryInfo(itineraryId: String, itineraryProvider: String) {
    binding.priceSummary.let {
      it.group.setVisible()

      // The itinerary and order-number views share groupOrderId and change only the label. The
      // itinerary provider text appears only in the itinerary case.
      it.eleventhText.text = getString(R.string.msg_itinerary_id_info)
      it.twelfthText.text = itineraryId
      it.firstText.text = itineraryProvider
    }
  }

  override fun showOrderNumber(orderCode: String) {
    binding.priceSummary.let {
      it.group.setVisible()

      it.eleventhText.text = getString(R.string.msg_order_number_info)
      it.twelfthText.text = orderCode
      // The itinerary provider text is hidden because the order-number case has no provider to
      // show.
      it.firstText.hide()
    }
  }

  /**
   * Uses the same baggageSection fields as showPaymentMethod, and also adds the issuance link and
   * the help row for this order.
   */
  override fun showPaymentInstruction(title: String, instruction: String, bank: String?, orderCode: String, refundUrl: String?) {
    binding.baggageSection.let {
      it.root.setVisible()
      it.textViewFifth.text = title
      it.textViewFirst.text = instruction
      it.textViewFourth.setOptionalTextView(bank)
      bindIssuanceLink(refundUrl)

      bindHelpRow(it.includedView, orderCode)
    }
  }

  override fun showPaymentMethod(title: String, instruction: String, bank: String?) {
    binding.baggageSection.let {
      it.root.setVisible()
      it.textViewFifth.text = title
      it.textViewFirst.text = instruction
      it.textViewFourth.setOptionalTextView(bank)
    }
  }

  override fun showHelpSection(orderCode: String) {
    binding.let {
      it.layoutSeat.setVisible()
      bindHelpRow(it.paymentSection, orderCode)
    }
  }

  /**
   * Takes over the contactInfo and layoutTax rows to show refund terms; tapping layoutTax opens
   * the refund link page in TOSActivity.
   */
  override fun showRefundTerms() {
    with(binding) {
      contactInfo.valueText.text = getString(R.string.msg_refund_term)
      feeRow.textView.text = getString(R.string.text_refund_link)
      layoutTax.setVisible()

      layoutTax.setOnDebouncedClickListener {
        TOSActivity.launch(this@HistoryDetailHotelActivity, "https://helpdesk.example/en/support/tickets/new",
          getString(R.string.text_refund_link))
      }
    }
  }

  /**
   * Stops the shimmer before finishing so no loading animation runs while the screen closes.
   */
  override fun showErrorAndFinish(message: String) {
    shimmerHelper?.stop()
    finishWithMessage(message)
  }

  override fun showSnackbar(message: String) {
    SnackbarHelper.showInfo(this, binding.scrollContainer, message)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_share_shadow, menu)
    // The presenter decides whether sharing is offered; refreshOptionsMenu invalidates the menu so
    // this check runs again once order data changes.
    menu.findItem(R.id.action_share)?.isVisible = presenter.showShareMenu()
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.action_share -> {
        presenter.onShareClick()
      }
    }
    // Share is handled by the presenter, but the item still goes to super, and super's result is
    // returned for every item.
    return super.onOptionsItemSelected(item)
  }

  /**
   * Ends the loading animation and shows the emergency contact row; tapping it opens a dialog
   * whose callback asks the presenter to place the call to this phone.
   */
  override fun showEmergencyPhone(phone: String) {
    binding.let {
      it.loadingAnimation.hide()
      it.loadingAnimation.cancelAnimation()
      it.passengerList.root.setVisible()

      it.passengerList.textThird.setOnDebouncedClickListener {
        EmergencyPhoneDialog.create().showWithCallback(supportFragmentManager) {
          presenter.onRetryCall(phone)
        }
      }
    }
  }

  override fun hideEmergencyPhone() {
    binding.let {
      it.loadingAnimation.hide()
      it.loadingAnimation.cancelAnimation()
      it.passengerList.root.hide()
    }
  }

  override fun showCalendarAdded() {
    binding.let {
      SnackbarHelper.showInfo(it.root.context, it.scrollContainer, getString(R.string.msg_success_add_calendar))
      // Disables the button and relabels it so the same stay cannot be added to the calendar again
      // from this screen.
      it.priceSummary.actionButton.isEnabled = false
      it.priceSummary.actionButton.text = getString(R.string.msg_calendar_added)
    }
  }

  override fun downloadFile(url: String, fileName: String) {
    // The loading dialog stays up until shareVoucher dismisses it after the download succeeds.
    showLoadingDialog()
    downloader.download(url, fileName)
  }

  /**
   * Shares a downloaded PDF voucher; if the file is missing, it shows a file-not-found error
   * instead.
   */
  override fun shareVoucher(fileName: String) {
    dismissLoadingDialog()
    val file = downloader.getFile(fileName)

    if (file != null && file.exists()) {
      // Exposes the file through the app's FileProvider authority, because the receiving app
      // cannot read a raw path in private storage.
      val fileUri = FileProvider.getUriForFile(this, getString(R.string.authority_provider), file)

      val shareIntent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_STREAM, fileUri)
        type = "application/pdf"
        // Grants the chosen app temporary read access to the content URI.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
      }

      // These fields ride on the pending intent given to the chooser, so they come back through
      // createSharePendingIntent when the user picks a target.
      val shareBundle = Bundle().apply {
        putString("type", "Kirim/Download E-Voucher")
        putString("merchantType", "Hotel")
        putString("screenName", presenter.screenName)
        putString("orderCode", presenter.orderCode)
      }

      val pendingIntent = createSharePendingIntent(bundle = shareBundle)
      startChooserSafely(createChooserIntent(shareIntent, getString(R.string.msg_share_file),
        pendingIntent.intentSender))

    } else {
      SnackbarHelper.showError(this, binding.root, getString(R.string.common_error_file_not_found))
    }
  }

  override fun showPriceBreakdownDialog(hotel: HotelModelView, nightCount: Int, roomCount: Int, orderPrice: HotelOrderPriceModelView) {
    PriceBreakdownDialog.create(hotel, nightCount, roomCount, orderPrice).showDialog(supportFragmentManager)
  }

  /**
   * Signs out of Firebase, Facebook and Google, clears the locally stored session, contact and
   * token data, and resets ApiRequestRewriter's product values, then opens MainActivity with
   * selection 6 and the message s.
   */
  override fun logoutAndGoHome(s: String?) {
    firebaseAuth.signOut()
    LoginManager.getInstance().logOut()
    googleSignInClient.signOut()
    LoginSession.clearLoginInfo()
    ContactStore.clearSavedContact()
    ApiRequestRewriter.resetProductValues()
    PeduliLindungiTokenStore.clearToken()
    MainActivity.startWithSelection(this, 6, s)
  }

  override fun openPaymentPage(paymentPageUrl: String, webViewOrder: BaseOrder) {
    PaymentWebViewActivity.launch(this, paymentPageUrl, "", webViewOrder)
  }

  override fun refreshOptionsMenu() {
    invalidateOptionsMenu()
  }

  override fun dialPhone(phone: String) {
    // The string is parsed as given, so the presenter must pass a complete dial URI;
    // dialHotelPhone builds one from a bare number.
    startChooserSafely(Intent(Intent.ACTION_DIAL, Uri.parse(phone)))
  }

  override fun addToCalendar(historyCalendar: HistoryCalendar) {
    // Opens the calendar insert screen with the event built by the presenter, under the
    // REQUEST_CALENDAR_ADD request code.
    CalendarHelper.openCalendarInsert(this, historyCalendar.title, historyCalendar.description,
      historyCalendar.startTime, historyCalendar.endTime, REQUEST_CALENDAR_ADD)
  }

  override fun showTipsDialog(tips: List<String>) {
    OrderInfoDialog.createAccommodationTips(tips).showDialog(supportFragmentManager)
  }

  override fun showRoomDialog(room: RoomModelView, requests: List<String>?) {
    RoomDetailDialog.create(room, requests).showDialog(supportFragmentManager)
  }

  override fun openMapsPage(mapsPageModelView: MapsPageModelView) {
    MapsActivity.start(this, mapsPageModelView)
  }

  override fun openHotelDetail(hotelSearch: HotelSearchModelView) {
    HotelDetailActivity.start(this, hotelSearch)
  }

  override fun openPdfViewer(documentUrl: String, screenName: String, orderCode: String, invoiceFileName: String) {
    PDFViewerActivity.start(this, documentUrl, screenName, orderCode, "Hotel", invoiceFileName)
  }

  override fun openReviewWebView(reviewUrl: String) {
    HotelReviewWebViewActivity.startActivity(this, reviewUrl)
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
                                          grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Only the grant results are passed on; the request code is not checked, so the helper applies
    // them to its own pending request.
    permissionHelper.onRequestResult(grantResults)
  }

  override fun showInstructionsDialog(instructions: String) {
    OrderInfoDialog.createCheckInInstruction(instructions).showDialog(supportFragmentManager)
  }

  override fun showContactDialog(contact: ContactModelView, guestName: String?) {
    GuestDetailDialog.newInstance(contact, guestName).showDialog(supportFragmentManager)
  }

  /**
   * Drops a titled marker at the hotel, animates the camera to zoom 17, and locks scroll and zoom
   * so the small map acts as a static preview.
   */
  override fun showHotelMap(hotelName: String, lat: Double, long: Double, address: String) {
    googleMap?.let { map ->
      val latLng = LatLng(lat, long)
      map.addMarker(MarkerOptions().position(latLng).title(hotelName))
      map.moveCamera(latLng)
      map.uiSettings.isScrollGesturesEnabled = false
      map.uiSettings.isZoomGesturesEnabled = false
      // Returning true from the marker handler consumes the tap, so the map's default marker
      // behaviour does not run; marker, map and info window taps all ask the presenter to open the
      // maps page.
      map.setOnMarkerClickListener { marker -> onMarkerClickNavigate(long, lat, hotelName, marker) }
      // Argument order is longitude first, then latitude, matching presenter.onMapMarkerClick; the
      // tapped location itself is ignored.
      map.setOnMapClickListener { location -> onMapClickNavigate(long, lat, hotelName, location) }
      map.setOnInfoWindowClickListener { marker -> onInfoWindowClickNavigate(long, lat, hotelName, marker) }
    }
  }

  override fun showInstruction(instruction: String) {
    binding.insuranceSection.firstText.text = instruction
  }

  override fun onMapReady(googleMap: GoogleMap) {
    // Store the map before telling the presenter, so any view call the presenter makes in response
    // finds googleMap set.
    this.googleMap = googleMap
    presenter.onMapReady()
  }

  override fun setWindowBackground() {
    window.setBackgroundDrawableResource(R.color.pale_grey_two)
  }

  override fun stopShimmer() {
    shimmerHelper?.start()
  }

  override fun stopShimmerSafe() {
    shimmerHelper?.stop()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Cancel downloads before the presenter tears down, so no download callback reaches a
    // destroyed screen.
    downloader.cancelAll()
    presenter.onDestroy()
  }

  override fun onDownloadSucceeded() = presenter.onDownloadSucceeded()

  override fun onDownloadFailed() = presenter.onDownloadError()

  override fun showErrorSnackbar(message: String) {
    SnackbarHelper.showError(this, binding.scrollContainer, message)
  }

  /**
   * The time-up message is passed back to the caller through finishWithMessage, like the error
   * case.
   */
  override fun showTimeUp() {
    shimmerHelper?.stop()
    finishWithMessage(getString(R.string.train_time_up))
  }

  /**
   * Asks for calendar read and write together and connects the permission listener to the
   * presenter's two lambdas; the title, description and reactivate texts are handed to the helper
   * for its prompts.
   */
  override fun onHandleCalendarPermission(onPermissionGranted: () -> Unit, onPermissionDenied: () -> Unit) {
    permissionHelper.request(
      arrayOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR),
      getString(R.string.common_permission_dialog_title),
      getString(R.string.common_permission_dialog_description_calendar),
      REQUEST_CALENDAR_PERMISSION,
      getString(R.string.common_permission_dialog_reactivate_calendar),
      object : PermissionRequester.PermissionListener {
        override fun onDenied() {
          onPermissionDenied()
        }

        override fun onGranted() {
          onPermissionGranted()
        }
      })
  }

  private fun bindCancellationPolicies(policies: String) {
    binding.contactInfo.let {
      // The policies are HTML; they are converted to a spanned and given to setHtmlTextOnGroup
      // together with the section root.
      val spanned = policies.fromHtmlSafe()

      it.labelText.setHtmlTextOnGroup(spanned, it.root)
    }
  }

  private fun bindIssuanceLink(link: String?) {
    binding.baggageSection.let {
      // A null or empty link hides the issuance row entirely; otherwise the link text is
      // underlined with OR so its existing paint flags are kept.
      if (link.isNullOrEmpty()) {
        it.linearLayout.hide()
      } else {
        it.linearLayout.setVisible()
        it.textViewSecond.paintFlags = it.textViewSecond.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        it.textViewSecond.setOnDebouncedClickListener {
          TOSActivity.launchWithAnalytics(this, link)
        }
      }
    }
  }

  /**
   * Shows the order code in a help grid; the help action first tells the presenter, then opens the
   * help center, and the other action asks the presenter to copy the order number.
   */
  private fun bindHelpRow(row: InfoGridBinding2, order: String) {
    row.root.setVisible()
    row.textFour.text = order

    row.textTwo.setOnDebouncedClickListener {
      presenter.onHelpClick()
      TOSActivity.openHelpCenter(this)
    }

    row.textOne.setOnDebouncedClickListener {
      presenter.onCopyOrderNumber(order)
    }
  }

  /**
   * Shared helpers that set a row's labels and make the whole row clickable; calling one again on
   * the same row replaces both the text and the listener.
   */
  private fun bindChevronRow(row: ImageTextBinding4, title: String, subtitle: String, action: () -> Unit) {
    row.apply {
      titleView.text = title
      subtitleView.text = subtitle
      root.setOnDebouncedClickListener { action() }
    }
  }

  private fun bindDoubleTextRow(row: TwoTextBaseBinding, title: String, message: String, action: () -> Unit) {
    row.apply {
      titleText.text = title
      messageText.text = message
      root.setOnDebouncedClickListener { action() }
    }
  }

  private fun bindSingleTextRow(row: RowSingleTextWithChevronBinding, label: String, action: () -> Unit) {
    row.apply {
      textView.text = label
      root.setOnDebouncedClickListener { action() }
    }
  }

  /**
   * Appends count star views without clearing the layout, so a second call adds more stars; a zero
   * or negative count adds none. For example, starred = 3 adds three 12dp stars, each with a 2dp
   * end margin.
   */
  private fun addStarIcons(layout: LinearLayout, count: Int) {
    (0 until count).forEach {
      layout.addView(createStarIcon(layout.context))
    }
  }

  private fun createStarIcon(context: Context): ImageView = ImageView(context).apply {
    setImageDrawable(AppCompatResources.getDrawable(this@HistoryDetailHotelActivity, R.drawable.ic_rating_small))
    // Sizes are converted from dp with DisplayHelper, so the stars keep the same physical size on
    // different screen densities.
    val size = DisplayHelper.dpToPx(this@HistoryDetailHotelActivity, 12)
    val margin = DisplayHelper.dpToPx(this@HistoryDetailHotelActivity, 2)
    layoutParams = ViewGroup.MarginLayoutParams(size, size).apply { marginEnd = margin }
  }

  /**
   * Always returns RESULT_CANCELED with the text under "message"; the launching screen gets it
   * because start uses startActivityForResult.
   */
  private fun finishWithMessage(message: String) {
    val result = Intent()
    result.putExtra("message", message)
    setResult(Activity.RESULT_CANCELED, result)
    finish()
  }

  private fun GoogleMap.moveCamera(latLng: LatLng) {
    // Animates to a fixed zoom of 17 centred on the hotel rather than jumping there.
    val cameraPosition = CameraPosition.Builder().target(latLng).zoom(17f).build()
    animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
  }

  private fun onMarkerClickNavigate(long: Double, lat: Double, name: String, marker: Marker): Boolean {
    presenter.onMapMarkerClick(long, lat, name)
    return true
  }

  private fun onMapClickNavigate(long: Double, lat: Double, name: String, location: LatLng) {
    presenter.onMapMarkerClick(long, lat, name)
  }

  private fun onInfoWindowClickNavigate(long: Double, lat: Double, name: String, marker: Marker) {
    presenter.onMapMarkerClick(long, lat, name)
  }

  private fun dialHotelPhone(phone: String) {
    // Records the action before dialling; the bare number is wrapped with the phone_uri string
    // format to form a dialable URI.
    presenter.trackAction("Call Hotel Destination")
    startChooserSafely(Intent(
        Intent.ACTION_DIAL, Uri.parse(getString(R.string.phone_uri, phone)))
    )
  }

  // Ignores clicks that arrive within CLICK_INTERVAL of the last handled one.
  private inline fun View.setOnDebouncedClickListener(crossinline action: () -> Unit) {
    // Each call creates a new listener with its own timestamp, so rebinding a view starts its
    // debounce from zero.
    setOnClickListener(object : View.OnClickListener {
      private var lastClickTime = 0L

      override fun onClick(view: View?) {
        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_INTERVAL) {
          return
        }
        action()
        // The timestamp is taken after action() returns, so the one-second window runs from the
        // end of the handled click. With lastClickTime at 0, the first click passes whenever the
        // device has been up for at least a second.
        lastClickTime = SystemClock.elapsedRealtime()
      }
    })
  }

  companion object {
    /**
     * Request codes used with the permission helper and the calendar insert intent.
     */
    private const val REQUEST_CALENDAR_PERMISSION = 1504
    private const val REQUEST_CALENDAR_ADD = 1504
    /**
     * Debounce window in milliseconds, compared against SystemClock.elapsedRealtime, which ignores
     * wall-clock changes.
     */
    private const val CLICK_INTERVAL = 1000L

    /**
     * Method to start [HistoryDetailHotelActivity] by calling necessary fields first.
     *
     * @param context An [Activity] used for starting the next screen.
     * @param orderCode A [String] data which containing order code.
     * @param pageType A [String] data which containing page type.
     */
    fun start(context: Activity, orderCode: String, pageType: String) {
      val intent = Intent(context, HistoryDetailHotelActivity::class.java)
      intent.putExtra("orderCode", orderCode)
      intent.putExtra("pageType", pageType)
      // Request code 1 lets the caller's onActivityResult receive the cancelled result and message
      // set by finishWithMessage.
      context.startActivityForResult(intent, 1)
    }
  }
}
