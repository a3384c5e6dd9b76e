/*
 * Callback offering a message display and a dismiss action.
 */
package app.train.seat2

interface SeatCallback {
        fun showMessage(message: String)
        fun dismiss()
    }
