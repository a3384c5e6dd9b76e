/*
 * Groups an event's detail with optional hotel and flight search sections and their subtitles.
 * create builds it from a response. A missing response or section leaves that subtitle and search
 * null, while create always builds the event detail through EventDetailModelView.from.
 */
package event

import com.valteria.android.data.event.detail.model.EventDetailResponseData
import com.valteria.android.presentation.model.event.EventDetailModelView
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView

class EventDetailParams(
    val eventDetail: EventDetailModelView,
    val subtitle: String?,
    val hotelSearch: HotelSearchModelView?,
    val flightSearchSubtitle: String?,
    val flightSearch: FlightSearchModelView?
)
{
    companion object {
        fun create(eventDetailResponseData: EventDetailResponseData?): EventDetailParams
        {
            return EventDetailParams(
                EventDetailModelView.from(eventDetailResponseData),
                eventDetailResponseData?.hotelSearch?.subtitle,
                eventDetailResponseData?.hotelSearch?.let { HotelSearchModelView.from(it) },
                eventDetailResponseData?.flightSearch?.subtitle,
                eventDetailResponseData?.flightSearch?.let { FlightSearchModelView.from(it) }
                )
        }
    }
}
