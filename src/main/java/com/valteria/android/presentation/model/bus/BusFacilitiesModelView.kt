/*
 * Holds a bus facility's id, name, description and logo as non-null strings, built from a
 * facilities response whose missing fields become empty strings; the id also serves as its
 * identifier.
 */
package com.valteria.android.presentation.model.bus

import com.valteria.android.data.bus.model.FacilitiesResponse
import util.Identified
import java.io.Serializable

open class BusFacilitiesModelView : Serializable, Identified {

    var id = ""
    var name = ""
    var description = ""
    var logo = ""

    /**
     * Exposes the id as the identifier; it is empty when the response had no id.
     */
    override fun getIdentifier(): String = id

    companion object {
        fun convertFromData(facilities: FacilitiesResponse): BusFacilitiesModelView {
            val facilitiesModelView = BusFacilitiesModelView()
            facilitiesModelView.id = facilities.id ?: ""
            facilitiesModelView.name = facilities.name ?: ""
            facilitiesModelView.description = facilities.description ?: ""
            facilitiesModelView.logo = facilities.logo ?: ""
            return facilitiesModelView
        }
    }
}
