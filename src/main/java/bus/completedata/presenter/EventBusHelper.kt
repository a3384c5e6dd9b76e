package bus.completedata.presenter

import de.greenrobot.event.EventBus

/**
 * Registers subscribers on the default event bus. A subscriber without any onEvent method has
 * nothing to receive, so it is not registered (the bus rejects such classes).
 */
object EventBusHelper {

    fun register(subscriber: Any) {
        val bus = EventBus.getDefault()
        val hasHandlers = subscriber.javaClass.methods.any { it.name.startsWith("onEvent") }
        if (hasHandlers && !bus.isRegistered(subscriber)) {
            bus.register(subscriber)
        }
    }
}
