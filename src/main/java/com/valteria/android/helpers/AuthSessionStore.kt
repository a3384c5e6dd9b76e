package com.valteria.android.helpers

/**
 * The same expiry kinds as CacheExpiration: screens hand these to ExpirationTimer and
 * HotelListView.setFilterState, which take a CacheExpiration.
 */
typealias AuthSessionStore = CacheExpiration
