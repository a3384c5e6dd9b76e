/*
 * Builds video gallery entries from hotel video responses. The id is extracted from the YouTube
 * URL, the thumbnails fill the inherited image fields, and the format and short flag come straight
 * from the caller. The full URL is kept alongside the extracted id.
 */
package com.valteria.android.presentation.model.gallery

import com.valteria.android.data.hotel.detail.model.HotelVideoResponse
import com.valteria.android.presentation.constant.HotelConstants.MediaSource
import java.util.regex.Pattern

class GalleryVideoModelView: GalleryItemModelView() {
    var isShort = false
    var format: MediaSource = MediaSource.YOUTUBE
    var url = ""

    companion object{
        // Shorts links carry the id as the last path segment; other links are matched by pattern
        private fun getVideoIdFromYoutubeUrl(url: String): String {
            return if(url.contains("youtube.com/shorts/")) {
                url.split("/").last()
            } else {
                val pattern = "http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)"
                val p: Pattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE)
                val m = p.matcher(url)
                // A URL that does not match the pattern yields an empty id.
                if (m.find()) {
                    m.group(1).orEmpty()
                } else ""
            }
        }

        fun from( hotelvideo: HotelVideoResponse, format: MediaSource, isShort: Boolean ): GalleryVideoModelView {
            val model = GalleryVideoModelView()
            model.run {
                id = getVideoIdFromYoutubeUrl(hotelvideo.url.orEmpty())
                imageMediumURL = hotelvideo.largeThumb.orEmpty()
                imageSmallURL = hotelvideo.smallThumb.orEmpty()
                this.format = format
                this.isShort = isShort
                url = hotelvideo.url.orEmpty()
            }
            return model
        }
    }
}
