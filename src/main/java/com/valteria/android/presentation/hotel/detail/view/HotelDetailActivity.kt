/*
 * Shows one hotel's detail and drives its follow-up screens. onCreate takes the search from the
 * intent, or from HotelSearchState when the intent has none, and draws the hotel the search
 * already holds. It then injects the presenter and the bookmark repository, subscribes
 * hotelObserver and requests the detail for the search's stay. Each hotel the observer receives
 * replaces the one in the search, is written back to HotelSearchState and is redrawn. Bookmarks
 * are read only when signed in, and the footer progress bar also serves as the running-request
 * flag for toggling. Every tap is debounced by one second.
 */
package com.valteria.android.presentation.hotel.detail.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.view.isVisible
import app.base.HotelSearchState
import app.booking.view.HotelGalleryMapper
import app.core.BaseStateActivity
import app.core.LoginSession
import app.hotel.bookmark2.BookmarkRepository
import app.databinding.DetailScreenBinding2
import com.valteria.android.AppController
import com.valteria.android.helpers.AdvertisingHelper
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.Helper
import hotel.HotelSearchPresenter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.Date
import javax.inject.Inject
import com.valteria.android.R
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.loadImage
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.common.view.MapsActivity
import com.valteria.android.presentation.hotel.room.view.RoomListActivity
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import com.valteria.android.presentation.gallery.view.GalleryOverviewActivity
import com.valteria.android.presentation.sso.auth.login.view.LoginActivity
import model.MapsPageModelView

/**
 * Hotel detail: name, address, star grade, photos, facilities, review score and the lowest price
 * of the hotel picked from a list, a deep link or a bookmark, with links to its description,
 * reviews, gallery, location and rooms. The hotel passed in shows at once; its detail for the
 * search's stay (HotelSearchPresenter) then replaces it.
 */
class HotelDetailActivity : BaseStateActivity<DetailScreenBinding2>() {

    /**
     * Injected in onCreate after the first showHotel, so it must not be used before
     * AppController.appComponent.inject runs.
     */
    @Inject
    lateinit var factory: HotelSearchPresenter

    @Inject
    lateinit var bookmarks: BookmarkRepository

    /**
     * Starts false and is set from the bookmark page in loadBookmark. toggleBookmark flips it only
     * after the server call succeeds, and uses it to choose between add and remove.
     */
    private var isBookmarked = false
    /**
     * When this is null, nothing is requested and every action returns early.
     */
    private var hotelSearch: HotelSearchModelView? = null
    /**
     * Empty when the intent has no query. It is passed unchanged to the room list.
     */
    private var sphQuery: String = ""

    /**
     * Receives hotels from factory between addHotelObserver in onCreate and removeHotelObserver in
     * onDestroy.
     */
    private val hotelObserver = object : Observer<HotelModelView> {
        override fun onSubscribe(d: Disposable) {}

        override fun onNext(hotel: HotelModelView) {
            val search = hotelSearch ?: return
            // The incoming hotel keeps the searchType of the hotel it replaces.
            hotel.searchType = search.hotel?.searchType
            search.hotel = hotel
            // Written back so that other readers of HotelSearchState see the detailed hotel.
            HotelSearchState.hotelSearch = search
            showHotel(hotel)
        }

        override fun onError(e: Throwable) {
            // On failure the price section is shown, and the hotel already on screen stays.
            binding.includedPrice.root.setVisible()
        }

        override fun onComplete() {}
    }

