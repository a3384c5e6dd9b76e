/*
 * Builds the serializable content for a clinic entry from its response: a description, an optional
 * link and an optional list of clinic items. fromResponse hands each nested part to its own
 * factory, and mapLists converts the item list one element at a time.
 */
package lansarex.modelview

import com.valteria.android.data.flight.lansaRex.model.FlightRapidTestClinicContentResponse
import com.valteria.android.data.flight.lansaRex.model.FlightRapidTestClinicItemResponse

import java.io.Serializable

data class ClinicContentModelView(
    val description: String? = "",
    val additionalLink: AdditionalLinkModelView? = null,
    val lists: List<ClinicItemModelView>? = null
) : Serializable {

    override fun toString(): String {
        return "ClinicContentModelView(description=$description, additionalLink=$additionalLink, lists=$lists)"
    }

    companion object ClinicContentModelViewFactory {

        /**
         * Keeps null distinct from empty. A null list maps to null, while an empty list maps to an
         * empty mutable list, and item order is preserved.
         */
        private fun mapLists(list: List<FlightRapidTestClinicItemResponse>?): List<ClinicItemModelView>? {
            if (list == null) return null

            return with (mutableListOf<ClinicItemModelView>()) {
                list.forEach {
                    add(ClinicItemModelView.fromResponse(it))
                }
                this
            }
        }

        fun fromResponse(response: FlightRapidTestClinicContentResponse?): ClinicContentModelView? {
            if (response == null) return null

            return with (response) {
                ClinicContentModelView(
                    description = description ?: "",
                    additionalLink = AdditionalLinkModelView.fromResponse(additionalLink),
                    lists = mapLists(lists)
                )
            }
        }
    }
}
