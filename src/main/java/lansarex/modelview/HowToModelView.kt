/*
 * Maps a how-to response to a titled section whose content comes from
 * HowToContentModelView.fromResponse. A null response gives null, and a missing title becomes an
 * empty string.
 */
package lansarex.modelview

import com.valteria.android.data.flight.lansaRex.model.FlightRapidTestHowToResponse

import java.io.Serializable

data class HowToModelView(var title: String, var content: HowToContentModelView?) : Serializable {

    override fun toString(): String {
        return "HowToModelView(title=$title, content=$content)"
    }

    companion object HowToModelViewFactory {

        fun fromResponse(response: FlightRapidTestHowToResponse?): HowToModelView? {
            if (response == null) return null

            return with (response) {
                // The content can still be null when the title is present.
                HowToModelView(title ?: "", HowToContentModelView.fromResponse(content))
            }
        }
    }
}
