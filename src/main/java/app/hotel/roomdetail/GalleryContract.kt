/*
 * Callbacks a gallery screen implements to show one hotel image or an empty state.
 */
package app.hotel.roomdetail

interface GalleryContract {
    fun openGalleryImage(hotelName: String, imageUrl: String)
    fun showNoImage()
}
