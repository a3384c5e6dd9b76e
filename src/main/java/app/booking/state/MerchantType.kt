package app.booking.state

import java.io.Serializable

/**
 * Base of the hotel order model (HotelSearchViewModel). Serializable, so every field added here or
 * in subclasses must be Serializable too. orderId holds the order code.
 */
open class MerchantType : Serializable {
    var orderId: String = ""
}
