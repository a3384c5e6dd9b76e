/*
 * Sends Firebase Analytics events, each built from a method's arguments, without blocking the
 * caller. Every logging member starts a coroutine on a fresh CoroutineScope(Dispatchers.IO) and
 * returns at once. Inside it, the member either fills a Bundle and calls
 * Firebase.analytics.logEvent, or passes its arguments to a separately defined event block or
 * event class. The build functions return item bundles that callers place in the ITEMS lists the
 * list and purchase members accept. Many later members are aliases that forward their arguments
 * unchanged to an earlier member. The object holds no mutable state; the Play services check
 * behind getSafeValue runs again on every call.
 */
package com.valteria.android.helpers

import android.os.Bundle
import app.core.LoginSession
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.valteria.android.AppController
import com.valteria.android.presentation.model.common.BannerModelView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Centralized utility for Firebase Analytics event tracking.
 *
 * Each method logs its event through [FirebaseAnalytics.logEvent] on a background coroutine.
 */
object AnalyticsTracker {

    /**
     * Logs "four_field" with the four values under value1 to value4 in argument order; a null
     * argument is stored as a null entry by putString.
     */
    fun logFourField(value1: String?, value2: String?, value3: String?, value4: String?) {
        // A new scope is created per call and not kept, so the job cannot be cancelled from here,
        // and events from two separate calls may reach logEvent in either order.
        CoroutineScope(Dispatchers.IO).launch {
            Firebase.analytics.logEvent("four_field", Bundle().apply {
                putString("value1", value1)
                putString("value2", value2)
                putString("value3", value3)
                putString("value4", value4)
            })
        }
    }

