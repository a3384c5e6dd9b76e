/*
 * Turns one hotel list item model into values for a nullable HotelSearchFormView: visibility
 * constants, formatted price, distance and rating text, and parsed colors. Each bind method works
 * alone from its arguments and shares nothing with the others except the view reference, so
 * callers may run them in any order. Most binds also take a HotelListSource, and
 * HOTEL_LIST_ACTIVITY or the two recommendation sources switch parts on or off. Every view call
 * uses a safe call, so a null view makes a bind do nothing. The active flag is kept only for
 * outside callers to set and read.
 */
package app.hotel.list

import android.view.View
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.PriceFormatter
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isTrue
import com.valteria.android.helpers.parseColorOrDefault
import com.valteria.android.presentation.constant.HotelConstants.HotelListSource
import com.valteria.android.presentation.constant.HotelConstants.HotelListSource.HOTEL_LIST_ACTIVITY
import com.valteria.android.presentation.model.hotel.HotelBarometerModelView
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.quickfilter.HotelQuickFilterBannerModelView
import app.core.BaseComponent
import app.core.LoginSession
import hotelsearch2.HotelSearchFormView

class HotelItemPresenter(private var view: HotelSearchFormView?) : BaseComponent() {

    private val maxDisplayCount = 5
    /**
     * Written only by setActive and read only by isActive; no bind method checks it.
     */
    private var active = false

    /**
     * Hands the text to showMessage only when visibility is View.VISIBLE; for GONE the text is
     * dropped and no hide call is made. bindDistance and bindArea both report through here.
     */
    private fun showDistanceText(distanceStr: String, visibility: Int) {
        if (visibility == View.VISIBLE) {
            view?.showMessage(distanceStr)
        }
    }

    fun isActive(): Boolean {
        return active
    }

    /**
     * Read from LoginSession on every access rather than stored, so it follows the current
     * session.
     */
    val isFeatureEnabled: Boolean
        get() = LoginSession.isCredentialsComplete()

    /**
     * The view always receives a non-null string: the wording when the discounted price is shown,
     * and "" when the wording is null or the flag is off.
     */
    fun bindDiscountedPriceText(hotelItem: HotelModelView) {
        if (hotelItem.isShowDiscountedPrice) {
            val discountedPriceText = hotelItem.discountAdditionalWording
            view?.showDestination(if (discountedPriceText != null) discountedPriceText else "")
        } else {
            view?.showDestination("")
        }
    }

    fun bindBadge(item: HotelModelView, fromPage: HotelListSource) {
        // isTrue counts a null badge or a null flag as false, so the badge is bound only on the
        // plain hotel list with an active badge; every other case calls submitSearch.
        if (fromPage == HOTEL_LIST_ACTIVITY && item.hotelBadgeModelView?.isActive.isTrue()) {
            // Re-reads the badge to get a non-null local; returning here skips submitSearch as
            // well.
            val hotelBadgeModelView = item.hotelBadgeModelView ?: return
            val premier = item.specialPromo
            val badgeView = view ?: return
            val badgeText = hotelBadgeModelView.textBadge ?: ""
            val textColor = hotelBadgeModelView.textColor ?: ""
            val urlImage = hotelBadgeModelView.image ?: ""
            // The final argument is true when there is no special promo or the promo is inactive.
            badgeView.openHotelDetail(badgeText, textColor, urlImage, hotelBadgeModelView.backgroundColor,
                    R.color.white, premier == null || !premier.isActive)
        } else {
            view?.submitSearch()
        }
    }

    fun bindBarometer(barometer: HotelBarometerModelView) {
        // A null or unparsable percentage counts as 0; for example 40 or 45 means high demand and
        // 39 does not.
        val demandBooking = barometer.totalBookedPercent.intOrZero() >= 40
        if (barometer.activeFlg.isTrue()) {
            view?.showAdultCount(View.VISIBLE)
            // The image URL goes in the third argument under high demand and in the second
            // otherwise; 45% gives (message, "", url) and 20% gives (message, url, "").
            if (demandBooking) {
                view?.showSuggestion(barometer.message ?: "", "", barometer.imageUrl ?: "")
            } else {
                view?.showSuggestion(barometer.message ?: "", barometer.imageUrl ?: "", "")
            }
        } else {
            view?.showAdultCount(View.GONE)
        }
    }

