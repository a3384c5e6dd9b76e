/*
 * Turns a flight rapid-test response into serializable view models, one per entry in its data
 * list. Each entry's how-to and clinics are converted by the factories of HowToModelView and
 * ClinicModelView.
 */
package lansarex.modelview

import com.valteria.android.data.flight.lansaRex.model.FlightRapidTestResponse

import java.io.Serializable

data class RapidTestModelView(
    val type: String,
    val name: String,
    var howTo: HowToModelView?,
    var clinics: List<ClinicModelView>?
): Serializable {

    override fun toString(): String {
        return "RapidTestModelView(type=$type, name=$name, howTo=$howTo, clinics=$clinics)"
    }

    companion object RapidTestModelViewFactory {

        /**
         * The result keeps the response's order, and no entry is skipped or merged.
         */
        fun fromResponse(response: FlightRapidTestResponse): List<RapidTestModelView> {
            val resList = mutableListOf<RapidTestModelView>()
            // A null data list gives an empty result. A missing type or name becomes an empty
            // string.
            response.data?.let {
                for (rapidTestResponse in it) {
                    resList.add(RapidTestModelView(
                        type = rapidTestResponse.type ?: "",
                        name = rapidTestResponse.name ?: "",
                        howTo = HowToModelView.fromResponse(rapidTestResponse.detail?.howTo),
                        clinics = ClinicModelView.fromResponseList(rapidTestResponse.detail?.clinics)
                    ))
                }
            }
            return resList
        }
    }
}
