/*
 * The base media record for hotel rooms, extended by DefaultRoomImage and RoomVideo. Every URL and
 * the caption default to empty strings.
 */
package model

import com.valteria.android.presentation.model.hotel.RoomImageModelView
import java.io.Serializable

open class RoomImage : Serializable {
    var url: String = ""
    var caption: String = ""
    var urlMediumSize: String = ""
    var urlSmallSize: String = ""
    var fullSizeUrl: String = ""

    companion object Factory {
        /**
         * Copies only the medium and small URLs, so url, caption and fullSizeUrl stay empty, and
         * the result is always a plain RoomImage.
         */
        fun create(roomImage: RoomImageModelView): RoomImage {
            return RoomImage().apply {
                urlMediumSize = roomImage.urlMediumSize
                urlSmallSize = roomImage.urlSmallSize
            }
        }
    }
}
