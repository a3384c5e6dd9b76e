/*
 * Serializable label and value pair with an optional RoomVideo selection.
 */
package app.hotel.model

import java.io.Serializable
import model.RoomVideo

class HotelSelection : Serializable {

    var selection: RoomVideo? = null
    var label: String = ""
    var value: String = ""
}
