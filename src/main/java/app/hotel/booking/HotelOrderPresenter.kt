/*
 * Runs the hotel order screen: setSearchData copies a search result into the shared orderDetail,
 * and bindOrderView turns it into display values carried by a SearchFilter and a SearchQuery for
 * the view. onStart registers three observers and onStop removes them, so the two calls must stay
 * paired. A passenger list arriving in passengerObserver triggers requestOrder, whose payment
 * options reach paymentObserver; that observer applies them to orderDetail and routes through
 * goToPayment. submitPaymentInfo and onUserChanged send orderDetail for payment, and orderObserver
 * either opens the payment page or, on detail 444, sets needsRetry and requests payment options
 * again.
 */
package app.hotel.booking

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.firebase.auth.FirebaseUser
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.domain.base.MessageException
import com.valteria.android.helpers.AdvertisingHelper
import com.valteria.android.helpers.AppsFlyerEventLogger
import com.valteria.android.helpers.BrazeAnalytics
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.HotelSearchParams
import com.valteria.android.helpers.InputValidator
import com.valteria.android.helpers.NameFormatter
import com.valteria.android.helpers.dateOrNow
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.exceptions.SessionRevokedException
import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.model.hotel.DetailTransactionModelView
import com.valteria.android.presentation.model.hotel.HotelOrderDetailModelView
import com.valteria.android.presentation.model.hotel.HotelOrderModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import com.valteria.android.presentation.model.hotel.RoomModelView
import com.valteria.android.presentation.model.payment.GroupPaymentMethodModelView
import com.valteria.android.presentation.model.sso.ContactModelView
import com.valteria.android.presentation.model.sso.LoginInfoModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import app.search.model.RoomFilter
import app.search.model.SearchFilter
import app.search.model.SearchQuery
import app.core.AuthActivity
import app.core.AppIdentityStore
import app.core.ContactStore
import app.core.LoginSession
import app.base.Coordinates
import app.base.DateStore
import app.base.HotelBookingState
import app.passenger2.PassengerRepository
import app.hotel.paymentoption.HotelPaymentOptionFetcher
import selretra.HotelPaymentRepository
import hotel.tracking2.HotelTrackingHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.Date
import javax.inject.Inject

/**
 * Keeps the view handed in at construction as view, and every screen update goes through it.
 * Session hooks such as onUserChanged, logout and onLoginSuccess are inherited from AuthActivity
 * and overridden here to update the screen.
 */
class HotelOrderPresenter(hotelCompleteDataContract: HotelCompleteDataDetailView) : AuthActivity() {

    val view: HotelCompleteDataDetailView = hotelCompleteDataContract
    @Inject
    lateinit var hotelCompleteDataWSLogic: HotelOrderDetailMapper
    @Inject
    lateinit var hotelPaymentMethodOptionFactory: HotelPaymentOptionFetcher
    @Inject
    lateinit var hotelPaymentFactory: HotelPaymentRepository
    @Inject
    lateinit var passengerFactory: PassengerRepository

    /**
     * passengers comes from the repository. selectedPassenger is either picked from that list by
     * selectPassenger or built from a typed name by createPassengerWithName.
     */
    private var passengers: List<PassengerModelView>? = null
    private var selectedPassenger: PassengerModelView? = null

    /**
     * Holds the last payment group received, and goToPayment reads it. It stays null until the
     * first onNext, so an earlier error leads to the tutorial branch.
     */
    private var paymentMethod: GroupPaymentMethodModelView? = null
    private var tripType: HotelConstants.TripPurpose = HotelConstants.TripPurpose.NONE
    /**
     * This is the single order state that the bind methods read and that payment requests send. It
     * is filled by bindSearchResult and patched by the payment observer, special requests, contact
     * and trip type.
     */
    private var orderDetail: HotelOrderDetailModelView = HotelOrderDetailModelView()
    /**
     * searchDate and location are set together by setLocation and passed with every payment
     * request.
     */
    private var searchDate: Date? = null

    /**
     * Display names kept parallel to passengers. selectPassenger receives a position in this list,
     * not in passengers.
     */
    private var passengerNames: MutableList<String> = mutableListOf()
    private var location: Coordinates = Coordinates()
    /**
     * Set by orderObserver on detail 444 and cleared by onLoginSuccess. While it is true,
     * paymentObserver takes its retry branch instead of binding and routing.
     */
    private var needsRetry = false

    /**
     * These hold the room's breakfast and free-cancellation values captured before
     * applyPaymentDetailsTo overwrites them, and they are passed on to showPaymentMethod.
     */
    private var hasBreakfast = false
    private var isFreeCancellation = false
    /**
     * Set true only in onLoginSuccess and passed to the booking-complete tracking.
     */
    private var isReady = false

    /**
     * Both onNext and onError end in requestOrder, so payment options are requested whether or not
     * the passenger list loads.
     */
    private val passengerObserver = object : Observer<List<PassengerModelView>> {
        override fun onNext(passengerModelViews: List<PassengerModelView>) {
            passengers = mutableListOf()
            // The names list is reset before refreshPassengerNames appends, so repeated emissions
            // don't pile up duplicate names.
            passengerNames = mutableListOf()
            passengers = passengerModelViews
            refreshPassengerNames()
            requestOrder()
        }

        // A revoked session logs the user out first, yet requestOrder still runs afterwards.
        override fun onError(error: Throwable) {
            if (error is SessionRevokedException) {
                logout(error.message ?: "")
            }
            requestOrder()
        }

        override fun onComplete() {}
        override fun onSubscribe(d: Disposable) {}
    }