    fun bindCrossedPrice(item: HotelModelView) {
        val crossedPriceVisibility: Int
        // Hidden with "" when the crossed price is null or empty or when discounts are not shown.
        // Otherwise the text is parsed as a double, and text that won't parse is formatted as 0.0.
        var crossedPriceText = item.finalCrossedPrice.let {
            if (it.isNullOrEmpty()) {
                crossedPriceVisibility = View.GONE
                ""
            } else {
                if (item.isShowDiscountedPrice) {
                    crossedPriceVisibility = View.VISIBLE
                    PriceFormatter.formatRupiah((it ?: "").toDoubleOrNull().doubleOrZero())
                } else {
                    crossedPriceVisibility = View.GONE
                    ""
                }
            }
        }
        view?.showRoomCount(crossedPriceVisibility, crossedPriceText ?: "")
    }

    fun bindDiscount(item: HotelModelView) {
        val gradeVisibility: Int
        var discountFinal = item.finalDiscount ?: ""

        // When hidden, the text is also cleared, so the view never gets a discount string together
        // with GONE.
        if (discountFinal.isNotEmpty() && item.isShowDiscountedPrice) {
            gradeVisibility = View.VISIBLE
        } else {
            gradeVisibility = View.GONE;
            discountFinal = "";
        }
        view?.showSortOption(gradeVisibility, discountFinal)
    }

