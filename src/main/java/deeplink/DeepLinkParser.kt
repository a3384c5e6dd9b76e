/*
 * Maps a deep-link Uri to a ScreenName and builds order models from links. resolveLinkType works
 * on the Uri that resolveDeepLink returns. It splits the path on "/" and tests known substrings
 * first, then the number of elements, then the last element. The order helpers turn a path or
 * query into a typed OrderModelView carrying its order code. DeepLinkHandler calls them after
 * resolveLinkType has picked an order screen.
 */
package deeplink

import android.net.Uri

import app.deeplink3.DeepLinkParser as BaseDeepLinkParser

import com.valteria.android.presentation.constant.AnalyticsConstants.ScreenName
import com.valteria.android.presentation.model.bus.BusOrderModelView
import com.valteria.android.presentation.model.common.OrderModelView
import com.valteria.android.presentation.model.flight.FlightOrderModelView
import com.valteria.android.presentation.model.hotel.HotelOrderModelView
import com.valteria.android.presentation.model.train.TrainOrderModelView

class DeepLinkParser : BaseDeepLinkParser() {

    /**
     * Returns HOME when resolveDeepLink yields null or an empty path. It returns UNDEFINED when a
     * path exists but matches no rule, for example "/", whose split is empty once the trailing
     * blanks are dropped. isLoggedIn only swaps login, register and user targets for HOME or
     * PROFILE.
     */
    fun resolveLinkType(deepLinkUri: Uri?, isLoggedIn: Boolean): ScreenName {
        var destination = ScreenName.UNDEFINED

        resolveDeepLink(deepLinkUri)?.let {
            if (!it.path.isNullOrEmpty()) {
                val url = it.path ?: ""

                // The leading "/" gives an empty first element, so index 1 is the first real path
                // part: "/id/register" becomes ["", "id", "register"].
                val splitDeepLinkUrl = url.split("/".toRegex())
                        .dropLastWhile{ it.isEmpty() }
                        .toTypedArray()

                if (splitDeepLinkUrl.isNotEmpty()) {
                    // A detail path without "/booking" stays UNDEFINED, because this else-if chain
                    // stops at the first substring that matches.
                    if (url.contains("/train-detail")) {
                        if (url.contains("/booking")) {
                            destination = ScreenName.TRAIN_ORDER
                        }
                    } else if (url.contains("/flight-detail")) {
                        if (url.contains("/booking")) {
                            destination = ScreenName.FLIGHT_ORDER
                        }
                    } else if (url.contains("/bus-detail")) {
                        if (url.contains("/booking")) {
                            destination = ScreenName.BUS_ORDER
                        }
                    } else if (url.contains("/uo/uop1400/uow1400.do") ||
                            url.contains("/uo/uop3000/uow3003.do")) {
                        destination = ScreenName.HOTEL_QUERY
                    } else if (splitDeepLinkUrl.size > 3) {
                        if ("register".equals(splitDeepLinkUrl[2], ignoreCase = true)) {
                            destination = ScreenName.WEB_VIEW
                        }
                    } else if (splitDeepLinkUrl.size > 2) {
                        // Exactly three elements: "/id/register" gives REGISTER, or HOME when
                        // logged in; login at index 2, or loginDefault at index 1, gives LOGIN or
                        // HOME the same way.
                        if ("register".equals(splitDeepLinkUrl[2], ignoreCase = true)) {
                            destination = if (isLoggedIn) {
                                ScreenName.HOME
                            } else {
                                ScreenName.REGISTER
                            }
                        } else if ("login".equals(splitDeepLinkUrl[2], ignoreCase = true) ||
                                "loginDefault".equals(splitDeepLinkUrl[1], ignoreCase = true)) {
                            destination = if (isLoggedIn) {
                                ScreenName.HOME
                            } else {
                                ScreenName.LOGIN
                            }
                        } else {
                            if ("user".equals(splitDeepLinkUrl[1], ignoreCase = true) &&
                                    "verify-email".equals(splitDeepLinkUrl[1], ignoreCase = true)) {
                                destination = ScreenName.WEB_VIEW
                            }
                        }
                    } else if (splitDeepLinkUrl.size > 1) {
                        // Exactly two elements: these tests compare the same element with
                        // different words, so at most one sets the destination. "/user" gives
                        // PROFILE when logged in, else LOGIN, and the referral match is
                        // case-sensitive.
                        if ("travel".equals(splitDeepLinkUrl[1], ignoreCase = true)) {
                            destination = ScreenName.TRAVEL
                        }

                        if ("review".equals(splitDeepLinkUrl[1], ignoreCase = true)) {
                            destination = ScreenName.HOTEL_REVIEW_WEB_VIEW
                        }

                        if ("referral" == splitDeepLinkUrl[1]) {
                            destination = ScreenName.REFERRAL
                        }

                        if ("user".equals(splitDeepLinkUrl[1], ignoreCase = true)) {
                            destination = if (isLoggedIn) {
                                ScreenName.PROFILE
                            } else {
                                ScreenName.LOGIN
                            }
                        }
                    } else {
                        // Reached only when the split has a single element, meaning a path with no
                        // "/" before its last part. That element is compared with page names in
                        // turn, and anything unmatched ends as WEB_VIEW.
                        if ("promo-mobile.html".equals(splitDeepLinkUrl[splitDeepLinkUrl.size - 1], ignoreCase = true)) {
                            destination = ScreenName.PROMO
                        } else {
                            if ("promo" == splitDeepLinkUrl.last() || "promo-list" == splitDeepLinkUrl.last()) {
                                destination = ScreenName.PROMO_LIST
                            } else {
                                if ("/support.html".equals(splitDeepLinkUrl[splitDeepLinkUrl.size - 1], ignoreCase = true)) {
                                    destination = ScreenName.SUPPORT
                                } else {
                                   if ("subscribe.html".equals(splitDeepLinkUrl[splitDeepLinkUrl.size - 1],
                                                   ignoreCase = true) ||
                                           "subscribe-app.html".equals(splitDeepLinkUrl[splitDeepLinkUrl.size - 1],
                                                   ignoreCase = true)) {
                                       destination = ScreenName.SUBSCRIBE
                                   } else {
                                       if (url.contains("/account/booking/flight-detail")) {
                                           destination = ScreenName.FLIGHT_ORDER
                                       } else {
                                           if (url.contains("/account/booking/train-detail")) {
                                               destination = ScreenName.TRAIN_ORDER
                                           } else {
                                               if (url.contains("/account/booking/hotel-detail")) {
                                                   destination = ScreenName.HOTEL_ORDER
                                               } else {
                                                   if (url.contains("/user/order-list/detail")) {
                                                       destination = ScreenName.COMMON_ORDER
                                                   } else if (url.contains("/user/order-list")) {
                                                       destination = ScreenName.ORDER_LIST
                                                   } else if (deepLinkUri.toString().contains("https://play.google.com/store/apps/details?id=")) {
                                                       // the looked-up value is not used
                                                       deepLinkUri?.getQueryParameter("ID")
                                                       destination = ScreenName.PLAY_STORE
                                                   } else {
                                                       destination = ScreenName.WEB_VIEW
                                                   }
                                               }
                                           }
                                       }
                                   }
                                }
                            }
                        }
                    }
                }

                // Returned from inside let, so the HOME fallback below applies only when no path
                // was found.
                return destination
            }
        }

        // no usable deep link path: fall back to the home screen
        return ScreenName.HOME
    }

