/*
 * Repository that forwards fetch() to the AbTestCompleteServiceFirebase passed to its constructor
 * and adds no logic of its own.
 */
package abtest

import app.remoteconfig.hotel.AbTestCompleteServiceFirebase

class AbTestCompleteDataRepository(abTestCompleteDataServiceFirebase:
                                   AbTestCompleteServiceFirebase) : AbTestCompleteRepository {

    private val abTestCompleteService = abTestCompleteDataServiceFirebase

    override fun fetch() {
        abTestCompleteService.fetch()
    }
}
