package model

import com.valteria.android.presentation.constant.VideoConstants

/**
 * As a RoomImage subclass it fits in HotelRoomDetail.images. provider defaults to YOUTUBE.
 */
class RoomVideo : RoomImage() {
    var autoPlay: Boolean = false
    var provider: VideoConstants.VideoProvider = VideoConstants.VideoProvider.YOUTUBE
    var videoId: String = ""
}