    /**
     * The order code is path element 4: "/account/booking/train-detail/T123" splits to five
     * elements and yields T123. A blank path or fewer than five elements leaves the code unset.
     */
    fun parseTrainOrder(encodedPathUri: String): OrderModelView {
        val orderModelView = TrainOrderModelView()

        if (encodedPathUri.isNotBlank()) {
            val splitEncodedPath = encodedPathUri.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            if (splitEncodedPath.size > 4) {
                orderModelView.orderCode = splitEncodedPath[4]
            }
        }

        return orderModelView
    }

    /**
     * Same extraction as parseTrainOrder, producing a FlightOrderModelView.
     */
    fun parseFlightOrder(encodedPathUri: String): OrderModelView {
        val orderModelView = FlightOrderModelView()

        if (encodedPathUri.isNotBlank()) {
            val splitEncodedPath = encodedPathUri.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            if (splitEncodedPath.size > 4) {
                orderModelView.orderCode = splitEncodedPath[4]
            }
        }

        return orderModelView
    }

    /**
     * Same extraction for a BusOrderModelView; trailing slashes are dropped before counting, so
     * "/a/b/c/B7/" still yields B7.
     */
    fun parseBusOrder(encodedPathUri: String): OrderModelView {
        val orderModelView = BusOrderModelView()

        if (encodedPathUri.isNotBlank()) {
            val splitEncodedPath = encodedPathUri.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            if (splitEncodedPath.size > 4) {
                orderModelView.orderCode = splitEncodedPath[4]
            }
        }

        return orderModelView
    }

    /**
     * Reads the order kind from the type query parameter: "?type=2&orderCode=X9" gives a
     * TrainOrderModelView with code X9. A null Uri or a missing or unlisted type throws
     * IllegalArgumentException, and a non-numeric type throws NumberFormatException from toInt. A
     * missing orderCode leaves the code null.
     */
    fun parseCommonOrder(deepLinkUri: Uri?): OrderModelView {
        val orderType = deepLinkUri?.getQueryParameter("type")?.toInt()
        val orderCode = deepLinkUri?.getQueryParameter("orderCode")
        val orderModelView = when (orderType) {
            0 -> HotelOrderModelView()
            1 -> FlightOrderModelView()
            2 -> TrainOrderModelView()
            3 -> BusOrderModelView()
            else -> throw IllegalArgumentException()
        }
        orderModelView.orderCode = orderCode

        return orderModelView
    }

}
