package app.hotel.detail2

import app.hotel.model.HotelGroupFacilityPageModelView
import com.valteria.android.presentation.model.hotel.FacilityIconModelView

/**
 * Implemented by the screen; HotelFullFacilityPresenter calls it through a nullable reference.
 */
interface HotelFullFacilityView {
    fun setHotelName(name: String)

    fun showFacilityIcons(facilityIcons: List<FacilityIconModelView>)

    fun hideFacilityIcons()

    fun showFacilityGroups(groups: List<HotelGroupFacilityPageModelView>)

    fun hideLoading()

}
