/*
 * Holds the body of a how-to section: a description that defaults to an empty string, the
 * response's string list passed through unchanged, and an optional link.
 */
package lansarex.modelview

import com.valteria.android.data.flight.lansaRex.model.FlightRapidTestHowToContentResponse

import java.io.Serializable

data class HowToContentModelView(
    val description: String,
    val lists: List<String>?,
    val additionalLink: AdditionalLinkModelView?
) : Serializable {

    override fun toString(): String {
        return "HowToContentModelView(description=$description, lists=$lists, additionalLink=$additionalLink)"
    }

    companion object HowToContentModelViewFactory {

        fun fromResponse(response: FlightRapidTestHowToContentResponse?): HowToContentModelView? {
            if (response == null) return null

            return with (response) {
                // lists stays null when the response has none; only the description gets a
                // default.
                HowToContentModelView(description ?: "", lists, AdditionalLinkModelView.fromResponse(additionalLink))
            }
        }
    }
}
