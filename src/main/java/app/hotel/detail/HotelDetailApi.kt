package app.hotel.detail

/**
 * Retrofit service provided by ApiServiceProvider.provideHotelDetailApi. No code in the tree calls an endpoint on it,
 * so it declares none.
 */
interface HotelDetailApi
