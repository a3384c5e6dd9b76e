package app.remoteconfig.hotel

/**
 * Remote-config values of the hotel guest A/B test, as plain integers.
 */
interface HotelGuestSource {
    fun fetchGuestDefault(): Int
    fun getGuestDefault(): Int
}
