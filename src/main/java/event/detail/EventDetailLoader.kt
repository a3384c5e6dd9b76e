/*
 * Contract for loading event detail by id through success and error callbacks, plus cleanup.
 */
package event.detail

import event.EventDetailParams

interface EventDetailLoader {
    fun load(id: String, onSuccess: (EventDetailParams) -> Unit, onError: (Throwable) -> Unit)
    fun dispose()
}
