/*
 * Supplies info updates as an Observable of display models.
 */
package infoupdate

import app.home.model.InfoUpdateModelView
import io.reactivex.Observable

interface InfoUpdateSource {
    fun fetchInfoUpdates(): Observable<List<InfoUpdateModelView>>
}
