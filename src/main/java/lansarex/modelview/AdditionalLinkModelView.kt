/*
 * Converts a nullable link response into a serializable text and url pair, replacing missing
 * fields with empty strings so callers can read both values without null checks.
 */
package lansarex.modelview

import com.valteria.android.data.flight.lansaRex.model.FlightRapidTestAdditionalLinkResponse

import java.io.Serializable

data class AdditionalLinkModelView(var text: String, var url: String) : Serializable {

    override fun toString(): String {
        return "AdditionalLinkModelView(text=$text, url=$url)"
    }

    companion object AdditionalLinkModelViewFactory {

        fun fromResponse(response: FlightRapidTestAdditionalLinkResponse?): AdditionalLinkModelView? {
            // A null response gives null rather than a link with empty fields.
            if (response == null) return null

            return with (response) {
                AdditionalLinkModelView(text ?: "", url ?: "")
            }
        }

    }
}