    /**
     * The title replaces the button text only when the design preference equals "2"; any other
     * value leaves the screen unchanged.
     */
    fun showOrderTitle() {
        if (HotelSearchParams.getDesignPreference() == "2") {
            val title = AppController.instance.resources.getString(
                R.string.tv_order_information
            )
            view.showButtonText(title)
        }
    }

    /**
     * Results other than RESULT_OK are ignored for every request code.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            // Result of the special request screen
            17 -> {
                val roomFilter = data?.getSerializableExtra(
                    "extra_hotel_special_request"
                ) as? RoomFilter
                // The safe cast gives null when the extra is missing or of another type, and then
                // nothing is applied.
                roomFilter?.let { applySpecialRequests(it) }
            }
            1504 -> {
                // Registers the observers and subscribes before the saved contact and profile are
                // loaded.
                onStart()
                applyLoginInfo()
                view.showLoginSuccess()
            }
        }
    }

    // UI Visibility
    fun setProgressVisible(visible: Boolean) {
        if (visible) {
            view.disableActionButton()
        } else {
            view.enableActionButton()
        }
    }

    fun updateLoginState() {
        if (LoginSession.isCredentialsComplete()) {
            view.hideLoadingState()
        } else {
            view.showNoFacility()
        }
    }

    /**
     * Shows loading and returns at once. The reply arrives asynchronously at paymentObserver,
     * which hides the loading. A missing Firebase id is sent as an empty string.
     */
    fun requestOrder() {
        view.showLoading()
        hotelPaymentMethodOptionFactory.requestPaymentMethodOptions(
            orderDetail,
            LoginSession.getId(),
            AdvertisingHelper.getAdsId(),
            AppIdentityStore.getFirebaseId().orEmpty(),
            location.latitude,
            location.longitude,
            searchDate
        )
    }

    /**
     * Does nothing when there is no login info. A profile fetch error logs out with that error's
     * message.
     */
    fun reloadData() {
        LoginSession.getLoginInfo()?.let { info ->
            fetchProfile(info) { errorMessage -> logout(errorMessage) }
        }
    }

    /**
     * Each call toggles: picking the purpose already selected returns tripType to NONE.
     */
    fun selectBusinessTrip() = toggleTripType(HotelConstants.TripPurpose.BUSINESS)
    fun selectHolidayTrip() = toggleTripType(HotelConstants.TripPurpose.HOLIDAY)
    fun selectOtherTrip() = toggleTripType(HotelConstants.TripPurpose.OTHER)

    /**
     * Integer division drops the remainder. For example, status bar 3, view height 1, scrollY 2
     * and locationY 1 give 2 + 1 - (3 - 1) / 2 = 2.
     */
    fun calculateScrollY(statusBarHeight: Int, scrollY: Int, locationY: Int, viewHeight: Int): Int {
        return scrollY + locationY - (statusBarHeight - viewHeight) / 2
    }

    /**
     * Builds the summary from the current orderDetail, so it reflects whatever payment details
     * have been applied so far.
     */
    fun showPriceDetail() {
        val transaction = hotelCompleteDataWSLogic.createBookingSummary(orderDetail)
        view.showPriceDetailDialog(transaction)
    }

    /**
     * The observers are vals, so onStop removes the same instances that were added here.
     */
    override fun onStart() {
        subscribe()
        passengerFactory.observePassengerSelection(passengerObserver)
        hotelPaymentMethodOptionFactory.addObserver(paymentObserver)
        hotelPaymentFactory.addObserver(orderObserver)
    }

    override fun onStop() {
        unsubscribe()
        passengerFactory.removePassengerObserver(passengerObserver)
        hotelPaymentMethodOptionFactory.removeObserver(paymentObserver)
        hotelPaymentFactory.removeObserver(orderObserver)
    }

    fun showSpecialRequest() {
        view.openSpecialRequest(orderDetail.hotelSpecialRequestModelView, orderDetail.hotelSearch)
    }

    /**
     * Shows loading and calls the inherited checkSession. In this class, the retried payment is
     * submitted from onUserChanged.
     */
    fun retryOrder() {
        view.showLoading()
        checkSession()
    }

    /**
     * Contact email and names fall back to empty strings when orderDetail has no contact. The
     * retry submission then uses the safe id, and its result reaches orderObserver.
     */
    override fun onUserChanged(user: FirebaseUser?) {
        super.onUserChanged(user)
        updateProfile(
            user,
            orderDetail.contact?.email.orEmpty(),
            orderDetail.contact?.firstName.orEmpty(),
            orderDetail.contact?.lastName.orEmpty()
        )

        hotelPaymentFactory.submitPaymentRetry(
            orderDetail,
            LoginSession.getSafeId(),
            location.latitude,
            location.longitude,
            searchDate
        )
    }

    fun openOrderDetail() {
        view.openOrderDetail(orderDetail)
    }

    /**
     * When the passengers pass arePassengersValid the contact form is submitted; otherwise the
     * passenger-data error string is shown.
     */
    fun checkPassengerData() {
        if (arePassengersValid()) {
            view.submitContactForm()
        } else {
            val error = AppController.instance.getString(R.string.passenger_data_error)
            view.showErrorMessage(error)
        }
    }

    /**
     * DateStore.date is read before the null check. A null search returns with no changes, and the
     * location and date are stored only when the search carries a location.
     */
    fun setSearchData(hotelSearch: HotelSearchModelView?) {
        val date = DateStore.date
        hotelSearch ?: return

        hotelSearch.locationModelView?.let {
            setLocation(it, date)
        }

        // bindSearchResult must run before bindOrderView, because binding reads orderDetail.room
        // and orderDetail.hotelSearch, which it fills.
        bindSearchResult(hotelSearch)
        applyLoginEmail()
        bindOrderView()
    }

