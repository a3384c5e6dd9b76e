/*
 * Turns a list of clinic responses into titled entries, each with content built by
 * ClinicContentModelView.fromResponse, and exposes the title as the identifier that Identified
 * requires.
 */
package lansarex.modelview

import com.valteria.android.data.flight.lansaRex.model.FlightRapidTestClinicResponse
import util.Identified

import java.io.Serializable

data class ClinicModelView(var title: String, var content: ClinicContentModelView?) : Serializable, Identified {

    /**
     * A missing title becomes an empty string, so several entries may share the same identifier.
     */
    override fun getIdentifier() = title

    override fun toString(): String {
        return "ClinicModelView(title=$title, content=$content)"
    }

    companion object ClinicModelViewFactory {

        fun fromResponseList(list: List<FlightRapidTestClinicResponse>?): List<ClinicModelView>? {
            if (list == null) return null

            return with(mutableListOf<ClinicModelView>()) {
                list.forEach {
                    ClinicModelView(title = it.title ?: "", content = ClinicContentModelView.fromResponse(it.content))
                        .let(::add)
                }
                this
            }
        }

    }
}
