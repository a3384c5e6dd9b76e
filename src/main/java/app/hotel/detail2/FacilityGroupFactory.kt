/*
 * Builds one display group from a hotel facility list, keeping only the names of facilities marked
 * available, in input order. createFacilityGroup gathers those names through the two private
 * helpers and wraps them with the group id, logo and title. It returns null instead when no name
 * is left.
 */
package app.hotel.detail2

import app.hotel.model.HotelGroupFacilityPageModelView
import com.valteria.android.presentation.model.hotel.HotelFacilityModelView

class FacilityGroupFactory {

    private fun getAvailableFacilityName(modelView: HotelFacilityModelView): String? {
        return if (modelView.isAvailable) {
            modelView.facilityName
        } else {
            null
        }
    }

    private fun getAvailableFacilityNames(facilities: List<HotelFacilityModelView>): List<String> {
        val results = mutableListOf<String>()

        for (facility in facilities) {
            val name = getAvailableFacilityName(facility)
            if (name != null) {
                results.add(name)
            }
        }

        return results
    }

    // Returns null when none of the facilities is available.
    fun createFacilityGroup(
            groupId: Int, groupLogo: Int,
            name: String, facilities: List<HotelFacilityModelView>): HotelGroupFacilityPageModelView? {
        val facilityNames = getAvailableFacilityNames(facilities)
        return if (facilityNames.isNotEmpty()) HotelGroupFacilityPageModelView(groupId, groupLogo, name,
                facilityNames) else null
    }
}