    /**
     * The name rules apply only when isLoginFlag is true. After that a passenger is created if
     * none is selected, the guest name is set and the passenger is saved. A non-null contact is
     * stored and the confirmation is shown.
     */
    fun submitPassengerInfo(firstName: String?, isLoginFlag: Boolean, contact: ContactModelView?) {
        if (!isNameValid(isLoginFlag, firstName)) return

        createPassengerWithName(firstName)
        setGuestName(firstName, isLoginFlag, contact)
        savePassenger()
        contact?.let { submitContact(it) }
    }

    fun rememberEmail(email: String) {
        if (LoginSession.isCredentialsComplete()) {
            BrazeAnalytics.updateUserProfile()
        } else {
            BrazeAnalytics.addEmailAlias(email)
        }
    }

    /**
     * position must be inside passengerNames, or get throws. The name is then mapped back into
     * passengers, so with duplicate names the first match is chosen.
     */
    fun selectPassenger(position: Int) {
        val index = findPassengerIndex(passengerNames[position])
        selectedPassenger = passengers?.get(index)
        view.showGuestName(selectedPassenger?.name ?: "")
    }

    /**
     * Only unchecking shows the guest list; checking does nothing here.
     */
    fun handleConsentChange(isChecked: Boolean) {
        if (!isChecked) view.showGuestList()
    }

    /**
     * Clears the retry mode and marks the order ready. It then clears the passenger through
     * applyLoginEmail, copies the saved contact when a saved email exists, refreshes the login
     * state and stores the login info for tracking.
     */
    override fun onLoginSuccess() {
        needsRetry = false
        isReady = true
        applyLoginEmail()
        applyContactFromSession()
        updateLoginState()
        trackLogin(LoginSession.peekLoginInfo())
    }

    fun trackOrderReview() {
        HotelTrackingHelper.trackBookingComplete(orderDetail, isReady)
    }

    /**
     * This is the first submission, and onUserChanged sends the retry variant. Both reply to
     * orderObserver.
     */
    fun submitPaymentInfo() {
        hotelPaymentFactory.submitPayment(
            orderDetail,
            LoginSession.getSafeId(),
            location.latitude,
            location.longitude,
            searchDate
        )
    }

    /**
     * After the inherited logout, the screen leaves loading, shows the no-facility state and
     * resets its forms with the message.
     */
    override fun logout(message: String) {
        super.logout(message)
        view.hideLoading()
        view.showNoFacility()
        view.resetFormsAndShowMessage(message)
    }

    /**
     * The saved contact replaces orderDetail.contact only when it is non-null, because of
     * setContact.
     */
    fun applyLoginInfo() {
        setContact(ContactStore.getSavedContact())
        LoginSession.getLoginInfo()?.let { info ->
            fetchProfile(info) { errorMessage -> logout(errorMessage) }
        }
    }

    /**
     * The quantity is rooms times nights, so 2 rooms and 3 nights give 6. When roomCount is null
     * the let is skipped and totalQuantity stays null before intOrZero.
     */
    fun trackDiscountedPrice() {
        val rawPrice = orderDetail.room.discountedPrice
        val numRooms = orderDetail.hotelSearch?.roomCount
        val numNights = orderDetail.hotelSearch?.nightCount
        val totalQuantity = numRooms?.let { it * numNights.intOrZero() }

        AppsFlyerEventLogger.logAddToCartItem(
            orderDetail.room.hotel.id.toString(),
            totalQuantity.intOrZero(),
            rawPrice.doubleOrZero()
        )
    }

    /**
     * The detail transaction and paymentMethod are stored before goToPayment reads them, and the
     * booking state is saved for every emission.
     */
    private val paymentObserver = object : Observer<GroupPaymentMethodModelView> {
        override fun onNext(groupPaymentMethod: GroupPaymentMethodModelView) {
            setDetailTransaction(groupPaymentMethod)
            paymentMethod = groupPaymentMethod
            trackHotelOrder(groupPaymentMethod)

            // In retry mode, the fresh order code is copied into the search before retryOrder, so
            // the next submission carries it.
            if (needsRetry) {
                orderDetail.hotelSearch?.orderCode = groupPaymentMethod.orderCode
                retryOrder()
            } else {
                view.hideLoading()
                // Payment details are applied before bindOrderView, so the rebound screen shows
                // the updated price, wording and bed types.
                applyPaymentDetailsTo(orderDetail, groupPaymentMethod)
                bindOrderView()
                goToPayment("", true)
                HotelTrackingHelper.trackBookingComplete(orderDetail, isReady)
            }
        }

        // In retry mode only the message is shown. Otherwise isGoBack becomes goToPayment's
        // isProceed.
        override fun onError(error: Throwable) {
            view.hideLoading()
            if (needsRetry) {
                view.showErrorMessage(error.message ?: "")
            } else {
                var message = ""
                var isGoBack = true

                // Traces by detail: 990 shows the status message and then proceeds. 999 sends the
                // message to the no-room screen. Any other number, or a non-numeric detail
                // (toIntOrNull gives null), shows the guest list and proceeds. An empty detail
                // shows nothing and proceeds, and a non-MessageException shows the guest list and
                // proceeds.
                if (error is MessageException) {
                    error.messageDetail?.takeIf { it.isNotEmpty() }?.let { code ->
                        when (code.toIntOrNull()) {
                            990 -> view.showStatusMessage(error.message ?: "")
                            999 -> {
                                message = error.message ?: ""
                                isGoBack = false
                            }
                            else -> view.showGuestList()
                        }
                    }
                } else {
                    view.showGuestList()
                }
                goToPayment(message, isGoBack)
            }
        }

        override fun onComplete() {}
        override fun onSubscribe(d: Disposable) {}
    }

