/*
 * Filter-list entry for a pick point, identified only by its id. fromPoint builds an entry from a
 * PickPointModelView and parses its string coordinates to Double. displayName, address, available
 * and isSelected stay mutable so the list can be updated in place.
 */
package bus.filter

import com.valteria.android.helpers.stringToDoubleOrZero
import com.valteria.android.presentation.model.bus.PickPointCityModelView
import com.valteria.android.presentation.model.bus.PickPointModelView
import java.io.Serializable
import util.Identified

data class PickPointFilterModelView(
        val id: String,
        val originalName: String,
        var displayName: String,
        var address: String,
        val lat: Double,
        val long: Double,
        val city: PickPointCityModelView,
        val type: String,
        var available: Int,
        var isSelected: Boolean
) : Identified, Serializable {

    /**
     * Identity for Identified comes from id alone, so two entries with the same id count as the
     * same even when their other fields differ.
     */
    override fun getIdentifier(): String = id

    companion object {
        /**
         * New entries start selected with available set to 0, and displayName starts as a copy of
         * originalName, which stays fixed.
         */
        fun fromPoint(point: PickPointModelView) = PickPointFilterModelView(
                id = point.id,
                originalName = point.name,
                displayName = point.name,
                address = point.address,
                lat = point.lat.stringToDoubleOrZero(),
                long = point.long.stringToDoubleOrZero(),
                city = point.city,
                type = point.type,
                available = 0,
                isSelected = true
        )
    }
}
