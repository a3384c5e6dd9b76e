/*
 * A serializable room group with a title and description; its room list may be null.
 */
package model

import java.io.Serializable

class HotelRoomGroup : Serializable {
    var rooms: List<HotelRoomDetail>? = null
    var title: String = ""
    var description: String = ""
}