    private val orderObserver = object : Observer<HotelOrderModelView> {
        // A missing payment URL is passed as an empty string.
        override fun onNext(hotelOrderModelView: HotelOrderModelView) {
            view.hideLoading()
            view.openPaymentPage(hotelOrderModelView.paymentWebViewUrl.orEmpty(), orderDetail)
        }

        override fun onError(error: Throwable) {
            // A numeric detail picks a branch. A non-numeric detail makes toInt throw
            // NumberFormatException, which is caught and shown as a plain error.
            when (error) {
                is MessageException -> {
                    if (!error.messageDetail.isNullOrEmpty()) {
                        try {
                            when (error.messageDetail?.toInt()) {
                                409 -> {
                                    view.hideLoading()
                                    view.showDoubleBookDialog(error.message ?: "")
                                }
                                // Sets retry mode and requests payment options again. The next
                                // paymentObserver emission copies the new order code and calls
                                // retryOrder, and an error in that mode only shows its message.
                                444 -> {
                                    needsRetry = true
                                    requestOrder()
                                }
                                else -> showErrorMessage(error.message)
                            }
                        } catch (e: NumberFormatException) {
                            showErrorMessage(error.message)
                        }
                    } else {
                        // Without a detail, an error is shown only when its message is non-empty.
                        error.message?.takeIf { it.isNotEmpty() }?.let { showErrorMessage(it) }
                    }
                }
                else -> error.message?.takeIf { it.isNotEmpty() }?.let { showErrorMessage(it) }
            }
        }

        override fun onComplete() {}
        override fun onSubscribe(d: Disposable) {}
    }

    init {
        AppController.appComponent.inject(this)
    }

    /**
     * Appends each passenger's name, with null names becoming empty strings, and then sends the
     * whole list to the view.
     */
    private fun refreshPassengerNames() {
        if (passengerNames.isEmpty()) {
            passengerNames = mutableListOf()
        }

        passengers?.takeIf { it.isNotEmpty() }?.forEach { model ->
            passengerNames.add(model.name ?: "")
        }

        view.showPassengerNames(passengerNames)
    }

    /**
     * The check-in text goes into checkOutDate and the check-out text into guestType, because
     * these SearchFilter fields only carry values for the view.
     */
    private fun bindDates(filter: SearchFilter) {
        filter.checkOutDate = DateHelper.dateParseToString(
            orderDetail.checkIn,
            "EEE, d MMM yyyy"
        )

        filter.guestType = DateHelper.dateParseToString(
            orderDetail.checkOut,
            "EEE, d MMM yyyy"
        )
    }

    /**
     * A null contact leaves the existing orderDetail.contact untouched.
     */
    private fun setContact(view: ContactModelView?) {
        view?.let { orderDetail.contact = it }
    }

    /**
     * With BUSINESS selected, selectBusinessTrip resets to NONE and hides the panel, while
     * selectHolidayTrip switches to HOLIDAY and shows it. All three buttons are reset before the
     * current one is marked.
     */
    private fun toggleTripType(tripPurpose: HotelConstants.TripPurpose) {
        if (tripType === tripPurpose) {
            tripType = HotelConstants.TripPurpose.NONE
            view.hideTripPurposePanel()
        } else {
            tripType = tripPurpose
            view.showTripPurposePanel()
        }

        view.apply {
            showHolidayTripUnselected()
            showBusinessTripUnselected()
            showOtherTripUnselected()
        }

        when (tripType) {
            HotelConstants.TripPurpose.HOLIDAY -> view.showHolidayTripSelected()
            HotelConstants.TripPurpose.BUSINESS -> view.showBusinessTripSelected()
            HotelConstants.TripPurpose.OTHER -> view.showOtherTripSelected()
            else -> {}
        }

        orderDetail.tripType = tripType
    }

    /**
     * The bed-type line is added only when a bed type exists and the list is non-null and
     * non-empty. The same list is returned, so a null list stays null.
     */
    private fun addBedTypeRequest(
        roomFilter: RoomFilter,
        list: MutableList<String>?
    ): MutableList<String>? {
        val bedType = roomFilter.bedType
        val context = AppController.instance
        val bedTypeTitle = context.getString(R.string.msg_bed_type_title)

        if (bedType != null && list != null && list.isNotEmpty()) {
            list.add(
                context.getString(
                    R.string.msg_bed_type_special_request,
                    bedTypeTitle,
                    bedType.description
                )
            )
        }
        return list
    }

    /**
     * A group without a detail transaction keeps the existing one.
     */
    private fun setDetailTransaction(view: GroupPaymentMethodModelView?) {
        view?.detailTransaction?.let { orderDetail.detailTransaction = it }
    }

    /**
     * A typed name under the login flag wins; otherwise the contact's full name is used, with null
     * giving an empty string. With neither, the guest name is unchanged.
     */
    private fun setGuestName(
        firstName: String?,
        isLoginFlag: Boolean,
        contact: ContactModelView?
    ) {
        when {
            isLoginFlag && !firstName.isNullOrEmpty() -> {
                orderDetail.guestName = firstName
            }
            contact != null -> {
                orderDetail.guestName = contact.fullName ?: ""
            }
        }
    }

