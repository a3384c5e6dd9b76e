/*
 * View callbacks for showing messages, listing night options and reporting a chosen count.
 */
package app.hotel.roomdetail

interface RoomNightChangeContract {

    fun showMessage(message: String)

    fun showNightOptions(nightList: MutableList<String>)

    fun onNightsChanged(nights: Int)
}
