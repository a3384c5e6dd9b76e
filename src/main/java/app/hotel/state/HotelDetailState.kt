/*
 * Serializable holder for one hotel detail display; strings start empty and visible starts true.
 */
package app.hotel.state

import com.valteria.android.presentation.model.hotel.HotelBadgeModelView

import java.io.Serializable

class HotelDetailState : Serializable {
    var hotelName: String = ""
    var visible: Boolean = true
    var checkInDate: String = ""
    var checkOutDate: String = ""
    var roomSummary: String = ""
    var guestSummary: String = ""
    var hotelAddress: String = ""
    var cancelPolicy: String = ""
    var promoText: String = ""
    var priceText: String = ""
    var discountText: String = ""
    var badgeLabel: String = ""
    /**
     * The only nullable field; when set, its type must also be serializable or Java serialization
     * of this object fails.
     */
    var badge: HotelBadgeModelView? = null
}
