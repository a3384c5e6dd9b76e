package app.repository

import app.location.Station

/**
 * Define communication interaction for update destinations.
 */
interface DestinationSource {
    /**
     * Get list of popular destinations from app.
     *
     * @return list
     */
    fun getPopularDestinations(): List<Station>
}
