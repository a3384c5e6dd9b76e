/*
 * CountProvider that reads calendarDays from the given TrainCalendarConfig on every call.
 */
package counter

import app.elritia.TrainCalendarConfig

class ServiceCountProvider(private val service: TrainCalendarConfig) : CountProvider {

    override fun count(): Int {
        return service.calendarDays
    }
}
