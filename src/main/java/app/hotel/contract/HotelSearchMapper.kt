/*
 * Builds MerchantSearchPageModelView rows from autocomplete history entries and inserts them at
 * the front of a list the caller owns. Both add methods change that same list and return it, so
 * the caller's list reference already holds the result. The two remaining helpers answer simple
 * view questions: whether a location type is the user's own location, and whether an image view
 * should be shown.
 */
package app.hotel.contract

import android.view.View
import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.model.common.MerchantSearchPageModelView
import com.valteria.android.presentation.model.hotel.HotelAutoCompleteModelView

class HotelSearchMapper {

    fun prependHistories(
        merchantsPage: MutableList<MerchantSearchPageModelView>,
        histories: List<HotelAutoCompleteModelView>
    ): List<MerchantSearchPageModelView> {
        // Walking backwards while inserting at index 0 keeps the histories in their given order.
        // For example, histories [A, B] and page [X] give [A, B, X]. An empty histories list gives
        // the range -1 downTo 0, which is empty, so the page comes back unchanged.
        for (index in histories.size - 1 downTo 0) {
            val history = MerchantSearchPageModelView().apply {
                val h = histories[index]
                code = h.id.orEmpty()
                name = h.label.orEmpty()
                // The numeric count is stored as text in descriptionCode.
                val codeCount = h.count.toString()
                descriptionCode = codeCount
                val hotelAutoCompleteModelView = h
                attractionName = hotelAutoCompleteModelView.attractionName
                isTitleOnly = false
                image = h.urlImage.orEmpty()
                title = h.label.orEmpty()
                subtitle = h.subtitle.orEmpty()
                descriptionName = h.objectType.orEmpty()
                hotelSearchType = h.type
                city = h.city.orEmpty()
            }

            merchantsPage.add(0, history)
        }
        return merchantsPage
    }

    fun addHistories(
        merchantsPage: MutableList<MerchantSearchPageModelView>,
        histories: List<HotelAutoCompleteModelView>?
    ): List<MerchantSearchPageModelView> {
        // Unlike prependHistories, this method also accepts null, and null or empty leaves the
        // page untouched.
        if (histories.isNullOrEmpty()) {
            return merchantsPage
        }

        // The order is kept the same way as in prependHistories, by a reverse walk with each row
        // inserted at index 0.
        for (index in histories.size - 1 downTo 0) {
            val history = MerchantSearchPageModelView().apply {
                val h = histories[index]
                code = h.id.orEmpty()
                name = h.label.orEmpty()
                descriptionCode = h.count.toString()
                isTitleOnly = false
                image = h.urlImage.orEmpty()
                title = h.label.orEmpty()
                subtitle = h.subtitle.orEmpty()
                hotelSearchType = h.type
                city = h.city.orEmpty()
                attractionName = h.attractionName
                descriptionName = h.objectType.orEmpty()
            }

            merchantsPage.add(0, history)
        }
        return merchantsPage
    }

    /**
     * Returns true only for MY_LOCATION; a null type gives false.
     */
    fun isMyLocation(type: HotelConstants.SearchLocationType?) = type == HotelConstants.SearchLocationType.MY_LOCATION

    /**
     * An empty or whitespace-only image string hides the view with GONE.
     */
    fun imageVisibility(image: String) = if (image.isEmpty() || image.isBlank()) View.GONE else View.VISIBLE
}
