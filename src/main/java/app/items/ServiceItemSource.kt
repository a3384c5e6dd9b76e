/*
 * Implements ItemSource by reading the items of the adult and infant ID configs from the service
 * on every access, with nothing cached.
 */
package app.items

import app.remoteconfig.train.TrainIdConfigSource

/**
 * Sumber item dari service
 */
class ServiceItemSource(private val service: TrainIdConfigSource) : ItemSource {
    override val primaryItems: List<String>
        get() = service.getAdultIdConfig().items
    override val secondaryItems: List<String>
        get() = service.getInfantIdConfig().items
}
