/*
 * Maps one clinic item response to a name and address pair with empty strings in place of missing
 * fields; unlike the other factories here, it requires a non-null response.
 */
package lansarex.modelview

import com.valteria.android.data.flight.lansaRex.model.FlightRapidTestClinicItemResponse

import java.io.Serializable

data class ClinicItemModelView(var name: String, var address: String) : Serializable {

    override fun toString(): String {
        return "ClinicItemModelView(name=$name, address=$address)"
    }

    companion object ClinicItemModelViewFactory {

        fun fromResponse(response: FlightRapidTestClinicItemResponse): ClinicItemModelView {
            with (response) {
                return ClinicItemModelView(name ?: "", address ?: "")
            }
        }

    }
}
