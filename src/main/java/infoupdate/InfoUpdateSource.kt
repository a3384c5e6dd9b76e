package infoupdate

import app.home.model.InfoUpdateModelView
import reactive.Observable2

interface InfoUpdateSource {
    /**
     * Emits the mapped list, or an error when the response status is not 200.
     */
    fun fetchInfoUpdates(): Observable2<List<InfoUpdateModelView>>
}
