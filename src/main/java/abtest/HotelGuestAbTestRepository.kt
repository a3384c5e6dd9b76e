/*
 * Implements HotelGuestAbTest by delegation: getGuestCount calls fetchGuestDefault and
 * getGuestVariant calls getGuestDefault on the HotelGuestSource.
 */
package abtest

import app.remoteconfig.hotel.HotelGuestSource

class HotelGuestAbTestRepository(abTestHotelGuestServiceFirebase: HotelGuestSource) : HotelGuestAbTest {

    private val hotelGuestAbTestService = abTestHotelGuestServiceFirebase

    override fun getGuestCount() = hotelGuestAbTestService.fetchGuestDefault()

    override fun getGuestVariant() = hotelGuestAbTestService.getGuestDefault()
}