    override fun getLayoutId(): Int = R.layout.activity_hotel_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hotelSearch = intent.getSerializableExtra(EXTRA_HOTEL_SEARCH_MODEL) as? HotelSearchModelView
            ?: HotelSearchState.hotelSearch
        sphQuery = intent.getStringExtra(EXTRA_SPH_QUERY).orEmpty()
        // A null search leaves the shared state as it was.
        hotelSearch?.let { HotelSearchState.hotelSearch = it }
        setupClickListeners()
        // Draws at once from binding alone, before injection, so the passed hotel is visible while
        // the detail loads.
        showHotel(hotelSearch?.hotel)
        AppController.appComponent.inject(this)
        // Subscribed before loadDetail, so the hotel that request yields reaches the observer.
        factory.addHotelObserver(hotelObserver)
        loadDetail()
        loadBookmark()
    }

    override fun onDestroy() {
        // Bookmarks are cleared and the observer removed before the presenter is released and
        // super runs.
        bookmarks.clear()
        factory.removeHotelObserver(hotelObserver)
        factory.release()
        super.onDestroy()
    }

    private fun loadDetail() {
        val search = hotelSearch ?: return
        val hotelId = search.hotel?.id ?: return
        // Two calls in a row: searchHotels with the member's email, ad id and safe id, then
        // searchHotelsWithDates for this hotel with the check-in as yyyy-MM-dd text and
        // "HotelDetail" as the source.
        factory.searchHotels(LoginSession.getEmail(), AdvertisingHelper.getAdsId(), LoginSession.getSafeId())
        factory.searchHotelsWithDates(hotelId, DateHelper.dateParseToString(search.checkInDate, "yyyy-MM-dd"),
            search.roomCount, search.nightCount, search.guessNumber, Date(), "HotelDetail")
    }

    // InternetConnectivityManager calls onConnectivityLost when a network is back and
    // onConnectivityRestored when one is lost.
    override fun onConnectivityLost() {
        binding.includedPrice.root.hide()
    }

    override fun onConnectivityRestored() {
        binding.includedPrice.root.setVisible()
    }

    private fun setupClickListeners() {
        with(binding) {
            // Each view gets its own DebouncedClickListener, so the one-second window is kept per
            // view and not shared across views.
            includedFooter.frameOne.setOnClickListener(DebouncedClickListener { finish() })
            includedFooter.frameTwo.setOnClickListener(DebouncedClickListener { toggleBookmark() })
            includedFooter.frameThree.setOnClickListener(DebouncedClickListener { shareHotel() })
            includedBooking.actionButton.setOnClickListener(DebouncedClickListener { openRoomList() })
            includedHeader.insuranceView.textViewOne.setOnClickListener(DebouncedClickListener { openDescription(false) })
            includedHeader.subtitleText.setOnClickListener(DebouncedClickListener { openMap() })
            includedHeader.priceText.setOnClickListener(DebouncedClickListener { openMap() })
            heroImage.setOnClickListener(DebouncedClickListener { openGallery() })
            titleText.setOnClickListener(DebouncedClickListener { openGallery() })
            includedHeader.contentLayout.setOnClickListener(DebouncedClickListener { openReviews() })
            includedHeader.titleText.setOnClickListener(DebouncedClickListener { openReviews() })
        }
    }

    private fun showHotel(hotel: HotelModelView?) {
        with(binding) {
            includedHeader.loadingView.root.hide()
            // A null hotel shows the price section and disables the room button. The other fields
            // keep whatever they held.
            if (hotel == null) {
                includedPrice.root.setVisible()
                includedBooking.actionButton.isEnabled = false
                return
            }
            includedFooter.header.setHeaderText(hotel.address, hotel.name)
            includedHeader.insuranceView.textViewFour.text = hotel.name
            // cityName wins over city, and below areaName wins over area.
            includedHeader.insuranceView.textViewThree.text = hotel.cityName ?: hotel.city
            includedHeader.dateText.text = hotel.name
            includedHeader.subtitleText.text = hotel.address
            includedHeader.priceText.text = hotel.areaName ?: hotel.area
            // A null grade counts as 0, so no stars show.
            showStars(hotel.grade.intOrZero())
            includedHeader.totalText.text = hotel.pegiRating.orEmpty()
            includedHeader.noteText.text = hotel.totalPegiReview?.let { getString(R.string.hotel_detail_review_total_review_tmpl, it) }.orEmpty()
            hotel.facilityIcons?.let { includedHeader.mealView.facilityView.setFacility(it) }
            // The single image wins. Otherwise the first of images is used, and null when both are
            // missing.
            heroImage.loadImage(hotel.image ?: hotel.images?.firstOrNull())
            // Shows the photo count, so 12 images give "12". The text is empty when images is
            // null.
            titleText.text = hotel.images?.size?.toString().orEmpty()
            // The discounted price text wins when it parses, so "350000" gives 350000.0.
            // Non-numeric or null text falls back to netPrice, and with neither the price is
            // hidden.
            val price = hotel.finalDiscountedPrice?.toDoubleOrNull() ?: hotel.netPrice
            if (price != null) {
                includedBooking.firstText.text = CurrencyFormatter.formatRupiah(price)
                includedBooking.firstText.setVisible()
            } else {
                includedBooking.firstText.hide()
            }
        }
    }

    private fun showStars(grade: Int) {
        with(binding.includedHeader.insuranceView) {
            // Star i, counted from 0, shows when i < grade. Grade 3 shows three stars and hides
            // two, any grade above 5 shows all five, and 0 shows none.
            listOf(imageViewThree, imageViewFour, imageViewFive, imageViewSix, imageViewSeven)
                .forEachIndexed { index, star -> if (index < grade) star.setVisible() else star.hide() }
        }
    }

    /** Signed in, whether the member's bookmarks (their first page) hold this hotel. */
    private fun loadBookmark() {
        val hotelId = hotelSearch?.hotel?.id ?: return
        if (!LoginSession.isCredentialsComplete()) return
        val footer = binding.includedFooter
        footer.progressBar.setVisible()
        // Both callbacks hide the progress bar. On failure, isBookmarked keeps its value.
        bookmarks.getBookmarks(LoginSession.getSafeId(), 1, 0.0, 0.0, { page ->
            footer.progressBar.hide()
            isBookmarked = page.bookmarks.any { it.hotelId == hotelId }
            footer.icon.isSelected = isBookmarked
        }, { footer.progressBar.hide() })
    }

    /**
     * Signed in, the hotel goes on or off the member's bookmarks (CyreRioActivity lists them);
     * signed out, the login screen opens first.
     */
    private fun toggleBookmark() {
        val hotelId = hotelSearch?.hotel?.id ?: return
        if (!LoginSession.isCredentialsComplete()) {
            // Signed out, nothing is sent to the repository.
            LoginActivity.startForResult(this)
            return
        }
        val footer = binding.includedFooter
        // one request at a time
        if (footer.progressBar.isVisible) return
        footer.progressBar.setVisible()
        // The answer string is ignored. Success flips the local flag and icon instead of reading
        // the bookmarks again.
        val done = { _: String ->
            footer.progressBar.hide()
            isBookmarked = !isBookmarked
            footer.icon.isSelected = isBookmarked
        }
        // A failure leaves the flag and icon unchanged and shows the error message, which is empty
        // if the error has none.
        val failed = { error: Throwable ->
            footer.progressBar.hide()
            Helper.showSnackbarWithDuration(this, binding.root, error.message.orEmpty())
        }
        if (isBookmarked) {
            bookmarks.removeBookmark(LoginSession.getSafeId(), hotelId, done, failed)
        } else {
            bookmarks.addBookmark(LoginSession.getSafeId(), hotelId, done, failed)
        }
    }

    private fun openRoomList() {
        val search = hotelSearch ?: return
        // launch never sets EXTRA_FROM_BOOKING, so it reads as false there, and start sets no
        // query, so sphQuery is empty.
        RoomListActivity.start(this, search, intent.getBooleanExtra(EXTRA_FROM_BOOKING, false), sphQuery)
    }

    private fun openDescription(isRoomSelected: Boolean) {
        val hotel = hotelSearch?.hotel ?: return
        HotelDescriptionActivity.start(this, hotel, isRoomSelected)
    }

    /**
     * The hotel's gallery groups (videos and photos) go to the gallery overview.
     */
    private fun openGallery() {
        val hotel = hotelSearch?.hotel ?: return
        // Nothing opens when the mapping yields no groups. The groups are copied into an ArrayList
        // for the start call.
        val albums = HotelGalleryMapper().mapGroups(hotel.gallery)
        if (albums.isEmpty()) return
        GalleryOverviewActivity.start(this, hotel.name.orEmpty(), hotel.id.orEmpty(), ArrayList(albums))
    }

    private fun openReviews() {
        val hotel = hotelSearch?.hotel ?: return
        HotelReviewActivity.start(this, hotel)
    }

    private fun openMap() {
        val hotel = hotelSearch?.hotel ?: return
        val latitude = hotel.latitude ?: return
        val longitude = hotel.longitude ?: return
        // Both coordinates are required. Note that MapsPageModelView takes longitude before
        // latitude.
        MapsActivity.start(this, MapsPageModelView(hotel.name.orEmpty(), hotel.address, longitude, latitude))
    }

    private fun shareHotel() {
        val hotel = hotelSearch?.hotel ?: return
        // A null name or address is left out, so a hotel with only a name shares just the name
        // with no newline.
        val text = listOfNotNull(hotel.name, hotel.address).joinToString("\n")
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }, hotel.name))
    }

    /**
     * Ignores a tap that comes less than a second after the last accepted one.
     */
    private class DebouncedClickListener(private val action: () -> Unit) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            // The time is stored after action returns. With an instant action accepted at 5000 ms,
            // a tap at 5800 ms is dropped and one at 6000 ms runs.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
            action()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * The launch forms the callers use; all open the same screen.
     */
    object Launcher {
        /**
         * Goes through start, so isFromBooking is false and no query is set.
         */
        fun start(context: Context, hotelSearchModelView: HotelSearchModelView?) {
            HotelDetailActivity.start(context, hotelSearchModelView)
        }

        fun startWithQuery(context: Context, hotelSearchModelView: HotelSearchModelView?, sphQuery: String) {
            launch(context, hotelSearchModelView, sphQuery)
        }
    }

    companion object {
        private const val EXTRA_HOTEL_SEARCH_MODEL = "EXTRA_HOTEL_SEARCH_MODEL"
        private const val EXTRA_FROM_BOOKING = "EXTRA_FROM_BOOKING"
        private const val EXTRA_SPH_QUERY = "EXTRA_SPH_QUERY"

        /**
         * Exposes Launcher as a value on the companion.
         */
        val launcher = Launcher

        /**
         * isFromBooking is true when the booking form sends the guest back to pick another room.
         */
        fun start(context: Context, hotelSearchModelView: HotelSearchModelView?, isFromBooking: Boolean = false) {
            context.startActivity(createIntent(context, hotelSearchModelView).apply {
                putExtra(EXTRA_FROM_BOOKING, isFromBooking)
            })
        }

        /**
         * sphQuery is the deep link's query, handed on to the room list.
         */
        fun launch(context: Context, hotelSearchModelView: HotelSearchModelView?, sphQuery: String = "") {
            context.startActivity(createIntent(context, hotelSearchModelView).apply {
                putExtra(EXTRA_SPH_QUERY, sphQuery)
            })
        }

        private fun createIntent(context: Context, hotelSearchModelView: HotelSearchModelView?): Intent {
            return Intent(context, HotelDetailActivity::class.java).apply {
                // A null model is allowed. The screen then falls back to HotelSearchState.
                putExtra(EXTRA_HOTEL_SEARCH_MODEL, hotelSearchModelView)
                // A non-activity context (deep links, web links) needs a new task.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }
}
