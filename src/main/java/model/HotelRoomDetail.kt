/*
 * A serializable room entry: position index, optional image list, title and subtitle.
 */
package model

import java.io.Serializable

class HotelRoomDetail : Serializable {
    var index: Int = 0
    var images: List<RoomImage>? = null
    var title: String = ""
    var subtitle: String = ""
}
