/*
 * Builds a HotelDetail from a HotelModelView plus separate about and area text, then pushes it to
 * a TravelTypeView. loadHotel builds the model, shows the hotel name through showFilter and
 * publishes the summary and the detail. It then keeps the model in hotelModel and hides,
 * repositions and reshows the travel types, in that order. Time text, instruction lines and bed
 * counts are all produced by one HotelInfoFormatter.
 */
package app.hotel.detail2

import app.core.BaseComponent
import app.hotel.model.HotelDetail
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.model.hotel.HotelModelView

class HotelDescriptionPresenter(private var view: TravelTypeView?) : BaseComponent() {
    private val formatter = HotelInfoFormatter()
    private var hotelModel: HotelDetail? = null

    fun loadHotel(hotel: HotelModelView, hotelAbout: String, hotelAreaCity: String, position: Int) {
        val hotelInfo = buildHotelModel(hotel, hotelAbout, hotelAreaCity)
        view?.showFilter(hotelInfo.contact)
        publishHotel(hotelInfo)
        hotelModel = hotelInfo
        view?.hideTravelTypes()
        view?.setSelectedPosition(position)
        view?.showTravelTypes()
    }

    /**
     * Fields are filled by this exact mapping: the name goes into contact, the about text into
     * checkOut, the long description into checkIn and the address into currency, so readers of
     * HotelDetail must use the same fields.
     */
    private fun buildHotelModel(detail: HotelModelView, hotelAbout: String, hotelAreaCity: String): HotelDetail {
        return HotelDetail().apply {
            contact = detail.name.orEmpty()
            hotelAddressLine = hotelAreaCity
            checkOut = hotelAbout
            checkIn = detail.longDescription.orEmpty()
            currency = detail.address.orEmpty()

            // Times come from the first room only. With no rooms, both fall back to fixed 14:00
            // and 12:00 texts, the same defaults the formatter uses for missing times.
            if (detail.rooms?.size.intOrZero() > 0) {
                val rooms = detail.rooms
                searchQuery = formatter.checkInText(rooms?.firstOrNull())
                sortOrder = formatter.checkOutText(rooms?.firstOrNull())
            } else {
                searchQuery = ": Pukul 14:00"
                sortOrder = ": Pukul 12:00"
            }

            if (!detail.checkInInstruction.isNullOrEmpty()) {
                amenities = formatter.splitHtmlLines(detail.checkInInstruction.orEmpty())
            }

            if (!detail.checkInSpecialInstruction.isNullOrEmpty()) {
                facilities = formatter.splitHtmlLines(detail.checkInSpecialInstruction.orEmpty())
            }

            roomFacilities = detail.policies

            roomTypes = detail.locationInfo?.let {
                formatter.trimmedLines(it)
            }.orEmpty()

            rateLabel = formatter.bedTypeSummary(detail)

            // Text that is only whitespace or control characters is skipped. Other text is trimmed
            // and wrapped in a div that sets the font, and the result is stored in notes.
            if (detail.additionalInfo?.trim { it <= ' ' }.isNullOrEmpty().not()) {
                val main = detail.additionalInfo.orEmpty()
                val style = """<div style='font-family: sans-serif; font-size: 14sp;'>"""
                this.notes = """$style${main.trim { it <= ' ' }}</div>""".trim { it <= ' ' }
            }

            roomName = detail.marriedCertificate.orEmpty()
            tags = detail.uspList ?: emptyList()
        }
    }

    private fun publishHotel(hotel: HotelDetail) {
        // The summary is cleared only when checkIn, which holds the long description, is empty or
        // a single space and there are no USP tags. The detail is shown in both cases.
        if (formatter.isAboutEmpty(hotel.checkIn, hotel.tags)) {
            view?.clearFilter()
        } else {
            view?.showReviewSummary(hotel)
        }
        view?.showReviewDetail(hotel)
    }
}
