/*
 * Holds shared analytics constants: a function that returns a fixed separator, and an enum naming
 * app screens that includes an UNDEFINED value alongside the real ones.
 */
package com.valteria.android.presentation.constant

object AnalyticsConstants {
    /**
     * Returns the same one-character colon string on every call.
     */
    fun getSeparator(): String {
        return ":"
    }

    enum class ScreenName {
        HOTEL_SEARCH,
        HOTEL_QUERY,
        FLIGHT_SEARCH,
        TRAIN_SEARCH,
        BUS_SEARCH,
        TRAVEL,
        PROMO,
        PROMO_LIST,
        SUPPORT,
        SUBSCRIBE,
        UNDEFINED,
        HOTEL_ORDER,
        TRAIN_ORDER,
        FLIGHT_ORDER,
        COMMON_ORDER,
        ORDER_LIST,
        BUS_ORDER,
        REGISTER,
        LOGIN,
        FLIGHT_HOME,
        TRAIN_HOME,
        BUS_HOME,
        HOME,
        PROFILE,
        PLAY_STORE,
        REFERRAL,
        WEB_VIEW,
        HOTEL_REVIEW_WEB_VIEW
    }
}
