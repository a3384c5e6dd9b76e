/*
 * A room media item that adds video fields to RoomImage; by default the provider is YouTube and
 * autoplay is off.
 */
package model

import com.valteria.android.presentation.constant.HotelConstants

class RoomVideo : RoomImage() {
    var autoPlay: Boolean = false
    var provider: HotelConstants.MediaSource = HotelConstants.MediaSource.YOUTUBE
    var videoId: String = ""
}
