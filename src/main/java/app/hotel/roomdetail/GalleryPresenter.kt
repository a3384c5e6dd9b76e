/*
 * Checks a gallery tap and then tells the contract either to open one image with its hotel name or
 * to show the no-image state. It also records gallery page views through a tracker that is built
 * on first use.
 */
package app.hotel.roomdetail

import app.base.HotelSearchState
import app.booking.view.ErrorImageHelper
import com.valteria.android.AppController
import hotel.tracking.HotelPageTracker

class GalleryPresenter(private val contract: GalleryContract) : ErrorImageHelper() {

    /**
     * Created on the first trackGalleryScreen call, so the search model it gets is whatever
     * HotelSearchState holds at that moment.
     */
    private val tracker: HotelPageTracker by lazy {
        HotelPageTracker(AppController.instance).apply {
            setSearchModel(HotelSearchState.hotelSearch)
        }
    }

    fun trackGalleryScreen() {
        tracker.trackPageView("HotelGalleryView")
    }

    fun openPhoto(hotelName: String?, images: List<String>?, index: Int) {
        // Covers null lists, empty lists and indexes past the end; for example, index 3 of a
        // three-image list shows the empty state.
        if (images.isNullOrEmpty() || images.size <= index) {
            contract.showNoImage()
            return
        }

        val url = images[index]
        // A blank hotel name or an empty URL also counts as no image, so openGalleryImage only
        // gets non-empty values.
        if (hotelName.isNullOrEmpty() || url.isEmpty()) {
            contract.showNoImage()
            return
        }

        contract.openGalleryImage(hotelName, url)
    }
}
