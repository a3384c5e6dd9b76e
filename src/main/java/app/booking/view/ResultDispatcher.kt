/*
 * Sends a media item's medium-size URL to the callback, then signals completion only for a
 * RoomVideo; null items do nothing.
 */
package app.booking.view

import model.RoomImage
import model.RoomVideo

class ResultDispatcher(private var callback: NavigationCallback?) {

    fun dispatch(data: RoomImage?) {
        if (data != null) {
            callback?.onMessage(data.urlMediumSize)
            if (data is RoomVideo) {
                callback?.onDone()
            }
        }
    }

    fun detach() {
        callback = null
    }
}