    fun bindDistance(item: HotelModelView, isMapView: Boolean, fromPage: HotelListSource) {
        val visibility: Int
        var distanceText = ""
        item.distance.let {
            // A null or non-numeric distance counts as 0 and leaves the text empty. A positive
            // value is formatted and then placed in the "current" template on the map view or the
            // "landmark" template elsewhere.
            if (it.intOrZero() > 0) {
                val distance = Helper.formatDistance(it.intOrZero())
                if (isMapView) {
                    distanceText = AppController.instance.getString(R.string.near_attraction_distance_current, distance)
                } else {
                    distanceText = AppController.instance.getString(R.string.near_attraction_distance_landmark, distance)
                }
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        // Both recommendation sources always hide the distance, whatever its value.
        val gradeVisibility = if (fromPage == HotelListSource.HOTEL_RECOMMENDATION_DETAIL || fromPage == HotelListSource.HOTEL_RECOMMENDATION_ROOM) {
            View.GONE
        } else {
            visibility
        }
        if (distanceText.isNotEmpty()) {
            showDistanceText(distanceText, gradeVisibility)
        }
    }

    fun setActive(value: Boolean) {
        active = value
    }

    /**
     * Values 0 to 5 each call one view method; any other value matches no branch and calls
     * nothing.
     */
    fun bindGrade(item: HotelModelView) {
        // Each grade from 0 to 5 has its own view state
        when(item.grade) {
            0 -> view?.clearResults()
            1 -> view?.showGuestPicker()
            2 -> view?.dismissDialog()
            3 -> view?.showNoResults()
            4 -> view?.showDatePicker()
            5 -> view?.showSearchForm()
        }
    }

    fun bindArea(item: HotelModelView, fromPage: HotelListSource) {
        val visibility: Int
        var areaFinal = item.area ?: ""
        val city = item.city
        // For example, area "Kuta" with city "Bali" gives "Kuta, Bali", and a null area with that
        // city gives ", Bali".
        if (city != null && city.isNotEmpty()) {
            areaFinal = "$areaFinal, ${item.city}"
        }

        // The area shows only when there is no positive distance, the reverse of bindDistance.
        // Recommendation sources force the area on and the distance off, so each source sends only
        // one of the two texts to showMessage.
        visibility = if (item.distance.intOrZero() > 0) {
            View.GONE
        } else {
            View.VISIBLE
        }

        val showArea = if (fromPage == HotelListSource.HOTEL_RECOMMENDATION_DETAIL || fromPage == HotelListSource.HOTEL_RECOMMENDATION_ROOM) {
            View.VISIBLE
        } else {
            visibility
        }

        if (areaFinal.isNotEmpty()) {

            showDistanceText(areaFinal, showArea)
        }

    }

    fun bindRating(item: HotelModelView, fromPage: HotelListSource) {
        val showStar: Int
        val rating: Double = item.pegiRating?.toDoubleOrNull().doubleOrZero()
        // Stars show only for a rating above 0 on HOTEL_LIST_ACTIVITY; an unparsable rating counts
        // as 0.
        showStar = if (rating <= 0 || fromPage != HotelListSource.HOTEL_LIST_ACTIVITY) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Shown ratings are rounded up to one decimal and capped at 10
        var ratingText = "10"
        // For example, 8.43 becomes ceil(84.3) / 10 = 8.5. A rating of 10 or more, or a hidden
        // one, keeps the text "10".
        if (showStar == View.VISIBLE && rating < 10) {
            val multiplier = 10
            ratingText = (Math.ceil(rating * multiplier) / multiplier).toString()
        }

        // The original review string is passed only when it parses to a positive Int; "0", "abc"
        // and null all give "".
        val showReviewText = if (item.totalPegiReview?.toIntOrNull().intOrZero() > 0) item.totalPegiReview.toString() else ""

        view?.showCityList(showStar, ratingText, showReviewText)
    }

    fun bindDiscountedPrice(item: HotelModelView) {
        // A null or unparsable price is formatted as 0.0.
        view?.showError(PriceFormatter.formatRupiah(item.finalDiscountedPrice?.toDoubleOrNull().doubleOrZero()))
    }

    fun bindQuickFilterBanner(hotelQuickFilterBanner: HotelQuickFilterBannerModelView) {
        // The promo link is set only when linkUrl is non-empty.
        if (hotelQuickFilterBanner.linkUrl.length > 0) {
            view?.showPromo(hotelQuickFilterBanner.linkUrl)
        }

        // With a title, the icon URL is the fourth argument and the link flag the sixth. Without
        // one, the icon URL moves to the third and the link flag to the fifth. Each color falls
        // back to the given color resource.
        if (hotelQuickFilterBanner.title.length > 0) {
            view?.openFilteredSearch(
                hotelQuickFilterBanner.title,
                hotelQuickFilterBanner.description,
                "",
                hotelQuickFilterBanner.iconUrl,
                false,
                hotelQuickFilterBanner.linkUrl.length > 0,
                hotelQuickFilterBanner.titleColor.parseColorOrDefault(R.color.black_dark),
                hotelQuickFilterBanner.descriptionColor.parseColorOrDefault(R.color.black_dark),
                hotelQuickFilterBanner.primaryColor.parseColorOrDefault(R.color.calendar_bg_2),
                hotelQuickFilterBanner.secondaryColor.parseColorOrDefault(R.color.yellow_dark)
            )
        } else {
            view?.openFilteredSearch(
                "",
                hotelQuickFilterBanner.description,
                hotelQuickFilterBanner.iconUrl,
                "",
                hotelQuickFilterBanner.linkUrl.length > 0,
                false,
                hotelQuickFilterBanner.titleColor.parseColorOrDefault(R.color.black_dark),
                hotelQuickFilterBanner.descriptionColor.parseColorOrDefault(R.color.black_dark),
                hotelQuickFilterBanner.primaryColor.parseColorOrDefault(R.color.calendar_bg_2),
                hotelQuickFilterBanner.secondaryColor.parseColorOrDefault(R.color.yellow_dark)
            )
        }
    }

    fun bindSpecialPromo(item: HotelModelView, fromPage: HotelListSource) {
        val premier = item.specialPromo
        // The promo is shown only when it exists and is active; otherwise hideKeyboard is called.
        if (premier != null && premier.isActive) {
            view?.openSearchResult(premier.title, premier.textColor, premier.imageUrl, premier.badgeColor)
        } else {
            view?.hideKeyboard()
        }
    }

    fun hideFooter(fromPage: HotelListSource) {
        // resetFilters is called for every source except HOTEL_LIST_ACTIVITY.
        if (fromPage != HOTEL_LIST_ACTIVITY) view?.resetFilters()
    }
}
