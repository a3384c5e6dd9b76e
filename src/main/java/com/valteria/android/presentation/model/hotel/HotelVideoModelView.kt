/*
 * Builds a serializable video descriptor from the first entry of a video list. It pairs that
 * entry's URL and two thumbnails with a source format and short flag given by the caller.
 */
package com.valteria.android.presentation.model.hotel

import com.valteria.android.data.hotel.detail.model.HotelVideoResponse
import com.valteria.android.presentation.constant.HotelConstants
import java.io.Serializable

class HotelVideoModelView : Serializable {

    var isShort: Boolean = false
    /**
     * Stays YOUTUBE only until from assigns the caller's format.
     */
    var format: HotelConstants.MediaSource = HotelConstants.MediaSource.YOUTUBE
    var url: String = ""
    var imageMediumUrl: String = ""
    var imageSmallUrl: String = ""

    companion object {
        /**
         * videoList must not be empty, since first() throws NoSuchElementException. Null fields
         * become empty strings, and later entries are ignored.
         */
        fun from(videoList: List<HotelVideoResponse>, format: HotelConstants.MediaSource, isShort: Boolean): HotelVideoModelView {
            return HotelVideoModelView().apply {
                this.format = format
                this.isShort = isShort
                this.url = videoList.first().url.orEmpty()
                this.imageMediumUrl = videoList.first().largeThumb.orEmpty()
                this.imageSmallUrl = videoList.first().smallThumb.orEmpty()
            }
        }
    }
}
