/*
 * Converts gallery group view models into room details for the gallery screen. Each group becomes
 * one room: its title carries the group name and item count, its subtitle holds that count as
 * text, and its image list holds the group's images and videos in their original order.
 */
package app.booking.view

import com.valteria.android.helpers.integerOrZero
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.model.gallery.GalleryImageModelView
import com.valteria.android.presentation.model.gallery.GalleryVideoModelView
import com.valteria.android.presentation.model.hotel.HotelGalleryGroupModelView
import model.DefaultRoomImage
import model.HotelRoomDetail
import model.RoomImage
import model.RoomVideo

class HotelGalleryMapper {
    fun mapGroups(items: List<HotelGalleryGroupModelView>?): List<HotelRoomDetail> {
        // A null or empty input gives an empty list; otherwise there is one room per group, in
        // input order.
        val results = ArrayList<HotelRoomDetail>()
        if (!items.isNullOrEmpty()) {
            items.forEach { group ->
                results.add(mapGroup(group))
            }
        }
        return results
    }

    fun mapGroup(item: HotelGalleryGroupModelView?): HotelRoomDetail {
        val room = HotelRoomDetail()
        val roomImages = ArrayList<RoomImage>()

        // A null group, or one with no items, yields a room with only an empty image list; its
        // other fields keep their defaults.
        if (item != null && !item.hotelItems.isNullOrEmpty()) {
            room.index = item.id
            // Example: group "Lobby" with 3 items gives title "Lobby (3)" and subtitle "3";
            // BookingPresenter parses the subtitle back to an int.
            room.title = item.groupName + " (" + item.hotelItems?.size.integerOrZero() + ")"
            room.subtitle = item.hotelItems?.size.intOrZero().toString()

            val items = item.hotelItems ?: ArrayList()
            for (galleryItemView in items) {
                // Items of any other type are skipped and add nothing to the image list, though
                // they still count toward the title and subtitle.
                when (galleryItemView) {
                    is GalleryImageModelView -> {
                        val roomImage = DefaultRoomImage()
                        // The item's id goes into url, and the full-size URL is taken from
                        // appearance.
                        roomImage.url = galleryItemView.id
                        roomImage.caption = galleryItemView.caption
                        roomImage.urlMediumSize = galleryItemView.imageMediumURL
                        roomImage.urlSmallSize = galleryItemView.imageSmallURL
                        roomImage.fullSizeUrl = galleryItemView.appearance
                        roomImages.add(roomImage)
                    }
                    is GalleryVideoModelView -> {
                        // Videos go into the same list as images, so positions and captions stay
                        // in input order; videoId comes from the item's url, and fullSizeUrl is a
                        // fixed "3".
                        val roomVideo = RoomVideo()
                        roomVideo.url = galleryItemView.id
                        roomVideo.caption = galleryItemView.caption
                        roomVideo.urlMediumSize = galleryItemView.imageMediumURL
                        roomVideo.urlSmallSize = galleryItemView.imageSmallURL
                        roomVideo.fullSizeUrl = "3"
                        roomVideo.provider = galleryItemView.format
                        roomVideo.autoPlay = galleryItemView.isShort
                        roomVideo.videoId = galleryItemView.url
                        roomImages.add(roomVideo)
                    }
                }
            }
        }
        room.images = roomImages
        return room
    }
}
