/*
 * Builds the serializable model behind a flight result list from a possibly null search response
 * and sets of flight items converted elsewhere. convertFromResponse copies both item sets into new
 * lists and maps the response's filters and banners through the private helpers. It also carries
 * over the finish flag and the schedule alternative banner. hasAlternative is written only when
 * the response reports the search finished, so while a search is still running it stays null.
 */
package com.valteria.android.presentation.model.flight

import com.valteria.android.data.flight.list.model.FlightListBannerResponse
import com.valteria.android.data.flight.list.model.FlightListFilterResponse
import com.valteria.android.data.flight.list.model.FlightListResponse
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.intOrZero
import java.io.Serializable

class FlightListModelView: Serializable {
    var progress: Int? = 0
    var flightList: MutableList<FlightItemModelView> = mutableListOf()
    var flightFilter: List<FlightFilterModelView> = mutableListOf()
    var flightBanner: List<FlightBannerModelView> = mutableListOf()
    var flightAlternative: MutableList<FlightItemModelView> = mutableListOf()
    /**
     * Null until convertFromResponse sees a finished search, so null and false mean different
     * things to whoever reads this flag.
     */
    var hasAlternative: Boolean? = null
    var isFinish: Boolean = false
    var scheduleAlternativeBanner: FlightScheduleAlternativeBannerModel? = null

    companion object {
        /**
         * A null list yields an empty list; each response entry becomes a new banner view with its
         * icon, link and text copied.
         */
        private fun getBannerModelView(data: List<FlightListBannerResponse>?): List<FlightBannerModelView> {
            return data?.map {
                FlightBannerModelView().apply {
                    icon = it.icon
                    link = it.link
                    text = it.text
                }
            } ?: emptyList()
        }

        private fun getFilterModelView(data: List<FlightListFilterResponse>?): List<FlightFilterModelView> {
            return data?.map {
                FlightFilterModelView().apply {
                    id = it.id
                    title = it.title
                }
            } ?: emptyList()
        }

        fun convertFromResponse(
            dataResponse: FlightListResponse?,
            progress: Int,
            flightItemModelViews: MutableSet<FlightItemModelView>,
            flightAlternativeItemModelViews: MutableSet<FlightItemModelView>
        ): FlightListModelView {
            val dataView = FlightListModelView()
            dataView.progress = progress.intOrZero()
            // toMutableList makes a new list in the set's iteration order, so edits to this list
            // leave the caller's set untouched.
            dataView.flightList = flightItemModelViews.toMutableList()
            dataView.flightFilter = this.getFilterModelView(dataResponse?.listFilter)
            dataView.flightBanner = this.getBannerModelView(dataResponse?.banner)
            dataView.isFinish = dataResponse?.isFinish.booleanOrFalse()

            // Alternatives are only reported once the search has finished
            if (dataResponse?.isFinish.booleanOrFalse()) {
                dataView.hasAlternative = dataResponse?.hasAlternative.booleanOrFalse()
            }

            dataView.flightAlternative = flightAlternativeItemModelViews.toMutableList()
            // The safe calls keep this null when either the response or its schedule alternative
            // banner is missing.
            dataView.scheduleAlternativeBanner = dataResponse?.scheduleAlternativeBanner?.convert()

            return dataView
        }
    }
}
