package counter

import app.elritia.ElriTiaConfig

class ServiceCountProvider(private val service: ElriTiaConfig) : CountProvider {

    /**
     * Reads calendarDays from the config on every call, so nothing is cached here.
     */
    override fun count(): Int {
        return service.calendarDays
    }
}
