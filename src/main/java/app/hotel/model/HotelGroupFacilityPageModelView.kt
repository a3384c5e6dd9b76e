/*
 * Serializable group of facility names with a logo and group name; its identifier is the numeric
 * id as text.
 */
package app.hotel.model

import java.io.Serializable
import util.Identified

data class HotelGroupFacilityPageModelView(
        val id: Int,
        val logo: Int,
        val groupName: String,
        val facilities: List<String>
) : Identified, Serializable{
    override fun getIdentifier(): String = id.toString()

}
