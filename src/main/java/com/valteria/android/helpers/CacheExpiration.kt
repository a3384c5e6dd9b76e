/*
 * Pairs each cached hotel, flight, train and bus result type with an expiration interval; every
 * constant holds 60, and the unit depends on wherever expirationInterval is read.
 */
package com.valteria.android.helpers

enum class CacheExpiration(val expirationInterval: Int) {
    HOTEL_LIST_EXPIRATION(60),
    HOTEL_SEARCH_EXPIRATION(60),
    HOTEL_FILTER_EXPIRATION(60),
    HOTEL_DETAIL_EXPIRATION(60),
    HOTEL_GALLERY_EXPIRATION(60),
    HOTEL_FACILITY_EXPIRATION(60),
    HOTEL_DESCRIPTION_EXPIRATION(60),
    HOTEL_REVIEW_EXPIRATION(60),
    FLIGHT_DEPART_EXPIRATION(60),
    FLIGHT_RETURN_EXPIRATION(60),
    TRAIN_DEPART_EXPIRATION(60),
    TRAIN_RETURN_EXPIRATION(60),
    BUS_DEPART_EXPIRATION(60),
    BUS_RETURN_EXPIRATION(60);
}
