/*
 * Contract for reading a guest count and a guest variant as integers.
 */
package abtest

interface HotelGuestAbTest {
    fun getGuestCount() : Int
    fun getGuestVariant() : Int
}