    /**
     * Logs "booking_detail" with screenName plus nine positional values under value1 to value9;
     * only screenName is non-nullable.
     */
    fun logBookingDetail(screenName: String, value1: String?, value2: String?, value3: String?, value4: String?, value5: String?, value6: String?, value7: String?, value8: String?, value9: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            Firebase.analytics.logEvent("booking_detail", Bundle().apply {
                putString("screen_name", screenName)
                putString("value1", value1)
                putString("value2", value2)
                putString("value3", value3)
                putString("value4", value4)
                putString("value5", value5)
                putString("value6", value6)
                putString("value7", value7)
                putString("value8", value8)
                putString("value9", value9)
            })
        }
    }

    // ==================== Shared Helpers ====================

    fun buildPriceItemBundle(name: String?, brand: String?, id: String?, category: String?, price: Double?, currency: String?): Bundle {
        // The keys are the literal values of the FirebaseAnalytics.Param item constants. price
        // passes through orZero because putDouble takes a non-null Double.
        return Bundle().apply {
            putString("item_name", name)
            putString("item_brand", brand)
            putString("item_id", id)
            putString("item_category", category)
            putDouble("price", price.orZero())
            putString("currency", currency)
        }
    }

    /**
     * Puts the same six keys as buildPriceItemBundle. buildItemBundle forwards here after
     * converting its Number price.
     */
    fun buildProductItemBundle(name: String?, brand: String?, id: String?, category: String?, price: Double?, currency: String?): Bundle {
        return Bundle().apply {
            putString("item_name", name)
            putString("item_brand", brand)
            putString("item_id", id)
            putString("item_category", category)
            putDouble("price", price.orZero())
            putString("currency", currency)
        }
    }

    /**
     * Same item keys as buildProductItemBundle plus travel_class, without quantity.
     */
    fun buildTravelBundle(name: String?, brand: String?, id: String?, category: String?, price: Double?, travelClass: String?, currency: String?): Bundle {
        return Bundle().apply {
            putString("item_name", name)
            putString("item_brand", brand)
            putString("item_id", id)
            putString("item_category", category)
            putDouble("price", price.orZero())
            putString("travel_class", travelClass)
            putString("currency", currency)
        }
    }

    /**
     * Adds quantity as an Int next to travel_class; quantity is non-nullable, so every bundle
     * built here carries it.
     */
    fun buildTravelItemBundle(
            name: String?, brand: String?, id: String?, category: String?,
            price: Double?, travelClass: String?, quantity: Int, currency: String?
    ): Bundle {
        return Bundle().apply {
            putString("item_name", name)
            putString("item_brand", brand)
            putString("item_id", id)
            putString("item_category", category)
            putDouble("price", price.orZero())
            putString("travel_class", travelClass)
            putInt("quantity", quantity)
            putString("currency", currency)
        }
    }

    /**
     * Builds the same eight keys as buildTravelItemBundle. buildTravelItemBundleAlt forwards here.
     */
    fun buildTripItemBundle(
            name: String?, brand: String?, id: String?, category: String?,
            price: Double?, travelClass: String?, quantity: Int, currency: String?
    ): Bundle {
        return Bundle().apply {
            putString("item_name", name)
            putString("item_brand", brand)
            putString("item_id", id)
            putString("item_category", category)
            putDouble("price", price.orZero())
            putString("travel_class", travelClass)
            putInt("quantity", quantity)
            putString("currency", currency)
        }
    }

    /**
     * Truncates the string to at most 100 characters.
     */
    private fun String.truncateTo100(): String {
        // The limit is in UTF-16 chars: a 130-char name keeps its first 100, and a name of exactly
        // 100 is returned as it is.
        return if (length > 100) substring(0, 100) else this
    }

    /**
     * Returns the value processed by [AdvertisingHelper.md5Hex] when Google Play services
     * are available and the value is not empty, otherwise an empty string.
     */
    private fun resolveIfPlayAvailable(value: String): String {
        // The availability check runs on every call and is not cached. It needs
        // AppController.appContext and counts only ConnectionResult.SUCCESS as available.
        val isGooglePlayAvailable = GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(AppController.appContext) == ConnectionResult.SUCCESS

        // Both conditions must hold. An empty value returns "" without hashing, and so does any
        // value on a device without working Play services.
        return if (isGooglePlayAvailable && value != "") {
            AdvertisingHelper.md5Hex(value)
        } else {
            ""
        }
    }

    /**
     * Pages 0 to 3 map to the four onboarding names; every other page, including negatives, falls
     * back to the first. For example, page 2 gives "Onboarding_third_screen" and page 7 gives
     * "Onboarding_first_screen".
     */
    private fun onboardingScreenName(page: Int) = when (page) {
        0 -> "Onboarding_first_screen"
        1 -> "Onboarding_second_screen"
        2 -> "Onboarding_third_screen"
        3 -> "Onboarding_fourth_screen"
        else -> "Onboarding_first_screen"
    }

    /**
     * Logs "sectionItemEvent" with section, screen, item and action keys; only action may be null.
     */
    fun logSectionItemEvent(sectionName: String, screenName: String, itemName: String, action: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = Bundle().apply {
                putString("section", sectionName)
                putString("screen", screenName)
                putString("item", itemName)
                putString("action", action)
            }
            Firebase.analytics.logEvent("sectionItemEvent", bundle)
        }
    }

    /**
     * Logs "screenItemEvent", the same as logSectionItemEvent without the section key.
     */
    fun logScreenItemEvent(screenName: String, item: String?, action: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = Bundle().apply {
                putString("screen", screenName)
                putString("item", item)
                putString("action", action)
            }
            Firebase.analytics.logEvent("screenItemEvent", bundle)
        }
    }

    /**
     * Writes the currency into the caller's own bundles, so those bundles keep "IDR" after the
     * call. Any currency a build function set earlier is replaced.
     */
    fun logBundleListEvent(items: ArrayList<Bundle>?) {
        CoroutineScope(Dispatchers.IO).launch {
            // The index is ignored. Each bundle becomes its own VIEW_ITEM event, logged in list
            // order inside this one coroutine. A null or empty list logs nothing.
            items?.forEachIndexed { _, item ->
                item.putString(FirebaseAnalytics.Param.CURRENCY, "IDR")
                Firebase.analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, item)
            }
        }
    }

    /**
     * Logs a begin-checkout event.
     */
    fun logPurchaseEvent(transactionId: String?, items: ArrayList<Bundle>?, price: Double?, coupon: String?, tax: String?, currency: String?, date: Long, paymentType: String?, shipping: String?, affiliation: String?) {
        // The string parameters come in a different order here than in logPurchaseEventReordered
        // (coupon, tax, currency versus shipping, currency, tax). All of them are String?, so a
        // call written for one and sent to the other still compiles.
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId)
                // ArrayList is Serializable, so the item bundles go in as one value; a null list
                // is stored as a null entry.
                putSerializable(FirebaseAnalytics.Param.ITEMS, items)
                // A null price becomes 0.0 under PRICE, so a missing price cannot be told apart
                // from a free one. The date Long is sent as START_DATE.
                putDouble(FirebaseAnalytics.Param.PRICE, price ?: 0.0)
                putString(FirebaseAnalytics.Param.COUPON, coupon)
                putString(FirebaseAnalytics.Param.TAX, tax)
                putString(FirebaseAnalytics.Param.CURRENCY, currency)
                putLong(FirebaseAnalytics.Param.START_DATE, date)
                putString(FirebaseAnalytics.Param.PAYMENT_TYPE, paymentType)
                putString(FirebaseAnalytics.Param.SHIPPING, shipping)
                putString(FirebaseAnalytics.Param.AFFILIATION, affiliation)
            }
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle)
        }
    }

    /**
     * Logs a purchase event.
     */
    fun logPurchaseEventReordered(transactionId: String?, items: ArrayList<Bundle>?, price: Double?, shipping: String?, currency: String?, tax: String?, date: Long, coupon: String?, paymentType: String?, affiliation: String?) {
        // Takes the same ten values as logPurchaseEvent but in the parameter order shipping,
        // currency, tax, date, coupon. The keys are set by name, so the bundle contents match when
        // the arguments are mapped correctly.
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId)
                putSerializable(FirebaseAnalytics.Param.ITEMS, items)
                putDouble(FirebaseAnalytics.Param.PRICE, price ?: 0.0)
                putString(FirebaseAnalytics.Param.CURRENCY, currency)
                putString(FirebaseAnalytics.Param.TAX, tax)
                putString(FirebaseAnalytics.Param.SHIPPING, shipping)
                putLong(FirebaseAnalytics.Param.START_DATE, date)
                putString(FirebaseAnalytics.Param.COUPON, coupon)
                putString(FirebaseAnalytics.Param.PAYMENT_TYPE, paymentType)
                putString(FirebaseAnalytics.Param.AFFILIATION, affiliation)
            }
            // This member sends PURCHASE, while logPurchaseEvent sends BEGIN_CHECKOUT from the
            // same set of fields.
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
        }
    }

    /**
     * Logs "share" with content under the "contentPath" key. logPageShare forwards here with
     * pageName as content.
     */
    fun logShareEvent(content: String?, method: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = Bundle().apply {
                putString("contentPath", content)
                putString("method", method)
            }
            Firebase.analytics.logEvent("share", bundle)
        }
    }

    /**
     * The literal "method" key equals the value of FirebaseAnalytics.Param.METHOD. logLoginMethod
     * forwards here.
     */
    fun logLoginEvent(method: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = Bundle().apply {
                putString("method", method)
            }
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle)
        }
    }

    /**
     * Logs "onboarding" with position as an Int. logStringCountEvent forwards here.
     */
    fun logOnboardingEvent(screen: String?, position: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = Bundle().apply {
                putString("screen", screen)
                putInt("position", position)
            }
            Firebase.analytics.logEvent("onboarding", bundle)
        }
    }

    /**
     * Logs "videoPlayer", storing duration as a String and isNew as a Boolean.
     */
    fun logVideoPlayerEvent(screen: String?, videoId: String?, status: String?, duration: String?, isNew: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = Bundle().apply {
                putString("screen", screen)
                putString("video_id", videoId)
                putString("status", status)
                putString("duration", duration)
                putBoolean("is_new", isNew)
            }
            Firebase.analytics.logEvent("videoPlayer", bundle)
        }
    }

    /**
     * Logs "confirm" with action, value and bookingId, any of which may be null.
     */
    fun logConfirmEvent(action: String?, value: String?, bookingId: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = Bundle().apply {
                putString("action", action)
                putString("value", value)
                putString("bookingId", bookingId)
            }
            Firebase.analytics.logEvent("confirm", bundle)
        }
    }

    /**
     * The keys do not follow the argument order: value1 goes to popupId, value2 to popupType and
     * value3 to mainAction.
     */
    fun logPopupConfirmEvent(value1: String?, value2: String?, value3: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = Bundle().apply {
                putString("popupType", value2)
                putString("mainAction", value3)
                putString("popupId", value1)
            }
            Firebase.analytics.logEvent("orderPopupConfirm", bundle)
        }
    }

    /**
     * The mapping is value1 to utm_content, value2 to utm_medium, value3 to utm_source and value4
     * to url_referrer. logWebReferrer maps its four values differently.
     */
    fun logOthersReferrer(value1: String?, value2: String?, value3: String?, value4: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = Bundle().apply {
                putString("utm_source", value3)
                putString("utm_content", value1)
                putString("utm_medium", value2)
                putString("url_referrer", value4)
            }
            Firebase.analytics.logEvent("other_referral", bundle)
        }
    }

    /**
     * Logs "search_trip_type_change" with the action and the chosen trip type.
     */
    fun logTripTypeChange(action: String?, tripType: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = Bundle().apply {
                putString("action", action)
                putString("tripType", tripType)
            }
            Firebase.analytics.logEvent("search_trip_type_change", bundle)
        }
    }

    /**
     * Logs "push_adj_click" with the name and adgroup arguments.
     */
    fun logPushAdjustClickEvent(name: String?, adgroup: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = Bundle().apply {
                putString("name", name)
                putString("adgroup", adgroup)
            }
            Firebase.analytics.logEvent("push_adj_click", bundle)
        }
    }

    /**
     * The screenName argument is stored under adjust_network.
     */
    fun logPlayAdjust(adid: String?, adgroup: String?, screenName: String, campaign: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = Bundle().apply {
                putString("adjust_adid", adid)
                putString("adjust_adgroup", adgroup)
                putString("adjust_network", screenName)
                putString("adjust_campaign", campaign)
            }
            Firebase.analytics.logEvent("play_adj_success", bundle)
        }
    }

    /**
     * When email is null or empty, or Play services are not available, METHOD is sent as "".
     */
    fun logRegistrationComplete(email: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = Bundle().apply {
                // The email argument, hashed by getSafeValue, goes into the METHOD parameter of the
                // standard SIGN_UP event.
                putString(FirebaseAnalytics.Param.METHOD, getSafeValue(email))
            }
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle)
        }
    }

    /**
     * total_result, quantity and index are Ints, and a null for any of them is sent as 0. items is
     * non-nullable, unlike the ITEMS list in the purchase members. logItemsListEvent forwards
     * here.
     */
    fun logBusSearchResults(
        scheduleName: String?, items: ArrayList<Bundle>,
        deeplink: String?, departmentCity: String?,
        count: Int?, dateFlight: String?, description: String?, destinationCity: String?,
        selectedTicket: String?, quantity: Int?, index: Int?
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = Bundle().apply {
                putString("schedule_name", scheduleName)
                putSerializable(FirebaseAnalytics.Param.ITEMS, items)
                putString("deeplink", deeplink)
                putString("department_city", departmentCity)
                // A null count is sent as 0, so "no count given" and "zero results" look the same
                // in the event.
                putInt("total_result", count ?: 0)
                putString("date_flight", dateFlight)
                putString("description", description)
                putString("destination_city", destinationCity)
                putString("selected_ticket", selectedTicket)
                putInt("quantity", quantity ?: 0)
                putInt("index", index ?: 0)
            }
            Firebase.analytics.logEvent("bus_search_result", bundle)
        }
    }

    /**
     * Logs "bus_filter" with seven strings in positional keys. total_result and price are Strings
     * here, whereas logBusSearchResults sends total_result as an Int.
     */
    fun logPushBusFilter(
        value: String?, value2: String?, value3: String?,
        value4: String?, value5: String?, value6: String?, value7: String?
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = Bundle().apply {
                putString("key", value)
                putString("keyword", value2)
                putString("total_result", value3)
                putString("price", value4)
                putString("action", value5)
                putString("type", value6)
                putString("label", value7)
            }
            Firebase.analytics.logEvent("bus_filter", bundle)
        }
    }

    /**
     * The mapping is value to type, value2 to mainAction and value3 to orderId.
     */
    fun logBusRefundRescheduleClick(value: String?, value2: String?, value3: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = Bundle().apply {
                putString("mainAction", value2)
                putString("orderId", value3)
                putString("type", value)
            }
            Firebase.analytics.logEvent("bus_refund_reschedule_click", bundle)
        }
    }

    /**
     * Logs "reschedule_availability" with the order id under orderId.
     */
    fun logBusRescheduleAvailability(value: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = Bundle().apply {
                putString("orderId", value)
            }
            Firebase.analytics.logEvent("reschedule_availability", bundle)
        }
    }

    /**
     * Sends an empty bundle, so only the event name is recorded.
     */
    fun logBusRescheduleClick() {
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = Bundle()
            Firebase.analytics.logEvent("bus_reschedule_click", bundle)
        }
    }

    /**
     * Logs "bus_sort" with the chosen sort under the key "sort".
     */
    fun logBusSortEvent(value: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = Bundle().apply {
                putString("sort", value)
            }
            Firebase.analytics.logEvent("bus_sort", bundle)
        }
    }

    /**
     * screenName goes under ITEM_NAME and detail under ITEM_CATEGORY in the "payment_error" event.
     */
    fun logPaymentErrorEvent(screenName: String, detail: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            Firebase.analytics.logEvent("payment_error", Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_NAME, screenName)
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, detail)
            })
        }
    }

    /**
     * customerId goes under "extra" and the promo code under METHOD.
     */
    fun logSharePromo(code: String?, customerId: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            Firebase.analytics.logEvent("share_promo", Bundle().apply {
                putString("extra", customerId)
                putString(FirebaseAnalytics.Param.METHOD, code)
            })
        }
    }

    /**
     * Sends VIEW_PROMOTION, with action under AFFILIATION and detailBundle nested whole under
     * "detail" through putBundle. logBundleEvent forwards here.
     */
    fun logTrainViewItem(
        action: String?, detailBundle: Bundle?,
        itemId: String?, itemCategory: String?, term: String?, startDate: Long,
        transactionId: String?, itemName: String?, discount: String?, coupon: String?
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.AFFILIATION, action)
                putBundle("detail", detailBundle)
                putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory)
                putString(FirebaseAnalytics.Param.TERM, term)
                putLong(FirebaseAnalytics.Param.START_DATE, startDate)
                putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId)
                putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
                putString(FirebaseAnalytics.Param.DISCOUNT, discount)
                putString(FirebaseAnalytics.Param.COUPON, coupon)
            }
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.VIEW_PROMOTION, bundle)
        }
    }

    /**
     * Sends SELECT_PROMOTION. The literal "currency" key equals the value of Param.CURRENCY.
     * logItemsListEventAlt forwards here.
     */
    fun logTrainSearchResults(
        itemId: String?, items: ArrayList<Bundle>,
        itemName: String?, tax: String?, currency: String?, startDate: Long,
        transactionId: String?, shipping: String?, discount: String?, travelClass: String?
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
                putSerializable(FirebaseAnalytics.Param.ITEMS, items)
                putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
                putString(FirebaseAnalytics.Param.TAX, tax)
                putString("currency", currency)
                putLong(FirebaseAnalytics.Param.START_DATE, startDate)
                putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId)
                putString(FirebaseAnalytics.Param.SHIPPING, shipping)
                putString(FirebaseAnalytics.Param.DISCOUNT, discount)
                putString(FirebaseAnalytics.Param.TRAVEL_CLASS, travelClass)
            }
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_PROMOTION, bundle)
        }
    }

    /**
     * The mapping is value1 to utm_source, value2 to utm_medium, value3 to utm_content and value4
     * to utm_campaign. This differs from logOthersReferrer.
     */
    fun logWebReferrer(value1: String?, value2: String?, value3: String?, value4: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = Bundle().apply {
                putString("utm_content", value3)
                putString("utm_source", value1)
                putString("utm_medium", value2)
                putString("utm_campaign", value4)
            }
            Firebase.analytics.logEvent("web_referral", bundle)
        }
    }

    /**
     * Logs "addCalendar" with the screen under addCalendarScreenName.
     */
    fun logAddCalendar(screen: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            Firebase.analytics.logEvent("addCalendar", Bundle().apply {
                putString("addCalendarScreenName", screen)
            })
        }
    }

    /**
     * Logs "bus_refund_availability" with the order id under orderId.
     */
    fun logPushBusRefundAvailability(value: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = Bundle().apply {
                putString("orderId", value)
            }
            Firebase.analytics.logEvent("bus_refund_availability", bundle)
        }
    }

    /**
     * Sends an empty bundle, so only the event name is recorded.
     */
    fun logPushBusRefundClick() {
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = Bundle()
            Firebase.analytics.logEvent("bus_refund_click", bundle)
        }
    }

    /**
     * Logs "bus_ordDet_click" with the value under mainAction.
     */
    fun logPushBusOrderDetailClick(value: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = Bundle().apply {
                putString("mainAction", value)
            }
            Firebase.analytics.logEvent("bus_ordDet_click", bundle)
        }
    }

    /**
     * Sends "screen_view", with screen_name chosen from page by onboardingScreenName. For example,
     * page 1 gives "Onboarding_second_screen".
     */
    fun logScreenPromoEvent(screen: String?, page: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            Firebase.analytics.logEvent("screen_view", Bundle().apply {
                putString("screen", screen)
                putString("screen_name", onboardingScreenName(page))
            })
        }
    }

    /**
     * The type key is always "apps", and the screenName argument is stored under status.
     */
    fun logRegister(screenName: String) {
        CoroutineScope(Dispatchers.IO).launch {
            Firebase.analytics.logEvent("register", Bundle().apply {
                putString("status", screenName)
                putString("type", "apps")
            })
        }
    }

    /**
     * Sends "openscreen_detail" with the sixteen arguments plus customer_id and device_id. Both
     * the 16-argument logScreenView and logSixteenFieldEvent forward here.
     */
    fun logOpenScreenDetail(
        type: String?, screenName: String,
        id: String?, name: String?, routeDepart: String?, routeReturn: String?, priceDepart: String?,
        priceReturn: String?, departDate: String?, returnDate: String?, totalNight: String?, totalRoom: String?,
        totalGuest: String?, roomCode: String?, planCode: String?, transactionId: String?
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            Firebase.analytics.logEvent("openscreen_detail", Bundle().apply {
                putString("product_type", type)
                // The screen name is cut to 100 chars; any longer tail is dropped.
                putString("screen_name", screenName.truncateTo100())
                putString("id", id)
                putString("name", name)
                putString("route_depart", routeDepart)
                putString("route_return", routeReturn)
                putString("price_depart", priceDepart)
                putString("price_return", priceReturn)
                putString("depart_date", departDate)
                putString("return_date", returnDate)
                putString("total_night", totalNight)
                putString("total_room", totalRoom)
                putString("total_guest", totalGuest)
                putString("room_code", roomCode)
                putString("plan_code", planCode)
                // Both ids are read when the coroutine runs, not when the call is made, so a login
                // or logout in between changes what is sent.
                putString("customer_id", LoginSession.getSafeId())
                putString("device_id", AdvertisingHelper.getAdsId())
                putString("transaction_id", transactionId)
            })
        }
    }

    /**
     * Uses the same event name as logOpenScreenDetail but leaves out transaction_id, customer_id
     * and device_id. The event name alone does not show which key set was sent.
     */
    fun logOpenScreenDetailV2(
        type: String?, screenName: String,
        id: String?, name: String?, routeDepart: String?, routeReturn: String?, priceDepart: String?,
        priceReturn: String?, departDate: String?, returnDate: String?, totalNight: String?, totalRoom: String?,
        totalGuest: String?, roomCode: String?, planCode: String?
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = Bundle().apply {
                putString("product_type", type)
                putString("screen_name", screenName.truncateTo100())
                putString("id", id)
                putString("name", name)
                putString("route_depart", routeDepart)
                putString("route_return", routeReturn)
                putString("price_depart", priceDepart)
                putString("price_return", priceReturn)
                putString("depart_date", departDate)
                putString("return_date", returnDate)
                putString("total_night", totalNight)
                putString("total_room", totalRoom)
                putString("total_guest", totalGuest)
                putString("room_code", roomCode)
                putString("plan_code", planCode)
            }
            Firebase.analytics.logEvent("openscreen_detail", bundle)
        }
    }

    /**
     * Adds transaction_id, payment_method and total_price to the V2 keys but, unlike
     * logOpenScreenDetail, sends no customer_id or device_id.
     */
    fun logOpenScreenDetailV3(
        type: String?, screenName: String,
        id: String?, name: String?, routeDepart: String?, routeReturn: String?, priceDepart: String?,
        priceReturn: String?, departDate: String?, returnDate: String?, totalNight: String?, totalRoom: String?,
        totalGuest: String?, roomCode: String?, planCode: String?, transactionId: String?,
        paymentMethod: String?, totalPrice: String?
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = Bundle().apply {
                putString("product_type", type)
                putString("screen_name", screenName.truncateTo100())
                putString("id", id)
                putString("name", name)
                putString("route_depart", routeDepart)
                putString("route_return", routeReturn)
                putString("price_depart", priceDepart)
                putString("price_return", priceReturn)
                putString("depart_date", departDate)
                putString("return_date", returnDate)
                putString("total_night", totalNight)
                putString("total_room", totalRoom)
                putString("total_guest", totalGuest)
                putString("room_code", roomCode)
                putString("plan_code", planCode)
                putString("transaction_id", transactionId)
                putString("payment_method", paymentMethod)
                putString("total_price", totalPrice)
            }
            Firebase.analytics.logEvent("openscreen_detail", bundle)
        }
    }

    /**
     * screenName goes under CONTENT_TYPE and price under COUPON. logStringPairEventAlt forwards
     * here.
     */
    fun logInsuranceWebviewClick(screenName: String, price: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            Firebase.analytics.logEvent("insurance_webview_click", Bundle().apply {
                putString(FirebaseAnalytics.Param.CONTENT_TYPE, screenName)
                putString(FirebaseAnalytics.Param.COUPON, price)
            })
        }
    }

    /**
     * The mapping differs from logInsuranceWebviewClick: screenName goes under COUPON and price
     * under ITEM_NAME.
     */
    fun logInsuranceDefaultEvent(screenName: String, price: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            Firebase.analytics.logEvent("insurance_default", Bundle().apply {
                putString(FirebaseAnalytics.Param.COUPON, screenName)
                putString(FirebaseAnalytics.Param.ITEM_NAME, price)
            })
        }
    }

    /**
     * Logs "refund_screen_open" with the argument under DISCOUNT.
     */
    fun logRefundScreenOpen(discount: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            Firebase.analytics.logEvent("refund_screen_open", Bundle().apply {
                putString(FirebaseAnalytics.Param.DISCOUNT, discount)
            })
        }
    }

    /**
     * screen goes under boarding_pass, screenName under AFFILIATION and label under ITEM_NAME.
     */
    fun logCalendarClick(screen: String?, screenName: String, label: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            Firebase.analytics.logEvent("calendar_click", Bundle().apply {
                putString("boarding_pass", screen)
                putString(FirebaseAnalytics.Param.AFFILIATION, screenName)
                putString(FirebaseAnalytics.Param.ITEM_NAME, label)
            })
        }
    }

    /**
     * The id is stored under the DISCOUNT key.
     */
    fun logScreenOpenFaq(id: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            Firebase.analytics.logEvent("screen_open_faq", Bundle().apply {
                putString(FirebaseAnalytics.Param.DISCOUNT, id)
            })
        }
    }

    /**
     * label goes under AFFILIATION, screenName under ITEM_NAME and question under ITEM_LIST_NAME.
     */
    fun logFaqButtonClick(label: String?, screenName: String, question: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            Firebase.analytics.logEvent("faq_button_click", Bundle().apply {
                putString(FirebaseAnalytics.Param.AFFILIATION, label)
                putString(FirebaseAnalytics.Param.ITEM_NAME, screenName)
                putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, question)
            })
        }
    }

    /**
     * service goes under ITEM_CATEGORY and shareTo under "extra".
     */
    fun logShareCoupon(service: String?, shareTo: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            Firebase.analytics.logEvent("share_coupon", Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, service)
                putString("extra", shareTo)
            })
        }
    }

    /**
     * Sends SELECT_PROMOTION, the same event name logTrainSearchResults uses.
     */
    fun logPushPromoClick(bannerModelView: BannerModelView, index: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = Bundle().apply {
                // The template joins id, index and url between hashes. For example, id 12, index 3
                // and url "x" give "#12#3#x#", and a null field appears as the text null.
                putString(
                    "extra_value", bannerModelView.run {
                        "#$id#$index#$url#"
                    }
                )
                putString(FirebaseAnalytics.Param.ITEM_NAME, bannerModelView.name)
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, bannerModelView.description)
                // The same index is also sent alone, as a String.
                putString("location_id", index.toString())
            }
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_PROMOTION, bundle)
        }
    }

    /**
     * The mapping is sectionName to mainAction, screenName to setting, detail to detailAction,
     * itemName to totalMember and quantity to time.
     */
    fun logPushEventTicket(sectionName: String, screenName: String, detail: String?, itemName: String, quantity: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            Firebase.analytics.logEvent("push_eventticket_click", Bundle().apply {
                putString("mainAction", sectionName)
                putString("setting", screenName)
                putString("detailAction", detail)
                putString("totalMember", itemName)
                putString("time", quantity)
            })
        }
    }

    /**
     * value1 goes under locationIn and value2 under locationOut.
     */
    fun logPushMapsClick(value1: String?, value2: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = Bundle().apply {
                putString("locationIn", value1)
                putString("locationOut", value2)
            }
            Firebase.analytics.logEvent("push_navigation_maps", bundle)
        }
    }

    /**
     * reason goes under title and message under boarding_message, the reverse of the argument
     * order.
     */
    fun logPushEventWarning(message: String?, reason: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            Firebase.analytics.logEvent("push_alert_pop_up", Bundle().apply {
                putString("title", reason)
                putString("boarding_message", message)
            })
        }
    }

    /**
     * The keys are set by name, so the bundle does not depend on the parameter order, which
     * differs from the order the keys are written in.
     */
    fun logPushSearchClick(
        departureDateOrder: String?,
        arrivalCityCode: String?,
        airlineId: String?,
        promo: String?,
        departureCityCode: String?,
        refund: String?,
        detailAction: String?,
        chrono: String?
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            Firebase.analytics.logEvent("push_search_international_flight_click", Bundle().apply {
                putString("airline_id", airlineId)
                putString("promo", promo)
                putString("departureCityCode", departureCityCode)
                putString("detailAction", detailAction)
                putString("refund", refund)
                putString("departureDateOrder", departureDateOrder)
                putString("arrivalCityCode", arrivalCityCode)
                putString("chrono", chrono)
            })
        }
    }

    /**
     * The mapping is category to mainAction, sort to arrivalCityCode, price to departureCityCode
     * and voucher to departureDateOrder.
     */
    fun logPushInternationalFlightClick(sort: String?, price: String?, category: String?, voucher: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            Firebase.analytics.logEvent("push_international_flight_click", Bundle().apply {
                putString("mainAction", category)
                putString("arrivalCityCode", sort)
                putString("departureCityCode", price)
                putString("departureDateOrder", voucher)
            })
        }
    }

    /**
     * The mapping is bookingCode to key, screenName to colors and action to type.
     */
    fun logPushHotelClick(detailAction: String?, bookingCode: String?, screenName: String, action: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            Firebase.analytics.logEvent("push_search_hotel", Bundle().apply {
                putString("detailAction", detailAction)
                putString("key", bookingCode)
                putString("colors", screenName)
                putString("type", action)
            })
        }
    }

    // ==================== Events built by the event blocks of this package ====================
    // Each member below starts a fresh IO coroutine like the members above and hands on to the
    // block or event class that builds that event's bundle. Null strings are sent as "".

    /**
     * Cuts value to at most 100 characters, the limit the screen name keys are kept to. Null gives
     * "".
     */
    fun getTruncatedValue(value: String?): String = value.orEmpty().truncateTo100()

    /**
     * The MD5 hex of value when Google Play services are available and value is not empty,
     * otherwise "". Used so an email is never sent as it is.
     */
    fun getSafeValue(value: String?): String = resolveIfPlayAvailable(value.orEmpty())

    /**
     * A null name reaches pushOpenScreenEvent as "". setScreenName forwards here.
     */
    fun logScreenOnlyEvent(screenName: String?) {
        CoroutineScope(Dispatchers.IO).launch { pushOpenScreenEvent(screenName.orEmpty()) }
    }

    /**
     * Same openScreen event as logScreenOnlyEvent, sent when a screen sets its name.
     */
    fun setScreenName(screenName: String?) = logScreenOnlyEvent(screenName)

    /**
     * open_screen with only the screen name and the user ids.
     */
    fun logScreenEvent(screenName: String?) {
        // Hands the name, null turned into "", to pushOpenScreenPLEvent.
        CoroutineScope(Dispatchers.IO).launch { pushOpenScreenPLEvent(screenName.orEmpty()) }
    }

    /**
     * openScreen for the refund screens, which send only the screen name and device id.
     */
    fun logScreen(screenName: String?) {
        // Builds a RefundScreenOpenEvent and sends it from the IO coroutine.
        CoroutineScope(Dispatchers.IO).launch { RefundScreenOpenEvent(screenName.orEmpty()).send() }
    }

    /**
     * Forwards to logScreen with no change.
     */
    fun broadcastScreen(screenName: String?) = logScreen(screenName)

    /**
     * Both strings reach pushOpenScreenFAQEvent with nulls turned into "".
     */
    fun logScreenStringEvent(screenName: String?, deviceId: String?) {
        CoroutineScope(Dispatchers.IO).launch { pushOpenScreenFAQEvent(screenName.orEmpty(), deviceId.orEmpty()) }
    }

    /**
     * The item count is passed on as a String, not parsed.
     */
    fun logScreenStringEventS(screenName: String?, itemCount: String?) {
        CoroutineScope(Dispatchers.IO).launch { ScreenWithCountOpenEvent(screenName.orEmpty(), itemCount.orEmpty()).send() }
    }

    /**
     * All three strings are turned from null into "" before TypedScreenOpenEvent is built.
     */
    fun logScreenThreeStringEvent(screenName: String?, productType: String?, transactionId: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            TypedScreenOpenEvent(screenName.orEmpty(), productType.orEmpty(), transactionId.orEmpty()).send()
        }
    }

    /**
     * Forwards to logScreenThreeStringEvent with the arguments in the same order.
     */
    fun logOrderCodeEvent(screenName: String?, productType: String?, transactionId: String?) =
        logScreenThreeStringEvent(screenName, productType, transactionId)

    /**
     * addCalendar for a booking: product type, screen and transaction.
     */
    fun logScreenView(productType: String?, screenName: String?, transactionId: String?) {
        // Chosen over the 16-argument overload of the same name by argument count; nulls become
        // "".
        CoroutineScope(Dispatchers.IO).launch {
            CalendarClickEvent(productType.orEmpty(), screenName.orEmpty(), transactionId.orEmpty()).send()
        }
    }

    /**
     * Resolves to the three-argument logScreenView.
     */
    fun logProductScreenEvent(productType: String?, screenName: String?, transactionId: String?) =
        logScreenView(productType, screenName, transactionId)

    /**
     * Resolves to the three-argument logScreenView.
     */
    fun logScreenThreeStringEventW(productType: String?, screenName: String?, transactionId: String?) =
        logScreenView(productType, screenName, transactionId)

    /**
     * openscreen_detail with the sixteen fields of logOpenScreenDetail, in the same order.
     */
    fun logScreenView(
        type: String?, screenName: String,
        id: String?, name: String?, routeDepart: String?, routeReturn: String?, priceDepart: String?,
        priceReturn: String?, departDate: String?, returnDate: String?, totalNight: String?, totalRoom: String?,
        totalGuest: String?, roomCode: String?, planCode: String?, transactionId: String?
    ) = logOpenScreenDetail(
        type, screenName, id, name, routeDepart, routeReturn, priceDepart, priceReturn, departDate,
        returnDate, totalNight, totalRoom, totalGuest, roomCode, planCode, transactionId
    )

    /**
     * Same body as the 16-argument logScreenView, so changing logOpenScreenDetail changes both.
     */
    fun logSixteenFieldEvent(
        type: String?, screenName: String,
        id: String?, name: String?, routeDepart: String?, routeReturn: String?, priceDepart: String?,
        priceReturn: String?, departDate: String?, returnDate: String?, totalNight: String?, totalRoom: String?,
        totalGuest: String?, roomCode: String?, planCode: String?, transactionId: String?
    ) = logOpenScreenDetail(
        type, screenName, id, name, routeDepart, routeReturn, priceDepart, priceReturn, departDate,
        returnDate, totalNight, totalRoom, totalGuest, roomCode, planCode, transactionId
    )

    /**
     * openscreen_detail with the trip fields: returnFlag and searchTerm follow the sixteen fields
     * of logSixteenFieldEvent.
     */
    fun logEighteenFieldEvent(
        productType: String?, screenName: String?, id: String?, name: String?, routeDepart: String?,
        routeReturn: String?, priceDepart: String?, priceReturn: String?, departDate: String?,
        returnDate: String?, totalNight: String?, totalRoom: String?, totalGuest: String?,
        roomCode: String?, planCode: String?, transactionId: String?, returnFlag: String?, searchTerm: String?
    ) {
        // All eighteen values are passed in declaration order, each null turned into "".
        CoroutineScope(Dispatchers.IO).launch {
            pushOpenScreenDetailWithTripTypeEvent(
                productType.orEmpty(), screenName.orEmpty(), id.orEmpty(), name.orEmpty(),
                routeDepart.orEmpty(), routeReturn.orEmpty(), priceDepart.orEmpty(), priceReturn.orEmpty(),
                departDate.orEmpty(), returnDate.orEmpty(), totalNight.orEmpty(), totalRoom.orEmpty(),
                totalGuest.orEmpty(), roomCode.orEmpty(), planCode.orEmpty(), transactionId.orEmpty(),
                returnFlag.orEmpty(), searchTerm.orEmpty()
            )
        }
    }

    /**
     * openscreen_detail for a price check: the old prices, then the new ones.
     */
    fun logFifteenFieldEvent(
        appsflyerId: String?, screenName: String?, productType: String?, departDate: String?, id: String?,
        priceDepart: String?, priceReturn: String?, newPriceDepart: String?, newPriceReturn: String?,
        returnDate: String?, routeDepart: String?, routeReturn: String?, totalGuest: String?,
        providerId: String?, searchTerm: String?
    ) {
        // The order puts appsflyerId first and productType third, unlike the openscreen_detail
        // members above where the product type leads.
        CoroutineScope(Dispatchers.IO).launch {
            pushOpenScreenDetailEvent(
                appsflyerId.orEmpty(), screenName.orEmpty(), productType.orEmpty(), departDate.orEmpty(),
                id.orEmpty(), priceDepart.orEmpty(), priceReturn.orEmpty(), newPriceDepart.orEmpty(),
                newPriceReturn.orEmpty(), returnDate.orEmpty(), routeDepart.orEmpty(), routeReturn.orEmpty(),
                totalGuest.orEmpty(), providerId.orEmpty(), searchTerm.orEmpty()
            )
        }
    }

    /**
     * ButtonClick: action is the button, label the product type, referenceNumber the transaction.
     */
    fun logScreenFourStringEvent(action: String?, label: String?, screenName: String?, referenceNumber: String?) {
        // All four strings are turned from null into "" before ButtonClickEvent is built.
        CoroutineScope(Dispatchers.IO).launch {
            ButtonClickEvent(action.orEmpty(), label.orEmpty(), screenName.orEmpty(), referenceNumber.orEmpty()).send()
        }
    }

    /**
     * copyFunction: which value was copied, for which product, screen and transaction.
     */
    fun logCopyEvent(copyFunctionValue: String?, productType: String?, screenName: String?, transactionId: String?) {
        // Hands the four values, nulls turned into "", to pushCopyClick.
        CoroutineScope(Dispatchers.IO).launch {
            pushCopyClick(copyFunctionValue.orEmpty(), productType.orEmpty(), screenName.orEmpty(), transactionId.orEmpty())
        }
    }

    /**
     * Forwards to logCopyEvent with the arguments in the same order.
     */
    fun logScreenFourStringEventY(copyFunctionValue: String?, productType: String?, screenName: String?, transactionId: String?) =
        logCopyEvent(copyFunctionValue, productType, screenName, transactionId)

    /**
     * Forwards to logCopyEvent with the arguments in the same order.
     */
    fun logScreenFourStringActionEvent(copyFunctionValue: String?, productType: String?, screenName: String?, transactionId: String?) =
        logCopyEvent(copyFunctionValue, productType, screenName, transactionId)

    /**
     * ButtonClick for help-center and FAQ buttons.
     */
    fun logScreenThreeStringEventV(type: String?, screenName: String?, result: String?) {
        // All three strings are turned from null into "" before FaqButtonClickEvent is built.
        CoroutineScope(Dispatchers.IO).launch {
            FaqButtonClickEvent(type.orEmpty(), screenName.orEmpty(), result.orEmpty()).send()
        }
    }

    /**
     * Forwards to logScreenThreeStringEventV.
     */
    fun logScreenThreeStringActionEvent(type: String?, screenName: String?, result: String?) =
        logScreenThreeStringEventV(type, screenName, result)

    /**
     * Forwards to logScreenThreeStringEventV.
     */
    fun logMenuEvent(type: String?, screenName: String?, result: String?) =
        logScreenThreeStringEventV(type, screenName, result)

    fun logSectionScreenItemEvent(sectionName: String?, screenName: String?, customerId: String?, itemName: String?, itemIndex: String?) {
        // customerId is passed third, between screenName and itemName, and each null becomes "".
        CoroutineScope(Dispatchers.IO).launch {
            pushEventTicketClickEvent(sectionName.orEmpty(), screenName.orEmpty(), customerId.orEmpty(), itemName.orEmpty(), itemIndex.orEmpty())
        }
    }

    /**
     * FlightSearchClick with the searched route, dates and passenger counts.
     */
    fun logBookingDetailEvent(
        screenName: String?, customerId: String?, returnFlag: String?, from: String?, to: String?,
        departureDate: String?, returnDate: String?, passengerNumAdult: String?,
        passengerNumChild: String?, passengerNumInfant: String?
    ) {
        // The ten values go to pushFlightSearchClickEvent in declaration order, each null turned
        // into "".
        CoroutineScope(Dispatchers.IO).launch {
            pushFlightSearchClickEvent(
                screenName.orEmpty(), customerId.orEmpty(), returnFlag.orEmpty(), from.orEmpty(), to.orEmpty(),
                departureDate.orEmpty(), returnDate.orEmpty(), passengerNumAdult.orEmpty(),
                passengerNumChild.orEmpty(), passengerNumInfant.orEmpty()
            )
        }
    }

    fun logBannerEvent(bannerModelView: BannerModelView, position: Int) {
        // The banner model is passed on as it is; only the strings in this section are
        // null-checked.
        CoroutineScope(Dispatchers.IO).launch { pushPromoClick(bannerModelView, position) }
    }

    fun logStringPairEventRx(screenName: String?, mapClick: String?) {
        // Hands both strings, nulls turned into "", to pushClickMapEvent.
        CoroutineScope(Dispatchers.IO).launch { pushClickMapEvent(screenName.orEmpty(), mapClick.orEmpty()) }
    }

    /**
     * The answer to a booking confirmation popup, logged under the caller's event name.
     */
    fun logStringPairEventV(eventName: String?, isConfirm: String?) {
        // isConfirm is passed first, and eventName goes on as given, so a null event name is not
        // turned into "".
        CoroutineScope(Dispatchers.IO).launch { PopupBookingConfirmationEvent(isConfirm.orEmpty(), eventName).send() }
    }

    /**
     * The answer to a warning popup, logged under the caller's event name with the user ids.
     */
    fun logStringPairEventX(eventName: String?, isConfirm: String?) {
        // Same argument handling as logStringPairEventV: eventName is passed last and may be null.
        CoroutineScope(Dispatchers.IO).launch { pushPopupWarningEvent(isConfirm.orEmpty(), eventName) }
    }

    /**
     * The call order is isConfirm, value, eventName; only the first two are turned from null into
     * "".
     */
    fun logThreeStringEventW(eventName: String?, isConfirm: String?, value: String?) {
        CoroutineScope(Dispatchers.IO).launch { PopupConfirmEvent(isConfirm.orEmpty(), value.orEmpty(), eventName).send() }
    }

    /**
     * The refund or reschedule detail click, logged under the caller's event name.
     */
    fun logThreeStringEvent(eventName: String?, departClick: String?, returnClick: String?) {
        // The call order is departClick, returnClick, eventName, with the event name passed as
        // given.
        CoroutineScope(Dispatchers.IO).launch {
            pushBusRefundRescheduleClickDetailEvent(departClick.orEmpty(), returnClick.orEmpty(), eventName)
        }
    }

    /**
     * Hands the screen name, null turned into "", to pushBusOrderDetailClick.
     */
    fun logStringEventN(screenName: String?) {
        CoroutineScope(Dispatchers.IO).launch { pushBusOrderDetailClick(screenName.orEmpty()) }
    }

    /**
     * Whether the bus order can be refunded, "1" or "0".
     */
    fun logStringEventO(value: String?) {
        // A null value is passed on as "".
        CoroutineScope(Dispatchers.IO).launch { pushBusRefundAvailability(value.orEmpty()) }
    }

    /**
     * Takes no arguments; the whole event is built by pushBusRefundClick.
     */
    fun logVoidEvent() {
        CoroutineScope(Dispatchers.IO).launch { pushBusRefundClick() }
    }

    /**
     * Whether the bus order can be rescheduled, "1" or "0".
     */
    fun logStringEventRr(value: String?) {
        // A null value is passed on as "".
        CoroutineScope(Dispatchers.IO).launch { BusRescheduleAvailabilityEvent(value.orEmpty()).send() }
    }

    /**
     * Takes no arguments; BusRescheduleClickEvent is sent as built.
     */
    fun logEmptyEvent() {
        CoroutineScope(Dispatchers.IO).launch { BusRescheduleClickEvent().send() }
    }

    /**
     * A null sort is sent as "".
     */
    fun logStringEventT(sortBy: String?) {
        CoroutineScope(Dispatchers.IO).launch { BusSortEvent(sortBy.orEmpty()).send() }
    }

    /**
     * Product name first, then the six filter values in declaration order.
     */
    fun logSevenFieldEvent(
        productName: String?, filterDepartureTime: String?, filterArrivalTime: String?,
        filterTransportationName: String?, filterFacilities: String?, filterDeparturePoint: String?,
        filterArrivalPoint: String?
    ) {
        // The seven values go to pushBusFilterEvent with each null turned into "".
        CoroutineScope(Dispatchers.IO).launch {
            pushBusFilterEvent(
                productName.orEmpty(), filterDepartureTime.orEmpty(), filterArrivalTime.orEmpty(),
                filterTransportationName.orEmpty(), filterFacilities.orEmpty(), filterDeparturePoint.orEmpty(),
                filterArrivalPoint.orEmpty()
            )
        }
    }

    /**
     * The bus result list, with the same fields in the same order as logBusSearchResults.
     */
    fun logItemsListEvent(
        scheduleName: String?, items: ArrayList<Bundle>,
        deeplink: String?, departmentCity: String?,
        count: Int?, dateFlight: String?, description: String?, destinationCity: String?,
        selectedTicket: String?, quantity: Int?, index: Int?
    ) = logBusSearchResults(
        scheduleName, items, deeplink, departmentCity, count, dateFlight, description,
        destinationCity, selectedTicket, quantity, index
    )

    /**
     * The train result list, with the same fields in the same order as logTrainSearchResults.
     */
    fun logItemsListEventAlt(
        itemId: String?, items: List<Bundle>,
        itemName: String?, tax: String?, currency: String?, startDate: Long,
        transactionId: String?, shipping: String?, discount: String?, travelClass: String?
    ) = logTrainSearchResults(itemId, ArrayList(items), itemName, tax, currency, startDate, transactionId, shipping, discount, travelClass)

    /**
     * One train, with the same fields in the same order as logTrainViewItem.
     */
    fun logBundleEvent(
        action: String?, detailBundle: Bundle?,
        itemId: String?, itemCategory: String?, term: String?, startDate: Long,
        transactionId: String?, itemName: String?, discount: String?, coupon: String?
    ) = logTrainViewItem(action, detailBundle, itemId, itemCategory, term, startDate, transactionId, itemName, discount, coupon)

    /**
     * The Number is widened to Double: an Int 150000 becomes 150000.0, and a null price stays null
     * for buildProductItemBundle to handle.
     */
    fun buildItemBundle(name: String?, brand: String?, id: String?, category: String?, price: Number?, currency: String?): Bundle =
        buildProductItemBundle(name, brand, id, category, price?.toDouble(), currency)

    /**
     * Forwards to buildTripItemBundle with the arguments unchanged.
     */
    fun buildTravelItemBundleAlt(
            name: String?, brand: String?, id: String?, category: String?,
            price: Double?, travelClass: String?, quantity: Int, currency: String?
    ): Bundle = buildTripItemBundle(name, brand, id, category, price, travelClass, quantity, currency)

    /**
     * A trip counter under key, for example the number of issued train tickets. Null counts as 0.
     */
    fun logStringCountEventE(key: String?, value: Int?) {
        // A null value is passed as 0, and a null key as "".
        CoroutineScope(Dispatchers.IO).launch { tripTypeEventBlock(key.orEmpty(), value ?: 0) }
    }

    /**
     * An onboarding action and the page it happened on.
     */
    fun logStringCountEvent(screen: String?, position: Int) = logOnboardingEvent(screen, position)

    /**
     * Forwards to logLoginEvent.
     */
    fun logLoginMethod(method: String?) = logLoginEvent(method)

    /**
     * A single value such as a screen or member id, sent like logFourField under value1.
     */
    fun logSingleStringEvent(value: String?) {
        // Logs directly rather than through a block, so a null value is stored as null instead of
        // "".
        CoroutineScope(Dispatchers.IO).launch {
            Firebase.analytics.logEvent("single_field", Bundle().apply {
                putString("value1", value)
            })
        }
    }

    /**
     * A booking error message shown on screen.
     */
    fun logScreenValueEvent(screen: String?, message: String?) {
        // Hands both strings, nulls turned into "", to paymentErrorEventBlock.
        CoroutineScope(Dispatchers.IO).launch { paymentErrorEventBlock(screen.orEmpty(), message.orEmpty()) }
    }

    fun logFlagEvent(screenName: String?, hotelId: String?, hotelName: String?, videoUrl: String?, flag: Boolean) {
        // The Boolean flag passes through unchanged; the four strings are turned from null into
        // "".
        CoroutineScope(Dispatchers.IO).launch {
            videoPlayerEventBlock(screenName.orEmpty(), hotelId.orEmpty(), hotelName.orEmpty(), videoUrl.orEmpty(), flag)
        }
    }

    /**
     * A hotel shared from the result list, and the app it went to.
     */
    fun logContentShare(screen: String?, channel: String?) {
        // Hands both strings, nulls turned into "", to shareApplicationEventBlock.
        CoroutineScope(Dispatchers.IO).launch { shareApplicationEventBlock(screen.orEmpty(), channel.orEmpty()) }
    }

    /**
     * Forwards to logShareEvent, so pageName ends up under contentPath.
     */
    fun logPageShare(pageName: String?, channel: String?) = logShareEvent(pageName, channel)

    fun logStringPairEvent(screenName: String?, label: String?) {
        // Hands both strings, nulls turned into "", to insuranceDefaultEventBlock.
        CoroutineScope(Dispatchers.IO).launch { insuranceDefaultEventBlock(screenName.orEmpty(), label.orEmpty()) }
    }

    /**
     * Forwards to logInsuranceWebviewClick; screenName must be non-null here.
     */
    fun logStringPairEventAlt(screenName: String, label: String?) = logInsuranceWebviewClick(screenName, label)

    // ==================== Referrers ====================
    // dimension19 is the AppsFlyer id the callers pass last.

    fun logFourFieldEvent(gclid: String?, screenUrl: String?, screenName: String?, dimension19: String?) {
        // screenUrl is passed before screenName, the reverse of this method's parameter order.
        CoroutineScope(Dispatchers.IO).launch {
            pushGCLIDEvent(gclid.orEmpty(), screenUrl.orEmpty(), screenName.orEmpty(), dimension19.orEmpty())
        }
    }

    fun logEightFieldEvent(
        screenUrl: String?, screenName: String?, utmSource: String?, utmMedium: String?,
        utmCampaign: String?, utmTerm: String?, utmContent: String?, dimension19: String?
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // The UTM values come first, with utmContent before utmTerm, then screenUrl,
            // screenName and dimension19.
            utmEventBlock(
                utmSource.orEmpty(), utmMedium.orEmpty(), utmCampaign.orEmpty(), utmContent.orEmpty(),
                utmTerm.orEmpty(), screenUrl.orEmpty(), screenName.orEmpty(), dimension19.orEmpty()
            )
        }
    }

    fun logSearchEngineReferrerEvent(utmSource: String?, screenName: String?, screenUrl: String?, dimension19: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            // screenUrl is passed before screenName, the reverse of this method's parameter order.
            pushSearchEngineReferrerEvent(utmSource.orEmpty(), screenUrl.orEmpty(), screenName.orEmpty(), dimension19.orEmpty())
        }
    }

    /**
     * Forwards to logSearchEngineReferrerEvent with the arguments in the same order.
     */
    fun logFourStringEventB(utmSource: String?, screenName: String?, screenUrl: String?, dimension19: String?) =
        logSearchEngineReferrerEvent(utmSource, screenName, screenUrl, dimension19)

    /**
     * A visit referred by a web page that is not a search engine.
     */
    fun logWebReferrerEvent(utmSource: String?, screenName: String?, screenUrl: String?, dimension19: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            // A single instance is kept so the event is logged through the same FirebaseAnalytics
            // whose instance id is read for dimension22.
            val firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("campaign_details_webreferral", Bundle().apply {
                putString("utm_source", utmSource)
                // The medium is always "referral", whatever the caller passes.
                putString("utm_medium", "referral")
                putString("screenUrl", screenUrl)
                putString("screenName", screenName)
                putString("dimension20", AdvertisingHelper.getAdsId())
                putString("dimension22", firebaseAnalytics.firebaseInstanceId)
                // Unlike the other members in this section, nulls are put as given rather than
                // turned into "".
                putString("dimension19", dimension19)
            })
        }
    }

    /**
     * Forwards to logWebReferrerEvent.
     */
    fun logFourStringEventK(utmSource: String?, screenName: String?, screenUrl: String?, dimension19: String?) =
        logWebReferrerEvent(utmSource, screenName, screenUrl, dimension19)

    fun logSearchAppReferrerEvent(screenUrl: String?, screenName: String?, dimension19: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            // The three values are passed in declaration order, each null turned into "".
            pushSearchBoxReferrerEvent(screenUrl.orEmpty(), screenName.orEmpty(), dimension19.orEmpty())
        }
    }

    /**
     * Forwards to logSearchAppReferrerEvent.
     */
    fun logThreeStringEventA(screenUrl: String?, screenName: String?, dimension19: String?) =
        logSearchAppReferrerEvent(screenUrl, screenName, dimension19)

    /**
     * A visit referred by another app.
     */
    fun logAppReferrerEvent(utmSource: String?, screenName: String?, screenUrl: String?, dimension19: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            // screenUrl is passed before screenName, the reverse of this method's parameter order.
            OthersReferrerEvent(utmSource.orEmpty(), screenUrl.orEmpty(), screenName.orEmpty(), dimension19.orEmpty()).send()
        }
    }

    /**
     * Forwards to logAppReferrerEvent.
     */
    fun logFourStringEventU(utmSource: String?, screenName: String?, screenUrl: String?, dimension19: String?) =
        logAppReferrerEvent(utmSource, screenName, screenUrl, dimension19)
}