    /**
     * The hotel name goes to region and the room title to checkInDate.
     */
    private fun bindRoomInfo(filter: SearchFilter) {
        val room = orderDetail.room
        filter.region = room.hotel.name ?: ""
        filter.checkInDate = hotelCompleteDataWSLogic.getRoomTitle(room)
        // The VISIBLE/GONE pair is repeated in bindFavourite, bindGuestCount, bindBedType and
        // bindWifiVisibility: VISIBLE when the item applies, GONE when it doesn't.
        filter.minStars = if (room.roomTypeName.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Only LUXE and COMFORT show a badge, and other classes leave the badges as they are.
     */
    private fun applyHotelType(hotelClass: HotelConstants.HotelClass) {
        when (hotelClass) {
            HotelConstants.HotelClass.LUXE -> view.showLuxeBadge()
            HotelConstants.HotelClass.COMFORT -> view.showComfortBadge()
            else -> {}
        }
    }

    private fun bindFavourite(filter: SearchFilter) {
        filter.nightCount = if (orderDetail.room.hotel.isFavouriteHotelFlg) View.VISIBLE else View.GONE
    }

    /**
     * The size joins value and unit without a space, so 24 and "m²" give "24m²". When there is no
     * room size, the size text is empty and hidden. The subtitle shows the room's maximum
     * capacity.
     */
    private fun bindGuestCount(view: RoomModelView, filter: SearchFilter) {
        val size: String
        if (hotelCompleteDataWSLogic.hasRoomSize(view)) {
            size = "${view.roomSize}${view.roomSizeMetric}"
            filter.sortOrder = View.VISIBLE
        } else {
            filter.sortOrder = View.GONE
            size = ""
        }

        val subtitle = AppController.instance.getString(
            R.string.msg_guest_each_room_with_number,
            view.roomCapacityMaximum
        )

        filter.subtitle = subtitle
        filter.source = size
    }

    /**
     * keyword carries the order title followed by an orange HTML font tag wrapping the formatted
     * points and their label.
     */
    private fun bindPointReward(filter: SearchFilter) {
        val context = AppController.instance
        val orderPepe = context.getString(R.string.order_pepe_title)
        val pepePoint = CurrencyFormatter.formatWholeNumber(orderDetail.room.pointRewardNet)
        val pepe = context.getString(R.string.msg_order_pepe)
        filter.keyword = "$orderPepe <font color='#ffa500'>$pepePoint $pepe</font>"
    }

    private fun setLocation(coordinates: Coordinates, date: Date?) {
        location = coordinates
        searchDate = date
    }

    private fun bindPriceInfo(filter: SearchFilter) {
        filter.hotelName = hotelCompleteDataWSLogic.getTotalPriceText(orderDetail)
    }

    /**
     * Without a cancellation policy the filter is left untouched. Only the first rule is read: its
     * tag picks the refund or no-refund drawable, and its refundable text goes into currency.
     */
    private fun bindCancellationPolicy(filter: SearchFilter) {
        if (hotelCompleteDataWSLogic.hasCancellationPolicy(orderDetail).not()) return

        val tagFlag = orderDetail.room.cancellationPolicy
            ?.cancellationPolicyRules?.get(0)?.tagFlag

        if (hotelCompleteDataWSLogic.isNotBlankText(tagFlag)) {
            val tag = orderDetail.room.cancellationPolicy
                ?.cancellationPolicyRules?.get(0)?.tagFlag

            val refundable = orderDetail.room.cancellationPolicy
                ?.cancellationPolicyRules?.get(0)?.refundable.orEmpty()

            filter.rating = if (hotelCompleteDataWSLogic.isNotTypeTwo(tag))
                R.drawable.facility_with_refund
            else
                R.drawable.facility_no_refund

            filter.currency = refundable
        }
    }

    /**
     * The saved contact is copied only when a saved email exists.
     */
    private fun applyContactFromSession() {
        if (ContactStore.getSavedEmail().isNotEmpty()) {
            setContact(ContactStore.getSavedContact())
        }
    }

    /**
     * NONE hides the bed-type row. EAN shows the room's own bedTypeString, and every other type
     * uses a string resource.
     */
    private fun bindBedType(view: RoomModelView, filter: SearchFilter) {
        if (view.bedType == HotelConstants.BedType.NONE) {
            filter.maxPrice = View.GONE
            return
        }

        filter.maxPrice = View.VISIBLE
        filter.minPrice = R.drawable.bed_type_active

        val context = AppController.instance
        when (view.bedType) {
            HotelConstants.BedType.SINGLE -> filter.searchId = context
                .getString(R.string.msg_bed_type_single)

            HotelConstants.BedType.DOUBLE -> filter.searchId = context
                .getString(R.string.msg_bed_type_double)

            HotelConstants.BedType.TRIPLE -> filter.searchId = context
                .getString(R.string.msg_bed_type_triple)

            HotelConstants.BedType.FOUR -> filter.searchId = context
                .getString(R.string.msg_bed_type_four)

            HotelConstants.BedType.QUEEN -> filter.searchId = context
                .getString(R.string.msg_bed_type_queen)

            HotelConstants.BedType.KING -> filter.searchId = context
                .getString(R.string.msg_bed_type_king)

            HotelConstants.BedType.TWIN -> filter.searchId = context
                .getString(R.string.msg_bed_type_twin)

            HotelConstants.BedType.EAN -> filter.searchId = view.bedTypeString
            HotelConstants.BedType.OTHER -> filter.searchId = context
                .getString(R.string.msg_bed_type_other)

            else -> {}
        }
    }

    /**
     * Calls deletePassenger with the session token when credentials are complete, and otherwise
     * with an empty string.
     */
    private fun applyLoginEmail() {
        if (LoginSession.isCredentialsComplete()) {
            passengerFactory.deletePassenger(LoginSession.getToken())
        } else {
            passengerFactory.deletePassenger("")
        }
    }

    /**
     * The breakfast drawable goes into childCount and its label into hotelType.
     */
    private fun bindBreakfast(view: RoomModelView, filter: SearchFilter) {
        var roomCount: Int
        var hotelType: String

        if (view.isBreakfast) {
            roomCount = R.drawable.facility_with_breakfast_m

            hotelType = AppController.instance.getString(
                R.string.hotel_detail_facility_breakfast_included
            )
        } else {
            roomCount = R.drawable.facility_no_breakfast_m

            hotelType = AppController.instance.getString(
                R.string.hotel_detail_facility_breakfast_not_included
            )
        }

        filter.childCount = roomCount
        filter.hotelType = hotelType
    }

    private fun bindWifiVisibility(view: RoomModelView, filter: SearchFilter) {
        filter.adultCount = if (view.isShowWifi) View.VISIBLE else View.GONE
    }

    /**
     * Requires both a selected room on the search and a payment group, and otherwise changes
     * nothing. A null bed-type list becomes empty.
     */
    private fun applyPaymentDetailsTo(
        view: HotelOrderDetailModelView,
        groupPaymentMethod: GroupPaymentMethodModelView?
    ) {
        if (view.hotelSearch?.selectedRoom == null || groupPaymentMethod == null) return

        // APPLY TO HOTEL SEARCH
        view.hotelSearch?.apply {
            cancellationPolicyWording = groupPaymentMethod.cancellationPolicyWording
            selectedRoom?.bedTypes = groupPaymentMethod.bedTypes ?: emptyList()
            cancellationWording = groupPaymentMethod.cancellationWording
            orderCode = groupPaymentMethod.orderCode
            hotelPictureUrl = groupPaymentMethod.hotelPictureUrl
            roomPictureUrl = groupPaymentMethod.roomPictureUrl
            // HotelSearchModelView has no field for groupPaymentMethod.hotelBookingNoCum.
        }

        // APPLY TO DETAIL TRANSACTION
        if (groupPaymentMethod.detailTransaction != null && groupPaymentMethod.detailTransaction?.price.doubleOrZero() > 0) {
            view.hotelSearch?.detailTransaction = groupPaymentMethod.detailTransaction
            // The per-unit price is derived from the transaction total, the room count and the
            // night count.
            view.room.finalPrice = hotelCompleteDataWSLogic.calculatePricePerUnit(
                groupPaymentMethod.detailTransaction ?: DetailTransactionModelView(),
                view.hotelSearch?.roomCount,
                view.hotelSearch?.nightCount?.toInt()
            )
        }

        // Switch wording and rule relates attribute
        view.cancellationWording = groupPaymentMethod.cancellationWording ?: ""
        view.room.apply {
            // These snapshots must be taken before isBreakfast and the tag are overwritten below.
            // A tag of "1" counts as free cancellation.
            this@HotelOrderPresenter.hasBreakfast = isBreakfast
            this@HotelOrderPresenter.isFreeCancellation = (cancellationPolicy?.cancellationPolicyRules?.firstOrNull()?.tagFlag == "1")
            isBreakfast = groupPaymentMethod.isBreakfast
            cancellationPolicy?.cancellationPolicyRules?.firstOrNull()?.apply {
                // A non-refundable group sets the tag to "2" and a refundable one sets it to "1".
                // A null refund text becomes empty.
                tagFlag = if (!groupPaymentMethod.isRefundable) "2" else "1"
                refundable = groupPaymentMethod.refund ?: ""
            }
        }
    }

    /**
     * The Wi-Fi drawable goes into roomCount and its label into language.
     */
    private fun bindWifi(view: RoomModelView, filter: SearchFilter) {
        var roomCount: Int
        var language: String

        if (view.isWifi) {
            roomCount = R.drawable.facility_with_wifi_m
            language = AppController.instance.getString(R.string.hotel_detail_facility_wifi_included)
        } else {
            roomCount = R.drawable.facility_no_wifi_m
            language = AppController.instance.getString(R.string.hotel_detail_facility_wifi_not_included)
        }

        filter.roomCount = roomCount
        filter.language = language
    }

    /**
     * The string resource receives the night count first and the room count second.
     */
    private fun buildStayAndRoomText(): String {
        val context = AppController.instance
        return context.getString(
            R.string.num_stay_and_room_with_doted,
            orderDetail.hotelSearch?.nightCount,
            orderDetail.hotelSearch?.roomCount
        )
    }

    /**
     * SearchQuery carries the confirmation values. The phone number is the country code and the
     * number joined by one space, so with both absent the value is a single space.
     */
    private fun buildOrderInfo(): SearchQuery {
        val query = SearchQuery()
        query.keyword = orderDetail.room.hotel.name ?: ""
        query.region = buildCheckInOutText()
        query.checkInDate = hotelCompleteDataWSLogic.getRoomTitle(orderDetail.room)
        query.checkOutDate = buildGuestRoomText()
        query.guestCount = orderDetail.contact?.fullName ?: ""
        query.sortOrder = "${orderDetail.contact?.phone?.countryCode.orEmpty()} " +
                orderDetail.contact?.phone?.phoneNumber.orEmpty()
        query.hotelName = orderDetail.contact?.email ?: ""
        return query
    }

    /**
     * Produces check-in and check-out joined by " - ", followed by the night count and night label
     * in parentheses on a new line.
     */
    private fun buildCheckInOutText(): String {
        val checkInText = DateHelper
            .dateParseToString(orderDetail.checkIn, "EEE, d MMM yyyy")

        val checkOutText = DateHelper
            .dateParseToString(orderDetail.checkOut, "EEE, d MMM yyyy")

        val nightCount = "${orderDetail.hotelSearch?.nightCount} " +
                AppController.instance.getString(R.string.msg_night)

        return "$checkInText - $checkOutText\n($nightCount)"
    }

    /**
     * A null filter changes nothing. The counter text shows the number of enabled options, or the
     * add prompt when there are none.
     */
    private fun applySpecialRequests(roomFilter: RoomFilter?) {
        roomFilter ?: return
        orderDetail.hotelSpecialRequestModelView = roomFilter

        val toSearch = if (roomFilter.countEnabledOptions() != 0) {
            AppController.instance.getString(
                R.string.hotel_order_specialrequest_selected_special_request_tmpl,
                roomFilter.countEnabledOptions()
            )
        } else {
            AppController.instance.getString(
                R.string.hotel_order_specialrequest_add_special_request
            )
        }

        val specialRequestList = mutableListOf<String>()

        if (roomFilter.wifi) {
            specialRequestList.add(
                AppController.instance.getString(
                    R.string.hotel_order_specialrequest_non_smoking_room
                )
            )
        }

        if (roomFilter.breakfast) {
            specialRequestList.add(
                AppController.instance.getString(
                    R.string.hotel_order_specialrequest_higher_floor
                )
            )
        }

        if (roomFilter.parking) {
            specialRequestList.add(
                AppController.instance.getString(
                    R.string.hotel_order_specialrequest_extra_bed
                )
            )
        }

        if (roomFilter.pool) {
            specialRequestList.add(
                AppController.instance.getString(
                    R.string.hotel_order_specialrequest_late_check_in
                )
            )
        }

        if (roomFilter.gym) {
            specialRequestList.add(
                AppController.instance.getString(
                    R.string.hotel_order_specialrequest_early_check_in
                )
            )
        }

        if (roomFilter.spa) {
            val airportTransfer = AppController.instance.getString(
                R.string.hotel_order_specialrequest_airport_transfer
            )

            // For these two options the label is followed by a colon and, on a new line, the
            // filter's bedTypeName or bedTypeCode.
            specialRequestList.add("$airportTransfer: \n${roomFilter.bedTypeName}")
        }

        if (roomFilter.freeCancel) {
            val other = AppController.instance.getString(R.string.common_message_other)
            specialRequestList.add("$other: \n${roomFilter.bedTypeCode}")
        }

        val hasSpecialRequest = specialRequestList.isNotEmpty()

        // With requests, the view's list is cleared and rebuilt. Without any, specialRequests
        // becomes null and the empty state is shown.
        if (hasSpecialRequest) {
            orderDetail.specialRequests = specialRequestList
            view.resetSpecialRequestList()
            specialRequestList.forEach { view.addSpecialRequest(it) }
        } else {
            orderDetail.specialRequests = null
            view.showNoSpecialRequest()
        }

        view.showSpecialRequestCount(toSearch, specialRequestList)

        // The bed-type line is appended after the view was updated, so it reaches
        // orderDetail.specialRequests but not the displayed list.
        val list = orderDetail.specialRequests?.toMutableList()
        orderDetail.specialRequests = addBedTypeRequest(roomFilter, list)
    }

    /**
     * Does nothing unless the order is bookable. The filter is filled completely before both
     * showHotelDetail and showSummary receive it.
     */
    private fun bindOrderView() {
        val bookable = hotelCompleteDataWSLogic
            .isBookable(orderDetail)

        if (bookable.not()) {
            return
        }

        // SearchFilter is used here only as a carrier of display values. Several of its fields
        // receive drawable ids, labels or the visibilities View.VISIBLE and View.GONE.
        val filter = SearchFilter()
        bindRoomInfo(filter)
        bindDates(filter)
        bindCancellationPolicy(filter)
        bindPriceInfo(filter)
        bindPointReward(filter)
        bindFavourite(filter)

        orderDetail.room.let { room ->
            bindBreakfast(room, filter)
            bindWifiVisibility(room, filter)
            bindWifi(room, filter)
            bindBedType(room, filter)
            bindGuestCount(room, filter)
        }

        view.showHotelDetail(filter)

        view.showSummary(
            filter,
            buildStayAndRoomText(),
            hotelCompleteDataWSLogic.getImageUrl(orderDetail)
        )

        orderDetail.hotelSearch?.hotel?.favouriteHotelType?.let {
            applyHotelType(it)
        }

        applyContactFromSession()
    }

    /**
     * A proceeding flow opens the payment-method screen only when the payment group reports
     * modified information. Otherwise showCompleteDataTutorial runs. A non-proceeding flow returns to the
     * order summary with the message.
     */
    private fun goToPayment(message: String, isProceed: Boolean) {
        if (isProceed) {
            val payment = paymentMethod
            if (payment?.modifiedInformationModelView?.isModifiedFlg == true) {
                view.showPaymentMethod(
                    payment,
                    orderDetail,
                    hasBreakfast,
                    isFreeCancellation
                )
            } else {
                view.showCompleteDataTutorial()
            }
        } else {
            view.showNoRoomAvailable(orderDetail, message)
        }
    }

    // Falls back to the first passenger when no name matches
    private fun findPassengerIndex(name: String): Int {
        // With names [A, B, A], the name A gives index 0, because the first match returns early.
        passengers?.forEachIndexed { index, next ->
            if (next.name == name) {
                return index
            }
        }
        return 0
    }

    /**
     * planCode falls back to afPlanCode, and the stay values are stored in HotelBookingState for
     * later tracking.
     */
    private fun trackHotelOrder(view: GroupPaymentMethodModelView?) {
        val hotelId = orderDetail.room.hotel.id
        val ratePlanCode = orderDetail.room.planCode ?: orderDetail.room.afPlanCode
        val cancellationPolicy = view?.cancellationPolicyWording
        val night = orderDetail.hotelSearch?.nightCount
        val room = orderDetail.hotelSearch?.roomCount
        val stayDate = orderDetail.hotelSearch?.stayDate
        val guests = orderDetail.hotelSearch?.guessNumber
        val detailTransaction = view?.detailTransaction

        HotelBookingState.save(
            hotelId, ratePlanCode, night, room, stayDate,
            guests, view?.isBreakfast, cancellationPolicy,
            detailTransaction
        )
    }

    /**
     * Produces guest count and label, a bullet, then room count and label, e.g. "2 <guest> • 1
     * <room>".
     */
    private fun buildGuestRoomText(): String {
        val guestText = orderDetail.hotelSearch?.guessNumber
        val guest = "$guestText ${AppController.instance.getString(R.string.msg_guest_single)}"

        val roomText = orderDetail.hotelSearch?.roomCount
        val room = "$roomText ${AppController.instance.getString(R.string.msg_room)}"

        return "$guest \u2022 $room"
    }

    private fun trackLogin(view: LoginInfoModelView?) {
        HotelBookingState.loginInfo = view
    }

    /**
     * When the list is present and its size matches passengerCount, every passenger needs a
     * non-empty name, a birth date and a title.
     */
    private fun arePassengersValid(): Boolean {
        return if (orderDetail.passenger?.size != orderDetail.passengerCount
            || orderDetail.passenger == null
        ) {
            true
        } else {
            orderDetail.passenger?.all { model ->
                !model.name.isNullOrEmpty()
                        && model.birthDate != null
                        && model.title != null
            } ?: true
        }
    }

    /**
     * The rules apply only under the login flag. Empty shows showError. A length outside 3..40, or
     * characters other than letters and spaces per InputValidator, shows the format error; "Al"
     * fails on length.
     */
    private fun isNameValid(isLoginFlag: Boolean, name: String?): Boolean {
        if (isLoginFlag) {
            return when {
                name.isNullOrEmpty() -> {
                    view.showError()
                    false
                }
                name.length < 3 || name.length > 40
                        || !InputValidator.isAlphaSpace(name) -> {
                    view.showNameFormatError()
                    false
                }
                else -> true
            }
        }

        return true
    }

    /**
     * A passenger is built only when none is selected and the name is non-empty, and its name is
     * stored in title case.
     */
    private fun createPassengerWithName(firstName: String?) {
        if (selectedPassenger == null
            && !firstName.isNullOrEmpty()
        ) {
            selectedPassenger = PassengerModelView().apply {
                name = NameFormatter.toTitleCase(firstName)
            }
        }
    }

    /**
     * Inside orderDetail.apply, the name hotelSearch refers to the parameter rather than
     * orderDetail's property, which is why the property is assigned through this. The room is
     * replaced only when a selected room exists, and missing dates fall back through dateOrNow.
     */
    private fun bindSearchResult(hotelSearch: HotelSearchModelView?) {
        hotelSearch?.hotel?.let { hotel ->
            hotelSearch?.selectedRoom?.hotel = hotel
        }

        orderDetail.apply {
            hotelSearch?.selectedRoom.let { room ->
                room?.let { orderDetail.room = it }
            }

            cancellationPolicyWording = hotelSearch?.cancellationPolicyWording
            this.hotelSearch = hotelSearch

            cancellationWording = hotelSearch?.cancellationWording ?: ""
            checkIn = hotelSearch?.checkInDate.dateOrNow()
            checkOut = hotelSearch?.checkOutDate.dateOrNow()
            appCode = "APP01"
            detailTransaction = hotelSearch?.detailTransaction

            // The special request is prefilled with the first bed type only when the check passes
            // and the selected room lists bed types.
            if (hotelCompleteDataWSLogic.hasHotel(hotelSearch)) {
                val bedTypes = hotelSearch?.selectedRoom?.bedTypes
                if (!bedTypes.isNullOrEmpty()) {
                    val bedType = hotelSearch?.selectedRoom?.bedTypes?.firstOrNull()

                    val requestF = RoomFilter().apply {
                        this.bedType = bedType
                    }

                    hotelSpecialRequestModelView = requestF
                }
            }
        }
    }

    /**
     * Loading is hidden before the message is shown, and a null message becomes an empty string.
     */
    private fun showErrorMessage(errorMsg: String?) {
        view.hideLoading()
        view.showErrorMessage(errorMsg ?: "")
    }

    /**
     * The parameter named view shadows the presenter's view, so the confirmation call needs the
     * this@HotelOrderPresenter qualifier.
     */
    private fun submitContact(view: ContactModelView) {
        setContact(view)
        ContactStore.saveContact(view)
        this@HotelOrderPresenter.view.showOrderConfirmation(buildOrderInfo(), orderDetail)
    }

    /**
     * The token is passed only when isProcessing is true and credentials are complete; otherwise
     * null is passed. Without a selected passenger nothing is stored.
     */
    private fun savePassenger() {
        selectedPassenger?.let {
            if (isProcessing && LoginSession.isCredentialsComplete()) {
                passengerFactory.insertPassenger(it, LoginSession.getToken())
            } else {
                passengerFactory.insertPassenger(it, null)
            }
        }
    }
}
