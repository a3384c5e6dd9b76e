/*
 * Holds one room picture's id, caption and medium and small image URLs. It is built from a gallery
 * response and can be passed around as Serializable.
 */
package com.valteria.android.presentation.model.hotel

import com.valteria.android.data.gallery.PictureInfoResponse
import java.io.Serializable

class RoomImageModelView(
        val id: String,
        val caption: String,
        val urlMediumSize: String,
        val urlSmallSize: String
) : Serializable {

    companion object {
        /**
         * Every null response field becomes an empty string, so a picture with no caption still
         * gets caption "".
         */
        fun from(pictureInfoResponse: PictureInfoResponse) = RoomImageModelView(
                id = pictureInfoResponse.pictureId.orEmpty(),
                caption = pictureInfoResponse.pictureCaption.orEmpty(),
                urlMediumSize = pictureInfoResponse.pictureMedium.orEmpty(),
                urlSmallSize = pictureInfoResponse.pictureSmall.orEmpty()
        )
    }

}
