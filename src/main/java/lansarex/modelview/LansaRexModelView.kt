package lansarex.modelview

import com.valteria.android.data.flight.lansaRex.model.FlightLansaRexResponse

import java.io.Serializable

data class LansaRexModelView(
    val type: String,
    val name: String,
    var howTo: HowToModelView?,
    var clinics: List<ClinicModelView>?
): Serializable {

    override fun toString(): String {
        return "LansaRexModelView(type=$type, name=$name, howToModelView=$howTo, listClinicModelView=$clinics)"
    }

    companion object LansaRexModelViewFactory {

        /**
         * Never returns null: a null data list gives an empty list. Each response item yields one
         * entry, in order. A missing detail leaves both howTo and clinics null.
         */
        fun fromResponse(response: FlightLansaRexResponse): List<LansaRexModelView> {
            val resList = mutableListOf<LansaRexModelView>()
            response.data?.let {
                for (lansaRexResponse in it) {
                    resList.add(LansaRexModelView(
                        type = lansaRexResponse.type ?: "",
                        name = lansaRexResponse.name ?: "",
                        howTo = HowToModelView.fromResponse(lansaRexResponse.detail?.howTo),
                        clinics = ClinicModelView.fromResponseList(lansaRexResponse.detail?.clinics)
                    ))
                }
            }
            return resList
        }
    }
}
